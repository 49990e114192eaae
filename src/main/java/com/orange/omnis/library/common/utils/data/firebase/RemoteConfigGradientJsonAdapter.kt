package com.orange.omnis.library.common.utils.data.firebase

import cg.X_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import ke.i_2
import ke.l_2
import me.c_2

class RemoteConfigGradientJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteConfigGradient>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dark", "light")
    /**
     * One adapter serves both keys. "dark" is only the name passed to the lookup.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(l_2.j(List::class.java, String::class.java),
        X_2.e(), "dark")

    public override fun fromJson(reader: JsonReader): RemoteConfigGradient {
      var dark: List<String>? = null
      var light: List<String>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(this.options)) {
          0 -> {
            // An explicit JSON null for dark or light throws at once instead of waiting for the
            // end of the object.
            dark = this.listOfStringAdapter.fromJson(reader) ?:
                throw c_2.x("dark", "dark", reader)
          }
          1 -> {
            light = this.listOfStringAdapter.fromJson(reader) ?:
                throw c_2.x("light", "light", reader)
          }
          -1 -> {
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // A key absent from the object throws here, so both "dark" and "light" are required. An
      // empty array is still accepted.
      return RemoteConfigGradient(
          dark = dark ?: throw c_2.o("dark", "dark", reader),
          light = light ?: throw c_2.o("light", "light", reader)
      )
    }

    public override fun toJson(writer: i_2, value_: RemoteConfigGradient?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.d()
      writer.p("dark")
      this.listOfStringAdapter.toJson(writer, value_.dark)
      writer.p("light")
      this.listOfStringAdapter.toJson(writer, value_.light)
      writer.l()
    }

    public override fun toString(): String = buildString(42) {
        this.append("GeneratedJsonAdapter(").append("RemoteConfigGradient").append(')')
      }
  }
