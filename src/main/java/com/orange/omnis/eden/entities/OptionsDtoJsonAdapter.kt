/*
 * Reads a JSON object into an OptionsDto and writes one back, handling only the "options" key. Its
 * elements go through the adapter that Moshi supplies for OptionDto.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * A `JsonAdapter` for [OptionsDto].
 */
public class OptionsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OptionsDto>() {
  /**
   * The trailing underscore keeps this name apart from the local options list in fromJson, which
   * would otherwise shadow it.
   */
  private val options_: JsonReader.Options = JsonReader.Options.of("options")

  private val nullableListOfOptionDtoAdapter: JsonAdapter<List<OptionDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java, OptionDto::class.java), emptySet(), "options")

  override fun fromJson(reader: JsonReader): OptionsDto {
    var options: List<OptionDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options_)) {
        // Entries come back exactly as parsed, including any without an id; nothing here filters
        // them.
        0 -> options = nullableListOfOptionDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OptionsDto(
        options = options
    )
  }

  override fun toJson(writer: JsonWriter, value_: OptionsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("options")
    nullableListOfOptionDtoAdapter.toJson(writer, value_.options)
    writer.endObject()
  }

  /**
   * The capacity is only a size hint; "GeneratedJsonAdapter(OptionsDto)" is 32 characters.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("OptionsDto").append(')') }
}
