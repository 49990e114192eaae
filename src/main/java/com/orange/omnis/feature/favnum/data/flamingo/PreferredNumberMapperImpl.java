package com.orange.omnis.feature.favnum.data.flamingo;

/**
 * The implementation of PreferredNumberMapper that MapStruct's Mappers.getMapper finds by name:
 * the mapper declares no abstract method, so it adds nothing.
 */
public class PreferredNumberMapperImpl extends PreferredNumberMapper {
}
