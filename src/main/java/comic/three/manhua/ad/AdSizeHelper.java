/*
 * Each call reads the display metrics afresh. It converts between pixels and dp by dividing by
 * density.
 */
package comic.three.manhua.ad;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Splash ad sizes from the display: the whole screen, in dp for the express view and in pixels
 * for the image.
 */
public class AdSizeHelper {

    private static DisplayMetrics metrics(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics measures the full physical display, so the sizes include the system bar
        // areas.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        return dm;
    }

    public static float getExpressWidth(Activity activity) {
        DisplayMetrics dm = metrics(activity);
        return dm.widthPixels / dm.density;
    }

    /**
     * Converts a pixel height to dp; for example, 2340 px at density 3 gives 780 dp.
     */
    public static float getExpressHeight(Activity activity, int imageHeight) {
        return imageHeight / metrics(activity).density;
    }

    public static int getImageWidth(Activity activity) {
        return metrics(activity).widthPixels;
    }

    public static int getImageHeight(Activity activity) {
        return metrics(activity).heightPixels;
    }
}
