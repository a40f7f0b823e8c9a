/*
 * Background job that keeps this install's push registration in order: it first retires push
 * devices still waiting to be unregistered (the registrar leaves them pending when an unregister
 * could not reach the push endpoint), then registers the current push token for every stored
 * account. The token is the one the push service last handed to RelaiiMessagingService.onNewToken
 * (kept encrypted as "push.fcm_token"), or else the push service's current token. A run with a
 * failure is retried by the scheduler with backoff. The job needs a network connection.
 */
package app.norlatix.relaii.push;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import unnamed.Account;
import unnamed.BlockingCalls;
import unnamed.DeviceStore;
import unnamed.PushDeviceRegistrar;
import unnamed.RegisterResult;
import unnamed.RegisterSuccess;
import unnamed.SecurePreferences;
import unnamed.SecurePrefs;

public final class PushRegistrationJob extends JobService {
    public static final int JOB_ID = 0x52504a31;
    public static final long INITIAL_BACKOFF_MILLIS = 30_000L;

    private volatile Thread worker;

    /** Schedules a run after delayMillis (replacing a run not yet started). */
    public static void schedule(Context context, long delayMillis) {
        JobInfo job = new JobInfo.Builder(JOB_ID, new ComponentName(context, PushRegistrationJob.class))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setMinimumLatency(Math.max(0L, delayMillis))
                .setBackoffCriteria(INITIAL_BACKOFF_MILLIS, JobInfo.BACKOFF_POLICY_EXPONENTIAL)
                .build();
        JobScheduler scheduler = context.getSystemService(JobScheduler.class);
        if (scheduler.schedule(job) != JobScheduler.RESULT_SUCCESS) {
            Log.w("PushRegistrationJob", "the push registration could not be scheduled");
        }
    }

    /** Same as schedule. */
    public static void enqueue(Context context, long delayMillis) {
        schedule(context, delayMillis);
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        Context app = getApplicationContext();
        Thread thread = new Thread(() -> {
            boolean retry;
            try {
                retry = !run(app);
            } catch (InterruptedException e) {
                // Stopped by the scheduler; onStopJob asked for the retry.
                return;
            } catch (Throwable e) {
                Log.w("PushRegistrationJob", "push registration failed", e);
                retry = true;
            }
            jobFinished(params, retry);
        }, "relaii-push-registration");
        worker = thread;
        thread.start();
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        Thread thread = worker;
        if (thread != null) {
            thread.interrupt();
        }
        return true;
    }

    /** One pass; true when everything succeeded. */
    private static boolean run(Context context) throws InterruptedException {
        SecurePreferences secure = new SecurePreferences(context, Context.MODE_PRIVATE);
        PushDeviceRegistrar registrar = new PushDeviceRegistrar(context, secure);
        boolean ok = BlockingCalls.<RegisterResult>run(registrar::unregisterPending) instanceof RegisterSuccess;

        java.util.List<Account> accounts = new DeviceStore(context).getAccounts();
        if (accounts.isEmpty()) {
            return ok;
        }
        String token = pushToken(context, secure);
        if (token == null) {
            return false;
        }
        for (Account account : accounts) {
            Object result = BlockingCalls.run(continuation -> registrar.register(account, token, continuation));
            if (!(result instanceof RegisterSuccess)) {
                ok = false;
            }
        }
        return ok;
    }

    private static String pushToken(Context context, SecurePrefs secure) throws InterruptedException {
        String stored = secure.get("push.fcm_token");
        if (stored != null) {
            return stored;
        }
        com.google.android.gms.tasks.Task<String> task = FirebaseMessaging.getInstance().getToken();
        try {
            return com.google.android.gms.tasks.Tasks.await(task);
        } catch (java.util.concurrent.ExecutionException e) {
            return null;
        }
    }
}
