/*
 * Adapts option listing and subscription requests to a FlamingoRepository. Each call builds its
 * request language from the user's preferred locale, falling back to the device default. It turns
 * the optional domain filter into a Flamingo group type and forwards the plan id. The listing
 * calls run successful results through a MapStruct-generated mapper and pass failures on
 * unchanged. Subscribe and unsubscribe hand the caller's callback straight to manageOption.
 */
package com.orange.omnis.universe.care.options.data.flamingo

import com.orange.omnis.domain.user.UserService
import com.orange.omnis.flamingo.entities.OptionActivationTimeDto
import com.orange.omnis.flamingo.entities.OptionGroupTypeDto
import com.orange.omnis.flamingo.entities.OptionUpdateActionDto
import com.orange.omnis.flamingo.repository.FlamingoRepository
import com.orange.omnis.universe.care.options.domain.Option
import com.orange.omnis.universe.care.options.domain.OptionDuration
import com.orange.omnis.universe.care.options.domain.OptionsFilter
import com.orange.omnis.universe.care.options.domain.OptionsRepository

import java.util.Locale

import org.mapstruct.factory.Mappers

/**
 * Implementation of [OptionsRepository] with Flamingo
 */
class FlamingoOptionsRepository(private val flamingoRepository: FlamingoRepository,
                private val userService: UserService) : OptionsRepository {

    /**
     * The mapper implementation is looked up once for each repository instance and is reused by
     * both listing calls.
     */
    private val optionMapper: FlamingoOptionMapper = Mappers.getMapper(FlamingoOptionMapper::class.java)



    private fun getPreferredLocale(): Locale {
        // A null preferred language falls back to the JVM default locale.
        return userService.preferredLanguage.value ?: Locale.getDefault()
    }

    /**
     * This is recomputed on every access, so a change of preferred language applies to the next
     * request; for example, a French locale yields "FR".
     */
    private val language: String
        get() = getPreferredLocale().language.uppercase()

    /**
     * The when has no else branch, so adding an OptionsFilter constant will not compile until it
     * is mapped here.
     */
    private fun toFlamingoGroupType(filter: OptionsFilter): OptionGroupTypeDto {
        return when (filter) {
            OptionsFilter.PERSONAL_OFFERS -> OptionGroupTypeDto.PERSONAL_OFFERS
            OptionsFilter.GOOD_DEALS -> OptionGroupTypeDto.GOOD_DEALS
            OptionsFilter.SOS_DATA -> OptionGroupTypeDto.SOS_DATA
            OptionsFilter.FREE_GOOD_DEALS -> OptionGroupTypeDto.FREE_GOOD_DEALS
            OptionsFilter.SPOTLIGHT ->  OptionGroupTypeDto.SPOTLIGHT
        }
    }

    override fun getCachedConsumptionPlanOptions(userId: String, userMainMsisdn: String?, planId: String, filter: OptionsFilter?,
                                                 onComplete: (Result<List<Option>>) -> Unit) {
        // A null filter sends a null group type; only the success value goes through the mapper,
        // and a failure reaches onComplete as it is.
        flamingoRepository.getCachedOptions(planId, language, groupType = filter?.let { toFlamingoGroupType(it) }) {
            onComplete(it.map { response -> optionMapper.mapFromDto(response) })
        }
    }

    override fun getConsumptionPlanOptions(userId: String, userMainMsisdn: String?, planId: String, filter: OptionsFilter?,
                                           onComplete: (Result<List<Option>>) -> Unit) {
        flamingoRepository.getOptions(planId, language, groupType = filter?.let { toFlamingoGroupType(it) }) {
            onComplete(it.map { response -> optionMapper.mapFromDto(response) })
        }
    }

    override fun subscribeOption(userId: String, userMainMsisdn: String?, planId: String, option: Option, duration: OptionDuration?,
                                 fromNow: Boolean, onComplete: (Result<String>) -> Unit) {
        // fromNow chooses between immediate activation and activation from the next billing day;
        // the group type comes from the option's fromFilter, or null when that is null.
        flamingoRepository.manageOption(planId,
                language,
                option.id,
                OptionUpdateActionDto.ADD,
                if (fromNow) OptionActivationTimeDto.FROM_NOW else OptionActivationTimeDto.FROM_NEXT_BILLING_DAY,
                option.fromFilter?.let { toFlamingoGroupType(it) },
                onComplete)
    }

    override fun unsubscribeOption(userId: String, userMainMsisdn: String?, planId: String, option: Option, onComplete: (Result<String>) -> Unit) {
        // The activation time argument is skipped through named arguments, so manageOption's
        // default for it applies.
        flamingoRepository.manageOption(planId, language, option.id, OptionUpdateActionDto.DELETE,
                groupType = option.fromFilter?.let { toFlamingoGroupType(it) }, onComplete = onComplete)
    }
}
