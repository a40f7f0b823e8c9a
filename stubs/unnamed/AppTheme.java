/* Stand-in for Material's Typography under a readable name (read from AppThemeLocal.instance): mutedColor and colorScheme are two of its styles. */
package unnamed;

public class AppTheme extends iu2 {
    public final nh2 mutedColor = l;
    public final nh2 colorScheme = m;
}
