/*
 * Makes a view blink by looping a linear fade between fully opaque and fully transparent, and
 * stops it by clearing the view's animation; both methods ignore a null view.
 */
package com.lanvaria.ssmphx731433.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

/**
 * <pre>
 * desc : 透明度动画工具类
 * </pre>
 */

public class AlphaAnimationUtil {

    /**
     * <pre>
     * desc: 开始播放动画
     * </pre>
     */
    public static void startFlick(View view) {
        if (null == view) {
            return;
        }
        Animation alphaAnimation = new AlphaAnimation(1, 0);
        // Each fade lasts 700 ms, and REVERSE with INFINITE repeat plays it back and forth, so one
        // opaque-to-opaque blink takes 1400 ms and repeats until stopFlick runs.
        alphaAnimation.setDuration(700);
        alphaAnimation.setFillBefore(true);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(alphaAnimation);
    }

    /**
     * <pre>
     * desc: 停止动画
     * </pre>
     */
    public static void stopFlick(View view) {
        if (null == view) {
            return;
        }
        view.clearAnimation();
    }
}
