/*
 * Runs one of two composable paths picked by group. Any group other than 0 wraps a group-0 copy of
 * itself, sharing the same prefix and body, in a cached composable lambda and shows it through
 * ComposableSingletons. Group 0 runs the optional prefix and then paints the body. In both paths,
 * when the composer declines to execute, it skips to the group end instead, and the unit value is
 * returned.
 */
package unnamed;

public final class ContentLambda4 implements pn0 {
    /**
     * 0 selects the prefix-and-body path in invoke; every other value selects the wrapping path.
     */
    public final int group;
    public final pn0 prefix;
    public final ContentPainter body;

    public ContentLambda4(pn0 prefix, ContentPainter contentPainter, int n) {
        this.group = n;
        this.prefix = prefix;
        this.body = contentPainter;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int group = this.group;
        UnitValue unitValue = UnitValue.unit;
        pn0 prefix = this.prefix;
        ContentPainter contentPainter = this.body;
        switch (group) {
            default: {
                f10 composer = (f10) composerObject;
                int flags = ((Number) flagsObject).intValue();
                // The composer gets bit 0 of flags and whether the low two bits differ from 2; for
                // example, flags 2 gives (0, false).
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    SingletonHolder singletonHolder = ComposableSingletons.INSTANCE;
                    // The inner lambda is built with group 0, so invoking it takes the
                    // prefix-and-body path rather than wrapping again.
                    ComposableSingletons.show(
                                              ComposableCache.composableLambda(
                                                                     -459506658, 
                                                                     new ContentLambda4(prefix, contentPainter, 0), 
                                                                     composer
                                                   ), 
                                              composer, 
                                              438
                    ); 
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 0: 
        } 
        // Group 0: the optional prefix first, then the body.
        f10 composer = (f10) composerObject;
        int flags = ((Number) flagsObject).intValue();
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
          // Each branch opens a group with a different key, and the single endGroup after the
          // branch closes whichever one was opened.
          if (prefix == null) {
              composer.startGroup(-1102039173);
          } else {
              composer.startGroup(795734342);
              prefix.invoke(composer, 0);
          } 
          composer.endGroup(false);
          // The body is painted after that group closes, whether or not a prefix exists.
          contentPainter.paint(composer, 0); 
        } else {
            composer.skipToGroupEnd();
        } 
        return unitValue;
    }
}
