/*
 * Reads and writes ConsumptionHistoryApiData as JSON with Moshi. fromJson reads fields in any
 * order into local nullables, matching names by index against one options table and skipping
 * unknown names. Each value goes to a per-type adapter built once in the constructor. A bit mask
 * records whether usedValue was present, and that choice decides between the primary constructor
 * and the defaults constructor, which is cached after its first lookup.
 */
package com.orange.omnis.library.consumptionhistory.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConsumptionHistoryApiDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConsumptionHistoryApiData>() {
  /**
   * The order of names here fixes the indices that selectName returns, so reordering this list
   * means changing the when branches in fromJson to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "balanceUsageType", "unit", "usedValue",
      "isMainBalance", "isUnlimited", "validFor", "balanceType", "balanceDisplayLevels")

  /**
   * The last argument is only the field name used in error messages; this one adapter also serves
   * name, balanceUsageType and balanceType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "unit")

  /**
   * javaObjectType requests a boxed Double, so a JSON null can be read back as null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "usedValue")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isMainBalance")

  private val validForAdapter: JsonAdapter<ValidFor> = moshi.adapter(ValidFor::class.java,
      emptySet(), "validFor")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "balanceDisplayLevels")

  /**
   * Holds the defaults constructor after its first reflective lookup; Volatile makes the stored
   * reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<ConsumptionHistoryApiData>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ConsumptionHistoryApiData").append(')')
  }

  override fun fromJson(reader: JsonReader): ConsumptionHistoryApiData {
    var id: String? = null
    var name: String? = null
    var balanceUsageType: String? = null
    var unit: String? = null
    var usedValue: Double? = null
    var isMainBalance: Boolean? = null
    var isUnlimited: Boolean? = null
    var validFor: ValidFor? = null
    var balanceType: String? = null
    var balanceDisplayLevels: List<String>? = null
    // All 32 bits start set. Bit 4 stands for usedValue, the fifth constructor parameter, and it
    // is cleared only when that key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> balanceUsageType = nullableStringAdapter.fromJson(reader)
        // A unit that is present but null fails here as an unexpected null; a unit that is absent
        // is caught later as a missing property.
        3 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit",
            "unit", reader)
        // -1 and 0xffffffef (binary ...11101111) gives 0xffffffef, so the mask records that
        // usedValue was present even when its value is null.
        4 -> {
          usedValue = nullableDoubleAdapter.fromJson(reader)
          // Sometimes usedValue is missing when it should return 0;
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> isMainBalance = nullableBooleanAdapter.fromJson(reader)
        6 -> isUnlimited = nullableBooleanAdapter.fromJson(reader)
        7 -> validFor = validForAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validFor",
            "validFor", reader)
        8 -> balanceType = nullableStringAdapter.fromJson(reader)
        9 -> balanceDisplayLevels = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("balanceDisplayLevels",
            "balanceDisplayLevels", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // usedValue is the only field with a default, so this equality means no default is needed and
    // the primary constructor is called directly; a JSON null for usedValue stays null.
    if (mask0 == 0xffffffef.toInt()) {
      return ConsumptionHistoryApiData(
          id = id,
          name = name,
          balanceUsageType = balanceUsageType,
          unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
          usedValue = usedValue,
          isMainBalance = isMainBalance,
          isUnlimited = isUnlimited,
          validFor = validFor ?: throw Util.missingProperty("validFor", "validFor", reader),
          balanceType = balanceType,
          balanceDisplayLevels = balanceDisplayLevels ?: throw Util.missingProperty("balanceDisplayLevels",
              "balanceDisplayLevels", reader)
      )
    }
    // This is reached only when usedValue was absent. The lookup lists the ten field types plus an
    // Int mask and the marker class, which is the shape of Kotlin's defaults constructor.
    val localConstructor: Constructor<ConsumptionHistoryApiData> = this.constructorRef ?:
        ConsumptionHistoryApiData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, Double::class.javaObjectType,
        Boolean::class.javaObjectType, Boolean::class.javaObjectType, ValidFor::class.java,
        String::class.java, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // With bit 4 still set (mask0 is -1), the constructor replaces the null passed for usedValue
    // with the declared default 0.0; the final null fills the marker slot.
    return localConstructor.newInstance(
        id,
        name,
        balanceUsageType,
        unit ?: throw Util.missingProperty("unit", "unit", reader),
        usedValue,
        isMainBalance,
        isUnlimited,
        validFor ?: throw Util.missingProperty("validFor", "validFor", reader),
        balanceType,
        balanceDisplayLevels ?: throw Util.missingProperty("balanceDisplayLevels",
            "balanceDisplayLevels", reader),
        mask0,
        null
    )
  }

  /**
   * Writes all ten names in declaration order. Nulls go through the nullable adapters, so whether
   * null fields appear depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: ConsumptionHistoryApiData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("balanceUsageType")
    nullableStringAdapter.toJson(writer, value.balanceUsageType)
    writer.name("unit")
    stringAdapter.toJson(writer, value.unit)
    writer.name("usedValue")
    nullableDoubleAdapter.toJson(writer, value.usedValue)
    writer.name("isMainBalance")
    nullableBooleanAdapter.toJson(writer, value.isMainBalance)
    writer.name("isUnlimited")
    nullableBooleanAdapter.toJson(writer, value.isUnlimited)
    writer.name("validFor")
    validForAdapter.toJson(writer, value.validFor)
    writer.name("balanceType")
    nullableStringAdapter.toJson(writer, value.balanceType)
    writer.name("balanceDisplayLevels")
    listOfStringAdapter.toJson(writer, value.balanceDisplayLevels)
    writer.endObject()
  }
}
