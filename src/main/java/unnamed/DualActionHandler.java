/*
 * Holds one of two actions chosen by the constructor. The ActionSource constructor sets variant 0,
 * which binds the current session with its read observer, while the count-only constructor sets
 * variant 1, which labels a content builder with a member count.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DualActionHandler implements Function1 {
    public final int variant;
    public final int count;

    public DualActionHandler(ActionSource source, int count) {
        this.variant = 0;
        this.count = count;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0:
                SessionHost host = (SessionHost) arg;
                Session session = SessionUtils.current();
                Function1 observer = session != null ? session.readObserver() : null;
                SessionUtils.bind(session, SessionUtils.tokenOf(session), observer);
                host.getClass();
                return Unit.INSTANCE;
            default:
                ContentBuilder builder = (ContentBuilder) arg;
                builder.getClass();
                int count = this.count;
                // A count of 1 gives 1 member; any other value, including 0, takes the plural
                // form, such as 0 members.
                ShortcutRegistry.setLabel(builder, count == 1 ? "1 member" : count + " members");
                ShortcutRegistry.setVisibility(builder, 0);
                return Unit.INSTANCE;
        }
    }

    public DualActionHandler(int count) {
        this.variant = 1;
        this.count = count;
    }
}
