/*
 * Converts RelatedParty to and from a JSON object whose only key, contactMedium, must be present
 * and non-null. fromJson scans the object, skips unknown keys and decodes the list through a
 * delegate adapter; toJson writes that single key back.
 */
package com.orange.omnis.storelocator.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RelatedPartyJsonAdapter(moshi: Moshi) : JsonAdapter<RelatedParty>() {

  private val options: JsonReader.Options = JsonReader.Options.of("contactMedium")

  private val listOfContactMediumAdapter: JsonAdapter<MutableList<ContactMedium>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, ContactMedium::class.java),
      emptySet(), "contactMedium")

  override fun toString(): String = "GeneratedJsonAdapter(RelatedParty)"

  override fun fromJson(reader: JsonReader): RelatedParty {
    var contactMedium: MutableList<ContactMedium>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> { // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null fails at once with unexpectedNull. If the key repeats, the last
        // value wins.
        0 -> contactMedium = listOfContactMediumAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("contactMedium", "contactMedium", reader)
        else -> {
        }
      }
    }
    reader.endObject()
    // If contactMedium is still null here, the key never appeared, and this fails with
    // missingProperty instead of building an object.
    return RelatedParty(
        contactMedium = contactMedium ?: throw Util.missingProperty("contactMedium",
            "contactMedium", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RelatedParty?) {
    // A null value throws here; callers who need nulls must wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contactMedium")
    listOfContactMediumAdapter.toJson(writer, value_.contactMedium)
    writer.endObject()
  }
}
