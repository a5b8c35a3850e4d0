/*
 * Closes each non-null argument in turn; an IOException is printed and the remaining streams are
 * still closed.
 */
package com.lanvaria.ssmphx731433.utils;

import java.io.Closeable;
import java.io.IOException;

/** Closes streams, ignoring nulls and errors. */
public class CloseUtils {
    public static void closeIO(Closeable... closeables) {
        if (closeables == null) return;
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
