// Stand-in for cube-sdk in.srain.cube.util.LocalDisplay: dp to px with the system display density.
package in.srain.cube.util;

import android.content.res.Resources;

public class LocalDisplay {

    public static int dp2px(float dp) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
