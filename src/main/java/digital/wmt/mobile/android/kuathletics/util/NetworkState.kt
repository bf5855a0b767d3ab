package digital.wmt.mobile.android.kuathletics.util

/**
 * Progress of a network request. LOADING, LOADING_MORE and SUCCESS are shared instances;
 * an error carries its message. Equal states compare equal.
 */
data class NetworkState(val status: Status, val msg: String? = null) {

    companion object {
        val LOADING = NetworkState(Status.LOADING)
        val LOADING_MORE = NetworkState(Status.LOADING_MORE)
        val SUCCESS = NetworkState(Status.SUCCESS)
        fun error(msg: String?) = NetworkState(Status.ERROR, msg)
    }

    fun isLoading() = status == Status.LOADING || status == Status.LOADING_MORE

    fun isError() = status == Status.ERROR

    fun isSuccess() = status == Status.SUCCESS

    // some callers read these two as properties
    val isLoading: Boolean
        @JvmName("getIsLoading") get() = isLoading()
    val isError: Boolean
        @JvmName("getIsError") get() = isError()
}
