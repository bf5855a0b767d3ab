/*
 * Reads and writes the app's settings: five on/off switches and two choice indexes, each key with
 * its own getter and setter. Every call goes back through getPrefs, so nothing is cached here, and
 * a value a setter writes is seen by the next getter and by code that reads the file directly.
 */
package digital.wmt.mobile.android.kuathletics.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings, all in one preferences file. The repositories read some keys straight from
 * getPrefs ("notifications", "prefLocationEnabled", the block indexes, "timeDiffInHours"), so those
 * names must not change. A null context reads the default and writes nothing.
 */
object Prefs {

    /**
     * Values live under this file name, so renaming it would start every install from the defaults
     * below.
     */
    private const val PREFS_FILE = "app_prefs"

    private const val KEY_NOTIFICATIONS = "notifications"
    private const val KEY_LOCATION_ENABLED = "prefLocationEnabled"
    private const val KEY_FIRST_LAUNCH = "firstLaunch"
    private const val KEY_SHOW_LOGIN_PROMPT = "showLoginPrompt"
    private const val KEY_SOUND = "soundPrefs"
    private const val KEY_HOME_FILTER = "homeFilter"
    private const val KEY_VIDEO_AUTOPLAY = "videoAutoplay"

    /**
     * MODE_PRIVATE keeps the file to this app; Android keeps one instance per file name, so
     * calling this on every read is cheap.
     */
    fun getPrefs(context: Context?): SharedPreferences? =
        context?.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)

    /**
     * Defaults to true, so a new install counts as a first launch until setFirstLaunch(false) is
     * written.
     */
    fun isFirstLaunch(context: Context?) =
        getPrefs(context)?.getBoolean(KEY_FIRST_LAUNCH, true) ?: true

    /**
     * apply changes the in-memory values at once and writes the file in the background, so a
     * getter called right after already sees the new value.
     */
    fun setFirstLaunch(value: Boolean, context: Context?) {
        getPrefs(context)?.edit()?.putBoolean(KEY_FIRST_LAUNCH, value)?.apply()
    }

    fun shouldShowLoginPrompt(context: Context?) =
        getPrefs(context)?.getBoolean(KEY_SHOW_LOGIN_PROMPT, true) ?: true

    fun setShowLoginPrompt(value: Boolean, context: Context?) {
        getPrefs(context)?.edit()?.putBoolean(KEY_SHOW_LOGIN_PROMPT, value)?.apply()
    }

    fun getNotifications(context: Context?) =
        getPrefs(context)?.getBoolean(KEY_NOTIFICATIONS, true) ?: true

    fun setNotifications(value: Boolean, context: Context?) {
        getPrefs(context)?.edit()?.putBoolean(KEY_NOTIFICATIONS, value)?.apply()
    }

    /**
     * The only switch that defaults to off: location stays off until something sets it to true.
     */
    fun isLocationEnabled(context: Context?) =
        getPrefs(context)?.getBoolean(KEY_LOCATION_ENABLED, false) ?: false

    fun setLocationEnabled(value: Boolean, context: Context?) {
        getPrefs(context)?.edit()?.putBoolean(KEY_LOCATION_ENABLED, value)?.apply()
    }

    fun getSoundPrefs(context: Context?) =
        getPrefs(context)?.getBoolean(KEY_SOUND, true) ?: true

    fun setSoundPrefs(value: Boolean, context: Context?) {
        getPrefs(context)?.edit()?.putBoolean(KEY_SOUND, value)?.apply()
    }

    /**
     * 0 = my teams only, 1 = my teams on top.
     */
    fun getHomeFilter(context: Context?) =
        getPrefs(context)?.getInt(KEY_HOME_FILTER, 0) ?: 0

    /**
     * There is no range check, so any Int is stored and returned as it is.
     */
    fun setHomeFilter(value: Int, context: Context?) {
        getPrefs(context)?.edit()?.putInt(KEY_HOME_FILTER, value)?.apply()
    }

    /**
     * 0 = Wi-Fi only, 1 = Wi-Fi and mobile data.
     */
    fun getVideoAutoplay(context: Context?) =
        getPrefs(context)?.getInt(KEY_VIDEO_AUTOPLAY, 0) ?: 0

    fun setVideoAutoplay(value: Int, context: Context?) {
        getPrefs(context)?.edit()?.putInt(KEY_VIDEO_AUTOPLAY, value)?.apply()
    }
}
