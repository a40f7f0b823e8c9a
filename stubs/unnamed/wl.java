/*
 * Stand-in for the composable that draws a tinted vector icon, under its renamed name: a(stroke,
 * fill alpha, stroke alpha, fill type, colour, composer, changed flags). DrawCallback2 calls it.
 */
package unnamed;

public interface wl {
    void a(wb1 stroke, float fillAlpha, float strokeAlpha, zd2 fillType, long color, f10 composer, int changed);
}
