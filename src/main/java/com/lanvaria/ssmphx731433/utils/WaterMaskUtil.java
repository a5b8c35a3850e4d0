package com.lanvaria.ssmphx731433.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Stamps a patrol photo with its time, place and company, and saves pictures to the app's files. */
public class WaterMaskUtil {
    public static final int POSITION_TOP_LEFT = 1;
    public static final int POSITION_BOTTOM_LEFT = 2;

    /**
     * A copy of src with the lines time, longitude/latitude, address and company written in white
     * on a dark band, at the top left (position 1) or the bottom left (any other position).
     */
    public static Bitmap saveWaterMask(Context context, int position, Bitmap src, String longitude,
                                       String latitude, String address, String company) {
        if (src == null) return null;
        Bitmap result = src.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        String[] lines = {
                DateUtils.getCurrentYMDHMS(),
                "经度:" + longitude + "  纬度:" + latitude,
                address,
                company};
        float textSize = Math.max(12f, result.getWidth() / 30f);
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textSize);
        Paint bandPaint = new Paint();
        bandPaint.setColor(Color.argb(110, 0, 0, 0));
        float lineHeight = textSize * 1.3f;
        float margin = textSize / 2;
        float bandHeight = lineHeight * lines.length + margin * 2;
        float top = position == POSITION_TOP_LEFT ? 0 : result.getHeight() - bandHeight;
        canvas.drawRect(0, top, result.getWidth(), top + bandHeight, bandPaint);
        float y = top + margin + textSize;
        for (String line : lines) {
            canvas.drawText(line == null ? "" : line, margin, y, textPaint);
            y += lineHeight;
        }
        return result;
    }

    /** Saves the bitmap as PNG under the app's files folder "Pictures" and returns its path ("" on failure). */
    public static String saveBitmap(Context context, Bitmap bitmap, String name) {
        File dir = new File(context.getExternalFilesDir(""), "Pictures");
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
