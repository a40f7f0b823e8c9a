/*
 * Stand-in for Compose UI's layout modifier element (Modifier.layout) under its obfuscated name:
 * it keeps the measure block (measure scope, measurable, constraints). Nothing is measured in the
 * stand-in, so the block is kept, not run.
 */
package unnamed;

public final class c01 extends UiKit.Element {
    public final qn0 measure;

    public c01(qn0 measure) {
        super("layout", measure);
        this.measure = measure;
    }
}
