/*
 * Stand-in for Compose's mutableLongStateOf state under a readable name; it is the long state en1
 * (h reads, i writes).
 */
package unnamed;

public class MutableLongState extends en1 {
    public MutableLongState(long value) {
        super(value);
    }
}
