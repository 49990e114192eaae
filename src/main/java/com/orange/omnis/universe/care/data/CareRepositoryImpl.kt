/*
 * Loads a user's plans, balances, options and emergency services through edenRepository, maps the
 * DTOs to domain objects with MapStruct mappers, and merges plans and balances with locally stored
 * data through careDataMerger. Network results arrive through Eden callbacks. Work that involves
 * the merger or the DAO runs in `scope` and hands its result back on a chosen dispatcher, which is
 * Dispatchers.Main for the public callback methods. The cached variants read from
 * getCachedAccountAndBalances. Their blocking overloads wrap the same code in runBlocking and
 * suspendCoroutine. A planId equal to userMainMsisdn is always sent to Eden as a null msisdn,
 * which selects the main user.
 */
package com.orange.omnis.universe.care.data

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.CareConfiguration
import com.orange.omnis.config.EdenConfiguration
import com.orange.omnis.data.BaseRepository
import com.orange.omnis.domain.DefaultScope
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.eden.entities.AccountDto
import com.orange.omnis.eden.entities.RelatedMsisdnDto
import com.orange.omnis.eden.entities.UserInfoDto
import com.orange.omnis.eden.repository.EdenRepository
import com.orange.omnis.universe.care.data.mapper.ConsumptionPlanMapper
import com.orange.omnis.universe.care.data.mapper.EmergencyMapper
import com.orange.omnis.universe.care.data.mapper.OptionMapper
import com.orange.omnis.universe.care.database.CareDataMerger
import com.orange.omnis.universe.care.database.ConsumptionPlanDao
import com.orange.omnis.universe.care.database.ConsumptionPlanDbo
import com.orange.omnis.universe.care.domain.Balance
import com.orange.omnis.universe.care.domain.BalanceGroup
import com.orange.omnis.universe.care.domain.CareRepository
import com.orange.omnis.universe.care.domain.EmergencyService
import com.orange.omnis.universe.care.domain.EmergencyServiceType
import com.orange.omnis.universe.care.domain.Option
import com.orange.omnis.universe.care.domain.OptionDuration
import com.orange.omnis.universe.care.domain.OptionsFilter

import java.util.Date
import java.util.EnumSet
import java.util.Locale

import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import org.mapstruct.factory.Mappers

@InternalApi
internal class CareRepositoryImpl(
    private val edenRepository: EdenRepository,
    private val consumptionPlanDao: ConsumptionPlanDao,
    private val careDataMerger: CareDataMerger,
    private val userService: UserService,
    private val careConfiguration: CareConfiguration,
    private val edenConfiguration: EdenConfiguration
) : BaseRepository(), CareRepository {
    /**
     * Each mapper is fetched once from MapStruct and shared by every call on this instance.
     */
    private val consumptionPlanMapper = Mappers.getMapper(ConsumptionPlanMapper::class.java)
    private val optionMapper = Mappers.getMapper(OptionMapper::class.java)
    private val emergencyMapper = Mappers.getMapper(EmergencyMapper::class.java)
    /**
     * Background scope for merger and DAO work; every result is re-dispatched with
     * launch(dispatcher) before a callback is invoked.
     */
    private val scope = DefaultScope()

    /**
     * Requests the main account and then one account per related party, collecting one plan for
     * each response. onComplete is called once: with the enriched list when every plan has
     * arrived, or with the first failure.
     */
    override fun getUserPlans(userId: String, userMainMsisdn: String?, onComplete: (Result<List<Plan>>) -> Unit) {
        val plans = ArrayList<Plan>()
        // Shared by all responses so that, after the first failure, later responses are ignored
        // and onComplete is not called a second time.
        var onErrorAlreadyCalled = false
        var relatedParty = emptyList<RelatedMsisdnDto>()

        // Collects the plan of each account and completes once the main account and all related parties are received
        val onGetRelatedPartyAccountComplete: (Result<UserInfoDto>) -> Unit = { result ->
            if (!onErrorAlreadyCalled) {
                // Yields null when the result is a failure or the account is missing.
                val plan = result.getOrNull()?.account?.let(consumptionPlanMapper::mapFromDto)
                if (plan == null) {
                    onErrorAlreadyCalled = true
                    // Passes on the request's own exception, or InvalidEdenData when the request
                    // succeeded but carried no account.
                    onComplete(Result.failure(result.exceptionOrNull() ?: OmnisError.InvalidEdenData()))
                } else {
                    plans.add(plan)
                    // Expected total is the main plan plus one per related party. With two related
                    // parties, completion happens when the third plan arrives. The main plan is
                    // always first; the related plans follow in arrival order.
                    if (plans.size == relatedParty.size + 1) {
                        // Enrichment suspends, so it runs in `scope`, and the result is delivered
                        // on Main.
                        scope.launch {
                            val enrichedPlans = careDataMerger.getEnrichedPlans(userId, plans)
                            launch(Dispatchers.Main) {
                                onComplete(Result.success(enrichedPlans))
                            }
                        }
                    }
                }
            }
        }

        // Handles the main account response. On failure, relatedParty stays empty, so the
        // placeholder main plan alone satisfies the size check and completes the call.
        val onGetAccountComplete: (Result<UserInfoDto>) -> Unit = { result ->
            result.onSuccess { userInfo ->
                relatedParty = userInfo.account?.relatedParty.orEmpty()
                // relatedParty is assigned before this call so the size check expects the right
                // total. With no related parties, the main plan alone (1 == 0 + 1) completes the
                // request here.
                onGetRelatedPartyAccountComplete(result)
                // Related parties are requested only if the main account produced a plan.
                if (!onErrorAlreadyCalled) {
                    relatedParty.forEach { relatedPartyDto ->
                        edenRepository.getAccountAndBalances(
                            msisdn = relatedPartyDto.msisdn,
                            language = getLanguage(),
                            onComplete = onGetRelatedPartyAccountComplete
                        )
                    }
                }
            }.onFailure {
                // The main plan is still listed when its account can't be fetched
                onGetRelatedPartyAccountComplete(
                    Result.success(buildIncompleteUserInfo(msisdn = userMainMsisdn.orEmpty()))
                )
            }
        }

        // Starts the chain; a null msisdn selects the main user.
        edenRepository.getAccountAndBalances(
            msisdn = null, // Get main user
            language = getLanguage(),
            onComplete = onGetAccountComplete
        )
    }

    /**
     * Fetches one plan's account from Eden and returns its balances merged with stored data.
     * Passing planId "A" with userMainMsisdn "A" sends null (main user), while planId "B" sends
     * "B".
     */
    override fun getConsumptionPlanBalances(userId: String, userMainMsisdn: String?, planId: String, onComplete: (Result<List<Balance>>) -> Unit) {
        edenRepository.getAccountAndBalances(
            msisdn = planId.takeIf { it != userMainMsisdn },
            language = getLanguage()
        ) {
            scope.launch {
                // mapCatching turns an exception thrown during mapping or merging into a failed
                // Result instead of letting it escape the coroutine.
                val balances = it.mapCatching { userInfo ->
                    getEnrichedBalances(userInfo, userId, planId)
                }
                launch(Dispatchers.Main) {
                    onComplete(balances)
                }
            }
        }
    }

    @Throws(InterruptedException::class)
    override fun getCachedConsumptionPlanBalances(
        userId: String,
        userMainMsisdn: String?,
        planId: String
    ): List<Balance>? {
        // Blocks the calling thread until the callback resumes the continuation. The result is
        // delivered on Dispatchers.Default, not Main, so this can still resume when the caller is
        // blocking the main thread. A missing cache entry, reported as ResourceNotFound, is
        // returned as null.
        return runBlocking {
            // The callback resumes this continuation exactly once with the recovered Result, which
            // unblocks runBlocking.
            suspendCoroutine { continuation ->
                getCachedConsumptionPlanBalances(
                    userId,
                    userMainMsisdn,
                    planId,
                    Dispatchers.Default
                ) { result ->
                    continuation.resumeWith(
                        result.recover { if (it is OmnisError.ResourceNotFound) null else throw it }
                    )
                }
            }
        }
    }

    /**
     * Blocking counterpart of the cached plans lookup. It uses the same runBlocking pattern as the
     * balances version, and ResourceNotFound again becomes null.
     */
    override fun getCachedUserPlans(userId: String, userMainMsisdn: String?): List<Plan>? {
        return runBlocking {
            suspendCoroutine { continuation ->
                getCachedUserPlans(userId, Dispatchers.Default) { result ->
                    continuation.resumeWith(
                        result.recover { if (it is OmnisError.ResourceNotFound) null else throw it }
                    )
                }
            }
        }
    }

    /**
     * Callback form of the cached balances lookup; the result is delivered on Main.
     */
    override fun getCachedConsumptionPlanBalances(
        userId: String,
        userMainMsisdn: String?,
        planId: String,
        onComplete: (Result<List<Balance>?>) -> Unit
    ) {
        getCachedConsumptionPlanBalances(
            userId,
            userMainMsisdn,
            planId,
            Dispatchers.Main,
            onComplete
        )
    }

    /**
     * Shared implementation for both cached balance entry points. Only `dispatcher` differs, and
     * it decides which thread runs onComplete.
     */
    private fun getCachedConsumptionPlanBalances(
        userId: String,
        userMainMsisdn: String?,
        planId: String,
        dispatcher: CoroutineDispatcher,
        onComplete: (Result<List<Balance>?>) -> Unit
    ) {
        scope.launch {
            // A null cache entry skips enrichment and ends as a ResourceNotFound failure below.
            val balances = edenRepository.getCachedAccountAndBalances(
                msisdn = planId.takeIf { it != userMainMsisdn },
                language = getLanguage()
            )?.let {
                getEnrichedBalances(it, userId, planId)
            }
            val result = if (balances != null) Result.success(balances) else Result.failure(OmnisError.ResourceNotFound())
            launch(dispatcher) {
                onComplete(result)
            }
        }
    }

    /**
     * Callback form of the cached plans lookup; the result is delivered on Main.
     */
    override fun getCachedUserPlans(userId: String, userMainMsisdn: String?, onComplete: (Result<List<Plan>?>) -> Unit) {
        getCachedUserPlans(userId, Dispatchers.Main, onComplete)
    }

    private fun getCachedUserPlans(userId: String, dispatcher: CoroutineDispatcher, onComplete: (Result<List<Plan>?>) -> Unit) {
        scope.launch {
            // Without a cached main account, the whole result is null. Otherwise each related
            // party is looked up in the cache, and a missing entry is replaced by a placeholder
            // holding only its msisdn so its plan still appears. The main account is inserted at
            // index 0, so for related B (cached) and C (not cached) the list is [main, B,
            // placeholder C]. Entries whose account is null are dropped before enrichment.
            val plans = edenRepository.getCachedAccountAndBalances(
                msisdn = null, // Get main user
                language = getLanguage()
            )?.let {
                (it.account?.relatedParty ?: emptyList()).map { relatedParty ->
                    edenRepository.getCachedAccountAndBalances(
                        msisdn = relatedParty.msisdn,
                        language = getLanguage()
                    ) ?: buildIncompleteUserInfo(msisdn = relatedParty.msisdn)
                }.toMutableList().also { list ->
                    list.add(0, it)
                }.mapNotNull { userInfo ->
                    userInfo.account?.let { userAccount ->
                        consumptionPlanMapper.mapFromDto(userAccount)
                    }
                }.let { plans ->
                    careDataMerger.getEnrichedPlans(userId, plans)
                }
            }
            // A null here means the main account was not cached.
            val result = if (plans != null) Result.success(plans) else Result.failure(OmnisError.ResourceNotFound())
            launch(dispatcher) {
                onComplete(result)
            }
        }
    }

    /**
     * Lists the options of a plan. A null filter is sent as "standard"; otherwise the filter's
     * Eden string is sent.
     */
    override fun getConsumptionPlanOptions(userId: String, userMainMsisdn: String?, planId: String, filter: OptionsFilter?, onComplete: (Result<List<Option>>) -> Unit) {
        edenRepository.getOptions(
            msisdn = planId.takeIf { it != userMainMsisdn },
            language = getLanguage(),
            filter = filter?.getValue().orEmpty().ifEmpty { "standard" }
        ) {
            onComplete(
                it.mapCatching { options ->
                    options.options.orEmpty().map { option ->
                        optionMapper.mapFromDto(option).apply {
                            // Records the filter on each option so that subscribeOption and
                            // unsubscribeOption later send the same filter value back to Eden.
                            fromFilter = filter
                        }
                    }
                }
            )
        }
    }

    override fun subscribeToOption(
        userId: String,
        userMainMsisdn: String?,
        planId: String,
        option: Option,
        duration: OptionDuration,
        reduceData: Boolean,
        onComplete: (Result<Unit>) -> Unit
    ) {
        subscribeOption(userId, userMainMsisdn, planId, option, duration, reduceData) {
            // map { } keeps a failure as it is and replaces a success value with Unit.
            onComplete(it.map { })
        }
    }

    override fun unsubscribeToOption(
        userId: String,
        userMainMsisdn: String?,
        planId: String,
        option: Option,
        onComplete: (Result<Unit>) -> Unit
    ) {
        unsubscribeOption(userId, userMainMsisdn, planId, option) {
            onComplete(it.map { })
        }
    }

    /**
     * An option obtained without a filter has a null fromFilter, so no filter value is sent for
     * it.
     */
    override fun subscribeOption(
        userId: String,
        userMainMsisdn: String?,
        planId: String,
        option: Option,
        duration: OptionDuration,
        reduceData: Boolean,
        onComplete: (Result<String>) -> Unit
    ) {
        edenRepository.manageOption(
            msisdn = planId.takeIf { it != userMainMsisdn },
            language = getLanguage(),
            optionId = option.id,
            operation = "Subscribe",
            activationMode = if (reduceData) 0 else 1,
            filter = option.fromFilter?.getValue(),
            type = option.type,
            onComplete = onComplete
        )
    }

    /**
     * Unlike subscribeOption, no activation mode is passed.
     */
    override fun unsubscribeOption(
        userId: String,
        userMainMsisdn: String?,
        planId: String,
        option: Option,
        onComplete: (Result<String>) -> Unit
    ) {
        edenRepository.manageOption(
            msisdn = planId.takeIf { it != userMainMsisdn },
            language = getLanguage(),
            optionId = option.id,
            operation = "Unsubscribe",
            filter = option.fromFilter?.getValue(),
            type = option.type,
            onComplete = onComplete
        )
    }

    /**
     * Updates a stored plan's balance groups; the work happens in updateConsumptionPlanInDatabase.
     */
    override fun updateBalanceGroups(
        userId: String,
        userMainMsisdn: String?,
        planId: String,
        balanceLabel: String,
        balanceGroups: EnumSet<BalanceGroup>,
        onComplete: (Result<Unit>) -> Unit
    ) {
        updateConsumptionPlanInDatabase(userId, planId, onComplete) {
            updateBalanceGroupsAction(balanceLabel, balanceGroups)
        }
    }

    /**
     * Stores a new label for the plan; a null planLabel is passed on to the action unchanged.
     */
    override fun updatePlanLabel(
        userId: String,
        userMainMsisdn: String?,
        planId: String,
        planLabel: String?,
        onComplete: (Result<Unit>) -> Unit
    ) {
        updateConsumptionPlanInDatabase(userId, planId, onComplete) {
            updatePlanLabelAction(planLabel)
        }
    }

    override fun getEmergencyServices(
        userId: String,
        userMainMsisdn: String?,
        planId: String,
        type: EmergencyServiceType,
        onComplete: (Result<List<EmergencyService>>) -> Unit
    ) {
        // DATA lists emergency bundles and CREDIT lists emergency credits; both map every DTO with
        // emergencyMapper.
        when (type) {
            EmergencyServiceType.DATA -> {
                edenRepository.getEmergencyBundles(
                    planIdentifier = planId.takeIf { it != userMainMsisdn },
                    language = getLanguage()
                ) {
                    onComplete(
                        it.mapCatching { services ->
                            services.map(emergencyMapper::mapFromDto)
                        }
                    )
                }
            }
            EmergencyServiceType.CREDIT -> {
                edenRepository.getEmergencyCredits(
                    planIdentifier = planId.takeIf { it != userMainMsisdn },
                    language = getLanguage()
                ) {
                    onComplete(
                        it.mapCatching { services ->
                            services.map(emergencyMapper::mapFromDto)
                        }
                    )
                }
            }
            else -> {}
        }
    }

    override fun subscribeToEmergencyService(
        userId: String,
        userMainMsisdn: String?,
        planId: String,
        service: EmergencyService,
        onComplete: (Result<Unit>) -> Unit
    ) {
        // run makes the subscribe calls below resolve on edenRepository.
        edenRepository.run {
            when (service.type) {
                EmergencyServiceType.DATA -> {
                    // For DATA services, subtype is sent as the phone number and id as the country
                    // ISO identifier.
                    subscribeToEmergencyBundle(
                        planIdentifier = planId.takeIf { it != userMainMsisdn },
                        phoneNumber = service.subtype,
                        language = getLanguage(),
                        countryIsoId = service.id,
                        onComplete = onComplete
                    )
                }
                EmergencyServiceType.CREDIT -> {
                    // For CREDIT services, only the id is sent, as the country ISO identifier.
                    subscribeToEmergencyCredit(
                        planIdentifier = planId.takeIf { it != userMainMsisdn },
                        language = getLanguage(),
                        countryIsoId = service.id,
                        onComplete = onComplete
                    )
                }
                else -> null
            }
        }
    }

    /**
     * Get the preferred language code in upper case
     */
    private fun getLanguage(): String = getPreferredLocale().language.uppercase()

    /**
     * Falls back to the device default when the user has no preferred language. getLanguage then
     * upper-cases the language code, so a French locale gives "FR".
     */
    private fun getPreferredLocale(): Locale = userService.preferredLanguage.value ?: Locale.getDefault()

    /**
     * Placeholder account holding only an msisdn. It stands in for an account that could not be
     * fetched or was not cached, so that account's plan is still listed.
     */
    private fun buildIncompleteUserInfo(msisdn: String) = UserInfoDto(
        account = AccountDto(
            msisdn = msisdn,
            infoMessage = ""
        )
    )

    /**
     * Map the balances of the account and merge them with the data stored in database
     */
    private suspend fun getEnrichedBalances(userInfo: UserInfoDto, userId: String, planId: String): List<Balance> {
        // The plan is mapped only to read its type, which selects the balances configuration. A
        // null account leaves the configuration null.
        val consumptionPlan = userInfo.account?.let(consumptionPlanMapper::mapFromDto)

        val featureConfiguration = consumptionPlan?.let {
            careConfiguration.getFeaturesConfigurationNotNull(it.type).balancesConfiguration
        }

        // The refresh date comes from Eden when present, otherwise the current time in
        // milliseconds. A missing balance gives an empty list, which is still passed to the
        // merger.
        val balances = userInfo.balance?.run {
            consumptionPlanMapper.mapFromDto(
                dto = this,
                refreshDate = userInfo.refreshDate?.toLong() ?: Date().time,
                configuration = featureConfiguration,
                edenConfiguration = edenConfiguration
            )
        }.orEmpty()

        // Merges the mapped balances with the data stored for this user and plan.
        return careDataMerger.getEnrichedBalances(
            userId = userId,
            planId = planId,
            balances = balances
        )
    }

    /**
     * Converts a filter into the string Eden expects. Because this when is an expression, adding a
     * constant to OptionsFilter requires a new branch here.
     */
    private fun OptionsFilter.getValue(): String {
        return when (this) {
            OptionsFilter.PERSONAL_OFFERS -> "personaloffers"
            OptionsFilter.GOOD_DEALS -> "gooddeals"
            OptionsFilter.SOS_DATA -> "sosdata"
            OptionsFilter.FREE_GOOD_DEALS -> "freegooddeals"
            OptionsFilter.SPOTLIGHT -> "spotlight"
        }
    }

    /**
     * Loads the stored plan by planId and userId, then runs `action` on it. A missing row becomes
     * ResourceNotFound. An OmnisError returned by the action becomes a failure, and null means
     * success. The result is delivered on Main.
     */
    private fun updateConsumptionPlanInDatabase(
        userId: String,
        planId: String,
        onComplete: (Result<Unit>) -> Unit,
        action: suspend ConsumptionPlanDbo.() -> OmnisError?
    ) {
        scope.launch {
            val consumptionPlanToUpdate = consumptionPlanDao.findById(
                planId = planId,
                userId = userId
            )
            val error = if (consumptionPlanToUpdate == null) {
                OmnisError.ResourceNotFound()
            } else {
                consumptionPlanToUpdate.action()
            }
            val result = if (error == null) Result.success(Unit) else Result.failure(error)
            launch(Dispatchers.Main) {
                onComplete(result)
            }
        }
    }
}
