/*
 * Reads and writes LineInformationDto as a JSON object with Moshi. Each of the four fields is
 * handled by a child adapter, and those adapters are fetched from the Moshi instance once, at
 * construction. fromJson gathers the values into locals and uses a bit mask to track whether
 * refreshDate appeared. It then builds the object with the plain constructor or with a cached,
 * defaults-aware reflective constructor. toJson emits the same four keys in a fixed order.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.util.Date

class LineInformationDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LineInformationDto>() {
  /**
   * The order of these names fixes the indexes that selectName returns and fromJson switches on,
   * so reordering them means renumbering the cases.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("heldTelcoMainOffer",
      "balances", "refreshDate", "additionalCharacteristics")

  private val heldTelcoMainOfferDtoAdapter: JsonAdapter<HeldTelcoMainOfferDto> =
      moshi.adapter(HeldTelcoMainOfferDto::class.java, emptySet(), "heldTelcoMainOffer")

  private val listOfBalanceDtoAdapter: JsonAdapter<List<BalanceDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BalanceDto::class.java), emptySet(),
      "balances")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "refreshDate")

  private val nullableListOfAdditionalCharacteristicsDtoAdapter:
      JsonAdapter<List<AdditionalCharacteristicsDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AdditionalCharacteristicsDto::class.java), emptySet(), "additionalCharacteristics")

  /**
   * Looked up on first need and reused afterwards; concurrent first calls may each do the lookup,
   * and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<LineInformationDto>? = null

  override fun fromJson(reader: JsonReader): LineInformationDto {
    reader.beginObject()
    // Starts with all bits set (0xffffffff); clearing bit 2 (value 4) records that refreshDate was
    // present.
    var bitsSet: Int = -1
    var heldTelcoMainOffer: HeldTelcoMainOfferDto? = null
    var balances: List<BalanceDto>? = null
    var refreshDate: Date? = null
    var additionalCharacteristics: List<AdditionalCharacteristicsDto>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required field fails here through unexpectedNull, while an absent key
        // fails after the loop through missingProperty; a repeated key overwrites the earlier
        // value.
        0 -> heldTelcoMainOffer = heldTelcoMainOfferDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("heldTelcoMainOffer", "heldTelcoMainOffer",
            reader)
        1 -> balances = listOfBalanceDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("balances", "balances", reader)
        2 -> {
          refreshDate = nullableDateAdapter.fromJson(reader)
          // -1 and 0xfffffffb yields 0xfffffffb (-5), which is the value the check after the loop
          // looks for.
          bitsSet = bitsSet and 0xfffffffb.toInt()
        }
        3 -> {
          additionalCharacteristics = nullableListOfAdditionalCharacteristicsDtoAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equality means refreshDate was read, so the constructor is called directly; otherwise bit 2
    // is still set and the reflective call lets the class supply refreshDate's default.
    // additionalCharacteristics never changes the mask.
    if (bitsSet == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LineInformationDto(
          heldTelcoMainOffer = heldTelcoMainOffer ?: throw Util.missingProperty("heldTelcoMainOffer", "heldTelcoMainOffer", reader),
          balances = balances ?: throw Util.missingProperty("balances", "balances", reader),
          refreshDate = refreshDate,
          additionalCharacteristics = additionalCharacteristics
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<LineInformationDto> = this.constructorRef ?:
        LineInformationDto::class.java.getDeclaredConstructor(HeldTelcoMainOfferDto::class.java,
        List::class.java, Date::class.java, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // Arguments match the looked-up signature: the four fields, then the mask, then null for the
    // trailing marker parameter.
    return localConstructor.newInstance(
        heldTelcoMainOffer ?: throw Util.missingProperty("heldTelcoMainOffer", "heldTelcoMainOffer", reader),
        balances ?: throw Util.missingProperty("balances", "balances", reader),
        refreshDate,
        additionalCharacteristics,
        bitsSet,
        null
    )
  }

  /**
   * Nullable fields are passed through as null, and whether their key then appears depends on the
   * writer's null-serialization setting.
   */
  override fun toJson(writer: JsonWriter, value_: LineInformationDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("heldTelcoMainOffer")
    heldTelcoMainOfferDtoAdapter.toJson(writer, value_.heldTelcoMainOffer)
    writer.name("balances")
    listOfBalanceDtoAdapter.toJson(writer, value_.balances)
    writer.name("refreshDate")
    nullableDateAdapter.toJson(writer, value_.refreshDate)
    writer.name("additionalCharacteristics")
    nullableListOfAdditionalCharacteristicsDtoAdapter.toJson(writer,
        value_.additionalCharacteristics)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("LineInformationDto").append(')') }
}
