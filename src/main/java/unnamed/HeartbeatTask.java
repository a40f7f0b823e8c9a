/*
 * Serves as a Callable whose work is chosen by kind. Kind 1 records one heartbeat entry for the
 * current date and user agent, kind 0 reads all stored entries and returns them as gzipped,
 * Base64-encoded JSON, and any other kind delegates to TextureBufferImpl.b. Both heartbeat
 * branches lock the o70 controller and then its rq0 storage, in that order, and hand storage
 * writes to storage.a as tasks.
 */
package unnamed;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.TextureBufferImpl;

/**
 * When the task runs, a kind of 0 builds the payload string, 1 records an entry and returns null,
 * and any other value returns TextureBufferImpl.b on the payload.
 */
public final class HeartbeatTask implements Callable {
    public final int kind;
    /**
     * Its type must match kind: an o70 for 0 and 1, and a TextureBufferImpl otherwise. A mismatch
     * fails with ClassCastException.
     */
    public final Object payload;

    public HeartbeatTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException, JSONException {
        if (this.kind != 0) {
            if (this.kind != 1) {
                return TextureBufferImpl.b((TextureBufferImpl) this.payload);
            }
            o70 controller = (o70) this.payload;
            synchronized (controller) {
                rq0 storage = (rq0) controller.a.get();
                long currentTimeMillis = System.currentTimeMillis();
                String userAgent = ((k80) controller.c.get()).a();
                synchronized (storage) {
                    // The entry's date string comes from rq0.b applied to the current time, and
                    // the write runs as an ak task submitted to storage.a.
                    String date = rq0.b(currentTimeMillis);
                    ur1 agentKey = new ur1(userAgent);
                    storage.a.a(new ak(storage, date, userAgent, agentKey));
                }
            }
            return null;
        }
        o70 controller2 = (o70) this.payload;
        synchronized (controller2) {
            rq0 storage2 = (rq0) controller2.a.get();
            // Entries are read before the r1 task is submitted to storage.a, so the list that is
            // encoded is the one that existed when this line ran.
            ArrayList results = storage2.a();
            synchronized (storage2) {
                storage2.a.a(new r1(storage2));
            }
            // Each entry becomes an object with agent and dates, wrapped with version 2. For
            // example, before compression the JSON reads
            // {"heartbeats":[{"agent":"a","dates":["d"]}],"version":"2"}.
            JSONArray jSONArray = new JSONArray();
            int i = 0;
            while (i < results.size()) {
                xh heartbeatInfo = (xh) results.get(i);
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("agent", heartbeatInfo.a);
                jSONObject.put("dates", new JSONArray(heartbeatInfo.b));
                jSONArray.put(jSONObject);
                i++;
            }
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put("heartbeats", jSONArray);
            jSONObject2.put("version", "2");
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Gzip the JSON, then encode it as URL-safe Base64 without padding or line breaks.
            try (Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11)) {
                // The gzip stream closes first and writes its trailer into the Base64 stream,
                // which then flushes its final bytes, so the buffer is complete before it is read.
                try (OutputStream gZIPOutputStream = new GZIPOutputStream(base64OutputStream)) {
                    gZIPOutputStream.write(jSONObject2.toString().getBytes("UTF-8"));
                }
            }
            return byteArrayOutputStream.toString("UTF-8");
        }
    }
}
