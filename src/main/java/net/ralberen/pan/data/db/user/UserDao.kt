/*
 * Reads and writes users in AppDataBase. The two current-user helpers look up the id stored under
 * SPUtils.currentUserId, defaulting to an empty string, and query through AppDataBase.db.userDao
 * rather than this instance.
 */
package net.ralberen.pan.data.db.user

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zenrofen.base.utils.SPUtils
import net.ralberen.pan.data.db.AppDataBase

@Dao
abstract class UserDao {

    /**
     * The LiveData updates when the users table changes, but the id is read once per call, so a
     * user switch needs a new call.
     */
    fun getCurrentUser(): LiveData<UserBean> =
        AppDataBase.db.userDao.getUser(SPUtils[SPUtils.currentUserId, ""])

    fun getCurrentUserSync(): UserBean =
        AppDataBase.db.userDao.getUserSync(SPUtils[SPUtils.currentUserId, ""])

    @Query("select * from users where uid=:id")
    abstract fun getUser(id: String): LiveData<UserBean>

    @Query("select * from users where uid=:id")
    abstract fun getUserSync(id: String): UserBean

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertUser(userBean: UserBean)

    @Delete
    abstract fun deleteUser(userBean: UserBean)

}
