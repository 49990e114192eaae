/*
 * Converts SubscriptionDto to and from JSON objects through Moshi, using sub-adapters fetched once
 * from the Moshi instance when the adapter is built. Reading matches each key against a fixed name
 * list, skips unknown keys and holds values in locals until the object ends; only then is the DTO
 * built. Writing emits all ten keys in one fixed order. Every field except paidBy must be present
 * and non-null, or reading throws.
 */
package com.orange.omnis.ecare.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class SubscriptionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionDto>() {
  /**
   * selectName returns the index into this list, so the order here must match the when branches in
   * fromJson: index 0 is id and index 9 is customerId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "billingType", "status",
      "switchOnDate", "category", "owner", "resource", "deviceInUse", "paidBy", "customerId")

  /**
   * This one String adapter is shared by every string field, not only id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val ownerDtoAdapter: JsonAdapter<OwnerDto> = moshi.adapter(OwnerDto::class.java,
      emptySet(), "owner")

  private val listOfResourceDtoAdapter: JsonAdapter<List<ResourceDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ResourceDto::class.java), emptySet(), "resource")

  private val listOfDeviceInUseDtoAdapter: JsonAdapter<List<DeviceInUseDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      DeviceInUseDto::class.java), emptySet(), "deviceInUse")

  /**
   * This is the only sub-adapter whose null result is accepted, so paidBy may be absent or an
   * explicit JSON null.
   */
  private val nullablePaidByDtoAdapter: JsonAdapter<PaidByDto?> =
      moshi.adapter(PaidByDto::class.java, emptySet(), "paidBy")

  /**
   * Each local starts null. That lets the code tell an explicit JSON null, which throws
   * unexpectedNull at once, from a key that never appeared, which throws missingProperty after the
   * object is read.
   */
  public override fun fromJson(reader: JsonReader): SubscriptionDto {
    var id: String? = null
    var billingType: String? = null
    var status: String? = null
    var switchOnDate: String? = null
    var category: String? = null
    var owner: OwnerDto? = null
    var resource: List<ResourceDto>? = null
    var deviceInUse: List<DeviceInUseDto>? = null
    var paidBy: PaidByDto? = null
    var customerId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // A result of -1 means the name is not in options, so both the name and its value are
          // skipped and unknown keys are ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // If a key repeats, each read overwrites the earlier one, so the last occurrence wins.
          id = stringAdapter.fromJson(reader)
              ?: throw unexpectedNull("id", "id", reader)
        }
        1 -> {
          billingType = stringAdapter.fromJson(reader)
              ?: throw unexpectedNull("billingType", "billingType", reader)
        }
        2 -> {
          status = stringAdapter.fromJson(reader)
              ?: throw unexpectedNull("status", "status", reader)
        }
        3 -> {
          switchOnDate = stringAdapter.fromJson(reader)
              ?: throw unexpectedNull("switchOnDate", "switchOnDate", reader)
        }
        4 -> {
          category = stringAdapter.fromJson(reader)
              ?: throw unexpectedNull("category", "category", reader)
        }
        5 -> {
          owner = ownerDtoAdapter.fromJson(reader) ?: throw unexpectedNull("owner", "owner",
              reader)
        }
        6 -> {
          resource = listOfResourceDtoAdapter.fromJson(reader) ?: throw unexpectedNull("resource",
              "resource", reader)
        }
        7 -> {
          deviceInUse = listOfDeviceInUseDtoAdapter.fromJson(reader) ?: throw unexpectedNull("deviceInUse",
              "deviceInUse", reader)
        }
        8 -> {
          // There is no null check, so an explicit null leaves paidBy null, the same as an absent
          // key.
          paidBy = nullablePaidByDtoAdapter.fromJson(reader)
        }
        9 -> {
          customerId = stringAdapter.fromJson(reader)
              ?: throw unexpectedNull("customerId", "customerId", reader)
        }
      }
    }
    // Required checks run only after the whole object is consumed.
    reader.endObject()
    // The elvis checks run in argument order, so when several fields are missing, the error names
    // the first one here, id before billingType.
    return SubscriptionDto(
        id = id ?: throw missingProperty("id", "id", reader),
        billingType = billingType ?: throw missingProperty("billingType", "billingType", reader),
        status = status ?: throw missingProperty("status", "status", reader),
        switchOnDate = switchOnDate ?: throw missingProperty("switchOnDate", "switchOnDate",
            reader),
        category = category ?: throw missingProperty("category", "category", reader),
        owner = owner ?: throw missingProperty("owner", "owner", reader),
        resource = resource ?: throw missingProperty("resource", "resource", reader),
        deviceInUse = deviceInUse ?: throw missingProperty("deviceInUse", "deviceInUse", reader),
        paidBy = paidBy,
        customerId = customerId ?: throw missingProperty("customerId", "customerId", reader)
    )
  }

  /**
   * A null value is rejected outright; callers that need null must wrap this adapter with
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: SubscriptionDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys go out in the same order as options, and paidBy is passed to its adapter even when it
    // is null.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("billingType")
    stringAdapter.toJson(writer, value_.billingType)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("switchOnDate")
    stringAdapter.toJson(writer, value_.switchOnDate)
    writer.name("category")
    stringAdapter.toJson(writer, value_.category)
    writer.name("owner")
    ownerDtoAdapter.toJson(writer, value_.owner)
    writer.name("resource")
    listOfResourceDtoAdapter.toJson(writer, value_.resource)
    writer.name("deviceInUse")
    listOfDeviceInUseDtoAdapter.toJson(writer, value_.deviceInUse)
    writer.name("paidBy")
    nullablePaidByDtoAdapter.toJson(writer, value_.paidBy)
    writer.name("customerId")
    stringAdapter.toJson(writer, value_.customerId)
    writer.endObject()
  }

  public override fun toString(): String {
    // The capacity 37 is the exact label length: 21 characters of prefix, plus 15 for
    // SubscriptionDto, plus 1 for the closing parenthesis.
    return buildString(37) {
      append("GeneratedJsonAdapter(").append("SubscriptionDto").append(')')
    }
  }
}
