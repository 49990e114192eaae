/*
 * Adapts Eden's versioning call to the domain contract: the callback maps a successful DTO into a
 * Versioning and forwards it, or forwards the failure unchanged.
 */
package com.orange.omnis.library.versioning.data

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.data.BaseRepository
import com.orange.omnis.eden.repository.EdenRepository
import com.orange.omnis.library.versioning.data.mapper.VersioningMapper
import com.orange.omnis.library.versioning.domain.Versioning
import com.orange.omnis.library.versioning.domain.VersioningRepository

import org.mapstruct.factory.Mappers

@InternalApi
internal class VersioningRepositoryImpl(
    private val edenRepository: EdenRepository
) : BaseRepository(), VersioningRepository {

    /**
     * Created once per repository by MapStruct's factory, which looks up an implementation of the
     * abstract mapper class.
     */
    private val versioningMapper: VersioningMapper = Mappers.getMapper(VersioningMapper::class.java)

    override fun getVersioning(onComplete: (Result<Versioning>) -> Unit) {
        edenRepository.getVersioning { result ->
            if (result.isSuccess) {
                onComplete(Result.success(
                    versioningMapper.mapFromDto(result.getOrThrow())
                ))
            }
            // On success exceptionOrNull is null, so onComplete is invoked only once per result.
            result.exceptionOrNull()?.let {
                onComplete(Result.failure(it))
            }
        }
    }
}
