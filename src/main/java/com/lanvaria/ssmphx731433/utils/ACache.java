/*
 * Stores Serializable objects on disk with Java serialisation, one file per key, in an "ACache"
 * folder under the context's cache directory. get returns a single shared instance for each
 * absolute folder path. put and getAsObject both lock that instance, so a read never overlaps a
 * write made through the same cache.
 */
package com.lanvaria.ssmphx731433.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/** A small file cache: serialisable objects kept one file a key in the app's cache folder. */
public class ACache {
    /**
     * Maps each absolute folder path to its instance; only get touches it, under the class lock.
     */
    private static final Map<String, ACache> instances = new HashMap<>();
    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
        // The result of mkdirs is ignored here; put creates the folder again in case it was
        // removed.
        dir.mkdirs();
    }

    public static synchronized ACache get(Context context) {
        File dir = new File(context.getCacheDir(), "ACache");
        String key = dir.getAbsolutePath();
        ACache cache = instances.get(key);
        if (cache == null) {
            cache = new ACache(dir);
            instances.put(key, cache);
        }
        return cache;
    }

    private File file(String key) {
        // The file name is the key's hashCode in decimal, so key "a" is stored in file "97".
        return new File(dir, String.valueOf(key.hashCode()));
    }

    public void put(String key, Serializable value) {
        synchronized (this) {
            dir.mkdirs();
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
                out.writeObject(value);
            } catch (Exception e) {
                e.printStackTrace();
                // The partly written file is deleted, so a later read returns null instead of
                // failing on a truncated stream.
                file(key).delete();
            }
        }
    }

    /** The object kept under key, or null when there is none or it cannot be read. */
    public Object getAsObject(String key) {
        synchronized (this) {
            File f = file(key);
            if (!f.exists()) return null;
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f))) {
                return in.readObject();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }
}
