/* What a finished call start does with its call: enter it, drop it, or leave it again and drop it. */
package unnamed;

public enum StartAction {
    ENTER, DROP, LEAVE_AND_DROP
}
