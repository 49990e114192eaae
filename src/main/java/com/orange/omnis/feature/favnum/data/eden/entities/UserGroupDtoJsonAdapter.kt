/*
 * Converts UserGroupDto to and from a JSON object with seven keys, passing strings, ints, the
 * nested PriceDto and both lists to adapters obtained from the Moshi instance. Nested price and
 * list elements are therefore parsed by whatever adapter Moshi supplies for PriceDto and
 * UserGroupNumbersDto. Only nTotalAvailable and nTotalFree are required, and each must appear with
 * a non-null value. Every other key may be absent or null and then stays null in the result.
 * Writing emits all seven keys in declaration order.
 */
package com.orange.omnis.feature.favnum.data.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class UserGroupDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UserGroupDto>() {
  /**
   * The position of each name in this list is the index that selectName returns, and branches 0
   * through 6 in fromJson rely on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "label",
      "optionID",
      "nTotalAvailable",
      "nTotalFree",
      "price",
      "masterOf",
      "memberOf"
  )

  /**
   * One String adapter serves both label and optionID, just as one Int adapter serves both totals.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
     String::class.java,
     emptySet(),
     "label"
    )

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
     Int::class.java,
     emptySet(),
     "nTotalAvailable"
    )

  private val nullablePriceDtoAdapter: JsonAdapter<PriceDto?> = moshi.adapter<PriceDto?>(
     PriceDto::class.java,
     emptySet(),
     "price"
    )

  /**
   * Types.newParameterizedType builds the List<UserGroupNumbersDto> type so Moshi can return a
   * list adapter that reads each element with the UserGroupNumbersDto adapter; this one adapter
   * serves both masterOf and memberOf.
   */
  private val nullableListOfUserGroupNumbersDtoAdapter:
      JsonAdapter<List<UserGroupNumbersDto>?> = moshi.adapter<List<UserGroupNumbersDto>?>(
     Types.newParameterizedType(List::class.java, UserGroupNumbersDto::class.java),
     emptySet(),
     "masterOf"
    )

  /**
   * Each local stays null until its key is read, and for a repeated key the last value wins.
   */
  override fun fromJson(reader: JsonReader): UserGroupDto {
    var label: String? = null
    var optionID: String? = null
    var nTotalAvailable: Int? = null
    var nTotalFree: Int? = null
    var price: PriceDto? = null
    var masterOf: List<UserGroupNumbersDto>? = null
    var memberOf: List<UserGroupNumbersDto>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown names map to -1 and are skipped together with their full value, so extra fields in
      // the input do not break parsing.
      when (reader.selectName(options)) {
        // Unknown name, skip it.
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Successfully parsed property indices in the order
        // that they'll be passed to the constructor.
        0 -> label = nullableStringAdapter.fromJson(reader)
        1 -> optionID = nullableStringAdapter.fromJson(reader)
        // A literal null for a total is rejected here instead of being defaulted to zero.
        2 -> nTotalAvailable = intAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull(
                        "nTotalAvailable",
                        "nTotalAvailable",
                        reader
                        )
        3 -> nTotalFree = intAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull(
                        "nTotalFree",
                        "nTotalFree",
                        reader
                        )
        // A null price, masterOf or memberOf is kept as null, not replaced by an empty object or
        // list.
        4 -> price = nullablePriceDtoAdapter.fromJson(reader)
        5 -> masterOf = nullableListOfUserGroupNumbersDtoAdapter.fromJson(reader)
        6 -> memberOf = nullableListOfUserGroupNumbersDtoAdapter.fromJson(reader)
      }
    }

    // Consume the final endObject token
    reader.endObject()


    // Totals still null here were never present, so for example {"label":"a","nTotalFree":2}
    // throws a missing-property error for nTotalAvailable.
    val result = UserGroupDto(
        label = label,
        optionID = optionID,
            nTotalAvailable = nTotalAvailable
                ?: throw Util.missingProperty(
                        "nTotalAvailable",
                        "nTotalAvailable",
                        reader
                        ),
            nTotalFree = nTotalFree
                ?: throw Util.missingProperty(
                        "nTotalFree",
                        "nTotalFree",
                        reader
                        ),
        price = price,
        masterOf = masterOf,
        memberOf = memberOf
    )

    return result

  }

  override fun toJson(writer: JsonWriter, value_: UserGroupDto?) {
    // Only non-null values are written; wrap the adapter with nullSafe to allow null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)

    writer.name("optionID")
    nullableStringAdapter.toJson(writer, value_.optionID)

    writer.name("nTotalAvailable")
    intAdapter.toJson(writer, value_.nTotalAvailable)

    writer.name("nTotalFree")
    intAdapter.toJson(writer, value_.nTotalFree)

    writer.name("price")
    nullablePriceDtoAdapter.toJson(writer, value_.price)

    // A null list is handed to the list adapter as is, and it writes the list element by element
    // when present.
    writer.name("masterOf")
    nullableListOfUserGroupNumbersDtoAdapter.toJson(writer, value_.masterOf)

    writer.name("memberOf")
    nullableListOfUserGroupNumbersDtoAdapter.toJson(writer, value_.memberOf)

    writer.endObject()
  }

  /**
   * The capacity of 34 is 21 + 12 + 1 characters, the length of the text built.
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(")
  append("UserGroupDto")
    append(')')
  }
}
