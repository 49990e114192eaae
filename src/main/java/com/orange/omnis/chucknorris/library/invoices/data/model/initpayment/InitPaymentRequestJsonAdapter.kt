/*
 * Converts InitPaymentRequest to and from a nine-key JSON object with Moshi's streaming reader and
 * writer. The constructor gets one delegate adapter per distinct field type from the given Moshi,
 * and fromJson and toJson pass each field to its delegate. Reading accepts keys in any order and
 * builds the object only after the closing brace, so a null or absent key fails with an error
 * naming both the property and the JSON key.
 */
package com.orange.omnis.chucknorris.library.invoices.data.model.initpayment

import com.orange.omnis.chucknorris.library.invoices.data.model.paymentmethods.request.PaymentMethodRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class InitPaymentRequestJsonAdapter(moshi: Moshi) : JsonAdapter<InitPaymentRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("account", "constantSymbol",
      "description", "name", "paymentDate", "paymentMethod", "returnURL", "totalAmount", "@type")

  private val accountAdapter: JsonAdapter<Account> = moshi.adapter<Account>(Account::class.java,
      emptySet(), "account")

  /**
   * This one String delegate serves all six string fields, not only constantSymbol.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "constantSymbol")

  private val paymentMethodRequestAdapter: JsonAdapter<PaymentMethodRequest> =
      moshi.adapter<PaymentMethodRequest>(PaymentMethodRequest::class.java, emptySet(),
      "paymentMethod")

  private val totalAmountAdapter: JsonAdapter<TotalAmount> = moshi.adapter<TotalAmount>(TotalAmount::class.java,
      emptySet(), "totalAmount")

  override fun fromJson(reader: JsonReader): InitPaymentRequest {
    // Each local starts as null so that, after the loop, null means the key never appeared;
    // explicit JSON nulls are rejected inside the loop instead.
    var account: Account? = null
    var constantSymbol: String? = null
    var description: String? = null
    var name: String? = null
    var paymentDate: String? = null
    var paymentMethod: PaymentMethodRequest? = null
    var returnURL: String? = null
    var totalAmount: TotalAmount? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is read twice, and the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null from the delegate is turned into an error at once rather than being left
          // to look like a missing key.
          account = accountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account",
              "account", reader)
        }
        1 -> {
          constantSymbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("constantSymbol",
              "constantSymbol", reader)
        }
        2 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
        }
        3 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        4 -> {
          paymentDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentDate",
              "paymentDate", reader)
        }
        5 -> {
          paymentMethod = paymentMethodRequestAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("paymentMethod", "paymentMethod", reader)
        }
        6 -> {
          returnURL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("returnURL",
              "returnURL", reader)
        }
        7 -> {
          totalAmount = totalAmountAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "totalAmount", "totalAmount", reader)
        }
        8 -> {
          // The property is type but the JSON key is @type, so the error carries both names.
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "@type",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unrecognised key is dropped together with its whole value, nested content included,
          // so parsing carries on.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent fields are checked in argument order, so when both account and name are missing,
    // account is the one reported.
    return InitPaymentRequest(
        account = account ?: throw Util.missingProperty("account", "account", reader),
        constantSymbol = constantSymbol ?: throw Util.missingProperty("constantSymbol",
            "constantSymbol", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        paymentDate = paymentDate ?: throw Util.missingProperty("paymentDate", "paymentDate",
            reader),
        paymentMethod = paymentMethod ?: throw Util.missingProperty("paymentMethod",
            "paymentMethod", reader),
        returnURL = returnURL ?: throw Util.missingProperty("returnURL", "returnURL", reader),
        totalAmount = totalAmount ?: throw Util.missingProperty("totalAmount", "totalAmount",
            reader),
        type = type ?: throw Util.missingProperty("type", "@type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InitPaymentRequest?) {
    // Null is refused because this adapter writes only objects; callers that may pass null need
    // the nullSafe wrapper named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in a fixed order under the same names fromJson reads, including @type.
    writer.beginObject()
    writer.name("account")
    accountAdapter.toJson(writer, value_.account)
    writer.name("constantSymbol")
    stringAdapter.toJson(writer, value_.constantSymbol)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("paymentDate")
    stringAdapter.toJson(writer, value_.paymentDate)
    writer.name("paymentMethod")
    paymentMethodRequestAdapter.toJson(writer, value_.paymentMethod)
    writer.name("returnURL")
    stringAdapter.toJson(writer, value_.returnURL)
    writer.name("totalAmount")
    totalAmountAdapter.toJson(writer, value_.totalAmount)
    writer.name("@type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  /**
   * Capacity 40 is the exact result length: 21 characters for GeneratedJsonAdapter(, 18 for
   * InitPaymentRequest and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("InitPaymentRequest").append(')')
  }
}
