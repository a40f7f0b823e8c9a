package unnamed;

import android.content.res.Configuration;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.norlatix.relaii.R;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.webrtc.PeerConnection;
import org.webrtc.VideoTrack;

/**
 * Only static members live here, and the class is abstract, so it cannot be created with new.
 * Parameter order varies: most methods end with the composer and a changed mask; ParticipantList,
 * KeepScreenAwake, ViewHost and callScreenEffects take changed first; ActionButtonLabel adds a
 * defaults mask after changed; callDurationMillis takes no changed at all.
 */
public abstract class CallScreens {

    /**
     * Background value given to bx0.s for the full-screen layout in IncomingCallScreen; no other
     * method in this class reads it.
     */
    public static final j51 DEFAULT_COLOR = dp.a;

    /**
     * Shape reused by ParticipantTile, the PreJoinScreen preview box and ScreenShareView, each of
     * which passes it to both d23.B and m7.m so the two uses always match. ActionButtonLabel reads
     * u32.b directly instead of this field, so changing the field does not reach that button.
     */
    public static final g72 DEFAULT_SHAPE = u32.b;

    public static final float ITEM_SPACING = 10.0F;
    /**
     * Value passed to m7.F around the whole screen in ActiveCallScreen and PreJoinScreen, so both
     * screens change together when it does.
     */
    public static final float SECTION_SPACING = 14.0F;

    /** Card shown when a call comes in while the user is already in a meeting. */
    public static final void IncomingCallWhileInMeeting(RoomViewModel viewModel, CallPayload call, wb1 modifier,
            f10 composer, int changed) {
        composer.f0(-408068774);
        // Unlike most methods here, every argument is checked regardless of changed. viewModel and
        // call go through h and modifier through f, and each adds its true value (4, 32, 256) or
        // its false value (2, 16, 128). With no check reporting true and changed zero, dirty is 2
        // | 16 | 128 = 146.
        int dirty = changed | (composer.h(viewModel) ? 4 : 2) | (composer.h(call) ? 32 : 16)
                | (composer.f(modifier) ? 256 : 128);
        // 0x93 keeps bit 0 and the false bit of each of the three slots (2, 16, 128). The second
        // argument to V is therefore false only when bit 0 is clear and all three checks landed on
        // their false value; a true check moves its slot to 4, 32 or 256, and the masked value can
        // no longer equal 146.
        if (composer.V(dirty & 1, (dirty & 0x93) != 146)) {
            String callerName = r60.l(call);
            // r60.l(call) may return null; the card then names the caller "Someone", the same
            // fallback IncomingCallScreen uses.
            String displayCaller = callerName == null ? "Someone" : callerName;
            CallPayload activeCall = viewModel.currentCall();
            String activeRoomName;
            // Looks up the room of the call the user is already in. With no current call,
            // activeRoomName stays null and the third text line uses the wording without a room.
            if (activeCall != null) {
                activeRoomName = viewModel.roomNameFor(activeCall);
            } else {
                activeRoomName = null;
            }
            wb1 sized = of2.p(m7.F(modifier, 12.0F).c(of2.a), 460.0F);
            g72 shape = u32.c;
            wb1 filled = bx0.t(d23.B(sized, shape), dp.b, ax0.j);
            long textColor = cx.c;
            wb1 bordered = m7.F(m7.m(filled, 1.0F, cx.b(0.1F, textColor), shape), 14.0F);
            tx columnPolicy = rx.a(new pf(10.0F, new lf(0, (byte) 0)), nq0.r, composer, 6);
            // Long.hashCode folds the 64-bit composer.T into an int as (int)(T ^ (T >>> 32)); the
            // same fold comes before every nested layout in this class.
            int keyHash = Long.hashCode(composer.T);
            uo1 locals = composer.l();
            wb1 materialized = r60.D(composer, bordered);
            t10 factory = u00.b;
            composer.h0();
            // When composer.S is true the node is created through k with the u00.b factory, and
            // otherwise r0 is called. Every nested node in this class repeats this test before its
            // setup.
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.r0();
            }
            qc setMeasurePolicy = u00.e;
            // Every node in this class applies u00.e, u00.d, u00.f, u00.g and u00.c in this order,
            // with its policy, its locals, its boxed key hash and its materialized modifier. A new
            // node should copy the whole sequence in the same order.
            qy0.x(composer, setMeasurePolicy, columnPolicy);
            qc setLocals = u00.d;
            qy0.x(composer, setLocals, locals);
            Integer boxedKeyHash = keyHash;
            qc setKeyHash = u00.f;
            qy0.o(composer, boxedKeyHash, setKeyHash);
            q6 applyKeyHash = u00.g;
            qy0.w(composer, applyKeyHash);
            qc setModifier = u00.c;
            qy0.x(composer, setModifier, materialized);
            pi2 typography = ku2.a;
            op2.b(displayCaller, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((iu2) composer.j(typography)).i, composer, 384, 0, 131066);
            // kind is compared with "video" by calling equals on it, so call.kind must not be
            // null. Every other kind, not only audio, is labelled "Audio call", and only the video
            // text calls roomNameFor(call).
            op2.b(call.kind.equals("video") ? "Video meeting in ".concat(viewModel.roomNameFor(call)) : "Audio call",
                    null, cx.b(0.82F, textColor), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((iu2) composer.j(typography)).k, composer, 384, 0, 131066);
            // When the active call has a room name, ds1.v builds the sentence around it; otherwise
            // the fixed wording is used. Both versions end with the same warning that answering
            // here hangs up the other meeting.
            op2.b(activeRoomName != null
                    ? ds1.v("You\u2019re in a meeting in ", activeRoomName, ". Answering here hangs up there.")
                    : "You\u2019re already in a meeting. Answering here hangs up there.", null,
                    cx.b(0.82F, textColor), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((iu2) composer.j(typography)).n, composer, 384, 0, 131066);
            o72 rowPolicy = n72.a(new pf(8.0F, new lf(0, (byte) 0)), nq0.o, composer, 6);
            int rowKeyHash = Long.hashCode(composer.T);
            uo1 rowLocals = composer.l();
            wb1 rowModifier = r60.D(composer, tb1.a);
            composer.h0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.r0();
            }
            qy0.x(composer, setMeasurePolicy, rowPolicy);
            qy0.x(composer, setLocals, rowLocals);
            ds1.r(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            qy0.x(composer, setModifier, rowModifier);
            // The accept action is an n6 naming RoomViewModel.acceptIncomingCall with descriptor
            // ()V, meaning no arguments and a void result. It is rebuilt and stored with o0 only
            // when h(viewModel) reports true or Q() returns the y00.a marker; otherwise the object
            // stored on an earlier pass is reused.
            boolean viewModelChanged = composer.h(viewModel);
            Object acceptAction = composer.Q();
            hb empty = y00.a;
            if (viewModelChanged || acceptAction == empty) {
                n6 reference = new n6(0, viewModel, RoomViewModel.class, "acceptIncomingCall", "acceptIncomingCall()V",
                        0, 0, 1);
                composer.o0(reference);
                acceptAction = reference;
            }
            // The stored object is cast through ao0 to an0, the type bx0.c takes as its first
            // argument; anything else stored in this slot would fail the cast at run time.
            an0 onAccept = (an0) (ao0) acceptAction;
            pm1 buttonDefaults = ao.a;
            bx0.c(onAccept, null, false, null, ao.a(dp.e, textColor, composer), null, null, null, bx0.g, composer,
                    805306368, 494);
            // Decline follows the same rebuild rule as accept, keyed only on viewModel, with an n6
            // naming declineIncomingCall and its own tag value of 2.
            boolean viewModelChangedForDecline = composer.h(viewModel);
            Object declineAction = composer.Q();
            if (viewModelChangedForDecline || declineAction == empty) {
                n6 reference = new n6(0, viewModel, RoomViewModel.class, "declineIncomingCall", "declineIncomingCall()V",
                        0, 0, 2);
                composer.o0(reference);
                declineAction = reference;
            }
            bx0.f((an0) (ao0) declineAction, null, false, null, null, null, null, bx0.h, composer, 805306368, 510);
            // These two q(true) calls pair with the two h0 calls above: the first closes the
            // button row and the second closes the outer column. Adding or removing a nested node
            // must keep that pairing.
            composer.q(true);
            composer.q(true);
        } else {
            // When V returns false, nothing is drawn and Y is called instead; the restart below is
            // stored on both paths.
            composer.Y();
        }
        // The sb stored in scope.d carries the original arguments and the caller's changed rather
        // than dirty, so a rerun works out its own checks again.
        cw1 scope = composer.u();
        if (scope != null) {
            scope.d = new sb(viewModel, call, modifier, changed);
        }
    }

    /** Side effects announcing participants joining and screen sharing. */
    public static final void ParticipantTiles(RoomViewModel viewModel, CallSession session, ArrayList participants,
            f10 composer, int changed) {
        composer.f0(-1300043294);
        // viewModel, session and participants are all checked without looking at changed, each
        // adding 4 or 2, 32 or 16, and 256 or 128. minCapacity and index are set up here for the
        // name map built below.
        int dirty = changed | (composer.h(viewModel) ? 4 : 2);
        boolean sessionChanged = composer.h(session);
        int minCapacity = 16;
        int fullDirty = dirty | (sessionChanged ? 32 : 16) | (composer.h(participants) ? 256 : 128);
        int index = 0;
        if (composer.V(fullDirty & 1, (fullDirty & 0x93) != 146)) {
            // The View is read from composer.j(u7.f) and handed to both effect objects below, and
            // each effect is rebuilt when h(view) reports a change.
            View view = (View) composer.j(u7.f);
            // Keeps only the tiles whose isSelf is false, in list order, so the local user never
            // enters the name map.
            ArrayList others = new ArrayList<>();
            int size = participants.size();
            int position = 0;
            while (position < size) {
                Object item = participants.get(position);
                position++;
                if (!((CallTileModel) item).isSelf) {
                    others.add(item);
                }
            }
            // The map's starting capacity is whatever s81.F derives from ww.T(others), raised to
            // 16 when it is smaller. This floor affects only sizing, not contents.
            int capacity = s81.F(ww.T(others));
            int mapCapacity = capacity >= 16 ? capacity : minCapacity;
            // namesById maps each remaining tile id to its name in list order. A repeated id keeps
            // the position of its first put and the name of its last, because LinkedHashMap keeps
            // the insertion order when a key is replaced.
            LinkedHashMap namesById = new LinkedHashMap<>(mapCapacity);
            int othersSize = others.size();
            while (index < othersSize) {
                Object item = others.get(index);
                index++;
                CallTileModel tile = (CallTileModel) item;
                namesById.put(tile.id, tile.name);
            }
            // previousNames is a zz0.z(null) holder that is replaced whenever f(session) reports
            // true, so each new session starts from a null previous value instead of the old
            // session's names.
            boolean sessionEquals = composer.f(session);
            Object remembered = composer.Q();
            hb empty = y00.a;
            if (sessionEquals || remembered == empty) {
                remembered = zz0.z(null);
                composer.o0(remembered);
            }
            ae1 previousNames = (ae1) remembered;
            // The key set of namesById is the key passed to ax0.g with the join effect, so a
            // different set of peer ids is a different key, while a renamed peer with the same id
            // is not.
            Set ids = namesById.keySet();
            // The uq is rebuilt when the previousNames holder, the namesById map or the View
            // reports a change. It receives the map, the holder and the View, followed by null and
            // 0.
            boolean joinEffectChanged = composer.f(previousNames) | composer.h(namesById) | composer.h(view);
            Object joinEffect = composer.Q();
            if (joinEffectChanged || joinEffect == empty) {
                uq announcer = new uq(namesById, previousNames, view, null, 0);
                composer.o0(announcer);
                joinEffect = announcer;
            }
            ax0.g(composer, (pn0) joinEffect, ids);
            // sharerId is the id of the session's current screen share, or null when screenShare()
            // returns null.
            ActiveSessionInfo share = session.screenShare();
            String sharerId;
            if (share != null) {
                sharerId = share.id;
            } else {
                sharerId = null;
            }
            // Two more holders are reset per session in the same way: previousSharer starts at
            // null and announced starts at Boolean.FALSE. Both are read and written by the zm
            // below, not here.
            boolean sessionEqualsForSharer = composer.f(session);
            Object rememberedSharer = composer.Q();
            if (sessionEqualsForSharer || rememberedSharer == empty) {
                rememberedSharer = zz0.z(null);
                composer.o0(rememberedSharer);
            }
            ae1 previousSharer = (ae1) rememberedSharer;
            boolean sessionEqualsForAnnounced = composer.f(session);
            Object rememberedAnnounced = composer.Q();
            if (sessionEqualsForAnnounced || rememberedAnnounced == empty) {
                rememberedAnnounced = zz0.z(Boolean.FALSE);
                composer.o0(rememberedAnnounced);
            }
            ae1 announced = (ae1) rememberedAnnounced;
            // The zm is rebuilt when either holder, sharerId, viewModel or the View reports a
            // change, and it is passed to ax0.g with sharerId as the key. A share that stops gives
            // a null key.
            boolean shareEffectChanged = composer.f(previousSharer) | composer.f(sharerId) | composer.f(announced)
                    | composer.h(viewModel) | composer.h(view);
            Object shareEffect = composer.Q();
            if (shareEffectChanged || shareEffect == empty) {
                zm shareAnnouncer = new zm(sharerId, viewModel, view, previousSharer, announced, null);
                composer.o0(shareAnnouncer);
                shareEffect = shareAnnouncer;
            }
            ax0.g(composer, (pn0) shareEffect, sharerId);
        } else {
            composer.Y();
        }
        cw1 scope = composer.u();
        if (scope != null) {
            // This sb restart takes a trailing 2, which selects a different constructor from the
            // four-argument one used by IncomingCallWhileInMeeting.
            scope.d = new sb(viewModel, session, participants, changed, 2);
        }
    }

    /**
     * Clickable column with an icon drawn through sp and a label drawn by op2.b. The defaults mask
     * fills four optional parameters: bit 8 uses label as the description, 0x10 sets tint to cx.c,
     * 0x20 sets background to cx.b(0.12F, cx.c) and 0x40 sets dimmed to false. dimmed passes 0.45
     * instead of 1.0 to bx0.m. Each of the eight parameters owns three bits of changed and dirty,
     * in argument order, starting at bit 1.
     */
    public static final void ActionButtonLabel(int icon, String label, wb1 modifier, String description, long tint,
            long background, boolean dimmed, an0 onClick, f10 composer, int changed, int defaults) {
        composer.f0(1186171691);
        int dirty;
        // A slot is checked only when the caller left its bits clear. (changed & 6) == 0 means the
        // icon's bits were not supplied, so d(icon) decides between 4 and 2.
        if ((changed & 6) == 0) {
            dirty = (composer.d(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        String labelText;
        // label is copied to labelText on both branches so the later default can set
        // contentDescription from it; only the first branch adds a check result.
        if ((changed & 0x30) == 0) {
            labelText = label;
            dirty |= composer.f(label) ? 32 : 16;
        } else {
            labelText = label;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        String contentDescription;
        // When defaults bit 8 is set, the description slot is forced to its false value 1024
        // without any check, because the real description is taken from label further down.
        if ((changed & 0xc00) == 0) {
            int descriptionBits;
            if ((defaults & 8) == 0) {
                contentDescription = description;
                if (composer.f(description)) {
                    descriptionBits = 2048;
                } else {
                    descriptionBits = 1024;
                }
            } else {
                contentDescription = description;
                descriptionBits = 1024;
            }
            dirty |= descriptionBits;
        } else {
            contentDescription = description;
        }
        // A defaulted tint marks its slot with 0x6000, both bits at once, without a check. The
        // mask below only looks at 0x2000 of that, so a defaulted tint counts as unchanged.
        // Background (0x30000) and dimmed (0x180000) follow the same rule.
        int tintDefault = defaults & 0x10;
        if (tintDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.e(tint) ? 16384 : 8192;
        }
        int backgroundDefault = defaults & 0x20;
        if (backgroundDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.e(background) ? 131072 : 65536;
        }
        int dimmedDefault = defaults & 0x40;
        if (dimmedDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.g(dimmed) ? 1048576 : 524288;
        }
        // onClick is checked with h, so a new lambda instance counts as a change even when it
        // behaves the same.
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(onClick) ? 8388608 : 4194304;
        }
        long resolvedBackground;
        long resolvedTint;
        // 0x492493 keeps bit 0 and the low bit of each of the eight slots (2, 16, 128, 1024, 8192,
        // 65536, 524288, 4194304), which sum to 4793490. V's second argument is false only when
        // every slot sits at that false bit and bit 0 is clear.
        if (composer.V(dirty & 1, (dirty & 0x492493) != 4793490)) {
            composer.a0();
            // When bit 0 of changed is set and C() returns false, Y is called and the incoming
            // values are kept as they are. Only the description slot is cleared when it is
            // defaulted, matching the other branch.
            if ((changed & 1) != 0 && !composer.C()) {
                composer.Y();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                // Otherwise the defaults are applied here, after the checks, so the dirty bits
                // describe what the caller passed rather than the substituted values. Clearing
                // 0x1c00 for a defaulted description makes the semantics test below compare the
                // description again.
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                    contentDescription = labelText;
                }
                // With no default bits set, tint, background and dimmed keep the caller's values
                // unchanged.
                tint = tintDefault != 0 ? cx.c : tint;
                background = backgroundDefault != 0 ? cx.b(0.12F, cx.c) : background;
                if (dimmedDefault != 0) {
                    dimmed = false;
                }
            }
            composer.r();
            // dimmed picks 0.45 rather than 1.0 as the value given to bx0.m. contentDescription
            // and onClick go to g2.m together with an m62(0) and the constant 9.
            wb1 clickable = g2.m(d23.B(bx0.m(modifier, dimmed ? 0.45F : 1.0F), u32.b), false, contentDescription,
                    new m62(0), onClick, 9);
            // (dirty & 0x1c00) ^ 0xc00 exceeds 2048 only when the slot was cleared or carries
            // 0x1000, and then f(contentDescription) decides. A slot of exactly 2048 rebuilds
            // through the second clause. A slot of 1024 gives 1024 ^ 3072 = 2048, which is not
            // above 2048, so the stored object is reused. Example: a defaulted description clears
            // the slot to 0, 0 ^ 3072 = 3072 > 2048, and the label text is compared.
            int descriptionChanged = (dirty & 0x1c00 ^ 0xc00) > 2048 && composer.f(contentDescription)
                    || (dirty & 0xc00) == 2048 ? 1 : 0;
            // The ok semantics object, tagged 2, holds contentDescription and is rebuilt only
            // under that condition or when Q() gives the y00.a marker.
            Object semantics = composer.Q();
            if (descriptionChanged != 0 || semantics == y00.a) {
                semantics = new ok(contentDescription, 2);
                composer.o0(semantics);
            }
            ln0 semanticsBlock = (ln0) semantics;
            // The semantics block is wrapped in an xv and chained after the clickable modifier, so
            // the description set here comes after the one g2.m received.
            wb1 described = clickable.c(new xv(semanticsBlock));
            bl centerHorizontally = nq0.s;
            tx columnPolicy = rx.a(new pf(4.0F, new lf(0, (byte) 0)), centerHorizontally, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            uo1 locals = composer.l();
            wb1 materialized = r60.D(composer, described);
            t10 factory = u00.b;
            composer.h0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.r0();
            }
            qc setMeasurePolicy = u00.e;
            qy0.x(composer, setMeasurePolicy, columnPolicy);
            qc setLocals = u00.d;
            qy0.x(composer, setLocals, locals);
            Integer boxedKeyHash = keyHash;
            qc setKeyHash = u00.f;
            qy0.o(composer, boxedKeyHash, setKeyHash);
            q6 applyKeyHash = u00.g;
            qy0.w(composer, applyKeyHash);
            qc setModifier = u00.c;
            qy0.x(composer, setModifier, materialized);
            // resolvedBackground and resolvedTint are assigned inside this argument list, so they
            // hold the values after defaulting. The sp passed to d23.Z gets background, icon and
            // tint in that order.
            g2.b(null, nq0.j, d23.Z(977229047, new sp(resolvedBackground = background, icon, resolvedTint = tint),
                    composer), composer, 3120, 5);
            wb1 labelArea = of2.e(tb1.a, 28.0F);
            e91 boxPolicy = jm.d(nq0.g, false);
            int boxKeyHash = Long.hashCode(composer.T);
            uo1 boxLocals = composer.l();
            wb1 boxModifier = r60.D(composer, labelArea);
            composer.h0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.r0();
            }
            qy0.x(composer, setMeasurePolicy, boxPolicy);
            qy0.x(composer, setLocals, boxLocals);
            ds1.r(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
            qy0.x(composer, setModifier, boxModifier);
            // The label colour is cx.c at 0.82 through cx.b; n01.m turns 11 and 13 into the values
            // named fontSize and lineHeight.
            long labelColor = cx.b(0.82F, cx.c);
            long fontSize = n01.m(11);
            long lineHeight = n01.m(13);
            // dirty >> 3 & 0xe moves the label's slot (bits 4–6) into the first slot of op2.b,
            // whose first argument is the label. Example: a changed label gives 32, which shifts
            // to 4. 0x6180 adds fixed bits in the third and fifth slots.
            op2.b(label, null, labelColor, fontSize, null, null, null, 0L, null, new mm2(3), lineHeight, 2, false, 2, 0,
                    null, composer, dirty >> 3 & 0xe | 0x6180, 25008, 238570);
            // Closes the label box and then the column, matching the two h0 calls.
            composer.q(true);
            composer.q(true);
        } else {
            // On the skip path nothing is substituted, so the restart receives tint and background
            // as they were passed in.
            composer.Y();
            resolvedTint = tint;
            resolvedBackground = background;
        }
        cw1 scope = composer.u();
        if (scope != null) {
            // The tp restart receives the resolved tint, background, dimmed and description
            // together with the original defaults mask. On a rerun the same default bits lead to
            // the same substitutions.
            scope.d = new tp(icon, label, modifier, contentDescription, resolvedTint, resolvedBackground, dimmed,
                    onClick, changed, defaults);
        }
    }

    /** Call controls, either in two rows of three or in one row. */
    public static final void CallStage(RoomViewModel viewModel, CallSession session, int endButtonIcon,
            boolean stacked, an0 onEnd, f10 composer, int changed) {
        // nq0.o is passed to both row policies, the outer one in stacked mode and the single row
        // otherwise.
        cl spaceBetween = nq0.o;
        // Boxed values handed to pz.c as its last argument: 48 for each button in the single row
        // and 54 for each button inside a stacked column.
        Integer rowSlotFlags = 48;
        Integer columnSlotFlags = 54;
        composer.f0(-748780789);
        int dirty;
        // Five three-bit slots in argument order: viewModel (h), session (h), endButtonIcon (d),
        // stacked (g) and onEnd (h). Each is checked only when the caller left its bits clear.
        if ((changed & 6) == 0) {
            dirty = (composer.h(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(session) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.d(endButtonIcon) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(stacked) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onEnd) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the false bits 2, 16, 128, 1024 and 8192, which sum to 9362. Any
        // slot that reports true, or that changed supplied differently, breaks the equality.
        if (composer.V(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Only whether a local video track exists is passed on, to the camera button's fb.
            boolean hasLocalVideo = (VideoTrack) session.localVideo.getValue() != null;
            // All six button contents are built before the layout branch, so both layouts use the
            // same six values in the same order: micButton, cameraButton, the two oq variants 0
            // and 1, the end button from endButtonIcon and onEnd, and the eq tagged 2.
            pz micButton = d23.Z(1641934849, new nq(0, session, viewModel), composer);
            pz cameraButton = d23.Z(1010660319, new fb(session, hasLocalVideo), composer);
            pz firstSessionButton = d23.Z(1103843803, new oq(session, 0), composer);
            pz secondSessionButton = d23.Z(-1327905285, new oq(session, 1), composer);
            pz endButton = d23.Z(-638389844, new qq(endButtonIcon, onEnd), composer);
            pz viewModelButton = d23.Z(-1171912669, new eq(2, viewModel), composer);
            // stacked picks an outer row with spacing 8 that holds two columns of three buttons;
            // otherwise all six go into one row. The two branches open different e0 keys, and each
            // closes its own with q(false).
            if (stacked) {
                composer.e0(1135055925);
                tb1 base = tb1.a;
                wb1 fullWidth = of2.c(base, 1.0F);
                o72 outerPolicy = n72.a(new pf(8.0F, new lf(0, (byte) 0)), spaceBetween, composer, 6);
                int keyHash = Long.hashCode(composer.T);
                uo1 locals = composer.l();
                wb1 materialized = r60.D(composer, fullWidth);
                t10 factory = u00.b;
                composer.h0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.r0();
                }
                qc setMeasurePolicy = u00.e;
                qy0.x(composer, setMeasurePolicy, outerPolicy);
                qc setLocals = u00.d;
                qy0.x(composer, setLocals, locals);
                Integer boxedKeyHash = keyHash;
                qc setKeyHash = u00.f;
                qy0.o(composer, boxedKeyHash, setKeyHash);
                q6 applyKeyHash = u00.g;
                qy0.w(composer, applyKeyHash);
                qc setModifier = u00.c;
                qy0.x(composer, setModifier, materialized);
                // Both columns get the same sizing from of2.o(of2.c(base, 1.0F), 68.0F) and the
                // same rx.a policy from uv0.k and nq0.r.
                wb1 firstColumnSize = of2.o(of2.c(base, 1.0F), 68.0F);
                hb arrangement = uv0.k;
                bl start = nq0.r;
                tx firstColumnPolicy = rx.a(arrangement, start, composer, 6);
                int firstKeyHash = Long.hashCode(composer.T);
                uo1 firstLocals = composer.l();
                wb1 firstModifier = r60.D(composer, firstColumnSize);
                composer.h0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.r0();
                }
                qy0.x(composer, setMeasurePolicy, firstColumnPolicy);
                qy0.x(composer, setLocals, firstLocals);
                ds1.r(firstKeyHash, composer, setKeyHash, composer, applyKeyHash);
                qy0.x(composer, setModifier, firstModifier);
                // All three buttons in a column share the same of2.a modifier and the flag value
                // 54.
                gi0 slotModifier = of2.a;
                micButton.c(slotModifier, composer, columnSlotFlags);
                cameraButton.c(slotModifier, composer, columnSlotFlags);
                firstSessionButton.c(slotModifier, composer, columnSlotFlags);
                // Ends the first column; the second column below repeats the same setup with its
                // own key hash and its own locals.
                composer.q(true);
                wb1 secondColumnSize = of2.o(of2.c(base, 1.0F), 68.0F);
                tx secondColumnPolicy = rx.a(arrangement, start, composer, 6);
                int secondKeyHash = Long.hashCode(composer.T);
                uo1 secondLocals = composer.l();
                wb1 secondModifier = r60.D(composer, secondColumnSize);
                composer.h0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.r0();
                }
                qy0.x(composer, setMeasurePolicy, secondColumnPolicy);
                qy0.x(composer, setLocals, secondLocals);
                ds1.r(secondKeyHash, composer, setKeyHash, composer, applyKeyHash);
                qy0.x(composer, setModifier, secondModifier);
                secondSessionButton.c(slotModifier, composer, columnSlotFlags);
                endButton.c(slotModifier, composer, columnSlotFlags);
                viewModelButton.c(slotModifier, composer, columnSlotFlags);
                // Closes the second column, then the outer row, then this branch's e0 group.
                composer.q(true);
                composer.q(true);
                composer.q(false);
            } else {
                // The single-row branch wraps the row in its own e0 key, so switching stacked
                // between passes never mixes the two layouts' groups.
                composer.e0(1135689937);
                wb1 rowModifier = ax0.C(of2.a);
                o72 rowPolicy = n72.a(uv0.g, spaceBetween, composer, 48);
                int keyHash = Long.hashCode(composer.T);
                uo1 locals = composer.l();
                wb1 materialized = r60.D(composer, rowModifier);
                t10 factory = u00.b;
                composer.h0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.r0();
                }
                qy0.x(composer, u00.e, rowPolicy);
                qy0.x(composer, u00.d, locals);
                qy0.o(composer, keyHash, u00.f);
                qy0.w(composer, u00.g);
                qy0.x(composer, u00.c, materialized);
                // Each button gets a fresh p72.a() result and the flag value 48, and this call
                // order is the order of the row's children.
                micButton.c(p72.a(), composer, rowSlotFlags);
                cameraButton.c(p72.a(), composer, rowSlotFlags);
                firstSessionButton.c(p72.a(), composer, rowSlotFlags);
                secondSessionButton.c(p72.a(), composer, rowSlotFlags);
                endButton.c(p72.a(), composer, rowSlotFlags);
                viewModelButton.c(p72.a(), composer, rowSlotFlags);
                composer.q(true);
                composer.q(false);
            }
        } else {
            composer.Y();
        }
        cw1 scope = composer.u();
        if (scope != null) {
            // The rq restart keeps endButtonIcon, stacked and onEnd, so a rerun rebuilds the same
            // buttons and layout choice.
            scope.d = new rq(viewModel, session, endButtonIcon, stacked, onEnd, changed);
        }
    }

    /**
     * Passes participants, compact and tileFor to an iq tagged 0 and hands the d23.Z result to
     * g2.b with of2.c and nq0.j. How the avatars are laid out is decided inside iq, not here.
     */
    public static final void ParticipantAvatars(ArrayList participants, boolean compact, ln0 tileFor, f10 composer,
            int changed) {
        composer.f0(-1896518141);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(participants) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(compact) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(tileFor) ? 256 : 128;
        }
        // Three slots: participants (h), compact (g) and tileFor (h); 0x93 against 146 has the
        // same meaning as in IncomingCallWhileInMeeting.
        if (composer.V(dirty & 1, (dirty & 0x93) != 146)) {
            // 3126 is the changed value given to g2.b for its fixed arguments, and 4 its last
            // integer.
            g2.b(of2.c, nq0.j, d23.Z(1911578861, new iq(0, participants, tileFor, compact), composer), composer, 3126,
                    4);
        } else {
            composer.Y();
        }
        cw1 scope = composer.u();
        if (scope != null) {
            // The eb restart carries the same three arguments and the original changed.
            scope.d = new eb(participants, compact, tileFor, changed);
        }
    }

    /**
     * Row with a status dot, a status text and two CallActionButtons for chat and minimise. The
     * status is resolved in this order: not joined gives "Connecting…"; joined with no peer states
     * gives "Waiting for the others to join"; every peer CONNECTED gives "Connected"; otherwise
     * any FAILED or CLOSED gives "Could not reach everyone", then any DISCONNECTED gives
     * "Reconnecting…", and anything else gives "Connecting…". Example: {CONNECTED, DISCONNECTED,
     * FAILED} ends as "Could not reach everyone", and {CONNECTED, NEW} as "Connecting…".
     */
    public static final void CallStatusLine(RoomViewModel viewModel, CallSession session, f10 composer, int changed) {
        composer.f0(1440634317);
        int dirty = changed | (composer.h(viewModel) ? 4 : 2) | (composer.h(session) ? 32 : 16);
        // Two slots: viewModel and session, both checked with h. 0x13 keeps bit 0 and the false
        // bits 2 and 16, which sum to 18.
        if (composer.V(dirty & 1, (dirty & 0x13) != 18)) {
            Map peerStates = session.peerStates();
            // The value of session.joined is unboxed to boolean, so a null value there would throw
            // NullPointerException.
            boolean joined = (Boolean) session.joined.getValue();
            String status = "Connecting\u2026";
            // The labelled block lets each decision jump past the remaining checks with break
            // resolve. Leaving the for loop without a break means no state differed from
            // CONNECTED.
            resolve: {
                if (joined) {
                    if (peerStates.isEmpty()) {
                        status = "Waiting for the others to join";
                    } else {
                        Iterable states = (Iterable) peerStates.values();
                        boolean isCollection = states instanceof Collection;
                        // values() of a non-empty Map is a non-empty Collection of the same size,
                        // so this guard and the later isEmpty tests pass here; they would only
                        // matter for an Iterable that is not a Collection.
                        if (!isCollection || !((Collection) states).isEmpty()) {
                            for (PeerConnection.PeerConnectionState state : (Iterable<PeerConnection.PeerConnectionState>) states) {
                                // CONNECTED peers are skipped. The first peer in any other state
                                // starts one full scan of all states, and every path after that
                                // scan leaves the block, so later peers never reach this test.
                                if (state == PeerConnection.PeerConnectionState.CONNECTED) {
                                    continue;
                                }
                                if (!isCollection || !((Collection) states).isEmpty()) {
                                    // Any FAILED or CLOSED state anywhere wins over DISCONNECTED,
                                    // whichever peer started the scan.
                                    for (PeerConnection.PeerConnectionState other : (Iterable<PeerConnection.PeerConnectionState>) states) {
                                        if (other != PeerConnection.PeerConnectionState.FAILED
                                                && other != PeerConnection.PeerConnectionState.CLOSED) {
                                            continue;
                                        }
                                        status = "Could not reach everyone";
                                        break resolve;
                                    }
                                }
                                if (isCollection && ((Collection) states).isEmpty()) {
                                    break resolve;
                                }
                                // The second scan stops at the first DISCONNECTED. If there is
                                // none, the status stays "Connecting…", which covers peers in NEW
                                // or CONNECTING.
                                Iterator iterator = states.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break resolve;
                                    }
                                } while ((PeerConnection.PeerConnectionState) iterator.next()
                                        != PeerConnection.PeerConnectionState.DISCONNECTED);
                                status = "Reconnecting\u2026";
                                break resolve;
                            }
                        }
                        // Reached only when the loop ran through every state and each was
                        // CONNECTED.
                        status = "Connected";
                    }
                }
            }
            CallPayload call = viewModel.currentCall();
            // Elapsed seconds of the current call; with no current call, callDurationMillis
            // receives null and returns 0.
            long durationSeconds = callDurationMillis(call != null ? call.startedAt : null, composer);
            wb1 rowSize = of2.e(of2.a, 40.0F);
            o72 rowPolicy = n72.a(new pf(8.0F, new lf(0, (byte) 0)), nq0.p, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            uo1 locals = composer.l();
            wb1 materialized = r60.D(composer, rowSize);
            t10 factory = u00.b;
            composer.h0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.r0();
            }
            qy0.x(composer, u00.e, rowPolicy);
            qy0.x(composer, u00.d, locals);
            qy0.o(composer, keyHash, u00.f);
            qy0.w(composer, u00.g);
            qy0.x(composer, u00.c, materialized);
            // The dot is dp.c for "Connected", cx.c at 0.3 when fj2.R(status, "Waiting", false)
            // holds, and dp.g for anything else. These tests compare the literal strings assigned
            // above, so a renamed status string must also be renamed here and in the next line.
            jm.a(bx0.t(d23.B(of2.k(tb1.a, 7.0F), h72.a),
                    status.equals("Connected") ? dp.c
                            : fj2.R(status, "Waiting", false) ? cx.b(0.3F, cx.c) : dp.g,
                    ax0.j), composer, 0);
            // Only the connected text shows the timer: cz0.v of the seconds is appended after " ·
            // ".
            String statusText = status.equals("Connected") ? "Connected \u00b7 ".concat(cz0.v(durationSeconds)) : status;
            long textColor = cx.b(0.82F, cx.c);
            iq2 textStyle = ((iu2) composer.j(ku2.a)).k;
            op2.b(statusText, new l11(1.0F, true), textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    textStyle, composer, 384, 24960, 110584);
            // Chat opens through an n6 naming openCallChat, rebuilt when h(viewModel) reports
            // true. The flag 48 given to CallActionButton supplies its label slot, which that
            // method never checks itself.
            boolean viewModelChanged = composer.h(viewModel);
            Object chatAction = composer.Q();
            hb empty = y00.a;
            if (viewModelChanged || chatAction == empty) {
                n6 reference = new n6(0, viewModel, RoomViewModel.class, "openCallChat", "openCallChat()V", 0, 0, 5);
                composer.o0(reference);
                chatAction = reference;
            }
            CallActionButton(R.drawable.ic_call_chat, "Chat", (an0) (ao0) chatAction, composer, 48);
            // Minimise uses an hq tagged 1 instead of an n6, under the same rebuild rule keyed on
            // viewModel.
            boolean viewModelChangedForMinimise = composer.h(viewModel);
            Object minimiseAction = composer.Q();
            if (viewModelChangedForMinimise || minimiseAction == empty) {
                minimiseAction = new hq(viewModel, 1);
                composer.o0(minimiseAction);
            }
            CallActionButton(R.drawable.ic_call_minimise, "Minimise the meeting", (an0) minimiseAction, composer, 48);
            composer.q(true);
        } else {
            composer.Y();
        }
        cw1 scope = composer.u();
        if (scope != null) {
            // The w2 restart puts changed first and a tag of 4 before the arguments; PreJoinScreen
            // uses the same class with tag 3.
            scope.d = new w2(changed, 4, viewModel, session);
        }
    }

    /** Chip showing a call event line. */
    public static final void CallEventChip(String text, f10 composer, int changed) {
        composer.f0(-326932029);
        // 0x30 is always OR-ed in, so the second slot always counts as supplied. With the 0x13
        // mask, only the text check (4 or 2) and bit 0 decide, and 18 means the text check
        // reported false.
        int dirty = changed | (composer.f(text) ? 4 : 2) | 0x30;
        if (composer.V(dirty & 1, (dirty & 0x13) != 18)) {
            // colors comes from composer.j(nq2.c) cast to s32; its d, g and a fields go to the
            // background call, the m7.m call and the text respectively.
            s32 colors = (s32) composer.j(nq2.c);
            if (!yi2.V(text, "no answer", false)) {
                yi2.V(text, "cancelled", false);
            }
            g72 shape = u32.a;
            wb1 chip = m7.G(m7.m(bx0.t(d23.B(tb1.a, shape), colors.d, ax0.j), 1.0F, colors.g, shape), 11.0F, 7.0F);
            o72 rowPolicy = n72.a(new pf(10.0F, new lf(0, (byte) 0)), nq0.p, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            uo1 locals = composer.l();
            wb1 materialized = r60.D(composer, chip);
            t10 factory = u00.b;
            composer.h0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.r0();
            }
            qy0.x(composer, u00.e, rowPolicy);
            qy0.x(composer, u00.d, locals);
            qy0.o(composer, keyHash, u00.f);
            qy0.w(composer, u00.g);
            qy0.x(composer, u00.c, materialized);
            op2.b(yi2.u0(yi2.j0(text, "\ud83d\udcde")).toString(), null, colors.a, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, ((iu2) composer.j(ku2.a)).k, composer, 0, 0, 131066);
            composer.e0(1661933499);
            composer.q(false);
            composer.q(true);
        } else {
            composer.Y();
        }
        cw1 scope = composer.u();
        if (scope != null) {
            // The pp restart holds only text and changed; its 0 tag picks which form of pp this
            // is.
            scope.d = new pp(text, changed, 0);
        }
    }

    /**
     * Row with a message taking the remaining width and an optional action button. actionLabel has
     * no check of its own: its slot (bits 4–6) is filled only from changed, which is why every
     * caller in this class passes a value containing 0x30 (48, 54, 432 or 438).
     */
    public static final void NoticeCard(String message, String actionLabel, an0 onAction, f10 composer, int changed) {
        composer.f0(-1055143924);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onAction is checked with h; message was checked above with f, so a new string with equal
        // text counts as unchanged.
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onAction) ? 256 : 128;
        }
        // With the actionLabel slot taken from changed, the 0x93 test compares the 2, 16 and 128
        // bits of message, actionLabel and onAction with 146.
        if (composer.V(dirty & 1, (dirty & 0x93) != 146)) {
            gi0 fillWidth = of2.a;
            g72 shape = u32.a;
            wb1 card = m7.G(m7.m(bx0.t(d23.B(fillWidth, shape), uv0.f(4062321938L), ax0.j), 1.0F,
                    cx.b(0.34F, dp.g), shape), 12.0F, 8.0F);
            o72 rowPolicy = n72.a(new pf(10.0F, new lf(0, (byte) 0)), nq0.p, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            uo1 locals = composer.l();
            wb1 materialized = r60.D(composer, card);
            t10 factory = u00.b;
            composer.h0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.r0();
            }
            qy0.x(composer, u00.e, rowPolicy);
            qy0.x(composer, u00.d, locals);
            qy0.o(composer, keyHash, u00.f);
            qy0.w(composer, u00.g);
            qy0.x(composer, u00.c, materialized);
            long textColor = cx.c;
            iq2 textStyle = ((iu2) composer.j(ku2.a)).l;
            // dirty & 0xe forwards message's slot as the first slot of op2.b, and 0x180 fills the
            // third slot, where the colour goes.
            op2.b(message, new l11(1.0F, true), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    textStyle, composer, dirty & 0xe | 0x180, 0, 131064);
            // The button is drawn only when actionLabel is non-null. Each branch opens its own e0
            // key, and the single q(false) below closes whichever was opened.
            if (actionLabel != null) {
                composer.e0(1755582452);
                // dirty >> 6 & 0xe moves onAction's slot (bits 7–9) into the first slot of bx0.g,
                // whose first argument it is. Example: a changed onAction gives 256, which shifts
                // to 4. The label itself is drawn through pq.
                bx0.g(onAction, null, false, null, null, null, d23.Z(-1425376568, new pq(actionLabel, 0), composer),
                        composer, dirty >> 6 & 0xe | 0x30000000, 510);
            } else {
                composer.e0(-1463920366);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.Y();
        }
        cw1 scope = composer.u();
        if (scope != null) {
            // The sq restart holds message, actionLabel and onAction with the original changed and
            // tag 0.
            scope.d = new sq(message, actionLabel, onAction, changed, 0);
        }
    }

    /**
     * Chooses one of four outcomes from the view model. If an incoming call exists with nothing
     * pending or current and the phase is IN_PROGRESS, MeetingInProgressStrip is drawn. If there
     * is a minimised current call and nothing pending, MeetingInProgressBanner is drawn. If there
     * is neither a pending nor a current call, nothing is drawn. Otherwise g2.d is drawn with aq
     * content. Example: a current call that is not minimised, with nothing pending, reaches g2.d
     * with pendingCall null.
     */
    public static final void CallStateRouter(RoomViewModel viewModel, f10 composer, int changed) {
        composer.f0(83098948);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // One slot, viewModel; 3 keeps bit 0 and the false bit 2.
        if (composer.V(dirty & 1, (dirty & 3) != 2)) {
            CallPayload incomingCall = viewModel.incomingCall();
            CallParams pendingCall = viewModel.pendingCall();
            CallPayload currentCall = viewModel.currentCall();
            // The incoming call only gets the strip while the phase is IN_PROGRESS; in any other
            // phase the tests continue below.
            if (incomingCall != null && pendingCall == null && currentCall == null
                    && (CallPhase) viewModel.callPhase.getValue() == CallPhase.IN_PROGRESS) {
                composer.e0(1699939738);
                // dirty & 0xe passes viewModel's slot on as the first slot of
                // MeetingInProgressStrip.
                MeetingInProgressStrip(viewModel, incomingCall, composer, dirty & 0xe);
                composer.q(false);
                // Each early return stores its own vp, with tags 4, 5 and 6, and leaves before the
                // final restart with tag 7, so each path stores exactly one restart.
                cw1 scope = composer.u();
                if (scope != null) {
                    scope.d = new vp(viewModel, changed, 4);
                    return;
                }
                return;
            }
            // On the path without the strip, an empty e0/q(false) pair keyed 1693944958 takes its
            // place; the banner test below uses the same key for its own empty pair.
            composer.e0(1693944958);
            composer.q(false);
            // The banner is shown only when the current call is minimised and nothing is pending;
            // a pending call always reaches the g2.d path, even while minimised.
            if (currentCall != null && (Boolean) viewModel.callMinimised.getValue() && pendingCall == null) {
                composer.e0(1700074216);
                MeetingInProgressBanner(viewModel, currentCall, composer, dirty & 0xe);
                composer.q(false);
                cw1 scope = composer.u();
                if (scope != null) {
                    scope.d = new vp(viewModel, changed, 5);
                    return;
                }
                return;
            }
            composer.e0(1693944958);
            composer.q(false);
            // Nothing is drawn when there is neither a pending nor a current call.
            if (pendingCall == null && currentCall == null) {
                cw1 scope = composer.u();
                if (scope != null) {
                    scope.d = new vp(viewModel, changed, 6);
                    return;
                }
                return;
            }
            // Reached when a call is pending, or when a current call exists that is not minimised
            // or is minimised with a call pending. pendingCall may be null here, and xp receives
            // it as it is.
            boolean dismissChanged = composer.h(pendingCall) | composer.h(viewModel);
            Object onDismiss = composer.Q();
            if (dismissChanged || onDismiss == y00.a) {
                onDismiss = new xp(pendingCall, viewModel);
                composer.o0(onDismiss);
            }
            // g2.d gets the xp dismiss, a ba0 built from true, false, false, false and 38, and
            // content from an aq holding all four call values and tag 1.
            g2.d((an0) onDismiss, new ba0(true, false, false, false, 38),
                    d23.Z(-212863973, new aq(pendingCall, viewModel, incomingCall, currentCall, 1), composer), composer,
                    432);
        } else {
            composer.Y();
        }
        // Reached after the g2.d path or the skip path, storing vp tag 7.
        cw1 scope = composer.u();
        if (scope != null) {
            scope.d = new vp(viewModel, changed, 7);
        }
    }

    /**
     * Takes changed first and participants last. Draws a scrollable column with a header of
     * "People" and the count passed to qh1.e with "  " and " of 8", then one row per tile in list
     * order with the name, a dp.c dot when sharing or speaking, and a state text. State precedence
     * is "Sharing", then "Speaking", then the tile's status, then "Muted" when muted, otherwise
     * none. Example: a muted tile with status "Reconnecting…" shows the status, not "Muted".
     */
    public static final void ParticipantList(int changed, f10 composer, ArrayList participants) {
        mf spaceBetween = uv0.g;
        cl centerVertically = nq0.p;
        composer.f0(-1101307563);
        // One slot, participants, always checked with h; 3 and 2 play the same role as in
        // CallStateRouter.
        int dirty = changed | (composer.h(participants) ? 4 : 2);
        if (composer.V(dirty & 1, (dirty & 3) != 2)) {
            gi0 fillWidth = of2.a;
            wb1 scrollable = m7.U(m7.J(m7.H(ax0.C(fillWidth), 20.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 20.0F, 7),
                    m7.O(composer), false, 14);
            tx columnPolicy = rx.a(new pf(14.0F, new lf(0, (byte) 0)), nq0.r, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            uo1 locals = composer.l();
            wb1 materialized = r60.D(composer, scrollable);
            t10 factory = u00.b;
            composer.h0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.r0();
            }
            qc setMeasurePolicy = u00.e;
            qy0.x(composer, setMeasurePolicy, columnPolicy);
            qc setLocals = u00.d;
            qy0.x(composer, setLocals, locals);
            Integer boxedKeyHash = keyHash;
            qc setKeyHash = u00.f;
            qy0.o(composer, boxedKeyHash, setKeyHash);
            q6 applyKeyHash = u00.g;
            qy0.w(composer, applyKeyHash);
            qc setModifier = u00.c;
            qy0.x(composer, setModifier, materialized);
            o72 headerPolicy = n72.a(spaceBetween, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.T);
            uo1 headerLocals = composer.l();
            wb1 headerModifier = r60.D(composer, fillWidth);
            composer.h0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.r0();
            }
            qy0.x(composer, setMeasurePolicy, headerPolicy);
            qy0.x(composer, setLocals, headerLocals);
            ds1.r(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
            qy0.x(composer, setModifier, headerModifier);
            long textColor = cx.c;
            pi2 typography = ku2.a;
            op2.b("People", null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((iu2) composer.j(typography)).h, composer, 390, 0, 131066);
            // The count shown is the full list size, including any tile the caller passes for the
            // user.
            op2.b(qh1.e(participants.size(), "  ", " of 8"), null, cx.b(0.55F, textColor), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, ((iu2) composer.j(typography)).n, composer, 384, 0, 131066);
            composer.q(true);
            // The loop is wrapped in one e0 group that is closed after the last row, before the
            // column ends.
            composer.e0(-29866857);
            int size = participants.size();
            int index = 0;
            while (index < size) {
                Object item = participants.get(index);
                index++;
                CallTileModel tile = (CallTileModel) item;
                boolean sharing = tile.sharing;
                boolean speaking = tile.speaking;
                String state;
                // Sharing is tested before speaking, so a tile that is both shows "Sharing".
                if (sharing) {
                    state = "Sharing";
                } else if (speaking) {
                    state = "Speaking";
                } else {
                    // A status wins over muted: "Muted" appears only when status is null.
                    state = tile.status;
                    if (state == null) {
                        if (tile.muted) {
                            state = "Muted";
                        } else {
                            state = null;
                        }
                    }
                }
                wb1 rowBase = of2.a;
                // Each row's semantics object, an e tagged 9, carries the tile and its state and
                // is rebuilt when either reports a change.
                boolean semanticsChanged = composer.h(tile) | composer.f(state);
                Object semantics = composer.Q();
                if (semanticsChanged || semantics == y00.a) {
                    semantics = new e(9, tile, state);
                    composer.o0(semantics);
                }
                ln0 semanticsBlock = (ln0) semantics;
                wb1 rowModifier = rowBase.c(new xv(semanticsBlock));
                o72 rowPolicy = n72.a(spaceBetween, centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composer.T);
                uo1 rowLocals = composer.l();
                wb1 rowMaterialized = r60.D(composer, rowModifier);
                t10 rowFactory = u00.b;
                composer.h0();
                if (composer.S) {
                    composer.k(rowFactory);
                } else {
                    composer.r0();
                }
                qy0.x(composer, u00.e, rowPolicy);
                qy0.x(composer, u00.d, rowLocals);
                qy0.o(composer, rowKeyHash, u00.f);
                qy0.w(composer, u00.g);
                qy0.x(composer, u00.c, rowMaterialized);
                String name = tile.name;
                long nameColor = cx.c;
                pi2 rowTypography = ku2.a;
                iq2 nameStyle = ((iu2) composer.j(rowTypography)).j;
                op2.b(name, new l11(1.0F, true), nameColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        nameStyle, composer, 384, 0, 131064);
                // The dot uses tile.sharing and the speaking local, the same two facts that lead
                // the state order.
                if (!tile.sharing && !speaking) {
                    composer.e0(533249869);
                    composer.q(false);
                } else {
                    composer.e0(584525450);
                    jm.a(bx0.t(d23.B(of2.k(m7.J(tb1.a, 0.0F, 0.0F, 6.0F, 0.0F, 11), 7.0F), h72.a), dp.c, ax0.j),
                            composer, 0);
                    composer.q(false);
                }
                // Rows without a state draw nothing after the name; an empty e0/q(false) pair
                // keyed 584682402 takes the text's place.
                if (state == null) {
                    composer.e0(584682402);
                    composer.q(false);
                } else {
                    composer.e0(584682403);
                    op2.b(state, null, cx.b(0.82F, nameColor), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, ((iu2) composer.j(rowTypography)).m, composer, 384, 0, 131066);
                    composer.q(false);
                }
                // Closes the row opened for this tile, once per pass through the loop.
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.Y();
        }
        cw1 scope = composer.u();
        if (scope != null) {
            // The kq restart keeps participants and changed with tag 1, matching this method's
            // changed-first order.
            scope.d = new kq(participants, changed, 1);
        }
    }

    /**
     * Draws nq2.a around a yp that receives the view model, a stored offset holder, a microphone
     * flag, the room name, the elapsed seconds and the call.
     */
    public static final void MeetingInProgressBanner(RoomViewModel viewModel, CallPayload call, f10 composer,
            int changed) {
        composer.f0(-144958079);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(call) ? 32 : 16;
        }
        // Two slots, viewModel and call, each checked only when changed leaves them clear; 0x13
        // against 18 as in CallStatusLine.
        if (composer.V(dirty & 1, (dirty & 0x13) != 18)) {
            CallSession session = viewModel.session();
            // call.startedAt may be null or unparsable; either way callDurationMillis returns 0.
            long durationSeconds = callDurationMillis(call.startedAt, composer);
            String roomName = viewModel.roomNameFor(call);
            Object remembered = composer.Q();
            // The offset holder, starting at xh1(0L), is created once with no key, so it keeps its
            // value when the call changes.
            if (remembered == y00.a) {
                remembered = zz0.z(new xh1(0L));
                composer.o0(remembered);
            }
            ae1 offset = (ae1) remembered;
            // muted is true only when there is a session whose micOn() is false; without a session
            // the flag handed to yp, !muted, is true.
            boolean muted = session != null && !session.micOn();
            // nq2.a gets 6 as its changed value; the content is rebuilt through d23.Z under its
            // own key.
            nq2.a(d23.Z(-460133045, new yp(viewModel, offset, !muted, roomName, durationSeconds, call), composer),
                    composer, 6);
        } else {
            composer.Y();
        }
        cw1 scope = composer.u();
        if (scope != null) {
            scope.d = new zp(viewModel, call, changed, 0);
        }
    }

    /**
     * Four outcomes, each leaving with its own vp restart (tags 0–3): no incoming call; a pending
     * call or a phase other than RINGING; a current call, which draws nq2.a with wp tag 0 only
     * when minimised; or g2.d with wp tag 1.
     */
    public static final void IncomingCallPrompt(RoomViewModel viewModel, f10 composer, int changed) {
        composer.f0(-690769156);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        cw1 scope;
        vp restart;
        if (composer.V(dirty & 1, (dirty & 3) != 2)) {
            CallPayload call = viewModel.incomingCall();
            // With no incoming call nothing is drawn, and vp tag 0 is stored.
            if (call == null) {
                scope = composer.u();
                if (scope != null) {
                    restart = new vp(viewModel, changed, 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            // A pending call, or a phase other than RINGING, hides the prompt and stores vp tag 1.
            if (viewModel.pendingCall() != null || (CallPhase) viewModel.callPhase.getValue() != CallPhase.RINGING) {
                scope = composer.u();
                if (scope != null) {
                    restart = new vp(viewModel, changed, 1);
                    scope.d = restart;
                    return;
                }
                return;
            }
            // While already in a call, the prompt appears only in minimised mode. Otherwise only
            // empty e0/q(false) pairs are emitted before vp tag 2 is stored.
            if (viewModel.currentCall() != null) {
                composer.e0(-1515386291);
                // The nested e0 key changes with callMinimised, so the minimised content and the
                // empty branch never share a group.
                if ((Boolean) viewModel.callMinimised.getValue()) {
                    composer.e0(-1515353307);
                    nq2.a(d23.Z(603457017, new wp(viewModel, call, 0, (byte) 0), composer), composer, 6);
                } else {
                    composer.e0(-1523530394);
                }
                composer.q(false);
                composer.q(false);
                scope = composer.u();
                if (scope != null) {
                    restart = new vp(viewModel, changed, 2);
                    scope.d = restart;
                    return;
                }
                return;
            }
            composer.e0(-1523530394);
            composer.q(false);
            // The dismiss l2(7) is stored once, with no key. The same construction serves as the
            // action of the NoticeCards without a label in CallDetailPanel.
            Object onDismiss = composer.Q();
            if (onDismiss == y00.a) {
                onDismiss = new l2(7);
                composer.o0(onDismiss);
            }
            // ba0 is built here from four false values and 36, against true and 38 in
            // CallStateRouter; the content is a wp tagged 1.
            g2.d((an0) onDismiss, new ba0(false, false, false, false, 36),
                    d23.Z(1695810437, new wp(viewModel, call, 1, (byte) 0), composer), composer, 438);
        } else {
            composer.Y();
        }
        // Reached after g2.d or on the skip path, storing vp tag 3.
        scope = composer.u();
        if (scope == null) {
            return;
        }
        restart = new vp(viewModel, changed, 3);
        scope.d = restart;
    }

    /**
     * Card with a dp.c dot, a column holding the kind with elapsed time and a one-line summary of
     * who is in, and an open button unless compact. The summary prefers the sharer, then the
     * starter for one or no names, then "A and B", "A, B and C", or "<first> and N more".
     */
    public static final void MeetingInProgressCard(CallPayload call, boolean compact, an0 onOpen, f10 composer,
            int changed) {
        composer.f0(-1905843964);
        // All three arguments are checked without looking at changed: call (h), compact (g) and
        // onOpen (h).
        int dirty = changed | (composer.h(call) ? 4 : 2) | (composer.g(compact) ? 32 : 16)
                | (composer.h(onOpen) ? 256 : 128);
        if (composer.V(dirty & 1, (dirty & 0x93) != 146)) {
            s32 colors = (s32) composer.j(nq2.c);
            // call.startedAt may be null; the duration then reads as zero seconds.
            long durationSeconds = callDurationMillis(call.startedAt, composer);
            gi0 fillWidth = of2.a;
            long liveColor = dp.c;
            long cardBackground = cx.b(0.14F, liveColor);
            fr0 rectangle = ax0.j;
            wb1 card = m7.G(bx0.t(fillWidth, cardBackground, rectangle), 14.0F, 9.0F);
            o72 rowPolicy = n72.a(new pf(10.0F, new lf(0, (byte) 0)), nq0.p, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            uo1 locals = composer.l();
            wb1 materialized = r60.D(composer, card);
            t10 factory = u00.b;
            composer.h0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.r0();
            }
            qc setMeasurePolicy = u00.e;
            qy0.x(composer, setMeasurePolicy, rowPolicy);
            qc setLocals = u00.d;
            qy0.x(composer, setLocals, locals);
            Integer boxedKeyHash = keyHash;
            qc setKeyHash = u00.f;
            qy0.o(composer, boxedKeyHash, setKeyHash);
            q6 applyKeyHash = u00.g;
            qy0.w(composer, applyKeyHash);
            qc setModifier = u00.c;
            qy0.x(composer, setModifier, materialized);
            jm.a(bx0.t(d23.B(of2.k(tb1.a, 8.0F), h72.a), liveColor, rectangle), composer, 0);
            l11 weight = new l11(1.0F, true);
            tx columnPolicy = rx.a(uv0.i, nq0.r, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            uo1 columnLocals = composer.l();
            wb1 columnModifier = r60.D(composer, weight);
            composer.h0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.r0();
            }
            qy0.x(composer, setMeasurePolicy, columnPolicy);
            qy0.x(composer, setLocals, columnLocals);
            ds1.r(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            qy0.x(composer, setModifier, columnModifier);
            // ds1.h joins "Video meeting" or "Audio call" with " · " and cz0.v of the seconds;
            // kind is compared with equals on call.kind, which must not be null.
            op2.b(ds1.h(call.kind.equals("video") ? "Video meeting" : "Audio call", " \u00b7 ",
                    cz0.v(durationSeconds)), null, colors.a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((iu2) composer.j(ku2.a)).m, composer, 0, 0, 131066);
            ArrayList participants = call.activeParticipants();
            ArrayList names = new ArrayList<>();
            int size = participants.size();
            int index = 0;
            String name;
            // name is reset to null at the top of each pass, so the loop always leaves it null;
            // after the loop the same variable is reused for the sharer's name.
            while (true) {
                name = null;
                if (index >= size) {
                    break;
                }
                Object item = participants.get(index);
                index++;
                UserProfile user = ((CallParticipant) item).user;
                if (user != null) {
                    String displayName = user.displayName;
                    // A displayName for which yi2.e0 holds is replaced by username, and a null
                    // username leaves the participant out of names.
                    if (!yi2.e0(displayName)) {
                        name = displayName;
                    }
                    if (name == null) {
                        name = user.username;
                    }
                }
                if (name != null) {
                    names.add(name);
                }
            }
            // name becomes call.nameOf(sharerId) when someone shares; if that returns null, the
            // count-based summaries below apply.
            String sharerId = call.sharerId;
            if (sharerId != null) {
                name = call.nameOf(sharerId);
            }
            String starter = r60.l(call);
            String summary;
            // The sharer form wins over all others and still reports names.size(). Example: a
            // sharer with 3 named participants gives "<sharer> is sharing · 3 in the call".
            if (name != null) {
                summary = name + " is sharing \u00b7 " + names.size() + " in the call";
            } else if (names.size() <= 1) {
                if (starter == null) {
                    starter = (String) vw.c0(names);
                    if (starter == null) {
                        starter = "Someone";
                    }
                }
                summary = starter + " started it \u00b7 " + names.size() + " in the call";
            } else if (names.size() == 2) {
                Object first = names.get(0);
                Object second = names.get(1);
                summary = first + " and " + second;
            } else if (names.size() == 3) {
                Object first = names.get(0);
                Object second = names.get(1);
                Object third = names.get(2);
                summary = first + ", " + second + " and " + third;
            } else {
                Object first = names.get(0);
                int others = names.size() - 1;
                summary = first + " and " + others + " more";
            }
            op2.b(summary, null, colors.b, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((iu2) composer.j(ku2.a)).n, composer, 0, 0, 131066);
            composer.q(true);
            // The open button appears only when not compact. dirty >> 6 & 0xe moves onOpen's slot
            // (bits 7–9) into bx0.c's first slot.
            if (!compact) {
                composer.e0(-1780107639);
                bx0.c(onOpen, null, false, null, null, null, null, null, bx0.m, composer,
                        dirty >> 6 & 0xe | 0x30000000, 510);
            } else {
                composer.e0(590352770);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.Y();
        }
        cw1 scope = composer.u();
        if (scope != null) {
            scope.d = new tq(call, compact, onOpen, changed);
        }
    }

    /**
     * Box holding either a shared screen with a strip of up to four tiles, or ParticipantAvatars,
     * plus a column of notices placed with nq0.g and, when lowBandwidth is true, one more notice
     * placed with nq0.m. The shared screen is used only when screenShare() and screenShareVideo
     * are both non-null. The strip puts the sharer first when they are among the tiles and turns
     * the overflow into a "+N more" box that calls onShowEveryone. Notices come in the order
     * primary, secondary, phone call, error.
     */
    public static final void CallDetailPanel(RoomViewModel viewModel, CallSession session, ArrayList participants,
            boolean compact, ln0 tileFor, wb1 modifier, an0 onShowEveryone, f10 composer, int changed) {
        bl start = nq0.r;
        dl topStart = nq0.f;
        composer.f0(-1524321238);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(session) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(participants) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(compact) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(tileFor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(modifier) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onShowEveryone) ? 1048576 : 524288;
        }
        // Seven slots; 0x92493 keeps bit 0 and the false bits 2, 16, 128, 1024, 8192, 65536 and
        // 524288, which sum to 599186.
        if (composer.V(dirty & 1, (0x92493 & dirty) != 599186)) {
            ActiveSessionInfo share = session.screenShare();
            VideoTrack shareTrack = (VideoTrack) session.screenShareVideo.getValue();
            e91 boxPolicy = jm.d(topStart, false);
            int keyHash = Long.hashCode(composer.T);
            uo1 locals = composer.l();
            wb1 materialized = r60.D(composer, modifier);
            t10 factory = u00.b;
            composer.h0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.r0();
            }
            qc setMeasurePolicy = u00.e;
            qy0.x(composer, setMeasurePolicy, boxPolicy);
            qc setLocals = u00.d;
            qy0.x(composer, setLocals, locals);
            Integer boxedKeyHash = keyHash;
            qc setKeyHash = u00.f;
            qy0.o(composer, boxedKeyHash, setKeyHash);
            q6 applyKeyHash = u00.g;
            qy0.w(composer, applyKeyHash);
            qc setModifier = u00.c;
            qy0.x(composer, setModifier, materialized);
            fp0 boxScope = fp0.j;
            tb1 base = tb1.a;
            // The share layout needs both an active share and its video track. A share without a
            // track, or no share at all, shows ParticipantAvatars instead, with the same e0 key in
            // both fallbacks.
            if (share != null) {
                String sharerId = share.id;
                if (shareTrack != null) {
                    composer.e0(295275617);
                    gi0 fillMax = of2.c;
                    tx columnPolicy = rx.a(new pf(8.0F, new lf(0, (byte) 0)), start, composer, 6);
                    int columnKeyHash = Long.hashCode(composer.T);
                    uo1 columnLocals = composer.l();
                    wb1 columnModifier = r60.D(composer, fillMax);
                    composer.h0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.r0();
                    }
                    qy0.x(composer, setMeasurePolicy, columnPolicy);
                    qy0.x(composer, setLocals, columnLocals);
                    ds1.r(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    qy0.x(composer, setModifier, columnModifier);
                    CallPayload call = viewModel.currentCall();
                    String sharerName;
                    // sharerName falls back to "Someone" when there is no current call or nameOf
                    // returns null; the assignment inside the condition only runs when call is
                    // non-null.
                    if (call == null || (sharerName = call.nameOf(sharerId)) == null) {
                        sharerName = "Someone";
                    }
                    CallPayload surfaceCall = viewModel.currentCall();
                    // The surface word defaults to "screen". It becomes "window" when
                    // bx0.q(shareSurface, "window") holds and "tab" when bx0.q(shareSurface,
                    // "tab") holds; any other value, or no current call, keeps "screen".
                    String surface = "screen";
                    if (surfaceCall != null) {
                        String shareSurface = surfaceCall.shareSurface;
                        String candidate = "window";
                        if (!bx0.q(shareSurface, "window")) {
                            candidate = "tab";
                            if (bx0.q(shareSurface, "tab")) {
                                surface = candidate;
                            }
                        } else {
                            surface = candidate;
                        }
                    }
                    // The title is ds1.h(sharerName, "’s ", surface). dirty >> 3 & 0xe moves
                    // session's slot (bits 4–6) into the first slot of ScreenShareView.
                    ScreenShareView(session, shareTrack, ds1.h(sharerName, "\u2019s ", surface),
                            new l11(1.0F, true).c(of2.a), composer, dirty >> 3 & 0xe);
                    // ids lists every tile id in participants order; its starting capacity comes
                    // from ww.T(participants).
                    ArrayList ids = new ArrayList<>(ww.T(participants));
                    int size = participants.size();
                    int index = 0;
                    while (index < size) {
                        Object item = participants.get(index);
                        index++;
                        ids.add(((CallTileModel) item).id);
                    }
                    String sharerInCall;
                    // The sharer goes first only when their id is among the tiles; a sharer who
                    // has no tile gets no leading entry.
                    if (sharerId != null && ids.contains(sharerId)) {
                        sharerInCall = sharerId;
                    } else {
                        sharerInCall = null;
                    }
                    // first is r60.A(sharerInCall) when the sharer has a tile, otherwise pf0.e.
                    List first = sharerInCall != null ? r60.A(sharerInCall) : pf0.e;
                    ArrayList rest = new ArrayList<>();
                    int idsSize = ids.size();
                    int idIndex = 0;
                    while (idIndex < idsSize) {
                        Object item = ids.get(idIndex);
                        idIndex++;
                        // rest keeps every id for which bx0.q(id, sharerId) is false, in the
                        // original order.
                        if (!bx0.q((String) item, sharerId)) {
                            rest.add(item);
                        }
                    }
                    // Example: ids [a, b, s, c, d, e] with s sharing gives first [s] and rest [a,
                    // b, c, d, e]; ordered has 6 entries, shown is vw.n0(4, ordered), and hidden
                    // is 6 − 4 = 2, so the box reads "+2 more".
                    ArrayList ordered = vw.j0(first, rest);
                    Iterable shown = vw.n0(4, ordered);
                    // With fewer than four ids the difference is negative and is clamped to 0, so
                    // no "+N more" box is drawn.
                    int hidden = ordered.size() - 4;
                    if (hidden < 0) {
                        hidden = 0;
                    }
                    wb1 strip = m7.P(of2.e(of2.a, 56.0F), m7.O(composer), true, false);
                    o72 stripPolicy = n72.a(new pf(8.0F, new lf(0, (byte) 0)), nq0.p, composer, 54);
                    int stripKeyHash = Long.hashCode(composer.T);
                    uo1 stripLocals = composer.l();
                    wb1 stripModifier = r60.D(composer, strip);
                    t10 stripFactory = u00.b;
                    composer.h0();
                    if (composer.S) {
                        composer.k(stripFactory);
                    } else {
                        composer.r0();
                    }
                    qy0.x(composer, u00.e, stripPolicy);
                    qy0.x(composer, u00.d, stripLocals);
                    qy0.o(composer, stripKeyHash, u00.f);
                    qy0.w(composer, u00.g);
                    qy0.x(composer, u00.c, stripModifier);
                    composer.e0(-1374930777);
                    // Each shown id is matched by a linear search of participants; an id with no
                    // matching tile is skipped, and when several tiles share an id the first one
                    // is drawn.
                    for (String id : (Iterable<String>) shown) {
                        int count = participants.size();
                        int position = 0;
                        Object match;
                        do {
                            if (position >= count) {
                                match = null;
                                break;
                            }
                            match = participants.get(position);
                            position++;
                        } while (!bx0.q(((CallTileModel) match).id, id));
                        CallTileModel tile = (CallTileModel) match;
                        if (tile != null) {
                            // Each tile's group is keyed by its id through c0, and tileFor.g(id)
                            // is cast to sn0 and called with the tile, a modifier from
                            // ax0.o(of2.e(base, 56.0F), 1.3333334F), Boolean.TRUE and the flag
                            // 432.
                            composer.c0(1911441186, id);
                            ((sn0) tileFor.g(id)).i(tile, ax0.o(of2.e(base, 56.0F), 1.3333334F), Boolean.TRUE, composer,
                                    432);
                            composer.q(false);
                        }
                    }
                    composer.q(false);
                    // The "+N more" box is clickable with the description "Show everyone" and
                    // calls onShowEveryone.
                    if (hidden > 0) {
                        composer.e0(327097627);
                        wb1 moreShape = d23.B(ax0.o(of2.e(base, 56.0F), 1.3333334F), u32.a);
                        long textColor = cx.c;
                        // The box uses the same ax0.o(of2.e(base, 56.0F), 1.3333334F) sizing as
                        // the tiles, clipped with u32.a and filled with cx.c at 0.06.
                        wb1 moreButton = g2.m(bx0.t(moreShape, cx.b(0.06F, textColor), ax0.j), false, "Show everyone",
                                new m62(0), onShowEveryone, 9);
                        e91 morePolicy = jm.d(nq0.j, false);
                        int moreKeyHash = Long.hashCode(composer.T);
                        uo1 moreLocals = composer.l();
                        wb1 moreModifier = r60.D(composer, moreButton);
                        t10 moreFactory = u00.b;
                        composer.h0();
                        if (composer.S) {
                            composer.k(moreFactory);
                        } else {
                            composer.r0();
                        }
                        qy0.x(composer, u00.e, morePolicy);
                        qy0.x(composer, u00.d, moreLocals);
                        qy0.o(composer, moreKeyHash, u00.f);
                        qy0.w(composer, u00.g);
                        qy0.x(composer, u00.c, moreModifier);
                        op2.b("+" + hidden + " more", null, cx.b(0.82F, textColor), 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, ((iu2) composer.j(ku2.a)).n, composer, 384, 0, 131066);
                        composer.q(true);
                    } else {
                        composer.e0(298737277);
                    }
                    // Closing order: the "+N more" branch group, the strip, the column, then the
                    // e0 group of the share branch.
                    composer.q(false);
                    composer.q(true);
                    composer.q(true);
                    composer.q(false);
                } else {
                    composer.e0(297206266);
                    // dirty >> 6 & 0x3fe drops the viewModel and session slots and moves
                    // participants, compact and tileFor into bits 1–9, the first three slots of
                    // ParticipantAvatars, in the same order.
                    ParticipantAvatars(participants, compact, tileFor, composer, dirty >> 6 & 0x3fe);
                    composer.q(false);
                }
            } else {
                composer.e0(297206266);
                ParticipantAvatars(participants, compact, tileFor, composer, dirty >> 6 & 0x3fe);
                composer.q(false);
            }
            // The notice column is aligned within the box through boxScope.q with nq0.g and fills
            // the width.
            wb1 topCenter = boxScope.q(base, nq0.g);
            gi0 fillWidth = of2.a;
            wb1 noticeArea = m7.F(topCenter.c(fillWidth), 8.0F);
            tx noticePolicy = rx.a(new pf(6.0F, new lf(0, (byte) 0)), start, composer, 6);
            int noticeKeyHash = Long.hashCode(composer.T);
            uo1 noticeLocals = composer.l();
            wb1 noticeModifier = r60.D(composer, noticeArea);
            t10 noticeFactory = u00.b;
            composer.h0();
            if (composer.S) {
                composer.k(noticeFactory);
            } else {
                composer.r0();
            }
            qc setNoticePolicy = u00.e;
            qy0.x(composer, setNoticePolicy, noticePolicy);
            qc setNoticeLocals = u00.d;
            qy0.x(composer, setNoticeLocals, noticeLocals);
            Integer boxedNoticeKeyHash = noticeKeyHash;
            qc setNoticeKeyHash = u00.f;
            qy0.o(composer, boxedNoticeKeyHash, setNoticeKeyHash);
            q6 applyNoticeKeyHash = u00.g;
            qy0.w(composer, applyNoticeKeyHash);
            qc setNoticeModifier = u00.c;
            qy0.x(composer, setNoticeModifier, noticeModifier);
            // The primary notice gets a "Dismiss" action from a qp tagged 2, rebuilt when
            // h(session) reports true.
            String primaryNotice = (String) session.primaryNotice.getValue();
            hb empty = y00.a;
            if (primaryNotice == null) {
                composer.e0(84628603);
                composer.q(false);
            } else {
                composer.e0(84628604);
                boolean sessionChanged = composer.h(session);
                Object dismiss = composer.Q();
                if (sessionChanged || dismiss == empty) {
                    dismiss = new qp(session, 2);
                    composer.o0(dismiss);
                }
                NoticeCard(primaryNotice, "Dismiss", (an0) dismiss, composer, 48);
                composer.q(false);
            }
            // The secondary notice uses a qp tagged 3; its q(false) comes after the if/else, so it
            // closes whichever e0 was opened.
            String secondaryNotice = (String) session.secondaryNotice.getValue();
            if (secondaryNotice == null) {
                composer.e0(84726842);
            } else {
                composer.e0(84726843);
                boolean sessionChanged = composer.h(session);
                Object dismiss = composer.Q();
                if (sessionChanged || dismiss == empty) {
                    dismiss = new qp(session, 3);
                    composer.o0(dismiss);
                }
                NoticeCard(secondaryNotice, "Dismiss", (an0) dismiss, composer, 48);
            }
            // Closes the secondary notice's group on both branches.
            composer.q(false);
            // While phoneCallHoldsMic is true, a fixed notice with no action appears; its l2(7)
            // action is stored once with no key.
            if ((Boolean) session.phoneCallHoldsMic.getValue()) {
                composer.e0(84830941);
                Object noAction = composer.Q();
                if (noAction == empty) {
                    noAction = new l2(7);
                    composer.o0(noAction);
                }
                NoticeCard("A phone call has the microphone. Nobody here hears you until it is over.", null,
                        (an0) noAction, composer, 438);
            } else {
                composer.e0(55143388);
            }
            composer.q(false);
            // errorMessage, when present, is shown without a label and with the same l2(7)
            // construction as its action.
            String errorMessage = (String) session.errorMessage.getValue();
            if (errorMessage == null) {
                composer.e0(84988668);
            } else {
                composer.e0(84988669);
                Object noAction = composer.Q();
                if (noAction == empty) {
                    noAction = new l2(7);
                    composer.o0(noAction);
                }
                NoticeCard(errorMessage, null, (an0) noAction, composer, 432);
            }
            composer.q(false);
            composer.q(true);
            // When lowBandwidth is true, a separate box placed with nq0.m holds a notice whose
            // "Turn on" action is a qp tagged 4.
            if ((Boolean) session.lowBandwidth.getValue()) {
                composer.e0(298232490);
                wb1 bottomArea = m7.F(boxScope.q(base, nq0.m).c(fillWidth), 8.0F);
                e91 bottomPolicy = jm.d(topStart, false);
                int bottomKeyHash = Long.hashCode(composer.T);
                uo1 bottomLocals = composer.l();
                wb1 bottomModifier = r60.D(composer, bottomArea);
                composer.h0();
                if (composer.S) {
                    composer.k(noticeFactory);
                } else {
                    composer.r0();
                }
                qy0.x(composer, setNoticePolicy, bottomPolicy);
                qy0.x(composer, setNoticeLocals, bottomLocals);
                ds1.r(bottomKeyHash, composer, setNoticeKeyHash, composer, applyNoticeKeyHash);
                qy0.x(composer, setNoticeModifier, bottomModifier);
                boolean sessionChanged = composer.h(session);
                Object turnOn = composer.Q();
                if (sessionChanged || turnOn == empty) {
                    turnOn = new qp(session, 4);
                    composer.o0(turnOn);
                }
                NoticeCard("The line is narrow. Your camera is off so the audio holds.", "Turn on", (an0) turnOn,
                        composer, 54);
                composer.q(true);
            } else {
                composer.e0(268118098);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.Y();
        }
        cw1 scope = composer.u();
        if (scope != null) {
            // The mq restart carries all seven arguments with the original changed.
            scope.d = new mq(viewModel, session, participants, compact, tileFor, modifier, onShowEveryone, changed);
        }
    }

    /**
     * Tile for one CallTileModel: a bordered frame holding video through tx2.a when the tile has
     * video on and a track, or the f12.O avatar otherwise, faded when reconnecting. When not
     * compact it adds a label column (a sharing or status label, then the name), a retry button
     * for unreachable peers, and a flip-camera button on the user's own tile when the session
     * allows flipping. Compact mode passes 28 instead of 62 to the avatar and draws none of the
     * extras.
     */
    public static final void ParticipantTile(RoomViewModel viewModel, CallTileModel tile, CallSession session,
            wb1 modifier, boolean compact, f10 composer, int changed) {
        composer.f0(1665259732);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(tile) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(session) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(compact) ? 16384 : 8192;
        }
        // Five slots; 0x2493 against 9362 as in CallStage.
        if (composer.V(dirty & 1, (dirty & 0x2493) != 9362)) {
            dl topStart = nq0.f;
            e91 outerPolicy = jm.d(topStart, false);
            int keyHash = Long.hashCode(composer.T);
            uo1 locals = composer.l();
            wb1 materialized = r60.D(composer, modifier);
            t10 factory = u00.b;
            composer.h0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.r0();
            }
            qc setMeasurePolicy = u00.e;
            qy0.x(composer, setMeasurePolicy, outerPolicy);
            qc setLocals = u00.d;
            qy0.x(composer, setLocals, locals);
            Integer boxedKeyHash = keyHash;
            qc setKeyHash = u00.f;
            qy0.o(composer, boxedKeyHash, setKeyHash);
            q6 applyKeyHash = u00.g;
            qy0.w(composer, applyKeyHash);
            qc setModifier = u00.c;
            qy0.x(composer, setModifier, materialized);
            fp0 boxScope = fp0.j;
            gi0 fillMax = of2.c;
            g72 shape = CallScreens.DEFAULT_SHAPE;
            wb1 clipped = d23.B(fillMax, shape);
            long textColor = cx.c;
            long tileBackground = cx.b(0.06F, textColor);
            fr0 rectangle = ax0.j;
            wb1 filled = bx0.t(clipped, tileBackground, rectangle);
            // The tile's flags and name are read once into locals, so every part of this pass sees
            // the same values.
            boolean speaking = tile.speaking;
            String name = tile.name;
            boolean unreachable = tile.unreachable;
            boolean isSelf = tile.isSelf;
            boolean videoOn = tile.videoOn;
            // A speaking tile gets width 2 and dp.c; any other tile gets width 1 and cx.c at 0.1.
            // Both use DEFAULT_SHAPE, like the clip above.
            float borderWidth = speaking ? 2.0F : 1.0F;
            wb1 bordered = m7.m(filled, borderWidth, speaking ? dp.c : cx.b(0.1F, textColor), shape);
            boolean tileChanged = composer.h(tile);
            Object semantics = composer.Q();
            hb empty = y00.a;
            // The p tagged 7 semantics block holds the whole tile and is rebuilt whenever h(tile)
            // reports a change.
            if (tileChanged || semantics == empty) {
                semantics = new p(7, tile);
                composer.o0(semantics);
            }
            ln0 semanticsBlock = (ln0) semantics;
            wb1 described = bordered.c(new xv(semanticsBlock));
            e91 framePolicy = jm.d(topStart, false);
            int frameKeyHash = Long.hashCode(composer.T);
            uo1 frameLocals = composer.l();
            wb1 frameModifier = r60.D(composer, described);
            composer.h0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.r0();
            }
            qy0.x(composer, setMeasurePolicy, framePolicy);
            qy0.x(composer, setLocals, frameLocals);
            ds1.r(frameKeyHash, composer, setKeyHash, composer, applyKeyHash);
            qy0.x(composer, setModifier, frameModifier);
            // A reconnecting tile passes 0.45 to bx0.m for its content, and any other tile passes
            // 1.0.
            wb1 faded = bx0.m(fillMax, tile.reconnecting ? 0.45F : 1.0F);
            dl center = nq0.j;
            e91 contentPolicy = jm.d(center, false);
            int contentKeyHash = Long.hashCode(composer.T);
            uo1 contentLocals = composer.l();
            wb1 contentModifier = r60.D(composer, faded);
            composer.h0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.r0();
            }
            qy0.x(composer, setMeasurePolicy, contentPolicy);
            qy0.x(composer, setLocals, contentLocals);
            ds1.r(contentKeyHash, composer, setKeyHash, composer, applyKeyHash);
            qy0.x(composer, setModifier, contentModifier);
            VideoTrack track = tile.videoTrack;
            // Video needs both videoOn and a non-null track; a tile with a track but videoOn false
            // shows the avatar.
            if (videoOn && track != null) {
                composer.e0(761951026);
                boolean mirror;
                // Mirroring applies only to the user's own tile, and only while
                // session.mirrorLocalVideo is true.
                if (isSelf && (Boolean) session.mirrorLocalVideo.getValue()) {
                    mirror = true;
                } else {
                    mirror = false;
                }
                // dirty >> 3 & 0x70 moves session's slot (bits 7–9) to bits 4–6, the second slot
                // of tx2.a, where session is the second argument. Example: a changed session gives
                // 256, which shifts to 32.
                tx2.a(track, session, fillMax, mirror, false, composer, dirty >> 3 & 0x70 | 0x180, 16);
                composer.q(false);
            } else {
                composer.e0(762095517);
                // dirty & 0xe forwards viewModel's slot, and the avatar gets tile.user and the
                // name.
                f12.O(viewModel, tile.user, name, compact ? 28.0F : 62.0F, null, composer, dirty & 0xe, 16);
                composer.q(false);
            }
            composer.q(true);
            tb1 base = tb1.a;
            // Labels, retry and flip are all skipped when compact; each skipped part still opens
            // and closes its own empty e0 group.
            if (!compact) {
                composer.e0(813091511);
                wb1 labelArea = m7.F(fillMax, 8.0F);
                tx labelPolicy = rx.a(uv0.l, nq0.r, composer, 6);
                int labelKeyHash = Long.hashCode(composer.T);
                uo1 labelLocals = composer.l();
                wb1 labelModifier = r60.D(composer, labelArea);
                composer.h0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.r0();
                }
                qy0.x(composer, setMeasurePolicy, labelPolicy);
                qy0.x(composer, setLocals, labelLocals);
                ds1.r(labelKeyHash, composer, setKeyHash, composer, applyKeyHash);
                qy0.x(composer, setModifier, labelModifier);
                // The top label shows "Sharing" first; otherwise the tile's status if present;
                // otherwise y01.b receives of2.k(base, 1.0F) in its place.
                if (tile.sharing) {
                    composer.e0(-143258870);
                    TileLabel("Sharing", dp.d, dp.c, composer, 438);
                    composer.q(false);
                } else if (tile.status != null) {
                    composer.e0(-143255341);
                    String status = tile.status;
                    // The status uses textColor unless the peer is unreachable or bx0.q(status,
                    // "Could not connect") holds, in which case dp.h is used; that literal must
                    // stay identical to the one ActiveCallScreen assigns.
                    TileLabel(status, !unreachable && !bx0.q(status, "Could not connect") ? textColor : dp.h,
                            cx.b(0.45F, cx.b), composer, 384);
                    composer.q(false);
                } else {
                    composer.e0(-143246260);
                    y01.b(composer, of2.k(base, 1.0F));
                    composer.q(false);
                }
                // The name label gets " · muted" appended when the tile is muted, on the same
                // cx.b(0.45F, cx.b) background as the status label.
                TileLabel(name.concat(tile.muted ? " \u00b7 muted" : ""), textColor, cx.b(0.45F, cx.b), composer, 432);
                composer.q(true);
            } else {
                composer.e0(767978978);
            }
            composer.q(false);
            composer.q(true);
            if (!compact) {
                composer.e0(983249417);
                // The retry button appears only for unreachable tiles; its lb tagged 8 holds the
                // session and the tile and is rebuilt when either reports a change.
                if (unreachable) {
                    composer.e0(983326731);
                    boolean retryChanged = composer.h(session) | composer.h(tile);
                    Object retry = composer.Q();
                    if (retryChanged || retry == empty) {
                        retry = new lb(8, session, tile);
                        composer.o0(retry);
                    }
                    bx0.f((an0) retry, boxScope.q(base, center), false, null, null, null, null, bx0.j, composer,
                            805306368, 508);
                } else {
                    composer.e0(937319848);
                }
                composer.q(false);
                // The flip button needs the user's own tile, video on, and canFlipCamera true; its
                // action is an n6 naming CallSession.flipCamera.
                if (isSelf && videoOn && (Boolean) session.canFlipCamera.getValue()) {
                    composer.e0(983635429);
                    wb1 flipBackground = bx0.t(d23.B(of2.k(m7.F(boxScope.q(base, nq0.h), 8.0F), 40.0F), h72.a),
                            cx.b(0.45F, cx.b), rectangle);
                    m62 role = new m62(0);
                    boolean sessionChanged = composer.h(session);
                    Object flip = composer.Q();
                    if (sessionChanged || flip == empty) {
                        n6 reference = new n6(0, session, CallSession.class, "flipCamera", "flipCamera()V", 0, 0, 8);
                        composer.o0(reference);
                        flip = reference;
                    }
                    wb1 flipButton = g2.m(flipBackground, false, "Switch camera", role, (an0) (ao0) flip, 9);
                    // The r1 tagged 12 semantics block is built once with no key, since it holds
                    // no tile data.
                    Object flipSemantics = composer.Q();
                    if (flipSemantics == empty) {
                        flipSemantics = new r1(12);
                        composer.o0(flipSemantics);
                    }
                    wb1 flipDescribed = kc2.a(flipButton, false, (ln0) flipSemantics);
                    e91 flipPolicy = jm.d(center, false);
                    int flipKeyHash = Long.hashCode(composer.T);
                    uo1 flipLocals = composer.l();
                    wb1 flipModifier = r60.D(composer, flipDescribed);
                    composer.h0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.r0();
                    }
                    qy0.x(composer, setMeasurePolicy, flipPolicy);
                    qy0.x(composer, setLocals, flipLocals);
                    ds1.r(flipKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    qy0.x(composer, setModifier, flipModifier);
                    zs0.a(zz0.A(R.drawable.ic_call_flip, composer), of2.k(base, 20.0F), textColor, composer, 3512);
                    composer.q(true);
                } else {
                    composer.e0(937319848);
                }
                composer.q(false);
            } else {
                composer.e0(937319848);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.Y();
        }
        cw1 scope = composer.u();
        if (scope != null) {
            // The fq restart carries viewModel, tile, session, modifier and compact with the
            // original changed.
            scope.d = new fq(viewModel, tile, session, modifier, compact, changed);
        }
    }

    /**
     * Full-screen incoming call: a header with the caller's avatar and name, the kind text, who is
     * already in, and the ringing time, then a column of buttons for accept, audio-only accept
     * (video calls only), decline, and decline with a message. The ringing time comes from an en1
     * seeded from viewModel.ringSeconds(call) and kept up by a j effect keyed on the call id.
     */
    public static final void IncomingCallScreen(RoomViewModel viewModel, CallPayload call, f10 composer,
            int changed) {
        composer.f0(314705141);
        // Two slots, viewModel and call, checked without looking at changed; 0x13 against 18.
        int dirty = changed | (composer.h(viewModel) ? 4 : 2) | (composer.h(call) ? 32 : 16);
        if (composer.V(dirty & 1, (dirty & 0x13) != 18)) {
            String callerName = r60.l(call);
            String kind = call.kind;
            String callId = call.id;
            String displayCaller = callerName == null ? "Someone" : callerName;
            String roomName = viewModel.roomNameFor(call);
            ArrayList participants = call.activeParticipants();
            ArrayList names = new ArrayList<>();
            int size = participants.size();
            int index = 0;
            // Names of active participants, in order: displayName unless yi2.e0 holds, then
            // username; participants with no profile, or with neither name, are left out.
            while (index < size) {
                Object item = participants.get(index);
                index++;
                UserProfile user = ((CallParticipant) item).user;
                String name;
                if (user == null) {
                    name = null;
                } else {
                    name = user.displayName;
                    if (yi2.e0(name)) {
                        name = null;
                    }
                    if (name == null) {
                        name = user.username;
                    }
                }
                if (name != null) {
                    names.add(name);
                }
            }
            // The en1 is recreated only when callId reports a change, seeded with
            // ringSeconds(call) or 0 when that is null; a new call id restarts the count from the
            // view model's value.
            boolean callIdChanged = composer.f(callId);
            Object remembered = composer.Q();
            hb empty = y00.a;
            if (callIdChanged || remembered == empty) {
                Long ringSeconds = viewModel.ringSeconds(call);
                long initial = ringSeconds != null ? ringSeconds.longValue() : 0L;
                en1 state = new en1(initial);
                composer.o0(state);
                remembered = state;
            }
            en1 ringState = (en1) remembered;
            // The j tagged 8 holds viewModel, call and the en1 and is rebuilt when any of them
            // reports a change; ax0.g receives it keyed on callId.
            boolean tickerChanged = composer.f(ringState) | composer.h(viewModel) | composer.h(call);
            Object ticker = composer.Q();
            if (tickerChanged || ticker == empty) {
                j effect = new j(viewModel, call, ringState, null, 8);
                composer.o0(effect);
                ticker = effect;
            }
            ax0.g(composer, (pn0) ticker, callId);
            wb1 screen = m7.F(ax0.K(bx0.s(of2.c, CallScreens.DEFAULT_COLOR)), 24.0F);
            ge spaceBetween = uv0.l;
            bl centerHorizontally = nq0.s;
            tx columnPolicy = rx.a(spaceBetween, centerHorizontally, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            uo1 locals = composer.l();
            wb1 materialized = r60.D(composer, screen);
            t10 factory = u00.b;
            composer.h0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.r0();
            }
            qc setMeasurePolicy = u00.e;
            qy0.x(composer, setMeasurePolicy, columnPolicy);
            qc setLocals = u00.d;
            qy0.x(composer, setLocals, locals);
            Integer boxedKeyHash = keyHash;
            qc setKeyHash = u00.f;
            qy0.o(composer, boxedKeyHash, setKeyHash);
            q6 applyKeyHash = u00.g;
            qy0.w(composer, applyKeyHash);
            qc setModifier = u00.c;
            qy0.x(composer, setModifier, materialized);
            wb1 headerArea = m7.J(tb1.a, 0.0F, 40.0F, 0.0F, 0.0F, 13);
            tx headerPolicy = rx.a(new pf(10.0F, new lf(0, (byte) 0)), centerHorizontally, composer, 54);
            int headerKeyHash = Long.hashCode(composer.T);
            uo1 headerLocals = composer.l();
            wb1 headerModifier = r60.D(composer, headerArea);
            composer.h0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.r0();
            }
            qy0.x(composer, setMeasurePolicy, headerPolicy);
            qy0.x(composer, setLocals, headerLocals);
            ds1.r(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
            qy0.x(composer, setModifier, headerModifier);
            // dirty & 0xe | 0xc00 forwards viewModel's slot and fills the fourth slot, where the
            // fixed 96 goes.
            f12.O(viewModel, call.callerAvatar, displayCaller, 96.0F, null, composer, dirty & 0xe | 0xc00, 16);
            long textColor = cx.c;
            pi2 typography = ku2.a;
            iq2 titleStyle = ((iu2) composer.j(typography)).e;
            op2.b(displayCaller, null, textColor, 0L, null, null, null, 0L, null, new mm2(3), 0L, 0, false, 0, 0,
                    titleStyle, composer, 384, 0, 130042);
            // A video call reads "Video meeting in <room>"; every other kind reads "Audio call"
            // and the room name is not shown.
            String kindText = kind.equals("video") ? "Video meeting in ".concat(roomName) : "Audio call";
            long subtitleColor = cx.b(0.82F, textColor);
            iq2 subtitleStyle = ((iu2) composer.j(typography)).j;
            op2.b(kindText, null, subtitleColor, 0L, null, null, null, 0L, null, new mm2(3), 0L, 0, false, 0, 0,
                    subtitleStyle, composer, 384, 0, 130042);
            // 0 names show nothing, 1 gives "<name> is already in", 2 gives "A and B are already
            // in", and 3 or more give "<first> and N more are already in" with N = size − 1.
            // Example: three names read "<first> and 2 more are already in", unlike
            // MeetingInProgressCard, which lists all three.
            int count = names.size();
            String alreadyIn;
            if (count != 0) {
                if (count != 1) {
                    if (count != 2) {
                        Object first = names.get(0);
                        int others = names.size() - 1;
                        alreadyIn = first + " and " + others + " more are already in";
                    } else {
                        Object first = names.get(0);
                        Object second = names.get(1);
                        alreadyIn = first + " and " + second + " are already in";
                    }
                } else {
                    alreadyIn = names.get(0) + " is already in";
                }
            } else {
                alreadyIn = null;
            }
            if (alreadyIn == null) {
                composer.e0(-1548721514);
                composer.q(false);
            } else {
                composer.e0(-1548721513);
                op2.b(alreadyIn, null, cx.b(0.82F, textColor), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, ((iu2) composer.j(typography)).k, composer, 384, 0, 131066);
                composer.q(false);
            }
            // cz0.T turns the en1's h() value into a string or null; null hides the ringing line.
            String ringText = cz0.T(ringState.h());
            if (ringText == null) {
                composer.e0(-1548553866);
                composer.q(false);
            } else {
                composer.e0(-1548553865);
                op2.b(ringText, null, cx.b(0.55F, textColor), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        ((iu2) composer.j(typography)).k, composer, 384, 0, 131066);
                composer.q(false);
            }
            composer.q(true);
            gi0 fillWidth = of2.a;
            wb1 buttonsArea = of2.p(fillWidth, 420.0F);
            tx buttonsPolicy = rx.a(new pf(12.0F, new lf(0, (byte) 0)), centerHorizontally, composer, 54);
            int buttonsKeyHash = Long.hashCode(composer.T);
            uo1 buttonsLocals = composer.l();
            wb1 buttonsModifier = r60.D(composer, buttonsArea);
            composer.h0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.r0();
            }
            qy0.x(composer, setMeasurePolicy, buttonsPolicy);
            qy0.x(composer, setLocals, buttonsLocals);
            ds1.r(buttonsKeyHash, composer, setKeyHash, composer, applyKeyHash);
            qy0.x(composer, setModifier, buttonsModifier);
            // Accept is an n6 naming acceptIncomingCall, rebuilt when h(viewModel) reports true,
            // with colours from ao.a(dp.c, dp.d).
            boolean viewModelChanged = composer.h(viewModel);
            Object acceptAction = composer.Q();
            if (viewModelChanged || acceptAction == empty) {
                n6 reference = new n6(0, viewModel, RoomViewModel.class, "acceptIncomingCall", "acceptIncomingCall()V",
                        0, 0, 9);
                composer.o0(reference);
                acceptAction = reference;
            }
            an0 onAccept = (an0) (ao0) acceptAction;
            wb1 acceptSize = of2.e(fillWidth, 52.0F);
            pm1 buttonDefaults = ao.a;
            // The accept button fills the width and is built with of2.e(fillWidth, 52.0F);
            // 805306416 differs from the 805306368 used elsewhere by the modifier's slot bits.
            bx0.c(onAccept, acceptSize, false, null, ao.a(dp.c, dp.d, composer), null, null, null, bx0.c, composer,
                    805306416, 492);
            // The audio-only accept exists only when kind equals "video"; its n6 names
            // acceptIncomingCallAudioOnly.
            if (kind.equals("video")) {
                composer.e0(1235281360);
                boolean viewModelChangedForAudio = composer.h(viewModel);
                Object audioOnlyAction = composer.Q();
                if (viewModelChangedForAudio || audioOnlyAction == empty) {
                    n6 reference = new n6(0, viewModel, RoomViewModel.class, "acceptIncomingCallAudioOnly",
                            "acceptIncomingCallAudioOnly()V", 0, 0, 10);
                    composer.o0(reference);
                    audioOnlyAction = reference;
                }
                bx0.c((an0) (ao0) audioOnlyAction, of2.e(fillWidth, 52.0F), false, null,
                        ao.a(cx.b(0.12F, textColor), textColor, composer), null, null, null, bx0.d, composer, 805306416,
                        492);
            } else {
                composer.e0(1223319824);
            }
            composer.q(false);
            // Decline uses ao.a(dp.f, textColor) and an n6 naming declineIncomingCall.
            boolean viewModelChangedForDecline = composer.h(viewModel);
            Object declineAction = composer.Q();
            if (viewModelChangedForDecline || declineAction == empty) {
                n6 reference = new n6(0, viewModel, RoomViewModel.class, "declineIncomingCall", "declineIncomingCall()V",
                        0, 0, 11);
                composer.o0(reference);
                declineAction = reference;
            }
            bx0.c((an0) (ao0) declineAction, of2.e(fillWidth, 52.0F), false, null, ao.a(dp.f, textColor, composer),
                    null, null, null, bx0.e, composer, 805306416, 492);
            // Declining with a message goes through bx0.g with an n6 naming
            // declineIncomingCallWithMessage, without a size modifier.
            boolean viewModelChangedForMessage = composer.h(viewModel);
            Object messageAction = composer.Q();
            if (viewModelChangedForMessage || messageAction == empty) {
                n6 reference = new n6(0, viewModel, RoomViewModel.class, "declineIncomingCallWithMessage",
                        "declineIncomingCallWithMessage()V", 0, 0, 12);
                composer.o0(reference);
                messageAction = reference;
            }
            bx0.g((an0) (ao0) messageAction, null, false, null, null, null, bx0.f, composer, 805306368, 510);
            composer.q(true);
            composer.q(true);
        } else {
            composer.Y();
        }
        cw1 scope = composer.u();
        if (scope != null) {
            // This wp restart uses the three-argument constructor, while IncomingCallPrompt builds
            // wp with four arguments for its content.
            scope.d = new wp(viewModel, call, changed);
        }
    }

    /**
     * Clickable circle holding an icon, described by label. The label has no check of its own: its
     * slot comes only from changed, which is why both callers pass 48.
     */
    public static final void CallActionButton(int icon, String label, an0 onClick, f10 composer, int changed) {
        composer.f0(-1559646101);
        // icon (d) and onClick (h) are checked without looking at changed, giving 4 or 2 and 256
        // or 128.
        int dirty = (composer.d(icon) ? 4 : 2) | changed | (composer.h(onClick) ? 256 : 128);
        if (composer.V(dirty & 1, (dirty & 0x93) != 146)) {
            tb1 base = tb1.a;
            wb1 circle = d23.B(of2.k(base, 40.0F), h72.a);
            long iconColor = cx.c;
            // label is passed to g2.m together with an m62(0), onClick and the constant 9.
            wb1 clickable = g2.m(bx0.t(circle, cx.b(0.12F, iconColor), ax0.j), false, label, new m62(0), onClick, 9);
            // The ok tagged 4 semantics object is built once with no key, holding the label seen
            // on the first pass.
            Object semantics = composer.Q();
            if (semantics == y00.a) {
                semantics = new ok(label, 4);
                composer.o0(semantics);
            }
            wb1 described = kc2.a(clickable, false, (ln0) semantics);
            e91 boxPolicy = jm.d(nq0.j, false);
            int keyHash = Long.hashCode(composer.T);
            uo1 locals = composer.l();
            wb1 materialized = r60.D(composer, described);
            t10 factory = u00.b;
            composer.h0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.r0();
            }
            qy0.x(composer, u00.e, boxPolicy);
            qy0.x(composer, u00.d, locals);
            qy0.o(composer, keyHash, u00.f);
            qy0.w(composer, u00.g);
            qy0.x(composer, u00.c, materialized);
            // The icon is loaded through zz0.A(icon) and drawn with cx.c and of2.k(base, 20.0F).
            zs0.a(zz0.A(icon, composer), of2.k(base, 20.0F), iconColor, composer, 3512);
            composer.q(true);
        } else {
            composer.Y();
        }
        cw1 scope = composer.u();
        if (scope != null) {
            scope.d = new ae(icon, label, onClick, changed);
        }
    }

    /**
     * Active call screen. It builds one CallTileModel per peer in a stable order, adds the user's
     * own tile, and lays out the status line, the stage and the controls in a row when landscape
     * or a column otherwise, with a people sheet drawn by ob1.a while showPeople is true. Peer
     * order is kept per session: ids already shown keep their places, departed ids drop out, and
     * new ids are sorted and appended. Example: a previous order [c, a, b] with peers {a, c, d}
     * becomes [c, a, d].
     */
    public static final void ActiveCallScreen(RoomViewModel viewModel, f10 composer, int changed) {
        // Boxed values handed to pz.c: 48 for the stage and 54 for the controls panel.
        Integer rowSlotFlags = 48;
        bl start = nq0.r;
        Integer panelSlotFlags = 54;
        composer.f0(-1940797967);
        int dirty = (composer.h(viewModel) ? 4 : 2) | changed;
        if (composer.V(dirty & 1, (dirty & 3) != 2)) {
            CallSession session = viewModel.session();
            // Without a session nothing is drawn and cq tag 0 is stored as the restart.
            if (session == null) {
                cw1 scope = composer.u();
                if (scope != null) {
                    scope.d = new cq(viewModel, changed, 0);
                    return;
                }
                return;
            }
            gn1 peerMedia = session.peerMediaStates;
            gn1 remoteVideo = session.remoteVideoTracks;
            // showPeople is a holder starting at Boolean.FALSE, created once with no key, so the
            // sheet's open state survives session changes.
            Object remembered = composer.Q();
            hb empty = y00.a;
            if (remembered == empty) {
                remembered = zz0.z(Boolean.FALSE);
                composer.o0(remembered);
            }
            ae1 showPeople = (ae1) remembered;
            boolean landscape;
            // Android's Configuration.ORIENTATION_LANDSCAPE is 2; any other value, including
            // undefined, takes the column layout.
            if (((Configuration) composer.j(u7.a)).orientation == 2) {
                landscape = true;
            } else {
                landscape = false;
            }
            // dirty & 0xe forwards viewModel's slot to ParticipantTiles and CallStatusLine.
            int viewModelDirty = dirty & 0xe;
            CallPayload call = viewModel.currentCall();
            Iterable callParticipants;
            if (call != null) {
                callParticipants = call.participants;
            } else {
                callParticipants = null;
            }
            pf0 emptyList = pf0.e;
            // With no current call, the participant source is the empty pf0.e, so every peer tile
            // falls back to "In the call".
            Iterable participantSource = callParticipants == null ? emptyList : callParticipants;
            ArrayList users = new ArrayList<>();
            for (CallParticipant participant : (Iterable<CallParticipant>) participantSource) {
                UserProfile user = participant.user;
                if (user != null) {
                    users.add(user);
                }
            }
            // The map's starting capacity comes from s81.F(ww.T(users)), raised to 16 when
            // smaller.
            int capacity = s81.F(ww.T(users));
            int mapCapacity = capacity < 16 ? 16 : capacity;
            LinkedHashMap usersById = new LinkedHashMap<>(mapCapacity);
            int usersSize = users.size();
            int userIndex = 0;
            while (userIndex < usersSize) {
                Object user = users.get(userIndex);
                userIndex++;
                // Profiles are keyed by id; a user listed twice keeps the last profile.
                usersById.put(((UserProfile) user).id, user);
            }
            // peerIds comes from sd2.E over the keys of peerStates() and of the remote video map.
            Set peerIds = sd2.E(session.peerStates().keySet(), (Iterable) ((Map) remoteVideo.getValue()).keySet());
            // The order holder, a vh2 with field a, is replaced with an empty order whenever
            // f(session) reports true, so a new session starts a fresh order.
            boolean sessionEquals = composer.f(session);
            Object rememberedOrder = composer.Q();
            if (sessionEquals || rememberedOrder == empty) {
                vh2 holder = new vh2();
                rememberedOrder = holder;
                holder.a = emptyList;
                composer.o0(rememberedOrder);
            }
            vh2 order = (vh2) rememberedOrder;
            Iterable previousOrder = order.a;
            ArrayList kept = new ArrayList<>();
            // kept holds the previous order's ids that are still in peerIds, in their old order,
            // so peers who stay never move.
            for (Object id : previousOrder) {
                if (peerIds.contains((String) id)) {
                    kept.add(id);
                }
            }
            // newcomers is sd2.C applied to peerIds and vw.t0(kept).
            Iterable newcomers = (Iterable) sd2.C(peerIds, (Iterable) vw.t0(kept));
            List sortedNewcomers;
            // A Collection of at most one element goes through vw.q0 unsorted; larger ones are
            // copied into a Comparable array and sorted.
            if (newcomers instanceof Collection) {
                Collection collection = (Collection) newcomers;
                if (collection.size() <= 1) {
                    sortedNewcomers = vw.q0(newcomers);
                } else {
                    // Arrays.sort on Comparable[] uses natural order, which for String ids is
                    // compareTo over UTF-16 units. Example: "b10" sorts before "b9".
                    Object[] array = collection.toArray(new Comparable[0]);
                    Comparable[] comparables = (Comparable[]) array;
                    if (comparables.length > 1) {
                        Arrays.sort(comparables);
                    }
                    sortedNewcomers = Arrays.asList(array);
                }
            } else {
                // A newcomers value that is not a Collection is copied with vw.s0 and sorted with
                // Collections.sort when it has more than one element.
                sortedNewcomers = vw.s0(newcomers);
                if (((ArrayList) sortedNewcomers).size() > 1) {
                    Collections.sort(sortedNewcomers);
                }
            }
            // ordered is vw.j0(kept, sortedNewcomers): the kept ids first, then the new ones.
            ArrayList ordered = vw.j0(kept, sortedNewcomers);
            // The new order is written back into the holder during this pass, and the next pass
            // keeps it as its previous order.
            order.a = ordered;
            int tilesCapacity = ww.T(ordered);
            ArrayList tiles = new ArrayList<>(tilesCapacity);
            int orderedSize = ordered.size();
            int orderedIndex = 0;
            while (orderedIndex < orderedSize) {
                Object item = ordered.get(orderedIndex);
                orderedIndex++;
                String id = (String) item;
                // The name is displayName unless yi2.e0 holds, then username.
                UserProfile user = (UserProfile) usersById.get(id);
                String name;
                if (user != null) {
                    name = user.displayName;
                    if (yi2.e0(name)) {
                        name = null;
                    }
                    if (name == null) {
                        name = user.username;
                    }
                } else {
                    // A peer with no matching profile is labelled "In the call".
                    name = "In the call";
                }
                // unreachable comes from session.unreachablePeers, speaking from
                // session.speakingPeers, and sharing from whether bx0.q holds between the share's
                // id and this id.
                boolean unreachable = ((Set) session.unreachablePeers.getValue()).contains(id);
                PeerConnection.PeerConnectionState state = (PeerConnection.PeerConnectionState) session.peerStates()
                        .get(id);
                VideoTrack track = (VideoTrack) ((Map) remoteVideo.getValue()).get(id);
                PeerMediaState media = (PeerMediaState) ((Map) peerMedia.getValue()).get(id);
                boolean muted = media != null && media.muted;
                boolean speaking = ((Set) session.speakingPeers.getValue()).contains(id);
                ActiveSessionInfo share = session.screenShare();
                boolean sharing = bx0.q(share != null ? share.id : null, id);
                String status;
                // An unreachable peer's status is "Can't reach <name>", whatever the connection
                // state.
                if (unreachable) {
                    status = "Can't reach ".concat(name);
                } else {
                    int stateIndex;
                    if (state == null) {
                        stateIndex = -1;
                    } else {
                        // The state is mapped through
                        // ss.$SwitchMap$org$webrtc$PeerConnection$PeerConnectionState by ordinal;
                        // a missing state gives −1.
                        stateIndex = ss.$SwitchMap$org$webrtc$PeerConnection$PeerConnectionState[state.ordinal()];
                    }
                    // Index 1 gives no status, 2 "Reconnecting…", 3 or 4 "Could not connect", and
                    // any other index, including −1, "Connecting…".
                    status = stateIndex != 1
                            ? stateIndex != 2 ? stateIndex != 3 && stateIndex != 4 ? "Connecting\u2026" : "Could not connect"
                            : "Reconnecting\u2026" : null;
                }
                int hasTrack = track != null ? 1 : 0;
                PeerMediaState mediaForVideo = (PeerMediaState) ((Map) peerMedia.getValue()).get(id);
                Boolean videoEnabled = mediaForVideo != null ? Boolean.valueOf(mediaForVideo.videoOn) : null;
                // videoOn needs a remote track and must not have bx0.q(videoEnabled,
                // Boolean.FALSE) hold. With no media entry videoEnabled is null, so a peer with a
                // track and no media state counts as video on.
                boolean videoOn = hasTrack != 0 && !bx0.q(videoEnabled, Boolean.FALSE);
                // reconnecting is true only for DISCONNECTED; muted needs a media entry whose
                // muted is true.
                boolean reconnecting = state == PeerConnection.PeerConnectionState.DISCONNECTED;
                tiles.add(new CallTileModel(id, name, user, track, false, muted, speaking, sharing, status, videoOn,
                        reconnecting, unreachable));
            }
            VideoTrack localVideo = (VideoTrack) session.localVideo.getValue();
            UserProfile me = viewModel.currentUser();
            boolean selfMuted = !session.micOn();
            int hasLocalTrack = localVideo != null ? 1 : 0;
            Boolean cameraEnabled = session.cameraEnabled();
            boolean selfVideoOn = hasLocalTrack != 0 && !bx0.q(cameraEnabled, Boolean.FALSE);
            // The user's tile has id "self", name "You", no status, and is never speaking,
            // sharing, reconnecting or unreachable. Its fifth argument is true, where every peer
            // tile passes false. Its video is on when a local track exists and
            // bx0.q(cameraEnabled, Boolean.FALSE) does not hold.
            ArrayList allTiles = vw.k0(tiles,
                    new CallTileModel("self", "You", me, localVideo, true, selfMuted, false, false, null, selfVideoOn,
                            false, false));
            // ParticipantTiles receives the full list including the user's tile, plus the view
            // model's slot bits.
            ParticipantTiles(viewModel, session, allTiles, composer, viewModelDirty);
            // renderers is a LinkedHashMap replaced whenever f(session) reports true, so entries
            // from an old session are not reused.
            boolean sessionEqualsForRenderers = composer.f(session);
            Object rememberedRenderers = composer.Q();
            if (sessionEqualsForRenderers || rememberedRenderers == empty) {
                rememberedRenderers = new LinkedHashMap<>();
                composer.o0(rememberedRenderers);
            }
            Map renderers = (Map) rememberedRenderers;
            // tileFor is an ak tagged 2 over renderers, viewModel and session, rebuilt when any of
            // them reports a change; the stage and the detail panel reach tiles through it.
            boolean tileForChanged = composer.h(renderers) | composer.h(viewModel) | composer.h(session);
            Object rememberedTileFor = composer.Q();
            if (tileForChanged || rememberedTileFor == empty) {
                rememberedTileFor = new ak(renderers, viewModel, session, 2);
                composer.o0(rememberedTileFor);
            }
            ln0 tileFor = (ln0) rememberedTileFor;
            // The lb tagged 9 holds renderers and the current tiles and is rebuilt when either
            // reports a change; ax0.l receives it.
            boolean cleanupChanged = composer.h(renderers) | composer.h(allTiles);
            Object cleanup = composer.Q();
            if (cleanupChanged || cleanup == empty) {
                cleanup = new lb(9, renderers, allTiles);
                composer.o0(cleanup);
            }
            ax0.l((an0) cleanup, composer);
            // The stage content dq receives the tiles, landscape, tileFor and showPeople; the
            // controls content e21, tagged 1, receives the tiles and showPeople.
            pz stage = d23.Z(-1811291038, new dq(viewModel, session, allTiles, landscape, tileFor, showPeople),
                    composer);
            pz controls = d23.Z(-1724957809, new e21(viewModel, session, allTiles, showPeople, 1), composer);
            float padding = CallScreens.SECTION_SPACING;
            // Landscape places a column holding the status line and the stage beside the controls,
            // which get Boolean.TRUE; portrait stacks status, stage and controls, which get
            // Boolean.FALSE.
            if (landscape) {
                composer.e0(538893401);
                wb1 screen = m7.F(of2.c, padding);
                lf rowSpacingOptions = new lf(0, (byte) 0);
                o72 rowPolicy = n72.a(new pf(12.0F, rowSpacingOptions), nq0.o, composer, 6);
                int keyHash = Long.hashCode(composer.T);
                uo1 locals = composer.l();
                wb1 materialized = r60.D(composer, screen);
                t10 factory = u00.b;
                composer.h0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.r0();
                }
                qc setMeasurePolicy = u00.e;
                qy0.x(composer, setMeasurePolicy, rowPolicy);
                qc setLocals = u00.d;
                qy0.x(composer, setLocals, locals);
                Integer boxedKeyHash = keyHash;
                qc setKeyHash = u00.f;
                qy0.o(composer, boxedKeyHash, setKeyHash);
                q6 applyKeyHash = u00.g;
                qy0.w(composer, applyKeyHash);
                qc setModifier = u00.c;
                qy0.x(composer, setModifier, materialized);
                wb1 mainArea = of2.c(new l11(1.0F, true), 1.0F);
                lf columnSpacingOptions = new lf(0, (byte) 0);
                tx columnPolicy = rx.a(new pf(8.0F, columnSpacingOptions), start, composer, 6);
                int columnKeyHash = Long.hashCode(composer.T);
                uo1 columnLocals = composer.l();
                wb1 columnModifier = r60.D(composer, mainArea);
                composer.h0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.r0();
                }
                qy0.x(composer, setMeasurePolicy, columnPolicy);
                qy0.x(composer, setLocals, columnLocals);
                ds1.r(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                qy0.x(composer, setModifier, columnModifier);
                CallStatusLine(viewModel, session, composer, viewModelDirty);
                stage.c(new l11(1.0F, true).c(of2.a), composer, rowSlotFlags);
                composer.q(true);
                // The controls sit outside the main column in landscape, so the q(true) before
                // this call closes the column and the one after it closes the row.
                controls.c(Boolean.TRUE, composer, panelSlotFlags);
                composer.q(true);
                composer.q(false);
            } else {
                // The portrait branch opens a different e0 key, so switching orientation never
                // mixes the two layouts' groups.
                composer.e0(539422261);
                wb1 screen = m7.F(of2.c, padding);
                lf spacingOptions = new lf(0, (byte) 0);
                tx columnPolicy = rx.a(new pf(10.0F, spacingOptions), start, composer, 6);
                int keyHash = Long.hashCode(composer.T);
                uo1 locals = composer.l();
                wb1 materialized = r60.D(composer, screen);
                t10 factory = u00.b;
                composer.h0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.r0();
                }
                qy0.x(composer, u00.e, columnPolicy);
                qy0.x(composer, u00.d, locals);
                qy0.o(composer, keyHash, u00.f);
                qy0.w(composer, u00.g);
                qy0.x(composer, u00.c, materialized);
                CallStatusLine(viewModel, session, composer, viewModelDirty);
                stage.c(new l11(1.0F, true).c(of2.a), composer, rowSlotFlags);
                // In portrait the controls are the last child of the same column as the status
                // line and stage.
                controls.c(Boolean.FALSE, composer, panelSlotFlags);
                composer.q(true);
                composer.q(false);
            }
            // The people sheet uses ob1.a with a y2 tagged 7 over showPeople as its dismiss,
            // stored once with no key, and content from an eq tagged 0 over the tiles.
            if ((Boolean) showPeople.getValue()) {
                composer.e0(539695464);
                Object onDismiss = composer.Q();
                if (onDismiss == empty) {
                    onDismiss = new y2(showPeople, 7);
                    composer.o0(onDismiss);
                }
                ob1.a((an0) onDismiss, null, null, 0.0F, false, null, dp.b, 0L, 0L, null, null, null,
                        d23.Z(1534378433, new eq(0, allTiles), composer), composer, 1572870, 8126);
            } else {
                composer.e0(515404081);
            }
            composer.q(false);
        } else {
            composer.Y();
        }
        cw1 scope = composer.u();
        if (scope != null) {
            // cq tag 1 is stored after a normal or skipped pass; tag 0 is used only when there was
            // no session.
            scope.d = new cq(viewModel, changed, 1);
        }
    }

    /** Disposable effect tied to the hosting view. */
    public static final void KeepScreenAwake(int changed, f10 composer) {
        composer.f0(1083203862);
        // With no argument slots, V's second argument is true whenever changed is non-zero.
        if (composer.V(changed & 1, changed != 0)) {
            View view = (View) composer.j(u7.f);
            boolean viewChanged = composer.h(view);
            Object effect = composer.Q();
            // The p tagged 8 is rebuilt when h(view) reports a change and is handed to ax0.d keyed
            // on the same View.
            if (viewChanged || effect == y00.a) {
                effect = new p(8, view);
                composer.o0(effect);
            }
            ax0.d(view, (ln0) effect, composer);
        } else {
            composer.Y();
        }
        cw1 scope = composer.u();
        if (scope != null) {
            // The restart is an lf built from changed alone, a different constructor from the
            // lf(0, (byte) 0) used for spacing elsewhere in this class.
            scope.d = new lf(changed);
        }
    }

    /** KeepScreenAwake under the name its restart block (ShowMessageFunction kind 1) calls. */
    public static final void ViewHost(int changed, Composer composer) {
        // The cast to f10 throws ClassCastException if the Composer passed in is some other
        // implementation.
        KeepScreenAwake(changed, (f10) composer);
    }

    /** KeepScreenAwake under the name the minimised call's bar (CallControls) calls. */
    public static final void callScreenEffects(int changed, Composer composer) {
        // Same forwarding and cast as ViewHost; changed is passed through unchanged.
        KeepScreenAwake(changed, (f10) composer);
    }

    /** RoundIconButton under the name the minimised call's bar (CallControls) calls. */
    public static final void callIconButton(int icon, String description, long iconTint, long background,
            Action onClick, Composer composer, int changed) {
        // The Action goes through UiKit.click to get the an0 RoundIconButton takes; changed is
        // forwarded as it is, so its slots must follow RoundIconButton's argument order.
        RoundIconButton(icon, description, iconTint, background, UiKit.click(onClick), (f10) composer, changed);
    }

    /**
     * Strip with a dp.c dot, "Meeting in progress in <room>" taking the remaining width, a join
     * button and a dismiss button.
     */
    public static final void MeetingInProgressStrip(RoomViewModel viewModel, CallPayload call, f10 composer,
            int changed) {
        composer.f0(-1564453104);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.h(viewModel) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(call) ? 32 : 16;
        }
        // Two slots, viewModel and call; 0x13 against 18.
        if (composer.V(dirty & 1, (dirty & 0x13) != 18)) {
            s32 colors = (s32) composer.j(nq2.c);
            gi0 fillWidth = of2.a;
            e91 boxPolicy = jm.d(nq0.g, false);
            int keyHash = Long.hashCode(composer.T);
            uo1 locals = composer.l();
            wb1 materialized = r60.D(composer, fillWidth);
            t10 factory = u00.b;
            composer.h0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.r0();
            }
            qc setMeasurePolicy = u00.e;
            qy0.x(composer, setMeasurePolicy, boxPolicy);
            qc setLocals = u00.d;
            qy0.x(composer, setLocals, locals);
            Integer boxedKeyHash = keyHash;
            qc setKeyHash = u00.f;
            qy0.o(composer, boxedKeyHash, setKeyHash);
            q6 applyKeyHash = u00.g;
            qy0.w(composer, applyKeyHash);
            qc setModifier = u00.c;
            qy0.x(composer, setModifier, materialized);
            // The strip's background is colors.e from the s32 read through nq2.c, and ax0.J is
            // applied before m7.G.
            long stripBackground = colors.e;
            fr0 rectangle = ax0.j;
            wb1 strip = m7.G(ax0.J(bx0.t(fillWidth, stripBackground, rectangle)), 16.0F, 10.0F);
            o72 rowPolicy = n72.a(new pf(10.0F, new lf(0, (byte) 0)), nq0.p, composer, 54);
            int rowKeyHash = Long.hashCode(composer.T);
            uo1 rowLocals = composer.l();
            wb1 rowModifier = r60.D(composer, strip);
            composer.h0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.r0();
            }
            qy0.x(composer, setMeasurePolicy, rowPolicy);
            qy0.x(composer, setLocals, rowLocals);
            ds1.r(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            qy0.x(composer, setModifier, rowModifier);
            jm.a(bx0.t(d23.B(of2.k(tb1.a, 8.0F), h72.a), dp.c, rectangle), composer, 0);
            // roomNameFor(call) is concatenated directly, so the room name must not be null, or
            // concat throws.
            String text = "Meeting in progress in ".concat(viewModel.roomNameFor(call));
            long textColor = colors.a;
            iq2 textStyle = ((iu2) composer.j(ku2.a)).k;
            op2.b(text, new l11(1.0F, true), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    textStyle, composer, 0, 0, 131064);
            // Join is a bq tagged 0 over viewModel and call, rebuilt when either reports a change.
            boolean joinChanged = composer.h(viewModel) | composer.h(call);
            Object joinAction = composer.Q();
            hb empty = y00.a;
            if (joinChanged || joinAction == empty) {
                joinAction = new bq(viewModel, call, 0);
                composer.o0(joinAction);
            }
            bx0.c((an0) joinAction, null, false, null, null, null, null, null, bx0.k, composer, 805306368, 510);
            boolean viewModelChanged = composer.h(viewModel);
            Object dismissAction = composer.Q();
            // Dismiss is an n6 naming dismissMeetingInProgress, rebuilt when h(viewModel) reports
            // true.
            if (viewModelChanged || dismissAction == empty) {
                n6 reference = new n6(0, viewModel, RoomViewModel.class, "dismissMeetingInProgress",
                        "dismissMeetingInProgress()V", 0, 0, 13);
                composer.o0(reference);
                dismissAction = reference;
            }
            bx0.f((an0) (ao0) dismissAction, null, false, null, null, null, null, bx0.l, composer, 805306368, 510);
            composer.q(true);
            composer.q(true);
        } else {
            composer.Y();
        }
        cw1 scope = composer.u();
        if (scope != null) {
            scope.d = new zp(viewModel, call, changed, 1);
        }
    }

    /**
     * Clickable circle in the given background holding the icon in iconTint, with description as
     * its accessibility text. Five slots in argument order; icon and onClick are checked without
     * looking at changed.
     */
    public static final void RoundIconButton(int icon, String description, long iconTint, long background,
            an0 onClick, f10 composer, int changed) {
        composer.f0(-2021904535);
        // The icon check runs even when changed already carries icon bits, so those bits are OR-ed
        // with the result rather than replacing it.
        int dirty = (composer.d(icon) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(description) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(iconTint) ? 256 : 128;
        }
        // background is checked only when changed leaves 0xc00 clear; onClick is always checked
        // and adds 16384 or 8192.
        int fullDirty = ((changed & 0xc00) == 0 ? dirty | (composer.e(background) ? 2048 : 1024) : dirty)
                | (composer.h(onClick) ? 16384 : 8192);
        // 0x2493 against 9362 covers bit 0 and the false bits of all five slots.
        if (composer.V(fullDirty & 1, (fullDirty & 0x2493) != 9362)) {
            tb1 base = tb1.a;
            wb1 clickable = g2.m(bx0.t(d23.B(of2.k(base, 38.0F), h72.a), background, ax0.j), false, description,
                    new m62(0), onClick, 9);
            // The semantics object is rebuilt only when the description slot is exactly 32.
            // Example: a changed description gives 32 and rebuilds; 16 reuses; a changed value
            // carrying 48 also reuses.
            int descriptionChanged = (fullDirty & 0x70) == 32 ? 1 : 0;
            Object semantics = composer.Q();
            if (descriptionChanged != 0 || semantics == y00.a) {
                semantics = new ok(description, 3);
                composer.o0(semantics);
            }
            wb1 described = kc2.a(clickable, false, (ln0) semantics);
            e91 boxPolicy = jm.d(nq0.j, false);
            int keyHash = Long.hashCode(composer.T);
            uo1 locals = composer.l();
            wb1 materialized = r60.D(composer, described);
            t10 factory = u00.b;
            composer.h0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.r0();
            }
            qy0.x(composer, u00.e, boxPolicy);
            qy0.x(composer, u00.d, locals);
            qy0.o(composer, keyHash, u00.f);
            qy0.w(composer, u00.g);
            qy0.x(composer, u00.c, materialized);
            // fullDirty << 3 & 0x1c00 moves iconTint's slot (bits 7–9) to bits 10–12, the fourth
            // slot of zs0.a, where iconTint is the fourth argument. Example: a changed tint gives
            // 256, which shifts to 2048.
            zs0.a(zz0.A(icon, composer), of2.k(base, 18.0F), iconTint, composer, 0x1b8 | fullDirty << 3 & 0x1c00);
            composer.q(true);
        } else {
            composer.Y();
        }
        cw1 scope = composer.u();
        if (scope != null) {
            scope.d = new jq(icon, description, iconTint, background, onClick, changed);
        }
    }

    /** Screen shown before joining a meeting. */
    public static final void PreJoinScreen(RoomViewModel viewModel, CallParams pending, f10 composer, int changed) {
        composer.f0(1863298166);
        int dirty = changed | (composer.h(viewModel) ? 4 : 2) | (composer.h(pending) ? 32 : 16);
        // Two slots, viewModel and pending, checked without looking at changed; 0x13 against 18.
        if (composer.V(dirty & 1, (dirty & 0x13) != 18)) {
            s32 colors = (s32) composer.j(nq2.c);
            CallSession session = viewModel.session();
            // While the user is already in a call the session is ignored, so the preview and the
            // error text never come from the running call's session.
            if (viewModel.currentCall() != null) {
                session = null;
            }
            String pendingKind = pending.kind;
            String kind = pending.kind;
            CallPayload existingCall = pending.existingCall;
            int cameraOn;
            // cameraOn is 1 only when bx0.q(pendingKind, "video") holds and pending.cameraOn is
            // true; for any other kind it stays 0 whatever the flag says.
            if (bx0.q(pendingKind, "video") && pending.cameraOn) {
                cameraOn = 1;
            } else {
                cameraOn = 0;
            }
            UserProfile me = viewModel.currentUser();
            String myId = me != null ? me.id : null;
            // otherNames is rebuilt when existingCall or the current user's id reports a change.
            // It lists, in participant order, the names of the existing call's active participants
            // other than the user, and is empty when there is no existing call.
            boolean callChanged = composer.f(existingCall);
            boolean namesChanged = composer.f(myId) | callChanged;
            Object remembered = composer.Q();
            hb empty = y00.a;
            if (namesChanged || remembered == empty) {
                Iterable participants;
                if (existingCall != null) {
                    participants = existingCall.activeParticipants();
                } else {
                    participants = null;
                }
                Iterable participantSource = participants == null ? pf0.e : participants;
                ArrayList names = new ArrayList<>();
                remembered = names;
                for (CallParticipant participant : (Iterable<CallParticipant>) participantSource) {
                    UserProfile user = participant.user;
                    String name;
                    if (user != null) {
                        String userId = user.id;
                        UserProfile current = viewModel.currentUser();
                        // The current user's id is read again inside the loop, and the participant
                        // with that id is skipped. A displayName for which yi2.e0 holds falls back
                        // to username, and a null username drops the entry.
                        if (!userId.equals(current != null ? current.id : null)) {
                            name = user.displayName;
                            if (yi2.e0(name)) {
                                name = null;
                            }
                            if (name == null) {
                                name = user.username;
                            }
                        } else {
                            name = null;
                        }
                    } else {
                        name = null;
                    }
                    if (name != null) {
                        names.add(name);
                    }
                }
                // The new list is stored only after it is filled, so later passes read the
                // finished list back from Q.
                composer.o0(remembered);
            }
            List otherNames = (List) remembered;
            wb1 screen = m7.F(of2.c, CallScreens.SECTION_SPACING);
            pf spacing = new pf(12.0F, new lf(0, (byte) 0));
            bl start = nq0.r;
            tx columnPolicy = rx.a(spacing, start, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            uo1 locals = composer.l();
            wb1 materialized = r60.D(composer, screen);
            t10 factory = u00.b;
            composer.h0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.r0();
            }
            qc setMeasurePolicy = u00.e;
            qy0.x(composer, setMeasurePolicy, columnPolicy);
            qc setLocals = u00.d;
            qy0.x(composer, setLocals, locals);
            Integer boxedKeyHash = keyHash;
            qc setKeyHash = u00.f;
            qy0.o(composer, boxedKeyHash, setKeyHash);
            q6 applyKeyHash = u00.g;
            qy0.w(composer, applyKeyHash);
            qc setModifier = u00.c;
            qy0.x(composer, setModifier, materialized);
            wb1 scrollArea = m7.U(new l11(1.0F, true).c(of2.a), m7.O(composer), false, 14);
            tx scrollPolicy = rx.a(new pf(12.0F, new lf(0, (byte) 0)), start, composer, 6);
            int scrollKeyHash = Long.hashCode(composer.T);
            uo1 scrollLocals = composer.l();
            wb1 scrollModifier = r60.D(composer, scrollArea);
            composer.h0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.r0();
            }
            qy0.x(composer, setMeasurePolicy, scrollPolicy);
            qy0.x(composer, setLocals, scrollLocals);
            ds1.r(scrollKeyHash, composer, setKeyHash, composer, applyKeyHash);
            qy0.x(composer, setModifier, scrollModifier);
            // The title is pending.title in the g style of the iu2 read through ku2.a, coloured
            // with colors.a.
            op2.b(pending.title, null, colors.a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((iu2) composer.j(ku2.a)).g, composer, 0, 0, 131066);
            ArrayList details = new ArrayList<>();
            String roomName;
            if (existingCall == null) {
                // Without an existing call the room is found in viewModel.rooms() by matching its
                // id against pending.roomId; an unmatched id leaves roomName null and no room is
                // listed.
                Iterator iterator = viewModel.rooms().iterator();
                Object match;
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!((RoomEntry) match).id.equals(pending.roomId));
                RoomEntry room = (RoomEntry) match;
                if (room != null) {
                    roomName = viewModel.roomName(room);
                } else {
                    roomName = null;
                }
            } else {
                roomName = viewModel.roomNameFor(existingCall);
            }
            if (roomName != null) {
                details.add(roomName);
            }
            // The starter line appears only when r60.l(existingCall) names someone.
            if (existingCall != null) {
                String starter = r60.l(existingCall);
                if (starter != null) {
                    String startedAt = existingCall.startedAt;
                    Long minutesAgo;
                    if (startedAt != null) {
                        Object parsed;
                        try {
                            // Instant.parse expects an ISO-8601 instant. Any Throwable is wrapped
                            // in an m52, so a bad timestamp gives no minutes instead of an
                            // exception.
                            parsed = Instant.parse(startedAt).toEpochMilli();
                        } catch (Throwable error) {
                            parsed = new m52(error);
                        }
                        Number startMillis = (Long) (parsed instanceof m52 ? null : parsed);
                        if (startMillis != null) {
                            long startTime = startMillis.longValue();
                            // Whole minutes by integer division, clamped to 0. Example: a start
                            // 150,000 ms ago gives 2, shown as "2 min ago"; a start 30,000 ms ago,
                            // or one in the future, gives 0, shown as "just now".
                            long minutes = (System.currentTimeMillis() - startTime) / 60000L;
                            minutesAgo = minutes < 0L ? 0L : minutes;
                        } else {
                            minutesAgo = null;
                        }
                    } else {
                        minutesAgo = null;
                    }
                    // With no usable start time the line is just "started by <name>".
                    details.add(minutesAgo == null ? "started by ".concat(starter)
                            : minutesAgo.longValue() < 1L ? ds1.v("started by ", starter, " just now")
                            : "started by " + starter + " " + minutesAgo + " min ago");
                }
            }
            // An empty details list becomes null, which takes the e0 branch without text;
            // otherwise vw.g0 receives the entries with " · ".
            if (details.isEmpty()) {
                details = null;
            }
            String detailText;
            if (details != null) {
                detailText = vw.g0(details, " \u00b7 ", null, null, null, 62);
            } else {
                detailText = null;
            }
            if (detailText == null) {
                composer.e0(1516162535);
                composer.q(false);
            } else {
                composer.e0(1516162536);
                op2.b(detailText, null, colors.b, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        ((iu2) composer.j(ku2.a)).k, composer, 0, 0, 131066);
                composer.q(false);
            }
            CallParticipant myParticipation;
            if (existingCall != null) {
                UserProfile current = viewModel.currentUser();
                myParticipation = r60.I(existingCall, current != null ? current.id : null);
            } else {
                myParticipation = null;
            }
            // The notice about being in the meeting elsewhere needs status exactly "joined" and a
            // non-null deviceId. myParticipation.status must not be null, since equals is called
            // on it.
            if (myParticipation != null && myParticipation.status.equals("joined")
                    && myParticipation.deviceId != null) {
                composer.e0(1516508403);
                String platform = myParticipation.platform;
                String device;
                // platform is tested for null first because a switch on a null String throws
                // NullPointerException; unknown platform strings and null both read "another
                // device".
                if (platform != null) {
                    switch (platform) {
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
                op2.b(ds1.v("You're in this meeting on ", device, ". Joining here moves it here."), null, colors.b, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((iu2) composer.j(ku2.a)).k, composer, 0,
                        0, 131066);
            } else {
                composer.e0(1500186624);
            }
            composer.q(false);
            bl centerHorizontally = nq0.s;
            wb1 previewSize = ax0.o(of2.e(new yq0(centerHorizontally), 280.0F), 0.75F);
            g72 shape = CallScreens.DEFAULT_SHAPE;
            wb1 previewClip = d23.B(previewSize, shape);
            long textColor = cx.c;
            long previewBackground = cx.b(0.06F, textColor);
            fr0 rectangle = ax0.j;
            wb1 preview = m7.m(bx0.t(previewClip, previewBackground, rectangle), 1.0F, cx.b(0.1F, textColor), shape);
            e91 previewPolicy = jm.d(nq0.j, false);
            int previewKeyHash = Long.hashCode(composer.T);
            uo1 previewLocals = composer.l();
            wb1 previewModifier = r60.D(composer, preview);
            t10 previewFactory = u00.b;
            composer.h0();
            if (composer.S) {
                composer.k(previewFactory);
            } else {
                composer.r0();
            }
            qc setPreviewPolicy = u00.e;
            qy0.x(composer, setPreviewPolicy, previewPolicy);
            qc setPreviewLocals = u00.d;
            qy0.x(composer, setPreviewLocals, previewLocals);
            Integer boxedPreviewKeyHash = previewKeyHash;
            qc setPreviewKeyHash = u00.f;
            qy0.o(composer, boxedPreviewKeyHash, setPreviewKeyHash);
            q6 applyPreviewKeyHash = u00.g;
            qy0.w(composer, applyPreviewKeyHash);
            qc setPreviewModifier = u00.c;
            qy0.x(composer, setPreviewModifier, previewModifier);
            VideoTrack localVideo;
            if (session != null) {
                localVideo = (VideoTrack) session.localVideo.getValue();
            } else {
                localVideo = null;
            }
            tb1 base = tb1.a;
            // A live preview needs a session (there is none while already in a call), a local
            // track and cameraOn; every other combination shows a text instead.
            if (session != null && localVideo != null && cameraOn != 0) {
                composer.e0(-492506241);
                tx2.a(localVideo, session, of2.c, (Boolean) session.mirrorLocalVideo.getValue(), false, composer, 384,
                        16);
                composer.q(false);
            } else {
                composer.e0(-492363083);
                // Any non-video kind reads "Audio call". A video call with cameraOn and no session
                // reads "Camera on when you join". Everything else reads "Camera off · nobody sees
                // you yet", which also covers cameraOn with a session that has no local track yet.
                String previewText = !bx0.q(kind, "video") ? "Audio call"
                        : cameraOn != 0 && session == null ? "Camera on when you join"
                        : "Camera off \u00b7 nobody sees you yet";
                long previewTextColor = colors.b;
                op2.b(previewText, m7.F(base, 12.0F), previewTextColor, 0L, null, null, null, 0L, null, new mm2(3), 0L,
                        0, false, 0, 0, null, composer, 48, 0, 261112);
                composer.q(false);
            }
            composer.q(true);
            String errorMessage;
            if (session != null) {
                errorMessage = (String) session.errorMessage.getValue();
            } else {
                errorMessage = null;
            }
            // Without a session, errorMessage stays null, so only errors from a session this
            // screen may use are shown, in dp.h.
            if (errorMessage == null) {
                composer.e0(1518065036);
            } else {
                composer.e0(1518065037);
                op2.b(errorMessage, null, dp.h, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        ((iu2) composer.j(ku2.a)).k, composer, 384, 0, 131066);
            }
            composer.q(false);
            // The who card appears only when someone other than the user is in the existing call,
            // so count is at least 1 inside it.
            if (!otherNames.isEmpty()) {
                composer.e0(1518318214);
                wb1 whoCard = m7.G(bx0.t(d23.B(of2.a, u32.a), cx.b(0.06F, textColor), rectangle), 13.0F, 11.0F);
                tx whoPolicy = rx.a(uv0.i, start, composer, 0);
                int whoKeyHash = Long.hashCode(composer.T);
                uo1 whoLocals = composer.l();
                wb1 whoModifier = r60.D(composer, whoCard);
                composer.h0();
                if (composer.S) {
                    composer.k(previewFactory);
                } else {
                    composer.r0();
                }
                qy0.x(composer, setPreviewPolicy, whoPolicy);
                qy0.x(composer, setPreviewLocals, whoLocals);
                ds1.r(whoKeyHash, composer, setPreviewKeyHash, composer, applyPreviewKeyHash);
                qy0.x(composer, setPreviewModifier, whoModifier);
                // 1 gives the name, 2 gives "A and B", 3 gives "A, B and C", and 4 or more give
                // the first name and size − 1; 6 names read "<first> and 5 more". The verb is "is"
                // only for exactly one name.
                int count = otherNames.size();
                String namesText;
                if (count != 0) {
                    if (count != 1) {
                        if (count != 2) {
                            if (count != 3) {
                                Object first = otherNames.get(0);
                                int others = otherNames.size() - 1;
                                namesText = first + " and " + others + " more";
                            } else {
                                Object first = otherNames.get(0);
                                Object second = otherNames.get(1);
                                Object third = otherNames.get(2);
                                namesText = first + ", " + second + " and " + third;
                            }
                        } else {
                            Object first = otherNames.get(0);
                            Object second = otherNames.get(1);
                            namesText = first + " and " + second;
                        }
                    } else {
                        namesText = (String) otherNames.get(0);
                    }
                } else {
                    namesText = "";
                }
                // The verb is chosen from the list size again, not from namesText, so both always
                // agree.
                String whoText = namesText + " " + (otherNames.size() == 1 ? "is" : "are") + " in";
                long whoColor = colors.a;
                pi2 typography = ku2.a;
                op2.b(whoText, null, whoColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        ((iu2) composer.j(typography)).k, composer, 0, 0, 131066);
                // seats counts the other people plus one for the user: 2 others give "3 of 8
                // seats". A sharer fact, when existingCall names one, comes before the seats fact
                // in the joined line.
                int seats = otherNames.size();
                ArrayList facts = new ArrayList<>();
                String sharerId;
                String sharerName;
                if (existingCall != null && (sharerId = existingCall.sharerId) != null) {
                    sharerName = existingCall.nameOf(sharerId);
                } else {
                    sharerName = null;
                }
                if (sharerName != null) {
                    facts.add(sharerName.concat(" is sharing a screen"));
                }
                seats++;
                facts.add(seats + " of 8 seats");
                op2.b(vw.g0(facts, " \u00b7 ", null, null, null, 62), null, colors.b, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, ((iu2) composer.j(typography)).n, composer, 0, 0, 131066);
                composer.q(true);
            } else {
                composer.e0(1500186624);
            }
            composer.q(false);
            gi0 fillWidth = of2.a;
            pf buttonSpacing = new pf(8.0F, new lf(0, (byte) 0));
            cl spaceBetween = nq0.o;
            o72 optionsPolicy = n72.a(buttonSpacing, spaceBetween, composer, 6);
            int optionsKeyHash = Long.hashCode(composer.T);
            uo1 optionsLocals = composer.l();
            wb1 optionsModifier = r60.D(composer, fillWidth);
            composer.h0();
            if (composer.S) {
                composer.k(previewFactory);
            } else {
                composer.r0();
            }
            qy0.x(composer, setPreviewPolicy, optionsPolicy);
            qy0.x(composer, setPreviewLocals, optionsLocals);
            ds1.r(optionsKeyHash, composer, setPreviewKeyHash, composer, applyPreviewKeyHash);
            qy0.x(composer, setPreviewModifier, optionsModifier);
            // The microphone toggle is an xp tagged 1 over viewModel and pending, rebuilt when
            // either reports a change, and its content is a gq tagged 0.
            boolean micToggleChanged = composer.h(viewModel) | composer.h(pending);
            Object micToggle = composer.Q();
            if (micToggleChanged || micToggle == empty) {
                micToggle = new xp(viewModel, pending, 1);
                composer.o0(micToggle);
            }
            bx0.f((an0) micToggle, p72.a(), false, null, null, null, null,
                    d23.Z(-2128092360, new gq(pending, 0), composer), composer, 805306368, 508);
            // The camera toggle exists only when bx0.q(kind, "video") holds, with an xp tagged 2
            // and a gq tagged 1.
            if (bx0.q(kind, "video")) {
                composer.e0(1554645977);
                boolean cameraToggleChanged = composer.h(viewModel) | composer.h(pending);
                Object cameraToggle = composer.Q();
                if (cameraToggleChanged || cameraToggle == empty) {
                    cameraToggle = new xp(viewModel, pending, 2);
                    composer.o0(cameraToggle);
                }
                bx0.f((an0) cameraToggle, p72.a(), false, null, null, null, null,
                        d23.Z(-849446893, new gq(pending, 1), composer), composer, 805306368, 508);
            } else {
                composer.e0(1535126300);
            }
            composer.q(false);
            composer.q(true);
            op2.b("This meeting runs directly between the machines. Nobody hears you until you press Join.", null,
                    colors.b, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((iu2) composer.j(ku2.a)).n,
                    composer, 6, 0, 131066);
            composer.q(true);
            o72 actionsPolicy = n72.a(new pf(8.0F, new lf(0, (byte) 0)), spaceBetween, composer, 6);
            int actionsKeyHash = Long.hashCode(composer.T);
            uo1 actionsLocals = composer.l();
            wb1 actionsModifier = r60.D(composer, fillWidth);
            composer.h0();
            if (composer.S) {
                composer.k(previewFactory);
            } else {
                composer.r0();
            }
            qy0.x(composer, setPreviewPolicy, actionsPolicy);
            qy0.x(composer, setPreviewLocals, actionsLocals);
            ds1.r(actionsKeyHash, composer, setPreviewKeyHash, composer, applyPreviewKeyHash);
            qy0.x(composer, setPreviewModifier, actionsModifier);
            boolean viewModelChanged = composer.h(viewModel);
            Object confirmAction = composer.Q();
            if (viewModelChanged || confirmAction == empty) {
                n6 reference = new n6(0, viewModel, RoomViewModel.class, "confirmPendingCall", "confirmPendingCall()V",
                        0, 0, 14);
                composer.o0(reference);
                confirmAction = reference;
            }
            ao0 onConfirm = (ao0) confirmAction;
            // Join is disabled while viewModel.joining is true; its content, an eq tagged 1,
            // receives existingCall.
            boolean enabled = !(Boolean) viewModel.joining.getValue();
            wb1 joinSize = of2.e(p72.a(), 48.0F);
            pm1 buttonDefaults = ao.a;
            zn joinColors = ao.a(dp.e, textColor, composer);
            bx0.c((an0) onConfirm, joinSize, enabled, null, joinColors, null, null, null,
                    d23.Z(1832258240, new eq(1, existingCall), composer), composer, 805306368, 488);
            boolean viewModelChangedForCancel = composer.h(viewModel);
            Object cancelAction = composer.Q();
            if (viewModelChangedForCancel || cancelAction == empty) {
                n6 reference = new n6(0, viewModel, RoomViewModel.class, "cancelPendingCall", "cancelPendingCall()V",
                        0, 0, 15);
                composer.o0(reference);
                cancelAction = reference;
            }
            // Cancel uses an n6 naming cancelPendingCall and a modifier from of2.e(base, 48.0F).
            bx0.f((an0) (ao0) cancelAction, of2.e(base, 48.0F), false, null, null, null, null, bx0.i, composer,
                    805306416, 508);
            composer.q(true);
            composer.q(true);
        } else {
            composer.Y();
        }
        cw1 scope = composer.u();
        if (scope != null) {
            // The w2 restart puts changed first with tag 3, then viewModel and pending.
            scope.d = new w2(changed, 3, viewModel, pending);
        }
    }

    /** Shared screen with pinch to zoom. */
    public static final void ScreenShareView(CallSession session, VideoTrack track, String title, wb1 modifier,
            f10 composer, int changed) {
        composer.f0(922959016);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(session) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(track) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(title) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        // Four slots: session (h), track (h), title (f) and modifier (f). 0x493 keeps bit 0 and 2,
        // 16, 128 and 1024, which sum to 1170.
        if (composer.V(dirty & 1, (dirty & 0x493) != 1170)) {
            Object rememberedScale = composer.Q();
            hb empty = y00.a;
            // scale, a cn1 starting at 1.0F, and offset, a holder of xh1(0L), are created once
            // with no key, so they keep their values when track or title change.
            if (rememberedScale == empty) {
                rememberedScale = new cn1(1.0F);
                composer.o0(rememberedScale);
            }
            cn1 scale = (cn1) rememberedScale;
            Object rememberedOffset = composer.Q();
            if (rememberedOffset == empty) {
                rememberedOffset = zz0.z(new xh1(0L));
                composer.o0(rememberedOffset);
            }
            ae1 offset = (ae1) rememberedOffset;
            tx columnPolicy = rx.a(new pf(6.0F, new lf(0, (byte) 0)), nq0.r, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            uo1 locals = composer.l();
            wb1 materialized = r60.D(composer, modifier);
            t10 factory = u00.b;
            composer.h0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.r0();
            }
            qy0.x(composer, u00.e, columnPolicy);
            qy0.x(composer, u00.d, locals);
            qy0.o(composer, keyHash, u00.f);
            qy0.w(composer, u00.g);
            qy0.x(composer, u00.c, materialized);
            wb1 weighted = new l11(1.0F, true).c(of2.a);
            g72 shape = CallScreens.DEFAULT_SHAPE;
            wb1 frame = d23.C(m7.m(bx0.t(d23.B(weighted, shape), cx.b, ax0.j), 1.0F, cx.b(0.3F, dp.c), shape));
            Object rememberedZoom = composer.Q();
            if (rememberedZoom == empty) {
                // Two pointer handlers share scale and offset. The wq tagged 0 is applied first
                // with zu2.a as its key, and the wq tagged 1 is applied on top of that result with
                // the same key. Both are built once.
                rememberedZoom = new wq(0, scale, offset);
                composer.o0(rememberedZoom);
            }
            PointerInputEventHandler zoomHandler = (PointerInputEventHandler) rememberedZoom;
            zu2 pointerKey = zu2.a;
            wb1 zoomable = mk2.a(frame, pointerKey, zoomHandler);
            Object rememberedReset = composer.Q();
            if (rememberedReset == empty) {
                rememberedReset = new wq(1, scale, offset);
                composer.o0(rememberedReset);
            }
            // The rp content reads title, scale, offset, track and session; g2.b gets 3072 and 6
            // as its integer arguments.
            g2.b(mk2.a(zoomable, pointerKey, (PointerInputEventHandler) rememberedReset), null,
                    d23.Z(-1223418252, new rp(title, scale, offset, track, session), composer), composer, 3072, 6);
            // The hint text sits below the frame, in cx.c at 0.55 with the n style.
            op2.b("Turn the phone, or pinch to zoom", null, cx.b(0.55F, cx.c), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, ((iu2) composer.j(ku2.a)).n, composer, 390, 0, 131066);
            composer.q(true);
        } else {
            composer.Y();
        }
        cw1 scope = composer.u();
        if (scope != null) {
            scope.d = new q3(session, track, title, modifier, changed);
        }
    }

    /** A status chip on a call tile: the same label as TileLabel (text in color on background). */
    public static final void StatusChip(String text, long color, long background, f10 composer, int changed) {
        // changed is forwarded unchanged, so its slots must follow TileLabel's layout: text in
        // bits 1–3, color in bits 4–6 and background in bits 7–9.
        TileLabel(text, color, background, composer, changed);
    }

    /**
     * Text drawn by op2.b on a modifier built from background and u32.d, with the fixed values 8
     * and 3 given to m7.G. background has no check of its own: its slot (bits 7–9) comes only from
     * changed, so callers pass 384, 432 or 438, each containing 0x180.
     */
    public static final void TileLabel(String text, long color, long background, f10 composer, int changed) {
        composer.f0(-1642814130);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(color) ? 32 : 16;
        }
        if (composer.V(dirty & 1, (dirty & 0x93) != 146)) {
            iq2 textStyle = ((iu2) composer.j(ku2.a)).n;
            // dirty & 0xe forwards the text's slot, and dirty << 3 & 0x380 moves color's slot
            // (bits 4–6) to bits 7–9, the third slot of op2.b, where color is the third argument.
            // Example: a changed color gives 32, which shifts to 256.
            op2.b(text, m7.G(bx0.t(d23.B(tb1.a, u32.d), background, ax0.j), 8.0F, 3.0F), color, 0L, null, null, null,
                    0L, null, null, 0L, 2, false, 1, 0, textStyle, composer, dirty & 0xe | dirty << 3 & 0x380, 24960,
                    110584);
        } else {
            composer.Y();
        }
        cw1 scope = composer.u();
        if (scope != null) {
            scope.d = new up(text, color, background, changed);
        }
    }

    /** Seconds since the given ISO start time, ticking while composed; 0 when unknown. */
    public static final long callDurationMillis(String startedAt, f10 composer) {
        // Unlike the other methods, this one opens with e0, closes with q(false) on each of its
        // two returns, and stores no restart object.
        composer.e0(1297379376);
        boolean startChanged = composer.f(startedAt);
        Object remembered = composer.Q();
        hb empty = y00.a;
        // The parsed start is recomputed only when startedAt reports a change. A null or
        // unparsable value is stored as null, so it is not parsed again on every pass.
        if (startChanged || remembered == empty) {
            if (startedAt != null) {
                Object parsed;
                try {
                    parsed = Instant.parse(startedAt).toEpochMilli();
                } catch (Throwable error) {
                    parsed = new m52(error);
                }
                // The m52 wrapper marks a failed parse and becomes null here, never a Long.
                remembered = (Long) (parsed instanceof m52 ? null : parsed);
            } else {
                remembered = null;
            }
            composer.o0(remembered);
        }
        Long startMillis = (Long) remembered;
        // The clock holder starts at System.currentTimeMillis() and is created once with no key;
        // its current value is what the elapsed time is measured against.
        Object rememberedClock = composer.Q();
        if (rememberedClock == empty) {
            rememberedClock = zz0.z(System.currentTimeMillis());
            composer.o0(rememberedClock);
        }
        ei2 now = (ae1) rememberedClock;
        // The ep is built once around the clock holder and is passed to ax0.g keyed on startedAt.
        Object ticker = composer.Q();
        if (ticker == empty) {
            ticker = new ep(now, null, 1);
            composer.o0(ticker);
        }
        ax0.g(composer, (pn0) ticker, startedAt);
        long floor = 0L;
        if (startMillis != null) {
            long start = startMillis;
            // Elapsed seconds by integer division, with negative results clamped to 0. Example: a
            // start at 1,000,000 ms and a clock value of 1,090,500 ms give 90,500 / 1000 = 90; a
            // start 2,500 ms ahead gives −2, returned as 0.
            long elapsed = (((Number) now.getValue()).longValue() - start) / 1000L;
            long seconds = elapsed >= 0L ? elapsed : floor;
            composer.q(false);
            return seconds;
        }
        // A null or unparsable start leads here and reports 0 seconds.
        composer.q(false);
        return 0L;
    }
}
