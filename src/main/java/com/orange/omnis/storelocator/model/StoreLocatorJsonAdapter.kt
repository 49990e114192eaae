/*
 * Converts a StoreLocator to and from a JSON object with the keys cities,
 * productofferingcategories and stores. fromJson reads the keys in any order and hands each list
 * to an adapter for List<City>, List<ProductOfferingCategory> or List<Store>, all obtained from
 * the Moshi instance at construction. As a result, each Store element is parsed by the Store
 * adapter and its rules apply. cities and stores are required and non-null, while
 * productofferingcategories may be absent or null. toJson writes the three keys in that order.
 */
package com.orange.omnis.storelocator.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StoreLocatorJsonAdapter internal constructor(
  moshi: Moshi
) : JsonAdapter<StoreLocator>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cities",
      "productofferingcategories", "stores")

  private val listOfCityAdapter: JsonAdapter<List<City>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, City::class.java), emptySet(),
      "cities")

  private val nullableListOfProductOfferingCategoryAdapter:
      JsonAdapter<List<ProductOfferingCategory>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductOfferingCategory::class.java),
      emptySet(), "productofferingcategories")

  private val listOfStoreAdapter: JsonAdapter<List<Store>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Store::class.java), emptySet(),
      "stores")

  @kotlin.Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("StoreLocator").append(')') }

  override fun fromJson(reader: JsonReader): StoreLocator {
    var cities: List<City>? = null
    var productofferingcategories: List<ProductOfferingCategory>? = null
    var stores: List<Store>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"cities":[],"stores":null} throws unexpectedNull at stores, and {"cities":[]}
      // reaches endObject and throws missingProperty for stores. {"cities":[],"stores":[]}
      // succeeds, because empty lists pass the check, and categories stay null.
      when (reader.selectName(options)) {
        0 -> {
          cities = listOfCityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cities",
              "cities", reader)
        }
        // There is no null check here, which matches the nullable productofferingcategories field.
        1 -> productofferingcategories =
            nullableListOfProductOfferingCategoryAdapter.fromJson(reader)
        2 -> {
          stores = listOfStoreAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stores",
              "stores", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StoreLocator(
        cities = cities ?: throw Util.missingProperty("cities", "cities", reader),
        productofferingcategories = productofferingcategories,
        stores = stores ?: throw Util.missingProperty("stores", "stores", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: StoreLocator?) {
    // A null StoreLocator is rejected rather than written as JSON null, so nullable output needs
    // the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cities")
    listOfCityAdapter.toJson(writer, value_.cities)
    writer.name("productofferingcategories")
    nullableListOfProductOfferingCategoryAdapter.toJson(writer, value_.productofferingcategories)
    writer.name("stores")
    listOfStoreAdapter.toJson(writer, value_.stores)
    writer.endObject()
  }
}
