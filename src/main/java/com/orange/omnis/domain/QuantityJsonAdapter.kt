/*
 * Reads and writes Quantity as a JSON object with "value" and "unit". When a field is missing from
 * the input, the Kotlin default for that field is applied.
 */
package com.orange.omnis.domain

import kotlin.collections.emptySet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class QuantityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Quantity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "unit")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
      emptySet(), "value")

  private val domainUnitAdapter: JsonAdapter<DomainUnit> = moshi.adapter<DomainUnit>(DomainUnit::class.java,
      emptySet(), "unit")

  @Volatile
  private var constructorRef: Constructor<Quantity>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Quantity").append(')')
  }

  override fun fromJson(reader: JsonReader): Quantity {
    // Bit mask with all bits set. Bit 0 is cleared when "value" is read and bit 1 when "unit" is
    // read, so any bit still set marks a field that needs its default.
    var _set__ = -1
    var value_: Double? = 0.0
    var unit: DomainUnit? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown names return -1 and are skipped along with their values. An explicit JSON null for
      // either field throws.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          value_ = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
              "value", reader)
          _set__ = _set__ and 0x1.inv()
        }
        1 -> {
          unit = domainUnitAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit",
              reader)
          _set__ = _set__ and 0x2.inv()
        }
      }
    }
    reader.endObject()
    // Both fields were present only when exactly the two low bits are cleared.
    return if (_set__ == 0xfffffffc.toInt()) {
      Quantity(
          value = value_ as Double,
          unit = unit as DomainUnit
      )
    } else {
      var localConstructor: Constructor<Quantity>? = this.constructorRef
      if (localConstructor == null) {
        // Uses the synthetic defaults constructor, whose extra int mask selects the defaulted
        // parameters. With only "value" present the mask is 0xfffffffe, so bit 1 stays set and
        // unit falls back to EUR(). The lookup is cached, and a race between threads only repeats
        // it.
        localConstructor = Quantity::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
            DomainUnit::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      localConstructor.newInstance(
          value_,
          unit,
          _set__,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value_`: Quantity?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    doubleAdapter.toJson(writer, `value_`.value)
    writer.name("unit")
    domainUnitAdapter.toJson(writer, `value_`.unit)
    writer.endObject()
  }
}
