// Stand-in for org.litepal.crud.LitePalSupport (LitePal, served by no registry here): the base of
// a model whose rows are kept in SQLite for real (see ModelTable for the mapping).
package org.litepal.crud;

import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

public class LitePalSupport {

    /** Inserts this model as a new row and puts the new id into its id field; throws on failure. */
    public void saveThrows() {
        SQLiteDatabase db = LitePal.getDatabase(getClass());
        long id = db.insertOrThrow(ModelTable.name(getClass()), null, ModelTable.values(this));
        ModelTable.setId(this, id);
    }

    /** Like saveThrows, but answers false instead of throwing. */
    public boolean save() {
        try {
            saveThrows();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Writes this model's fields into the row with this id; answers the number of rows changed. */
    public int update(long id) {
        SQLiteDatabase db = LitePal.getDatabase(getClass());
        return db.update(ModelTable.name(getClass()), ModelTable.values(this), "id = ?", new String[]{String.valueOf(id)});
    }
}
