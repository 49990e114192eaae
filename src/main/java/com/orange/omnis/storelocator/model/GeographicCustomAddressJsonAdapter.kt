/*
 * Converts between JSON objects and GeographicCustomAddress for Moshi. Six fields go through a
 * nullable String adapter, so a JSON null or an absent key leaves them null. countryCode uses a
 * non-null adapter, so it must be present and non-null. fromJson collects values into locals while
 * reading keys in any order, skips unknown keys and builds the object only after endObject. toJson
 * writes the keys in options order and passes null optional values to the nullable adapter.
 */
package com.orange.omnis.storelocator.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class GeographicCustomAddressJsonAdapter(moshi: Moshi) : JsonAdapter<GeographicCustomAddress>() {

  /**
   * Indices 0 to 6 must line up with the when branches in fromJson; countryCode is index 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "subAddress", "city",
      "country", "countryCode", "stateOrProvince0", "stateOrProvince1")

  /**
   * Both adapters handle String. This one accepts null and the other rejects it, and that split is
   * what makes countryCode required.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "address")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "countryCode")

  override fun fromJson(reader: JsonReader) = reader.run {
    var address: String? = null
    var subAddress: String? = null
    var city: String? = null
    var country: String? = null
    var countryCode: String? = null
    var stateOrProvince0: String? = null
    var stateOrProvince1: String? = null

    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> address = nullableStringAdapter.fromJson(this)
        1 -> subAddress = nullableStringAdapter.fromJson(this)
        2 -> city = nullableStringAdapter.fromJson(this)
        3 -> country = nullableStringAdapter.fromJson(this)
        // A JSON null for countryCode throws unexpectedNull immediately, while a null for any
        // other key is simply stored.
        4 -> countryCode = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("countryCode",
            "countryCode", this)
        5 -> stateOrProvince0 = nullableStringAdapter.fromJson(this)
        6 -> stateOrProvince1 = nullableStringAdapter.fromJson(this)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()

    // Only countryCode can fail here, with missingProperty, when its key never appeared. Optional
    // fields that were never set stay null.
    GeographicCustomAddress(address, subAddress, city, country, countryCode ?:
        throw Util.missingProperty("countryCode", "countryCode", this), stateOrProvince0,
        stateOrProvince1)
  }

  override fun toJson(writer: JsonWriter, value: GeographicCustomAddress?) {
    if (value == null) {
      // A null value is rejected rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.run {
      beginObject()
      name("address")
      nullableStringAdapter.toJson(this, value.address)

      name("subAddress")
      nullableStringAdapter.toJson(this, value.subAddress)

      name("city")
      nullableStringAdapter.toJson(this, value.city)

      name("country")
      nullableStringAdapter.toJson(this, value.country)

      name("countryCode")
      stringAdapter.toJson(this, value.countryCode)

      name("stateOrProvince0")
      nullableStringAdapter.toJson(this, value.stateOrProvince0)

      name("stateOrProvince1")
      nullableStringAdapter.toJson(this, value.stateOrProvince1)

      endObject()
    }
  }

  /**
   * The capacity 45 is the exact length of the result: 21 characters for the prefix, 23 for the
   * class name and 1 for ")".
   */
  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("GeographicCustomAddress").append(')')
  }
}
