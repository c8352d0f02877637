// Stand-in for SupportSQLiteDatabase (not the real library): the open database handed to Room's callbacks.
package androidx.sqlite.db;

/**
 * This stub has no methods, unlike the library's interface.
 */
public interface SupportSQLiteDatabase {
}
