/*
 * Holds the app-wide Room database with the users table, built lazily on the first access of db
 * and named by getApp_db_name.
 */
package net.ralberen.pan.data.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import net.ralberen.pan.app.App
import net.ralberen.pan.data.db.user.UserBean
import net.ralberen.pan.data.db.user.UserDao

/**
 * APP的核心DB
 */
@Database(entities = [UserBean::class], version = 10)
abstract class AppDataBase : RoomDatabase() {
    internal abstract val userDao: UserDao

    companion object {

        private var app_db_name = "gny.db"

        internal val db: AppDataBase by lazy {
            // Main-thread queries are allowed, and a version change without a migration makes Room
            // drop and recreate the tables, so stored users are lost then.
            Room.databaseBuilder(App.instance, AppDataBase::class.java, getApp_db_name())
                .allowMainThreadQueries().fallbackToDestructiveMigration().build()
        }

        fun getApp_db_name(): String {
            return app_db_name
        }
    }


}
