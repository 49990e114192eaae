/*
 * Converts LinkedHeldTelcoMainOfferDto to and from a JSON object with Moshi. fromJson collects the
 * four keys into nullable locals and skips unknown keys with their values. It then calls the
 * constructor directly, since no parameter has a default. toJson writes all four keys in the same
 * order. identifier and productOfferingName are required; the other two may be null or absent.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LinkedHeldTelcoMainOfferDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LinkedHeldTelcoMainOfferDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("identifier",
      "productOfferingName", "productOfferingId", "dashboardType")

  private val offerIdentifierDtoAdapter: JsonAdapter<OfferIdentifierDto> =
      moshi.adapter(OfferIdentifierDto::class.java, emptySet(), "identifier")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productOfferingName")

  /**
   * Shared by both nullable string fields, productOfferingId and dashboardType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "productOfferingId")

  override fun fromJson(reader: JsonReader): LinkedHeldTelcoMainOfferDto {
    var identifier: OfferIdentifierDto? = null
    var productOfferingName: String? = null
    var productOfferingId: String? = null
    var dashboardType: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Case numbers are positions in options, and a repeated key overwrites the value read
      // earlier.
      when (reader.selectName(options)) {
        // A JSON null for a required field raises unexpectedNull at once; an absent key is caught
        // after the loop by missingProperty.
        0 -> identifier = offerIdentifierDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("identifier", "identifier", reader)
        1 -> productOfferingName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("productOfferingName", "productOfferingName", reader)
        // For the nullable fields, both a JSON null and a missing key leave the local null.
        2 -> productOfferingId = nullableStringAdapter.fromJson(reader)
        3 -> dashboardType = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"identifier":{...},"productOfferingName":"x"} this yields an object whose
    // productOfferingId and dashboardType are null.
    return LinkedHeldTelcoMainOfferDto(
        identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
        productOfferingName = productOfferingName ?: throw
            Util.missingProperty("productOfferingName", "productOfferingName", reader),
        productOfferingId = productOfferingId,
        dashboardType = dashboardType
    )
  }

  /**
   * A null value throws instead of writing JSON null, so callers needing null output must wrap
   * this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: LinkedHeldTelcoMainOfferDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identifier")
    offerIdentifierDtoAdapter.toJson(writer, value_.identifier)
    writer.name("productOfferingName")
    stringAdapter.toJson(writer, value_.productOfferingName)
    writer.name("productOfferingId")
    nullableStringAdapter.toJson(writer, value_.productOfferingId)
    writer.name("dashboardType")
    nullableStringAdapter.toJson(writer, value_.dashboardType)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("LinkedHeldTelcoMainOfferDto").append(')') }
}
