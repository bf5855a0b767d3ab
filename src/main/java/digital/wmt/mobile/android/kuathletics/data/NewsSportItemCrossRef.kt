package digital.wmt.mobile.android.kuathletics.data

import androidx.room.Entity

/**
 * Links one news id to one sport id.
 */
@Entity(tableName = "news_sport", primaryKeys = ["newsId", "sportId"])
data class NewsSportItemCrossRef(
    val newsId: Long,
    val sportId: Long
)
