/*
 * Adapts WebRTC session-description and stats callbacks, and a task completion callback, into one
 * ResultSink. Mode 0 reacts to a description being created, while any other mode reacts to a
 * description being set. Create failures, stats and task results settle the sink in every mode.
 */
package unnamed;

import org.webrtc.RTCStatsCollectorCallback;
import org.webrtc.RTCStatsReport;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public final class SdpResultListener implements SdpObserver, RTCStatsCollectorCallback, CompletionListener {
    public final int mode;
    public final ResultSink completer;

    public SdpResultListener(ResultSink completer, int mode) {
        this.mode = mode;
        this.completer = completer;
    }

    @Override
    public void onComplete(Task task) {
        ResultSink resultSink = completer;
        // Results arriving after the sink has left PendingState are dropped.
        if (!(resultSink.getState() instanceof PendingState)) return;
        if (task.isSuccessful()) {
            completer.complete(task.getResult());
        } else {
            Exception exception = task.getException();
            // A failed task without an exception still fails, with a default IllegalStateException
            // wrapped in FailedResult and passed to complete.
            if (exception == null) {
                exception = new IllegalStateException("FCM token unavailable");
            }
            completer.complete(new FailedResult(exception));
        }
    }

    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {
        switch (mode) {
            case 0: {
                // A null description counts as a failure, not a result.
                if (sessionDescription != null) {
                    completer.complete(sessionDescription);
                } else {
                    completer.fail(new IllegalStateException("No answer"));
                }
                break;
            }
        }
    }

    @Override
    public void onCreateFailure(String error) {
        switch (mode) {
            case 0: {
                completer.fail(new IllegalStateException(error));
                break;
            }
            default: {
                completer.fail(new IllegalStateException(error));
                break;
            }
        }
    }

    @Override
    public void onSetSuccess() {
        // In mode 0 set outcomes are ignored; other modes complete with UnitValue.INSTANCE because
        // setting produces no value.
        switch (mode) {
            case 0: {
                break;
            }
            default: {
                completer.complete(UnitValue.INSTANCE);
            }
        }
    }

    @Override
    public void onSetFailure(String error) {
        switch (mode) {
            case 0: {
                break;
            }
            default: {
                completer.fail(new IllegalStateException(error));
            }
        }
    }

    @Override
    public void onStatsDelivered(RTCStatsReport report) {
        ResultSink sink = completer;
        // Stats are delivered only while the sink is still pending.
        if (!(sink.getState() instanceof PendingState)) return;
        sink.complete(report);
    }
}
