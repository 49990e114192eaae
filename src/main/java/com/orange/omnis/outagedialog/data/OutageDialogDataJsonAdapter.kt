/*
 * Converts OutageDialogData to and from a JSON object with one optional "dialog" key, handing the
 * value itself to a nested Dialog adapter obtained from the Moshi instance. While reading, a
 * bitmask records which keys appeared, and that mask decides between the primary constructor and a
 * reflective defaults constructor, which is looked up once and then cached.
 */
package com.orange.omnis.outagedialog.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class OutageDialogDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OutageDialogData>() {
  /**
   * Index 0 matches "dialog"; selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dialog")

  private val nullableDialogAdapter: JsonAdapter<Dialog?> = moshi.adapter(Dialog::class.java,
      emptySet(), "dialog")

  @Volatile
  private var constructorRef: Constructor<OutageDialogData>? = null

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("OutageDialogData").append(')')
      }

  public override fun fromJson(reader: JsonReader): OutageDialogData {
    var dialog: Dialog? = null
    // All bits start set, and bit 0 is cleared once "dialog" is read, even when its value is JSON
    // null: for {} the mask stays -1, while for {"dialog":null} it becomes 0xfffffffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          dialog = nullableDialogAdapter.fromJson(reader)
          // Clear the bit of "dialog" so its default value is not used
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      return OutageDialogData(
        dialog = dialog,
      )
    } else {
      // Missing properties take their default values through the synthetic constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OutageDialogData> = this.constructorRef ?:
          OutageDialogData::class.java.getDeclaredConstructor(Dialog::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The mask tells this constructor to substitute the declared default for each property whose
      // bit is still set.
      return localConstructor.newInstance(
        dialog,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: OutageDialogData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dialog")
    nullableDialogAdapter.toJson(writer, value_.dialog)
    writer.endObject()
  }
}
