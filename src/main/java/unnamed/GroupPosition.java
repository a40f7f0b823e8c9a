/*
 * Where a message row sits in a run of rows that mention the user, so the screen can draw one
 * highlight around the run: Whole for a lone mentioned message, Top, Middle and Bottom inside a
 * run of grouped rows, None for rows outside any mention.
 */
package unnamed;

public enum GroupPosition {
    Whole,
    Top,
    Middle,
    Bottom,
    None
}
