/*
 * Converts an options response into domain options for the given filter and hands the result to
 * onComplete; a failed response keeps its original exception.
 */
package com.orange.omnis.universe.care.data

import com.orange.omnis.eden.entities.OptionsDto
import com.orange.omnis.universe.care.domain.Option
import com.orange.omnis.universe.care.domain.OptionsFilter

private class ConsumptionPlanOptionsCallback(
    private val onComplete: (Result<List<Option>>) -> Unit,
    private val impl: CareRepositoryImpl,
    private val filter: OptionsFilter
) : (Result<OptionsDto>) -> Unit {

    override fun invoke(optionsResultDto: Result<OptionsDto>) {
        val optionsResult =
            if (optionsResultDto.isSuccess) {
                val optionsDto = optionsResultDto.getOrThrow()
                // A null options list yields an empty success.
                val options = optionsDto.options ?: emptyList()
                // Entries with a null id are dropped before mapping, so three entries with one
                // missing id yield two options.
                Result.success(options.filter { it.id != null }.map { impl.optionMapper.mapFromDto(it, filter) })
            } else {
                Result.failure(optionsResultDto.exceptionOrNull()!!)
            }
        onComplete(optionsResult)
    }
}
