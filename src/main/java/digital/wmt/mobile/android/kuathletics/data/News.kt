package digital.wmt.mobile.android.kuathletics.data

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

/**
 * A news article. image and video are stored in the image_ and video_ columns.
 */
@Entity(tableName = "news")
data class News(
    @PrimaryKey @ColumnInfo(name = "newsId") val id: Long,
    val title: String?,
    val excerpt: String?,
    val date: LocalDate?,
    val time: LocalTime?,
    val permalink: String?,
    @Embedded(prefix = "image_") val image: NewsImage?,
    val post_format: String?,
    @Embedded(prefix = "video_") val video: NewsVideo?
)
