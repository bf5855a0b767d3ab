package digital.wmt.mobile.android.kuathletics.web

/**
 * A page built of blocks; each block is a type and a list of named fields.
 */
data class CustomPageGson(
    val data: CustomPageDataGson?
)

data class CustomPageDataGson(
    val blocks: List<CustomPageBlockGson>?
)

data class CustomPageBlockGson(
    val type: String?,
    val fields: List<CSField>?
)

/**
 * value is a String, a Boolean, a CSEvent or a CSImage, as CSFieldDeserializer reads it.
 */
data class CSField(
    val field: String?,
    val value: Any?
)

/**
 * An event linked from a page; ID is the event's id.
 */
data class CSEvent(
    val ID: Long?
)

data class CSImage(
    val url: String?
)
