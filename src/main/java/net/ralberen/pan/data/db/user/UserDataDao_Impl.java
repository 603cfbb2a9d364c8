/*
 * Stores and reads recent search labels in tb_searchTag. Each write method first checks that it is
 * not inside a suspending transaction. It then runs its statement in its own transaction on the
 * shared RoomDatabase and commits only when the statement returns without throwing. getSearchTags
 * returns LiveData that the invalidation tracker re-queries after these writes, so the list
 * follows inserts and deletes without a manual reload.
 */
package net.ralberen.pan.data.db.user;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * UserDataDao over the "tb_searchTag" table, keyed by label.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDataDao_Impl extends UserDataDao {
  private final RoomDatabase __db;

  // The insert uses OR REPLACE on the label key. For example, inserting label a at lastTime 100
  // and then again at 200 leaves one row with 200, which then sorts first in getSearchTags.
  private final EntityInsertionAdapter<SearchTagEntity> __insertionAdapterOfSearchTagEntity;

  // Matches rows by label alone; the lastTime of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<SearchTagEntity> __deletionAdapterOfSearchTagEntity;

  // A reused compiled statement that clears the table; each acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTags;

  public UserDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchTagEntity = new EntityInsertionAdapter<SearchTagEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tb_searchTag` (`lastTime`,`label`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchTagEntity value) {
        stmt.bindLong(1, value.getLastTime());
        if (value.getLabel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLabel());
        }
      }
    };
    this.__deletionAdapterOfSearchTagEntity = new EntityDeletionOrUpdateAdapter<SearchTagEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tb_searchTag` WHERE `label` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchTagEntity value) {
        if (value.getLabel() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLabel());
        }
      }
    };
    this.__preparedStmtOfDeleteTags = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_searchTag";
        return _query;
      }
    };
  }

  @Override
  public void insertSearchTag(final SearchTagEntity tagEntity) {
    // Rejects a blocking call while a suspending transaction is open on this database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchTagEntity.insert(tagEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTag(final SearchTagEntity tagEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A label with no matching row deletes nothing and is not an error; the returned count is
      // discarded.
      __deletionAdapterOfSearchTagEntity.handle(tagEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTags() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the shared statement is returned
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTags.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTags.release(_stmt);
    }
  }

  @Override
  public LiveData<List<SearchTagEntity>> getSearchTags() {
    final String _sql = "SELECT * FROM tb_searchTag ORDER BY lastTime DESC";
    // Takes a pooled query with no bind arguments. It is kept for the life of the LiveData and
    // returned to the pool in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-run whenever tb_searchTag is written through this database.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tb_searchTag"}, false, new Callable<List<SearchTagEntity>>() {
      @Override
      public List<SearchTagEntity> call() throws Exception {
        // Runs again each time the LiveData is active and the table has changed, returning rows
        // with the newest lastTime first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTime");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final List<SearchTagEntity> _result = new ArrayList<SearchTagEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchTagEntity _item;
            final long _tmpLastTime;
            _tmpLastTime = _cursor.getLong(_cursorIndexOfLastTime);
            // lastTime goes through the constructor and label through the setter. The query does
            // not fix the order among rows with equal lastTime values.
            _item = new SearchTagEntity(_tmpLastTime);
            _item.setLabel(_cursor.getString(_cursorIndexOfLabel));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so that a missing column, which throws, does not leak the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
