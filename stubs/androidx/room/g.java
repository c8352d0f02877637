// Stand-in for Room's shrunk InvalidationTracker (not the real library): the app registers no observers, so nothing
// is tracked.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Map;
import java.util.Set;

public final class g {

    public g(i database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tables) {
    }

    public void a(SupportSQLiteDatabase db) {
    }
}
