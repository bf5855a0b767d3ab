package digital.wmt.mobile.android.kuathletics.audio

/**
 * Same tag as AudioPlayer, so both log under one filter.
 */
private const val LOG_TAG = "ku_media_player"
private const val MY_EMPTY_MEDIA_ROOT_ID = "empty_root_id"
private const val NOTIF_ID = 43653
