/*
 * Reads and writes a UserGroupNumbersDto as a JSON object with the keys id and numbers. fromJson
 * skips unknown keys and leaves missing keys null, so an empty object {} yields
 * UserGroupNumbersDto(null, null). toJson writes both keys in that order.
 */
package com.orange.omnis.feature.favnum.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("RedundantVisibilityModifier", "unused")
public class UserGroupNumbersDtoJsonAdapter(moshi : Moshi) :
    JsonAdapter<UserGroupNumbersDto>() {
  /**
   * Index 0 is id and index 1 is numbers, and the branches in fromJson depend on this order.
   */
  private val options : JsonReader.Options = JsonReader.Options.of("id", "numbers")

  private val nullableStringAdapter : JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableListOfNumberDtoAdapter : JsonAdapter<List<NumberDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NumberDto::class.java), emptySet(),
      "numbers")

  /**
   * 41 is 21 for the prefix, plus 19 for the class name, plus 1 for ')'.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("UserGroupNumbersDto").append(')')
  }

  public override fun fromJson(reader : JsonReader): UserGroupNumbersDto = reader.run {
    var id : String? = null
    var numbers : List<NumberDto>? = null

    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(this)
        1 -> numbers = nullableListOfNumberDtoAdapter.fromJson(this)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    UserGroupNumbersDto(
        id = id,
        numbers = numbers
    )
  }

  public override fun toJson(writer : JsonWriter, value : UserGroupNumbersDto?): Unit =
      writer.run {
    // A null top-level value throws here, so callers wanting null must use nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    beginObject()
    name("id")
    nullableStringAdapter.toJson(writer, value.id)

    name("numbers")
    nullableListOfNumberDtoAdapter.toJson(writer, value.numbers)

    endObject()
  }
}
