/*
 * Room entity for the seasons table, keyed by seasonId, with slug, name and a nullable sort value.
 */
package digital.wmt.mobile.android.kuathletics.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "seasons")
data class SportSeason(
    @PrimaryKey @ColumnInfo(name = "seasonId") val id: Long,
    val slug: String?,
    val name: String?,
    val sort: Int?
)
