/*
 * Saves, deletes and reads one user record through a Room database; the user's nested level record
 * is flattened into the same `users` row rather than kept in its own table. The constructor builds
 * an insert adapter and a delete adapter once, and each write method runs one of them in its own
 * transaction. Reads come in two forms: an observable one that re-runs the query each time the
 * `users` table changes, and a blocking one that runs it once on the calling thread. Both map the
 * same 39 columns back into a UserBean and rebuild the nested LevelBean only when at least one of
 * its 23 columns is non-null, so the insert's bind positions and the select's column names must
 * stay in step.
 */
package net.ralberen.pan.data.db.user;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class UserDao_Impl extends UserDao {
  /**
   * Database that every statement here runs against; the two adapters, the transactions and the
   * invalidation tracker behind getUser all come from this one instance.
   */
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT OR REPLACE and binds a bean into it; under the REPLACE conflict
   * rule, a row that clashes on a unique key is removed and the new row written, so insertUser
   * also serves as an update.
   */
  private final EntityInsertionAdapter<UserBean> __insertionAdapterOfUserBean;

  /**
   * Deletes by `uid` only; the bean's other fields play no part in which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<UserBean> __deletionAdapterOfUserBean;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Both adapters take the database so they can compile their statements against it when first
    // used and reuse them after that.
    this.__insertionAdapterOfUserBean = new EntityInsertionAdapter<UserBean>(__db) {
      @Override
      public String createQuery() {
        // The 39 placeholders line up with the column list in order: positions 1 to 16 are the
        // user's own fields and 17 to 39 are the flattened level fields, which is the numbering
        // every bind call below relies on.
        return "INSERT OR REPLACE INTO `users` (`uid`,`mobile`,`gender`,`nickname`,`email`,`level_id`,`status`,`vip_overdue`,`total_storage`,`used_storage`,`group_id`,`profile`,`wechat`,`address`,`signature`,`timestamp`,`uniqueid`,`levelid`,`label`,`o_pricing`,`pricing`,`award_storage`,`vip_day`,`can_upload`,`download_speed`,`max_storage_bytes`,`show_site_adverts`,`days_to_keep_trashed_files`,`concurrent_uploads`,`concurrent_downloads`,`downloads_per_day`,`max_download_filesize_allowed`,`max_offline_url`,`video_preview`,`max_upload_size`,`max_uploads_per_day`,`accepted_file_type`,`blocked_file_types`,`update_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserBean value) {
        // Nullable string fields are bound as SQL NULL explicitly, because bindString does not
        // accept a null value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMobile());
        }
        // Primitive fields are bound straight through with bindLong; int values widen to long
        // without loss.
        stmt.bindLong(3, value.getGender());
        if (value.getNickname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNickname());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        // Positions 6, 7 and 8 come from level_id, status and vip_overdue, which are primitives
        // and so have no null branch.
        stmt.bindLong(6, value.getLevel_id());
        stmt.bindLong(7, value.getStatus());
        stmt.bindLong(8, value.getVip_overdue());
        if (value.getTotal_storage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTotal_storage());
        }
        if (value.getUsed_storage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUsed_storage());
        }
        stmt.bindLong(11, value.getGroup_id());
        if (value.getProfile() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProfile());
        }
        if (value.getWechat() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWechat());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAddress());
        }
        if (value.getSignature() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSignature());
        }
        // Timestamp closes the user's own columns at position 16; everything after this comes from
        // the nested level.
        stmt.bindLong(16, value.getTimestamp());
        // The level is fetched once into a local so the null check and the 23 binds below all see
        // the same object.
        final UserBean.LevelBean _tmpLevel = value.getLevel();
        if (_tmpLevel != null) {
          // The level's id goes into the `uniqueid` column at 17, which is separate from the
          // user's `uid` at position 1.
          stmt.bindLong(17, _tmpLevel.getId());
          stmt.bindLong(18, _tmpLevel.getLevel_id());
          if (_tmpLevel.getLabel() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpLevel.getLabel());
          }
          // The two pricing fields are bound as doubles; on the way back they are read with
          // getFloat.
          stmt.bindDouble(20, _tmpLevel.getO_pricing());
          stmt.bindDouble(21, _tmpLevel.getPricing());
          if (_tmpLevel.getAward_storage() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpLevel.getAward_storage());
          }
          stmt.bindLong(23, _tmpLevel.getVip_day());
          stmt.bindLong(24, _tmpLevel.getCan_upload());
          stmt.bindLong(25, _tmpLevel.getDownload_speed());
          stmt.bindLong(26, _tmpLevel.getMax_storage_bytes());
          stmt.bindLong(27, _tmpLevel.getShow_site_adverts());
          stmt.bindLong(28, _tmpLevel.getDays_to_keep_trashed_files());
          stmt.bindLong(29, _tmpLevel.getConcurrent_uploads());
          stmt.bindLong(30, _tmpLevel.getConcurrent_downloads());
          stmt.bindLong(31, _tmpLevel.getDownloads_per_day());
          // The level has four nullable string fields (positions 19, 22, 32 and 37 to 39 together
          // with the others below), each needing its own null branch.
          if (_tmpLevel.getMax_download_filesize_allowed() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpLevel.getMax_download_filesize_allowed());
          }
          stmt.bindLong(33, _tmpLevel.getMax_offline_url());
          stmt.bindLong(34, _tmpLevel.getVideo_preview());
          stmt.bindLong(35, _tmpLevel.getMax_upload_size());
          stmt.bindLong(36, _tmpLevel.getMax_uploads_per_day());
          if (_tmpLevel.getAccepted_file_type() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpLevel.getAccepted_file_type());
          }
          if (_tmpLevel.getBlocked_file_types() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpLevel.getBlocked_file_types());
          }
          if (_tmpLevel.getUpdate_date() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpLevel.getUpdate_date());
          }
        } else {
          // A missing level leaves all 23 level columns NULL; the read side uses exactly this
          // all-NULL pattern to give back a null level, so adding a level column means extending
          // this list, the bind list above and both null checks in the reads.
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
        }
      }
    };
    this.__deletionAdapterOfUserBean = new EntityDeletionOrUpdateAdapter<UserBean>(__db) {
      @Override
      public String createQuery() {
        // Only the `uid` placeholder is bound; a statement that matches no row deletes nothing and
        // does not fail.
        return "DELETE FROM `users` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserBean value) {
        // A null id binds NULL, and `uid = NULL` is never true in SQL, so deleting a bean with no
        // id removes no row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  @Override
  public void insertUser(final UserBean bean) {
    // Room's check that this blocking call is not being made from inside a suspending transaction,
    // done before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // The transaction is marked successful only after the insert returns; if the insert throws,
    // the finally block ends the transaction unmarked and it rolls back.
    try {
      __insertionAdapterOfUserBean.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs on every path so the transaction opened above is always closed,
      // committing only when setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUser(final UserBean user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is discarded here; zero rows is not
      // treated as an error.
      __deletionAdapterOfUserBean.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      // As in insertUser, ending the transaction in finally commits on success and rolls back if
      // handle threw.
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<UserBean> getUser(String uid) {
    // Level columns are selected by bare name and user columns through `users`.`x` AS `x` aliases;
    // since every column is looked up by name below, the order in this list does not matter, but
    // each alias must match the name passed to getColumnIndexOrThrow.
    final String _sql = "select `uniqueid`, `levelid`, `label`, `o_pricing`, `pricing`, `award_storage`, `vip_day`, `can_upload`, `download_speed`, `max_storage_bytes`, `show_site_adverts`, `days_to_keep_trashed_files`, `concurrent_uploads`, `concurrent_downloads`, `downloads_per_day`, `max_download_filesize_allowed`, `max_offline_url`, `video_preview`, `max_upload_size`, `max_uploads_per_day`, `accepted_file_type`, `blocked_file_types`, `update_date`, `users`.`uid` AS `uid`, `users`.`mobile` AS `mobile`, `users`.`gender` AS `gender`, `users`.`nickname` AS `nickname`, `users`.`email` AS `email`, `users`.`level_id` AS `level_id`, `users`.`status` AS `status`, `users`.`vip_overdue` AS `vip_overdue`, `users`.`total_storage` AS `total_storage`, `users`.`used_storage` AS `used_storage`, `users`.`group_id` AS `group_id`, `users`.`profile` AS `profile`, `users`.`wechat` AS `wechat`, `users`.`address` AS `address`, `users`.`signature` AS `signature`, `users`.`timestamp` AS `timestamp` from users where uid=?";
    // Borrows a query object sized for one bound argument; it is kept for the life of the returned
    // LiveData and released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uid binds NULL, and `uid=NULL` matches no row, so the LiveData then only ever emits
    // null.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // The callable is re-run whenever the invalidation tracker reports a change to `users` while
    // the LiveData is observed, so any insert or delete through this DAO pushes a fresh value;
    // false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"users"}, false, new Callable<UserBean>() {
      @Override
      public UserBean call() throws Exception {
        // Runs the bound query without copying the cursor and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each index is resolved by name once per run; getColumnIndexOrThrow throws if a name is
          // missing from the result, which surfaces any mismatch with the select list straight
          // away.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "level_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfVipOverdue = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_overdue");
          final int _cursorIndexOfTotalStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "total_storage");
          final int _cursorIndexOfUsedStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "used_storage");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "profile");
          final int _cursorIndexOfWechat = CursorUtil.getColumnIndexOrThrow(_cursor, "wechat");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // The `uniqueid` column feeds the level's id, not the user's id, which comes from `uid`
          // above.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueid");
          final int _cursorIndexOfLevelId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "levelid");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfOPricing = CursorUtil.getColumnIndexOrThrow(_cursor, "o_pricing");
          final int _cursorIndexOfPricing = CursorUtil.getColumnIndexOrThrow(_cursor, "pricing");
          final int _cursorIndexOfAwardStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "award_storage");
          final int _cursorIndexOfVipDay = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_day");
          final int _cursorIndexOfCanUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "can_upload");
          final int _cursorIndexOfDownloadSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "download_speed");
          final int _cursorIndexOfMaxStorageBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "max_storage_bytes");
          final int _cursorIndexOfShowSiteAdverts = CursorUtil.getColumnIndexOrThrow(_cursor, "show_site_adverts");
          final int _cursorIndexOfDaysToKeepTrashedFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "days_to_keep_trashed_files");
          final int _cursorIndexOfConcurrentUploads = CursorUtil.getColumnIndexOrThrow(_cursor, "concurrent_uploads");
          final int _cursorIndexOfConcurrentDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "concurrent_downloads");
          final int _cursorIndexOfDownloadsPerDay = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads_per_day");
          final int _cursorIndexOfMaxDownloadFilesizeAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "max_download_filesize_allowed");
          final int _cursorIndexOfMaxOfflineUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "max_offline_url");
          final int _cursorIndexOfVideoPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "video_preview");
          final int _cursorIndexOfMaxUploadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "max_upload_size");
          final int _cursorIndexOfMaxUploadsPerDay = CursorUtil.getColumnIndexOrThrow(_cursor, "max_uploads_per_day");
          final int _cursorIndexOfAcceptedFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "accepted_file_type");
          final int _cursorIndexOfBlockedFileTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked_file_types");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final UserBean _result;
          // Only the first row is read; an empty result, as with an unknown uid, yields null
          // rather than an empty bean.
          if(_cursor.moveToFirst()) {
            final UserBean.LevelBean _tmpLevel;
            // A level is rebuilt if any one of its 23 columns is non-null and is null only when
            // all are, matching the all-NULL binds in the insert. For example, a row with only
            // `label` set still yields a LevelBean with that label, and its numeric fields read as
            // 0 because Android cursors return 0 from getInt and getFloat on NULL.
            if (! (_cursor.isNull(_cursorIndexOfId)  && _cursor.isNull(_cursorIndexOfLevelId_1) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfOPricing) && _cursor.isNull(_cursorIndexOfPricing) && _cursor.isNull(_cursorIndexOfAwardStorage) && _cursor.isNull(_cursorIndexOfVipDay) && _cursor.isNull(_cursorIndexOfCanUpload) && _cursor.isNull(_cursorIndexOfDownloadSpeed) && _cursor.isNull(_cursorIndexOfMaxStorageBytes) && _cursor.isNull(_cursorIndexOfShowSiteAdverts) && _cursor.isNull(_cursorIndexOfDaysToKeepTrashedFiles) && _cursor.isNull(_cursorIndexOfConcurrentUploads) && _cursor.isNull(_cursorIndexOfConcurrentDownloads) && _cursor.isNull(_cursorIndexOfDownloadsPerDay) && _cursor.isNull(_cursorIndexOfMaxDownloadFilesizeAllowed) && _cursor.isNull(_cursorIndexOfMaxOfflineUrl) && _cursor.isNull(_cursorIndexOfVideoPreview) && _cursor.isNull(_cursorIndexOfMaxUploadSize) && _cursor.isNull(_cursorIndexOfMaxUploadsPerDay) && _cursor.isNull(_cursorIndexOfAcceptedFileType) && _cursor.isNull(_cursorIndexOfBlockedFileTypes) && _cursor.isNull(_cursorIndexOfUpdateDate))) {
              _tmpLevel = new UserBean.LevelBean();
              // From here on each level setter reads one column; numeric NULLs come back as 0 and
              // string NULLs as null.
              _tmpLevel.setId(_cursor.getInt(_cursorIndexOfId));
              _tmpLevel.setLevel_id(_cursor.getInt(_cursorIndexOfLevelId_1));
              _tmpLevel.setLabel(_cursor.getString(_cursorIndexOfLabel));
              // Pricing values were bound as doubles and are narrowed to float here, so they come
              // back only with float precision.
              _tmpLevel.setO_pricing(_cursor.getFloat(_cursorIndexOfOPricing));
              _tmpLevel.setPricing(_cursor.getFloat(_cursorIndexOfPricing));
              _tmpLevel.setAward_storage(_cursor.getString(_cursorIndexOfAwardStorage));
              _tmpLevel.setVip_day(_cursor.getInt(_cursorIndexOfVipDay));
              _tmpLevel.setCan_upload(_cursor.getInt(_cursorIndexOfCanUpload));
              _tmpLevel.setDownload_speed(_cursor.getInt(_cursorIndexOfDownloadSpeed));
              _tmpLevel.setMax_storage_bytes(_cursor.getInt(_cursorIndexOfMaxStorageBytes));
              _tmpLevel.setShow_site_adverts(_cursor.getInt(_cursorIndexOfShowSiteAdverts));
              _tmpLevel.setDays_to_keep_trashed_files(_cursor.getInt(_cursorIndexOfDaysToKeepTrashedFiles));
              _tmpLevel.setConcurrent_uploads(_cursor.getInt(_cursorIndexOfConcurrentUploads));
              _tmpLevel.setConcurrent_downloads(_cursor.getInt(_cursorIndexOfConcurrentDownloads));
              _tmpLevel.setDownloads_per_day(_cursor.getInt(_cursorIndexOfDownloadsPerDay));
              _tmpLevel.setMax_download_filesize_allowed(_cursor.getString(_cursorIndexOfMaxDownloadFilesizeAllowed));
              _tmpLevel.setMax_offline_url(_cursor.getInt(_cursorIndexOfMaxOfflineUrl));
              _tmpLevel.setVideo_preview(_cursor.getInt(_cursorIndexOfVideoPreview));
              _tmpLevel.setMax_upload_size(_cursor.getInt(_cursorIndexOfMaxUploadSize));
              _tmpLevel.setMax_uploads_per_day(_cursor.getInt(_cursorIndexOfMaxUploadsPerDay));
              _tmpLevel.setAccepted_file_type(_cursor.getString(_cursorIndexOfAcceptedFileType));
              _tmpLevel.setBlocked_file_types(_cursor.getString(_cursorIndexOfBlockedFileTypes));
              _tmpLevel.setUpdate_date(_cursor.getString(_cursorIndexOfUpdateDate));
            }  else  {
              // No level columns set means the user had no level when it was saved, so a null
              // level is handed back.
              _tmpLevel = null;
            }
            // The user is built after the level so the finished level, or null, can be attached
            // last.
            _result = new UserBean();
            // The user's id comes from `uid`; a NULL there gives a null id.
            _result.setId(_cursor.getString(_cursorIndexOfUid));
            _result.setMobile(_cursor.getString(_cursorIndexOfMobile));
            _result.setGender(_cursor.getInt(_cursorIndexOfGender));
            _result.setNickname(_cursor.getString(_cursorIndexOfNickname));
            _result.setEmail(_cursor.getString(_cursorIndexOfEmail));
            _result.setLevel_id(_cursor.getInt(_cursorIndexOfLevelId));
            _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            // vip_overdue and timestamp are read as long, matching the bindLong used for them at
            // positions 8 and 16.
            _result.setVip_overdue(_cursor.getLong(_cursorIndexOfVipOverdue));
            _result.setTotal_storage(_cursor.getString(_cursorIndexOfTotalStorage));
            _result.setUsed_storage(_cursor.getString(_cursorIndexOfUsedStorage));
            _result.setGroup_id(_cursor.getInt(_cursorIndexOfGroupId));
            _result.setProfile(_cursor.getString(_cursorIndexOfProfile));
            _result.setWechat(_cursor.getString(_cursorIndexOfWechat));
            _result.setAddress(_cursor.getString(_cursorIndexOfAddress));
            _result.setSignature(_cursor.getString(_cursorIndexOfSignature));
            _result.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
            _result.setLevel(_tmpLevel);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every run, but the statement is left open because the same
          // callable runs again on the next change.
          _cursor.close();
        }
      }

      // Because the callable may run many times, the shared statement cannot be released after one
      // run; it goes back to the pool only when the callable itself is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public UserBean getUserSync(String uid) {
    // Same query and column mapping as getUser, but run once and returned directly instead of
    // through a LiveData.
    final String _sql = "select `uniqueid`, `levelid`, `label`, `o_pricing`, `pricing`, `award_storage`, `vip_day`, `can_upload`, `download_speed`, `max_storage_bytes`, `show_site_adverts`, `days_to_keep_trashed_files`, `concurrent_uploads`, `concurrent_downloads`, `downloads_per_day`, `max_download_filesize_allowed`, `max_offline_url`, `video_preview`, `max_upload_size`, `max_uploads_per_day`, `accepted_file_type`, `blocked_file_types`, `update_date`, `users`.`uid` AS `uid`, `users`.`mobile` AS `mobile`, `users`.`gender` AS `gender`, `users`.`nickname` AS `nickname`, `users`.`email` AS `email`, `users`.`level_id` AS `level_id`, `users`.`status` AS `status`, `users`.`vip_overdue` AS `vip_overdue`, `users`.`total_storage` AS `total_storage`, `users`.`used_storage` AS `used_storage`, `users`.`group_id` AS `group_id`, `users`.`profile` AS `profile`, `users`.`wechat` AS `wechat`, `users`.`address` AS `address`, `users`.`signature` AS `signature`, `users`.`timestamp` AS `timestamp` from users where uid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in getUser, a null uid binds NULL and so matches nothing, giving a null result.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // This query runs immediately on the calling thread, so the same suspending-transaction check
    // as the write methods is made first.
    __db.assertNotSuspendingTransaction();
    // Unlike getUser, nothing re-runs this query; later changes to `users` are not reflected in
    // the returned bean.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "level_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfVipOverdue = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_overdue");
      final int _cursorIndexOfTotalStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "total_storage");
      final int _cursorIndexOfUsedStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "used_storage");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "profile");
      final int _cursorIndexOfWechat = CursorUtil.getColumnIndexOrThrow(_cursor, "wechat");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueid");
      final int _cursorIndexOfLevelId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "levelid");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfOPricing = CursorUtil.getColumnIndexOrThrow(_cursor, "o_pricing");
      final int _cursorIndexOfPricing = CursorUtil.getColumnIndexOrThrow(_cursor, "pricing");
      final int _cursorIndexOfAwardStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "award_storage");
      final int _cursorIndexOfVipDay = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_day");
      final int _cursorIndexOfCanUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "can_upload");
      final int _cursorIndexOfDownloadSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "download_speed");
      final int _cursorIndexOfMaxStorageBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "max_storage_bytes");
      final int _cursorIndexOfShowSiteAdverts = CursorUtil.getColumnIndexOrThrow(_cursor, "show_site_adverts");
      final int _cursorIndexOfDaysToKeepTrashedFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "days_to_keep_trashed_files");
      final int _cursorIndexOfConcurrentUploads = CursorUtil.getColumnIndexOrThrow(_cursor, "concurrent_uploads");
      final int _cursorIndexOfConcurrentDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "concurrent_downloads");
      final int _cursorIndexOfDownloadsPerDay = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads_per_day");
      final int _cursorIndexOfMaxDownloadFilesizeAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "max_download_filesize_allowed");
      final int _cursorIndexOfMaxOfflineUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "max_offline_url");
      final int _cursorIndexOfVideoPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "video_preview");
      final int _cursorIndexOfMaxUploadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "max_upload_size");
      final int _cursorIndexOfMaxUploadsPerDay = CursorUtil.getColumnIndexOrThrow(_cursor, "max_uploads_per_day");
      final int _cursorIndexOfAcceptedFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "accepted_file_type");
      final int _cursorIndexOfBlockedFileTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked_file_types");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final UserBean _result;
      // Only the first row is used; no matching row gives null.
      if(_cursor.moveToFirst()) {
        final UserBean.LevelBean _tmpLevel;
        // Same rule as in getUser: the level is null only when all 23 of its columns are NULL,
        // otherwise built with 0 or null for the NULL ones.
        if (! (_cursor.isNull(_cursorIndexOfId)  && _cursor.isNull(_cursorIndexOfLevelId_1) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfOPricing) && _cursor.isNull(_cursorIndexOfPricing) && _cursor.isNull(_cursorIndexOfAwardStorage) && _cursor.isNull(_cursorIndexOfVipDay) && _cursor.isNull(_cursorIndexOfCanUpload) && _cursor.isNull(_cursorIndexOfDownloadSpeed) && _cursor.isNull(_cursorIndexOfMaxStorageBytes) && _cursor.isNull(_cursorIndexOfShowSiteAdverts) && _cursor.isNull(_cursorIndexOfDaysToKeepTrashedFiles) && _cursor.isNull(_cursorIndexOfConcurrentUploads) && _cursor.isNull(_cursorIndexOfConcurrentDownloads) && _cursor.isNull(_cursorIndexOfDownloadsPerDay) && _cursor.isNull(_cursorIndexOfMaxDownloadFilesizeAllowed) && _cursor.isNull(_cursorIndexOfMaxOfflineUrl) && _cursor.isNull(_cursorIndexOfVideoPreview) && _cursor.isNull(_cursorIndexOfMaxUploadSize) && _cursor.isNull(_cursorIndexOfMaxUploadsPerDay) && _cursor.isNull(_cursorIndexOfAcceptedFileType) && _cursor.isNull(_cursorIndexOfBlockedFileTypes) && _cursor.isNull(_cursorIndexOfUpdateDate))) {
          _tmpLevel = new UserBean.LevelBean();
          _tmpLevel.setId(_cursor.getInt(_cursorIndexOfId));
          _tmpLevel.setLevel_id(_cursor.getInt(_cursorIndexOfLevelId_1));
          _tmpLevel.setLabel(_cursor.getString(_cursorIndexOfLabel));
          _tmpLevel.setO_pricing(_cursor.getFloat(_cursorIndexOfOPricing));
          _tmpLevel.setPricing(_cursor.getFloat(_cursorIndexOfPricing));
          _tmpLevel.setAward_storage(_cursor.getString(_cursorIndexOfAwardStorage));
          _tmpLevel.setVip_day(_cursor.getInt(_cursorIndexOfVipDay));
          _tmpLevel.setCan_upload(_cursor.getInt(_cursorIndexOfCanUpload));
          _tmpLevel.setDownload_speed(_cursor.getInt(_cursorIndexOfDownloadSpeed));
          _tmpLevel.setMax_storage_bytes(_cursor.getInt(_cursorIndexOfMaxStorageBytes));
          _tmpLevel.setShow_site_adverts(_cursor.getInt(_cursorIndexOfShowSiteAdverts));
          _tmpLevel.setDays_to_keep_trashed_files(_cursor.getInt(_cursorIndexOfDaysToKeepTrashedFiles));
          _tmpLevel.setConcurrent_uploads(_cursor.getInt(_cursorIndexOfConcurrentUploads));
          _tmpLevel.setConcurrent_downloads(_cursor.getInt(_cursorIndexOfConcurrentDownloads));
          _tmpLevel.setDownloads_per_day(_cursor.getInt(_cursorIndexOfDownloadsPerDay));
          _tmpLevel.setMax_download_filesize_allowed(_cursor.getString(_cursorIndexOfMaxDownloadFilesizeAllowed));
          _tmpLevel.setMax_offline_url(_cursor.getInt(_cursorIndexOfMaxOfflineUrl));
          _tmpLevel.setVideo_preview(_cursor.getInt(_cursorIndexOfVideoPreview));
          _tmpLevel.setMax_upload_size(_cursor.getInt(_cursorIndexOfMaxUploadSize));
          _tmpLevel.setMax_uploads_per_day(_cursor.getInt(_cursorIndexOfMaxUploadsPerDay));
          _tmpLevel.setAccepted_file_type(_cursor.getString(_cursorIndexOfAcceptedFileType));
          _tmpLevel.setBlocked_file_types(_cursor.getString(_cursorIndexOfBlockedFileTypes));
          _tmpLevel.setUpdate_date(_cursor.getString(_cursorIndexOfUpdateDate));
        }  else  {
          _tmpLevel = null;
        }
        // Built from the user's 16 own columns after the level, then the level is attached at the
        // end.
        _result = new UserBean();
        _result.setId(_cursor.getString(_cursorIndexOfUid));
        _result.setMobile(_cursor.getString(_cursorIndexOfMobile));
        _result.setGender(_cursor.getInt(_cursorIndexOfGender));
        _result.setNickname(_cursor.getString(_cursorIndexOfNickname));
        _result.setEmail(_cursor.getString(_cursorIndexOfEmail));
        _result.setLevel_id(_cursor.getInt(_cursorIndexOfLevelId));
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _result.setVip_overdue(_cursor.getLong(_cursorIndexOfVipOverdue));
        _result.setTotal_storage(_cursor.getString(_cursorIndexOfTotalStorage));
        _result.setUsed_storage(_cursor.getString(_cursorIndexOfUsedStorage));
        _result.setGroup_id(_cursor.getInt(_cursorIndexOfGroupId));
        _result.setProfile(_cursor.getString(_cursorIndexOfProfile));
        _result.setWechat(_cursor.getString(_cursorIndexOfWechat));
        _result.setAddress(_cursor.getString(_cursorIndexOfAddress));
        _result.setSignature(_cursor.getString(_cursorIndexOfSignature));
        _result.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _result.setLevel(_tmpLevel);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both happen in finally so an
      // exception during mapping still frees them.
      _cursor.close();
      // Since the statement is used for just this one call, it goes back to the pool here rather
      // than through a finalizer as in getUser.
      _statement.release();
    }
  }
}
