/*
 * Streams one audio URL at a time through a single MediaPlayer and reports back through the four
 * constructor lambdas. start() picks one of three paths: prepare a new track asynchronously,
 * resume a prepared one, or re-prepare the remembered URL. The MediaPlayer then calls onPrepared,
 * which sets wasPrepared, starts playback, reports the duration and schedules a one-second
 * progress task on the shared Timer. pause, stop, errorStop and release cancel that task. stop and
 * errorStop clear the prepared flag, and errorStop and release also forget the track, so the next
 * start() prepares from scratch. After release() neither the MediaPlayer nor the Timer can be used
 * again.
 */
package digital.wmt.mobile.android.kuathletics.audio

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.util.Log
import java.util.Timer
import java.util.TimerTask

/**
 * onProgressUpdate runs on the Timer's own background thread, not on the thread that called
 * start(), so receivers must not assume the main thread.
 */
class AudioPlayer (val onProgressUpdate: (position: Int, duration: Int) -> Unit,
                   val onPrepared: (duration: Int) -> Unit,
                   val onCompleted: () -> Unit,
                   val onError: () -> Unit
)
    : MediaPlayer.OnPreparedListener,
    MediaPlayer.OnCompletionListener,
    MediaPlayer.OnErrorListener,
    MediaPlayer.OnBufferingUpdateListener {

    private val mediaPlayer = MediaPlayer()
    private var podcastUrl: String? = null
    private var podcastUuid: String? = null
    /**
     * Set only in onPrepared and cleared by stop and errorStop; start() and seekTo branch on it.
     */
    private var wasPrepared = false
    private var timer = Timer()
    /**
     * This first task is only ever cancelled, never scheduled, so pause and stop have a task to
     * cancel before startTimer has run.
     */
    private var timerTask: TimerTask = object : TimerTask() {
        override fun run() {
            onProgressUpdate(mediaPlayer.currentPosition, mediaPlayer.duration)
        }
    }

    val isPrepared: Boolean
        get() = wasPrepared
    /**
     * Falls back to 0 when the MediaPlayer throws, for example after release().
     */
    val position: Int
        get() {
            return try {
                mediaPlayer.currentPosition
            } catch (ex: Exception) {
                ex.printStackTrace()
                0
            }
        }
    /**
     * Falls back to -1 on failure, unlike position, which falls back to 0.
     */
    val duration: Int
        get() {
            return try {
                mediaPlayer.duration
            } catch (ex: Exception) {
                ex.printStackTrace()
                -1
            }
        }

    companion object {
        const val LOG_TAG = "ku_media_player"
    }

    init {
        // Set audio type
        mediaPlayer.setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build()
        )
        // Registering here, before any prepareAsync, ensures the prepared, completion, error and
        // buffering events reach this object.
        mediaPlayer.setOnPreparedListener(this)
        mediaPlayer.setOnCompletionListener(this)
        mediaPlayer.setOnErrorListener(this)
        mediaPlayer.setOnBufferingUpdateListener(this)
    }

    /*
     * Seeking is only done once the media player has been prepared
     */
    fun seekTo(position: Int){
        try {
            if (wasPrepared) {
                mediaPlayer.seekTo(position)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    fun start(url: String, uuid: String?) {
        Log.d("AudioPlayer", "start: $url/$uuid [$podcastUrl] ${wasPrepared.toString()}")
        try {
            // A different uuid, or no remembered URL (first call, or after errorStop or release),
            // counts as a new track. The URL itself is not compared: a second start(u2, "a") after
            // start(u1, "a") takes the resume path and keeps playing u1.
            if (uuid != podcastUuid || podcastUrl == null) {
                podcastUrl = url
                podcastUuid = uuid
                // A different track was requested - stop the media player and prepare the new one
                stop()
                mediaPlayer.reset()
                mediaPlayer.setDataSource(url)
                // Returns at once; playback begins only when onPrepared fires.
                mediaPlayer.prepareAsync()
            } else if (wasPrepared) {
                // we were prepared - play
                mediaPlayer.start()
                startTimer()
            } else {
                // Prepare the last track again
                val podcastUrl = this.podcastUrl
                if (podcastUrl != null) {
                    mediaPlayer.reset()
                    mediaPlayer.setDataSource(podcastUrl)
                    mediaPlayer.prepareAsync()
                }
            }
        } catch(ex: Exception){
            ex.printStackTrace()
            // Failures such as an invalid data source are surfaced to the owner through the
            // onError lambda.
            onError()
        }
    }
    fun pause() {
        try {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.pause()
                // Only the task is cancelled; the Timer stays usable for the next startTimer.
                timerTask.cancel()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    /**
     * Keeps podcastUrl and podcastUuid, so a later start() with the same uuid takes the re-prepare
     * branch.
     */
    fun stop() {
        try {
            mediaPlayer.stop()
            timerTask.cancel()
            wasPrepared = false
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    /**
     * Leaves the MediaPlayer untouched; clearing the URL makes the next start() treat any uuid as
     * a new track.
     */
    fun errorStop(){
        timerTask.cancel()
        wasPrepared = false
        podcastUuid = null;
        podcastUrl = null;
    }

    fun release() {
        try {
            podcastUrl = null
            podcastUuid = null
            timerTask.cancel()
            // Timer.cancel() is permanent, so no progress task can be scheduled after release().
            timer.cancel()
            mediaPlayer.release()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun startTimer() {
        // A cancelled TimerTask cannot be rescheduled, so each call builds a fresh one; cancelling
        // the old one first keeps at most one task running.
        timerTask.cancel()
        timerTask = object : TimerTask() {
            override fun run() {
                try {
                    onProgressUpdate(mediaPlayer.currentPosition, mediaPlayer.duration)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }

        // Delay 0 and period 1000 ms: the first update is immediate, then one follows every
        // second.
        timer.schedule(timerTask, 0, 1000)
    }

    /*
     * OnPreparedListener callback
     */
    override fun onPrepared(mp: MediaPlayer) {
        try {
            // Set before start() so seekTo and the resume branch of start() work from here on.
            wasPrepared = true
            mediaPlayer.start()
            Log.d(LOG_TAG, "Playing $podcastUrl")
            onPrepared(mediaPlayer.duration)
            startTimer()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /*
     * OnCompletionListener callback
     */
    override fun onCompletion(mp: MediaPlayer) {
        Log.d(LOG_TAG, "Completed current track")
        onCompleted()
    }

    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        Log.e(LOG_TAG, "onError: $what $extra")
        onError()
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true
    }

    override fun onBufferingUpdate(mp: MediaPlayer, percent: Int) {
        Log.d(LOG_TAG, "Buffering: $percent")
    }
}
