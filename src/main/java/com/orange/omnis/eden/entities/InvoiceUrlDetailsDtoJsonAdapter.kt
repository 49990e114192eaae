/*
 * Maps InvoiceUrlDetailsDto to a JSON object with url and urlType, and back again. Both fields are
 * required, so fromJson throws when either is JSON null or missing, and it skips any other names.
 * toJson writes url and then urlType, and it rejects a null instance.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class InvoiceUrlDetailsDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InvoiceUrlDetailsDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "urlType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "url")

  /**
   * Looked up with the primitive int class, unlike the boxed type used for the optional urlType in
   * InvoiceDtoJsonAdapter, because urlType here is non-null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "urlType")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("InvoiceUrlDetailsDto").append(')') }

  override fun fromJson(reader: JsonReader): InvoiceUrlDetailsDto {
    var url: String? = null
    var urlType: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        // The order of url and urlType in the input does not matter. If a name is repeated, the
        // last occurrence wins.
        1 -> urlType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlType",
            "urlType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InvoiceUrlDetailsDto(
        url = url ?: throw Util.missingProperty("url", "url", reader),
        urlType = urlType ?: throw Util.missingProperty("urlType", "urlType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InvoiceUrlDetailsDto?) {
    // Rejecting null keeps the output an object with both keys. Writing a null instance needs a
    // nullSafe() wrapper around this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("urlType")
    intAdapter.toJson(writer, value_.urlType)
    writer.endObject()
  }
}
