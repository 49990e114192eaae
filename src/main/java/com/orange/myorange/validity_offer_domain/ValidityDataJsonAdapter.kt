/*
 * Converts ValidityData to and from JSON objects with Moshi. fromJson matches each key against
 * options, reads the value with a delegate adapter for its type, and marks in a bit mask which of
 * the nine properties appeared. toJson writes the properties in a fixed order. The delegates are
 * fetched once, when the adapter is built, and the reflective constructor used for incomplete
 * objects is looked up lazily and cached.
 */
package com.orange.myorange.validity_offer_domain

import com.orange.omnis.domain.Quantity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

@Suppress("unused")
public class ValidityDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ValidityData>() {
  /**
   * selectName returns the index in this list, so the order must match the when branches in
   * fromJson; for example, "balance" gives 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("expiryDate", "remainingDays",
      "expired", "serviceClass", "bundledNumber", "disconnectionDate", "balance",
      "formattedBalance", "activationDate")

  /**
   * Each delegate serves every field of its type: dates serve expiryDate and disconnectionDate,
   * and the boolean and string adapters each serve two fields.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "expiryDate")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "remainingDays")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "expired")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "serviceClass")

  /**
   * javaObjectType selects the boxed Double because balance is nullable.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType, emptySet(),
      "balance")

  private val quantityAdapter: JsonAdapter<Quantity> = moshi.adapter(Quantity::class.java,
      emptySet(), "formattedBalance")

  @Volatile
  private var constructorRef: Constructor<ValidityData>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ValidityData").append(')') }

  override fun fromJson(reader: JsonReader): ValidityData {
    var expiryDate: Date? = null
    // These start non-null because reflection cannot pass null into an Int or Boolean parameter;
    // when a key is absent, the constructor ignores these values and uses the declared default.
    var remainingDays: Int? = 0
    var expired: Boolean? = false
    var serviceClass: String? = null
    var bundledNumber: Boolean? = false
    var disconnectionDate: Date? = null
    var balance: Double? = null
    var formattedBalance: Quantity? = null
    var activationDate: String? = null
    // Starts with all bits set. Bit n stands for option n and is cleared once that key is read, so
    // a bit still set means the default should be used.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          expiryDate = dateAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // Primitive fields fail on an explicit JSON null, while nullable fields such as
          // expiryDate accept it.
          remainingDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "remainingDays", "remainingDays", reader)

          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          expired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expired",
              "expired", reader)

          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          serviceClass = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          bundledNumber = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "bundledNumber", "bundledNumber", reader)

          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          disconnectionDate = dateAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          balance = doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          formattedBalance = quantityAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          activationDate = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed so that the reader is left at the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals this value only when all nine low bits are cleared, meaning every key was
    // present, so the primary constructor can be called directly.
    if (mask0 == 0xfffffe00.toInt()) {
      return ValidityData(
          expiryDate = expiryDate,
          remainingDays = remainingDays!!,
          expired = expired!!,
          serviceClass = serviceClass,
          bundledNumber = bundledNumber!!,
          disconnectionDate = disconnectionDate,
          balance = balance,
          formattedBalance = formattedBalance,
          activationDate = activationDate
      )
    } else {
      // Otherwise the synthetic constructor fills in defaults from the mask. For example, if only
      // remainingDays and expired are present, bits 1 and 2 are cleared, giving 0xfffffff9, and
      // serviceClass becomes "" while balance becomes 0.0.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?:
          ValidityData::class.java.getDeclaredConstructor(Date::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType, Date::class.java, Double::class.javaObjectType, Quantity::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          expiryDate,
          remainingDays,
          expired,
          serviceClass,
          bundledNumber,
          disconnectionDate,
          balance,
          formattedBalance,
          activationDate,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ValidityData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // All nine names are written on every call, whatever their values, in the same order as
    // options.
    writer.beginObject()
    writer.name("expiryDate")
    dateAdapter.toJson(writer, value.expiryDate)
    writer.name("remainingDays")
    intAdapter.toJson(writer, value.remainingDays)
    writer.name("expired")
    booleanAdapter.toJson(writer, value.expired)
    writer.name("serviceClass")
    stringAdapter.toJson(writer, value.serviceClass)
    writer.name("bundledNumber")
    booleanAdapter.toJson(writer, value.bundledNumber)
    writer.name("disconnectionDate")
    dateAdapter.toJson(writer, value.disconnectionDate)
    writer.name("balance")
    doubleAdapter.toJson(writer, value.balance)
    writer.name("formattedBalance")
    quantityAdapter.toJson(writer, value.formattedBalance)
    writer.name("activationDate")
    stringAdapter.toJson(writer, value.activationDate)
    writer.endObject()
  }
}
