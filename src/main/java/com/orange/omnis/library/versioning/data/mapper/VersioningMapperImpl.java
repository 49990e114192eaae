/*
 * Concrete subclass that adds nothing to the inherited VersioningMapper behaviour.
 */
package com.orange.omnis.library.versioning.data.mapper;

public class VersioningMapperImpl extends VersioningMapper {
}
