package com.lanvaria.ssmphx731433.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

/**
 * Screen adaptation: scales an activity's density so that the screen is a given number of dp
 * wide (or high), and puts the system density back.
 */
public class ScreenUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static boolean isPortrait() {
        return UIUtils.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /** The screen's width becomes designWidthInDp dp. */
    public static void adaptScreen4VerticalSlide(Activity activity, int designWidthInDp) {
        adaptScreen(activity, designWidthInDp, true);
    }

    /** The screen's height becomes designHeightInDp dp. */
    public static void adaptScreen4HorizontalSlide(Activity activity, int designHeightInDp) {
        adaptScreen(activity, designHeightInDp, false);
    }

    /** The application's own density before any adaptation (and whose it is), kept to put it back. */
    private static DisplayMetrics original;
    private static DisplayMetrics originalOf;

    private static void adaptScreen(Activity activity, int sizeInDp, boolean isVerticalSlide) {
        DisplayMetrics app = UIUtils.getContext().getResources().getDisplayMetrics();
        if (originalOf != app) {
            original = new DisplayMetrics();
            original.setTo(app);
            originalOf = app;
        }
        DisplayMetrics act = activity.getResources().getDisplayMetrics();
        int pixels = isVerticalSlide ? act.widthPixels : act.heightPixels;
        if (pixels <= 0 || sizeInDp <= 0) return;
        float density = (float) pixels / sizeInDp;
        float fontScale = original.density > 0 ? original.scaledDensity / original.density : 1f;
        setDensity(act, density, fontScale);
        setDensity(app, density, fontScale);
    }

    /** Puts the density from before the adaptation back for the activity and the application. */
    public static void cancelAdaptScreen(Activity activity) {
        DisplayMetrics app = UIUtils.getContext().getResources().getDisplayMetrics();
        if (original == null || originalOf != app) return;
        restore(activity.getResources().getDisplayMetrics(), original);
        restore(app, original);
    }

    private static void setDensity(DisplayMetrics dm, float density, float fontScale) {
        dm.density = density;
        dm.scaledDensity = density * fontScale;
        dm.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }

    private static void restore(DisplayMetrics dm, DisplayMetrics system) {
        dm.density = system.density;
        dm.scaledDensity = system.scaledDensity;
        dm.densityDpi = system.densityDpi;
    }
}
