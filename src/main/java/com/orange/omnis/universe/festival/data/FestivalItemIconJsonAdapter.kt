/*
 * Reads and writes FestivalItemIcon as a JSON object with the keys "default" and "dark". Reading
 * walks the names through options, stores matches in locals and skips unknown keys. "default" must
 * be present and non-null, while "dark" may be null or absent. Writing emits "default" and then
 * "dark".
 */
package com.orange.omnis.universe.festival.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * GENERATED CODE
 */
@Suppress(
    "DEPRECATION",
    "RedundantVisibilityModifier",
    "FunctionName",
    "FunctionMaxLength",
    "NestedLambdaShadowedImplicitParameter",
    "RedundantNullableReturnType",
    "ConvertToStringTemplate",
    "RedundantLambdaArrow",
    "JoinDeclarationAndAssignment"
)
public class FestivalItemIconJsonAdapter(moshi: Moshi) : JsonAdapter<FestivalItemIcon>() {
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FestivalItemIcon").append(')')
  }


  /**
   * Index 0 is "default", 1 is "dark" and -1 is any other name, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("default", "dark")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "default")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "dark")

  public override fun fromJson(reader: JsonReader): FestivalItemIcon {
    var default_: String? = null
    var dark_: String? = null
    reader.beginObject()
    while(reader.hasNext()) {
      when(reader.selectName(options)) {
        0 -> {
          default_ = stringAdapter.fromJson(reader)
          // An explicit JSON null for "default" fails here with unexpectedNull, which is a
          // separate error from the key being absent.
          if (default_ == null) {
              throw Util.unexpectedNull("default", "default", reader)
          }
        }
        // A null or absent "dark" leaves dark_ null. If the key repeats, the last value wins.
        1 -> dark_ = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The check for an absent "default" runs only after the object closes. For example,
    // {"dark":"x"} throws missingProperty, while {"default":"a"} yields dark = null.
    var result = FestivalItemIcon(
      default = default_ ?: throw Util.missingProperty("default", "default", reader),
      dark = dark_)

    return result
  }

  public override fun toJson(writer: JsonWriter, value_: FestivalItemIcon?) {
    if (value_ == null) {
      throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("default")
    stringAdapter.toJson(writer, value_.default)
    writer.name("dark")
    nullableStringAdapter.toJson(writer, value_.dark)
    writer.endObject()
  }
}
