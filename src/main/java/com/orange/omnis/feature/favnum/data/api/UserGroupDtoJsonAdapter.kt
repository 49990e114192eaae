/*
 * Converts a UserGroupDto to and from a JSON object with Moshi, one field at a time. fromJson
 * matches each key against a fixed options table and stores values in local variables. It builds
 * the object only after the loop, so the order of keys in the input does not matter. The delegate
 * adapters are created once in the constructor, and toJson uses the same delegates to write the
 * seven keys in a fixed order.
 */
package com.orange.omnis.feature.favnum.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("RedundantVisibilityModifier", "unused")
public class UserGroupDtoJsonAdapter(moshi : Moshi) : JsonAdapter<UserGroupDto>() {
  /**
   * The key order here fixes the index that selectName returns, so the branches in fromJson must
   * follow the same order.
   */
  private val options : JsonReader.Options = JsonReader.Options.of("label", "optionID",
      "nTotalAvailable", "nTotalFree", "price", "masterOf", "memberOf")

  /**
   * This adapter is shared by both label and optionID.
   */
  private val nullableStringAdapter : JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  private val intAdapter : JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "nTotalAvailable")

  private val nullablePriceDtoAdapter : JsonAdapter<PriceDto?> =
      moshi.adapter(PriceDto::class.java, emptySet(), "price")

  /**
   * This adapter is shared by masterOf and memberOf. The List element type is built at runtime
   * because a Kotlin List class literal loses its type argument.
   */
  private val nullableListOfUserGroupNumbersDtoAdapter :
      JsonAdapter<List<UserGroupNumbersDto>?> =
          moshi.adapter(
              Types.newParameterizedType(List::class.java, UserGroupNumbersDto::class.java),
      emptySet(), "masterOf")

  /**
   * The capacity 34 is the exact output length: 21 for "GeneratedJsonAdapter(", 12 for the class
   * name and 1 for ')'.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("UserGroupDto").append(')')
  }

  /**
   * Any nullable field that is absent from the input stays null.
   */
  public override fun fromJson(reader : JsonReader): UserGroupDto = reader.run {
    var label : String? = null
    var optionID : String? = null
    var nTotalAvailable : Int? = null
    var nTotalFree : Int? = null
    var price : PriceDto? = null
    var masterOf : List<UserGroupNumbersDto>? = null
    var memberOf : List<UserGroupNumbersDto>? = null

    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> label = nullableStringAdapter.fromJson(this)
        1 -> optionID = nullableStringAdapter.fromJson(this)
        // A JSON null for either count is rejected here, unlike the nullable fields, which accept
        // null.
        2 -> nTotalAvailable = intAdapter.fromJson(this) ?: throw Util.unexpectedNull(
            "nTotalAvailable", "nTotalAvailable", this)
        3 -> nTotalFree = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("nTotalFree",
            "nTotalFree", this)
        4 -> price = nullablePriceDtoAdapter.fromJson(this)
        5 -> masterOf = nullableListOfUserGroupNumbersDtoAdapter.fromJson(this)
        6 -> memberOf = nullableListOfUserGroupNumbersDtoAdapter.fromJson(this)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          // Both calls are needed: skipName consumes the unknown key and skipValue consumes its
          // whole value, including nested objects.
          skipValue()
        }
      }
    }
    endObject()
    // The counts are checked again after the loop because a key may be missing entirely. For
    // example, {"label":"x","nTotalFree":2} fails on nTotalAvailable.
    UserGroupDto(
        label = label,
        optionID = optionID,
        nTotalAvailable = nTotalAvailable ?: throw Util.missingProperty("nTotalAvailable",
            "nTotalAvailable", this),
        nTotalFree = nTotalFree ?: throw Util.missingProperty("nTotalFree", "nTotalFree", this),
        price = price,
        masterOf = masterOf,
        memberOf = memberOf
    )
  }

  /**
   * A null top-level value is refused, so callers wanting null must wrap the adapter with
   * nullSafe(). A null field such as price is still written through its delegate, and whether it
   * shows up depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer : JsonWriter, value : UserGroupDto?): Unit = writer.run {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    beginObject()
    name("label")
    nullableStringAdapter.toJson(writer, value.label)

    name("optionID")
    nullableStringAdapter.toJson(writer, value.optionID)

    name("nTotalAvailable")
    intAdapter.toJson(writer, value.nTotalAvailable)

    name("nTotalFree")
    intAdapter.toJson(writer, value.nTotalFree)

    name("price")
    nullablePriceDtoAdapter.toJson(writer, value.price)

    name("masterOf")
    nullableListOfUserGroupNumbersDtoAdapter.toJson(writer, value.masterOf)

    name("memberOf")
    nullableListOfUserGroupNumbersDtoAdapter.toJson(writer, value.memberOf)

    endObject()
  }
}
