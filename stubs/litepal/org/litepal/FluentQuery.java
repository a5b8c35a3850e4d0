// Stand-in for org.litepal.FluentQuery (LitePal, served by no registry here): a query on a
// model's table built from where(conditions, args...) and order(...), run by find.
package org.litepal;

import org.litepal.crud.ModelTable;

import java.util.Arrays;
import java.util.List;

public class FluentQuery {

    private final String where;
    private final String[] args;
    private String orderBy;

    FluentQuery(String... conditions) {
        where = conditions == null || conditions.length == 0 ? null : conditions[0];
        args = conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    /** e.g. "planEndTime desc,id desc". */
    public FluentQuery order(String column) {
        orderBy = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return ModelTable.read(LitePal.getDatabase(modelClass)
                .query(ModelTable.name(modelClass), null, where, args, null, null, orderBy), modelClass);
    }
}
