/*
 * Room table `custom_pages` storing page names, with the name as key.
 */
package digital.wmt.mobile.android.kuathletics.data

import androidx.room.Entity

@Entity(tableName = "custom_pages", primaryKeys = ["name"])
data class CustomPage (
    var name: String
)
