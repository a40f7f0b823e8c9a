/*
 * Runs one of five coroutine blocks chosen by kind, each carrying up to three captured values plus
 * a receiver. invoke builds a fresh task through create and runs invokeSuspend on it at once. Kind
 * 0 inserts a video track into a call session's per-participant stream map. Kind 1 hands two
 * continuations for a subscription to ChannelBuilder.getParamNames, and kind 2 schedules push
 * registration and asks for missing permissions. Kind 3 sends a DELETE for a device registration
 * and returns its status code; any other kind POSTs a registration JSON and returns the parsed
 * HttpResponse.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import app.norlatix.relaii.MainActivity;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import org.webrtc.VideoTrack;
import kotlin.coroutines.Continuation;

// One suspend block class shared by several call sites; kind selects the block that runs.
public final class PushRegistrationTask extends SuspendLambdaBase implements SuspendFunction2 {
    /**
     * Kinds 0 to 3 select their own block; create builds the default block with kind 4, and
     * invokeSuspend runs that block for any value other than 0 to 3.
     */
    public final int kind;
    /**
     * Not final because create stores the coroutine scope here for kind 1, kind 3 and the default
     * block; kinds 0 and 2 carry a session or view model here instead.
     */
    public Object receiver;
    public final Object first;
    public final Object second;
    public final Object third;

    public PushRegistrationTask(Object receiver, Object first, Object second, Object third, Continuation continuation,
            int kind) {
        super(2, continuation);
        this.kind = kind;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        CoroutineScope scope = (CoroutineScope) value;
        Continuation completion = (Continuation) continuation;
        // Each branch runs the new copy, not this instance, so this instance's fields act only as
        // a template. Kinds 0 to 2 drop the block's result and return Unit; kind 3 and the default
        // return it, either the status code or the HttpResponse.
        switch (kind) {
            case 0:
                ((PushRegistrationTask) create(completion, scope)).invokeSuspend(unit);
                return unit;
            case 1:
                ((PushRegistrationTask) create(completion, scope)).invokeSuspend(unit);
                return unit;
            case 2:
                ((PushRegistrationTask) create(completion, scope)).invokeSuspend(unit);
                return unit;
            case 3:
                return ((PushRegistrationTask) create(completion, scope)).invokeSuspend(unit);
            default:
                return ((PushRegistrationTask) create(completion, scope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Copies the captured values into a new task bound to the given continuation. Kinds 0 and
        // 2 keep this task's receiver; the others use constructors that leave receiver null, then
        // store value, the scope passed by invoke, in it.
        switch (kind) {
            case 0:
                return new PushRegistrationTask((CallSession) this.receiver, (String) first, (String) second,
                        (VideoTrack) third, continuation, 0);
            case 1: {
                PushRegistrationTask task = new PushRegistrationTask((Subscription) first, (ChannelSource) second,
                        (ScrollCallback) third, continuation, 1);
                task.receiver = value;
                return task;
            }
            case 2:
                return new PushRegistrationTask((RoomViewModel) this.receiver, (MainActivity) first,
                        (PermissionRequester) second, (EditorState) third, continuation, 2);
            // The kind-3 constructor takes the unregistration first and the token second, but
            // stores them as second and first, matching what invokeSuspend reads.
            case 3: {
                PushRegistrationTask task = new PushRegistrationTask((PendingUnregistration) second, (String) first,
                        (PushDeviceRegistrar) third, continuation);
                task.receiver = value;
                return task;
            }
            default: {
                PushRegistrationTask task = new PushRegistrationTask((String) first, (Account) second,
                        (PushDeviceRegistrar) third, continuation, 4);
                task.receiver = value;
                return task;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            UnitValue unit = UnitValue.INSTANCE;
            switch (this.kind) {
                case 0: {
                    Exceptions.throwOnFailure(result);
                    CallSession session = (CallSession) this.receiver;
                    Map streams = session.participantStreams;
                    String participantId = (String) this.first;
                    // New maps are built instead of changing the current ones. A participant with
                    // no entry starts from an empty map, and an empty map becomes a one-entry
                    // singleton. Otherwise a LinkedHashMap copy keeps the existing order and
                    // replaces any track with the same id. Example: streams {p={t1=a}} with
                    // participant p and track t2=b becomes {p={t1=a, t2=b}}.
                    Map tracks = (Map) streams.get(participantId);
                    if (tracks == null) {
                        tracks = EmptyMap.EMPTY;
                    }
                    String trackId = (String) this.second;
                    VideoTrack track = (VideoTrack) this.third;
                    Map updatedTracks;
                    if (tracks.isEmpty()) {
                        updatedTracks = Collections.singletonMap(trackId, track);
                    } else {
                        Map copy = new LinkedHashMap<>(tracks);
                        copy.put(trackId, track);
                        updatedTracks = copy;
                    }
                    Map updatedStreams;
                    if (streams.isEmpty()) {
                        updatedStreams = Collections.singletonMap(participantId, updatedTracks);
                    } else {
                        Map copy = new LinkedHashMap<>(streams);
                        copy.put(participantId, updatedTracks);
                        updatedStreams = copy;
                    }
                    // The new map is stored before updateParticipantTracks is called.
                    session.participantStreams = updatedStreams;
                    session.updateParticipantTracks();
                    return unit;
                }
                case 1: {
                    Exceptions.throwOnFailure(result);
                    // The scope that create stored in receiver goes to both getParamNames calls:
                    // one with a SetupContinuation for the channel source, one with an
                    // UpdateScrollContinuation for the scroll callback.
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    Subscription subscription = (Subscription) this.first;
                    ChannelBuilder.getParamNames(scope, null,
                            new SetupContinuation(subscription, (ChannelSource) this.second, null, 0), 1);
                    ChannelBuilder.getParamNames(scope, null,
                            new UpdateScrollContinuation(subscription, (ScrollCallback) this.third, null, 10), 1);
                    return unit;
                }
                case 2: {
                    EditorState askedPermissions = (EditorState) this.third;
                    Context context = (MainActivity) this.first;
                    Exceptions.throwOnFailure(result);
                    RoomViewModel viewModel = (RoomViewModel) this.receiver;
                    // Nothing happens while loading, with the speaker on, while ringing, or
                    // without a current user; in those cases the block just returns Unit.
                    if (!viewModel.getLoading() && !viewModel.isSpeakerOn() && !viewModel.isRinging()
                            && viewModel.getCurrentUser() != null) {
                        UserProfile user = viewModel.getCurrentUser();
                        // A notificationLevel equal to "nothing" stops both push scheduling and the
                        // notification permission request.
                        boolean optedOut = Objects2.equal(user != null ? user.notificationLevel : null, "nothing");
                        // The notification permission only exists from API 33 on.
                        boolean requestNotifications = !optedOut && Build.VERSION.SDK_INT >= 33;
                        // Registration is scheduled when the user has not opted out and either the
                        // device is below API 33 or POST_NOTIFICATIONS is already granted (0 is
                        // PERMISSION_GRANTED). Example: on API 34 with the permission denied,
                        // scheduling is skipped here and the permission is added to the request
                        // list below.
                        if (!optedOut && (!requestNotifications || CompatHelpers.checkSelfPermission(context,
                                "android.permission.POST_NOTIFICATIONS") == 0)) {
                            viewModel.schedulePushRegistration();
                        }
                        Context applicationContext = context.getApplicationContext();
                        // call_permissions_asked is only read here; while it is false,
                        // Distributor.PERMISSIONS is added to the request list on every run.
                        boolean permissionsAsked = applicationContext.getSharedPreferences("relaii.account", 0)
                                .getBoolean("call_permissions_asked", false);
                        MutableListBuilder requested = ListBuilders.createListBuilder();
                        if (requestNotifications) {
                            requested.add("android.permission.POST_NOTIFICATIONS");
                        }
                        if (!permissionsAsked) {
                            requested.addAll(Distributor.PERMISSIONS);
                        }
                        MutableListBuilder permissions = ListBuilders.build(requested);
                        // Keeps only the permissions not yet granted, in list order.
                        ArrayList missing = new ArrayList<>();
                        ListIterator iterator = permissions.listIterator(0);
                        while (iterator.hasNext()) {
                            Object permission = iterator.next();
                            if (CompatHelpers.checkSelfPermission(context, (String) permission) != 0) {
                                missing.add(permission);
                            }
                        }
                        // Then drops those already in the EditorState's asked set, so each
                        // permission is requested at most once while that state lives. Example:
                        // missing [A, B] with asked {B} requests only [A].
                        ArrayList toRequest = new ArrayList<>();
                        int size = missing.size();
                        int index = 0;
                        while (index < size) {
                            Object permission = missing.get(index);
                            index++;
                            if (!((Set) askedPermissions.getValue()).contains((String) permission)) {
                                toRequest.add(permission);
                            }
                        }
                        if (!toRequest.isEmpty()) {
                            // The asked set is extended before the request is made, so a later run
                            // skips these permissions even if they are still denied.
                            askedPermissions.setValue(NullsKt2.plus((Set) askedPermissions.getValue(), toRequest));
                            ((PermissionRequester) this.second).requestPermissions(toRequest.toArray(new String[0]));
                        }
                        return unit;
                    }
                    return unit;
                }
                case 3: {
                    Exceptions.throwOnFailure(result);
                    // Builds a DELETE to the endpoint plus / and the pending unregistration's
                    // device id, with the token from first sent as a bearer credential.
                    RequestBuilder builder = new RequestBuilder(5);
                    // The system property relaii.push.endpoint points the push endpoint elsewhere
                    // (for example at this machine); the code's URL is the default.
                    builder.url(System.getProperty("relaii.push.endpoint", "https://notifications.service.example/v1/devices")
                            .concat("/").concat(((PendingUnregistration) this.second).deviceId));
                    builder.header("Authorization", "Bearer " + (String) this.first);
                    builder.method("DELETE", Environment.EMPTY_REQUEST_BODY);
                    HttpRequest request = builder.build();
                    PushDeviceRegistrar registrar = (PushDeviceRegistrar) this.third;
                    Object outcome;
                    // Any failure from executing the call or reading the code becomes a
                    // FailedResult, and the block returns null. Otherwise it returns the status
                    // code whatever its value, so a 404 comes back as 404.
                    try {
                        HttpClient client = registrar.httpClient;
                        CallResponse response = new HttpCall(client, request, false).execute();
                        int code;
                        // If reading the code throws, closeFinally closes the response with that
                        // error before it is rethrown to the outer catch; on success the response
                        // is closed before the code is boxed.
                        try {
                            code = response.code;
                        } catch (Throwable e) {
                            CompatHelpers.closeFinally(response, e);
                            throw e;
                        }
                        response.close();
                        outcome = Integer.valueOf(code);
                    } catch (Throwable e) {
                        outcome = new FailedResult(e);
                    }
                    return !(outcome instanceof FailedResult) ? outcome : null;
                }
                default: {
                    Exceptions.throwOnFailure(result);
                    // The payload keys are platform, environment, token, installation_id,
                    // account_binding, account_hint, language and app_target.
                    JSONObject payload = new JSONObject().put("platform", "android")
                            .put("environment", "production").put("token", (String) this.first);
                    Account account = (Account) this.second;
                    JSONObject withInstallation = payload.put("installation_id", account.installationId);
                    PushDeviceRegistrar registrar = (PushDeviceRegistrar) this.third;
                    RegistrationStore store = registrar.registrationStore;
                    String accountId = account.accountId;
                    KeyValueStore preferences = store.preferences;
                    // The binding is stored per account under push.binding. plus the account id.
                    // It is created once with randomToken(32) and then reused, so every
                    // registration for that account sends the same value.
                    String binding = preferences.getString("push.binding.".concat(accountId));
                    if (binding == null) {
                        binding = RegistrationStore.randomToken(32);
                        preferences.putString("push.binding.".concat(accountId), binding);
                    }
                    JSONObject withAccount = withInstallation.put("account_binding", binding)
                            .put("account_hint", store.getHint(accountId));
                    String language = Locale.getDefault().getLanguage();
                    // A blank default-locale language falls back to en.
                    JSONObject body = withAccount.put("language", StringChecks.isBlank(language) ? "en" : language)
                            .put("app_target", "android");
                    RequestBuilder builder = new RequestBuilder(5);
                    builder.url(System.getProperty("relaii.push.endpoint", "https://notifications.service.example/v1/devices"));
                    String json = body.toString();
                    ContentType contentType = PushDeviceRegistrar.JSON_MEDIA_TYPE;
                    Charset charset = TextCharsets.UTF_8;
                    // If the media type declares a charset, the body is encoded with it. Otherwise
                    // "; charset=utf-8" is appended and reparsed; a parse failure leaves the
                    // content type null while UTF-8 is still used. Example: application/json
                    // becomes application/json; charset=utf-8.
                    if (contentType != null) {
                        Charset declared = contentType.charset(null);
                        if (declared == null) {
                            String withCharset = contentType + "; charset=utf-8";
                            contentType = null;
                            try {
                                contentType = ContentTypes.parse(withCharset);
                            } catch (IllegalArgumentException e) {}
                        } else {
                            charset = declared;
                        }
                    }
                    byte[] bytes = json.getBytes(charset);
                    int length = bytes.length;
                    // Checks that offset 0 and count length fit the array; here they always do,
                    // since length is the array's own length.
                    Environment.checkOffsetAndCount(bytes.length, 0L, length);
                    builder.method("POST", new ByteArrayBody(contentType, length, bytes, 5));
                    HttpRequest request = builder.build();
                    HttpClient client = registrar.httpClient;
                    // Unlike kind 3, failures from execute or from reading the response are not
                    // caught here; they reach the outer handler, which rethrows them unchanged.
                    CallResponse response = new HttpCall(client, request, false).execute();
                    HttpResponse outcome;
                    try {
                        String text;
                        ResponsePayload responseBody = response.body;
                        if (responseBody == null) {
                            text = null;
                        } else {
                            ByteSource source = responseBody.source();
                            try {
                                ContentType bodyType = responseBody.contentType();
                                Charset bodyCharset;
                                // Uses the body's declared charset when present and UTF-8
                                // otherwise; the source is closed after reading, or by
                                // closeFinally if reading throws.
                                if (bodyType == null || (bodyCharset = bodyType.charset(TextCharsets.UTF_8)) == null) {
                                    bodyCharset = TextCharsets.UTF_8;
                                }
                                text = source.readString(Environment.readBomAsCharset(source, bodyCharset));
                            } catch (Throwable e) {
                                CompatHelpers.closeFinally(source, e);
                                throw e;
                            }
                            source.close();
                        }
                        if (text == null) {
                            text = "";
                        }
                        int code = response.code;
                        JSONObject parsedBody = null;
                        // JSON is parsed only for 2xx codes, and a parse failure leaves parsedBody
                        // null. Example: a 204 with empty text fails to parse, giving
                        // HttpResponse(204, null, retryAfter).
                        if (200 <= code && code < 300) {
                            Object parsed;
                            try {
                                parsed = new JSONObject(text);
                            } catch (Throwable e) {
                                parsed = new FailedResult(e);
                            }
                            if (!(parsed instanceof FailedResult)) {
                                parsedBody = (JSONObject) parsed;
                            }
                        }
                        // The retry value is derived from the Retry-After header and the body text
                        // for every status, not only for errors.
                        Long retryAfter = RetryTiming.calculateNextRetry(CallResponse.header(response, "Retry-After"),
                                text);
                        outcome = new HttpResponse(code, parsedBody, retryAfter);
                    } catch (Throwable e) {
                        CompatHelpers.closeFinally(response, e);
                        throw e;
                    }
                    // The response is closed only after the outcome is built; if building throws,
                    // closeFinally above closes it and the error is rethrown.
                    response.close();
                    return outcome;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * create uses this constructor for kind 1 and the default block; receiver stays null until
     * create sets it.
     */
    public PushRegistrationTask(Object first, Object second, Object third, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public PushRegistrationTask(PendingUnregistration unregistration, String token, PushDeviceRegistrar registrar,
            Continuation continuation) {
        super(2, continuation);
        this.kind = 3;
        this.second = unregistration;
        this.first = token;
        this.third = registrar;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so this throws the original object; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
