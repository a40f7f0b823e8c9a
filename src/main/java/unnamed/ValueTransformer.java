/*
 * Implements co0 with one behaviour per kind, fixed at construction, and g casts its argument to
 * the type that kind expects, so a wrong type throws ClassCastException. Most kinds take a
 * ContentBuilder and either give it a fixed text label through ShortcutRegistry.describe or bind
 * KeyBindings.SEND, returning jz2.a. Other kinds negate an Integer, trim and uppercase a String,
 * read a field, copy a ChatItem, pass text from parts to DateFormatter.format, or wrap a Map. Each
 * numbered case calls getClass() on the cast argument, which throws NullPointerException for a
 * null input.
 */
package unnamed;

import java.util.Locale;
import java.util.Map;

public final class ValueTransformer implements co0 {
    /**
     * Values 0 to 28 pick a numbered case; any other value, negative ones included, takes the
     * default branch, which casts its input to Map.
     */
    public final int kind;

    public ValueTransformer(int i) {
        this.kind = i;
    }

    @Override
    public final Object g(Object value) {
        // Cases 0, 10 and 17 run the same binding, and cases 1 and 2 are identical. Cases 8 and 16
        // share a label, as do 18 and 19.
        switch (this.kind) {
            case 0:
                ContentBuilder describe = (ContentBuilder) value;
                describe.getClass();
                Shortcut[] shortcuts = ShortcutRegistry.SHORTCUTS;
                // Binds KeyBindings.SEND with jz2.a as the value instead of describing a text
                // label.
                describe.bind(KeyBindings.SEND, jz2.a);
                return jz2.a;
            case 1:
                Integer decrease = (Integer) value;
                decrease.getClass();
                // Returns the negated int, boxed: 5 gives -5 and -3 gives 3. Integer.MIN_VALUE
                // stays itself because int negation overflows.
                return -decrease.intValue();
            case 2:
                Integer decrease2 = (Integer) value;
                decrease2.getClass();
                return -decrease2.intValue();
            case 3:
                Message message = (Message) value;
                message.getClass();
                // Cases 3, 20, 23 and 25 only check that the argument is non-null and return
                // jz2.a.
                return jz2.a;
            case 4:
                ContentBuilder shortcutWithIconAndLabel = (ContentBuilder) value;
                shortcutWithIconAndLabel.getClass();
                ShortcutRegistry.describe(shortcutWithIconAndLabel, "Send message");
                return jz2.a;
            case 5:
                ValueHolder descriptor = (ValueHolder) value;
                descriptor.getClass();
                // Returns the source's value; a null source throws NullPointerException.
                return descriptor.source.value;
            case 6:
                String str = (String) value;
                str.getClass();
                // Locale.ROOT keeps the uppercase result independent of the device's default
                // locale; the StringUtils.trim result passes through String.valueOf first.
                Locale locale = Locale.ROOT;
                String trimmedStr = String.valueOf(StringUtils.trim(str));
                trimmedStr.getClass();
                String uppercase = trimmedStr.toUpperCase(locale);
                uppercase.getClass();
                return uppercase;
            case 7:
                ContentBuilder group = (ContentBuilder) value;
                group.getClass();
                ShortcutRegistry.describe(group, "Send");
                return jz2.a;
            case 8:
                ContentBuilder describe2 = (ContentBuilder) value;
                describe2.getClass();
                ShortcutRegistry.describe(describe2, "Open rooms and conversations");
                return jz2.a;
            case 9:
                ContentBuilder describe3 = (ContentBuilder) value;
                describe3.getClass();
                ShortcutRegistry.describe(describe3, "Close Spaces");
                return jz2.a;
            case 10:
                ContentBuilder describe4 = (ContentBuilder) value;
                describe4.getClass();
                Shortcut[] shortcutArr = ShortcutRegistry.SHORTCUTS;
                describe4.bind(KeyBindings.SEND, jz2.a);
                return jz2.a;
            case 11:
                ContentBuilder describe5 = (ContentBuilder) value;
                describe5.getClass();
                ShortcutRegistry.describe(describe5, "Insert emoji");
                return jz2.a;
            case 12:
                ContentBuilder describe6 = (ContentBuilder) value;
                describe6.getClass();
                ShortcutRegistry.describe(describe6, "Add attachment");
                return jz2.a;
            case 13:
                ContentBuilder describe7 = (ContentBuilder) value;
                describe7.getClass();
                ShortcutRegistry.describe(describe7, "New messages");
                return jz2.a;
            case 14:
                ContentBuilder describe8 = (ContentBuilder) value;
                describe8.getClass();
                ShortcutRegistry.describe(describe8, "Cancel reply");
                return jz2.a;
            case 15:
                ContentBuilder describe9 = (ContentBuilder) value;
                describe9.getClass();
                ShortcutRegistry.describe(describe9, "Cancel editing");
                return jz2.a;
            case 16:
                ContentBuilder describe10 = (ContentBuilder) value;
                describe10.getClass();
                ShortcutRegistry.describe(describe10, "Open rooms and conversations");
                return jz2.a;
            case 17:
                ContentBuilder describe11 = (ContentBuilder) value;
                describe11.getClass();
                Shortcut[] shortcutArr2 = ShortcutRegistry.SHORTCUTS;
                describe11.bind(KeyBindings.SEND, jz2.a);
                return jz2.a;
            case 18:
                ContentBuilder describe12 = (ContentBuilder) value;
                describe12.getClass();
                ShortcutRegistry.describe(describe12, "Start a meeting");
                return jz2.a;
            case 19:
                ContentBuilder describe13 = (ContentBuilder) value;
                describe13.getClass();
                ShortcutRegistry.describe(describe13, "Start a meeting");
                return jz2.a;
            case 20:
                ContentBuilder describe14 = (ContentBuilder) value;
                describe14.getClass();
                return jz2.a;
            case 21:
                ContentBuilder describe15 = (ContentBuilder) value;
                describe15.getClass();
                ShortcutRegistry.describe(describe15, "Add reaction");
                return jz2.a;
            case 22:
                ContentBuilder describe16 = (ContentBuilder) value;
                describe16.getClass();
                ShortcutRegistry.describe(describe16, "Unsent draft");
                return jz2.a;
            case 23:
                Long i = (Long) value;
                i.getClass();
                ChatState chatState = ChatActions.EMPTY;
                return jz2.a;
            case 24:
                ContentBuilder describe17 = (ContentBuilder) value;
                describe17.getClass();
                ShortcutRegistry.describe(describe17, "More actions");
                return jz2.a;
            case 25:
                ResourceRequest request = (ResourceRequest) value;
                request.getClass();
                return jz2.a;
            case 26:
                ChatItem chatItem = (ChatItem) value;
                chatItem.getClass();
                ItemDefaults defaults = ChatItemRegistry.DEFAULTS;
                // Builds a new ChatItem that keeps id, user and text and takes an empty string,
                // false and true for the remaining arguments; the input object is not changed
                // here.
                return new ChatItem(chatItem.id, chatItem.user, chatItem.text, "", false, true);
            case 27:
                CurrentUser nullCheck = (CurrentUser) value;
                nullCheck.getClass();
                return nullCheck.name;
            case 28:
                DataSource compose = (DataSource) value;
                compose.getClass();
                // Takes element 1 of the parts list as a String, applies StringUtils.take with 3
                // and then normalize, and passes the result to DateFormatter.format with "." first
                // and "Z" last.
                return DateFormatter.format(".", StringUtils.normalize(StringUtils.take((String) ((Parts) compose.parts()).get(1), 3)), "Z");
            default:
                Map map = (Map) value;
                // Wraps the map without the getClass check that the numbered cases make.
                return new MapWrapper(map);
        }
    }
}
