/*
 * Unwraps the init-payment response. The "oSKPayment" value of the top-level object is parsed by
 * the InitPaymentResponseItem adapter obtained from Moshi and stored as responseItem. All other
 * top-level keys are skipped, and toJson writes the item back under the same key. Errors name both
 * the Kotlin property responseItem and the JSON key oSKPayment, because the two differ.
 */
package com.orange.omnis.chucknorris.library.invoices.data.model.initpayment.response

import kotlin.collections.emptySet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class InitPaymentResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InitPaymentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("oSKPayment")

  private val initPaymentResponseItemAdapter: JsonAdapter<InitPaymentResponseItem> =
      moshi.adapter(InitPaymentResponseItem::class.java, emptySet(), "responseItem")

  public override fun fromJson(reader: JsonReader): InitPaymentResponse {
    var responseItem: InitPaymentResponseItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "oSKPayment" appears more than once, each value is fully parsed and the last one
        // wins. A null value throws at once.
        0 -> responseItem = initPaymentResponseItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("responseItem", "oSKPayment", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The absence of "oSKPayment" is reported only here, after the whole object has been read and
    // closed.
    return InitPaymentResponse(
        responseItem = responseItem ?: throw Util.missingProperty("responseItem", "oSKPayment",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InitPaymentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("oSKPayment")
    initPaymentResponseItemAdapter.toJson(writer, value_.responseItem)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(InitPaymentResponse)"
}
