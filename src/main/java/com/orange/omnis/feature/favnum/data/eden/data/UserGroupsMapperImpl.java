package com.orange.omnis.feature.favnum.data.eden.data;

/**
 * The implementation of UserGroupsMapper that MapStruct's Mappers.getMapper finds by name: the
 * mapper declares no abstract method, so it adds nothing.
 */
public class UserGroupsMapperImpl extends UserGroupsMapper {
}
