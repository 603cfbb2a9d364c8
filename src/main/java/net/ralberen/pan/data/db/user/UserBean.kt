/*
 * Room entity for the users table, keyed by id stored in the uid column, with LevelBean's fields
 * flattened into the same row.
 */
package net.ralberen.pan.data.db.user

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "users")
class UserBean {
    var address: String? = null
    var email: String? = null
    var gender = 0
    var group_id = 0
    /**
     * Embedded fields become columns of the users table itself, so LevelBean's columns must not
     * share names with UserBean's.
     */
    @Embedded
    var level: LevelBean? = null

    var level_id = 0
    var profile: String? = null
    var signature: String? = null
    var status = 0
    var timestamp: Long = 0
    var total_storage: String? = null
    var used_storage: String? = null
    var vip_overdue: Long = 0
    var wechat: String? = null
    /**
     * With insertUser's REPLACE strategy, saving a user whose id already exists overwrites that
     * row instead of failing.
     */
    @PrimaryKey
    @ColumnInfo(name = "uid")
    var id = "0"
    var mobile: String = ""
    var nickname: String = ""
    class LevelBean {
        var accepted_file_type: String? = null
        var award_storage: String? = null
        var blocked_file_types: String? = null
        var can_upload = 0
        var concurrent_downloads = 0
        var concurrent_uploads = 0
        var days_to_keep_trashed_files = 0
        var download_speed = 0
        var downloads_per_day = 0
        @ColumnInfo(name = "uniqueid")
        var id = 0
        /**
         * Renamed because the outer class already has a level_id column, and embedded names would
         * clash in the one table.
         */
        @ColumnInfo(name = "levelid")
        var level_id = 0
        var label: String? = null
        var max_download_filesize_allowed: String? = null
        var max_offline_url = 0
        var max_storage_bytes = 0
        var max_upload_size = 0
        var max_uploads_per_day = 0
        var o_pricing = 0f
        var pricing = 0f
        var show_site_adverts = 0
        var update_date: String? = null
        var video_preview = 0
        var vip_day = 0
    }
}
