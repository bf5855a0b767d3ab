package digital.wmt.mobile.android.kuathletics.data

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * `link` is the key, so two items with one link collide; `position` is indexed.
 */
@Entity(tableName = "app_menuitems")
data class AppMenuItem(
        @androidx.room.PrimaryKey
        var link: String,
        var title: String? = null,
        var icon_url: String? = null,
        @ColumnInfo(index = true)
        var position: Int? = 0,
        var flag: Boolean? = false
)
