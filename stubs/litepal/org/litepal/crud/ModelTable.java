// Stand-in helper for the LitePal stand-in (org.litepal, served by no registry here): maps a
// LitePalSupport subclass to its SQLite table (the class's simple name, lower case) with one column
// per field (String, int, long, short, boolean, double, float and their boxes; names lower case)
// and an auto id column "id", filled back into the model's own id field when it has one.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public final class ModelTable {

    private ModelTable() {
    }

    public static String name(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    private static boolean isId(Field f) {
        return f.getName().equalsIgnoreCase("id") || f.getName().equalsIgnoreCase("_id");
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class) return "TEXT";
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == short.class || t == Short.class || t == boolean.class || t == Boolean.class) return "INTEGER";
        if (t == double.class || t == Double.class || t == float.class || t == Float.class) return "REAL";
        return null;
    }

    /** The stored fields, the id field included, from the class up to LitePalSupport. */
    static List<Field> fields(Class<?> modelClass) {
        List<Field> list = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                // Fields of any other type, such as java.util.Date or char, get no column here and
                // are never stored, whereas LitePal maps those types too.
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || sqlType(f.getType()) == null) continue;
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }

    static Field idField(Class<?> modelClass) {
        for (Field f : fields(modelClass)) if (isId(f)) return f;
        return null;
    }

    public static void create(SQLiteDatabase db, Class<?> modelClass) {
        // A table that already exists is left unchanged, so a field added later gets no column;
        // LitePal adds such columns when the database version is raised.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(name(modelClass))
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : fields(modelClass)) {
            if (!isId(f)) sql.append(", ").append(f.getName().toLowerCase()).append(' ').append(sqlType(f.getType()));
        }
        db.execSQL(sql.append(')').toString());
    }

    /** The model's field values, the id left out. */
    static ContentValues values(Object model) {
        ContentValues cv = new ContentValues();
        try {
            for (Field f : fields(model.getClass())) {
                if (isId(f)) continue;
                String col = f.getName().toLowerCase();
                Object v = f.get(model);
                // Every field is written here, null, zero and false included, so update()
                // overwrites all of them; LitePal's own update skips fields that hold their
                // default value unless setToDefault names them.
                if (v == null) cv.putNull(col);
                else if (v instanceof Boolean) cv.put(col, (Boolean) v ? 1 : 0);
                else if (v instanceof String) cv.put(col, (String) v);
                else if (v instanceof Double || v instanceof Float) cv.put(col, ((Number) v).doubleValue());
                else cv.put(col, ((Number) v).longValue());
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return cv;
    }

    static void setId(Object model, long id) {
        Field f = idField(model.getClass());
        if (f == null) return;
        try {
            if (f.getType() == int.class || f.getType() == Integer.class) f.set(model, (int) id);
            else f.set(model, id);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** Builds one model per row of the cursor (which is closed afterwards). */
    public static <T> List<T> read(Cursor cursor, Class<T> modelClass) {
        List<T> rows = new ArrayList<>();
        try {
            Constructor<T> ctor = modelClass.getDeclaredConstructor();
            ctor.setAccessible(true);
            List<Field> fields = fields(modelClass);
            while (cursor.moveToNext()) {
                T model = ctor.newInstance();
                for (Field f : fields) {
                    int i = cursor.getColumnIndex(isId(f) ? "id" : f.getName().toLowerCase());
                    if (i < 0 || cursor.isNull(i)) continue;
                    Class<?> t = f.getType();
                    if (t == String.class) f.set(model, cursor.getString(i));
                    else if (t == int.class || t == Integer.class) f.set(model, cursor.getInt(i));
                    else if (t == long.class || t == Long.class) f.set(model, cursor.getLong(i));
                    else if (t == short.class || t == Short.class) f.set(model, cursor.getShort(i));
                    else if (t == boolean.class || t == Boolean.class) f.set(model, cursor.getInt(i) != 0);
                    else if (t == double.class || t == Double.class) f.set(model, cursor.getDouble(i));
                    else f.set(model, cursor.getFloat(i));
                }
                rows.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            cursor.close();
        }
        return rows;
    }
}
