/*
 * Runs one of several small suspend bodies, chosen by label, that update call and chat UI state:
 * accessibility announcements when participants join or leave, screen-share state, closing the
 * incoming-call screen, a full-screen-intent prompt, downloads through AuthenticatedApiClient,
 * resetting message selection and menus, and loading expanded messages. The constructors store up
 * to three captured values in firstArg, secondArg and thirdArg, and what each holds depends on
 * label. invoke calls create to make a fresh copy with the same label and captured values, then
 * runs invokeSuspend on that copy. Any Throwable from a body leaves invokeSuspend through
 * sneakyThrow without being wrapped.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;

import app.norlatix.relaii.MainActivity;
import app.norlatix.relaii.push.IncomingCallActivity;

import java.net.URL;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.Continuation;

public final class CallUiCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
   /**
    * Selects the branch in create, invoke and invokeSuspend: 0 to 10 have their own cases, and
    * every other value, in practice 11 from create, takes the default branch.
    */
   public final int label;
   public final Object firstArg;
   /**
    * Not final because create fills it with the value passed in for labels 3 and 4, which get
    * their DrawTarget or coroutine scope this way rather than through a constructor.
    */
   public Object secondArg;
   public final Object thirdArg;

   /**
    * Constructor for label 8, whose three captured values are all EditorState objects: the
    * selection, then the two visibility states that invokeSuspend switches off.
    */
   public CallUiCoroutine(EditorState first, EditorState second, EditorState third, Continuation completion) {
      super(2, completion);
      this.label = 8;
      this.firstArg = first;
      this.secondArg = second;
      this.thirdArg = third;
   }

   /**
    * Leaves secondArg null; labels 3 and 4 use this form and create sets secondArg afterwards.
    */
   public CallUiCoroutine(Object first, Object third, Continuation completion, int label) {
      super(2, completion);
      this.label = label;
      this.firstArg = first;
      this.thirdArg = third;
   }

   /**
    * Chosen by create for labels 2, 5 and 9, whose last captured value is an EditorState; the
    * arguments arrive in the order second, third, first.
    */
   public CallUiCoroutine(Object second, Object third, EditorState first, Continuation completion, int label) {
      super(2, completion);
      this.label = label;
      this.secondArg = second;
      this.thirdArg = third;
      this.firstArg = first;
   }

   /**
    * Chosen by create for labels 0, 1, 6, 7, 10 and 11; the arguments arrive in the order second,
    * first, third, and the casts in create list them that way.
    */
   public CallUiCoroutine(Object second, Object first, Object third, Continuation completion, int label) {
      super(2, completion);
      this.label = label;
      this.secondArg = second;
      this.firstArg = first;
      this.thirdArg = third;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      // Copies the captured values into a new instance with the same label and the given
      // completion. The casts here fix each label's value types, so a value of the wrong type
      // fails with ClassCastException here rather than inside the body.
      switch (this.label) {
         case 0:
            return new CallUiCoroutine((LinkedHashMap)this.secondArg, (EditorState)this.firstArg, (View)this.thirdArg, completion, 0);
         case 1:
            return new CallUiCoroutine((CallSession)this.secondArg, (ShareState)this.firstArg, (String)this.thirdArg, completion, 1);
         case 2:
            return new CallUiCoroutine((IncomingCallInfo)this.secondArg, (IncomingCallActivity)this.thirdArg, (EditorState)this.firstArg, completion, 2);
         case 3: {
            // value is the argument given to invoke; for label 3 it is the DrawTarget that
            // invokeSuspend later applies the key and time to.
            CallUiCoroutine coroutine = new CallUiCoroutine((StringKey)this.firstArg, (Long)this.thirdArg, completion, 3);
            coroutine.secondArg = value;
            return coroutine;
         }
         case 4: {
            CallUiCoroutine coroutine = new CallUiCoroutine((Subscription)this.firstArg, (ChannelRef)this.thirdArg, completion, 4);
            coroutine.secondArg = value;
            return coroutine;
         }
         case 5:
            return new CallUiCoroutine((RoomViewModel)this.secondArg, (MainActivity)this.thirdArg, (EditorState)this.firstArg, completion, 5);
         case 6:
            return new CallUiCoroutine((AuthenticatedApiClient)this.secondArg, (URL)this.firstArg, (String)this.thirdArg, completion, 6);
         case 7:
            return new CallUiCoroutine((AuthenticatedApiClient)this.secondArg, (String)this.firstArg, (String)this.thirdArg, completion, 7);
         case 8:
            return new CallUiCoroutine((EditorState)this.firstArg, (EditorState)this.secondArg, (EditorState)this.thirdArg, completion);
         case 9:
            return new CallUiCoroutine((RoomInfo)this.secondArg, (RoomViewModel)this.thirdArg, (EditorState)this.firstArg, completion, 9);
         case 10:
            return new CallUiCoroutine((RoomViewModel)this.secondArg, (NotificationSink)this.firstArg, (Job)this.thirdArg, completion, 10);
         default:
            return new CallUiCoroutine((RoomViewModel)this.secondArg, (RoomInfo)this.firstArg, (ChatMessage)this.thirdArg, completion, 11);
      }
   }

   @Override
   public final Object invoke(Object arg, Object continuation) {
      UnitValue unit = UnitValue.UNIT;
      // Every label builds a fresh instance through create and starts it with the unit value as
      // its result. Labels 4, 6 and 7 return whatever the body returns; all others return unit.
      switch (this.label) {
         case 0: {
            CoroutineScope2 scope = (CoroutineScope2)arg;
            ((CallUiCoroutine)this.create((Continuation)continuation, scope)).invokeSuspend(unit);
            return unit;
         }
         case 1: {
            CoroutineScope2 scope = (CoroutineScope2)arg;
            ((CallUiCoroutine)this.create((Continuation)continuation, scope)).invokeSuspend(unit);
            return unit;
         }
         case 2: {
            CoroutineScope2 scope = (CoroutineScope2)arg;
            ((CallUiCoroutine)this.create((Continuation)continuation, scope)).invokeSuspend(unit);
            return unit;
         }
         case 3: {
            // Label 3 receives a DrawTarget as its argument instead of a coroutine scope.
            DrawTarget target = (DrawTarget)arg;
            ((CallUiCoroutine)this.create((Continuation)continuation, target)).invokeSuspend(unit);
            return unit;
         }
         case 4: {
            CoroutineScope2 scope = (CoroutineScope2)arg;
            return ((CallUiCoroutine)this.create((Continuation)continuation, scope)).invokeSuspend(unit);
         }
         case 5: {
            CoroutineScope2 scope = (CoroutineScope2)arg;
            ((CallUiCoroutine)this.create((Continuation)continuation, scope)).invokeSuspend(unit);
            return unit;
         }
         case 6: {
            CoroutineScope2 scope = (CoroutineScope2)arg;
            return ((CallUiCoroutine)this.create((Continuation)continuation, scope)).invokeSuspend(unit);
         }
         case 7: {
            CoroutineScope2 scope = (CoroutineScope2)arg;
            return ((CallUiCoroutine)this.create((Continuation)continuation, scope)).invokeSuspend(unit);
         }
         case 8: {
            CoroutineScope2 scope = (CoroutineScope2)arg;
            ((CallUiCoroutine)this.create((Continuation)continuation, scope)).invokeSuspend(unit);
            return unit;
         }
         case 9: {
            CoroutineScope2 scope = (CoroutineScope2)arg;
            ((CallUiCoroutine)this.create((Continuation)continuation, scope)).invokeSuspend(unit);
            return unit;
         }
         case 10: {
            CoroutineScope2 scope = (CoroutineScope2)arg;
            ((CallUiCoroutine)this.create((Continuation)continuation, scope)).invokeSuspend(unit);
            return unit;
         }
         default: {
            CoroutineScope2 scope = (CoroutineScope2)arg;
            ((CallUiCoroutine)this.create((Continuation)continuation, scope)).invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         // Only label 5 reads this. It stays 1 unless the full-screen intent check, which runs on
         // API 34 or later, fails.
         int canUseFullScreenIntent = 1;
         UnitValue unit = UnitValue.UNIT;
         switch (this.label) {
            case 0: {
               View view = (View)this.thirdArg;
               Exceptions.throwOnFailure(result);
               EditorState namesState = (EditorState)this.firstArg;
               ColorProvider defaultColor = CallScreens.DEFAULT_COLOR;
               // The previous map is read before the new one is stored so the two can be compared;
               // on the first run previous is null, so the map is stored and nothing is announced.
               Map previous = (Map)namesState.getValue();
               LinkedHashMap current = (LinkedHashMap)this.secondArg;
               namesState.setValue(current);
               if (previous != null) {
                  // Keys in the current map but not the previous one are announced as joined,
                  // using their mapped value. For example, previous {a:Ann, b:Bo} and current
                  // {b:Bo, c:Cy} give "Cy joined" here and "Ann left" in the loop below.
                  Iterator joined = ((Iterable)ChatErrors.difference(current.keySet(), (Iterable)previous.keySet())).iterator();

                  while(joined.hasNext()) {
                     String key = (String)joined.next();
                     view.announceForAccessibility(current.get(key) + " joined");
                  }

                  Iterator left = ((Iterable)ChatErrors.difference(previous.keySet(), (Iterable)current.keySet())).iterator();

                  while(left.hasNext()) {
                     String key = (String)left.next();
                     view.announceForAccessibility(previous.get(key) + " left");
                  }
               }

               return unit;
            }
            case 1: {
               Exceptions.throwOnFailure(result);
               CallSession session = (CallSession)this.secondArg;
               ShareState shareState = (ShareState)this.firstArg;
               String reason = (String)this.thirdArg;
               String sharerName = null;
               Object sharer = null;
               // The sharer's name is looked up only when there is a share state with a sharer id;
               // a missing id, or an id not in participantNames, leaves the name null.
               if (shareState != null) {
                  String sharerId = shareState.sharerId;
                  if (sharerId != null) {
                     sharerName = (String)session.participantNames.get(sharerId);
                     sharer = sharerName;
                  }
               }

               session.screenShareState.setValue(shareState);
               session.updateParticipantTracks();
               session.applyVideoSenderLimits();
               // A notice is posted only when the reason is exactly "taken_over" and a name was
               // found. For example, sharer Ann gives "Ann took over the shared screen."; any
               // other reason leaves the previous notice in place.
               if (Objects2.equal(reason, "taken_over") && sharer != null) {
                  String notice = sharerName.concat(" took over the shared screen.");
                  session.screenShareNotice.setValue(notice);
               }

               return unit;
            }
            case 2: {
               Exceptions.throwOnFailure(result);
               EditorState endedCalls = (EditorState)this.firstArg;
               int code = IncomingCallActivity.defaultCode;
               // Closes the incoming-call screen once its call id is in the set of ended calls;
               // otherwise the screen stays open.
               if (((Set)endedCalls.getValue()).contains(((IncomingCallInfo)this.secondArg).callId)) {
                  ((IncomingCallActivity)this.thirdArg).finish();
               }

               return unit;
            }
            case 3:
               Exceptions.throwOnFailure(result);
               ((DrawTarget)this.secondArg).apply((StringKey)this.firstArg, (Long)this.thirdArg);
               return unit;
            case 4: {
               Exceptions.throwOnFailure(result);
               CoroutineScope2 scope = (CoroutineScope2)this.secondArg;
               Subscription subscription = (Subscription)this.firstArg;
               ChannelRef channel = (ChannelRef)this.thirdArg;
               // Starts two coroutines in the received scope over the same subscription and
               // channel, told apart by the last StateKey argument (1 and 2); the body returns
               // whatever the second launch returns.
               CoroutineLauncher.launch(scope, null, new StateKey(subscription, channel, null, 1), 1);
               return CoroutineLauncher.launch(scope, null, new StateKey(subscription, channel, null, 2), 1);
            }
            case 5: {
               Context context = (MainActivity)this.thirdArg;
               EditorState promptVisible = (EditorState)this.firstArg;
               Exceptions.throwOnFailure(result);
               RoomViewModel viewModel = (RoomViewModel)this.secondArg;
               // Nothing happens without a current user or while the prompt is already showing.
               if (viewModel.getCurrentUser2() != null) {
                  int scrim = MainActivity.LIGHT_SCRIM;
                  if (!(Boolean)promptVisible.getValue()) {
                     Context applicationContext = context.getApplicationContext();
                     applicationContext.getClass();
                     SharedPreferences preferences = applicationContext.getSharedPreferences("relaii.account", 0);
                     int sdk = Build.VERSION.SDK_INT;
                     // The FullScreenIntents.canUse check on the notification manager runs only
                     // from API 34; below that, canUseFullScreenIntent stays 1.
                     if (sdk >= 34) {
                        FullScreenIntentChecker checker = new FullScreenIntentChecker(context);
                        boolean allowed;
                        if (sdk >= 29) {
                           if (sdk >= 34) {
                              allowed = FullScreenIntents.canUse(checker.manager);
                           } else if (context.checkSelfPermission("android.permission.USE_FULL_SCREEN_INTENT") != 0) {
                              allowed = false;
                           } else {
                              allowed = true;
                           }
                        } else {
                           allowed = true;
                        }

                        if (!allowed) {
                           canUseFullScreenIntent = 0;
                        }
                     }

                     boolean asked = preferences.getBoolean("full_screen_intent_asked", false);
                     boolean videoOn = viewModel.isVideoOn();
                     List permissions = PermissionFlags.PERMISSIONS;
                     // The prompt is shown only when four things hold: API 34 or later, video is
                     // on, full-screen intents are not allowed, and the "full_screen_intent_asked"
                     // preference is still false. On API 33, for example, it never shows.
                     if (sdk >= 34 && videoOn && canUseFullScreenIntent == 0 && !asked) {
                        promptVisible.setValue(Boolean.TRUE);
                     }
                  }
               }

               return unit;
            }
            case 6:
               Exceptions.throwOnFailure(result);
               // Downloads from the captured URL, passing the captured string as the third
               // argument; label 7 passes null there.
               return AuthenticatedApiClient.downloadBytes((AuthenticatedApiClient)this.secondArg, (URL)this.firstArg, (String)this.thirdArg);
            case 7: {
               Exceptions.throwOnFailure(result);
               AuthenticatedApiClient client = (AuthenticatedApiClient)this.secondArg;
               String url = (String)this.firstArg;
               String serverUrl = (String)this.thirdArg;
               // Calling getClass on each string throws NullPointerException if it is null, before
               // any URL is built.
               url.getClass();
               serverUrl.getClass();
               // The relative url is resolved against the normalized server URL plus a slash. The
               // slash keeps the server's last path segment: base .../api with media/1 gives
               // .../api/media/1, whereas without it the result would be .../media/1. new URL may
               // throw MalformedURLException, which passes out through sneakyThrow.
               return AuthenticatedApiClient.downloadBytes(client, new URL(new URL(AppUtilsKt.normalizeUrl(serverUrl) + "/"), url), null);
            }
            case 8: {
               Exceptions.throwOnFailure(result);
               EditorState selection = (EditorState)this.firstArg;
               List emojis = MessageViews.reactionEmojis;
               // Clears the selected message and hides both the sheet and the menu together.
               selection.setValue(null);
               MessageViews.setSheetVisible((EditorState)this.secondArg, false);
               MessageViews.setMenuVisible((EditorState)this.thirdArg, false);
               return unit;
            }
            case 9: {
               RoomViewModel viewModel = (RoomViewModel)this.thirdArg;
               Exceptions.throwOnFailure(result);
               RoomInfo room = (RoomInfo)this.secondArg;
               if (room != null) {
                  String roomId = room.roomId;
                  ObservableValue pending = viewModel.isScreenSharing;
                  ObservableValue pendingState = viewModel.isScreenSharing;
                  // The map in isScreenSharing holds, per room id, the id of a message waiting to
                  // be selected; with no entry for this room nothing changes.
                  String messageId = (String)((Map)pending.getValue()).get(roomId);
                  if (messageId != null) {
                     Object found = null;
                     Iterable messages = (List)viewModel.getReadCursors().get(roomId);

                     // The room's messages come from getReadCursors; a missing list is treated as
                     // empty, so the search finds nothing.
                     for(Object item : messages == null ? EmptyListValue.value : messages) {
                        if (((ChatMessage)item).id.equals(messageId)) {
                           found = item;
                           break;
                        }
                     }

                     ChatMessage message = (ChatMessage)found;
                     if (message != null) {
                        EditorState selection = (EditorState)this.firstArg;
                        List emojis = MessageViews.reactionEmojis;
                        // The pending entry is removed only after a match is found, so an id whose
                        // message has not arrived yet stays pending for a later run.
                        selection.setValue(message);
                        pendingState.setValue(MapHelpers.without(roomId, (Map)pendingState.getValue()));
                     }

                     return unit;
                  }
               }

               return unit;
            }
            case 10: {
               Exceptions.throwOnFailure(result);
               RoomViewModel viewModel = (RoomViewModel)this.secondArg;
               // Acts only when there is a current user or a non-null connection state. In that
               // case it shows the notification sink with 8, true, true and cancels the captured
               // job if there is one.
               if (viewModel.getCurrentUser() != null || (ServerInfo)viewModel.connectionStateFlow.getValue() != null) {
                  ((NotificationSinkImpl)(NotificationSink)this.firstArg).show(8, true, true);
                  Job job = (Job)this.thirdArg;
                  if (job != null) {
                     ((Cancelable)job).cancel();
                  }
               }

               return unit;
            }
            default: {
               Exceptions.throwOnFailure(result);
               RoomViewModel viewModel = (RoomViewModel)this.secondArg;
               String roomId = ((RoomInfo)this.firstArg).roomId;
               String messageId = ((ChatMessage)this.thirdArg).id;
               viewModel.getClass();
               // A message already in the expanded ids is left alone, so repeated calls for it
               // start no second load.
               if (!viewModel.getExpandedIds().contains(messageId)) {
                  // The session version is read before the id set is updated, and it is passed to
                  // RoomMessagesLoader along with the room and message ids.
                  long version = viewModel.sessionVersion;
                  viewModel.setSelectedParticipants(ChatErrors.plus(viewModel.getExpandedIds(), messageId));
                  CoroutineLauncher.launch(viewModel.scope, null, new RoomMessagesLoader(viewModel, roomId, messageId, version, null, 4), 3);
               }

               return unit;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions such as MalformedURLException without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
