/*
 * One search label per row, keyed by label and timestamped when the entity is created.
 */
package net.ralberen.pan.data.db.user

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tb_searchTag")
data class SearchTagEntity(
    val lastTime: Long = System.currentTimeMillis()
) {
    @PrimaryKey
    var label: String = ""
}
