/*
 * Converts between JSON objects and AccountDto values for Moshi. fromJson reads members in any
 * order into locals, skips unknown names, and records in mask0 which defaulted constructor
 * parameters were seen. It then either calls the constructor directly or, when some were absent,
 * calls the Kotlin defaults constructor through a cached reflective handle so those parameters
 * take their declared defaults. msisdn and plan are required and non-null on reading. toJson
 * writes every member in one fixed order.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A `JsonAdapter` for [AccountDto].
 */
public class AccountDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AccountDto>() {
  /**
   * The index of each name is what selectName returns, the branch number in fromJson, and the bit
   * that branch clears in mask0, so reordering or inserting names must be mirrored in all three
   * places.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userName", "msisdn", "id",
      "plan", "billCycleDate", "icon", "planDescription", "planType", "planId", "status",
      "accountType", "relatedParty", "accountDetails", "planDate", "dashboardType")

  /**
   * This one adapter serves every optional string member, not only userName.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "userName")

  /**
   * Used only for msisdn and plan; when it yields null for a JSON null, the call sites turn that
   * into an unexpectedNull error instead of storing it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "msisdn")

  private val nullableListOfRelatedMsisdnDtoAdapter: JsonAdapter<List<RelatedMsisdnDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RelatedMsisdnDto::class.java),
      emptySet(), "relatedParty")

  private val nullableListOfAccountDetailDtoAdapter: JsonAdapter<List<AccountDetailDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AccountDetailDto::class.java),
      emptySet(), "accountDetails")

  @Volatile
  private var constructorRef: Constructor<AccountDto>? = null

  override fun fromJson(reader: JsonReader): AccountDto {
    var userName: String? = null
    var msisdn: String? = null
    var id: String? = null
    var plan: String? = null
    var billCycleDate: String? = null
    var icon: String? = null
    var planDescription: String? = null
    var planType: String? = null
    var planId: String? = null
    var status: String? = null
    var accountType: String? = null
    var relatedParty: List<RelatedMsisdnDto>? = null
    var accountDetails: List<AccountDetailDto>? = null
    var planDate: String? = null
    var dashboardType: String? = null
    // Starts with all 32 bits set. Bit n stands for constructor parameter n, and a set bit tells
    // the defaults constructor to use that parameter's default; each optional member clears its
    // bit as soon as its name is read, even when the value is JSON null, so an explicit null
    // replaces the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          userName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // A JSON null for a required member fails here at once; an absent one fails only after
        // endObject, as missingProperty.
        1 -> msisdn = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("msisdn", "msisdn", reader)
        2 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> plan = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plan",
            "plan", reader)
        4 -> {
          billCycleDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          icon = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          planDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          planType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          planId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          accountType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          relatedParty = nullableListOfRelatedMsisdnDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          accountDetails = nullableListOfAccountDetailDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          planDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          dashboardType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffff800a keeps bits 1 and 3 (msisdn and plan, which have no default) and bits 15 upward
    // set, with bits 0, 2 and 4 to 14 cleared, so equality means all 13 optional members appeared.
    // Example: JSON without icon leaves bit 5 set, mask0 becomes 0xffff802a, and the reflective
    // branch runs.
    if (mask0 == 0xffff800a.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AccountDto(
          userName = userName,
          msisdn = msisdn ?: throw Util.missingProperty("msisdn", "msisdn", reader),
          id = id,
          plan = plan ?: throw Util.missingProperty("plan", "plan", reader),
          billCycleDate = billCycleDate,
          icon = icon,
          planDescription = planDescription,
          planType = planType,
          planId = planId,
          status = status,
          accountType = accountType,
          relatedParty = relatedParty,
          accountDetails = accountDetails,
          planDate = planDate,
          dashboardType = dashboardType)
    } else {
      // Reflectively invoke the synthetic defaults constructor. Call
      // Util.DEFAULT_CONSTRUCTOR_MARKER last to avoid it being consumed by vararg.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: AccountDto::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java,
          List::class.java, List::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).
          also { this.constructorRef = it }
      // Arguments follow the constructor's parameter order, then mask0 so absent members get
      // defaults, then null for the marker parameter; msisdn and plan are still checked first, so
      // a missing one throws before the reflective call.
      return localConstructor.newInstance(
          userName,
          msisdn ?: throw Util.missingProperty("msisdn", "msisdn", reader),
          id,
          plan ?: throw Util.missingProperty("plan", "plan", reader),
          billCycleDate,
          icon,
          planDescription,
          planType,
          planId,
          status,
          accountType,
          relatedParty,
          accountDetails,
          planDate,
          dashboardType,
          mask0,
          null)
    }
  }

  /**
   * Writes all 15 names in options order. Null members go through the writer's null handling, so
   * whether they appear as null or are left out follows the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: AccountDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userName")
    nullableStringAdapter.toJson(writer, value_.userName)
    writer.name("msisdn")
    stringAdapter.toJson(writer, value_.msisdn)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("plan")
    stringAdapter.toJson(writer, value_.plan)
    writer.name("billCycleDate")
    nullableStringAdapter.toJson(writer, value_.billCycleDate)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("planDescription")
    nullableStringAdapter.toJson(writer, value_.planDescription)
    writer.name("planType")
    nullableStringAdapter.toJson(writer, value_.planType)
    writer.name("planId")
    nullableStringAdapter.toJson(writer, value_.planId)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("accountType")
    nullableStringAdapter.toJson(writer, value_.accountType)
    writer.name("relatedParty")
    nullableListOfRelatedMsisdnDtoAdapter.toJson(writer, value_.relatedParty)
    writer.name("accountDetails")
    nullableListOfAccountDetailDtoAdapter.toJson(writer, value_.accountDetails)
    writer.name("planDate")
    nullableStringAdapter.toJson(writer, value_.planDate)
    writer.name("dashboardType")
    nullableStringAdapter.toJson(writer, value_.dashboardType)
    writer.endObject()
  }

  /**
   * 32 is only the initial buffer capacity, not a limit on the text.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("AccountDto").append(')') }
}
