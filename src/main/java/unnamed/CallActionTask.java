/*
 * Runs one of many small actions, chosen by the fixed actionId, against the inherited field f,
 * whose expected type changes from case to case. Most cases act on a RoomViewModel: ending,
 * leaving or accepting calls, toggling mute or speaker, clearing dialogs and sheets, or starting
 * background jobs, and they return zu2.a. A few cases return a value instead: a capture-session
 * wrapper for a view, the results of x0 and il0.V0, and a stored push token. Case 17 syncs the
 * pending focus event nodes with the current focus target, then empties both pending sets.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import org.webrtc.CameraVideoCapturer;

/**
 * Each instance is bound to one action by actionId. The cast applied to f depends on that id, so
 * pairing a receiver with the wrong id fails with ClassCastException when a() runs.
 */
public final class CallActionTask extends ao0 implements ActionCallback {
    /**
     * This value is fixed at construction and picks the branch in a(). Any value other than 0 to
     * 27 falls to the default branch, which does the same work as case 21.
     */
    public final int actionId;

    /**
     * The first seven arguments go unchanged to the superclass constructor, and only actionId is
     * kept here.
     */
    public CallActionTask(int arity, Object receiver, Class owner, String name, String signature, int flags, int mask, int actionId) {
        super(arity, receiver, owner, name, signature, flags, mask);
        this.actionId = actionId;
    }

    @Override
    public final Object a() {
        switch (this.actionId) {
            case 0:
                View view = (View) this.f;
                Object captureSession = null;
                // On API 30 and above, k1.h is called on the view before the session lookup.
                if (Build.VERSION.SDK_INT >= 30) {
                    k1.h(view);
                }
                // Below API 29 the result stays null. On 29 and up, a cv0 is returned only when
                // x20.a yields a non-null session for the view.
                if (Build.VERSION.SDK_INT >= 29) {
                    ContentCaptureSession session = x20.a(view);
                    if (session != null) {
                        captureSession = new cv0(session, view);
                    }
                }
                return captureSession;
            // Several ids share an action: 1 and 9 both end the call, 2 and 11 both leave it, 3
            // and 7 both toggle mute, and 4 and 6 both flip the speaker.
            case 1:
                ((RoomViewModel) this.f).endCall();
                return zu2.a;
            case 2:
                ((RoomViewModel) this.f).leaveCall();
                return zu2.a;
            case 3:
                ((RoomViewModel) this.f).toggleMute();
                return zu2.a;
            case 4:
                // The speaker is flipped by reading its current state and writing the inverse.
                // With no call session, nothing changes.
                CallSession callSession = ((RoomViewModel) this.f).getCallSession();
                if (callSession != null) {
                    callSession.setSpeakerOn(!callSession.isSpeakerOn());
                }
                return zu2.a;
            case 5:
                RoomViewModel targetViewModel = (RoomViewModel) this.f;
                // The call is minimized before its room opens, so the room screen takes over. With
                // no active call, nothing happens.
                CallPayload invite = targetViewModel.getActiveCall();
                if (invite != null) {
                    targetViewModel.setCallMinimized(true);
                    targetViewModel.openRoom(invite.roomId);
                }
                return zu2.a;
            case 6:
                CallSession callSession2 = ((RoomViewModel) this.f).getCallSession();
                if (callSession2 != null) {
                    callSession2.setSpeakerOn(!callSession2.isSpeakerOn());
                }
                return zu2.a;
            case 7:
                ((RoomViewModel) this.f).toggleMute();
                return zu2.a;
            case 8:
                // In this case f is the call session itself, not a view model. The camera switch
                // needs a capturer, and when there is none the case does nothing.
                CallSession callSession3 = (CallSession) this.f;
                CameraVideoCapturer capturer = callSession3.cameraCapturer;
                if (capturer != null) {
                    capturer.switchCamera(new CameraSwitchCallback(callSession3));
                }
                return zu2.a;
            case 9:
                ((RoomViewModel) this.f).endCall();
                return zu2.a;
            case 10:
                RoomViewModel targetViewModel2 = (RoomViewModel) this.f;
                // The incoming call is accepted only when canJoinCall allows it. In that case the
                // incoming state is cleared, the notification is cancelled, the alert entry is
                // removed, and then the call is joined. Otherwise the incoming call is left as it
                // is.
                CallPayload invite2 = targetViewModel2.getIncomingCall();
                if (invite2 != null) {
                    String callId = invite2.callId;
                    if (targetViewModel2.canJoinCall()) {
                        targetViewModel2.setIncomingCall(null);
                        Context context = targetViewModel2.context;
                        // Cancelling needs the same tag and id that were used when posting. Here
                        // the id comes from callId.hashCode(), so any other id would leave the
                        // notification showing.
                        context.getSystemService(NotificationManager.class).cancel("relaii-call", callId.hashCode());
                        IncomingCallAlerts.remove(callId);
                        targetViewModel2.joinCall(new CallParams(RoomViewModel.callLabel(invite2), invite2.mode, null, invite2, true, true), false);
                    }
                }
                return zu2.a;
            case 11:
                ((RoomViewModel) this.f).leaveCall();
                return zu2.a;
            case 12:
                RoomViewModel targetViewModel3 = (RoomViewModel) this.f;
                CallPayload invite3 = targetViewModel3.getIncomingCall();
                if (invite3 != null) {
                    // The room id is taken from the incoming call before leaveCall runs, and that
                    // room is opened afterwards.
                    String roomId = invite3.roomId;
                    targetViewModel3.leaveCall();
                    targetViewModel3.openRoom(roomId);
                }
                return zu2.a;
            case 13:
                RoomViewModel targetViewModel4 = (RoomViewModel) this.f;
                CallPayload invite4 = targetViewModel4.getIncomingCall();
                if (invite4 != null) {
                    // The incoming call's id is passed through sd2.F into knownRoomIds, and then
                    // the incoming call is cleared. With no incoming call, nothing changes.
                    targetViewModel4.knownRoomIds = sd2.F(targetViewModel4.knownRoomIds, invite4.callId);
                    targetViewModel4.setIncomingCall(null);
                }
                return zu2.a;
            case 14:
                RoomViewModel targetViewModel5 = (RoomViewModel) this.f;
                CallParams ss = targetViewModel5.getSearchState();
                // A call is requested from the saved search state only when that state exists and
                // accountStatus holds false. accountStatus must hold a Boolean, or the cast and
                // unboxing fail.
                if (ss != null && !((Boolean) targetViewModel5.accountStatus.getValue()).booleanValue()) {
                    targetViewModel5.requestCall(ss.mode, ss.accepted, new CallParamsCallback(targetViewModel5, ss, 3));
                }
                return zu2.a;
            case 15:
                ((RoomViewModel) this.f).closeCallScreen();
                return zu2.a;
            case 16:
                return ((zm2) this.f).x0();
            case 17: {
                // Bring every pending focus event node in line with the current focus target.
                qk0 snapshotObserver = (qk0) this.f;
                // Both pending sets, together with the observer's flag e, are reset at the end of
                // this case on every path, so each batch is handled once.
                vd1 targetNodes = snapshotObserver.c;
                vd1 eventNodes = snapshotObserver.d;
                vk0 focusOwner = snapshotObserver.a;
                il0 current = focusOwner.f();
                dl0 dl0Var = dl0.Inactive;
                // With no current focus target, every pending event node is set Inactive.
                if (current == null) {
                    // Visit the scatter set: each metadata byte below 0x80 marks a filled slot.
                    Object[] elements = eventNodes.b;
                    long[] metadata = eventNodes.a;
                    // Each long in metadata packs eight one-byte slot markers, and group << 3
                    // gives the element index of a group's first slot. When metadata has fewer
                    // than two entries, lastIndex is negative and the scan is skipped.
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // The signed constant equals 0x8080808080808080L. The test matches it
                            // only when all eight bytes have the high bit set and the low bit
                            // clear, which is the pattern of empty slots, so fully empty groups
                            // are skipped.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // The shift yields 1 only when group equals lastIndex, so count is
                                // 8 for every earlier group and 7 for the last. For example, with
                                // lastIndex 1, group 0 scans 8 slots and group 1 scans 7.
                                int count = 8 - (~(group - lastIndex) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        ((jk0) elements[(group << 3) + slot]).X(dl0Var);
                                    }
                                    // Shifting by 8 brings the next slot's marker byte into the
                                    // low position tested above.
                                    slots >>= 8;
                                }
                                // Only the last group has a count below 8, so a short count ends
                                // the scan.
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastIndex) {
                                break;
                            }
                            group++;
                        }
                    }
                } else if (current.r) {
                    // If the target was pending in the target set, T0 runs on it before S0 reads
                    // the state to hand out.
                    if (targetNodes.c(current)) {
                        current.T0();
                    }
                    dl0 activeState = current.S0();
                    // The ancestor walk expects the target's node e to be attached, meaning its
                    // flag r is set. Otherwise uu0.b is called with the message.
                    if (!current.e.r) {
                        uu0.b("visitAncestors called on an unattached node");
                    }
                    vb1 node = current.e;
                    t01 layoutNode = g2.F(current);
                    // This counts the nodes carrying kind bit 1024 met so far, starting from the
                    // target's own node. While the count is at most 1, the node gets the target's
                    // state, and after that it gets ActiveParent. For example, if the target's
                    // node is the first and a parent focus target is the second, the parent's
                    // event nodes read ActiveParent.
                    int targetCount = 0;
                    while (layoutNode != null) {
                        // 5120 is 1024 | 4096. A layout node whose aggregated kind bits K.f.h
                        // contain neither bit is skipped whole, without walking its chain.
                        if ((layoutNode.K.f.h & 5120) != 0) {
                            for (; node != null; node = node.i) {
                                int kindSet = node.g;
                                if ((kindSet & 5120) != 0) {
                                    if ((kindSet & 1024) != 0) {
                                        targetCount++;
                                    }
                                    // Only nodes still in the pending event set are updated, and
                                    // each is removed once updated. As a result, the sweep after
                                    // the walk sees only nodes that are not ancestors of the
                                    // target.
                                    if (node instanceof jk0 && eventNodes.c(node)) {
                                        if (targetCount <= 1) {
                                            ((jk0) node).X(activeState);
                                        } else {
                                            ((jk0) node).X(dl0.ActiveParent);
                                        }
                                        eventNodes.l(node);
                                    }
                                }
                            }
                        }
                        // The walk climbs to the parent layout node through u() and restarts from
                        // that node's chain head e. It ends when u() returns null.
                        layoutNode = layoutNode.u();
                        if (layoutNode != null) {
                            jg1 nodes = layoutNode.K;
                            if (nodes != null) {
                                node = nodes.e;
                                continue;
                            }
                        }
                        node = null;
                    }
                    // The nodes left over are not ancestors of the focus target.
                    Object[] elements = eventNodes.b;
                    long[] metadata = eventNodes.a;
                    // This is the same slot scan as in the branch with no target. Every node still
                    // pending is set Inactive.
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int count = 8 - (~(group - lastIndex) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        ((jk0) elements[(group << 3) + slot]).X(dl0Var);
                                    }
                                    slots >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastIndex) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                // focusOwner.c() runs when there is no focus target any more, or when the root's
                // state from S0 is Inactive.
                if (focusOwner.f() == null || focusOwner.c.S0() == dl0Var) {
                    focusOwner.c();
                }
                targetNodes.b();
                eventNodes.b();
                snapshotObserver.e = false;
                return zu2.a;
            }
            case 18:
                // For this case and cases 16 and 19, the result is the computed value itself
                // rather than zu2.a.
                return il0.V0(((nl0) this.f).z);
            case 19:
                // The token is read from the preferences store under the key push.fcm_token, and
                // whatever getString yields is returned as is.
                return ((PushPreferences) this.f).store.getString("push.fcm_token");
            case 20:
                RoomViewModel this_run = (RoomViewModel) this.f;
                // Cases 20, 21, 22 and the default each start a background job through launchJob.
                // Case 21 and the default start the same RoomSuspendTask.
                this_run.launchJob(new IndexedSuspendTask(this_run, null, 1));
                return zu2.a;
            case 21:
                RoomViewModel this_run2 = (RoomViewModel) this.f;
                this_run2.launchJob(new RoomSuspendTask(this_run2, null));
                return zu2.a;
            case 22:
                RoomViewModel this_run3 = (RoomViewModel) this.f;
                this_run3.launchJob(new IndexedSuspendTask(this_run3, null, 2));
                return zu2.a;
            case 23:
                ((RoomViewModel) this.f).setPendingDialog(null);
                return zu2.a;
            case 24:
                ((RoomViewModel) this.f).setPendingDialog(null);
                return zu2.a;
            case 25:
                ((RoomViewModel) this.f).setPendingSheet(null);
                return zu2.a;
            case 26:
                ((RoomViewModel) this.f).setPendingSheet(null);
                return zu2.a;
            case 27:
                RoomViewModel targetViewModel6 = (RoomViewModel) this.f;
                // The current user is cleared first, and then a SuspendTask carrying the previous
                // account is started on the view model's scope through uv0.F. With no current
                // user, nothing happens.
                Account account = targetViewModel6.getCurrentUser();
                if (account != null) {
                    targetViewModel6.setCurrentUser(null);
                    uv0.F(targetViewModel6.scope, null, new SuspendTask(targetViewModel6, account, null, 25), 3);
                }
                return zu2.a;
            default:
                RoomViewModel this_run4 = (RoomViewModel) this.f;
                this_run4.launchJob(new RoomSuspendTask(this_run4, null));
                return zu2.a;
        }
    }
}
