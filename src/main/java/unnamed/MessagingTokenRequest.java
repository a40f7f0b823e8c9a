/*
 * Continuation for a two-step token task chain, with mode choosing the step. In mode 0 the
 * previous result is a pair of strings; these are combined with the app's project id, application
 * id and installation id into a TokenRequest, which is sent through the API client. In any other
 * mode the previous result is a TokenResult, and its token is carried into a fetch of the
 * installation id. In both steps a failed input task becomes a failed task with the same
 * exception, and the follow-up work runs on the stored executor.
 */
package unnamed;

import android.util.Pair;

import java.util.concurrent.ExecutorService;

public final class MessagingTokenRequest implements TaskContinuation {
    public final int mode;
    public final TokenSource source;
    public final ExecutorService executor;

    public MessagingTokenRequest(TokenSource source, ExecutorService executor, int mode) {
        this.mode = mode;
        this.source = source;
        this.executor = executor;
    }

    @Override // unnamed.TaskContinuation
    public final Object then(PendingTask task) {
        int mode = this.mode;
        ExecutorService executor = this.executor;
        TokenSource source = this.source;
        switch (mode) {
            case 0:
                if (!task.succeeded()) {
                    // A failed input stops here: the request is never built, and the exception is
                    // passed down the chain.
                    return ResultUtils.forException(TokenSource.exceptionOf(task));
                }
                String first = (String) ((Pair) task.result()).first;
                String second = (String) ((Pair) task.result()).second;
                AppInstance app = (AppInstance) source.app;
                // The app is checked for deletion twice, before the project id read and before the
                // application id read.
                app.checkNotDeleted();
                AppOptions options = app.options;
                String projectId = options.projectId;
                app.checkNotDeleted();
                String applicationId = options.applicationId;
                String installationId = AppIds.installationIdOf(app);
                TokenRequest request = new TokenRequest(installationId, applicationId, projectId, first, second);
                ApiClient client = (ApiClient) source.client;
                CallBuilder builder = new CallBuilder();
                // The call is set to resolve automatically, declares the token feature and carries
                // a remote call body that wraps the request; 39001 is used as its method key.
                builder.autoResolve = true;
                builder.features = new Feature[]{StreamBytes.TOKEN_FEATURE};
                builder.body = new RemoteCall(23, client, request);
                builder.methodKey = 39001;
                // The first string of the pair goes to the mapper, which converts the call's
                // result on the executor.
                return client.execute(0, builder.build()).thenApply(executor, new TokenResultMapper(first));
            default:
                if (!task.succeeded()) {
                    return ResultUtils.forException(TokenSource.exceptionOf(task));
                }
                // Mode 1 expects the previous step to have produced a TokenResult and reads its
                // token field.
                String token = ((TokenResult) task.result()).token;
                return ((InstallationsImpl) source.installations).fetchId().thenCompose(executor, new TokenResultMapper(source, token));
        }
    }
}
