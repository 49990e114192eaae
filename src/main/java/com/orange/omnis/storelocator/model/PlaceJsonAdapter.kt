/*
 * Converts Place to and from JSON, delegating each field to an adapter Moshi supplies for its
 * type. fromJson collects fields in any order, skips unknown keys and insists on
 * geographicLocation, while the address and access information may be absent or null. toJson
 * requires a non-null Place and writes all three names in declaration order.
 */
package com.orange.omnis.storelocator.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class PlaceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Place>() {
  private val options: JsonReader.Options = JsonReader.Options.of("geographicLocation",
      "geographicCustomAddress", "accessInformation")

  /**
   * This adapter serves only the required field, and fromJson rejects any null it returns.
   */
  private val geographicLocationAdapter: JsonAdapter<GeographicLocation> =
      moshi.adapter(GeographicLocation::class.java, kotlin.collections.emptySet(),
      "geographicLocation")

  private val nullableGeographicCustomAddressAdapter:
      JsonAdapter<GeographicCustomAddress?> = moshi.adapter(GeographicCustomAddress::class.java,
      kotlin.collections.emptySet(), "geographicCustomAddress")

  private val nullableAccessInformationAdapter: JsonAdapter<AccessInformation?> =
      moshi.adapter(AccessInformation::class.java, kotlin.collections.emptySet(),
      "accessInformation")

  override fun toString(): String = "GeneratedJsonAdapter(" + "Place" + ")"

  override fun fromJson(reader: JsonReader): Place {
    var geographicLocation: GeographicLocation? = null
    var geographicCustomAddress: GeographicCustomAddress? = null
    var accessInformation: AccessInformation? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for geographicLocation fails here with unexpectedNull, before the
        // rest of the object is read.
        0 -> geographicLocation = geographicLocationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("geographicLocation",
            "geographicLocation", reader)
        // A null value and an absent key both leave this field null in the resulting Place.
        1 -> geographicCustomAddress = nullableGeographicCustomAddressAdapter.fromJson(reader)
        2 -> accessInformation = nullableAccessInformationAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared fails with missingProperty instead. So {} throws missingProperty,
    // while {"geographicLocation":null} throws unexpectedNull.
    return Place(
        geographicLocation = geographicLocation ?: throw
            Util.missingProperty("geographicLocation",
            "geographicLocation", reader),
        geographicCustomAddress = geographicCustomAddress,
        accessInformation = accessInformation
    )
  }

  override fun toJson(writer: JsonWriter, value_: Place?) {
    if (value_ == null) {
      // Callers that may pass null must wrap this adapter with nullSafe(), which handles null
      // before this method runs.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("geographicLocation")
    geographicLocationAdapter.toJson(writer, value_.geographicLocation)

    writer.name("geographicCustomAddress")
    nullableGeographicCustomAddressAdapter.toJson(writer, value_.geographicCustomAddress)

    writer.name("accessInformation")
    nullableAccessInformationAdapter.toJson(writer, value_.accessInformation)

    writer.endObject()
  }
}
