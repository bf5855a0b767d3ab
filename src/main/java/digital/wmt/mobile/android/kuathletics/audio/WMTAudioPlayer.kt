/*
 * Wraps one Android MediaPlayer in a small state machine that streams a URL, pauses, seeks and
 * reports progress through the constructor callbacks. Each public action first asks canGoTo or a
 * can* check whether the tracked currentState allows it, then calls MediaPlayer and records the
 * new state, so currentState must stay in step with the real player. start loads a new item
 * through play, which resets, sets the data source and prepares asynchronously; onPrepared then
 * starts playback and the progress timer. While playing, a Timer task sends position, duration and
 * a PlaybackState code once a second; pause, stop and release cancel it, and onError resets or
 * rebuilds the player.
 */
package digital.wmt.mobile.android.kuathletics.audio

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.session.PlaybackState
import android.util.Log
import java.util.Timer
import java.util.TimerTask
import kotlin.math.max
import kotlin.math.min

/**
 * onProgressUpdate runs on the Timer's background thread; onPrepared and onCompleted run inside
 * the MediaPlayer listener callbacks, while onError can also be called directly from start or
 * play.
 */
class WMTAudioPlayer(val onProgressUpdate: (position: Int, duration: Int, state: Int) -> Unit, val onPrepared: (duration: Int) -> Unit, val onCompleted: () -> Unit, val onError: () -> Unit): MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnPreparedListener {

    companion object {
        const val TAG = "WMTAudioPlayer"
    }

    /**
     * Together with playableUuid this identifies the loaded item; start compares only the uuid, so
     * a new url with the same uuid reloads only when the player cannot resume.
     */
    private var playableUrl: String? = null
    private var playableUuid: String? = null
    private var mediaPlayer = MediaPlayer()
    /**
     * MediaPlayer exposes no state getter, so this mirror is what every call is checked against
     * before touching the player.
     */
    private var currentState: WMTPlayerState = WMTPlayerState.STATE_IDLE
    /**
     * One Timer and its single background thread are reused for every progress task until release
     * cancels it.
     */
    private val timer = Timer()
    /**
     * This first task is never scheduled; cancel on it has no effect until startTimer replaces it.
     */
    private var timerTask: TimerTask = object :TimerTask() {
        override fun run() {
            onProgressUpdate(getPosition(), getDuration(), getPlaybackStateValue())
        }
    }

    init {
        mediaPlayer.setOnPreparedListener(this)
        mediaPlayer.setOnCompletionListener(this)
        mediaPlayer.setOnErrorListener(this)
        mediaPlayer.setOnBufferingUpdateListener(this)
        initMediaPlayer()
    }

    /**
     * Translates the internal state to a PlaybackState code for listeners; IDLE, INITIALIZED,
     * PREPARED, PLAYBACK_COMPLETED and END all become STATE_NONE.
     */
    private fun getPlaybackStateValue(): Int {
        var state = PlaybackState.STATE_NONE
        when (currentState) {
            WMTPlayerState.STATE_STARTED -> {
                state = PlaybackState.STATE_PLAYING
            }
            WMTPlayerState.STATE_PAUSED -> {
                state = PlaybackState.STATE_PAUSED
            }
            WMTPlayerState.STATE_ERROR -> {
                state = PlaybackState.STATE_ERROR
            }
            WMTPlayerState.STATE_PREPARING -> {
                state = PlaybackState.STATE_CONNECTING
            }
            WMTPlayerState.STATE_STOPPED -> {
                state = PlaybackState.STATE_STOPPED
            }
            else -> {
                state = PlaybackState.STATE_NONE
            }
        }
        return state
    }

    /**
     * True only between onPrepared recording PREPARED and its immediate auto-start, or when that
     * start is refused.
     */
    fun isPrepared(): Boolean {
        return (currentState == WMTPlayerState.STATE_PREPARED)
    }

    /**
     * Returns -1 in PREPARING, ERROR or END, where the state check refuses the call, and also when
     * the player throws.
     */
    fun getPosition(): Int {
        return try {
            if (canGetCurrentPosition()) mediaPlayer.currentPosition else -1
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "Cannot get current position: ${e.message}")
            -1
        }
    }

    /**
     * Duration needs a prepared source; in IDLE, INITIALIZED, PREPARING, ERROR or END this returns
     * -1.
     */
    fun getDuration(): Int {
        return try {
            if (canGetDuration() ) mediaPlayer.duration else -1
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "Cannot get duration: ${e.message}")
            -1
        }
    }

    /**
     * Ignored outside PREPARED, STARTED, PAUSED and PLAYBACK_COMPLETED; position is in
     * milliseconds as MediaPlayer expects.
     */
    fun seekTo(position: Int) {
        try {
            if (canSeekTo()) mediaPlayer.seekTo(position)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "Cannot seek to $position: ${e.message}")
        }
    }

    /**
     * A different uuid always loads from scratch. With the same uuid, playback resumes in place
     * when STARTED is reachable (from PREPARED, STARTED, PAUSED or PLAYBACK_COMPLETED); otherwise,
     * for example after stop or while still preparing, the url is loaded again through play.
     */
    fun start(url: String, uuid: String?) {
        Log.d(TAG, "start: $url $uuid [$playableUrl] ${isPrepared()}")
        try {
            if (uuid != playableUuid) {
                //Store new item
                playableUrl = url
                playableUuid = uuid
                play(url)
            } else {
                if (canGoTo(WMTPlayerState.STATE_STARTED)) {
                    mediaPlayer.start()
                    currentState = WMTPlayerState.STATE_STARTED
                    startTimer()
                } else {
                    playableUrl = url
                    playableUuid = uuid
                    url?.let {
                        play(url)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "Cannot start: ${e.message}")
            onError()
        }
    }

    /**
     * reset first returns the player to IDLE, where setDataSource is legal; prepareAsync returns
     * at once and onPrepared or onError finishes the job.
     */
    private fun play(url: String) {
        reset()
        try {
            if (canGoTo(WMTPlayerState.STATE_INITIALIZED)) {
                mediaPlayer.setDataSource(url)
                currentState = WMTPlayerState.STATE_INITIALIZED
            }
            if (canGoTo(WMTPlayerState.STATE_PREPARING)) {
                // State is recorded before prepareAsync so a later onPrepared callback finds
                // PREPARING and may move to PREPARED.
                currentState = WMTPlayerState.STATE_PREPARING
                mediaPlayer.prepareAsync()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            onError()
        }
    }

    /**
     * Pausing stops the progress task, so no further updates arrive until start resumes and
     * startTimer schedules a new one.
     */
    fun pause() {
        try {
            if (canGoTo(WMTPlayerState.STATE_PAUSED)) {
                mediaPlayer.pause()
                currentState = WMTPlayerState.STATE_PAUSED
                timerTask.cancel()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "Cannot pause: ${e.message}")
        }
    }

    /**
     * canGoTo always accepts IDLE, so this runs from any state, including ERROR.
     */
    fun reset() {
        if (canGoTo(WMTPlayerState.STATE_IDLE)) {
            mediaPlayer.reset()
            currentState = WMTPlayerState.STATE_IDLE
        }
    }

    /**
     * Because IDLE is always accepted the attributes are always applied; onError calls this again
     * so a reset or recreated player gets them too.
     */
    fun initMediaPlayer() {
        if (canGoTo(WMTPlayerState.STATE_IDLE)) {
            mediaPlayer.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build()
            )
        }
    }

    /**
     * From STOPPED only a new prepare leads to playback, so start with the same uuid reloads the
     * url rather than resuming.
     */
    fun stop() {
        try {
            if (canGoTo(WMTPlayerState.STATE_STOPPED)) {
                mediaPlayer.stop()
                currentState = WMTPlayerState.STATE_STOPPED
                timerTask.cancel()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "Cannot stop: ${e.message}")
        }
    }

    /**
     * Jumps 15 seconds ahead, clamped to the duration; position 50000 and duration 60000 give
     * min(65000, 60000) = 60000. Nothing happens if either value is -1.
     */
    fun fastForward() {
        try {
            if (canSeekTo()) {
                val position = getPosition()
                val duration = getDuration()
                position.also { t ->
                    duration.also {
                        if (t > -1 && it > -1) {
                            val seekTime = min(position + 15000, duration)
                            mediaPlayer.seekTo(seekTime)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "Cannot fast forward: ${e.message}")
        }
    }

    /**
     * Jumps 15 seconds back, never below zero; position 10000 gives max(0, -5000) = 0.
     */
    fun rewind() {
        try {
            if (canSeekTo()) {
                val position = getPosition()
                position.also {t ->
                    if (t > -1) {
                        val seekTime = max(0, position - 15000)
                        mediaPlayer.seekTo(seekTime)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "Cannot rewind: ${e.message}")
        }
    }

    /**
     * END is final for this object; the Timer itself is cancelled too, so no further progress task
     * can run.
     */
    fun release() {
        if (canGoTo(WMTPlayerState.STATE_END)) {
            mediaPlayer.release()
            currentState = WMTPlayerState.STATE_END
            playableUuid = null
            playableUrl = null

            timerTask.cancel()
            timer.cancel()
        }
    }

    /**
     * Fires immediately and then every 1000 ms; a fresh TimerTask is built each time because a
     * cancelled one cannot be scheduled again.
     */
    private fun startTimer() {
        // Only one progress task may run at a time
        timerTask.cancel()
        timerTask = object :TimerTask() {
            override fun run() {
                // An exception escaping run would end the Timer thread and with it every later
                // update, so it is caught here.
                try {
                    onProgressUpdate(getPosition(), getDuration(), getPlaybackStateValue())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        timer.schedule(timerTask, 0, 1000)
    }

    /**
     * Reports the duration first and then starts playback straight away, so a successful prepare
     * leads to playing unless the state check refuses it.
     */
    override fun onPrepared(player: MediaPlayer?) {

        try {
            if (canGoTo(WMTPlayerState.STATE_PREPARED)) {
                currentState = WMTPlayerState.STATE_PREPARED
                onPrepared(getDuration())

                if (canGoTo(WMTPlayerState.STATE_STARTED)) {
                    mediaPlayer.start()
                    currentState = WMTPlayerState.STATE_STARTED
                    startTimer()
                } else {
                    Log.e(TAG, "Cannot get start after onPrepared: $currentState")
                }
            } else {
                Log.e(TAG, "Cannot get prepared after onPrepared: $currentState")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "Cannot start after onPrepared: ${e.message}")
        }
    }

    override fun onCompletion(player: MediaPlayer?) {
        // Accepted only from STARTED or PLAYBACK_COMPLETED; the progress task keeps running
        // afterwards and reports STATE_NONE for this state.
        if (canGoTo(WMTPlayerState.STATE_PLAYBACK_COMPLETED)) {
            currentState = WMTPlayerState.STATE_PLAYBACK_COMPLETED
            onCompleted()
        } else {
            Log.e(TAG, "Cannot complete playback: $currentState")
        }
    }

    /**
     * The log message joins a part chosen by what with an optional suffix chosen by extra;
     * MEDIA_ERROR_UNKNOWN with MEDIA_ERROR_IO gives "Unknown Error: File or network related
     * operation errors."
     */
    override fun onError(player: MediaPlayer?, what: Int, extra: Int): Boolean {
        currentState = WMTPlayerState.STATE_ERROR
        var msg = ""

        msg += when (what) {
            MediaPlayer.MEDIA_ERROR_UNKNOWN -> "Unknown Error"
            MediaPlayer.MEDIA_ERROR_SERVER_DIED -> "Media server died"
            else -> "Unsupported error type"
        }

        msg += when (extra) {
            MediaPlayer.MEDIA_ERROR_IO -> ": File or network related operation errors."
            MediaPlayer.MEDIA_ERROR_MALFORMED -> ": Bitstream is not conforming to the related coding standard or file spec."
            MediaPlayer.MEDIA_ERROR_UNSUPPORTED -> ": Bitstream is not conforming to the related coding standard or file spec."
            MediaPlayer.MEDIA_ERROR_TIMED_OUT -> ": Some operation takes too long to complete, usually more than 3-5 seconds"
            MediaPlayer.MEDIA_ERROR_SYSTEM -> ": Low-level system error."
            else -> ""
        }

        Log.e(TAG, msg)
        // reset is allowed from ERROR because canGoTo always accepts IDLE.
        if (what == MediaPlayer.MEDIA_ERROR_SERVER_DIED) recreateMediaPlayer() else reset()
        // The player is back in IDLE after reset or recreation and needs the audio attributes
        // again before the next item.
        initMediaPlayer()
        onError()
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true
    }

    override fun onBufferingUpdate(player: MediaPlayer?, percent: Int) {
    }

    /**
     * After the media server dies the old instance is released and replaced; listeners are
     * attached again because they belonged to the old object, and the uuid is cleared so the next
     * start reloads.
     */
    private fun recreateMediaPlayer() {
        timerTask.cancel()
        mediaPlayer.release()
        mediaPlayer = MediaPlayer()
        mediaPlayer.setOnPreparedListener(this)
        mediaPlayer.setOnCompletionListener(this)
        mediaPlayer.setOnErrorListener(this)
        mediaPlayer.setOnBufferingUpdateListener(this)
        currentState = WMTPlayerState.STATE_IDLE
        playableUuid = null
        playableUrl = null
    }

    /**
     * Seeking is allowed only once prepared and not stopped.
     */
    private fun canSeekTo(): Boolean {
        return currentState in arrayOf(
            WMTPlayerState.STATE_PREPARED,
            WMTPlayerState.STATE_STARTED,
            WMTPlayerState.STATE_PAUSED,
            WMTPlayerState.STATE_PLAYBACK_COMPLETED)
    }

    private fun canGetCurrentPosition(): Boolean {
        return currentState in arrayOf(
            WMTPlayerState.STATE_IDLE,
            WMTPlayerState.STATE_INITIALIZED,
            WMTPlayerState.STATE_PREPARED,
            WMTPlayerState.STATE_STARTED,
            WMTPlayerState.STATE_PAUSED,
            WMTPlayerState.STATE_STOPPED,
            WMTPlayerState.STATE_PLAYBACK_COMPLETED)
    }

    /**
     * ERROR and END are excluded here as well, alongside the states before preparation completes.
     */
    private fun canGetDuration(): Boolean {
        return currentState in arrayOf(
            WMTPlayerState.STATE_PREPARED,
            WMTPlayerState.STATE_STARTED,
            WMTPlayerState.STATE_PAUSED,
            WMTPlayerState.STATE_STOPPED,
            WMTPlayerState.STATE_PLAYBACK_COMPLETED)
    }

    /**
     * IDLE, ERROR and END are reachable from every state; any other move must match the entry for
     * currentState. From END nothing else is listed, and from PREPARING only PREPARED, which is
     * why start with the same uuid while preparing falls through to play and restarts loading.
     */
    private fun canGoTo(newState: WMTPlayerState) = (listOf(WMTPlayerState.STATE_IDLE, WMTPlayerState.STATE_ERROR, WMTPlayerState.STATE_END).contains(newState) ||
            when (currentState) {
                WMTPlayerState.STATE_IDLE -> newState == WMTPlayerState.STATE_INITIALIZED
                WMTPlayerState.STATE_INITIALIZED -> newState in arrayOf(
                    WMTPlayerState.STATE_PREPARED,
                    WMTPlayerState.STATE_PREPARING)
                WMTPlayerState.STATE_PREPARING -> newState == WMTPlayerState.STATE_PREPARED
                WMTPlayerState.STATE_PREPARED -> newState in arrayOf(
                    WMTPlayerState.STATE_PREPARED,
                    WMTPlayerState.STATE_STARTED,
                    WMTPlayerState.STATE_STOPPED)
                WMTPlayerState.STATE_STARTED -> newState in arrayOf(
                    WMTPlayerState.STATE_STARTED,
                    WMTPlayerState.STATE_STOPPED,
                    WMTPlayerState.STATE_PAUSED,
                    WMTPlayerState.STATE_PLAYBACK_COMPLETED)
                WMTPlayerState.STATE_STOPPED -> newState in arrayOf(
                    WMTPlayerState.STATE_PREPARING,
                    WMTPlayerState.STATE_PREPARED,
                    WMTPlayerState.STATE_STOPPED)
                WMTPlayerState.STATE_PAUSED -> newState in arrayOf(
                    WMTPlayerState.STATE_STARTED,
                    WMTPlayerState.STATE_STOPPED,
                    WMTPlayerState.STATE_PAUSED)
                WMTPlayerState.STATE_PLAYBACK_COMPLETED -> newState in arrayOf(
                    WMTPlayerState.STATE_STARTED,
                    WMTPlayerState.STATE_STOPPED,
                    WMTPlayerState.STATE_PLAYBACK_COMPLETED)
                else -> false
            })
}
