package net.ralberen.pan.data.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.zenrofen.base.utils.SPUtils
import net.ralberen.pan.app.App
import net.ralberen.pan.data.db.user.SearchTagEntity
import net.ralberen.pan.data.db.user.UserDataDao

@Database(entities = [SearchTagEntity::class], version = 10)
abstract class UserDataBase : RoomDatabase() {
    internal abstract val dao: UserDataDao

    companion object {
        private var lasetUserId = ""
        private var database: UserDataBase? = null

        // Each user has its own database; reopen it when the current user changes
        val db: UserDataBase
            get() {
                val currentUserId = SPUtils[SPUtils.currentUserId, ""]
                // The database is opened on first access and reopened when the stored id differs
                // from the one last opened.
                if (database == null || currentUserId != lasetUserId) {
                    lasetUserId = currentUserId
                    // Close the previous user's database before replacing it. Any caller still
                    // holding the old instance can no longer use it.
                    database?.close()
                    // One file per user id, e.g. id 42 opens "user_42".
                    database = Room.databaseBuilder(App.instance, UserDataBase::class.java, "user_${lasetUserId}")
                        .allowMainThreadQueries().fallbackToDestructiveMigration().build()
                }
                return database!!
            }
    }
}
