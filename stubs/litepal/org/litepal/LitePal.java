// Stand-in for org.litepal.LitePal (LitePal, served by no registry here): rows of LitePalSupport
// models kept in SQLite for real. The store's settings, which LitePal reads from assets/litepal.xml,
// are here in code: database "patrol" (version 1) in the app's external files under databases/
// (internal databases/ when there is no external storage), with the tables of MAPPINGS made when it
// opens and any other model's table made on its first use.
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;
import org.litepal.crud.ModelTable;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LitePal {

    private static final String DB_NAME = "patrol.db";
    private static final int DB_VERSION = 1;
    private static final String[] MAPPINGS = {
            "com.lanvaria.ssmphx731433.patrol.entity.local.PatrolRecordLocalEntity",
    };

    private static Context context;
    private static SQLiteDatabase database;
    private static final Set<Class<?>> tables = new HashSet<>();

    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    private static synchronized SQLiteDatabase open() {
        if (database == null || !database.isOpen()) {
            if (context == null) throw new IllegalStateException("LitePal.initialize(context) was not called");
            File external = context.getExternalFilesDir(null);
            File file = external != null ? new File(external, "databases/" + DB_NAME) : context.getDatabasePath(DB_NAME);
            file.getParentFile().mkdirs();
            database = SQLiteDatabase.openOrCreateDatabase(file, null);
            database.setVersion(DB_VERSION);
            tables.clear();
            for (String name : MAPPINGS) {
                try {
                    getDatabase(Class.forName(name, false, LitePal.class.getClassLoader()));
                } catch (ClassNotFoundException ignored) {
                    // a listed model that is not in this build has no table
                }
            }
        }
        return database;
    }

    /** The open store, with the model's table made if it is not there yet. */
    public static synchronized SQLiteDatabase getDatabase(Class<?> modelClass) {
        SQLiteDatabase db = open();
        if (tables.add(modelClass)) ModelTable.create(db, modelClass);
        return db;
    }

    /** conditions[0] is the where clause with ? marks, the rest its arguments. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    /** All rows, or those with the given ids, in id order. */
    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        if (ids == null || ids.length == 0) return new FluentQuery().order("id asc").find(modelClass);
        StringBuilder in = new StringBuilder("id in (");
        String[] args = new String[ids.length + 1];
        for (int i = 0; i < ids.length; i++) {
            in.append(i == 0 ? "?" : ",?");
            args[i + 1] = String.valueOf(ids[i]);
        }
        args[0] = in.append(')').toString();
        return new FluentQuery(args).order("id asc").find(modelClass);
    }

    /** The row with the lowest id, or null when the table is empty. */
    public static <T> T findFirst(Class<T> modelClass) {
        List<T> rows = ModelTable.read(getDatabase(modelClass)
                .query(ModelTable.name(modelClass), null, null, null, null, null, "id asc", "1"), modelClass);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Inserts every model in one transaction; answers false (and keeps none) if one fails. */
    public static <T extends LitePalSupport> boolean saveAll(Collection<T> models) {
        if (models == null || models.isEmpty()) return true;
        SQLiteDatabase db = getDatabase(models.iterator().next().getClass());
        db.beginTransaction();
        try {
            for (T model : models) model.saveThrows();
            db.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            db.endTransaction();
        }
    }

    /** sql[0] is the statement with ? marks, the rest its arguments. */
    public static Cursor findBySQL(String... sql) {
        return open().rawQuery(sql[0], sql.length > 1 ? Arrays.copyOfRange(sql, 1, sql.length) : null);
    }
}
