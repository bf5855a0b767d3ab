package digital.wmt.mobile.android.kuathletics.data

/**
 * Every field is var, so a caller can change page or totalPages on an existing instance.
 */
data class Pagination(
        var query_type: String,
        var object_id: Long,
        var page: Long,
        var totalPages: Long
)
