/*
 * Converts HeldTelcoMainOfferDto to and from a JSON object by handing each property to a child
 * adapter that is looked up once from the supplied Moshi instance. Reading collects the eleven
 * properties into locals in any order and skips unknown names. It then checks that
 * productOffering, identifier and ratingType were present and non-null. A bit mask records whether
 * customUserId was seen: if it was, the primary constructor is called directly, otherwise a cached
 * reflective constructor lets the class supply its default. Writing emits all eleven names in a
 * fixed order.
 */
package com.orange.omnis.flamingo.entities

import kotlin.collections.emptySet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

@Suppress("DEPRECATION")
class HeldTelcoMainOfferDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HeldTelcoMainOfferDto>() {
  /**
   * selectName returns the index of a name in this list, and the when branches in fromJson match
   * those numbers, so inserting a name means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productOffering",
      "description", "status", "identifier", "customUserId", "ratingType", "nextRenewalDate",
      "dashboardType", "customMetadata", "linkedHeldTelcoMainOffers", "specialStatuses")

  private val productOfferingDtoAdapter: JsonAdapter<ProductOfferingDto> =
      moshi.adapter(ProductOfferingDto::class.java, emptySet(), "productOffering")

  /**
   * description, customUserId and dashboardType all share this one adapter; the trailing name only
   * labels lookup errors.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  private val nullableOfferStatusDtoAdapter: JsonAdapter<OfferStatusDto?> =
      moshi.adapter(OfferStatusDto::class.java, emptySet(), "status")

  private val offerIdentifierDtoAdapter: JsonAdapter<OfferIdentifierDto> =
      moshi.adapter(OfferIdentifierDto::class.java, emptySet(), "identifier")

  private val ratingTypeDtoAdapter: JsonAdapter<RatingTypeDto> =
      moshi.adapter(RatingTypeDto::class.java, emptySet(), "ratingType")

  /**
   * The Moshi passed in needs a Date adapter registered, because Moshi refuses to build one for a
   * platform class and this line would then throw when the adapter is created.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> =
      moshi.adapter(Date::class.java, emptySet(), "nextRenewalDate")

  private val nullableListOfCustomMetadataDtoAdapter: JsonAdapter<List<CustomMetadataDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CustomMetadataDto::class.java),
      emptySet(), "customMetadata")

  private val nullableListOfLinkedHeldTelcoMainOfferDtoAdapter:
      JsonAdapter<List<LinkedHeldTelcoMainOfferDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LinkedHeldTelcoMainOfferDto::class.java),
      emptySet(), "linkedHeldTelcoMainOffers")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "specialStatuses")

  /**
   * Set on the first read that lacks customUserId and reused afterwards; volatile makes the cached
   * constructor visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<HeldTelcoMainOfferDto>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("HeldTelcoMainOfferDto").append(')')
  }

  override fun fromJson(reader: JsonReader): HeldTelcoMainOfferDto {
      var productOffering: ProductOfferingDto? = null
      var description: String? = null
      var status: OfferStatusDto? = null
      var identifier: OfferIdentifierDto? = null
      var customUserId: String? = null
      var ratingType: RatingTypeDto? = null
      var nextRenewalDate: Date? = null
      var dashboardType: String? = null
      var customMetadata: List<CustomMetadataDto>? = null
      var linkedHeldTelcoMainOffers: List<LinkedHeldTelcoMainOfferDto>? = null
      var specialStatuses: List<String>? = null
      // All bits start set, meaning every defaultable parameter is absent; bit 4 (value 16) stands
      // for customUserId, the fifth constructor parameter.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  // Both calls are needed so that an unknown key and its whole value, nested
                  // objects included, are consumed before the next name is read.
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  // An explicit JSON null here fails at once with unexpectedNull, while a missing
                  // key is only caught after the object ends.
                  productOffering =
                      productOfferingDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                          "productOffering", "productOffering", reader)
              }
              // Nullable properties accept JSON null and stay null when absent; a repeated key
              // overwrites the earlier value.
              1 -> description = nullableStringAdapter.fromJson(reader)
              2 -> status = nullableOfferStatusDtoAdapter.fromJson(reader)
              3 -> identifier =
                      offerIdentifierDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identifier",
                          "identifier", reader)
              4 -> {
                  customUserId = nullableStringAdapter.fromJson(reader)
                  // Clears only bit 4, so -1 becomes 0xffffffef. This happens even when the value
                  // read is JSON null, so an explicit null is passed through rather than replaced
                  // by the default.
                  mask0 = mask0 and 0xffffffef.toInt()
              }
              5 -> ratingType =
                      ratingTypeDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ratingType", "ratingType",
                          reader)
              6 -> nextRenewalDate = nullableDateAdapter.fromJson(reader)
              7 -> {
                  dashboardType = nullableStringAdapter.fromJson(reader)
              }
              8 -> {
                  customMetadata = nullableListOfCustomMetadataDtoAdapter.fromJson(reader)
              }
              9 -> {
                  linkedHeldTelcoMainOffers =
                      nullableListOfLinkedHeldTelcoMainOfferDtoAdapter.fromJson(reader)
              }
              10 -> {
                  specialStatuses = nullableListOfStringAdapter.fromJson(reader)
              }
          }
      }
      reader.endObject()
      // customUserId has a default value; when it is absent the synthetic default constructor fills it in.
      return if (mask0 == 0xffffffef.toInt()) {
          HeldTelcoMainOfferDto(productOffering ?: throw Util.missingProperty("productOffering", "productOffering",
              reader), description, status, identifier ?: throw Util.missingProperty("identifier", "identifier",
              reader), customUserId, ratingType ?: throw Util.missingProperty("ratingType", "ratingType", reader),
              nextRenewalDate, dashboardType, customMetadata, linkedHeldTelcoMainOffers,
              specialStatuses)
      } else {
          // getDeclaredConstructor throws NoSuchMethodException unless these types, the Int mask
          // and the marker exactly match the class's default-argument constructor, in declaration
          // order.
          @Suppress("UNCHECKED_CAST")
          val localConstructor:
              Constructor<HeldTelcoMainOfferDto> =
              this.constructorRef ?:
                  HeldTelcoMainOfferDto::class.java.getDeclaredConstructor(
                      ProductOfferingDto::class.java, String::class.java, OfferStatusDto::class.java,
                      OfferIdentifierDto::class.java, String::class.java, RatingTypeDto::class.java,
                      Date::class.java, String::class.java, List::class.java, List::class.java,
                      List::class.java, Int::class.javaPrimitiveType!!,
                      Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
          // The mask tells the constructor which parameters to replace with defaults, and the
          // trailing null fills the marker slot. Required properties are still checked here, so a
          // missing one throws missingProperty before the constructor runs.
          localConstructor.newInstance(
              productOffering ?: throw Util.missingProperty("productOffering", "productOffering", reader),
              description,
              status,
              identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
              customUserId,
              ratingType ?: throw Util.missingProperty("ratingType", "ratingType", reader),
              nextRenewalDate,
              dashboardType,
              customMetadata,
              linkedHeldTelcoMainOffers,
              specialStatuses,
              mask0,
              null
          )
      }
  }

  override fun toJson(writer: JsonWriter, value_: HeldTelcoMainOfferDto?) {
      if (value_ == null) {
          // Only non-null values are written; callers that need null support wrap this adapter
          // with nullSafe().
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("productOffering")
      productOfferingDtoAdapter.toJson(writer, value_.productOffering)
      // Null properties are passed to the writer as JSON null, so whether their names appear
      // depends on the writer's serializeNulls setting.
      writer.name("description")
      nullableStringAdapter.toJson(writer, value_.description)
      writer.name("status")
      nullableOfferStatusDtoAdapter.toJson(writer, value_.status)
      writer.name("identifier")
      offerIdentifierDtoAdapter.toJson(writer, value_.identifier)
      writer.name("customUserId")
      nullableStringAdapter.toJson(writer, value_.customUserId)
      writer.name("ratingType")
      ratingTypeDtoAdapter.toJson(writer, value_.ratingType)
      writer.name("nextRenewalDate")
      nullableDateAdapter.toJson(writer, value_.nextRenewalDate)
      writer.name("dashboardType")
      nullableStringAdapter.toJson(writer, value_.dashboardType)
      writer.name("customMetadata")
      nullableListOfCustomMetadataDtoAdapter.toJson(writer, value_.customMetadata)
      writer.name("linkedHeldTelcoMainOffers")
      nullableListOfLinkedHeldTelcoMainOfferDtoAdapter.toJson(writer,
          value_.linkedHeldTelcoMainOffers)
      writer.name("specialStatuses")
      nullableListOfStringAdapter.toJson(writer, value_.specialStatuses)
      writer.endObject()
  }
}
