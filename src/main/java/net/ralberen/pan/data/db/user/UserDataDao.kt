/*
 * Manages search tags in the per-user UserDataBase. currentSearchTags goes through UserDataBase.db
 * on every read, so it follows the user id stored at that moment.
 */
package net.ralberen.pan.data.db.user

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import net.ralberen.pan.data.db.UserDataBase

@Dao
abstract class UserDataDao {
    val currentSearchTags: LiveData<List<SearchTagEntity>>
        get() = UserDataBase.db.dao.getSearchTags()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertSearchTag(tagEntity: SearchTagEntity)

    /**
     * Newest tags first, since lastTime is set when each entity is created.
     */
    @Query("SELECT * FROM tb_searchTag ORDER BY lastTime DESC")
    abstract fun getSearchTags(): LiveData<List<SearchTagEntity>>

    @Delete
    abstract fun deleteTag(tagEntity: SearchTagEntity)

    /**
     * Empties the table only in the currently opened user's database.
     */
    @Query("DELETE FROM tb_searchTag")
    abstract fun deleteTags()
}
