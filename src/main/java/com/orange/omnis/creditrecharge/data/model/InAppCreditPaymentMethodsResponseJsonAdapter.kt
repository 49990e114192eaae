/*
 * Parses and writes InAppCreditPaymentMethodsResponse with one adapter per field type, fetched
 * from the given Moshi once at construction. No constructor parameter has a default, so fromJson
 * needs no mask. It collects the three keys into locals, skipping unknown ones, and calls the
 * constructor directly once the object ends. toJson writes data, error and meta in that order.
 */
package com.orange.omnis.creditrecharge.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InAppCreditPaymentMethodsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InAppCreditPaymentMethodsResponse>() {
  /**
   * Indexes 0, 1 and 2 must match the when branches; any other key gives -1 and is skipped
   * together with its value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error", "meta")

  private val listOfPaymentMethodAdapter: JsonAdapter<List<PaymentMethod>> =
      moshi.adapter<List<PaymentMethod>>(Types.newParameterizedType(List::class.java,
      PaymentMethod::class.java), emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "error")

  private val nullableMetaAdapter: JsonAdapter<Meta?> =
      moshi.adapter<Meta?>(Meta::class.java, emptySet(), "meta")

  override fun fromJson(reader: JsonReader): InAppCreditPaymentMethodsResponse {
    var `data_`: List<PaymentMethod>? = null
    var error_: String? = null
    var meta_: Meta? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // data_
          `data_` = listOfPaymentMethodAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("data_", "data", reader)
        }
        1 -> {
          // error_
          error_ = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          // meta_
          meta_ = nullableMetaAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InAppCreditPaymentMethodsResponse(
        `data` = `data_` ?: throw Util.missingProperty("data_", "data", reader),
        error = error_,
        meta = meta_
    )
  }

  override fun toJson(writer: JsonWriter, value_: InAppCreditPaymentMethodsResponse?) {
    // A null response is refused; callers that need null output must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfPaymentMethodAdapter.toJson(writer, value_.`data`)
    writer.name("error")
    nullableStringAdapter.toJson(writer, value_.error)
    writer.name("meta")
    nullableMetaAdapter.toJson(writer, value_.meta)
    writer.endObject()
  }

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("InAppCreditPaymentMethodsResponse").append(')')
  }
}
