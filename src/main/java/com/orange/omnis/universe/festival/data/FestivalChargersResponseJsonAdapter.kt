/*
 * Decodes and encodes FestivalChargersResponse, whose two parameters both have defaults. fromJson
 * records in a bit mask which keys appeared. When both keys appear, it calls the constructor
 * directly. Otherwise it calls the synthetic defaults constructor through reflection, so Kotlin
 * fills in the missing values. That constructor is looked up once and then cached.
 */
package com.orange.omnis.universe.festival.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated Moshi adapter for [FestivalChargersResponse].
 */
class FestivalChargersResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FestivalChargersResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("updated", "chargers")
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "updated")
  private val nullableListOfFestivalChargerAdapter: JsonAdapter<List<FestivalCharger>?> =
      moshi.adapter<List<FestivalCharger>?>(Types.newParameterizedType(List::class.java,
      FestivalCharger::class.java), emptySet(), "chargers")

  /**
   * The field is volatile so that a constructor cached by one thread is seen by the others; if two
   * first calls overlap, each may look the constructor up, which only repeats work.
   */
  @Volatile
  private var constructorRef: Constructor<FestivalChargersResponse>? = null

  override fun fromJson(reader: JsonReader): FestivalChargersResponse {
    // All bits start set. Clearing bit 0 marks updated as read and clearing bit 1 marks chargers
    // as read; if only updated is read, the mask becomes 0xfffffffe.
    var mask0 = -1
    var updated: String? = null
    var chargers: List<FestivalCharger>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          updated = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          chargers = nullableListOfFestivalChargerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both bits are cleared, so both keys were present, even if their values were
    // null.
    return if (mask0 == 0xfffffffc.toInt()) {
      // Both defaulted parameters were read, so the primary constructor is used directly
      FestivalChargersResponse(
          updated = updated,
          chargers = chargers,
      )
    } else {
      // The lookup asks for the two fields, an Int mask that tells Kotlin which defaults to apply,
      // and the marker type that picks out the synthetic constructor.
      val localConstructor: Constructor<FestivalChargersResponse> = this.constructorRef ?: run {
        FestivalChargersResponse::class.java.getDeclaredConstructor(String::class.java,
            List::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
          this@FestivalChargersResponseJsonAdapter.constructorRef = this
        }
      }
      // Passing mask0 unchanged makes each parameter whose bit is still set take its default of
      // null, and the final null fills the marker slot.
      localConstructor.newInstance(
          updated,
          chargers,
          mask0,
          null
      )
    }
  }


  override fun toJson(writer: JsonWriter, value_: FestivalChargersResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("updated")
    nullableStringAdapter.toJson(writer, value_.updated)
    writer.name("chargers")
    nullableListOfFestivalChargerAdapter.toJson(writer, value_.chargers)
    writer.endObject()
  }


  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("FestivalChargersResponse").append(')')
  }
}
