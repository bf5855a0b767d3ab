package digital.wmt.mobile.android.kuathletics.util

/**
 * Data for a screen together with the state it was loaded in. Loading and error states still
 * carry whatever data is already cached.
 */
class Response<T> private constructor(val mStatus: Status, val mData: T?) {

    companion object {
        fun <T> loading(data: T?) = Response(Status.LOADING, data)
        fun <T> loadingMore(data: T?) = Response(Status.LOADING_MORE, data)
        fun <T> success(data: T?) = Response(Status.SUCCESS, data)
        fun <T> error(data: T?) = Response(Status.ERROR, data)
        fun <T> empty() = Response<T>(Status.EMPTY, null)
    }
}
