package com.lanvaria.ssmphx731433.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

public class ClipboardUtil {
    /**
     * Does nothing, not even the toast, when the clipboard service is unavailable. Toast needs a
     * looper thread, so call this from the main thread.
     */
    public static void copyTextToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // Create a new ClipData.
            ClipData clip = ClipData.newPlainText("label", text);
            // Set the clip as the clip of the clipboard
            clipboard.setPrimaryClip(clip);
            // Notify the user that the text has been copied to the clipboard
            Toast.makeText(context, "Text copied to clipboard", Toast.LENGTH_SHORT).show();
        }
    }
}
