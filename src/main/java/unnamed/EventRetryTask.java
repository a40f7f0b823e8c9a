/*
 * Serves two jobs, chosen by kind and by which constructor was used. With an ExecutorHolder
 * target, schedule wraps the payload as a Runnable for kind 0 or as a Callable for any other kind,
 * and schedules it on the holder's executor after delay in the given unit. With an EventUploader
 * target, execute2 raises the attempt count of the given events, removes events that reached 16
 * attempts while recording them as dropped, and stores the next call time. Each method casts
 * target to its own type, so an instance only suits the method matching its constructor.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class EventRetryTask implements Scheduler, RunnableTask {
   public final Object target;
   public final Object payload;
   public final long delay;
   public final Object extra;
   public final int kind;

   public EventRetryTask(ExecutorHolder executorHolder, Object payload, long delay, TimeUnit unit, int kind) {
      this.kind = kind;
      this.target = executorHolder;
      this.payload = payload;
      this.delay = delay;
      this.extra = unit;
   }

   public EventRetryTask(EventUploader uploader, Iterable events, Transport transport, long delay) {
      this.kind = 2;
      this.target = uploader;
      this.payload = events;
      this.extra = transport;
      this.delay = delay;
   }

   @Override
   public ScheduledFuture schedule(TaskContext context) {
      int kind = this.kind;
      Object extra = this.extra;
      long delay = this.delay;
      Object payload = this.payload;
      ExecutorHolder holder = (ExecutorHolder)this.target;
      switch (kind) {
         case 0: {
            Runnable runnable = (Runnable)payload;
            TimeUnit unit = (TimeUnit)extra;
            return holder.executor.schedule(new ScheduledRunnable(holder, runnable, context, 1), delay, unit);
         }
         default: {
            Callable callable = (Callable)payload;
            TimeUnit unit = (TimeUnit)extra;
            return holder.executor.schedule(new ScheduledCallable(holder, callable, context), delay, unit);
         }
      }
   }

   @Override
   public Object execute2() {
      EventUploader uploader = (EventUploader)this.target;
      Iterable events = (Iterable)this.payload;
      Transport transport = (Transport)this.extra;
      EventStore store = (EventStore)uploader.eventStore;
      // With no events the database is left untouched, but the next call time is still saved
      // below.
      if (events.iterator().hasNext()) {
         String sql = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in ".concat(EventStore.toIdList(events));
         SQLiteDatabase database = store.getDatabase();
         database.beginTransaction();

         Cursor cursor;
         try {
            database.compileStatement(sql).execute();
            cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null);

            try {
               while(cursor.moveToNext()) {
                  int count = cursor.getInt(0);
                  String transportName = cursor.getString(1);
                  store.recordDropped(count, EventReason.MAX_RETRIES_REACHED, transportName);
               }
            } finally {
               cursor.close();
            }

            // Runs after the count query so dropped events are recorded per transport before their
            // rows disappear; both statements use the same 16-attempt limit.
            database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
            // Without this call endTransaction rolls back, undoing the increment and the delete if
            // any step threw.
            database.setTransactionSuccessful();
         } finally {
            database.endTransaction();
         }
      }

      // For example, a clock reading 1000 and a delay of 500 store a next call time of 1500.
      long nextCallTime = ((Clock)uploader.clock).now() + this.delay;
      store.save(new EventRecord(nextCallTime, transport));
      return null;
   }
}
