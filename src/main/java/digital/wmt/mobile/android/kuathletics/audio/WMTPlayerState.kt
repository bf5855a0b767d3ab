/*
 * Lists the states WMTAudioPlayer tracks for its MediaPlayer, checked by its canGoTo table.
 */
package digital.wmt.mobile.android.kuathletics.audio

enum class WMTPlayerState {
    STATE_IDLE,
    STATE_INITIALIZED,
    STATE_PREPARING,
    STATE_PREPARED,
    STATE_STARTED,
    STATE_PAUSED,
    STATE_STOPPED,
    STATE_PLAYBACK_COMPLETED,
    STATE_END,
    STATE_ERROR
}
