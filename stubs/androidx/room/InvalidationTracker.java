// Stand-in for Room's InvalidationTracker (not the real library): the app registers no observers, so nothing
// is tracked.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Map;
import java.util.Set;

public final class InvalidationTracker {

    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tables) {
    }

    /**
     * Empty in this stub; Room's version creates the temporary table that its change tracking
     * writes to.
     */
    public void internalInit(SupportSQLiteDatabase db) {
    }
}
