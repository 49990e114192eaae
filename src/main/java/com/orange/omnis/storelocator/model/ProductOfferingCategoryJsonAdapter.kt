/*
 * Converts ProductOfferingCategory to and from a JSON object with five optional keys. fromJson
 * walks the object once. It matches each key against options by index, decodes the value with one
 * of two delegate adapters and clears that key's bit in a mask. At the end it calls the
 * constructor directly only when every key appeared; otherwise it uses a reflective constructor
 * that takes the mask and caches it in constructorRef for later calls. toJson writes the same five
 * keys in a fixed order.
 */
package com.orange.omnis.storelocator.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductOfferingCategoryJsonAdapter(moshi: Moshi) :
  JsonAdapter<ProductOfferingCategory>() {

  /**
   * The order matters: selectName returns a position in this list, and the when branches in
   * fromJson map each position to a property and to mask bits 0x1 through 0x10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "categoryAttachment",
      "description", "parentName", "productOfferingCategoryName")

  /**
   * One adapter instance serves all four string properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableListOfCategoryAttachmentAdapter:
      JsonAdapter<List<CategoryAttachment>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      CategoryAttachment::class.java), emptySet(), "categoryAttachment")

  override fun toString(): String = "GeneratedJsonAdapter(ProductOfferingCategory)"

  @Volatile
  private var constructorRef: Constructor<ProductOfferingCategory>? = null

  override fun fromJson(reader: JsonReader): ProductOfferingCategory {
    var name: String? = null
    var categoryAttachment: List<CategoryAttachment>? = null
    var description: String? = null
    var parentName: String? = null
    var productOfferingCategoryName: String? = null
    // Each cleared bit marks a property that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unmatched key (-1) has both its name and its value skipped, so extra keys are
          // ignored rather than rejected.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null here still clears the bit, so an explicit null replaces the property's
          // default instead of falling back to it.
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          categoryAttachment = nullableListOfCategoryAttachmentAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          parentName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          productOfferingCategoryName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with the low five bits cleared, so this holds only when all five keys were
    // seen; a repeated key clears the same bit again and counts once.
    if (mask0 == 0xffffffe0.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return ProductOfferingCategory(
          name = name, categoryAttachment = categoryAttachment, description = description,
          parentName = parentName, productOfferingCategoryName = productOfferingCategoryName)
    } else {
      // For example, with only name and description present the mask is 0xfffffffa. Its set bits
      // 0x2, 0x8 and 0x10 tell this constructor to use the defaults for categoryAttachment,
      // parentName and productOfferingCategoryName.
      val localConstructor: Constructor<ProductOfferingCategory> = this.constructorRef ?:
          ProductOfferingCategory::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The constructor is stored in the volatile field, so the reflective lookup is done once
          // and reused on later calls.
          this.constructorRef = it }
      return localConstructor.newInstance(name, categoryAttachment, description, parentName,
          productOfferingCategoryName, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProductOfferingCategory?) {
    // A null value is rejected; nullable use needs the adapter wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("categoryAttachment")
    nullableListOfCategoryAttachmentAdapter.toJson(writer, value_.categoryAttachment)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("parentName")
    nullableStringAdapter.toJson(writer, value_.parentName)
    writer.name("productOfferingCategoryName")
    nullableStringAdapter.toJson(writer, value_.productOfferingCategoryName)
    writer.endObject()
  }
}
