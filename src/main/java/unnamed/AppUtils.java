/*
 * Collects unrelated helpers behind one class whose instances serve many interfaces: typeface
 * resolution, arrangement, layer drawing, visibility checks, profile-install logging and executor
 * supply. The kind field only picks the toString label. The static helpers build byte strings from
 * hex, UTF-8 text or arrays, and interpolate through a sorted curve. Others unlink entries from a
 * shared linked persistent map by compare-and-set, register notification channels, and route push
 * messages to call screens and a background room-message load. Cipher suites are cached in the
 * shared CipherSuite.instances map, which both registerCipherSuite and lookupCipherSuite write,
 * and protocol lists are filtered and encoded as length-prefixed bytes.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.os.Build;
import android.util.Log;

import app.norlatix.relaii.R;
import app.norlatix.relaii.push.RelaiiMessagingService;

import com.google.firebase.components.ComponentRegistrar;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executors;

/**
 * Each instance answers every implemented interface the same way; kind is read only by toString.
 */
public class AppUtils implements TypefaceProvider, ArrangementSpec, MetricProvider, ComposableCallback, ClientMetricsSetting, LayoutRenderer, ValueSupplier, Dispatcher {
    /**
     * Fixed at construction; values 2 and 8 give named toString labels, and any other falls back
     * to Object's.
     */
    public final int kind;

    public AppUtils(int i) {
        kind = i;
    }

    /**
     * Creates a new suite on every call and puts it in the shared instances map under name, so a
     * later lookupCipherSuite(name) returns this object instead of any earlier one.
     */
    public static final CipherSuite registerCipherSuite(AppUtils appUtils,
                                                         String name) {
        CipherSuite cipherSuite = new CipherSuite(name);
        CipherSuite.instances.put(name, cipherSuite);
        return cipherSuite;
    }

    /**
     * Piecewise-linear lookup on |f| with the sign put back at the end; points must be sorted
     * ascending for Arrays.binarySearch, and values is read at the same indices. An exact hit
     * returns that value directly.
     */
    public static final float interpolate(float f, float[] points,
                                           float[] values) {
        int index;
        float endPoint;
        float fAbs = Math.abs(f);
        float signum = Math.signum(f);
        int iBinarySearch = Arrays.binarySearch(points, fAbs);
        // A miss encodes the insertion point p as -p-1, so i2 becomes p and index becomes p-1, the
        // last point below |f|. Example: points {1,2}, values {10,30}, f=-1.5 gives -2, p=1, index
        // 0, fraction 0.5, value 20, returned as -20.
        if (iBinarySearch < 0) {
            int i = iBinarySearch + 1;
            int i2 = -i;
            index = i2 - 1;
            // Past the last point the curve continues as a line through the origin with the last
            // point's ratio: with the data above, f=4 gives 30/2*4=60, and f already carries its
            // sign. A last point of 0 returns 0 instead of dividing by zero.
            if (index >= points.length - 1) {
                endPoint = points[points.length - 1];
                float lastValue = values[points.length - 1];
                if (endPoint == 0.0f) {
                    return 0.0f;
                }
                return (lastValue / endPoint) * f;
            }
            float startPoint = 0.0f;
            float startValue = 0.0f;
            float endValue;
            // index -1 means |f| lies below the first point, so the segment starts from (0, 0).
            if (index != -1) {
                startPoint = points[index];
                startValue = values[index];
                endPoint = points[i2];
                endValue = values[i2];
            } else {
                endPoint = points[0];
                endValue = values[0];
            }
            // Clamped to [0, 1]; two equal points give fraction 0 instead of dividing by zero.
            float fraction = Math.max(0.0f, Math.min(1.0f, startPoint == endPoint ? 0.0f : (fAbs - startPoint) / (endPoint - startPoint)));
            return ((endValue - startValue) * fraction + startValue) * signum;
        }
        return signum * values[iBinarySearch];
    }

    // Entries are linked to their neighbours; removing one relinks its previous and next entries.
    public static final void removeFromPersistentMap(EmptyState state) {
        Object key = state;
        AtomicState atomicState = LinkedRegistry.state;
        AtomicState currentState;
        StateRecord stateRecord;
        StateRecord stateRecord2;
        // Each pass reads the current record, builds a replacement without key and tries to swap
        // it in; if compareAndSet fails because another update landed first, the loop starts over
        // from the newer record.
        do {
            currentState = LinkedRegistry.state;
            stateRecord = (StateRecord) currentState.getValue();
            PersistentMap persistentMap = stateRecord.map;
            MapEntry mapEntry = (MapEntry) persistentMap.get(key);
            // An absent key leaves stateRecord2 equal to stateRecord, which ends the loop without
            // any write.
            if (mapEntry == null) {
                stateRecord2 = stateRecord;
            } else {
                // An entry's key field holds the previous element and its value field the next;
                // UNSET marks a missing neighbour at either end.
                Object obj = mapEntry.key;
                Object obj2 = mapEntry.value;
                MapNode mapNode = persistentMap.root;

                int hashCode = key != null ? key.hashCode() : 0;
                Object obj3 = key;
                MapNode mapNodeRemove = mapNode.remove(hashCode, 0, obj3);
                // remove returns the same node when nothing was taken out, and then the map object
                // is kept; a null result means the trie emptied, so the shared EMPTY map is used.
                if (mapNode != mapNodeRemove) {
                    persistentMap = mapNodeRemove == null ? PersistentMap.EMPTY : new PersistentMap(mapNodeRemove, persistentMap.size - 1);
                }

                StructuralEqualityPolicy structuralEqualityPolicy = StructuralEqualityPolicy.UNSET;
                if (obj != structuralEqualityPolicy) {
                    Object obj4 = persistentMap.get(obj);
                    // getClass throws a NullPointerException if the previous element has no entry,
                    // before the cast below.
                    obj4.getClass();

                    // The previous element keeps its own predecessor but now points forward to the
                    // removed element's successor.
                    persistentMap = persistentMap.put(obj, new MapEntry(((MapEntry) obj4).key, obj2));
                }

                if (obj2 != structuralEqualityPolicy) {
                    Object obj5 = persistentMap.get(obj2);
                    obj5.getClass();

                    // Likewise the successor's back link now skips to the removed element's
                    // predecessor.
                    persistentMap = persistentMap.put(obj2, new MapEntry(obj, ((MapEntry) obj5).value));

                }

                // Removing the head makes its successor the new first, and removing the tail makes
                // its predecessor the new last. Example: removing B from A<->B<->C keeps first A
                // and last C, with A's next C and C's previous A.
                Object obj6 = obj != structuralEqualityPolicy ? stateRecord.first : obj2;
                Object obj7 = obj2 != structuralEqualityPolicy ? stateRecord.last : obj;


                stateRecord2 = new StateRecord(obj6, obj7, persistentMap);

            }
        } while (stateRecord != stateRecord2 && !currentState.compareAndSet(stateRecord, stateRecord2));
    }
    /**
     * Notification channels only exist from API 26, so older versions create nothing.
     */
    public static void createNotificationChannels(Context ctx) {
        if (Build.VERSION.SDK_INT < 26) return;
        NotificationManager manager = ctx.getSystemService(NotificationManager.class);
        // Both sounded channels share these attributes, marking their sound as notification audio.
        AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build();

        NotificationSupport.prepare();
        NotificationChannel message = ChannelFactory.createActivityChannel(ctx.getString(R.string.notification_channel_activity));
        MessagingScope scope = RelaiiMessagingService.scope;
        // setSound comes before createNotificationChannel because a channel's sound is taken when
        // it is created; the activity and digest channels both use the incoming_message raw sound.
        message.setSound(SoundUris.uriForRaw(ctx, R.raw.incoming_message), audioAttributes);
        manager.createNotificationChannel(message);

        NotificationSupport.prepare();
        NotificationChannel digest = ChannelFactory.createDigestChannel(ctx.getString(R.string.notification_channel_digest));
        digest.setSound(SoundUris.uriForRaw(ctx, R.raw.incoming_message), audioAttributes);
        manager.createNotificationChannel(digest);

        NotificationSupport.prepare();
        // The quiet channel gets no sound here and goes through ChannelTuning's vibration and
        // badge calls before creation.
        NotificationChannel quiet = ChannelFactory.createQuietChannel(ctx.getString(R.string.notification_channel_quiet));
        ChannelTuning.silenceVibration(quiet);
        ChannelTuning.hideBadge(quiet);
        manager.createNotificationChannel(quiet);
    }


    /**
     * Each pair of characters becomes one byte, high digit first: "0aff" gives 0x0a then 0xff. An
     * odd length logs a warning and returns null rather than throwing.
     */
    public static ByteString hexToBytes(String hex) {
        if (hex.length() % 2 == 0) {
            byte[] bytes = new byte[hex.length() / 2];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) ((SizeModifiers.hexDigitValue(hex.charAt(i * 2)) << 4) + SizeModifiers.hexDigitValue(hex.charAt((i * 2) + 1)));
            }
            return new ByteString(bytes);
        }
        Debug.warn("Unexpected hex string: ".concat(hex));
        return null;
    }


    /**
     * getClass throws on a null s; the UTF-8 bytes are wrapped and s is stored in utf8 beside
     * them.
     */
    public static ByteString encodeUtf8String(String s) {
        s.getClass();

        byte[] obj = s.getBytes(Charsets.UTF_8);
        ByteString byteString = new ByteString(Objects.requireNonNull(obj));
        byteString.utf8 = s;
        return byteString;
    }

    /**
     * Returns true only when str matches none of the eight listed header names, ignoring case; a
     * null str matches none, so it returns true.
     */
    public static boolean isHopByHopHeader(String str) {
        return !"Connection".equalsIgnoreCase(str) && !"Keep-Alive".equalsIgnoreCase(str)
                && !"Proxy-Authenticate".equalsIgnoreCase(str) && !"Proxy-Authorization".equalsIgnoreCase(str)
                && !"TE".equalsIgnoreCase(str) && !"Trailers".equalsIgnoreCase(str)
                && !"Transfer-Encoding".equalsIgnoreCase(str) && !"Upgrade".equalsIgnoreCase(str);
    }

    public static boolean isDalvikVm() {
        // A missing property yields null, and equals then returns false.
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }


    /**
     * style 1 asks for italic and any other value for upright. With style 0, Normal weight and a
     * null or empty family, the shared DEFAULT is returned without building anything.
     */
    public static Typeface createTypeface(String familyName, FontWeight weight, int style) {
        Typeface typeface;
        Typeface base;
        if (style == 0) {
            if (Objects2.areEqual(weight, FontWeight.Normal) && (familyName == null || familyName.length() == 0)) {
                return Typeface.DEFAULT;
            }
        }
        // A null family starts from DEFAULT, while an empty non-null one only gets here with
        // another style or weight and goes through Typeface.create by name.
        if (familyName == null) {
            base = Typeface.DEFAULT;
        } else {
            base = Typeface.create(familyName, 0);
        }
        // The numeric weight and the italic flag are applied to base in this one call.
        typeface = Typeface.create(base, weight.weight, style == 1);
        return typeface;
    }

    @Override
    public Typeface defaultTypeface(FontWeight fontWeight, int fontStyle) {
        // Same rules as createTypeface with no family, so style 0 with Normal weight yields
        // DEFAULT.
        return createTypeface(null, fontWeight, fontStyle);
    }

    @Override
    public Typeface resolve(FontRequest request, FontWeight fontWeight, int fontStyle) {
        return createTypeface(request.familyName, fontWeight, fontStyle);
    }


    public static ByteString fromBytes(byte[] bytes) {
        ByteString byteString = ByteString.EMPTY;
        // Checks offset 0 and length bytes.length against the array size before the whole range is
        // taken.
        StyleDefaults.checkBounds((long) bytes.length, 0L, bytes.length);
        return new ByteString(ByteArrays.copyOfRange(bytes, 0, bytes.length));

    }


    @Override
    public Object get() {
        // Every call builds a fresh single-thread executor, so callers never share its thread.
        return new ExecutorHolder(Executors.newSingleThreadExecutor());
    }


    @Override
    public int getLayer() {
        return 8;
    }




    @Override
    public float getScalar() {
        return 0.0f;
    }


    public static void dispatchPushMessage(Context context, AccountRef ref, String localJid, String title, long messageTimestamp) {
        // Both getClass calls throw on null input before any state is read.
        context.getClass();
        ref.getClass();
        Context appCtx = context.getApplicationContext();

        // Local accounts and accounts whose name is in the dismissed-calls set are ignored
        // outright.
        Set mutedNames = (Set) CallBookkeeping.dismissedCallsRef.state.getValue();
        mutedNames.getClass();
        if ((ref instanceof LocalAccountRef) || mutedNames.contains(ref.getAccountName())) {return;}

        // Runs before the type checks, so the stored minimum is updated even for types dropped
        // below; its result becomes the starting point of the room load.
        long syncFrom = CallBookkeeping.updateMinimum(messageTimestamp, ref.getAccountName());

        if (ref instanceof IncomingCallInfo) {
            IncomingCallInfo payload = (IncomingCallInfo) ref;
            Set handledCalls = (Set) CallBookkeeping.declinedCallsRef.state.getValue();
            handledCalls.getClass();
            // An incoming call is shown only if its id is not in the declined set and the
            // difference between ringUntilMillis and the message time is positive.
            if (!handledCalls.contains(payload.callId) && CoroutineLauncher.difference(payload.ringUntilMillis, messageTimestamp) > 0L) {
                appCtx.getClass();
                AbstractRequest.showIncomingCall(appCtx, localJid, payload, null, true);
            }
        } else if (ref instanceof NamedAccountRef) {
            // The name is dismissed before the event is shown.
            CallBookkeeping.dismiss(((NamedAccountRef) ref).name);
            appCtx.getClass();
            AbstractRequest.showCallEvent(appCtx, localJid, ref, null, title);

        } else if (!(ref instanceof LocalAccountRef)) {
            Diagnostics.logDroppedMessage();
            return;
        }


        // Both handled types fall through to a background load on the messaging service scope,
        // starting from syncFrom.
        CoroutineLauncher.launch(RelaiiMessagingService.scope, null, new RoomMessagesLoader(appCtx, ref, localJid, syncFrom, null, 6), 3);
    }

    @Override
    public void arrange(DensityScope density, int totalSize, int[] sizes, TextOverflowMode layoutDirection, int[] outPositions) {
        // Only Ltr passes false; any other direction passes true to the shared arrange helper.
        if (layoutDirection == TextOverflowMode.Ltr) {
            CoroutineLauncher.arrange(totalSize, sizes, outPositions, false);
        } else {
            CoroutineLauncher.arrange(totalSize, sizes, outPositions, true);
        }
    }

    @Override
    public void arrangeVertical(int totalSize, MeasureContext measureScope, int[] sizes, int[] outPositions) {
        // Vertical placement ignores direction and always passes false.
        CoroutineLauncher.arrange(totalSize, sizes, outPositions, false);
    }

    @Override
    public void drawLayer(LayoutNode node, long position, GraphicsLayer layer, int flags, boolean useLayer) {
        NodeOwner owner = node.owner;
        LayoutNodeCoordinator layoutNodeCoordinator = owner.coordinator;
        LayerScope layerScope = LayoutNodeCoordinator.SCOPE;


        // position is converted through the coordinator before drawing; flags is not passed on,
        // and 1 is sent in its place.
        long localPosition = layoutNodeCoordinator.toPx(position);

        owner.coordinator.drawNode(LayoutNodeCoordinator.DRAW_LAYER, localPosition, layer, 1, useLayer);
    }

    /**
     * Returns a new list in the registrar's order. A component with a name is copied with a
     * LinkClick built from that name and the original in the sixth slot; unnamed ones are added
     * unchanged.
     */
    public List wrapComponents(ComponentRegistrar componentRegistrar) {
        List components = componentRegistrar.getComponents();
        ArrayList arrayList = new ArrayList();
        Iterator it = components.iterator();
        while (it.hasNext()) {
            ComponentInfo componentInfo = (ComponentInfo) it.next();
            String str = componentInfo.name;
            if (str != null) {
                LinkClick linkClick = new LinkClick(0, str, componentInfo);

                componentInfo = new ComponentInfo(str, componentInfo.providedInterfaces, componentInfo.dependencies, componentInfo.mode, componentInfo.variant, linkClick, componentInfo.exports);
            }
            arrayList.add(componentInfo);
        }
        return arrayList;
    }

    @Override
    public boolean isVisible(LayoutNode layoutNode) {
        LayoutState layoutState = layoutNode.getState();
        // A node without state counts as visible; otherwise its hidden flag decides.
        return !(layoutState != null ? layoutState.hidden : false);
    }

    @Override
    public boolean isAttached(ModifierNode2 modifierNode) {
        return false;
    }


    @Override
    public long combine(long size, long other) {
        // The float from StreamBytes.distance is written into both 32-bit halves, so a distance of
        // 2 gives a pair whose two parts are both 2.0f.
        float f = StreamBytes.distance(size, other);
        long jFloatToRawIntBits = ((long) Float.floatToRawIntBits(f) << 32) | (((long) Float.floatToRawIntBits(f)) & 4294967295L);
        int j = Constants.VALUE;
        return jFloatToRawIntBits;
    }

    public void onReset(ResetTarget resetTarget, int i, int i2) {
    }


    @Override
    public void onStart() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Codes 6, 7 and 8 are logged as errors with obj cast to Throwable, so for those obj must be a
     * Throwable or null; every other code is logged at debug level, and unknown ones, 9 included,
     * log an empty message.
     */
    @Override
    public void onEvent(int i, Object obj) {
        String str;
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                str = "";
                break;
        }
        if (i != 6 && i != 7 && i != 8) {
            Log.d("ProfileInstaller", str);
        } else {
            Log.e("ProfileInstaller", str, (Throwable) obj);
        }
    }
    /**
     * Synchronized on this instance. A miss tries the same name with the TLS_ and SSL_ prefixes
     * swapped, so "TLS_X" looks up "SSL_X", and otherwise creates a suite; either way the result
     * is cached under javaName, so the next call hits directly.
     */
    public synchronized CipherSuite lookupCipherSuite(String javaName) {
        javaName.getClass();
        LinkedHashMap linkedHashMap = CipherSuite.instances;

        CipherSuite suite = (CipherSuite) linkedHashMap.get(javaName);

        if (suite == null) {
            suite = (CipherSuite) linkedHashMap.get(IntParser.startsWith(javaName, "TLS_", false) ? "SSL_".concat(javaName.substring(4)) : IntParser.startsWith(javaName, "SSL_", false) ? "TLS_".concat(javaName.substring(4)) : javaName);
            if (suite == null) {
                suite = new CipherSuite(javaName);
            }
            linkedHashMap.put(javaName, suite);
        }

        return suite;

    }



    /**
     * Each name becomes one length byte followed by its UTF-8 text, in list order after HTTP_1_0
     * is dropped: a protocol whose wireName is h2 encodes as 2, 'h', '2'. The whole buffer is then
     * read out.
     */
    public static byte[] protocolsToBytes(List list) throws EOFException {
        list.getClass();
        Buffer buffer = new Buffer();
        Iterator it = filterProtocols(list).iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            buffer.writeByte(str.length());
            buffer.writeUtf8(str);
        }

        long j = buffer.size;
        return buffer.readByteArray(j);
    }

    /**
     * Two passes: the first drops HTTP_1_0 and keeps the order, and the second maps each remaining
     * protocol to its wireName string.
     */
    public static ArrayList filterProtocols(List list) {
        Protocol protocol;
        list.getClass();
        ArrayList arrayList = new ArrayList<Object>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            protocol = (Protocol) next;
            if (protocol != Protocol.HTTP_1_0) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionUtils.initialCapacity(arrayList));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            protocol = (Protocol) it.next();
            arrayList2.add(protocol.wireName);
        }
        return arrayList2;
    }


    /**
     * Returns the input itself when it is null or has no cachedBody; otherwise returns a rebuilt
     * message whose builder body was set to null.
     */
    public static final HttpMessage clearCachedBody(HttpMessage httpMessage) {
        if ((httpMessage != null ? httpMessage.cachedBody : null) != null) {
            JsonMessageBuilder builder = httpMessage.toBuilder();
            builder.body = null;
            httpMessage = builder.build();
        }
        return httpMessage;
    }




    public Signature[] getSigningSignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException for an unknown package; the result is the signatures field
        // of the returned PackageInfo.
        return pm.getPackageInfo(packageName, 64).signatures;
    }


    @Override
    public String toString() {
        switch (kind) {
            case 2:
                return "Arrangement#SpaceBetween";
            case 8:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }
}
