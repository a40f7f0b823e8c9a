/*
 * Runs one of many small actions through a single ContentSlot, choosing the action by the integer
 * kind fixed at construction. The two stored objects are cast to whatever types that branch needs,
 * and the dispatch argument supplies the per-call input. The branches end a call and show a
 * notice, turn a drag into a scroll, keep a scaled size, draw outlines, resolve link styles, clip
 * to a text selection, place layout children, update registries and caches, and detach video
 * renderers. Kind 4 builds a kind 5 instance to do its drawing. Most branches return
 * UnitResult.INSTANCE, while the registration branches return a CallbackAction or disposable built
 * from the same objects.
 */
package unnamed;

import android.view.View;

import java.util.List;

import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;

public final class ActionDispatcher implements ContentSlot {
   /**
    * Untyped on purpose of sharing one class: each kind casts first and second to different types,
    * so pairing objects with the wrong kind fails with ClassCastException only when dispatch runs.
    */
   public final Object first;
   public final Object second;
   /**
    * Selects the branch in dispatch; any value other than 0 to 18 falls to the default branch,
    * which attaches a view.
    */
   public final int kind;

   public ActionDispatcher(int kind, Object first, Object second) {
      super();
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   // The leading argument is ignored.
   public ActionDispatcher(Object ignored, Object first, Object second, int kind) {
      super();
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object dispatch(Object arg) {
      UnitResult unit = UnitResult.INSTANCE;
      switch(this.kind) {
         case 0: {
            RoomViewModel viewModel = (RoomViewModel)this.first;
            ActiveCall call = (ActiveCall)this.second;
            CallEndReason reason = (CallEndReason)arg;
            String callId = call.id;
            CallPayload current = viewModel.getActiveCall();
            // State is cleared only when the ending call is the one currently active; an end event
            // for a different call id changes nothing, and with no active call null is compared
            // with the call id.
            if (Objects2.equal(current != null ? current.id : null, callId)) {
               viewModel.setActiveCall(null);
               viewModel.setPendingCall(null);
               viewModel.setJoined(false);
               // The active, pending and joined state are all cleared before leaveCall runs.
               viewModel.leaveCall();
               if (reason instanceof JoinedElsewhere) {
                  String platform = ((JoinedElsewhere)reason).platform;
                  String device;
                  // A null or unrecognised platform string both produce "another device".
                  if (platform != null) {
                     switch(platform) {
                        case "android":
                           device = "your Android phone";
                           break;
                        case "ios":
                           device = "your iPhone or iPad";
                           break;
                        case "web":
                           device = "the browser";
                           break;
                        case "macos":
                           device = "your Mac";
                           break;
                        default:
                           device = "another device";
                           break;
                     }
                  } else {
                     device = "another device";
                  }

                  viewModel.showNotice("You joined this meeting on " + device + ".");
               } else if (Objects2.equal(reason, CallEnded.INSTANCE)) {
                  viewModel.showNotice("This meeting has ended.");
               } else {
                  // Any reason other than the three handled types reaches Conditions.unreachable
                  // and returns null instead of unit.
                  if (!(reason instanceof CallError)) {
                     Conditions.unreachable();
                     return null;
                  }

                  viewModel.showNotice(((CallError)reason).message);
               }
            }

            return unit;
         }
         case 1: {
            ValueHolder holder = (ValueHolder)this.first;
            Item previous = (Item)this.second;
            // Pairs the item captured at construction with the newly dispatched item and publishes
            // the pair.
            holder.state.setValue(new ItemPair(previous, (Item)arg));
            return unit;
         }
         case 2: {
            ScrollTargetHolder target = (ScrollTargetHolder)this.first;
            Timeline timeline = (Timeline)this.second;
            DragEvent event = (DragEvent)arg;
            float sign;
            // A reversed drag negates the whole offset after it is built.
            if (event.reversed) {
               sign = -1.0F;
            } else {
               sign = 1.0F;
            }

            long delta = event.delta;
            long offset;
            // The orientation decides which final argument fromOffset gets: 1 for a horizontal
            // timeline, 2 otherwise.
            if (timeline.orientation == Orientation.Horizontal) {
               offset = LayoutOffset.fromOffset(delta, 0.0F, 1);
            } else {
               offset = LayoutOffset.fromOffset(delta, 0.0F, 2);
            }

            offset = LayoutOffset.combine(sign, offset);
            Timeline wrapped = target.wrapper;
            // inputSource is set before either path so that scrollBy reads 1 from the field.
            wrapped.inputSource = 1;
            Scroller scroller = wrapped.scroller;
            StyledContent animation = wrapped.animation;
            // With a scroller and an animation that is running or finished, the offset goes
            // through scrollBy; otherwise it is dispatched straight into the timeline's scope.
            if (scroller != null && (animation.isRunning() || animation.isFinished())) {
               scroller.scrollBy(offset, wrapped.inputSource, wrapped.effect);
            } else {
               wrapped.dispatch(wrapped.scope, offset, 1);
            }

            return unit;
         }
         case 3: {
            StateValue scaleState = (StateValue)this.first;
            EditorState sizeState = (EditorState)this.second;
            PackedFloats size = (PackedFloats)arg;
            // Scales both packed components, e.g. a size of (100, 50) with scale 2 gives x = 200,
            // y = 100.
            float scale = ((Number)scaleState.getValue()).floatValue();
            long packed = size.packed;
            // The high 32 bits hold x and the low 32 bits hold y as raw float bits.
            float x = Float.intBitsToFloat((int)(packed >> 32)) * scale;
            float y = scale * Float.intBitsToFloat((int)(packed & 4294967295L));
            packed = ((PackedFloats)sizeState.getValue()).packed;
            // Writes only when a component differs, so an unchanged size never triggers a state
            // update.
            if (Float.intBitsToFloat((int)(packed >> 32)) != x || Float.intBitsToFloat((int)(packed & 4294967295L)) != y) {
               // x goes into the high 32 bits, y into the low ones.
               sizeState.setValue(
                  new PackedFloats((long)Float.floatToRawIntBits(y) & 4294967295L | (long)Float.floatToRawIntBits(x) << 32)
               );
            }

            return unit;
         }
         case 4: {
            Shape3 shape = (Shape3)this.first;
            Slot slot = (Slot)this.second;
            PaintScope scope = (PaintScope)arg;
            // The outline is computed once per paint scope from its size and layout direction; the
            // kind 5 instance then draws it.
            AccountSwitcher outline = shape
               .createOutline(scope.params.size(), scope.params.getLayoutDirection(), scope);
            ActionDispatcher drawOutline = new ActionDispatcher(5, outline, slot);
            return scope.drawWith(drawOutline);
         }
         case 5: {
            AccountSwitcher outline = (AccountSwitcher)this.first;
            Slot slot = (Slot)this.second;
            // The slot colour is read on every draw, not captured with the outline.
            Renderer.render((DrawScope)arg, outline, slot.color());
            return unit;
         }
         case 6: {
            EditorState state = (EditorState)this.first;
            // Ignores arg and wraps both stored objects in a kind 5 CallbackAction.
            return new CallbackAction(5, state, (ComposeRemember)this.second);
         }
         case 7: {
            ActionCallback onClose = (ActionCallback)this.first;
            ActionCallback shouldClose = (ActionCallback)this.second;
            ResourceHandle handle = (ResourceHandle)arg;
            // onClose always runs first; the handle is closed only when shouldClose is absent or
            // returns true.
            onClose.invoke();
            boolean close = true;
            if (shouldClose != null) {
               close = (Boolean)shouldClose.invoke();
            }

            if (close) {
               handle.close();
            }

            return unit;
         }
         case 8: {
            SpanStyle range = (SpanStyle)this.first;
            ParagraphFlags flags = ((StyleHolder)this.second).flags;
            Layout layout = (Layout)arg;
            StyleSource source = (StyleSource)range.item;
            LinkStyle styles = source.getStyles();
            TextStyleSpec base;
            if (styles != null) {
               base = styles.style;
            } else {
               base = null;
            }

            // Each active interaction state layers its style over the previous one.
            TextStyleSpec merged;
            // Flag bit 1 selects the focused style, bit 2 hovered and bit 4 pressed. Layers stack
            // as base, focused, hovered, pressed, each merged onto the previous non-null result;
            // e.g. with flags 4 and a base style, resolved is base merged with null, merged with
            // null, merged with pressed.
            if ((flags.intValue() & 1) != 0) {
               LinkStyle current = source.getStyles();
               if (current != null) {
                  merged = current.focusedStyle;
               } else {
                  merged = null;
               }
            } else {
               merged = null;
            }

            if (base != null) {
               merged = base.merge(merged);
            }

            TextStyleSpec hovered;
            if ((flags.intValue() & 2) != 0) {
               LinkStyle current = source.getStyles();
               if (current != null) {
                  hovered = current.hoveredStyle;
               } else {
                  hovered = null;
               }
            } else {
               hovered = null;
            }

            if (merged != null) {
               hovered = merged.merge(hovered);
            }

            TextStyleSpec pressed;
            if ((flags.intValue() & 4) != 0) {
               LinkStyle current = source.getStyles();
               if (current != null) {
                  pressed = current.pressedStyle;
               } else {
                  pressed = null;
               }
            } else {
               pressed = null;
            }

            Object resolved;
            if (hovered != null) {
               resolved = hovered.merge(pressed);
            } else {
               resolved = pressed;
            }

            Holder holder = new Holder();
            // The binding's registration handle is kept on the layout.
            layout.handle = layout.owner.register(new StateBinding(holder, range, resolved, 17));
            return unit;
         }
         case 9: {
            CursorHolder cursor = (CursorHolder)this.first;
            SpanStyle range = (SpanStyle)this.second;
            LayerScope layer = (LayerScope)arg;
            ParsedText text = cursor.text;
            MutableState state = cursor.state;
            SelectionState current = (SelectionState)state.getValue();
            ParsedText currentText;
            SelectionInfo info;
            if (current != null && (info = current.info) != null) {
               currentText = info.text;
            } else {
               currentText = null;
            }

            AndroidPath path;
            // A clip path is built only when this cursor's text is the text of the current
            // selection; otherwise path stays null and the layer is left untouched.
            if (Objects2.equal(text, currentText)) {
               SelectionState result = (SelectionState)state.getValue();
               if (result != null) {
                  TextLayout textLayout = result.layout;
                  SpanStyle selection = CursorHolder.findSelection(range, result);
                  if (selection != null) {
                     int end = selection.end;
                     int start = selection.start;
                     path = result.getPathForRange(start, end);
                     Rect2 startBox = result.boundsAt(start);
                     int last = end - 1;
                     Rect2 endBox = result.boundsAt(last);
                     float left;
                     // A selection on one line starts at the smaller left edge of its first and
                     // last character boxes; one that spans lines starts at 0.
                     if (textLayout.lineOf(start) == textLayout.lineOf(last)) {
                        left = Math.min(endBox.left, startBox.left);
                     } else {
                        left = 0.0F;
                     }

                     float top = startBox.top;
                     // Packs left into the high and top into the low 32 bits, the same layout as
                     // kind 3.
                     long corner = (long)Float.floatToRawIntBits(left) << 32 | 4294967295L & Float.floatToRawIntBits(top);
                     // Flipping both sign bits negates x and y, moving the path back to the origin.
                     path.translate(corner ^ -9223372034707292160L);
                  } else {
                     path = null;
                  }
               } else {
                  path = null;
               }
            } else {
               path = null;
            }

            SourceFactory shape = null;
            if (path != null) {
               shape = new SourceFactory(path);
            }

            // The layer's shape and clip change only when a selection path was found.
            if (shape != null) {
               layer.setShape(shape);
               layer.setClip(true);
            }

            return unit;
         }
         case 10: {
            List placed = (List)this.first;
            List deferred = (List)this.second;
            LayoutWriter writer = (LayoutWriter)arg;
            // Fixed entries carry their packed offset and are all placed, in list order, before
            // any deferred entry.
            if (placed != null) {
               int size = placed.size();

               for(int index = 0; index < size; ++index) {
                  Pair2 entry = (Pair2)placed.get(index);
                  LayoutWriter.place(writer, (Placeable)entry.first, ((PackedOffset)entry.second).packed);
               }
            }

            if (deferred != null) {
               int size = deferred.size();

               for(int index = 0; index < size; ++index) {
                  Pair2 entry = (Pair2)deferred.get(index);
                  Placeable placeable = (Placeable)entry.first;
                  ActionCallback offsetProvider = (ActionCallback)entry.second;
                  long position;
                  // Deferred entries ask their provider for an offset at placement time; a null
                  // provider places the child at 0.
                  if (offsetProvider != null) {
                     position = ((PackedOffset)offsetProvider.invoke()).packed;
                  } else {
                     position = 0L;
                  }

                  LayoutWriter.place(writer, placeable, position);
               }
            }

            return unit;
         }
         case 11: {
            CoroutineScope2 scope = (CoroutineScope2)this.first;
            // Starts a registry job in the given scope and hands back a NoOpDisposable.
            CoroutineLauncher.launch(scope, null, new RegistryJob((Registry)this.second, null), 1);
            return new NoOpDisposable(2);
         }
         case 12: {
            Registry registry = (Registry)this.first;
            FloatStateValue value = (FloatStateValue)this.second;
            // The value is added now, and the returned kind 9 callback holds the same registry and
            // value.
            registry.floats.add(value);
            return new CallbackAction(9, registry, value);
         }
         case 13: {
            Registry registry = (Registry)this.first;
            Registry child = (Registry)this.second;
            // The child is added now, and the returned kind 7 callback holds the same pair.
            registry.registrations.add(child);
            return new CallbackAction(7, registry, child);
         }
         case 14: {
            Registry registry = (Registry)this.first;
            // Nothing is registered here; only a kind 8 callback over the registry and listener is
            // returned.
            return new CallbackAction(8, registry, (Listener)this.second);
         }
         case 15: {
            Updater updater = (Updater)this.first;
            TypefaceRequest request = (TypefaceRequest)this.second;
            TypefaceResult result = (TypefaceResult)arg;
            SpanCompat lock = (SpanCompat)updater.lock;
            // The cacheable check and the cache update happen under the updater's lock, so a
            // non-cacheable result evicts any earlier entry for the same request.
            synchronized(lock) {
               boolean cacheable = result.isCacheable();
               ResultCache cache = (ResultCache)updater.cache;
               if (cacheable) {
                  cache.put(request, result);
               } else {
                  cache.remove(request);
               }
            }

            return unit;
         }
         case 16: {
            PendingOffset pending = (PendingOffset)this.first;
            ContentSlot target = (ContentSlot)this.second;
            ((Long)arg).getClass();
            float amount = pending.accumulated;
            // The amount is cleared before forwarding so each accumulated value is delivered once;
            // e.g. 12.5 pending sends 12.5, boxed as a Float, and leaves 0.
            pending.accumulated = 0.0F;
            target.dispatch(amount);
            return unit;
         }
         case 17: {
            View view = (View)this.first;
            EditorState visibleState = (EditorState)this.second;
            TextOffsetMap coordinates = (TextOffsetMap)arg;
            coordinates.getClass();
            Rect2 bounds = ChatErrors.boundsOf(coordinates, true);
            float bottom = bounds.bottom;
            float top = bounds.top;
            // Visible means non-zero height and overlap with the view: with a view 800 high,
            // bounds 750 to 900 are visible, while bounds 820 to 900 are not.
            visibleState.setValue(bottom - top > 0.0F && bottom > 0.0F && top < (float)view.getHeight());
            return unit;
         }
         case 18: {
            SinkHolder holder = (SinkHolder)this.first;
            CallSession session = (CallSession)this.second;
            SurfaceViewRenderer renderer = (SurfaceViewRenderer)arg;
            renderer.getClass();
            VideoTrack track = holder.track;
            // Removal runs only if a track is still attached, and track is cleared afterwards
            // either way.
            if (track != null) {
               try {
                  track.removeSink(renderer);
               } catch (Throwable ignored) {
                  // The track may already be disposed.
               }
            }

            holder.track = null;
            // Only an owned renderer is released; the session's operation count drops by one,
            // never below 0, and reaching 0 while disposal is pending disposes the session, e.g.
            // count 1 goes to 0 and dispose runs.
            if (holder.ownsRenderer) {
               renderer.release();
               int remaining = session.activeOpCount - 1;
               if (remaining < 0) {
                  remaining = 0;
               }

               session.activeOpCount = remaining;
               if (remaining == 0 && session.disposePending) {
                  session.dispose();
               }
            }

            return unit;
         }
         default: {
            ViewAttacher attacher = (ViewAttacher)this.first;
            View view = (View)this.second;
            // Attaches the view immediately and returns a kind 10 callback over the same attacher
            // and view.
            attacher.attach(view);
            return new CallbackAction(10, attacher, view);
         }
      }
   }
}
