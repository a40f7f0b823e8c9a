/*
 * Packs two untyped values and a variant number into one no-argument callback. Its invoke casts
 * the pair and runs one of eleven unrelated actions: dispatching a key event, refreshing
 * accessibility focus bounds after a scroll, computing node bounds, removing an observer, reading
 * a local or current value into a ref, visiting a modifier, collecting semantics from a node
 * chain, applying a graphics-layer block, and building a preferences file path or a
 * SharedPreferences handle. Cases 0, 2, 9 and the default return a computed result. The others
 * return the unit value after changing the objects they were handed.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.view.KeyEvent;

import java.io.File;

public final class DispatchLambda extends LambdaBase implements ActionCallback {
   public final int variant;
   public final Object first;
   public final Object second;

   public DispatchLambda(int variant, Object first, Object second) {
      super(0);
      this.variant = variant;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke() {
      int variant = this.variant;
      // bounds stays null when case 2 finds neither provided bounds nor an attached coordinator.
      // Only case 8 sets clipChanged.
      BoundsRect bounds = null;
      int clipChanged = 0;
      UnitValue unit = UnitValue.INSTANCE;
      Object second = this.second;
      Object first = this.first;
      switch (variant) {
         case 0:
            return Dependencies.dispatchKeyEvent((Dependencies) first, (KeyEvent) second);
         case 1:
            {
               SemanticsContext context = (SemanticsContext) second;
               ScrollObservation observation = (ScrollObservation) first;
               ScrollValue horizontal = observation.horizontalScroll;
               ScrollValue vertical = observation.verticalScroll;
               Float oldX = observation.oldXValue;
               Float oldY = observation.oldYValue;
               // Each delta is the current scroll value minus the last recorded one, or 0 when
               // either is missing. For example, an old value of 100 and a current value of 140
               // give 40.
               float deltaX = horizontal != null && oldX != null ? ((Number) horizontal.valueProvider.invoke()).floatValue() - oldX.floatValue() : 0.0F;
               float deltaY = vertical != null && oldY != null ? ((Number) vertical.valueProvider.invoke()).floatValue() - oldY.floatValue() : 0.0F;
               // When neither axis moved, only the old-value bookkeeping at the end runs.
               if (deltaX != 0.0F || deltaY != 0.0F) {
                  int virtualId = context.virtualIdOf(observation.semanticsNodeId);
                  // The stored accessibility-focus and input-focus infos get fresh screen bounds
                  // so that they follow the content after it scrolls.
                  SemanticsEntry focused = (SemanticsEntry) context.currentNodes().get(context.accessibilityFocusId);
                  if (focused != null) {
                     try {
                        NodeInfoWrapper focusInfo = context.accessibilityFocusInfo;
                        if (focusInfo != null) {
                           Rect rect = context.boundsInScreen(focused);
                           focusInfo.info.setBoundsInScreen(rect);
                        }
                     } catch (IllegalStateException e) {
                        // bounds are left unchanged when they cannot be read
                     }
                  }

                  SemanticsEntry inputFocused = (SemanticsEntry) context.currentNodes().get(context.inputFocusId);
                  if (inputFocused != null) {
                     try {
                        NodeInfoWrapper inputInfo = context.inputFocusInfo;
                        if (inputInfo != null) {
                           Rect rect = context.boundsInScreen(inputFocused);
                           inputInfo.info.setBoundsInScreen(rect);
                        }
                     } catch (IllegalStateException e) {
                        // bounds are left unchanged when they cannot be read
                     }
                  }

                  // The view is invalidated whenever a delta is nonzero, even if the scrolled node
                  // is no longer in the current node map.
                  context.view.invalidate();
                  SemanticsEntry scrolled = (SemanticsEntry) context.currentNodes().get(virtualId);
                  if (scrolled != null) {
                     SemanticsNodeData node = scrolled.node;
                     if (node != null) {
                        UiNode layoutNode = node.layoutNode;
                        if (layoutNode != null) {
                           // Scroll values are stored under the virtual id only when the scrolled
                           // entry, its node and its layout node all exist.
                           if (horizontal != null) {
                              context.horizontalScrollMap.put(virtualId, horizontal);
                           }

                           if (vertical != null) {
                              context.verticalScrollMap.put(virtualId, vertical);
                           }

                           context.notifySubtreeChanged(layoutNode);
                        }
                     }
                  }
               }

               // Old values are refreshed on every call, including the first one when they were
               // still null, so the next call measures movement from here. An axis with no scroll
               // value keeps its old value.
               if (horizontal != null) {
                  observation.oldXValue = (Float) horizontal.valueProvider.invoke();
               }

               if (vertical != null) {
                  observation.oldYValue = (Float) vertical.valueProvider.invoke();
               }

               return unit;
            }
         case 2:
            {
               // A non-null result from the optional bounds provider wins. Otherwise the bounds
               // span the coordinator's measured size from offset 0L if its tail node is attached,
               // and are null if it is not.
               ActionCallback boundsProvider = (ActionCallback) first;
               if (boundsProvider != null) {
                  BoundsRect provided = (BoundsRect) boundsProvider.invoke();
                  if (provided != null) {
                     return provided;
                  }
               }

               LayoutCoordinator coordinator = (LayoutCoordinator) second;
               if (!coordinator.tailNode().isAttached) {
                  coordinator = null;
               }

               if (coordinator != null) {
                  bounds = RectFactory.of(0L, ModifierUtils.toSize(coordinator.measuredSize));
               }

               return bounds;
            }
         case 3:
            {
               ((ObserverRegistry) first).observers.remove((ObserverEntry) second);
               return unit;
            }
         case 4:
            ((MutableRef) first).value = ModifierUtils.currentValueOf((LocalReader) second, LocalHolder.local);
            return unit;
         case 5:
            ((MutableRef) first).value = ((ValueSource) second).currentValue();
            return unit;
         case 6:
            ((NodeVisitor) first).visit((ModifierHost) second);
            return unit;
         case 7:
            {
               // collect the semantics of every modifier node attached to this layout node
               NodeChain chain = ((UiNode) first).nodes;
               MutableRef configRef = (MutableRef) second;
               // Mask 8 in a kind set marks nodes that take part here. If the tail's aggregate set
               // lacks it, the whole chain is skipped.
               if ((chain.tail.aggregateKindSet & 8) != 0) {
                  for (ModifierHost node = chain.head; node != null; node = node.child) {
                     if ((node.kindSet & 8) != 0) {
                        ModifierHost current = node;
                        NodeStack stack = null;
                        // Walks each matching node and its delegates depth-first. A single
                        // matching delegate is followed directly. Several are pushed onto a stack
                        // that starts with 16 slots, and popping the stack resumes the walk.
                        while (current != null) {
                           if (current instanceof SemanticsProviderNode) {
                              SemanticsProviderNode provider = (SemanticsProviderNode) current;
                              // A node that clears descendants replaces the collected config with
                              // a fresh one, which discards what earlier nodes applied.
                              if (provider.clearsDescendants()) {
                                 SemanticsConfig config = new SemanticsConfig();
                                 configRef.value = config;
                                 config.clearingDescendants = true;
                              }

                              // Merging is marked on whichever config is current, which may be the
                              // fresh one just created above.
                              if (provider.mergesDescendants()) {
                                 ((SemanticsConfig) configRef.value).mergingDescendants = true;
                              }

                              provider.applyTo((SemanticsReceiver) configRef.value);
                           } else if ((current.kindSet & 8) != 0 && current instanceof ModifierNodeBase) {
                              ModifierHost delegate = ((ModifierNodeBase) current).firstDelegate;
                              int count = 0;
                              for (; delegate != null; delegate = delegate.next) {
                                 if ((delegate.kindSet & 8) != 0) {
                                    // The first matching delegate becomes current without using
                                    // the stack. On the second match, the first is moved onto the
                                    // stack so that both are visited later.
                                    if (++count == 1) {
                                       current = delegate;
                                    } else {
                                       if (stack == null) {
                                          stack = new NodeStack(new ModifierHost[16]);
                                       }

                                       if (current != null) {
                                          stack.add(current);
                                          current = null;
                                       }

                                       stack.add(delegate);
                                    }
                                 }
                              }

                              // With exactly one matching delegate, the loop continues with that
                              // delegate instead of popping.
                              if (count == 1) {
                                 continue;
                              }
                           }

                           // Reached after a provider node, or after zero or several matching
                           // delegates. A null result ends the walk for this node.
                           current = NodeUtils.pop(stack);
                        }
                     }
                  }
               }

               return unit;
            }
         case 8:
            {
               // The block fills the shared static params object, so its fields are read straight
               // after it runs.
               UnaryCallback layerBlock = (UnaryCallback) first;
               LayerParams params = LayoutCoordinator.sharedLayerParams;
               layerBlock.invoke(params);
               LayoutCoordinator coordinator = (LayoutCoordinator) second;
               ShapeSpec lastShape = coordinator.lastShape;
               ShapeSpec shape = params.shape;
               int shapeChanged;
               // Shapes are compared by reference, not with equals.
               if (lastShape != shape) {
                  shapeChanged = 1;
               } else {
                  shapeChanged = 0;
               }

               boolean lastClip = coordinator.lastClip;
               boolean clip = params.clip;
               if (lastClip != clip) {
                  clipChanged = 1;
               }

               if (shapeChanged != 0 || clipChanged != 0) {
                  coordinator.lastShape = shape;
                  coordinator.lastClip = clip;
                  // The owner's layer is invalidated only after a first application, and only when
                  // clipping changed or the shape changed while clipping is on. For example, a new
                  // shape with clip false only updates the stored values.
                  if (coordinator.layerApplied && (clipChanged != 0 || clip && shapeChanged != 0)) {
                     coordinator.owner.invalidateLayer();
                  }
               }

               // This is set after the check, so the first call never invalidates the layer.
               coordinator.layerApplied = true;
               // The outline is rebuilt on every call from the shape, size, layout direction and
               // density in the params.
               params.outline = params.shape.createOutline(params.size, params.layoutDirection, params.density);
               return unit;
            }
         case 9:
            {
               Context context = (Context) first;
               // For example, the name "settings" gives datastore/settings.preferences_pb under
               // the app's files directory.
               String fileName = ((StoreName) second).name.concat(".preferences_pb");
               return new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(fileName));
            }
         default:
            {
               // Mode 0 is Context.MODE_PRIVATE.
               SharedPreferences sharedPreferences = ((Context) first).getSharedPreferences((String) second, 0);
               return sharedPreferences;
            }
      }
   }
}
