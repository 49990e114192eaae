/*
 * Reads and writes UserInfoDto as a JSON object whose four keys are all optional and may hold
 * null. fromJson records in a bit mask which keys appeared. When all four appear it calls the
 * ordinary constructor; otherwise it calls a reflective constructor that fills the absent fields
 * from the class defaults, and caches that constructor in constructorRef after the first lookup.
 * toJson writes all four key names, and whether null values appear depends on the writer's null
 * setting.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@kotlin.Suppress("DEPRECATION")
public class UserInfoDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserInfoDto>() {
  /**
   * Index order here must match the when branches in fromJson; "plans" is index 2 and fills
   * migrationPlans.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("balance", "account", "plans",
      "refreshDate")

  private val nullableBalanceDtoAdapter: JsonAdapter<BalanceDto?> =
      moshi.adapter(BalanceDto::class.java, emptySet(), "balance")

  private val nullableAccountDtoAdapter: JsonAdapter<AccountDto?> =
      moshi.adapter(AccountDto::class.java, emptySet(), "account")

  private val nullableListOfPlanDtoAdapter: JsonAdapter<List<PlanDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PlanDto::class.java), emptySet(),
      "migrationPlans")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "refreshDate")

  /**
   * Volatile so a constructor cached by one thread is seen by others; two threads racing may both
   * look it up, which only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<UserInfoDto>? = null

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("UserInfoDto").append(')') }

  public override fun fromJson(reader: JsonReader): UserInfoDto {
    var balance: BalanceDto? = null
    var account: AccountDto? = null
    var migrationPlans: List<PlanDto>? = null
    var refreshDate: Long? = null
    // All bits start set, and reading balance, account, plans or refreshDate clears bit 0, 1, 2 or
    // 3. Example: with only balance and refreshDate present, -1 and ~1 and ~8 gives 0xFFFFFFF6.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is accepted and still counts as present, so the bit is cleared even though
          // the value is null.
          balance = nullableBalanceDtoAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          account = nullableAccountDtoAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          migrationPlans = nullableListOfPlanDtoAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          refreshDate = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF0 means all four low bits were cleared, so every field came from the JSON and no
    // default is needed.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UserInfoDto(
          balance = balance,
          account = account,
          migrationPlans = migrationPlans,
          refreshDate = refreshDate
          )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<UserInfoDto> = this.constructorRef ?:
        UserInfoDto::class.java.getDeclaredConstructor(BalanceDto::class.java, AccountDto::class.java,
        List::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).apply { this@UserInfoDtoJsonAdapter.constructorRef =
        this }
    // The final null fills the marker parameter. In the 0xFFFFFFF6 example, account and
    // migrationPlans take their defaults, which are also null.
    return localConstructor.newInstance(
        balance,
        account,
        migrationPlans,
        refreshDate,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserInfoDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // "plans" is written for migrationPlans so that output read back through fromJson lands in the
    // same field.
    writer.beginObject()
    writer.name("balance")
    nullableBalanceDtoAdapter.toJson(writer, value_.balance)
    writer.name("account")
    nullableAccountDtoAdapter.toJson(writer, value_.account)
    writer.name("plans")
    nullableListOfPlanDtoAdapter.toJson(writer, value_.migrationPlans)
    writer.name("refreshDate")
    nullableLongAdapter.toJson(writer, value_.refreshDate)
    writer.endObject()
  }
}
