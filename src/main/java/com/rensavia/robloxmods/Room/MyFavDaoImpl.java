/*
 * Holds the statements for the MyFavs table and answers whether a row with a given id exists. The
 * insertion adapter binds the six fields of a MyFavs object to an INSERT, and the deletion adapter
 * carries a DELETE keyed by Id. countById runs its own query through the shared RoomDatabase.
 */
package com.rensavia.robloxmods.Room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyFavDaoImpl implements MyFavDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<MyFavs> insertionAdapter;

  public final EntityDeletionOrUpdateAdapter<MyFavs> deleteStatement;

  public MyFavDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<MyFavs>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT value.
        // An id of 5 is stored as 5. INSERT OR ABORT makes an insert with an Id that already
        // exists fail.
        return "INSERT OR ABORT INTO `MyFavs` (`Id`,`SkinName`,`SkinImage`,`SkinUserName`,`SkinLink`,`isPremium`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(FrameworkSQLiteStatement stmt, MyFavs value) {
        // Parameters are 1-based and follow the column order of the INSERT. Each nullable text
        // field binds SQL NULL when it is null.
        stmt.mDelegate.bindLong(1, value.id);
        if (value.skinName == null) {
          stmt.mDelegate.bindNull(2);
        } else {
          stmt.mDelegate.bindString(2, value.skinName);
        }
        if (value.skinImage == null) {
          stmt.mDelegate.bindNull(3);
        } else {
          stmt.mDelegate.bindString(3, value.skinImage);
        }
        if (value.skinUserName == null) {
          stmt.mDelegate.bindNull(4);
        } else {
          stmt.mDelegate.bindString(4, value.skinUserName);
        }
        if (value.skinLink == null) {
          stmt.mDelegate.bindNull(5);
        } else {
          stmt.mDelegate.bindString(5, value.skinLink);
        }
        // The boolean is stored as 1 or 0 because isPremium is a NOT NULL INTEGER column.
        stmt.mDelegate.bindLong(6, value.isPremium ? 1 : 0);
      }
    };
    this.deleteStatement = new EntityDeletionOrUpdateAdapter<MyFavs>(__db) {
      @Override
      public String createQuery() {
        // The single parameter stands for the Id of the row to delete.
        return "DELETE FROM `MyFavs` WHERE `Id` = ?";
      }
    };
  }


  public int countById(int id) {
    // EXISTS returns exactly one row holding 1 or 0. The result is therefore 1 when any row has
    // this id and 0 otherwise. The else branch covers a cursor that has no rows.
    final String _sql = "SELECT EXISTS (SELECT 1 FROM myfavs WHERE id=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    // Room throws here on the main thread unless main-thread queries are allowed, and MyDataBse's
    // builder allows them.
    database.assertNotMainThread();
    final Cursor _cursor =DBUtil.query(database, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so both happen even when
      // reading the cursor throws.
      _cursor.close();
      _statement.release();
    }
  }
}
