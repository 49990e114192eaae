/*
 * Reads and writes BillDocumentDto as a JSON object with Moshi, using a nullable String adapter
 * for id and url, a null-rejecting one for urlType and a list adapter for urlTokens. fromJson
 * records in mask0 whether urlTokens appeared, then builds the object through the plain
 * constructor when it did, or through a constructor found by reflection when it did not, so the
 * data class default applies. urlType must be present and non-null or the read fails.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("unused")
class BillDocumentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BillDocumentDto>() {

  /**
   * Holds the defaults constructor after its first lookup; volatile makes a stored reference
   * visible to other threads, and concurrent first reads may each look it up and store it.
   */
  @Volatile
  private var constructorRef: Constructor<BillDocumentDto>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "urlType",
      "urlTokens")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "urlType")

  private val nullableListOfUrlTokenDtoAdapter: JsonAdapter<List<UrlTokenDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UrlTokenDto::class.java),
          emptySet(), "urlTokens")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BillDocumentDto").append(')')
    }

  override fun fromJson(reader: JsonReader): BillDocumentDto {
    var id: String? = null
    var url: String? = null
    var urlType: String? = null
    var urlTokens: List<UrlTokenDto>? = null
    // A cleared bit marks a defaulted parameter that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> url = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for urlType fails here, while a missing key is only caught when
        // the object is built.
        2 -> urlType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("urlType",
            "urlType", reader)
        3 -> {
          urlTokens = nullableListOfUrlTokenDtoAdapter.fromJson(reader)
          // Bit 3 matches the position of urlTokens among the constructor parameters; it is
          // cleared even for a JSON null, so an explicit null is kept rather than replaced by the
          // default.
          mask0 = mask0 and (1 shl 3).inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with urlTokens present, mask0 is -1 with bit 3 cleared, which equals (1 shl
    // 3).inv(), so every parameter was supplied and the ordinary constructor suffices.
    if (mask0 == (1 shl 3).inv()) {
      return BillDocumentDto(
          id = id,
          url = url,
          urlType = urlType ?: throw missingProperty("urlType", "urlType", reader),
          urlTokens = urlTokens
      )
    } else {
      // Missing defaulted properties go through the synthetic defaults constructor
      val localConstructor: Constructor<BillDocumentDto> = this.constructorRef
          ?: BillDocumentDto::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, List::class.java,
              Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // A mask0 that still has bit 3 set tells this constructor to use the default for urlTokens;
      // the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          id,
          url,
          urlType ?: throw missingProperty("urlType", "urlType", reader),
          urlTokens,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BillDocumentDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("urlType")
    stringAdapter.toJson(writer, value_.urlType)
    writer.name("urlTokens")
    nullableListOfUrlTokenDtoAdapter.toJson(writer, value_.urlTokens)
    writer.endObject()
  }
}
