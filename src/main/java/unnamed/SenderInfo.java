/*
 * Who a message appears to come from: the name to show, and the account that actually posted it
 * when that differs (a message posted under another name). handle is null when the shown name is
 * the poster's own.
 */
package unnamed;

import java.util.Objects;

public final class SenderInfo {
    public final String name;
    public final String handle;

    public SenderInfo(String name, String handle) {
        name.getClass();
        this.name = name;
        this.handle = handle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SenderInfo)) return false;
        SenderInfo that = (SenderInfo) other;
        return name.equals(that.name) && Objects.equals(handle, that.handle);
    }

    @Override
    public int hashCode() {
        return 31 * name.hashCode() + Objects.hashCode(handle);
    }

    @Override
    public String toString() {
        return "SenderInfo(name=" + name + ", handle=" + handle + ")";
    }
}
