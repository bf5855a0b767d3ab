/*
 * Room entity for the news_categories table, keyed by newsCategoryId, which NewsCategoryCrossRef
 * rows use to link news.
 */
package digital.wmt.mobile.android.kuathletics.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "news_categories")
data class NewsCategory(
    @PrimaryKey @ColumnInfo(name = "newsCategoryId") val id: Long,
    val slug: String?,
    val name: String?
)
