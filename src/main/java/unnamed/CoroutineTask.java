/*
 * Packs eleven small suspending bodies into one continuation class, chosen by caseId, each paired
 * with a receiver and an argument. The runtime calls create or invoke, which build a fresh
 * CoroutineTask carrying the same receiver, argument and caseId plus the caller's continuation.
 * invokeSuspend then runs the selected body. The bodies cover network switching for a call
 * listener, launching an update package install, swapping a job in a JobSlot, version comparison,
 * preference edits and key checks, permission requests, room loads, image fetches and a content
 * size lookup.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Network;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class CoroutineTask extends BaseContinuation
    implements BinaryFunction {

    /**
     * Set by the four-argument constructor, or after construction by create and invoke for cases
     * 2, 3, 4 and the default, where the scope or value passed in becomes the receiver; that is
     * why it is not final.
     */
    public Object receiver;
    public final Object argument;
    /**
     * Selects the body in invoke, create and invokeSuspend; any value outside 0 to 9 falls to the
     * default branch, which always re-creates the task with 10.
     */
    public final int caseId;

    /**
     * Runs the body at once on a new task, so this instance serves only as a template. Cases 0, 1,
     * 4, 5, 7 and 8 discard the value invokeSuspend returns and return Unit. Cases 2, 3, 6, 9 and
     * the default return the body's value, for example Boolean.TRUE or FALSE from case 2.
     */
    @Override
    public final Object invoke(Object scope,
                               Object continuation) {
        switch (this.caseId) {
            case 0: {
                CoroutineContinuation created = (CoroutineContinuation) continuation;
                TaskScope scope2 = (TaskScope) scope;
                CoroutineTask task = new CoroutineTask((CallListener) this.receiver, (Network) this.argument,
                    created, 0);
                UnitValue result = UnitValue.INSTANCE;
                task.invokeSuspend(result);
                return result;
            }
            case 1: {
                CoroutineContinuation created = (CoroutineContinuation) continuation;
                TaskScope scope2 = (TaskScope) scope;
                CoroutineTask task = new CoroutineTask((UpdateManager) this.receiver, (File) this.argument,
                    created, 1);
                UnitValue result = UnitValue.INSTANCE;
                task.invokeSuspend(result);
                return result;
            }
            case 2: {
                CoroutineContinuation created = (CoroutineContinuation) continuation;
                TaskScope scope2 = (TaskScope) scope;
                CoroutineTask task = new CoroutineTask((JobSlot) this.argument,
                    created, 2);
                // Case 2 needs a TaskScope to launch into, so the scope argument becomes the new
                // task's receiver.
                task.receiver = scope2;
                return task.invokeSuspend(UnitValue.INSTANCE);
            }
            case 3: {
                CoroutineContinuation created = (CoroutineContinuation) continuation;
                VersionInfo scope2 = (VersionInfo) scope;
                CoroutineTask task = new CoroutineTask((VersionInfo) this.argument,
                    created, 3);
                task.receiver = scope2;
                return task.invokeSuspend(UnitValue.INSTANCE);
            }
            case 4: {
                CoroutineContinuation created = (CoroutineContinuation) continuation;
                PreferenceStore scope2 = (PreferenceStore) scope;
                CoroutineTask task = new CoroutineTask((UnaryFunction) this.argument,
                    created, 4);
                task.receiver = scope2;
                UnitValue result = UnitValue.INSTANCE;
                task.invokeSuspend(result);
                return result;
            }
            case 5: {
                CoroutineContinuation created = (CoroutineContinuation) continuation;
                TaskScope scope2 = (TaskScope) scope;
                CoroutineTask task = new CoroutineTask((CallController) this.receiver, (PermissionRequester) this.argument,
                    created, 5);
                UnitValue result = UnitValue.INSTANCE;
                task.invokeSuspend(result);
                return result;
            }
            case 6: {
                CoroutineContinuation created = (CoroutineContinuation) continuation;
                TaskScope scope2 = (TaskScope) scope;
                CoroutineTask task = new CoroutineTask((SpaceApiClient) this.receiver, (URL) this.argument,
                    created, 6);
                return task.invokeSuspend(UnitValue.INSTANCE);
            }
            case 7: {
                CoroutineContinuation created = (CoroutineContinuation) continuation;
                TaskScope scope2 = (TaskScope) scope;
                CoroutineTask task = new CoroutineTask((CallController) this.receiver, (ResourceRequest) this.argument,
                    created, 7);
                UnitValue result = UnitValue.INSTANCE;
                task.invokeSuspend(result);
                return result;
            }
            case 8: {
                CoroutineContinuation created = (CoroutineContinuation) continuation;
                TaskScope scope2 = (TaskScope) scope;
                CoroutineTask task = new CoroutineTask((CallController) this.receiver, (String) this.argument,
                    created, 8);
                UnitValue result = UnitValue.INSTANCE;
                task.invokeSuspend(result);
                return result;
            }
            case 9: {
                CoroutineContinuation created = (CoroutineContinuation) continuation;
                TaskScope scope2 = (TaskScope) scope;
                CoroutineTask task = new CoroutineTask((ContentResolver) this.receiver, (Uri) this.argument,
                    created, 9);
                return task.invokeSuspend(UnitValue.INSTANCE);
            }
            default: {
                CoroutineContinuation created = (CoroutineContinuation) continuation;
                PreferenceStore scope2 = (PreferenceStore) scope;
                CoroutineTask task = new CoroutineTask((Set) this.argument,
                    created, 10);
                task.receiver = scope2;
                return task.invokeSuspend(UnitValue.INSTANCE);
            }
        }
    }

    /**
     * Same construction as invoke, without running the body; obj is used only by cases 2, 3, 4 and
     * the default, where it becomes the receiver, and is ignored otherwise.
     */
    @Override
    public final CoroutineContinuation create(CoroutineContinuation continuation,
                                              Object obj) {
        switch (this.caseId) {
            case 0:
                return new CoroutineTask((CallListener) this.receiver, (Network) this.argument,
                    continuation, 0);
            case 1:
                return new CoroutineTask((UpdateManager) this.receiver, (File) this.argument,
                    continuation, 1);
            case 2: {
                CoroutineTask task = new CoroutineTask((JobSlot) this.argument,
                    continuation, 2);
                task.receiver = obj;
                return task;
            }
            case 3: {
                CoroutineTask task = new CoroutineTask((VersionInfo) this.argument,
                    continuation, 3);
                task.receiver = obj;
                return task;
            }
            case 4: {
                CoroutineTask task = new CoroutineTask((UnaryFunction) this.argument,
                    continuation, 4);
                task.receiver = obj;
                return task;
            }
            case 5:
                return new CoroutineTask((CallController) this.receiver, (PermissionRequester) this.argument,
                    continuation, 5);
            case 6:
                return new CoroutineTask((SpaceApiClient) this.receiver, (URL) this.argument,
                    continuation, 6);
            case 7:
                return new CoroutineTask((CallController) this.receiver, (ResourceRequest) this.argument,
                    continuation, 7);
            case 8:
                return new CoroutineTask((CallController) this.receiver, (String) this.argument,
                    continuation, 8);
            case 9:
                return new CoroutineTask((ContentResolver) this.receiver, (Uri) this.argument,
                    continuation, 9);
            default: {
                CoroutineTask task = new CoroutineTask((Set) this.argument,
                    continuation, 10);
                task.receiver = obj;
                return task;
            }
        }
    }

    /**
     * Each branch passes the resume value obj to ResultChecker.throwOnFailure before reading
     * receiver and argument. Any Throwable from a branch, checked or not, leaves unchanged through
     * rethrowUnchecked.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.caseId) {
                case 0: {
                    ResultChecker.throwOnFailure(obj);
                    CallListener listener = (CallListener) this.receiver;
                    // The argument is stored as the listener's active network, and callNetwork
                    // keeps the value it replaces for the check below.
                    Network previousNetwork = (Network) this.argument;
                    Network callNetwork = listener.activeNetwork;
                    listener.activeNetwork = previousNetwork;
                    // A restart happens only for an open listener that already had a network and
                    // is moving to a different one. A first assignment from null, or setting the
                    // same network again, leaves the monitor job alone.
                    if (!listener.closed && callNetwork != null && !callNetwork.equals(previousNetwork)) {
                        // The old monitor is cancelled before its replacement is launched and
                        // stored in monitorJob, so this path never leaves two monitors it started
                        // running side by side.
                        Job2 job2 = listener.monitorJob;
                        if (job2 != null) {
                            job2.cancel(null);
                        }
                        listener.monitorJob = CoroutineHelpers.launch(listener.scope, null,
                            new CallMonitorCoroutine(listener, null, 1), 3);
                    }
                    return UnitValue.INSTANCE;
                }
                case 1: {
                    ResultChecker.throwOnFailure(obj);
                    UpdateManager manager = (UpdateManager) this.receiver;
                    Context context = (Context) manager.context;
                    // The authority is the package name plus .updates, and config.authority is
                    // what later goes into the content URI.
                    String authority = context.getPackageName() + ".updates";
                    File file = (File) this.argument;
                    PathConfig config = FileProvider.c(0, context, authority);
                    String filePath;
                    // The canonical form resolves links and dot segments before the prefix match.
                    // If it cannot be resolved, the failure is reported and the body returns null
                    // instead of Unit.
                    try {
                        filePath = file.getCanonicalPath();
                    } catch (IOException ioException) {
                        Diagnostics.report(file, "Failed to resolve canonical path for ");
                        return null;
                    }
                    Map.Entry entry = null;
                    // Among configured roots whose path, after FileProvider.a and with a slash
                    // added, prefixes the file path, the root with the longest path wins. Example:
                    // roots /d/files and /d/files/updates both match /d/files/updates/a.apk, and
                    // /d/files/updates is kept because it is longer.
                    Iterator item = config.roots.entrySet().iterator();
                    while (item.hasNext()) {
                        Map.Entry entry2 = (Map.Entry) item.next();
                        String path2 = ((File) entry2.getValue()).getPath();
                        String prefix = FileProvider.a(path2).concat("/");
                        if (FileProvider.a(filePath).startsWith(prefix) &&
                            (entry == null || path2.length() > ((File) entry.getValue()).getPath().length())) {
                            entry = entry2;
                        }
                    }
                    if (entry != null) {
                        String rootPath = ((File) entry.getValue()).getPath();
                        String encodedRoot;
                        // The relative path skips the root and its separator: root
                        // /d/files/updates and file /d/files/updates/a.apk give a.apk. A root
                        // ending in a slash already includes the separator, so only its length is
                        // skipped.
                        if (rootPath.endsWith("/")) {
                            encodedRoot = filePath.substring(rootPath.length());
                        } else {
                            encodedRoot = filePath.substring(rootPath.length() + 1);
                        }
                        // The URI path is the encoded root key, a slash, then the relative path
                        // encoded with slashes kept, for example updates/a.apk when the key is
                        // updates.
                        String encodedTag = Uri.encode((String) entry.getKey()) + '/' + Uri.encode(encodedRoot, "/");
                        Uri contentUri = new Uri.Builder().scheme("content").authority(config.authority)
                                .encodedPath(encodedTag).build();
                        // The content URI is opened through a VIEW intent with the package archive
                        // MIME type, started from the manager's context; success returns Unit.
                        Intent installIntent = new Intent("android.intent.action.VIEW")
                                .setDataAndType(contentUri, "application/vnd.android.package-archive").addFlags(268435457);
                        ((Context) manager.context).startActivity(installIntent);
                        return UnitValue.INSTANCE;
                    }
                    // No matching root means no URI can be built, so the failure is logged and
                    // null is returned.
                    Logger.log(DateFormatter.concat("Failed to find configured root that contains ", filePath));
                    return null;
                }
                case 2: {
                    ResultChecker.throwOnFailure(obj);
                    TaskScope scope = (TaskScope) this.receiver;
                    JobSlot slot = (JobSlot) this.argument;
                    // The slot is emptied atomically and its previous job is handed to the new
                    // AttemptTask, so that task receives the job it replaces.
                    PendingJob oldJob = (PendingJob) slot.current.getAndSet(null);
                    AtomicReference reference = slot.current;
                    StandaloneJob newJob = CoroutineHelpers.launch(scope, null,
                        new AttemptTask(oldJob, slot, null, 11), 3);
                    // The new job is published only if the slot is still empty: TRUE when this
                    // call stored it, FALSE when another job was stored first. A failed
                    // compareAndSet followed by a null read means the slot was cleared again in
                    // between, so the loop retries.
                    while (true) {
                        if (reference.compareAndSet(null, newJob)) return Boolean.TRUE;
                        if (reference.get() != null) return Boolean.FALSE;
                    }
                }
                case 3: {
                    ResultChecker.throwOnFailure(obj);
                    VersionInfo current = (VersionInfo) this.receiver;
                    // The result is TRUE only when the receiver is a ForcedVersion whose code is
                    // at most the argument's code. Codes 5 against 7 give TRUE, 8 against 7 give
                    // FALSE, and any other VersionInfo type gives FALSE.
                    if (current instanceof ForcedVersion && current.code <= ((VersionInfo) this.argument).code) {
                        return Boolean.TRUE;
                    }
                    return Boolean.FALSE;
                }
                case 4: {
                    ResultChecker.throwOnFailure(obj);
                    PreferenceStore preferences = (PreferenceStore) this.receiver;
                    UnaryFunction block = (UnaryFunction) this.argument;
                    // The block edits the receiver store; its return value is ignored and Unit is
                    // returned.
                    block.invoke(preferences);
                    return UnitValue.INSTANCE;
                }
                case 5: {
                    ResultChecker.throwOnFailure(obj);
                    CallController controller = (CallController) this.receiver;
                    // A null list from pendingPermissions skips the request entirely. Otherwise
                    // the list is copied into an array for the requester, and an empty list still
                    // leads to a request call.
                    List<String> permissions = (List<String>) controller.pendingPermissions.getValue();
                    if (permissions != null) {
                        String[] permArray = permissions.toArray(new String[0]);
                        ((PermissionRequester) this.argument).request(permArray);
                    }
                    return UnitValue.INSTANCE;
                }
                case 6: {
                    ResultChecker.throwOnFailure(obj);
                    SpaceApiClient client = (SpaceApiClient) this.receiver;
                    URL imageUrl = (URL) this.argument;
                    ConcurrentHashMap locks = SpaceApiClient.refreshLocks;
                    // getClass() throws if the receiver is null; otherwise the static fetch runs
                    // and its result becomes the task's value.
                    client.getClass();
                    return SpaceApiClient.fetchImageBytes(imageUrl, null, 33554432L);
                }
                case 7: {
                    ResultChecker.throwOnFailure(obj);
                    CallController controller = (CallController) this.receiver;
                    ResourceRequest request = (ResourceRequest) this.argument;
                    // Cases 7 and 8 both schedule a room load with the controller's current
                    // generation2 and false. They differ only in the id: the request's id field
                    // here, and the string argument itself in case 8.
                    controller.scheduleRoomLoad(request.id, controller.generation2, false);
                    return UnitValue.INSTANCE;
                }
                case 8: {
                    ResultChecker.throwOnFailure(obj);
                    CallController controller = (CallController) this.receiver;
                    String userId = (String) this.argument;
                    controller.scheduleRoomLoad(userId, controller.generation2, false);
                    return UnitValue.INSTANCE;
                }
                case 9: {
                    ResultChecker.throwOnFailure(obj);
                    ContentResolver resolver = (ContentResolver) this.receiver;
                    Uri sourceUri = (Uri) this.argument;
                    // Produces a JsonField of MIME type and byte size for the URI, and a missing
                    // type falls back to application/octet-stream.
                    String mimeType = resolver.getType(sourceUri);
                    if (mimeType == null) mimeType = "application/octet-stream";
                    Long size = null;
                    Cursor cursor = ((ContentResolver) this.receiver).query(sourceUri,
                        new String[]{"_size"}, null, null, null);
                    if (cursor != null) {
                        long columnSize;
                        try {
                            // No row or a null _size value yields 0, which the check below treats
                            // the same as an unknown size.
                            columnSize = cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : 0L;
                        } catch (Throwable exception) {
                            // On failure the cursor is closed through closeFinally with the thrown
                            // exception before that exception propagates; the normal path closes
                            // it right after reading.
                            try {
                                throw exception;
                            } finally {
                                CoroutineHelpers.closeFinally(cursor, exception);
                            }
                        }
                        cursor.close();
                        Long candidate = columnSize;
                        // Only a positive size is kept, so a reported 0 leads on to the descriptor
                        // fallback.
                        if (candidate > 0) size = candidate;
                    }
                    if (size == null) {
                        // Used when the query gave no positive size. The descriptor's length is
                        // taken only if positive, and the descriptor is closed the same way as the
                        // cursor.
                        AssetFileDescriptor fd = resolver.openAssetFileDescriptor(sourceUri, "r");
                        if (fd != null) {
                            long length;
                            try {
                                length = fd.getLength();
                            } catch (Throwable exception) {
                                try {
                                    throw exception;
                                } finally {
                                    CoroutineHelpers.closeFinally(fd, exception);
                                }
                            }
                            fd.close();
                            Long fdCandidate = length;
                            if (fdCandidate > 0) size = fdCandidate;
                        }
                    }
                    // A size still null here means neither source reported a positive length, so
                    // the file is rejected as empty with an invalid_request ApiException.
                    if (size != null) return new JsonField(mimeType, size);
                    throw new ApiException(0, "invalid_request",
                        "Choose a file that is not empty.", null, CallStatus.DEFAULT);
                }
                default: {
                    ResultChecker.throwOnFailure(obj);
                    PreferenceStore preferences = (PreferenceStore) this.receiver;
                    // Gathers the name of every key in the store so the required set can be
                    // checked against those names.
                    Iterable allKeys = (Iterable) preferences.asMap().keySet();
                    ArrayList namesList = new ArrayList(ListUtils.sizeOrDefault(allKeys));
                    Iterator keyItem = allKeys.iterator();
                    while (keyItem.hasNext()) {
                        PreferenceKey preferenceKey = (PreferenceKey) keyItem.next();
                        namesList.add(preferenceKey.name);
                    }
                    Set required = (Set) this.argument;
                    // True when every key is requested, or when a requested key is missing.
                    boolean anyMissing = true;
                    // The EMPTY singleton gives true without looking at any names. Any other set
                    // gives true exactly when one of its names is absent. Example: with stored
                    // names a and b, required {a, c} gives true at c and required {a} gives false.
                    // A different empty set gives false, since a Set is always a Collection and
                    // the loop never runs.
                    if (required != EmptySets.EMPTY) {
                        anyMissing = false;
                        if (!(required instanceof Collection) || !required.isEmpty()) {
                            Iterator reqItem = required.iterator();
                            while (true) {
                                if (!reqItem.hasNext()) break;
                                Object reqKey = reqItem.next();
                                if (!namesList.contains((String) reqKey)) {
                                    anyMissing = true;
                                    break;
                                }
                            }
                        }
                    }
                    return anyMissing;
                }
            }
        } catch (Throwable throwable) {
            // Rethrows the caught Throwable as it is, without wrapping, even when it is a checked
            // exception.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Used by the cases whose receiver is known at creation: 0, 1, 5, 6, 7, 8 and 9.
     */
    public CoroutineTask(Object receiver,
                         Object argument,
                         CoroutineContinuation continuation,
                         int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Leaves receiver null; invoke and create assign it right after construction.
     */
    public CoroutineTask(Object argument,
                         CoroutineContinuation continuation,
                         int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.argument = argument;
    }

    /**
     * The unchecked cast to T lets the compiler accept throwing any Throwable without a throws
     * clause. The method never returns, and its RuntimeException return type only lets callers
     * write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
