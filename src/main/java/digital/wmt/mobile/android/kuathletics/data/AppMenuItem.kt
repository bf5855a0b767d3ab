package digital.wmt.mobile.android.kuathletics.data

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * `link` is the key, so two items with one link collide.
 */
@Entity(tableName = "app_menu")
data class AppMenuItem(
        @androidx.room.PrimaryKey
        var link: String,
        var title: String? = null,
        var icon_url: String? = null,
        @ColumnInfo(defaultValue = "0")
        var position: Int? = 0,
        @ColumnInfo(defaultValue = "0")
        var flag: Boolean? = false
)
