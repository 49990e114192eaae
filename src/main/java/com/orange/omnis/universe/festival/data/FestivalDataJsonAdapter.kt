/*
 * Converts FestivalData to and from a JSON object with one "universe" key, handing that key's
 * value to Moshi's adapter for FestivalUniverse. Reading keeps the value in a local, skips every
 * other key, then builds FestivalData once the object closes. Writing emits the key and passes the
 * possibly null value to the same adapter.
 */
package com.orange.omnis.universe.festival.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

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
public class FestivalDataJsonAdapter(moshi: Moshi) : JsonAdapter<FestivalData>() {
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("FestivalData").append(')')
  }


  /**
   * selectName returns 0 for "universe" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("universe")

  private val nullableFestivalUniverseAdapter: JsonAdapter<FestivalUniverse?> =
      moshi.adapter(FestivalUniverse::class.java, emptySet(), "universe")

  public override fun fromJson(reader: JsonReader): FestivalData {
    var universe_: FestivalUniverse? = null
    reader.beginObject()
    while(reader.hasNext()) {
      when(reader.selectName(options)) {
        0 -> {
          // A missing or null "universe" leaves universe_ null, so FestivalData gets a null
          // universe. If the key repeats, the last value wins.
          universe_ = nullableFestivalUniverseAdapter.fromJson(reader)
        }
        -1 -> {
          // Both calls are needed: skipName drops the unknown key and skipValue drops its whole
          // value, however deeply nested.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = FestivalData(
      universe = universe_)
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: FestivalData?) {
    if (value_ == null) {
      throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("universe")
    nullableFestivalUniverseAdapter.toJson(writer, value_.universe)
    writer.endObject()
  }
}
