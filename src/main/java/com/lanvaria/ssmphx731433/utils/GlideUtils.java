package com.lanvaria.ssmphx731433.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/** Loads a picture into an ImageView with Glide, with a placeholder shown while loading and on error. */
public class GlideUtils {
    public static void load(int placeholderResId, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .placeholder(placeholderResId)
                .error(placeholderResId);
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }
}
