/*
 * Holds compile-time settings for the app: API base URLs, with API_BASE_URL bound to the real one,
 * a mock-API flag, a deep-link scheme with its action names, and database and temporary file
 * names.
 */
package digital.wmt.mobile.android.kuathletics.util

class Constants {
    companion object {
        const val API_REAL_URL = "https://mobile.sportsapp.example/api/"
        const val API_TEST_URL = "https://mobile.sportsapp-test.example/api/"
        const val ENABLE_MOCK_API = false
        /**
         * Because this is a const, switching to API_TEST_URL takes a change here and a rebuild.
         */
        const val API_BASE_URL = API_REAL_URL

        const val DEEP_LINK_SCHEME = "wmt-kuathletics"
        const val ACTION_OPEN_EVENT = "open_event"
        const val ACTION_OPEN_NEWS = "open_news_article"
        const val ACTION_OPEN_AUDIO = "open_audio"
        const val ACTION_OPEN_SIGNUP = "open_signup"
        const val ACTION_OPEN_WEBVIEW = "open_webview"
        const val ACTION_OPEN_WEBVIEW_URL = "open_webview_url"

        const val DB_NAME = "wmtku.db"
        const val TMP_FILE_NAME = "TempFile"
        const val PDF_FILE_NAME = "PdfFile.pdf"
    }
}
