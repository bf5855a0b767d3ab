/*
 * A sport's columns plus a news_count column, read as one row.
 */
package digital.wmt.mobile.android.kuathletics.data

import androidx.room.Embedded

data class SportItemWithNewsCount(
    @Embedded val sportItem: SportItem,
    val news_count: Int
)
