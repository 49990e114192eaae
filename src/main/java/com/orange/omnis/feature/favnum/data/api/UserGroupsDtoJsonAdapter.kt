/*
 * Maps the userGroups key of the JSON object onto UserGroupsDto.userGroupsDtos and back. Each list
 * element goes to the adapter Moshi supplies for UserGroupDto. Other keys are skipped when
 * reading, and a missing key leaves the list null.
 */
package com.orange.omnis.feature.favnum.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("RedundantVisibilityModifier", "unused")
public class UserGroupsDtoJsonAdapter(moshi : Moshi) : JsonAdapter<UserGroupsDto>() {
  private val options : JsonReader.Options = JsonReader.Options.of("userGroups")

  private val nullableListOfUserGroupDtoAdapter : JsonAdapter<List<UserGroupDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserGroupDto::class.java), emptySet(),
      "userGroupsDtos")

  /**
   * 35 is 21 for the prefix, plus 13 for UserGroupsDto, plus 1 for ')'.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("UserGroupsDto").append(')')
  }

  public override fun fromJson(reader : JsonReader): UserGroupsDto = reader.run {
    var userGroupsDtos : List<UserGroupDto>? = null

    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        // An absent key and a JSON null both leave the list null.
        0 -> userGroupsDtos = nullableListOfUserGroupDtoAdapter.fromJson(this)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    UserGroupsDto(
        userGroupsDtos = userGroupsDtos
    )
  }

  public override fun toJson(writer : JsonWriter, value : UserGroupsDto?): Unit = writer.run {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    beginObject()
    name("userGroups")
    nullableListOfUserGroupDtoAdapter.toJson(writer, value.userGroupsDtos)

    endObject()
  }
}
