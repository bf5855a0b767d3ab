/*
 * Stateless helpers in a companion object, covering three main flows and some small conversions.
 * Push locations become geofences through getGeofencesList, which feeds getGeofencingRequest,
 * while getGeofencePendingIntent supplies the broadcast target for those geofences. Push
 * click-action strings are classified by getDeepLinkType, and getDeepLinkArgs relies on that same
 * classification to build a Bundle, so the type strings in both must stay in step. Other helpers
 * configure WebViews, parse fixed-format dates and times, convert pixels and durations, and
 * subscribe to messaging topics asynchronously. The only shared state is two immutable character
 * pools read by getRandomString.
 */
package digital.wmt.mobile.android.kuathletics.util

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import android.webkit.WebView
import android.widget.Toast
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.firebase.messaging.FirebaseMessaging
import digital.wmt.mobile.android.kuathletics.data.PushLocation
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException
import java.text.NumberFormat
import java.util.Locale

class Utils {

    public companion object {

        /**
         * Letters only (52 characters); getRandomString draws its first character from this pool.
         */
        private val charPool2 : List<Char> = ('a'..'z') + ('A'..'Z')
        /**
         * Letters plus digits (62 characters); used for every position after the first.
         */
        private val charPool : List<Char> = ('a'..'z') + ('A'..'Z') + ('0'..'9')

        /**
         *  Generates a PendingIntent that is part of Geofencing request and triggers GeofenceBroadCastReceiver when the geofence is reached
         */
        public fun getGeofencePendingIntent(context: Context?): PendingIntent? {
            return if(context != null) {
                val intent = Intent(context, GeofenceBroadcastReceiver::class.java)
                // Request code 0 with FLAG_UPDATE_CURRENT makes repeated calls refer to the same
                // broadcast, updated with the current intent, rather than stacking new ones.
                PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            }
            else null
        }

        /**
         *  Generate a geofence object based on latitude, longitude and radius parameters
         */
        public fun getGeofencesList(locations: List<PushLocation>) : List<Geofence> {
            // radius is given in feet; geofences use a minimum radius of 150 meters
            // if radius of a geofence is larger than that, we'll use the radius provided
            val result = mutableListOf<Geofence>()
            // Example: a radius of 1000 ft becomes 304.8 m and is kept, while 300 ft becomes 91.44
            // m and is raised to 150 m. A null radius counts as 0 and also ends up at 150 m.
            for (location in locations) {
                // A missing latitude or longitude defaults to 0.0, which the skip check below
                // treats as "no coordinates" only when both are zero.
                val lat = location.lat ?: 0.0
                val lon = location.lon ?: 0.0
                // The topic doubles as the geofence request ID, which is what identifies the
                // geofence when it is later reported.
                val topic = location.topicName ?: ""
                val r = (location.radius?.toDouble() ?: 0.0) * 0.3048
                val radius = (if (r > 150.0) r else 150.0)
                // skip locations without coordinates or without a topic
                if (lat == 0.0 && lon == 0.0 || topic == "") continue
                Log.d("Geofences", "Set geofence $topic to $radius meters")
                result?.add(
                    Geofence.Builder()
                        // Set the request ID of the geofence. This is a string to identify this
                        // geofence.
                        .setRequestId(topic)

                        // Set the circular region of this geofence.
                        .setCircularRegion(
                            lat,
                            lon,
                            radius.toFloat()
                        )

                        // Set the expiry duration of the geofence. This geofence never expires.
                        .setExpirationDuration(Geofence.NEVER_EXPIRE)

                        // Set the transition types of interest. Alerts are only generated for these
                        // transition. We track entry and exit transitions.
                        .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT)

                        // Set the notification responsiveness to five minutes.
                        .setNotificationResponsiveness(1000 * 60 * 5)
                        .build()
                )
            }
            // Returns an empty list when every location is skipped or the input is empty.
            return result
        }

        /**
         *  Create a geofence request
         */
        public fun getGeofencingRequest(geofencesList: List<Geofence>) : GeofencingRequest {
            // Expects the list from getGeofencesList and monitors all of its entries under one
            // request.
            return GeofencingRequest.Builder().apply {
                // The INITIAL_TRIGGER_ENTER flag indicates that geofencing service should trigger a
                // GEOFENCE_TRANSITION_ENTER notification when the geofence is added and if the device
                // is already inside that geofence.
                setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)

                // Add the geofences to be monitored by geofencing service.
                addGeofences(geofencesList)
            }.build()
        }

        /**
         * Builds a string of the given length whose first character is always a letter. Length 0
         * or less returns an empty string.
         */
        public fun getRandomString(length: Int) : String {
            var result = ""
            for (i in 0 until length) {
                // Math.random() is in [0, 1), so the scaled index stays below the pool size; for
                // example, 0.99 * 52 = 51.48 truncates to 51.
                if(i == 0) {
                    // First char should be a letter
                    result += charPool2.get(((Math.random()) * (charPool2.count())).toInt())
                }
                else {
                    result += charPool.get(((Math.random()) * (charPool.count())).toInt())
                }
            }
            return result
        }

        public fun pxToDp(px: Int): Int {
            // Uses the system display metrics rather than an app context, so no Context is needed.
            // The result is truncated: at density 2.75, 100 px gives 36.36, which becomes 36 dp.
            var displayMetrics = Resources.getSystem().getDisplayMetrics();
            val dp = px / (displayMetrics.density)
            return dp.toInt()
        }

        public fun dpToPx(dp: Int): Int {
            var displayMetrics = Resources.getSystem().getDisplayMetrics();
            // Truncated the same way: at density 2.75, 16 dp gives 44 px.
            val px = dp * (displayMetrics.density)
            return px.toInt()
        }

        @Suppress("DEPRECATION")
        public fun getColor(id: Int, context: Context) : Int {
            // API 23 and later use the theme-aware overload, here with no theme; older versions
            // fall back to the one-argument call.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                context.resources.getColor(id, null)
            } else {
                context.resources.getColor(id)
            }
        }

        /**
         * Accepts only the exact yyyy-MM-dd shape and returns null instead of throwing when
         * parsing fails.
         */
        public fun getLocalDate(date: String) : LocalDate? {
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            return try {
                LocalDate.parse(date, formatter)
            } catch (ex: DateTimeParseException) {
                null
            }
        }

        /**
         * Same approach for 24-hour times that must include seconds.
         */
        public fun getLocalTime(time: String) : LocalTime? {
            val formatter = DateTimeFormatter.ofPattern("HH:mm:ss")
            return try {
                LocalTime.parse(time, formatter)
            } catch (ex: DateTimeParseException) {
                null
            }
        }

        /**
         * Date and time are separated by a single space, not the ISO "T".
         */
        public fun getLocalDateTime(datetime: String) : LocalDateTime? {
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            return try {
                LocalDateTime.parse(datetime, formatter)
            } catch (ex: DateTimeParseException) {
                null
            }
        }

        public fun getCircularDrawable(color: Int) : GradientDrawable {
            val gradientDrawable = GradientDrawable()
            gradientDrawable.shape = GradientDrawable.OVAL
            gradientDrawable.setColor(color)
            // Alpha is on a 0–255 scale, so 60 is roughly 24% opacity for the whole oval,
            // including its 2 px gray stroke.
            gradientDrawable.alpha = 60
            gradientDrawable.setStroke(2, Color.GRAY)
            return gradientDrawable
        }

        public fun getWebViewUserAgentString(context: Context?) : String {
            val pkgName: String? = context?.packageName
            val pkgInfo: PackageInfo? = pkgName?.let { context.packageManager?.getPackageInfo(it, 0) }
            // Falls back to "1.0" when the context is null or the package has no version name.
            val version = pkgInfo?.versionName ?: "1.0"

            val agent = "Example-Mobile-App/" + version + " (+https://vendor.example/)"
            return agent
        }

        public fun getRosterUrl(sportCode: String) : String {
            return "https://athletics.example/sports/" + sportCode + "/roster/"
        }

        public fun getQueryTypeForLatestNews() = "newsAll"
        /**
         * Example: sportId 12 gives "newsBySport_12".
         */
        public fun getQueryTypeForNewsBySport(sportId: Long) = "newsBySport_" + sportId

        public fun setupDefaultWebViewSettings(webView : WebView?, context: Context?) {
            val userAgentString = getWebViewUserAgentString(context)
            // The app agent is appended to the WebView's existing user agent, not substituted for
            // it. The contains check stops repeated calls from appending it twice. If the current
            // agent is null, it is left as is.
            val current = webView?.getSettings()?.getUserAgentString();
            if(current != null) {
                if(!current.contains(userAgentString)) {
                    webView?.getSettings()?.setUserAgentString(current + " " + userAgentString);
                }
            }
            // Each setting goes through a safe call, so a null WebView makes the whole method a
            // no-op.
            webView?.getSettings()?.javaScriptEnabled = true;
            webView?.getSettings()?.javaScriptCanOpenWindowsAutomatically = true;
            webView?.getSettings()?.allowContentAccess = true;
            webView?.getSettings()?.allowFileAccess = true;
            webView?.getSettings()?.allowFileAccessFromFileURLs = false;
            webView?.getSettings()?.allowUniversalAccessFromFileURLs = false;
            webView?.getSettings()?.domStorageEnabled = true
            webView?.getSettings()?.mediaPlaybackRequiresUserGesture = false;
        }

        /**
         * Splits milliseconds into whole hours, minutes and seconds and drops any remainder below
         * one second. Example: 3,725,000 ms is 1 h, leaving 125,000 ms, which is 2 min, leaving
         * 5,000 ms, which is 5 s, giving "01:02:05".
         */
        public fun getHoursMinSec(timeMs: Int) : String {
            // This is a default-locale number format padded to two digits, so hours of 1000 or
            // more would also show grouping separators.
            val formatter = NumberFormat.getNumberInstance()
            formatter.setMinimumIntegerDigits(2)
            val current: Long = (timeMs).toLong()
            val asHours = (current / 3600000).toInt()
            val afterHours = (current - asHours * 3600000).toInt()
            val asMins = afterHours / 60000
            val afterMins = afterHours - asMins * 60000
            val asSecs = afterMins/1000
            // now format the string
            // %H:%i:%s
            return formatter.format(asHours) + ":" + formatter.format(asMins) +
                    ":" + formatter.format(asSecs)
        }

        public fun subscribeToChannel(topic : String) {
            // Subscription completes asynchronously; the outcome is only logged and not returned
            // to the caller. On failure the logged message omits the topic.
            FirebaseMessaging.getInstance().subscribeToTopic(topic)
                .addOnCompleteListener { task ->
                    var msg = "Subscribed to ${topic}"
                    if (!task.isSuccessful) {
                        msg = "Subscribe failed"
                    }
                    Log.d("FirebasePush", msg);
                }
        }

        public fun unsubscribeFromChannel(topic : String) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
                .addOnCompleteListener { task ->
                    var msg = "Unsubscribed from ${topic}"
                    if (!task.isSuccessful) {
                        msg = "Unsubscribe failed"
                    }
                    Log.d("FirebasePush", msg);
                }
        }

        public fun hideKeyboard(context: Context?, view : View?) {
            val imm: InputMethodManager? =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            if (view != null) {
                imm?.hideSoftInputFromWindow(view.getWindowToken(), 0)
            }
        }

        public fun shareText(text: String, context: Context?) {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, text)
                type = "text/plain"
            }

            // A null chooser title leaves the system's default heading.
            val shareIntent = Intent.createChooser(sendIntent, null)
            context?.startActivity(shareIntent)
        }

        public fun loadUrlInto(webView : WebView, url: String) {
            // The URL is HTML-encoded so that quotes and ampersands are escaped inside the
            // single-quoted src attribute. The iframe then fills the WebView, which loads the
            // markup with no base URL.
            val html = "<iframe height='100%' width='100%' src='"+ TextUtils.htmlEncode(url) + "' frameborder='0' allowfullscreen='true' scrolling='no'></iframe>"
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        }

        /**
         * JavaScript that creates a viewport meta tag and appends it to the page's first head
         * element.
         */
        public const val ADS_JS =
            "var meta = document.createElement('meta'); meta.setAttribute('name', 'viewport'); meta.setAttribute('content', 'width=width'); document.getElementsByTagName('head')[0].appendChild(meta);"

        public fun getDeepLinkType(clickActionValue: String) : String? {
            var linkType : String? = null
            try {
                val deepLinkUri = Uri.parse(clickActionValue)
                // The scheme and host are lowercased with Locale.US, so matching ignores case and
                // does not vary with the device locale.
                var scheme = deepLinkUri.scheme?.lowercase(Locale.US)
                if(scheme == "wmt-kuathletics") {
                    // A host outside these five, under the custom scheme, leaves the result null.
                    when (deepLinkUri.host?.lowercase(Locale.US)) {
                        "openaudio" -> linkType = "open_audio"
                        "openevent" -> linkType = "open_event"
                        "openurl" -> linkType = "open_webview"
                        "registeraccount" -> linkType = "open_signup"
                        "openarticle" -> linkType = "open_news_article"
                    }
                }
                else if(URLUtil.isNetworkUrl(clickActionValue)) {
                    // Any other http or https string is treated as a plain web link.
                    linkType = "open_webview_url"
                }
            }
            catch(ex: Exception) {
                // Parsing errors are only printed, and the method returns null.
                ex.printStackTrace()
            }
            return linkType
        }

        /**
         * Builds arguments for the type chosen by getDeepLinkType. Types without a branch here,
         * such as open_signup, or a null type, yield an empty Bundle.
         */
        public fun getDeepLinkArgs(clickActionValue: String) : Bundle {
            var result = Bundle()
            val linkType = getDeepLinkType(clickActionValue)
            when(linkType) {
                "open_audio" -> {
                    try {
                        val uri = Uri.parse(clickActionValue)
                        val id = uri.getQueryParameter("id")
                        if(id != null) {
                            // For example, an "id=abc" query stores the string "abc" under
                            // liveAudioId with no numeric check.
                            result.putString("liveAudioId", id)
                        }
                    }
                    catch(ex: Exception) {

                    }
                }
                "open_event" -> {
                    try {
                        val uri = Uri.parse(clickActionValue)
                        // A non-numeric id leaves eventId unset.
                        val id = uri.getQueryParameter("id")?.toLongOrNull()
                        if(id != null) {
                            result.putLong("eventId", id)
                        }
                    }
                    catch(ex: Exception) {

                    }
                }
                "open_webview" -> {
                    try {
                        val uri = Uri.parse(clickActionValue)
                        val link = uri.getQueryParameter("url")
                        // Stored even when the url parameter is missing, in which case the "link"
                        // entry is null.
                        result.putString("link", link)
                    }
                    catch(ex: Exception) {

                    }
                }
                "open_webview_url" -> {
                    try {
                        // For a plain web link, the whole click-action string is the link.
                        result.putString("link", clickActionValue)
                    }
                    catch(ex: Exception) {

                    }
                }
                "open_news_article" -> {
                    try {
                        val uri = Uri.parse(clickActionValue)
                        // Same parsing rules as eventId: a bad id leaves newsId unset.
                        val id = uri.getQueryParameter("id")?.toLongOrNull()
                        if(id != null) {
                            result.putLong("newsId", id)
                        }
                    }
                    catch(ex: Exception) {

                    }
                }
            }

            return result
        }

        public fun openPdfViewer(uri: Uri, context: Context?) {
            if (context != null) {
                try {
                    // ACTION_QUICK_VIEW exists only from API 24, so on older versions this method
                    // does nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        val i = Intent(Intent.ACTION_QUICK_VIEW)
                        i.setData(uri)
                        // Checks that a handler exists before starting, and shows a toast instead
                        // when none is found.
                        val activities = i.resolveActivity(context.packageManager)
                        if (activities != null) {
                            context.startActivity(i)
                        } else {
                            Toast.makeText(
                                context, "Cannot find any application to open a pdf file",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        }
    }
}
