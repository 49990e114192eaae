/*
 * Converts TokenDto to and from a JSON object with the keys "token" and "user", both required and
 * non-null. The options table maps each key to an index that fromJson branches on, and each value
 * is passed to an adapter taken from the Moshi instance given to the constructor. toJson writes
 * both keys in a fixed order.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@kotlin.Suppress("DEPRECATION")
public class TokenDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TokenDto>() {
  /**
   * selectName returns 0 for "token" and 1 for "user" because of this order, so reordering these
   * names would swap which field each branch in fromJson fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token", "user")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "token")

  private val identityDtoAdapter: JsonAdapter<IdentityDto> = moshi.adapter(IdentityDto::class.java,
      emptySet(), "user")

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("TokenDto").append(')') }

  public override fun fromJson(reader: JsonReader): TokenDto {
    var token: String? = null
    var user: IdentityDto? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null for either key throws here straight away, while an absent key throws
      // only after the object is closed. A repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        1 -> user = identityDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TokenDto(
        token = token ?: throw Util.missingProperty("token", "token", reader),
        user = user ?: throw Util.missingProperty("user", "user", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: TokenDto?) {
    // Null is rejected rather than written as JSON null, so callers that need null wrap this
    // adapter with nullSafe(), which handles null before this method runs.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("user")
    identityDtoAdapter.toJson(writer, value_.user)
    writer.endObject()
  }
}
