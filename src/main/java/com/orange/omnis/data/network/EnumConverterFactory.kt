package com.orange.omnis.data.network

import com.squareup.moshi.Json
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Retrofit asks this factory only for enum types; returning null for other types lets the next
 * converter handle them.
 */
class EnumConverterFactory : Converter.Factory() {

    // Converts an enum to its @Json name when present, otherwise to its toString() value
    override fun stringConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit):
            Converter<*, String>? = (type as? Class<*>)?.takeIf { it.isEnum }?.let {
        // If reflection fails or the constant has no @Json annotation, the value falls back to
        // toString().
        Converter<Enum<*>, String> { enum ->
            enum.runCatching { (type as Class<*>).getField(name).getAnnotation(Json::class.java)?.name }.getOrNull() ?: enum.toString()
        }
    }
}
