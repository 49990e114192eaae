/*
 * Implements OptionsRepository on top of EdenRepository. Each call turns the plan id, the user's
 * language and an optional filter into Eden request parameters, and hands the Result back through
 * the callback. The two listing calls drop options without an id and map each DTO to a domain
 * Option with a MapStruct mapper. Subscribe and unsubscribe send the option's id, type and
 * fromFilter to the same manageOption request, differing only in action and consent.
 */
package com.orange.omnis.universe.care.options.data.eden

import com.orange.omnis.domain.user.UserService
import com.orange.omnis.eden.repository.EdenRepository
import com.orange.omnis.universe.care.options.domain.Option
import com.orange.omnis.universe.care.options.domain.OptionDuration
import com.orange.omnis.universe.care.options.domain.OptionsFilter
import com.orange.omnis.universe.care.options.domain.OptionsRepository

import org.mapstruct.factory.Mappers

import java.util.Locale

class EdenOptionsRepository(
    private val edenRepository: EdenRepository,
    private val userService: UserService
) : OptionsRepository {

    /**
     * The mapper is looked up once per repository instance. Its mapFromDto also receives the
     * requested filter, which may be null.
     */
    internal val optionMapper = Mappers.getMapper(EdenOptionMapper::class.java)

    /**
     * For example, a French preferred locale gives "FR". Locale.ROOT keeps the upper-casing
     * independent of the device locale.
     */
    private fun getLanguage(): String {
        return getPreferredLocale().language.toUpperCase(Locale.ROOT)
    }

    private fun getPreferredLocale(): Locale {
        // Falls back to the JVM default locale while the user has no preferred language set.
        return userService.preferredLanguage.value ?: Locale.getDefault()
    }

    /**
     * An exhaustive when over the enum, so a new OptionsFilter constant will not compile until it
     * gets a wire value here.
     */
    private fun getValue(filter: OptionsFilter) = when (filter) {
        OptionsFilter.PERSONAL_OFFERS -> "personaloffers"
        OptionsFilter.GOOD_DEALS -> "gooddeals"
        OptionsFilter.SOS_DATA -> "sosdata"
        OptionsFilter.FREE_GOOD_DEALS -> "freegooddeals"
        OptionsFilter.SPOTLIGHT -> "spotlight"
    }

    override fun getCachedConsumptionPlanOptions(
        userId: String,
        userMainMsisdn: String?,
        planId: String,
        filter: OptionsFilter?,
        onComplete: (Result<List<Option>>) -> Unit
    ) {

        edenRepository.getCachedOptions(
            msisdnOrNull = if (planId == userMainMsisdn) null else planId,
            language = getLanguage(),
            filter = filter?.let { getValue(it) }) {
            // Result.map leaves failures untouched. On success, a null options list becomes empty
            // and entries with a null id are skipped before mapping.
            onComplete(it.map { dto ->
                dto.options
                    .orEmpty()
                    .filter { option -> option.id != null }
                    .map { option -> optionMapper.mapFromDto(option, filter) }
            })
        }
    }

    /**
     * Same parameters and mapping as the cached variant, but the request goes through
     * edenRepository.getOptions.
     */
    override fun getConsumptionPlanOptions(
        userId: String,
        userMainMsisdn: String?,
        planId: String,
        filter: OptionsFilter?,
        onComplete: (Result<List<Option>>) -> Unit
    ) {

        edenRepository.getOptions(
            msisdnOrNull = if (planId == userMainMsisdn) null else planId,
            language = getLanguage(),
            filter = filter?.let { getValue(it) }) {
                onComplete(it.map { dto ->
                    dto.options
                        .orEmpty()
                        .filter { option -> option.id != null }
                        .map { option -> optionMapper.mapFromDto(option, filter) }
                })
            }
    }

    override fun subscribeOption(
        userId: String,
        userMainMsisdn: String?,
        planId: String,
        option: Option,
        duration: OptionDuration?,
        fromNow: Boolean,
        onComplete: (Result<String>) -> Unit
    ) {
        // The filter comes from option.fromFilter, not from a caller argument. fromNow true sends
        // userConsent 0 and false sends 1. The Result<String> callback is passed straight through.
        edenRepository.manageOption(
            msisdnOrNull = if (planId == userMainMsisdn) null else planId,
            language = getLanguage(),
            optionId = option.id,
            action = "Subscribe",
            userConsent = if (fromNow) 0 else 1,
            filter = option.fromFilter?.let { getValue(it) },
            optionType = option.type,
            onComplete = onComplete)
    }

    override fun unsubscribeOption(
        userId: String,
        userMainMsisdn: String?,
        planId: String,
        option: Option,
        onComplete: (Result<String>) -> Unit
    ) {

        // Builds the same request as subscribeOption with action "Unsubscribe" and omits
        // userConsent.
        edenRepository.manageOption(
            msisdnOrNull = if (planId == userMainMsisdn) null else planId,
            language = getLanguage(),
            optionId = option.id,
            action = "Unsubscribe",
            filter = option.fromFilter?.let { getValue(it) },
            optionType = option.type,
            onComplete = onComplete)
    }
}
