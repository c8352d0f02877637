// Stand-in for Room's shrunk insertion adapter (not the real library): b() gives the INSERT, d binds an entity.
package androidx.room;

import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

public abstract class c<T> extends SharedSQLiteStatement {

    public c(i database) {
        super(database);
    }

    public abstract void d(FrameworkSQLiteStatement statement, T entity);

    public final void insert(T entity) {
        FrameworkSQLiteStatement statement = acquire();
        try {
            d(statement, entity);
            statement.executeInsert();
        } finally {
            release(statement);
        }
    }
}
