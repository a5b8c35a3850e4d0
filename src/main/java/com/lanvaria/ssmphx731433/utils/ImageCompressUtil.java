package com.lanvaria.ssmphx731433.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/** Shrinks pictures before upload. */
public class ImageCompressUtil {

    /** Lowers the JPEG quality step by step until the picture takes at most maxSizeKB. */
    public static Bitmap compressByQuality(Bitmap bitmap, int maxSizeKB) {
        if (bitmap == null) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() / 1024 > maxSizeKB && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        byte[] data = out.toByteArray();
        Bitmap result = BitmapFactory.decodeByteArray(data, 0, data.length);
        return result != null ? result : bitmap;
    }

    /** Scales the picture down, keeping its proportions, to fit within targetWidth × targetHeight. */
    public static Bitmap compressBySize(Bitmap bitmap, int targetWidth, int targetHeight) {
        if (bitmap == null) return null;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width <= targetWidth && height <= targetHeight) return bitmap;
        float scale = Math.min((float) targetWidth / width, (float) targetHeight / height);
        int w = Math.max(1, Math.round(width * scale));
        int h = Math.max(1, Math.round(height * scale));
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }
}
