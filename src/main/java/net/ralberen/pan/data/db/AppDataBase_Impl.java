/*
 * Builds and opens the Room database behind AppDataBase, whose only table, users, holds one row
 * per uid with the account's profile, storage and plan fields. createOpenHelper gives
 * RoomOpenHelper a delegate that creates, drops, opens and checks the schema at version 10.
 * createInvalidationTracker watches users so that observers learn of writes to it. clearAllTables
 * empties the table, and getUserDao$pan lends out one shared UserDao_Impl. On a new file,
 * createAllTables runs first, then onCreate, then onOpen; an existing file goes straight to
 * validation and onOpen.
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

import net.ralberen.pan.data.db.user.UserDao;
import net.ralberen.pan.data.db.user.UserDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Created on the first request and then reused. It is volatile so that a thread reading it
  // without the lock still sees a fully built instance.
  private volatile UserDao _userDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 10 is the schema version this build expects. The two equal hash strings are compared
    // with the hash stored in the file when it opens, and a mismatch makes the open fail.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(10) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only on a new file. uid is the primary key, so a second row with the same uid needs
        // a replace or an update. Columns without NOT NULL may hold null. onValidateSchema below
        // must list exactly these columns, with the same types and nullability.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`uid` TEXT NOT NULL, `mobile` TEXT NOT NULL, `gender` INTEGER NOT NULL, `nickname` TEXT NOT NULL, `email` TEXT, `level_id` INTEGER NOT NULL, `status` INTEGER NOT NULL, `vip_overdue` INTEGER NOT NULL, `total_storage` TEXT, `used_storage` TEXT, `group_id` INTEGER NOT NULL, `profile` TEXT, `wechat` TEXT, `address` TEXT, `signature` TEXT, `timestamp` INTEGER NOT NULL, `uniqueid` INTEGER, `levelid` INTEGER, `label` TEXT, `o_pricing` REAL, `pricing` REAL, `award_storage` TEXT, `vip_day` INTEGER, `can_upload` INTEGER, `download_speed` INTEGER, `max_storage_bytes` INTEGER, `show_site_adverts` INTEGER, `days_to_keep_trashed_files` INTEGER, `concurrent_uploads` INTEGER, `concurrent_downloads` INTEGER, `downloads_per_day` INTEGER, `max_download_filesize_allowed` TEXT, `max_offline_url` INTEGER, `video_preview` INTEGER, `max_upload_size` INTEGER, `max_uploads_per_day` INTEGER, `accepted_file_type` TEXT, `blocked_file_types` TEXT, `update_date` TEXT, PRIMARY KEY(`uid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records this schema's hash in one fixed row, replacing any earlier value, so the next
        // open can compare it with the hash passed at the end of this delegate.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ab4afeae90c3f597b6279edef1bd5f6b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used when a destructive migration is allowed. The users table and all its rows are lost,
        // and the registered callbacks are told afterwards.
        _db.execSQL("DROP TABLE IF EXISTS `users`");
        // mCallbacks holds the callbacks added through the database builder and is null when none
        // were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables on a new file only, so callbacks here see an empty users
        // table.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the open database for later queries and transactions. The tracker is set up before
        // any user callback runs, so writes made in onOpen callbacks are already tracked.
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
        // Removes FTS content sync triggers before a migration. With only the users table there
        // are no such triggers, so this has nothing to drop.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected layout of users, sized for its 39 columns. Each Column gives the name, the
        // SQLite type, whether it is NOT NULL, its position in the primary key (0 when it is not
        // part of the key) and a default (none here).
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(39);
        // Only uid has key position 1, matching PRIMARY KEY(`uid`) in createAllTables.
        _columnsUsers.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("mobile", new TableInfo.Column("mobile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("level_id", new TableInfo.Column("level_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("vip_overdue", new TableInfo.Column("vip_overdue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("total_storage", new TableInfo.Column("total_storage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("used_storage", new TableInfo.Column("used_storage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("profile", new TableInfo.Column("profile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("wechat", new TableInfo.Column("wechat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("signature", new TableInfo.Column("signature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("uniqueid", new TableInfo.Column("uniqueid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("levelid", new TableInfo.Column("levelid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("o_pricing", new TableInfo.Column("o_pricing", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("pricing", new TableInfo.Column("pricing", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("award_storage", new TableInfo.Column("award_storage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("vip_day", new TableInfo.Column("vip_day", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("can_upload", new TableInfo.Column("can_upload", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("download_speed", new TableInfo.Column("download_speed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("max_storage_bytes", new TableInfo.Column("max_storage_bytes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("show_site_adverts", new TableInfo.Column("show_site_adverts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("days_to_keep_trashed_files", new TableInfo.Column("days_to_keep_trashed_files", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("concurrent_uploads", new TableInfo.Column("concurrent_uploads", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("concurrent_downloads", new TableInfo.Column("concurrent_downloads", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("downloads_per_day", new TableInfo.Column("downloads_per_day", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("max_download_filesize_allowed", new TableInfo.Column("max_download_filesize_allowed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("max_offline_url", new TableInfo.Column("max_offline_url", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("video_preview", new TableInfo.Column("video_preview", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("max_upload_size", new TableInfo.Column("max_upload_size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("max_uploads_per_day", new TableInfo.Column("max_uploads_per_day", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("accepted_file_type", new TableInfo.Column("accepted_file_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("blocked_file_types", new TableInfo.Column("blocked_file_types", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The table has no foreign keys and no indices, so both sets stay empty, and the file must
        // have none either for the check to pass.
        final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(0);
        final TableInfo _info = new TableInfo("users", _columnsUsers, _foreignKeys, _indices);
        // Reads the actual columns, keys and indices of users from the opened file.
        final TableInfo _existing = TableInfo.read(_db, "users");
        // Any difference in a column's name, type, nullability or key position fails validation.
        // The message names the entity class and prints both layouts, and RoomOpenHelper then
        // refuses to open the database.
        if (! _info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "users(net.ralberen.pan.data.db.user.UserBean).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ab4afeae90c3f597b6279edef1bd5f6b", "ab4afeae90c3f597b6279edef1bd5f6b");
    // The file name comes from the builder configuration; an in-memory database has a null name.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration builds the helper, and the file is only opened on the
    // first read or write.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // users has no FTS shadow tables and no views, so both maps are empty and only users is
    // observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "users");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, because the delete
    // and the VACUUM can take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The DELETE runs through the database's own transaction methods so that the invalidation
      // tracker sees it and notifies observers of users.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `users`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Flushes the write-ahead log into the main file before VACUUM, whether or not the delete
      // succeeded. The cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so this step is skipped while a caller's outer
      // transaction is still open, and the file is then not shrunk.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * The Kotlin property is internal, so its getter name carries the module name, pan.
   */
  @Override
  public UserDao getUserDao$pan() {
    // Once the DAO exists, it is returned without taking the lock.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads that both saw null create only one
        // UserDao_Impl.
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }
}
