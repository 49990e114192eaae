/*
 * Reads and writes InitPaymentResponseItem as a JSON object with three string keys: id, paymentURL
 * and status. It uses a single String adapter taken from Moshi at construction. fromJson gathers
 * values into nullable locals while it scans keys in any order, and it skips keys it does not
 * know. It checks for absent keys only after the object closes. toJson writes the three keys in a
 * fixed order and rejects a null item unless it is wrapped with nullSafe().
 */
package com.orange.omnis.chucknorris.library.invoices.data.model.initpayment.response

import kotlin.collections.emptySet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class InitPaymentResponseItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InitPaymentResponseItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "paymentURL", "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  public override fun fromJson(reader: JsonReader): InitPaymentResponseItem {
    var id: String? = null
    var paymentURL: String? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, so 0, 1 and 2 must follow the order id,
      // paymentURL, status. An explicit null value throws instead of being stored.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> paymentURL = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("paymentURL", "paymentURL", reader)
        2 -> status = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("status", "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object such as {"id":"1","status":"OK"} gets through the loop but fails here with
    // missingProperty for paymentURL.
    return InitPaymentResponseItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        paymentURL = paymentURL ?: throw Util.missingProperty("paymentURL", "paymentURL", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InitPaymentResponseItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("paymentURL")
    stringAdapter.toJson(writer, value_.paymentURL)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(InitPaymentResponseItem)"
}
