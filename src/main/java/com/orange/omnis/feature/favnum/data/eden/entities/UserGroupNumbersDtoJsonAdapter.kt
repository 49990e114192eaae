/*
 * Reads and writes UserGroupNumbersDto as a JSON object with the keys "id" and "numbers", and
 * hands each value to an adapter that the Moshi instance supplies at construction; unknown keys
 * are skipped when reading.
 */
package com.orange.omnis.feature.favnum.data.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

internal class UserGroupNumbersDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserGroupNumbersDto>() {
  /**
   * The order of the keys sets the indices that selectName returns: 0 for "id", 1 for "numbers"
   * and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "numbers")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableListOfNumberDtoAdapter: JsonAdapter<List<NumberDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NumberDto::class.java),
      emptySet(), "numbers")

  override fun fromJson(reader: JsonReader): UserGroupNumbersDto {
    var id: String? = null
    // A key missing from the input leaves its variable null, and a repeated key keeps its last
    // value.
    var numbers: List<NumberDto>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> numbers = nullableListOfNumberDtoAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return UserGroupNumbersDto(
        id = id,
        numbers = numbers
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserGroupNumbersDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("numbers")
    nullableListOfNumberDtoAdapter.toJson(writer, value_.numbers)
    writer.endObject()
  }

  /**
   * The capacity 41 equals the length of the result: 21 + 19 + 1 characters.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("UserGroupNumbersDto").append(')') }
}
