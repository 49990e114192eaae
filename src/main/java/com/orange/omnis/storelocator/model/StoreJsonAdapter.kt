/*
 * Converts a Store to and from a JSON object of thirteen keys, of which only id is required. Each
 * key has a fixed index in options that matches one branch of fromJson. Values are read in any
 * order into local variables, unknown keys are skipped, and the Store is built after endObject.
 * Nested lists and the related party go to adapters obtained from the Moshi instance, so element
 * rules live in those adapters; StoreAttachment, for instance, requires all five of its fields, so
 * one bad attachment fails the whole Store.
 */
package com.orange.omnis.storelocator.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StoreJsonAdapter internal constructor(
  moshi: Moshi
) : JsonAdapter<Store>() {
  /**
   * The thirteen names sit at indexes 0 to 12, and id is index 4, so branch 4 in fromJson is the
   * only one with a null check.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("calendar", "creationDate",
      "description", "externalReference", "id", "lastUpdate", "name", "place",
      "productOfferingCategory", "relatedParty", "status", "storeAttachment", "storeType")

  private val nullableListOfCalendarAdapter: JsonAdapter<List<Calendar>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Calendar::class.java), emptySet(),
      "calendar")

  /**
   * One String adapter serves creationDate, description, lastUpdate, name, status and storeType,
   * although the label passed here names only creationDate.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "creationDate")

  private val nullableListOfExternalReferenceAdapter:
      JsonAdapter<List<ExternalReference>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ExternalReference::class.java), emptySet(), "externalReference")

  /**
   * This adapter reads the same String type as nullableStringAdapter and is only declared
   * non-null. For id, what changes the behaviour is the unexpectedNull check placed after it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableListOfPlaceAdapter: JsonAdapter<List<Place>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Place::class.java), emptySet(),
      "place")

  private val nullableListOfProductOfferingCategoryAdapter:
      JsonAdapter<List<ProductOfferingCategory>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductOfferingCategory::class.java),
      emptySet(), "productOfferingCategory")

  private val nullableRelatedPartyAdapter: JsonAdapter<RelatedParty?> =
      moshi.adapter(RelatedParty::class.java, emptySet(), "relatedParty")

  private val nullableListOfStoreAttachmentAdapter: JsonAdapter<List<StoreAttachment>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StoreAttachment::class.java),
      emptySet(), "storeAttachment")

  @kotlin.Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Store").append(')') }

  /**
   * For id, a JSON null throws unexpectedNull inside the loop, and a missing key throws
   * missingProperty after endObject. Every other field stays null when its key is absent or null.
   * For example, {"id":"s1"} gives a Store with id "s1" and twelve null fields. A repeated key
   * overwrites the earlier value, so the last occurrence wins.
   */
  override fun fromJson(reader: JsonReader): Store {
    var calendar: List<Calendar>? = null
    var creationDate: String? = null
    var description: String? = null
    var externalReference: List<ExternalReference>? = null
    var id: String? = null
    var lastUpdate: String? = null
    var name: String? = null
    var place: List<Place>? = null
    var productOfferingCategory: List<ProductOfferingCategory>? = null
    var relatedParty: RelatedParty? = null
    var status: String? = null
    var storeAttachment: List<StoreAttachment>? = null
    var storeType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> calendar = nullableListOfCalendarAdapter.fromJson(reader)
        1 -> creationDate = nullableStringAdapter.fromJson(reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> externalReference = nullableListOfExternalReferenceAdapter.fromJson(reader)
        4 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        5 -> lastUpdate = nullableStringAdapter.fromJson(reader)
        6 -> name = nullableStringAdapter.fromJson(reader)
        7 -> place = nullableListOfPlaceAdapter.fromJson(reader)
        8 -> productOfferingCategory = nullableListOfProductOfferingCategoryAdapter.fromJson(reader)
        9 -> relatedParty = nullableRelatedPartyAdapter.fromJson(reader)
        10 -> status = nullableStringAdapter.fromJson(reader)
        11 -> storeAttachment = nullableListOfStoreAttachmentAdapter.fromJson(reader)
        12 -> storeType = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value keeps the reader positioned on the next key for the following
          // selectName.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Store(
        calendar = calendar,
        creationDate = creationDate,
        description = description,
        externalReference = externalReference,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        lastUpdate = lastUpdate,
        name = name,
        place = place,
        productOfferingCategory = productOfferingCategory,
        relatedParty = relatedParty,
        status = status,
        storeAttachment = storeAttachment,
        storeType = storeType
    )
  }

  override fun toJson(writer: JsonWriter, value_: Store?) {
    // A null Store is rejected here instead of being written as JSON null, and only a nullSafe
    // wrapper allows null output.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The keys are written in the same order as options, and each key is written even when its
    // field is null. Null fields are passed to the nullable adapters unchanged rather than skipped
    // by this code.
    writer.beginObject()
    writer.name("calendar")
    nullableListOfCalendarAdapter.toJson(writer, value_.calendar)
    writer.name("creationDate")
    nullableStringAdapter.toJson(writer, value_.creationDate)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("externalReference")
    nullableListOfExternalReferenceAdapter.toJson(writer, value_.externalReference)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("lastUpdate")
    nullableStringAdapter.toJson(writer, value_.lastUpdate)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("place")
    nullableListOfPlaceAdapter.toJson(writer, value_.place)
    writer.name("productOfferingCategory")
    nullableListOfProductOfferingCategoryAdapter.toJson(writer, value_.productOfferingCategory)
    writer.name("relatedParty")
    nullableRelatedPartyAdapter.toJson(writer, value_.relatedParty)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("storeAttachment")
    nullableListOfStoreAttachmentAdapter.toJson(writer, value_.storeAttachment)
    writer.name("storeType")
    nullableStringAdapter.toJson(writer, value_.storeType)
    writer.endObject()
  }
}
