/*
 * Supplies the Room machinery behind MyDataBse. createOpenHelper builds a RoomOpenHelper whose
 * delegate creates, drops, opens, migrates and validates the single MyFavs table, then asks the
 * configuration's factory for a SQLite helper using that callback. createInvalidationTracker
 * watches MyFavs for changes. getFavDao builds one MyFavDaoImpl bound to this database on first
 * use and returns it afterwards. The table layout is written out in both createAllTables and
 * onValidateSchema, so a column change has to be made in both places and in the identity hashes.
 */
package com.rensavia.robloxmods.Room;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyDataBse_Impl extends MyDataBse {
  // Declared volatile so that a DAO assigned inside the synchronized block in getFavDao is visible
  // to threads that read it on the unlocked path.
  public volatile MyFavDao _myFavDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. Of the two strings after the delegate, the first is
    // the identity hash compared with room_master_table and the second is Room's legacy hash.
    final RoomOpenHelper _openCallback=new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Creates MyFavs and room_master_table and stores the identity hash. That hash must stay
      // equal to the first hash given to RoomOpenHelper below; columns must match onValidateSchema.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        ((FrameworkSQLiteDatabase) _db).mDelegate.execSQL("CREATE TABLE IF NOT EXISTS `MyFavs` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `SkinName` TEXT, `SkinImage` TEXT, `SkinUserName` TEXT, `SkinLink` TEXT, `isPremium` INTEGER NOT NULL)");
        ((FrameworkSQLiteDatabase) _db).mDelegate.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((FrameworkSQLiteDatabase) _db).mDelegate.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ee95434c231306444a89137657e5d712')");
      }

      // Only MyFavs is dropped, not room_master_table. The loop calls requireNonNull on each
      // registered callback, so a null entry throws NullPointerException, but no method of any
      // callback is invoked.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        ((FrameworkSQLiteDatabase) _db).mDelegate.execSQL("DROP TABLE IF EXISTS `MyFavs`");
        if (MyDataBse_Impl.this.mCallbacks != null) {
          int _size =MyDataBse_Impl.this.mCallbacks.size();
          for (int _i=0;_i<_size;_i++) {
            Objects.requireNonNull(MyDataBse_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      // As in dropAllTables, each registered callback is only null-checked and no callback method
      // is invoked on creation.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (MyDataBse_Impl.this.mCallbacks != null) {
          int _size =MyDataBse_Impl.this.mCallbacks.size();
          for (int _i=0;_i<_size;_i++) {
            Objects.requireNonNull(MyDataBse_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      // The database is stored and internalInitInvalidationTracker runs before mCallbacks get it.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        MyDataBse_Impl.this.mDatabase =_db;
        MyDataBse_Impl.this.internalInitInvalidationTracker(_db);
        if (MyDataBse_Impl.this.mCallbacks != null) {
          int _size =MyDataBse_Impl.this.mCallbacks.size();
          for (int _i=0;_i<_size;_i++) {
            MyDataBse_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // No preparation is done before migrations run.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // After any migration, Room's full-text-search sync triggers are dropped through DBUtil.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of MyFavs with one entry per column, so the capacity of 6
        // matches the six columns. In each Column the boolean marks NOT NULL and the following
        // number is the primary-key position: 1 for Id and 0 for every other column.
        final HashMap<String, TableInfo.Column> _columnsMyFavs =new HashMap<String, TableInfo.Column>(6);
        _columnsMyFavs.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, 1));
        _columnsMyFavs.put("SkinName", new TableInfo.Column("SkinName", "TEXT", false, 0, null, 1));
        _columnsMyFavs.put("SkinImage", new TableInfo.Column("SkinImage", "TEXT", false, 0, null, 1));
        _columnsMyFavs.put("SkinUserName", new TableInfo.Column("SkinUserName", "TEXT", false, 0, null, 1));
        _columnsMyFavs.put("SkinLink", new TableInfo.Column("SkinLink", "TEXT", false, 0, null, 1));
        _columnsMyFavs.put("isPremium", new TableInfo.Column("isPremium", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyFavs =new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyFavs =new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyFavs =new TableInfo("MyFavs", _columnsMyFavs, _foreignKeysMyFavs, _indicesMyFavs);
        // Reads the live table and compares it with the expected one. On a mismatch the result
        // carries false and both descriptions, so RoomOpenHelper rejects the database with a
        // message that shows the expected and found layouts.
        final TableInfo _existingMyFavs =TableInfo.read(_db, "MyFavs");
        if (! _infoMyFavs.equals(_existingMyFavs)) {
          return new RoomOpenHelper.ValidationResult(false, "MyFavs(com.rensavia.robloxmods.Room.MyFavs).\n"
                  + " Expected:\n" + _infoMyFavs + "\n"
                  + " Found:\n" + _existingMyFavs);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ee95434c231306444a89137657e5d712", "254668615ca21b8caf2182f2407c3571");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A null context is rejected before any SQLite helper is created.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false);
    // The factory carried by the configuration supplies the SQLite helper, while the open callback
    // built above decides the schema and the open steps.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  // Invalidation is tracked only for MyFavs, so observers are told about changes to that one
  // table.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, and MyFavs is the only table name passed to the tracker.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MyFavs");
  }

  @Override
  public MyFavDao getFavDao() {
    // This is the fast path with no lock. The second null check inside synchronized keeps two
    // racing threads from each creating their own DAO.
    if (_myFavDao != null) {
      return _myFavDao;
    } else {
      synchronized(this) {
        if(_myFavDao == null) {
          _myFavDao = new MyFavDaoImpl(this);
        }
        return _myFavDao;
      }
    }
  }
}
