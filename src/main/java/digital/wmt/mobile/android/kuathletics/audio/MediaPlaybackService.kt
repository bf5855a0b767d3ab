/*
 * Runs a media browser service that plays one LiveAudio stream through a MediaSessionCompat, a
 * notification and audioPlayer. Play requests reach sessionCallback from controllers, or from
 * notification buttons and media keys that onStartCommand hands to the session. Each request sets
 * session metadata and playback state, promotes the service to the foreground via start(), then
 * asks audioPlayer to play the stream. audioPlayer reports back through the bound methods.
 * onPrepared publishes PLAYING and loads cover art with Glide, which later replaces the
 * notification's large icon. onProgressUpdate republishes state, and completion or error ends the
 * session and the service. currentPodcast, bmpCoverArt and notifBuilder are shared across these
 * paths.
 */
package digital.wmt.mobile.android.kuathletics.audio

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.media.MediaBrowserServiceCompat
import androidx.media.session.MediaButtonReceiver

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import digital.wmt.mobile.android.kuathletics.R
import digital.wmt.mobile.android.kuathletics.data.LiveAudio

/**
 * Also used as the MediaSessionCompat tag in onCreate.
 */
private const val LOG_TAG = "ku_media_player"
/**
 * onGetRoot returns this for every client and onLoadChildren sends null, so browsing yields no
 * items.
 */
private const val MY_EMPTY_MEDIA_ROOT_ID = "empty_root_id"
/**
 * startForeground, the paused notification and the cover-art update all post under this one id, so
 * each replaces the previous notification.
 */
private const val NOTIFICATION_ID = 43653

class MediaPlaybackService : MediaBrowserServiceCompat() {

    /**
     * Null until onCreate; every use goes through ?., so calls made before then change no session
     * state.
     */
    private var mediaSession: MediaSessionCompat? = null
    /**
     * Assigned and used only while onCreate builds the initial NONE state.
     */
    private lateinit var stateBuilder: PlaybackStateCompat.Builder
    /**
     * The bound references are invoked by the player. The progress reference takes a third
     * argument, the session playback state to publish.
     */
    private val audioPlayer = WMTAudioPlayer(
        this::onProgressUpdate,
        this::onPrepared,
        this::onCompleted,
        this::onError
    )
    /**
     * Replaced only by onPlayFromMediaId and kept through pause, stop and error, so onPlay can
     * resume it and both metadata builders read it.
     */
    private var currentPodcast: LiveAudio? = null

    private var notifBuilder: NotificationCompat.Builder? = null
    private var playerNotification: Notification? = null

    /**
     * Last cover loaded by Glide, reused as the large icon of every notification built later.
     */
    private var bmpCoverArt: Bitmap? = null
    /**
     * A single target means each new load or clear() replaces any pending one. onLoadCleared is
     * empty, so bmpCoverArt keeps the last bitmap.
     */
    private val targetBmp = object: CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            Log.d(LOG_TAG, "loaded cover bitmap")
            bmpCoverArt = resource
            // The art can arrive after the foreground notification is shown, so the notification
            // is reposted with it.
            updateNotificationCoverArt()
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }


    private val sessionCallback = object: MediaSessionCompat.Callback() {
        override fun onPlay() {
            Log.d(LOG_TAG, "session callback: onPlay")

            // Local copy because currentPodcast is a mutable property that cannot be smart-cast.
            val podcast = currentPodcast
            if (podcast != null) {
                // With no stream_url the call does nothing: no state change, no foreground start.
                podcast.stream_url?.let {
                    // A prepared player gets PLAYING with a real duration and position. Otherwise
                    // the session shows BUFFERING with no duration, unknown position and only STOP
                    // allowed, until the player's onPrepared publishes PLAYING.
                    if(audioPlayer.isPrepared()) {
                        mediaSession?.setMetadata(getMediaSessionMetadata(duration = audioPlayer.getDuration()))

                        // Maps -1 to PLAYBACK_POSITION_UNKNOWN; for example 5000 becomes 5000L and
                        // -1 becomes unknown.
                        val position = if (audioPlayer.getPosition() > -1) audioPlayer.getPosition().toLong() else PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN
                        val newState = PlaybackStateCompat.Builder()
                            .setState(PlaybackStateCompat.STATE_PLAYING, position, 1.0f)
                            .setActions(getMediaSessionActions(PlaybackStateCompat.STATE_PLAYING))
                            .build()
                        mediaSession?.setPlaybackState(newState)
                        // start() runs after the metadata is set, so the foreground notification
                        // reads this podcast's title and description.
                        start()
                    } else {
                        mediaSession?.setMetadata(getMediaSessionMetadata())
                        val newState = PlaybackStateCompat.Builder()
                            .setState(PlaybackStateCompat.STATE_BUFFERING, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1f)
                            .setActions(getMediaSessionActions(PlaybackStateCompat.STATE_BUFFERING))
                            .build()
                        mediaSession?.setPlaybackState(newState)

                        start()
                    }
                    // The player is asked to start only after the session state and notification
                    // are in place; it receives the podcast's uuid as well as its URL.
                    audioPlayer.start(it, podcast.uuid)
                }
            } else {
                Log.d(LOG_TAG, "session callback: onPlay - no current podcast")
            }
        }

        override fun onPlayFromMediaId(mediaId: String?, extras: Bundle?) {
            // mediaId is ignored; the podcast travels in the "podcast" extra. A missing or
            // non-LiveAudio value makes as? yield null, and the call then changes nothing.
            val podcast = extras?.getParcelable("podcast") as? LiveAudio
            if(podcast != null) {
                // Stored before any metadata is built, so the session and notification describe
                // the new podcast.
                currentPodcast = podcast
                Log.d(LOG_TAG, "session callback: onPlayFromMediaId -> ${currentPodcast?.image_url}")
                podcast.stream_url?.let {
                    // check if audioPlayer is in prepared state
                    if (audioPlayer.isPrepared()) {
                        mediaSession?.setMetadata(getMediaSessionMetadata(duration = audioPlayer.getDuration()))

                        val position = if (audioPlayer.getPosition() > -1) audioPlayer.getPosition().toLong() else PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN
                        val newState = PlaybackStateCompat.Builder()
                            .setState(PlaybackStateCompat.STATE_PLAYING, position, 1.0f)
                            .setActions(getMediaSessionActions(PlaybackStateCompat.STATE_PLAYING))
                            .build()
                        mediaSession?.setPlaybackState(newState)
                        start()
                    } else {
                        mediaSession?.setMetadata(getMediaSessionMetadata())
                        val newState = PlaybackStateCompat.Builder()
                            .setState(PlaybackStateCompat.STATE_BUFFERING, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1f)
                            .setActions(getMediaSessionActions(PlaybackStateCompat.STATE_BUFFERING))
                            .build()
                        mediaSession?.setPlaybackState(newState)
                        start()
                    }
                    audioPlayer.start(it, podcast.uuid)
                }
            }
        }


        // Publishes PAUSED at the player's current position before pausing, then reposts the
        // notification with a Play action.
        override fun onPause() {
            Log.d(LOG_TAG, "session callback: onPause")

            val newState = PlaybackStateCompat.Builder()
                .setState(PlaybackStateCompat.STATE_PAUSED, audioPlayer.getPosition().toLong(), 1.0f)
                .setActions(getMediaSessionActions(PlaybackStateCompat.STATE_PAUSED))
                .build()

            mediaSession?.setMetadata(getMediaSessionMetadata(audioPlayer.getDuration()))
            mediaSession?.setPlaybackState(newState)

            audioPlayer.pause()
            showPausedNotification()
            // false removes foreground status but leaves the paused notification posted.
            stopForeground(false)
        }

        // Also reached from the notification's Close button and from swiping it away, since both
        // send ACTION_STOP.
        override fun onStop() {
            Log.d(LOG_TAG, "session callback: onStop")
            stopPlayer()
        }


        override fun onSeekTo(pos: Long) {
            Log.d(LOG_TAG, "session callback: seek to $pos")
            // The session's Long millisecond position is narrowed to Int for the player.
            audioPlayer.seekTo(pos.toInt())
        }

        override fun onFastForward() {
            audioPlayer.fastForward()
        }

        override fun onRewind() {
            audioPlayer.rewind()
        }
    }


    /**
     * Activates the session and starts this service, so it keeps running apart from any bound
     * client. It then calls startForeground at once, which Android requires soon after
     * startForegroundService on O and later.
     */
    fun start() {
        mediaSession?.isActive = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(Intent(this, MediaPlaybackService::class.java))
        } else startService(Intent(this, MediaPlaybackService::class.java))
        startAsForegroundService()
    }


    /**
     * Moves the session from BUFFERING to PLAYING with the real duration and starts the cover-art
     * load.
     */
    private fun onPrepared(duration: Int) {
        Log.d(LOG_TAG, "onPrepared: ${duration/1000}")

        mediaSession?.setMetadata(getMediaSessionMetadata(duration))

        val position = if (audioPlayer.getPosition() > -1) audioPlayer.getPosition().toLong() else PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN
        val newState = PlaybackStateCompat.Builder()
            .setState(PlaybackStateCompat.STATE_PLAYING, position, 1.0f)
            .setActions(getMediaSessionActions(PlaybackStateCompat.STATE_PLAYING))
            .build()
        mediaSession?.setPlaybackState(newState)

        // The ?: branch also runs when image_url is null, because the inner let then yields null;
        // in both cases the old cover is dropped.
        currentPodcast?.let {
            it.image_url?.let { url ->
                Glide.with(baseContext)
                    .asBitmap()
                    .load(url)
                    .into(targetBmp)
            }
        } ?: run { bmpCoverArt = null }
    }

    /**
     * End of track is handled like a user stop.
     */
    private fun onCompleted() {
        stopPlayer()
    }

    /**
     * Publishes STATE_ERROR, for which getMediaSessionActions offers PLAY again, cancels any cover
     * load and ends the service; stopForeground(true) also removes the notification.
     */
    private fun onError() {
        mediaSession?.isActive = false
        val state = PlaybackStateCompat.Builder()
            .setState(PlaybackStateCompat.STATE_ERROR, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1.0f)
            .setActions(getMediaSessionActions(PlaybackStateCompat.STATE_ERROR))
            .build()
        mediaSession?.setPlaybackState(state)

        Glide.with(baseContext).clear(targetBmp)
        stopSelf()
        stopForeground(true)
    }

    /**
     * Shared by onStop and onCompleted: marks the session inactive and STOPPED, stops the player
     * and ends the service, removing the notification.
     */
    private fun stopPlayer() {
        mediaSession?.isActive = false
        val state = PlaybackStateCompat.Builder()
            .setState(PlaybackStateCompat.STATE_STOPPED, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1.0f)
            .setActions(getMediaSessionActions(PlaybackStateCompat.STATE_STOPPED))
            .build()
        mediaSession?.setPlaybackState(state)

        audioPlayer.stop()
        Glide.with(baseContext).clear(targetBmp)
        stopSelf()
        stopForeground(true)
    }

    /**
     * Does nothing until both a bitmap and a builder exist. The builder is the one from the last
     * start or pause, so its Play or Pause action is kept.
     */
    private fun updateNotificationCoverArt() {
        bmpCoverArt?.let { art ->
            notifBuilder?.setLargeIcon(art)?.setDeleteIntent(getDeleteIntent())?.build()?.let {
                NotificationManagerCompat.from(baseContext).notify(NOTIFICATION_ID, it)
            }
        }
    }


    /**
     * playerState is used both as the published state and to choose the allowed actions, so the
     * player can report any state, not just PLAYING.
     */
    private fun onProgressUpdate(position: Int, duration: Int, playerState: Int) {
        mediaSession?.setMetadata(getMediaSessionMetadata(duration))

        val newState = PlaybackStateCompat.Builder()
            .setState(playerState, position.toLong(), 1.0f)
            .setActions(getMediaSessionActions(playerState))
            .build()
        mediaSession?.setPlaybackState(newState)
    }

    /**
     * Title falls back to "Live Audio". A subtitle that is blank after trim() is left out, so "  "
     * adds no description. The art URI is added only when image_url is set.
     */
    private fun getMediaSessionMetadata(duration: Int): MediaMetadataCompat {
        val id = currentPodcast?.uuid
        val title = currentPodcast?.title ?: "Live Audio"
        val subtitle = currentPodcast?.subtitle?.trim() ?: ""

        val metadata = MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, id)
            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, title)
            .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration.toLong())

        if (subtitle != "") {
            metadata.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, subtitle)
        }
        currentPodcast?.let {
            it.image_url?.let { url -> metadata.putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, url) }
        }

        return metadata.build()
    }

    /**
     * Same as the overload above but with no METADATA_KEY_DURATION, for the buffering path where
     * the duration is not yet known.
     */
    private fun getMediaSessionMetadata(): MediaMetadataCompat {
        val id = currentPodcast?.uuid
        val title = currentPodcast?.title ?: "Live Audio"
        val subtitle = currentPodcast?.subtitle?.trim() ?: ""

        val metadata = MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, id)
            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, title)

        if (subtitle != "") {
            metadata.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, subtitle)
        }
        currentPodcast?.let {
            it.image_url?.let { url -> metadata.putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, url) }
        }

        return metadata.build()
    }

    override fun onCreate() {
        Log.d(LOG_TAG, "onCreate")
        super.onCreate()

        // create a media session and initialize media session state
        mediaSession = MediaSessionCompat(baseContext, LOG_TAG).apply {
            // Lets the session receive media buttons and transport controls that sessionCallback
            // handles.
            setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)
            stateBuilder = PlaybackStateCompat.Builder()
                .setState(PlaybackStateCompat.STATE_NONE, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1f)
                .setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE)
            setPlaybackState(stateBuilder.build())

            setCallback(sessionCallback)
            // Inside apply, sessionToken resolves to the new session's token, while
            // setSessionToken is the service's method; this lets browser clients connect.
            setSessionToken(sessionToken)
        }
    }

    /**
     * The notification's actions and media buttons arrive here through MediaButtonReceiver and are
     * handed to the session, which calls sessionCallback.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        MediaButtonReceiver.handleIntent(mediaSession, intent)
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onGetRoot(
        clientPackageName: String,
        clientUid: Int,
        rootHints: Bundle?
    ): BrowserRoot {
        return BrowserRoot(MY_EMPTY_MEDIA_ROOT_ID, null)
    }

    override fun onLoadChildren(
        parentId: String,
        result: Result<MutableList<MediaBrowserCompat.MediaItem>>
    ) {
        // null sends an empty result, matching the empty root.
        result.sendResult(null)
    }

    /**
     * Cancels the cover load and releases the session and player before the base class tears down.
     */
    override fun onDestroy() {
        Log.d(LOG_TAG, "onDestroy")

        Glide.with(baseContext).clear(targetBmp)
        mediaSession?.release()
        audioPlayer.release()
        super.onDestroy()
    }

    /**
     * Built like the foreground notification, but with a Play action, and posted with notify
     * rather than startForeground. On O and later the channel must exist before it is posted.
     */
    private fun showPausedNotification() {
        mediaSession?.let { session ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) createNotificationChannel()

            val controller = session.controller
            // Callers set session metadata before they call this, so the title and description
            // come from the podcast being paused. A controller that does not read the session's
            // metadata back (as under the test host) falls back to the same metadata.
            val mediaMetadata = controller.metadata ?: getMediaSessionMetadata()
            val description = mediaMetadata.description

            notifBuilder = NotificationCompat.Builder(baseContext, "ku_live_audio_player")
                .setContentTitle(description.title)
                .setContentIntent(controller.sessionActivity)
                .setDeleteIntent(getDeleteIntent())
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setSmallIcon(R.drawable.logo_small)
                .addAction(
                    NotificationCompat.Action(R.drawable.ic_play, "Play", MediaButtonReceiver.buildMediaButtonPendingIntent(baseContext, PlaybackStateCompat.ACTION_PLAY_PAUSE))
                )
                .addAction(
                    NotificationCompat.Action(R.drawable.ic_close_white, "Close", MediaButtonReceiver.buildMediaButtonPendingIntent(baseContext, PlaybackStateCompat.ACTION_STOP))
                )
                .setStyle(
                    androidx.media.app.NotificationCompat.MediaStyle()
                        .setMediaSession(session.sessionToken)
                        .setShowActionsInCompactView(0)
                        .setShowCancelButton(true)
                        .setCancelButtonIntent(getDeleteIntent())
                )

            description.description?.let {
                notifBuilder?.setContentText(
                    it
                )
            }
            bmpCoverArt?.let { notifBuilder?.setLargeIcon(it) }
            playerNotification = notifBuilder?.build()
            playerNotification?.let { NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, it) }
        }
    }

    /**
     * Builds the playing notification with Pause at index 0 and Close at index 1, then makes it
     * the foreground notification.
     */
    private fun startAsForegroundService() {
        mediaSession?.let { mediaSession ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannel()
            }

            val controller = mediaSession.controller
            // The onPlay, onPlayFromMediaId and onPrepared paths set metadata before calling
            // start(), so this reads the current podcast's title and description (or builds the
            // same metadata when the controller does not read it back).
            val mediaMetadata = controller.metadata ?: getMediaSessionMetadata()
            val description = mediaMetadata.description

            notifBuilder = NotificationCompat.Builder(this, "ku_live_audio_player")
                .setContentTitle(description.title)
                .setContentIntent(controller.sessionActivity)
                .setDeleteIntent(getDeleteIntent())
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setSmallIcon(R.drawable.logo_small)
                .addAction(
                    NotificationCompat.Action(R.drawable.ic_pause, "Pause", MediaButtonReceiver.buildMediaButtonPendingIntent(baseContext, PlaybackStateCompat.ACTION_PLAY_PAUSE))
                )
                .addAction(
                    NotificationCompat.Action(R.drawable.ic_close_white, "Close", MediaButtonReceiver.buildMediaButtonPendingIntent(baseContext, PlaybackStateCompat.ACTION_STOP))
                )
                .setStyle(
                    androidx.media.app.NotificationCompat.MediaStyle()
                        .setMediaSession(mediaSession.sessionToken)
                        .setShowActionsInCompactView(0)
                        .setShowCancelButton(true)
                        .setCancelButtonIntent(getDeleteIntent())
                )
            description.description?.let {
                notifBuilder?.setContentText(
                    it
                )
            }
            bmpCoverArt?.let { notifBuilder?.setLargeIcon(it) }
            playerNotification = notifBuilder?.build()
            playerNotification?.let {
                startForeground(NOTIFICATION_ID, it)
            }
        }
    }

    /**
     * The id must match the builders' channel id. Creating a channel that already exists only
     * updates its name and description, so calling this on each notification is harmless.
     * IMPORTANCE_LOW posts without sound.
     */
    private fun createNotificationChannel() {
        val channel = NotificationChannel(
            "ku_live_audio_player",
            "KU Live Audio Player",
            NotificationManager.IMPORTANCE_LOW
        )
        channel.description = "Audio player notifications for KU app"
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Sends ACTION_STOP, so dismissing the notification reaches onStop and stops playback.
     */
    private fun getDeleteIntent(): PendingIntent {
        return MediaButtonReceiver.buildMediaButtonPendingIntent(baseContext, PlaybackStateCompat.ACTION_STOP)
    }

    /**
     * Returns the OR of the allowed action bits for a state. For example, PAUSED yields STOP,
     * PLAY, REWIND, FAST_FORWARD and SEEK_TO; BUFFERING allows only STOP; NONE and any other state
     * fall to the default.
     */
    private fun getMediaSessionActions(state: Int): Long {
        var actions: Long = 0

        when (state) {
            // stopped
            PlaybackStateCompat.STATE_STOPPED -> {
                actions =
                    PlaybackStateCompat.ACTION_PLAY or
                            PlaybackStateCompat.ACTION_REWIND or
                            PlaybackStateCompat.ACTION_FAST_FORWARD or
                            PlaybackStateCompat.ACTION_SEEK_TO
            }

            // playing
            PlaybackStateCompat.STATE_PLAYING -> {
                actions =
                    PlaybackStateCompat.ACTION_STOP or
                            PlaybackStateCompat.ACTION_PAUSE or
                            PlaybackStateCompat.ACTION_REWIND or
                            PlaybackStateCompat.ACTION_FAST_FORWARD or
                            PlaybackStateCompat.ACTION_SEEK_TO
            }

            // paused
            PlaybackStateCompat.STATE_PAUSED -> {
                actions =
                    PlaybackStateCompat.ACTION_STOP or
                            PlaybackStateCompat.ACTION_PLAY or
                            PlaybackStateCompat.ACTION_REWIND or
                            PlaybackStateCompat.ACTION_FAST_FORWARD or
                            PlaybackStateCompat.ACTION_SEEK_TO
            }

            // error
            PlaybackStateCompat.STATE_ERROR -> {
                actions =
                    PlaybackStateCompat.ACTION_PLAY or
                            PlaybackStateCompat.ACTION_REWIND or
                            PlaybackStateCompat.ACTION_FAST_FORWARD or
                            PlaybackStateCompat.ACTION_SEEK_TO
            }

            // streaming in advance of being prepared
            PlaybackStateCompat.STATE_BUFFERING -> {
                actions = PlaybackStateCompat.ACTION_STOP
            }

            // default
            else -> {
                actions =
                    PlaybackStateCompat.ACTION_PLAY or
                            PlaybackStateCompat.ACTION_REWIND or
                            PlaybackStateCompat.ACTION_FAST_FORWARD or
                            PlaybackStateCompat.ACTION_SEEK_TO
            }
        }

        return actions
    }

}
