package com.orange.omnis.chucknorris.library.invoices.data.model.initpayment.request

import cg.X_2
import com.orange.omnis.chucknorris.library.invoices.data.model.customerbill.AmountDto
import com.orange.omnis.chucknorris.library.invoices.data.model.paymentmethods.response.PaymentMethodResponseItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import ke.i_2
import me.c_2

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
      moshi.adapter(InitPaymentAccountDto::class.java, X_2.e(), "account")

  /**
   * This one String adapter is shared by all five String fields, not only constantSymbol.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, X_2.e(),
      "constantSymbol")

  private val paymentMethodResponseItemAdapter: JsonAdapter<PaymentMethodResponseItem> =
      moshi.adapter(PaymentMethodResponseItem::class.java, X_2.e(), "paymentMethod")

  private val amountDtoAdapter: JsonAdapter<AmountDto> = moshi.adapter(AmountDto::class.java,
      X_2.e(), "totalAmount")

  /**
   * Keys may arrive in any order and unknown keys are skipped. All nine fields are required, and
   * none may be JSON null.
   */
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
      when (reader.selectName(options)) {
        // A key that is present with a null value throws at once, before the rest of the object is
        // read.
        0 -> account = initPaymentAccountDtoAdapter.fromJson(reader) ?:
            throw c_2.x("account", "account", reader)
        1 -> constantSymbol = stringAdapter.fromJson(reader) ?:
            throw c_2.x("constantSymbol", "constantSymbol", reader)
        2 -> description = stringAdapter.fromJson(reader) ?:
            throw c_2.x("description", "description", reader)
        3 -> name = stringAdapter.fromJson(reader) ?:
            throw c_2.x("name", "name", reader)
        4 -> paymentDate = stringAdapter.fromJson(reader) ?:
            throw c_2.x("paymentDate", "paymentDate", reader)
        5 -> paymentMethod = paymentMethodResponseItemAdapter.fromJson(reader) ?:
            throw c_2.x("paymentMethod", "paymentMethod", reader)
        6 -> returnURL = stringAdapter.fromJson(reader) ?:
            throw c_2.x("returnURL", "returnURL", reader)
        7 -> totalAmount = amountDtoAdapter.fromJson(reader) ?:
            throw c_2.x("totalAmount", "totalAmount", reader)
        8 -> type = stringAdapter.fromJson(reader) ?:
            throw c_2.x("type", "@type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs only after the whole object is consumed. A key that never appeared throws here,
    // and fields are checked in declaration order, so the first missing one is the one reported.
    return InitPaymentRequestDto(
        account = account ?: throw c_2.o("account", "account", reader),
        constantSymbol = constantSymbol ?: throw c_2.o("constantSymbol",
            "constantSymbol", reader),
        description = description ?: throw c_2.o("description", "description",
            reader),
        name = name ?: throw c_2.o("name", "name", reader),
        paymentDate = paymentDate ?: throw c_2.o("paymentDate", "paymentDate",
            reader),
        paymentMethod = paymentMethod ?: throw c_2.o("paymentMethod",
            "paymentMethod", reader),
        returnURL = returnURL ?: throw c_2.o("returnURL", "returnURL", reader),
        totalAmount = totalAmount ?: throw c_2.o("totalAmount", "totalAmount",
            reader),
        type = type ?: throw c_2.o("type", "@type", reader)
    )
  }

  /**
   * Always writes all nine keys in this fixed order, whatever order they were read in. A null
   * value throws instead of being written as JSON null.
   */
  public override fun toJson(writer: i_2, value_: InitPaymentRequestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.p("account")
    initPaymentAccountDtoAdapter.toJson(writer, value_.account)
    writer.p("constantSymbol")
    stringAdapter.toJson(writer, value_.constantSymbol)
    writer.p("description")
    stringAdapter.toJson(writer, value_.description)
    writer.p("name")
    stringAdapter.toJson(writer, value_.name)
    writer.p("paymentDate")
    stringAdapter.toJson(writer, value_.paymentDate)
    writer.p("paymentMethod")
    paymentMethodResponseItemAdapter.toJson(writer, value_.paymentMethod)
    writer.p("returnURL")
    stringAdapter.toJson(writer, value_.returnURL)
    writer.p("totalAmount")
    amountDtoAdapter.toJson(writer, value_.totalAmount)
    // Written under "@type", matching the read side, not under "type".
    writer.p("@type")
    stringAdapter.toJson(writer, value_.type)
    writer.l()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(InitPaymentRequestDto)"
}
