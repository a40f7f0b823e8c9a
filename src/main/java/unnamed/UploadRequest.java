/*
 * Uploads a body stream to a URL over HttpURLConnection as a coroutine step. It opens the
 * connection, sets the method, timeouts and headers, copies the stream from bodySupplier into the
 * request, and checks the response code. A non-2xx code reads the error body as UTF-8 text and
 * throws the error built by AuthenticatedApiClient.toApiError. The connection is disconnected on
 * both success and failure. create copies all fields into a new instance bound to a continuation,
 * and invoke runs that copy at once.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.coroutines.Continuation;

public final class UploadRequest extends SuspendLambdaBase implements SuspendFunction2 {
    public final String url;
    public final ActionProvider bodySupplier;
    public final AuthenticatedApiClient errorFactory;
    public final String method;
    public final long contentLength;
    /**
     * Each entry becomes a request property; keys and values must be Strings or the casts below
     * fail.
     */
    public final LinkedHashMap headers;

    public UploadRequest(String url, ActionProvider a, AuthenticatedApiClient b, String c, long d, LinkedHashMap headers, Continuation continuation) {
        super(2, continuation);
        this.url = url;
        this.bodySupplier = a;
        this.errorFactory = b;
        this.method = c;
        this.contentLength = d;
        this.headers = headers;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        try {
            // p0 is the previous step's result, and a failure stored in it is thrown before any
            // network work.
            Exceptions.throwOnFailure(p0);
            URL url = new URL(this.url);
            URLConnection conn = url.openConnection();
            conn.getClass();
            HttpURLConnection c = (HttpURLConnection) conn;
            String method = this.method;
            // A blank method falls back to PUT.
            if (StringUtils.isBlank(method)) {

                method = "PUT";
            }

            c.setRequestMethod(method);
            // 30 s to connect and 60 s per read, both given in milliseconds.
            c.setConnectTimeout(30000);
            c.setReadTimeout(60000);
            c.setDoOutput(true);

            long len = this.contentLength;
            // A positive length streams with a fixed Content-Length, and the copied bytes must
            // then match it exactly. Otherwise HttpURLConnection buffers the whole body before
            // sending.
            if (len > 0) {

                c.setFixedLengthStreamingMode(len);
            }

            for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                c.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }

            try {
                // The supplied object is used as both Closeable and InputStream, so bodySupplier
                // must return an InputStream.
                Closeable body = (Closeable) bodySupplier.provide();
                try {
                    InputStream input = (InputStream) body;
                    OutputStream bodyOut = c.getOutputStream();
                    try {
                        bodyOut.getClass();
                        StreamBytes.copy(input, bodyOut);
                    } catch (Throwable e) {
                        CloseUtils.closeFinally(bodyOut, e);
                        throw e;
                    }
                    bodyOut.close();
                } catch (Throwable e) {
                    CloseUtils.closeFinally(body, e);
                    throw e;
                }

                body.close();
                // getResponseCode finishes sending and waits for the status; only 200 to 299
                // counts as success.
                int code = c.getResponseCode();
                if (!(200 <= code && code < 300)) {
                    String responseText = null;
                    // getErrorStream can be null when there is no error body. That case and a null
                    // read both lead to an empty message.
                    InputStream errorStream = c.getErrorStream();
                    if (errorStream != null) {
                        Charset charset = StandardCharsets.UTF_8;
                        charset.getClass();
                        InputStreamReader reader = new InputStreamReader(errorStream, charset);
                        BufferedReader bodyReader = new BufferedReader(reader, 8192);
                        try {
                            responseText = ChatErrors.readText(bodyReader);
                        } catch (Throwable e) {
                            CloseUtils.closeFinally(bodyReader, e);
                            throw e;
                        }
                        bodyReader.close();
                    }
                    if (responseText == null) {

                        responseText = "";
                    }

                    AuthenticatedApiClient client = this.errorFactory;
                    ConcurrentHashMap refreshLocks = AuthenticatedApiClient.refreshLocks;
                    client.getClass();

                    // Thrown inside the outer try, so the catch below still disconnects before the
                    // error leaves.
                    throw AuthenticatedApiClient.toApiError(code, responseText);
                }
            } catch (Throwable e) {
                c.disconnect();
                throw e;
            }

            c.disconnect();
            return UnitValue.INSTANCE;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final Object invoke(Object a, Object b) {
        CoroutineScope2 scope = (CoroutineScope2) a;
        // Builds a fresh copy bound to continuation b and runs its body at once, returning unit.
        // The scope is passed to create, which does not read it.
        UploadRequest request = (UploadRequest) create((Continuation) b, scope);
        UnitValue c = UnitValue.INSTANCE;
        request.invokeSuspend(c);
        return c;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        long length = this.contentLength;
        return new UploadRequest(this.url, this.bodySupplier, this.errorFactory, this.method, length, this.headers, continuation);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
