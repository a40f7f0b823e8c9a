/* Stand-in for Jetpack WindowManager's density lookup under a readable name: the display density of a context. */
package unnamed;

import android.content.Context;

public interface DensityResolver {
    float densityOf(Context context);
}
