/*
 * Converts PreferredNumbersOptionsDto to and from JSON objects with Moshi. Reading makes one pass
 * over the keys and maps each one through a fixed name table to a delegate adapter, which is
 * obtained from Moshi at construction. Values are kept in locals until the closing brace, so the
 * required identifierRole can be checked before the object is built. Writing emits all eight
 * properties in declared order through the same delegates.
 */
package com.orange.omnis.feature.favnum.data.flamingo.api

import kotlin.collections.emptySet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

public class PreferredNumbersOptionsDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<PreferredNumbersOptionsDto>() {
  /**
   * Key indices follow this order and must match the when branches in fromJson: for example
   * "masterIdentifier" selects 5 and an unlisted key selects -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "identifierRole",
      "productOfferingName", "productOfferingDescription", "maxQuantityOfAvailableMembers",
      "masterIdentifier", "priceRangeLevels", "preferredNumbers")

  /**
   * Shared by id, productOfferingName and productOfferingDescription; the trailing name only
   * labels lookup errors, and a JSON null reads as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "identifierRole")

  /**
   * javaObjectType asks for the boxed Integer adapter, so a JSON null becomes a null Int instead
   * of an error.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "maxQuantityOfAvailableMembers")

  private val nullableIdentifierDtoAdapter: JsonAdapter<IdentifierDto?> =
      moshi.adapter(IdentifierDto::class.java, emptySet(), "masterIdentifier")

  /**
   * Types.newParameterizedType builds List<PriceRangeLevelsDto>, so each element goes through
   * whatever adapter Moshi resolves for PriceRangeLevelsDto.
   */
  private val nullableListOfPriceRangeLevelsDtoAdapter:
      JsonAdapter<List<PriceRangeLevelsDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PriceRangeLevelsDto::class.java),
      emptySet(), "priceRangeLevels")

  private val nullableListOfPreferredNumbersDtoAdapter:
      JsonAdapter<List<PreferredNumbersDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PreferredNumbersDto::class.java),
      emptySet(), "preferredNumbers")

  override fun fromJson(reader: JsonReader): PreferredNumbersOptionsDto {
    var id: String? = null
    var identifierRole: String? = null
    var productOfferingName: String? = null
    var productOfferingDescription: String? = null
    var maxQuantityOfAvailableMembers: Int? = null
    var masterIdentifier: IdentifierDto? = null
    var priceRangeLevels: List<PriceRangeLevelsDto>? = null
    var preferredNumbers: List<PreferredNumbersDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for identifierRole throws a JsonDataException naming the property;
        // a key that is absent is only caught later, at construction.
        1 -> identifierRole = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identifierRole",
            "identifierRole", reader)
        2 -> productOfferingName = nullableStringAdapter.fromJson(reader)
        3 -> productOfferingDescription = nullableStringAdapter.fromJson(reader)
        4 -> maxQuantityOfAvailableMembers = nullableIntAdapter.fromJson(reader)
        5 -> masterIdentifier = nullableIdentifierDtoAdapter.fromJson(reader)
        6 -> priceRangeLevels = nullableListOfPriceRangeLevelsDtoAdapter.fromJson(reader)
        7 -> preferredNumbers = nullableListOfPreferredNumbersDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects or arrays, so a key such
          // as "extra":{"a":1} is ignored entirely.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader sits past this object, which a surrounding list
    // reader needs before it reads its next element.
    reader.endObject()
    // If identifierRole never appeared, missingProperty throws instead of building the object; a
    // key repeated in the JSON keeps its last value.
    return PreferredNumbersOptionsDto(
        id = id,
        identifierRole = identifierRole ?: throw Util.missingProperty("identifierRole", "identifierRole", reader),
        productOfferingName = productOfferingName,
        productOfferingDescription = productOfferingDescription,
        maxQuantityOfAvailableMembers = maxQuantityOfAvailableMembers,
        masterIdentifier = masterIdentifier,
        priceRangeLevels = priceRangeLevels,
        preferredNumbers = preferredNumbers,
    )
  }

  override fun toJson(writer: JsonWriter, value_: PreferredNumbersOptionsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written, null or not; whether null-valued keys actually appear depends on the
    // writer's serializeNulls setting.
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("identifierRole")
    stringAdapter.toJson(writer, value_.identifierRole)
    writer.name("productOfferingName")
    nullableStringAdapter.toJson(writer, value_.productOfferingName)
    writer.name("productOfferingDescription")
    nullableStringAdapter.toJson(writer, value_.productOfferingDescription)
    writer.name("maxQuantityOfAvailableMembers")
    nullableIntAdapter.toJson(writer, value_.maxQuantityOfAvailableMembers)
    writer.name("masterIdentifier")
    nullableIdentifierDtoAdapter.toJson(writer, value_.masterIdentifier)
    writer.name("priceRangeLevels")
    nullableListOfPriceRangeLevelsDtoAdapter.toJson(writer, value_.priceRangeLevels)
    writer.name("preferredNumbers")
    nullableListOfPreferredNumbersDtoAdapter.toJson(writer, value_.preferredNumbers)
    writer.endObject()
  }

  /**
   * Capacity 48 is exactly the length of the result: 21 for the prefix, 26 for the class name and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("PreferredNumbersOptionsDto").append(')') }
}
