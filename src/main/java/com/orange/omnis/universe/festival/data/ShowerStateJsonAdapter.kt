/*
 * Reads and writes ShowerState as a JSON object through Moshi, handing each property to a nullable
 * adapter taken from the Moshi instance at construction. fromJson walks the keys, matches each one
 * by its position in options, stores the decoded value and clears that property's bit in a mask.
 * When every key was seen, it calls the constructor directly; otherwise it uses a cached
 * reflective constructor that fills in defaults. toJson writes all eight keys in a fixed order.
 */
package com.orange.omnis.universe.festival.data

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

public class ShowerStateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShowerState>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson must follow the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("capacity", "categoryId",
      "location", "peopleInQueue", "status", "trend", "waitingTime", "extra")

  private val nullableRemoteConfigTextAdapter: JsonAdapter<RemoteConfigText?> =
      moshi.adapter(RemoteConfigText::class.java, emptySet(), "capacity")

  /**
   * One String adapter serves categoryId, peopleInQueue and waitingTime alike.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "categoryId")

  private val nullableStatusAdapter: JsonAdapter<Status?> = moshi.adapter(Status::class.java,
      emptySet(), "status")

  private val nullableShowerCapacityTrendAdapter: JsonAdapter<ShowerCapacityTrend?> =
      moshi.adapter(ShowerCapacityTrend::class.java, emptySet(), "trend")

  private val nullableExtraStatusAdapter: JsonAdapter<ExtraStatus?> =
      moshi.adapter(ExtraStatus::class.java, emptySet(), "extra")

  /**
   * Caches the defaults-aware constructor after its first lookup; volatile makes the stored value
   * visible to other threads, and concurrent first calls may each look it up before one is stored.
   */
  @Volatile
  private var constructorRef: Constructor<ShowerState>? = null

  public override fun fromJson(reader: JsonReader): ShowerState {
    var capacity: RemoteConfigText? = null
    var categoryId: String? = null
    var location: RemoteConfigText? = null
    var peopleInQueue: String? = null
    var status: Status? = null
    var trend: ShowerCapacityTrend? = null
    var waitingTime: String? = null
    var extra: ExtraStatus? = null
    // A set bit marks a property not present in the JSON, so its default value applies.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key that is not in options.
      when (reader.selectName(options)) {
        0 -> {
          capacity = nullableRemoteConfigTextAdapter.fromJson(reader)
          // Clearing bit 0 records that capacity was present, even when its value was null; for
          // example, mask -1 becomes 0xfffffffe. Each later branch clears the next bit, in options
          // order.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          categoryId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          location = nullableRemoteConfigTextAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          peopleInQueue = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          status = nullableStatusAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          trend = nullableShowerCapacityTrendAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          waitingTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          extra = nullableExtraStatusAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown keys and their values are consumed so that reading continues at the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff00 means all eight low bits were cleared, so every key appeared and no defaults are
    // needed; with duplicate keys, the last value read wins.
    if (mask0 == 0xffffff00.toInt()) {
      return ShowerState(
          capacity = capacity,
          categoryId = categoryId,
          location = location,
          peopleInQueue = peopleInQueue,
          status = status,
          trend = trend,
          waitingTime = waitingTime,
          extra = extra
      )
    }
    // Looks up the constructor that takes the eight properties plus the int mask and a
    // DefaultConstructorMarker, which Kotlin provides for classes with default arguments and which
    // uses the default for each property whose bit is still set.
    val localConstructor: Constructor<ShowerState> = this.constructorRef ?: ShowerState::class.java.getDeclaredConstructor(RemoteConfigText::class.java, String::class.java,
        RemoteConfigText::class.java, String::class.java, Status::class.java,
        ShowerCapacityTrend::class.java, String::class.java, ExtraStatus::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { this.constructorRef = it }
    // Example: JSON holding only status clears bit 4, giving a mask of -17, so every other
    // property takes its default, which here is null.
    return localConstructor.newInstance(
        capacity,
        categoryId,
        location,
        peopleInQueue,
        status,
        trend,
        waitingTime,
        extra,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ShowerState?) {
    // Null input is rejected; callers that need null must wrap this adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties still go through their nullable adapters, so whether their keys appear
    // depends on the writer's null-serialization setting.
    writer.beginObject()
    writer.name("capacity")
    nullableRemoteConfigTextAdapter.toJson(writer, value_.capacity)
    writer.name("categoryId")
    nullableStringAdapter.toJson(writer, value_.categoryId)
    writer.name("location")
    nullableRemoteConfigTextAdapter.toJson(writer, value_.location)
    writer.name("peopleInQueue")
    nullableStringAdapter.toJson(writer, value_.peopleInQueue)
    writer.name("status")
    nullableStatusAdapter.toJson(writer, value_.status)
    writer.name("trend")
    nullableShowerCapacityTrendAdapter.toJson(writer, value_.trend)
    writer.name("waitingTime")
    nullableStringAdapter.toJson(writer, value_.waitingTime)
    writer.name("extra")
    nullableExtraStatusAdapter.toJson(writer, value_.extra)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(ShowerState)"
}
