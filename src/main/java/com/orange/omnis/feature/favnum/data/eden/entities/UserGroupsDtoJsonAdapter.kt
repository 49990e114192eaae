/*
 * Converts UserGroupsDto to and from a JSON object with a single "userGroups" key, and passes the
 * elements of the list through the List<UserGroupDto> adapter that Moshi supplies.
 */
package com.orange.omnis.feature.favnum.data.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

internal class UserGroupsDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserGroupsDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userGroups")

  private val nullableListOfUserGroupDtoAdapter: JsonAdapter<List<UserGroupDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserGroupDto::class.java),
      emptySet(), "userGroupsDtos")

  override fun fromJson(reader: JsonReader): UserGroupsDto {
    // This stays null when the key is missing or its value is JSON null.
    var userGroupsDtos: List<UserGroupDto>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is the only known name, and any other name is skipped. Without the skipValue call,
      // the reader would stay positioned before the unread value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> userGroupsDtos = nullableListOfUserGroupDtoAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return UserGroupsDto(
        userGroupsDtos = userGroupsDtos
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserGroupsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userGroups")
    nullableListOfUserGroupDtoAdapter.toJson(writer, value_.userGroupsDtos)
    writer.endObject()
  }

  /**
   * The capacity 35 matches the length of the output: 21 + 13 + 1 characters.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("UserGroupsDto").append(')') }
}
