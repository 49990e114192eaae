/*
 * Converts CustomerBillResponseDto to and from a JSON object through Moshi. fromJson matches each
 * name against a three-entry table, hands each value to a nested adapter and skips unknown names.
 * Only billingAccount is required: it fails on an explicit null inside the loop or on a missing
 * key afterwards. The customerBill list relies on Moshi's adapter for CustomerBillDto elements,
 * and toJson writes the three keys in a fixed order.
 */
package com.orange.omnis.chucknorris.library.invoices.data.model.customerbill

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CustomerBillResponseDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomerBillResponseDto>() {
  /**
   * Indices 0 to 2 match the when branches in fromJson. The JSON key "billingAccount" maps to the
   * property billingAccountVariableSymbol.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("billingAccount", "customerBill",
      "ownerFullName")

  private val billingAccountVariableSymbolDtoAdapter: JsonAdapter<BillingAccountVariableSymbolDto> =
      moshi.adapter(BillingAccountVariableSymbolDto::class.java, emptySet(),
      "billingAccountVariableSymbol")

  /**
   * Built from a parameterized list type, so each element is parsed by the adapter Moshi supplies
   * for CustomerBillDto. An exception from any element propagates and fails the whole response.
   */
  private val nullableListOfCustomerBillDtoAdapter: JsonAdapter<List<CustomerBillDto>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java, CustomerBillDto::class.java), emptySet(),
      "customerBill")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ownerFullName")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CustomerBillResponseDto").append(')') }

  override fun fromJson(reader: JsonReader): CustomerBillResponseDto {
    reader.beginObject()

    var billingAccountVariableSymbol: BillingAccountVariableSymbolDto? = null
    var customerBill: List<CustomerBillDto>? = null
    var ownerFullName: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> billingAccountVariableSymbol =
            billingAccountVariableSymbolDtoAdapter.fromJson(reader)
             ?: throw Util.unexpectedNull("billingAccountVariableSymbol", "billingAccount", reader)
        // customerBill and ownerFullName accept both null and absence, each yielding null. No
        // defaults are involved, so the plain constructor is enough.
        1 -> customerBill= nullableListOfCustomerBillDtoAdapter.fromJson(reader)
        2 -> ownerFullName= nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()

    return CustomerBillResponseDto(
      billingAccountVariableSymbol = billingAccountVariableSymbol ?: throw
          Util.missingProperty("billingAccountVariableSymbol", "billingAccount", reader),
      customerBill = customerBill,
      ownerFullName = ownerFullName
    )
  }

  /**
   * A null value throws, so writing a nullable response needs nullSafe(). Otherwise all three keys
   * are written in the same order as the options table.
   */
  override fun toJson(writer: JsonWriter, value_: CustomerBillResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("billingAccount")
    billingAccountVariableSymbolDtoAdapter.toJson(writer, value_.billingAccountVariableSymbol)
    writer.name("customerBill")
    nullableListOfCustomerBillDtoAdapter.toJson(writer, value_.customerBill)
    writer.name("ownerFullName")
    nullableStringAdapter.toJson(writer, value_.ownerFullName)
    writer.endObject()
  }
}
