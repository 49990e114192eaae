/*
 * Translates between Account and a JSON object whose keys are id and @referredType, so the
 * property referredType and its wire name differ. fromJson matches keys against one options table,
 * stores values in locals, and builds the Account after the closing brace. toJson writes id, then
 * @referredType. Both values must be present and non-null, and keys outside the table are skipped.
 */
package com.orange.omnis.chucknorris.library.invoices.data.model.initpayment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class AccountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Account>() {
  /**
   * These are wire names, so a key spelled referredType without the @ falls into the -1 branch, is
   * skipped, and then fails as missing.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "@referredType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  public override fun fromJson(reader: JsonReader): Account {
    var id: String? = null
    var referredType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        // The error names both the Kotlin property and the JSON key, since the two differ for this
        // field.
        1 -> referredType =
            stringAdapter.fromJson(reader) ?: throw unexpectedNull("referredType", "@referredType",
                reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Account(
        id = id ?: throw missingProperty("id", "id", reader),
        referredType = referredType ?: throw missingProperty("referredType", "@referredType", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Account?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("@referredType")
    stringAdapter.toJson(writer, value_.referredType)
    writer.endObject()
  }

  /**
   * 29 is 21 for the prefix, 7 for Account and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Account").append(')') }
}
