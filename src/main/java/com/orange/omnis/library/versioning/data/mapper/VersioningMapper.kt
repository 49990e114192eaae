/*
 * Converts the Eden versioning DTO into the domain model by translating its string state code into
 * a VersioningState.
 */
package com.orange.omnis.library.versioning.data.mapper

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.eden.entities.VersioningDto
import com.orange.omnis.library.versioning.domain.Versioning
import com.orange.omnis.library.versioning.domain.VersioningState

@InternalApi
internal abstract class VersioningMapper {

    /**
     * Any code other than "1", "2" or "3" falls through to NO_UPDATE; for example "2" gives
     * OPTIONAL_UPDATE and "9" gives NO_UPDATE.
     */
    fun mapFromDto(versioning: VersioningDto): Versioning {
        return Versioning(
            state = when (versioning.state) {
                "1" -> VersioningState.MANDATORY_UPDATE
                "2" -> VersioningState.OPTIONAL_UPDATE
                "3" -> VersioningState.END_OF_LIFE
                else -> VersioningState.NO_UPDATE
            }
        )
    }
}
