package digital.wmt.mobile.android.kuathletics.data

import androidx.room.Embedded

/**
 * A news row with the page it was loaded on; page and totalPages are null when no pagination row
 * matches.
 */
data class NewsWithPages(
    @Embedded val news: News,
    val page: Long?,
    val totalPages: Long?
)
