/*
 * Maps a JSON object with the string keys id and role to a RelatedPartyDto and back, using one
 * shared string adapter for both. Reading collects values into locals, skips unknown keys, and
 * constructs the DTO once the object ends. Writing emits id, then role. Null values or absent keys
 * throw rather than produce a partial object.
 */
package com.orange.omnis.chucknorris.library.invoices.data.model.customerbill

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class RelatedPartyDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RelatedPartyDto>() {
  /**
   * selectName gives 0 for id, 1 for role, and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "role")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  public override fun fromJson(reader: JsonReader): RelatedPartyDto {
    var id: String? = null
    var role: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> role = stringAdapter.fromJson(reader) ?: throw unexpectedNull("role", "role", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only after endObject, so a body holding just id fails here on role.
    return RelatedPartyDto(
        id = id ?: throw missingProperty("id", "id", reader),
        role = role ?: throw missingProperty("role", "role", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RelatedPartyDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("role")
    stringAdapter.toJson(writer, value_.role)
    writer.endObject()
  }

  /**
   * 37 is 21 for the prefix, 15 for RelatedPartyDto and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RelatedPartyDto").append(')') }
}
