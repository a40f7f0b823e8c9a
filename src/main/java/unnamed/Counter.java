package unnamed;

import java.io.Serializable;

public final class Counter implements Serializable {
    public int count;

    @Override
    public final String toString() {
        return String.valueOf(this.count);
    }
}
