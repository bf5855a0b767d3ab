/*
 * Room row tracking current page and total pages, keyed by query type plus object id.
 */
package digital.wmt.mobile.android.kuathletics.data

import androidx.room.Entity

@Entity(tableName = "pagination", primaryKeys = ["query_type", "object_id"])
data class Pagination(
        var query_type: String,
        var object_id: Long,
        var page: Long,
        var totalPages: Long
)
