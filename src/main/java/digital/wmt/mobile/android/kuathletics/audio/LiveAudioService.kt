/*
 * Plays one audio stream from a URL inside a foreground service, controlled by action intents that
 * the companion object sends. toggleAudio in the companion chooses play, pause or resume from the
 * shared state and the current URL, then starts the service. onStartCommand posts the notification
 * and runs the matching player step on the IO dispatcher. State, URL, position, duration and
 * buffering percent live in companion fields shared with callers, and changes are reported to the
 * single registered AudioPlayerCallback. Completion, errors and the notification's Stop button all
 * end in stop(), which releases the player and stops the service.
 */
package digital.wmt.mobile.android.kuathletics.audio

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import digital.wmt.mobile.android.kuathletics.R
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.TickerMode
import kotlinx.coroutines.channels.ticker

/**
 * Implements the MediaPlayer listener interfaces itself, so initPlayer can register this instance
 * for completion, error, info and buffering callbacks.
 */
class LiveAudioService : Service(), MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnBufferingUpdateListener {

    override fun onBind(intent: Intent): IBinder? {
        TODO("Return the communication channel to the service.")
    }

    /**
     * Listener callbacks are posted here so they run on the main thread.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main)
    /**
     * Blocking player calls such as prepare() run on this scope.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO)
    /**
     * initialDelayMillis = 0 emits the first tick at once, and FIXED_DELAY waits a full period
     * after each tick is taken.
     */
    private var tickerChannel = ticker(delayMillis = TICKER_PERIOD_MS, initialDelayMillis = 0, mode = TickerMode.FIXED_DELAY)
    private val tickerJob = Job() // and its scope
    /**
     * Every ticker loop runs as a child of tickerJob, so cancelling tickerJob in onDestroy ends
     * any loop still running.
     */
    private val ioTickerScope = CoroutineScope(Dispatchers.IO + tickerJob)

    override fun onCreate() {
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or a missing extra falls back to the broadcast string resource.
        val contentText = intent?.getStringExtra(CONTENT_TEXT) ?: getString(R.string.broadcast)
        // From O on, a service started with startForegroundService must call startForeground.
        // Below O the notification is only posted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(ONGOING_NOTIFICATION_ID, getDefaultForegroundNotification(contentText))
        } else {
            val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(this)
            notificationManager.notify(ONGOING_NOTIFICATION_ID, getDefaultForegroundNotification(contentText))
        }

        when (intent?.action) {
            ACTION_PLAY -> {
                val job = ioScope.launch {
                    // Any non-idle state leads to restart, for example when toggleAudio has
                    // switched audioUrl while another stream plays.
                    if (state != STATE_IDLE) {
                        restart()
                    } else {
                        play()
                    }
                }
                // The ticker starts only after play or restart finishes, so its first read sees
                // the new player. invokeOnCompletion may run on any thread, hence the hop to
                // uiScope.
                job.invokeOnCompletion {
                    uiScope.launch {
                        startTicker()
                    }
                }
            }
            ACTION_PAUSE -> {
                ioScope.launch {
                    pause()
                }
                // The ticker stops at once, without waiting for the pause coroutine.
                stopTicker()
            }
            ACTION_STOP -> {
                ioScope.launch {
                    stop()
                }
                stopTicker()
            }
            ACTION_RESUME -> {
                ioScope.launch {
                    resume()
                }
                startTicker()
            }
        }

        // START_NOT_STICKY means the system will not recreate the service after killing it.
        return START_NOT_STICKY
    }

    private fun startTicker() {
        // Cancelling the previous channel first keeps at most one ticker loop reading the player.
        stopTicker()
        tickerChannel = ticker(delayMillis = TICKER_PERIOD_MS, initialDelayMillis = 0, mode = TickerMode.FIXED_DELAY)
        ioTickerScope.launch {
            // The loop ends when stopTicker cancels this channel.
            for (event in tickerChannel) {
                try {
                    val timeCurrentMs = mediaPlayer?.currentPosition ?: 0
                    // With no player, the defaults are 0 and 1, the same values releasePlayer
                    // sets, so the reported duration is never 0.
                    val timeTotalMs = mediaPlayer?.duration ?: 1
                    LiveAudioService.timeCurrentMs = timeCurrentMs
                    LiveAudioService.timeTotalMs = timeTotalMs
                    uiScope.launch {
                        listener?.onTimeUpdated(timeCurrentMs, timeTotalMs, audioUrl)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun stopTicker() {
        try {
            tickerChannel.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        // The true argument also removes the notification.
        stopForeground(true)
        ioScope.launch {
            // releasePlayer reports RELEASING and then IDLE to the listener.
            releasePlayer()
        }
        stopTicker()
        try {
            tickerJob.cancel()
            ioTickerScope.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private var mediaPlayer: MediaPlayer? = null

    /**
     * prepare() blocks until the stream is ready, which is why callers run this on ioScope. On
     * success the state goes PREPARING then PREPARED.
     */
    private suspend fun initPlayer(audioUrl: String) {
        try {
            setState(STATE_PREPARING)
            val mediaPlayer = MediaPlayer()
            mediaPlayer.setAudioAttributes(AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build()
            )
            try {
                mediaPlayer.setDataSource(audioUrl)
                mediaPlayer.prepare()
            } catch (e: Exception) {
                // The half-built player is released here, and the exception is rethrown so the
                // outer catch reports STOPPED and resets the shared fields.
                mediaPlayer.release()
                throw e
            }
            setState(STATE_PREPARED)
            // The field is assigned only after prepare() succeeds. If preparation throws, the
            // field stays null and play() returns without starting.
            this.mediaPlayer = mediaPlayer

            // Callbacks are registered only on a player that prepared successfully.
            this.mediaPlayer?.setOnCompletionListener(this)
            this.mediaPlayer?.setOnErrorListener(this)
            this.mediaPlayer?.setOnInfoListener(this)
            this.mediaPlayer?.setOnBufferingUpdateListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
            setState(STATE_STOPPED)
            cancelOngoingNotification()
            releasePlayer()
        }
    }

    /**
     * state is written at once on the calling thread, but the callback reads state when it runs on
     * main, so it reports the latest value at that moment.
     */
    private suspend fun setState(value: Int) {
        state = value
        uiScope.launch {
            listener?.onStateChanged(state, audioUrl)
        }
    }

    /**
     * Resets the shared fields to the companion's initial defaults and clears audioUrl, which is
     * why restart saves the URL first.
     */
    private suspend fun releasePlayer() {
        setState(STATE_RELEASING)
        audioUrl = null
        timeCurrentMs = 0
        timeTotalMs = 1
        bufferedPercents = 0
        mediaPlayer?.release()
        mediaPlayer = null
        setState(STATE_IDLE)
    }

    private suspend fun play() {
        try {
            // With no URL, nothing is started and the state is left unchanged.
            val audioUrl = audioUrl ?: return
            if (mediaPlayer == null) {
                initPlayer(audioUrl)
            }
            // If initPlayer failed, mediaPlayer is still null, so this returns before STARTED is
            // reported.
            mediaPlayer?.start() ?: return
            setState(STATE_STARTED)
        } catch (e: Exception) {
            e.printStackTrace()
            releasePlayer()
        }
    }

    private suspend fun pause() {
        try {
            // Acts only while playing, so a pause request in any other state changes nothing.
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.pause()
                setState(STATE_PAUSED)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            releasePlayer()
        }
    }

    private suspend fun resume() {
        try {
            // This is true only when a player exists and is not playing. A null player gives null,
            // so nothing happens.
            if (mediaPlayer?.isPlaying == false) {
                mediaPlayer?.start()
                setState(STATE_STARTED)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private suspend fun restart() {
        try {
            mediaPlayer?.stop()
            setState(STATE_STOPPED)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Order matters: save the URL, release (which clears it), put it back, then play builds a
        // fresh player for it.
        val audioUrl = audioUrl

        releasePlayer()

        LiveAudioService.audioUrl = audioUrl

        play()
    }

    private suspend fun stop() {
        cancelOngoingNotification()
        try {
            mediaPlayer?.stop()
            setState(STATE_STOPPED)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        releasePlayer()
        // stopSelf leads to onDestroy, which runs releasePlayer again on the already-null player.
        stopSelf()
    }

    /**
     * The end of the stream is handled the same way as the Stop action.
     */
    override fun onCompletion(mp: MediaPlayer) {
        Log.d(TAG, "onCompletion")
        ioScope.launch {
            stop()
        }
        stopTicker()
    }

    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        Log.d(TAG, "onError $what")
        ioScope.launch {
            stop()
        }
        stopTicker()
        // Returning false makes MediaPlayer also call onCompletion, which launches stop() again.
        return false
    }

    override fun onInfo(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        Log.d(TAG, "onInfo $what")
        return false
    }

    override fun onBufferingUpdate(mp: MediaPlayer, percent: Int) {
        bufferedPercents = percent
        // Unlike setState, this calls the listener directly on the thread that delivers
        // MediaPlayer callbacks.
        listener?.onBuffered(percent, audioUrl)
    }

    private var builder: NotificationCompat.Builder? = null

    /**
     * Creating a channel that already exists is allowed, so this runs on every call. The builder
     * is cached: the first call adds the Stop action, and later calls only update the title and
     * text.
     */
    private fun getDefaultForegroundNotification(contentText: String): Notification {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channelName: CharSequence = getString(R.string.live_audio)
            val channel = NotificationChannel(CHANNEL_DEFAULT_IMPORTANCE, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            channel.setSound(null, null)
            notificationManager.createNotificationChannel(channel)
        }

        val intent = Intent(this, LiveAudioService::class.java)
        // The Stop button sends ACTION_STOP back to this service, and onStartCommand routes it to
        // stop().
        intent.action = ACTION_STOP

        val pIntent = getServicePendingIntent(intent)

        if (builder == null) {
            builder = NotificationCompat.Builder(this, CHANNEL_DEFAULT_IMPORTANCE)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setSmallIcon(R.drawable.logo_small)
                    .addAction(R.drawable.ic_stop, "Stop", pIntent)
                    .setContentTitle(getString(R.string.live_audio))
                    .setContentText(contentText)
                    .setSound(null)
        } else {
            builder?.setContentTitle(getString(R.string.live_audio))
                    ?.setContentText(contentText)
        }

        return builder!!.build()
    }

    private fun getServicePendingIntent(intent: Intent): PendingIntent {
        // Random seeded with a fixed value gives the same requestCode on every call, so
        // FLAG_UPDATE_CURRENT updates one PendingIntent rather than adding new ones.
        val requestCode = Random(345).nextInt()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From O on, a foreground-service PendingIntent lets the notification start the
            // service with startForegroundService.
            return PendingIntent.getForegroundService(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        return PendingIntent.getService(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private fun cancelOngoingNotification() {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(ONGOING_NOTIFICATION_ID)
    }

    companion object {

        private const val TAG = "MediaPlayer"
        /**
         * Holds only one listener. addListener replaces any earlier one.
         */
        internal var listener: AudioPlayerCallback? = null

        internal var audioUrl: String? = null
        internal var state = STATE_IDLE

        private var timeCurrentMs = 0
        private var timeTotalMs: Int = 1
        private var bufferedPercents = 0

        private const val ONGOING_NOTIFICATION_ID = 3344
        private const val CHANNEL_DEFAULT_IMPORTANCE = "audio_notifications"
        private const val CONTENT_TEXT = "content_text"

        //actions
        private const val ACTION_PLAY = "action_play"
        private const val ACTION_RESUME = "action_resume"
        private const val ACTION_PAUSE = "action_pause"
        private const val ACTION_STOP = "action_stop"

        private const val TICKER_PERIOD_MS = 1000L

        //states
        const val STATE_IDLE = -1
        const val STATE_STARTED = 0
        const val STATE_STOPPED = 1
        const val STATE_PAUSED = 2
        const val STATE_PREPARING = 3
        const val STATE_PREPARED = 4
        const val STATE_RELEASING = 5

        /**
         * PREPARING, PREPARED and RELEASING match no branch, so taps in those states do nothing.
         * Example: while STARTED with the same URL, the call pauses. With a new URL, audioUrl is
         * set first and ACTION_PLAY leads onStartCommand to restart, since state is not idle.
         */
        fun toggleAudio(url: String, title: String, context: Context) {
            when (state) {
                STATE_IDLE -> {
                    this.audioUrl = url
                    playAudio(url, title, context)
                }
                STATE_PAUSED -> {
                    if (url != this.audioUrl) {
                        this.audioUrl = url
                        playAudio(url, title, context)
                    } else {
                        resumeAudio(title, context)
                    }
                }
                STATE_STOPPED -> {
                    this.audioUrl = url
                    playAudio(url, title, context)
                }
                STATE_STARTED -> {
                    if (url != this.audioUrl) {
                        this.audioUrl = url
                        playAudio(url, title, context)
                    } else {
                        pauseAudio(title, context)
                    }
                }
            }
        }

        private fun playAudio(audioUrl: String, contentText: String, context: Context) {
            val intent = Intent(context, LiveAudioService::class.java)
            intent.action = ACTION_PLAY
            // The service plays from the companion's audioUrl, which the caller has already set.
            intent.putExtra("url", audioUrl)
            intent.putExtra(CONTENT_TEXT, contentText)

            startService(intent, context)
        }

        private fun pauseAudio(contentText: String, context: Context) {
            val intent = Intent(context, LiveAudioService::class.java)
            intent.action = ACTION_PAUSE
            intent.putExtra(CONTENT_TEXT, contentText)

            startService(intent, context)
        }

        private fun resumeAudio(contentText: String, context: Context) {
            val intent = Intent(context, LiveAudioService::class.java)
            intent.action = ACTION_RESUME
            intent.putExtra(CONTENT_TEXT, contentText)

            startService(intent, context)
        }

        /**
         * Replays the current state, buffering and position at once on the caller's thread, so a
         * new screen shows the live status without waiting for the next tick.
         */
        fun addListener(listener: AudioPlayerCallback) {
            this.listener = listener
            this.listener?.onStateChanged(state, audioUrl)
            this.listener?.onBuffered(bufferedPercents, audioUrl)
            this.listener?.onTimeUpdated(timeCurrentMs, timeTotalMs, audioUrl)
        }

        fun removeListener() {
            this.listener = null
        }

        private fun startService(intent: Intent, context: Context) {

            // Uses startForegroundService from O on, matching the startForeground call in
            // onStartCommand.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                context.startService(intent)
            } else {
                context.startForegroundService(intent)
            }
        }
    }
}
