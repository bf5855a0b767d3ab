/*
 * Listener hooks for buffering, playback time and state changes, each carrying the audio URL.
 */
package digital.wmt.mobile.android.kuathletics.audio

interface AudioPlayerCallback {
    fun onBuffered(percent: Int, audioUrl: String?)
    fun onTimeUpdated(currentMs: Int, totalMs: Int, audioUrl: String?)
    fun onStateChanged(state: Int, audioUrl: String?)
}
