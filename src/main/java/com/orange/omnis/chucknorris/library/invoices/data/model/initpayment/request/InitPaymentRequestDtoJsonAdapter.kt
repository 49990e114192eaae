/*
 * Converts InitPaymentRequestDto to and from a JSON object with Moshi. fromJson walks the object's
 * keys once and matches each one against the options table by position. It passes each value to
 * the adapter for that property's type and keeps the results in local nullable variables. Only
 * after the closing brace does it check that all nine properties arrived, and then it builds the
 * DTO. toJson writes the same nine keys back. The four delegate adapters are taken from the Moshi
 * instance once, at construction, and both directions reuse them.
 */
package com.orange.omnis.chucknorris.library.invoices.data.model.initpayment.request

import kotlin.collections.emptySet
import com.orange.omnis.chucknorris.library.invoices.data.model.customerbill.AmountDto
import com.orange.omnis.chucknorris.library.invoices.data.model.paymentmethods.response.PaymentMethodResponseItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class InitPaymentRequestDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InitPaymentRequestDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("account",
      "constantSymbol",
      "description",
      "name",
      "paymentDate",
      "paymentMethod",
      "returnURL",
      "totalAmount",
      "@type")

  private val initPaymentAccountDtoAdapter: JsonAdapter<InitPaymentAccountDto> =
      moshi.adapter(InitPaymentAccountDto::class.java, emptySet(), "account")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "constantSymbol")

  private val paymentMethodResponseItemAdapter: JsonAdapter<PaymentMethodResponseItem> =
      moshi.adapter(PaymentMethodResponseItem::class.java, emptySet(), "paymentMethod")

  private val amountDtoAdapter: JsonAdapter<AmountDto> = moshi.adapter(AmountDto::class.java,
      emptySet(), "totalAmount")

  public override fun fromJson(reader: JsonReader): InitPaymentRequestDto {
    var account: InitPaymentAccountDto? = null
    var constantSymbol: String? = null
    var description: String? = null
    var name: String? = null
    var paymentDate: String? = null
    var paymentMethod: PaymentMethodResponseItem? = null
    var returnURL: String? = null
    var totalAmount: AmountDto? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is read twice, and the later value overwrites the earlier one. An
      // explicit JSON null for any known key throws at once through unexpectedNull, so no property
      // of this DTO accepts null.
      when (reader.selectName(options)) {
        0 -> account = initPaymentAccountDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("account", "account", reader)
        1 -> constantSymbol = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("constantSymbol", "constantSymbol", reader)
        2 -> description = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("description", "description", reader)
        3 -> name = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "name", reader)
        4 -> paymentDate = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("paymentDate", "paymentDate", reader)
        5 -> paymentMethod = paymentMethodResponseItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("paymentMethod", "paymentMethod", reader)
        6 -> returnURL = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("returnURL", "returnURL", reader)
        7 -> totalAmount = amountDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("totalAmount", "totalAmount", reader)
        // The JSON key is "@type" but the property is type, which is why the two names in the
        // error differ.
        8 -> type = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("type", "@type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so both the name and its value must be
          // consumed before the loop checks hasNext again.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are found only here, after the whole object is read. The first absent property
    // in this argument order raises missingProperty, so an object lacking both name and returnURL
    // reports name.
    return InitPaymentRequestDto(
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

  public override fun toJson(writer: JsonWriter, value_: InitPaymentRequestDto?) {
    // This adapter never writes JSON null itself, so a nullable InitPaymentRequestDto must go
    // through a nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("account")
    initPaymentAccountDtoAdapter.toJson(writer, value_.account)
    writer.name("constantSymbol")
    stringAdapter.toJson(writer, value_.constantSymbol)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("paymentDate")
    stringAdapter.toJson(writer, value_.paymentDate)
    writer.name("paymentMethod")
    paymentMethodResponseItemAdapter.toJson(writer, value_.paymentMethod)
    writer.name("returnURL")
    stringAdapter.toJson(writer, value_.returnURL)
    writer.name("totalAmount")
    amountDtoAdapter.toJson(writer, value_.totalAmount)
    writer.name("@type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(InitPaymentRequestDto)"
}
