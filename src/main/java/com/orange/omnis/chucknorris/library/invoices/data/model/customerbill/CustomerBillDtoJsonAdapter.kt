/*
 * Reads and writes CustomerBillDto as a JSON object through Moshi, handing each property to a
 * nested adapter fetched once from the Moshi instance at construction. fromJson matches each name
 * against a fixed table, keeps the last value seen for each property, and then builds the DTO. It
 * calls the primary constructor directly when the billDocument key was present, and otherwise a
 * cached reflective constructor that fills in that parameter's default. Required properties fail
 * on an explicit null while reading and on a missing key after reading, while billDocuments,
 * nextBillingPeriod and reference accept null. toJson emits all fourteen keys in one fixed order.
 */
package com.orange.omnis.chucknorris.library.invoices.data.model.customerbill

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerBillDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomerBillDto>() {
  /**
   * Each name's position in this list is the index selectName returns, and the when branches in
   * fromJson depend on it, so adding or reordering a name must be matched there. Index 5 is also
   * the bit cleared in mask0. The JSON key here is "billDocument" while the property is
   * billDocuments.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "amountDue", "billDate", "billNo", "billingAccount", "billDocument", "billingPeriod",
      "category", "nextBillingPeriod", "paymentDueDate", "reference", "remainingAmount", "runType",
      "state")

  /**
   * One String adapter is shared by id, billDate, billNo, category, paymentDueDate, runType and
   * state, all of which reject null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val amountDtoAdapter: JsonAdapter<AmountDto> =
      moshi.adapter(AmountDto::class.java, emptySet(), "amountDue")

  private val billingAccountIdDtoAdapter: JsonAdapter<BillingAccountIdDto> =
      moshi.adapter(BillingAccountIdDto::class.java, emptySet(), "billingAccountId")

  /**
   * Built from a parameterized List<BillDocumentDto> type so Moshi resolves the element adapter; a
   * JSON null yields a null list rather than an error.
   */
  private val nullableListOfBillDocumentDtoAdapter:
      JsonAdapter<List<BillDocumentDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      BillDocumentDto::class.java), emptySet(), "billDocuments")

  private val billingPeriodDtoAdapter: JsonAdapter<BillingPeriodDto> =
      moshi.adapter(BillingPeriodDto::class.java, emptySet(), "billingPeriod")

  private val nullableNextBillingPeriodDtoAdapter: JsonAdapter<NextBillingPeriodDto?> =
      moshi.adapter(NextBillingPeriodDto::class.java, emptySet(), "nextBillingPeriod")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "reference")

  @Volatile
  private var constructorRef: Constructor<CustomerBillDto>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CustomerBillDto").append(')') }

  override fun fromJson(reader: JsonReader): CustomerBillDto {
    reader.beginObject()

    var id: String? = null
    var amountDue: AmountDto? = null
    var billDate: String? = null
    var billNo: String? = null
    var billingAccount: BillingAccountIdDto? = null
    var billDocuments: List<BillDocumentDto>? = null
    var billingPeriod: BillingPeriodDto? = null
    var category: String? = null
    var nextBillingPeriod: NextBillingPeriodDto? = null
    var paymentDueDate: String? = null
    var reference: String? = null
    var remainingAmount: AmountDto? = null
    var runType: String? = null
    var state: String? = null
    // mask0 starts as -1, with all 32 bits set so every default is requested. Reading
    // billDocuments clears bit 5 (value 32), which leaves 0xffffffdf, or -33.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown names and their values are skipped, so extra fields in the payload do not
          // break parsing.
          reader.skipName()
          reader.skipValue()
        }
        // For required fields, an explicit JSON null throws at once via unexpectedNull, while a
        // missing key is caught only after the loop by missingProperty. A repeated key overwrites
        // the earlier value.
        0 -> id = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> amountDue = amountDtoAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("amountDue", "amountDue", reader)
        2 -> billDate = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("billDate", "billDate", reader)
        3 -> billNo = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("billNo", "billNo", reader)
        4 -> billingAccount = billingAccountIdDtoAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("billingAccountId", "billingAccount", reader)
        5 -> {
          // An explicit null also clears the bit, so null is kept instead of the default.
          billDocuments = nullableListOfBillDocumentDtoAdapter.fromJson(reader)
          // Mark billDocuments as present so its default value is not applied
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> billingPeriod = billingPeriodDtoAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("billingPeriod", "billingPeriod", reader)
        7 -> category = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("category", "category", reader)
        8 -> {
            // nextBillingPeriod and reference have no mask bit: if their keys are absent they stay
            // null and are passed as null.
            nextBillingPeriod = nullableNextBillingPeriodDtoAdapter.fromJson(reader)
        }
        9 -> paymentDueDate = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("paymentDueDate", "paymentDueDate", reader)
        10 -> {
          reference = nullableStringAdapter.fromJson(reader)
        }
        11 -> remainingAmount = amountDtoAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("remainingAmount", "remainingAmount", reader)
        12 -> runType = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("runType", "runType", reader)
        13 -> state = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("state", "state", reader)
      }
    }
    reader.endObject()
    // If "billDocument" appeared, mask0 is exactly 0xffffffdf and every value goes straight to the
    // primary constructor. If it was absent, mask0 is still -1 and the else branch runs.
    return if (mask0 == 0xffffffdf.toInt()) {
      CustomerBillDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        amountDue = amountDue ?: throw Util.missingProperty("amountDue", "amountDue", reader),
        billDate = billDate ?: throw Util.missingProperty("billDate", "billDate", reader),
        billNo = billNo ?: throw Util.missingProperty("billNo", "billNo", reader),
        billingAccountId = billingAccount ?: throw Util.missingProperty("billingAccountId", "billingAccount", reader),
        billDocuments = billDocuments,
        billingPeriod = billingPeriod ?: throw Util.missingProperty("billingPeriod", "billingPeriod", reader),
        category = category ?: throw Util.missingProperty("category", "category", reader),
        nextBillingPeriod = nextBillingPeriod,
        paymentDueDate = paymentDueDate ?: throw Util.missingProperty("paymentDueDate", "paymentDueDate", reader),
        reference = reference,
        remainingAmount = remainingAmount ?: throw Util.missingProperty("remainingAmount", "remainingAmount", reader),
        runType = runType ?: throw Util.missingProperty("runType", "runType", reader),
        state = state ?: throw Util.missingProperty("state", "state", reader)
      )
    } else {
      // The parameter list mirrors the fourteen properties in order, followed by the Int mask and
      // the DEFAULT_CONSTRUCTOR_MARKER type. If it stops matching CustomerBillDto's properties,
      // the lookup fails at runtime.
      val constructorRef = this.constructorRef ?:
          CustomerBillDto::class.java.getDeclaredConstructor(String::class.java,
          AmountDto::class.java, String::class.java, String::class.java, BillingAccountIdDto::class.java,
          List::class.java, BillingPeriodDto::class.java, String::class.java,
          NextBillingPeriodDto::class.java, String::class.java, String::class.java, AmountDto::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Required values are still checked before the call. mask0 tells the constructor to
      // substitute the default for billDocuments, and null fills the marker slot.
      constructorRef.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          amountDue ?: throw Util.missingProperty("amountDue", "amountDue", reader),
          billDate ?: throw Util.missingProperty("billDate", "billDate", reader),
          billNo ?: throw Util.missingProperty("billNo", "billNo", reader),
          billingAccount ?: throw Util.missingProperty("billingAccountId", "billingAccount", reader),
          billDocuments,
          billingPeriod ?: throw Util.missingProperty("billingPeriod", "billingPeriod", reader),
          category ?: throw Util.missingProperty("category", "category", reader),
          nextBillingPeriod,
          paymentDueDate ?: throw Util.missingProperty("paymentDueDate", "paymentDueDate", reader),
          reference,
          remainingAmount ?: throw Util.missingProperty("remainingAmount", "remainingAmount", reader),
          runType ?: throw Util.missingProperty("runType", "runType", reader),
          state ?: throw Util.missingProperty("state", "state", reader),
          mask0,
          null
      )
    }
  }

  /**
   * A null value is rejected; callers that need to write null must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: CustomerBillDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in a fixed order. For the nullable properties, whether a null pair actually
    // appears depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("amountDue")
    amountDtoAdapter.toJson(writer, value_.amountDue)
    writer.name("billDate")
    stringAdapter.toJson(writer, value_.billDate)
    writer.name("billNo")
    stringAdapter.toJson(writer, value_.billNo)
    writer.name("billingAccount")
    billingAccountIdDtoAdapter.toJson(writer, value_.billingAccountId)
    // Written back under the singular key that fromJson reads at index 5, so the output parses
    // again with this adapter.
    writer.name("billDocument")
    nullableListOfBillDocumentDtoAdapter.toJson(writer, value_.billDocuments)
    writer.name("billingPeriod")
    billingPeriodDtoAdapter.toJson(writer, value_.billingPeriod)
    writer.name("category")
    stringAdapter.toJson(writer, value_.category)
    writer.name("nextBillingPeriod")
    nullableNextBillingPeriodDtoAdapter.toJson(writer, value_.nextBillingPeriod)
    writer.name("paymentDueDate")
    stringAdapter.toJson(writer, value_.paymentDueDate)
    writer.name("reference")
    nullableStringAdapter.toJson(writer, value_.reference)
    writer.name("remainingAmount")
    amountDtoAdapter.toJson(writer, value_.remainingAmount)
    writer.name("runType")
    stringAdapter.toJson(writer, value_.runType)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.endObject()
  }
}
