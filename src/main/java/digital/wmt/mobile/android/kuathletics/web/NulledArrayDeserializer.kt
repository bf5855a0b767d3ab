package digital.wmt.mobile.android.kuathletics.web

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * The API sends an empty array (or false, or "") where an object is absent. Anything but an
 * object is read as null; an object is read with a plain Gson, since the context would call this
 * deserializer again.
 */
class NulledArrayDeserializer<T> : JsonDeserializer<T> {

    private val gson = Gson()

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): T? {
        if (!json.isJsonObject) {
            return null
        }
        return gson.fromJson(json, typeOfT)
    }
}
