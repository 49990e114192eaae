package com.orange.omnis.flamingo.entities

import cg.X_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import ke.i_2
import me.c_2

public class OptionIdDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OptionIdDto>() {
  /**
   * The single name maps to index 0 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, X_2.e(),
      "id")

  /**
   * Capacity 33 is exact: 21 + 11 + 1 characters.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("OptionIdDto").append(')')
  }

  public override fun fromJson(reader: JsonReader): OptionIdDto {
    var id: String? = null

    reader.c()
    while (reader.k()) {
      when (reader.L(options)) {
        // A JSON null id throws here. A missing id throws after the loop.
        0 -> id = stringAdapter.fromJson(reader) ?:
            throw c_2.x("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.Y()
          reader.Z()
        }
      }
    }
    reader.i()
    return OptionIdDto(
        id = id ?: throw c_2.o("id", "id", reader)
    )
  }

  public override fun toJson(writer: i_2, value_: OptionIdDto?) {
    // Null values are refused, and the message points callers to nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.d()
    writer.p("id")
    stringAdapter.toJson(writer, value_.id)

    writer.l()
  }
}
