package digital.wmt.mobile.android.kuathletics.web

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Asks for JSON on every request of the app's OkHttp client.
 */
object BaseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Accept", "application/json")
            .build()
        return chain.proceed(request)
    }
}
