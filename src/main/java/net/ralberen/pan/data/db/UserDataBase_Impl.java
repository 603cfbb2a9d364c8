/*
 * Builds and opens the Room database behind UserDataBase, which holds one table, tb_searchTag,
 * with one row per search label and the time it was last used. RoomOpenHelper calls the delegate
 * to create, drop, open and check tb_searchTag at schema version 10. The invalidation tracker
 * watches that table, and getDao$pan hands out one shared UserDataDao_Impl.
 */
package net.ralberen.pan.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import net.ralberen.pan.data.db.user.UserDataDao;
import net.ralberen.pan.data.db.user.UserDataDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDataBase_Impl extends UserDataBase {
  private volatile UserDataDao _userDataDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(10) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // label is the primary key and lastTime is NOT NULL. Validation below expects exactly
        // these two columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_searchTag` (`lastTime` INTEGER NOT NULL, `label` TEXT NOT NULL, PRIMARY KEY(`label`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores this schema's hash so the next open can tell whether the schema changed without a
        // version bump.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f12f9b27a93d7f8962b69c4c5a463b7f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // A destructive migration loses every saved search label, and callbacks hear of it after
        // the table is gone.
        _db.execSQL("DROP TABLE IF EXISTS `tb_searchTag`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the tracker set up before user callbacks run, so their writes
        // to tb_searchTag are already observed.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Two columns: lastTime is NOT NULL and outside the key, and label is NOT NULL at key
        // position 1.
        final HashMap<String, TableInfo.Column> _columnsTbSearchTag = new HashMap<String, TableInfo.Column>(2);
        _columnsTbSearchTag.put("lastTime", new TableInfo.Column("lastTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchTag.put("label", new TableInfo.Column("label", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(0);
        final TableInfo _info = new TableInfo("tb_searchTag", _columnsTbSearchTag, _foreignKeys, _indices);
        final TableInfo _existing = TableInfo.read(_db, "tb_searchTag");
        // A mismatch with the file's own layout makes the open fail, with both layouts in the
        // message.
        if (! _info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_searchTag(net.ralberen.pan.data.db.user.SearchTagEntity).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f12f9b27a93d7f8962b69c4c5a463b7f", "f12f9b27a93d7f8962b69c4c5a463b7f");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only tb_searchTag is observed, so the LiveData returned by UserDataDao_Impl refreshes after
    // writes to it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_searchTag");
  }

  @Override
  public void clearAllTables() {
    // Clearing must run off the main thread unless main-thread queries were allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tb_searchTag`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller's transaction is
      // open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * The Kotlin property is internal, so its getter name carries the module name, pan.
   */
  @Override
  public UserDataDao getDao$pan() {
    if (_userDataDao != null) {
      return _userDataDao;
    } else {
      synchronized(this) {
        // The second check under the lock keeps the DAO a single instance when threads race past
        // the first check.
        if(_userDataDao == null) {
          _userDataDao = new UserDataDao_Impl(this);
        }
        return _userDataDao;
      }
    }
  }
}
