/*
 * Converts between JSON objects and BalanceDto values for Moshi. fromJson reads the four members
 * in any order and skips unknown names. It calls the constructor directly, with no mask or
 * reflection, because every parameter is passed explicitly. list must be present and non-null,
 * while the other three may be null or absent. toJson writes all four in one fixed order.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [BalanceDto].
 */
public class BalanceDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BalanceDto>() {
  /**
   * Indexes 0 to 3 here are the branch numbers matched in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dashboardGauges",
      "dashboardPanel", "categories", "list")

  /**
   * Serves both dashboardGauges and dashboardPanel.
   */
  private val nullableListOfBalanceInfoDtoAdapter: JsonAdapter<List<BalanceInfoDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BalanceInfoDto::class.java),
      emptySet(), "dashboardGauges")

  private val nullableListOfCategoryDtoAdapter: JsonAdapter<List<CategoryDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CategoryDto::class.java),
      emptySet(), "categories")

  /**
   * Same element type as the nullable list adapter, kept for the required list member; a null
   * result is rejected at the call site.
   */
  private val listOfBalanceInfoDtoAdapter: JsonAdapter<List<BalanceInfoDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BalanceInfoDto::class.java),
      emptySet(), "list")

  override fun fromJson(reader: JsonReader): BalanceDto {
    var dashboardGauges: List<BalanceInfoDto>? = null
    var dashboardPanel: List<BalanceInfoDto>? = null
    var categories: List<CategoryDto>? = null
    var list: List<BalanceInfoDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dashboardGauges = nullableListOfBalanceInfoDtoAdapter.fromJson(reader)
        1 -> dashboardPanel = nullableListOfBalanceInfoDtoAdapter.fromJson(reader)
        2 -> categories = nullableListOfCategoryDtoAdapter.fromJson(reader)
        // An explicit null fails here as unexpectedNull, while a missing list fails after
        // endObject as missingProperty. A repeated name simply overwrites the earlier value.
        3 -> list = listOfBalanceInfoDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("list", "list", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BalanceDto(
        dashboardGauges = dashboardGauges,
        dashboardPanel = dashboardPanel,
        categories = categories,
        list = list ?: throw Util.missingProperty("list", "list", reader)
    )
  }

  /**
   * Null optional lists are written through the nullable adapters, so whether they appear as null
   * or are left out follows the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: BalanceDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dashboardGauges")
    nullableListOfBalanceInfoDtoAdapter.toJson(writer, value_.dashboardGauges)
    writer.name("dashboardPanel")
    nullableListOfBalanceInfoDtoAdapter.toJson(writer, value_.dashboardPanel)
    writer.name("categories")
    nullableListOfCategoryDtoAdapter.toJson(writer, value_.categories)
    writer.name("list")
    listOfBalanceInfoDtoAdapter.toJson(writer, value_.list)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("BalanceDto").append(')') }
}
