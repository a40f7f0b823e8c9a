/*
 * An ActionCallback whose run dispatches on type. Types 0 and 1 both call cancelPurchase on the
 * view model with the stored error code. The second constructor makes type 2, which reads frames
 * until the reader reports no more. Every exit reports a status pair to the flusher and quietly
 * closes the reader.
 */
package unnamed;

import java.io.IOException;

public final class FrameReaderTask implements ActionCallback {
    public final Object target;

    public final Object observedValue;

    @Override
    public final Object run() {
        int type = this.type;
        UnitValue unit = UnitValue.INSTANCE;
        Object target = this.target;
        Object observedValue = this.observedValue;
        switch (type) {
            case 0:
                ((RoomViewModel) target).cancelPurchase((ErrorCode) observedValue);
                return unit;
            case 1:
                ((RoomViewModel) target).cancelPurchase((ErrorCode) observedValue);
                return unit;
            default: {
                ConnectionFlusher flusher = (ConnectionFlusher) observedValue;
                FrameReader reader = (FrameReader) target;
                try {
                    // The first nextFrame call must succeed, or an IOException about the missing
                    // SETTINGS preface is raised; later calls loop until nextFrame returns false.
                    if (!reader.nextFrame(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    while (reader.nextFrame(false, this)) {
                    }
                } catch (IOException e) {
                    // An I/O failure shuts down with (2, 2) and the exception and returns
                    // normally; any other throwable shuts down with (3, 3) and is rethrown; a
                    // clean end uses (1, 9).
                    flusher.shutdown(2, 2, e);
                    IoUtils.closeQuietly(reader);
                    return unit;
                } catch (Throwable th) {
                    flusher.shutdown(3, 3, null);
                    IoUtils.closeQuietly(reader);
                    throw th;
                }
                flusher.shutdown(1, 9, null);
                IoUtils.closeQuietly(reader);
                return unit;
            }
        }
    }

    public FrameReaderTask(RoomViewModel viewModel, ErrorCode errorCode, int type) {
        this.type = type;
        this.target = viewModel;
        this.observedValue = errorCode;
    }

    public FrameReaderTask(ConnectionFlusher connectionFlusher, FrameReader frameReader) {
        this.type = 2;
        this.observedValue = connectionFlusher;
        this.target = frameReader;
    }

    public final int type;
}
