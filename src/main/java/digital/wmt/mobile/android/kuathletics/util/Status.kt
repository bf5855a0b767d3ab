package digital.wmt.mobile.android.kuathletics.util

/**
 * State of the data a Response carries.
 */
enum class Status {
    LOADING,
    LOADING_MORE,
    SUCCESS,
    EMPTY,
    ERROR
}
