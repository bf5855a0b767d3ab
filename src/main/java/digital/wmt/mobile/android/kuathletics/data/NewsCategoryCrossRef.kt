package digital.wmt.mobile.android.kuathletics.data

import androidx.room.Entity

/**
 * Links one news id to one news category id.
 */
@Entity(tableName = "news_category", primaryKeys = ["newsId", "newsCategoryId"])
data class NewsCategoryCrossRef(
    val newsId: Long,
    val newsCategoryId: Long
)
