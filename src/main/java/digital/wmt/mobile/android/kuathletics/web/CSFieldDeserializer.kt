package digital.wmt.mobile.android.kuathletics.web

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Reads a custom page field's value as the type RestClient casts it to: "event" gives a CSEvent
 * (an object with ID, or a bare id), "image" and "background_image" a CSImage. Any other value is
 * a Boolean when it is true/false and a String when it is another plain value; an object with ID
 * or url is read as CSEvent or CSImage. Whatever else (null, [], false or "" for an object) is null.
 */
class CSFieldDeserializer : JsonDeserializer<CSField> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): CSField? {
        if (!json.isJsonObject) {
            return null
        }
        val obj = json.asJsonObject
        val name = obj.get("field")?.takeIf { it.isJsonPrimitive }?.asString
        val value = obj.get("value")

        val result: Any? = when {
            value == null || value.isJsonNull -> null
            name == "event" -> when {
                value.isJsonObject -> context.deserialize<CSEvent>(value, CSEvent::class.java)
                value.isJsonPrimitive && value.asJsonPrimitive.isNumber -> CSEvent(value.asLong)
                else -> null
            }
            name == "image" || name == "background_image" ->
                if (value.isJsonObject) context.deserialize<CSImage>(value, CSImage::class.java) else null
            value.isJsonPrimitive ->
                if (value.asJsonPrimitive.isBoolean) value.asBoolean else value.asString
            value.isJsonObject -> when {
                value.asJsonObject.has("ID") -> context.deserialize<CSEvent>(value, CSEvent::class.java)
                value.asJsonObject.has("url") -> context.deserialize<CSImage>(value, CSImage::class.java)
                else -> null
            }
            else -> null
        }
        return CSField(name, result)
    }
}
