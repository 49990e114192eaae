/*
 * Turns line and offer data from FlamingoRepository into care-domain plans, enriching them through
 * CareDataMerger and passing enriched main plans to ConsumptionPlanDao.insertIfNotExists. Work
 * runs in the inherited scope, and callback results are posted back on Dispatchers.Main. The
 * exception is the blocking cached readers, which receive results on Dispatchers.Default and wait
 * with runBlocking. getUserPlans picks one of two fetch strategies from the Flamingo
 * configuration. Both strategies converge on sortPlans, which orders the main line, the linked
 * lines and any stored user order, and both fall back on cached line information when the main
 * line fails.
 */
package com.orange.omnis.universe.care.data.flamingo

import android.content.Context
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.getKodein
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.flamingo.entities.HeldTelcoMainOfferDto
import com.orange.omnis.flamingo.entities.LineInformationDto
import com.orange.omnis.flamingo.entities.LinkedHeldTelcoMainOfferDto
import com.orange.omnis.flamingo.repository.FlamingoRepository
import com.orange.omnis.universe.care.data.LocalCareRepository
import com.orange.omnis.universe.care.data.flamingo.mapper.FlamingoBalanceMapper
import com.orange.omnis.universe.care.data.flamingo.mapper.FlamingoConsumptionPlanMapper
import com.orange.omnis.universe.care.database.CareDataMerger
import com.orange.omnis.universe.care.database.ConsumptionPlanDao
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import org.mapstruct.factory.Mappers

/**
 * Passes the DAO up to LocalCareRepository and is KodeinAware so that the instance() delegate
 * below can resolve dependencies.
 */
internal class FlamingoCareRepository(
    private val context: Context,
    val flamingoRepository: FlamingoRepository,
    val consumptionPlanDao: ConsumptionPlanDao,
    val careDataMerger: CareDataMerger,
    private val userService: UserService
) : LocalCareRepository(consumptionPlanDao), KodeinAware {

    /**
     * The Kodein container comes from the Android context, and the omnisConfiguration delegate
     * resolves against it.
     */
    override val kodein: Kodein = context.getKodein()

    /**
     * A generated MapStruct implementation, looked up once per repository instance.
     */
    internal val consumptionPlanMapper: FlamingoConsumptionPlanMapper =
        Mappers.getMapper(FlamingoConsumptionPlanMapper::class.java)
    private val balancesMapper: FlamingoBalanceMapper =
        Mappers.getMapper(FlamingoBalanceMapper::class.java)
    /**
     * Resolved through Kodein on first access, so getUserPlans reads the Flamingo configuration at
     * call time rather than at construction.
     */
    private val omnisConfiguration: OmnisConfiguration by instance()

    /**
     * Recomputed on every read: the user's chosen language when one is set, otherwise the device
     * default locale.
     */
    private val preferredLocale
        get() = userService.preferredLanguage.value ?: Locale.getDefault()

    /**
     * The language code sent to Flamingo, upper-cased with Locale.ROOT so the casing does not
     * depend on the device locale; for example, a preferred locale of fr gives FR.
     */
    internal val language: String
        get() = preferredLocale.language.uppercase(Locale.ROOT)

    // Blocks the calling thread until the cached plan has been read
    override fun getCachedConsumptionPlan(
        userId: String,
        userMainMsisdn: String?,
        planId: String
    ): ConsumptionPlan? = runBlocking {
        // The private overload delivers its callback on Dispatchers.Default rather than Main, so
        // it can resume this coroutine even while the caller blocks the main thread. A failed or
        // missing plan comes back as null.
        suspendCoroutine<ConsumptionPlan?> { cont ->
            getCachedConsumptionPlan(userId, userMainMsisdn, planId, Dispatchers.Default) { result ->
                cont.resume(result.getOrNull())
            }
        }
    }

    // Blocks the calling thread until the cached plans have been read
    override fun getCachedUserPlans(userId: String, userMainMsisdn: String?): List<Plan>? =
        runBlocking {
            // Follows the same pattern; null stands for any failure, including a missing MSISDN or
            // a missing cached line.
            suspendCoroutine<List<Plan>?> { cont ->
                getCachedUserPlans(userId, userMainMsisdn, Dispatchers.Default) { result ->
                    cont.resume(result.getOrNull())
                }
            }
        }

    /**
     * Callback variant for UI callers; the result is delivered on Dispatchers.Main.
     */
    override fun getCachedConsumptionPlan(
        userId: String,
        userMainMsisdn: String?,
        planId: String,
        onComplete: (Result<ConsumptionPlan>) -> Unit
    ) = getCachedConsumptionPlan(userId, userMainMsisdn, planId, Dispatchers.Main, onComplete)

    /**
     * Callback variant for the user's plan list; the result is also delivered on Dispatchers.Main.
     */
    override fun getCachedUserPlans(
        userId: String,
        userMainMsisdn: String?,
        onComplete: (Result<List<Plan>>) -> Unit
    ) = getCachedUserPlans(userId, userMainMsisdn, Dispatchers.Main, onComplete)

    /**
     * Reads the cached line for planId, enriches it without writing to the database, and reports
     * ResourceNotFound when nothing is cached. The callback runs as a child coroutine on the given
     * dispatcher.
     */
    private fun getCachedConsumptionPlan(
        userId: String,
        userMainMsisdn: String?,
        planId: String,
        dispatcher: CoroutineDispatcher,
        onComplete: (Result<ConsumptionPlan>) -> Unit
    ) {
        scope.launch {
            val consumptionPlanDto =
                flamingoRepository.getCachedLineInformation(planId, userMainMsisdn, language)
            val consumptionPlan = consumptionPlanDto?.let {
                getEnrichedConsumptionPlan(consumptionPlanDto, userId, planId, false)
            }
            val result: Result<ConsumptionPlan> = consumptionPlan?.let { Result.success(consumptionPlan) }
                ?: Result.failure(OmnisError.ResourceNotFound())
            launch(dispatcher) { onComplete(result) }
        }
    }

    /**
     * Builds the list from the cached line of the main MSISDN: its main offer first, then its
     * linked offers, before getSortedEnrichedPlans enriches and orders them. A null MSISDN yields
     * UnauthorizedUser and a missing cached line yields ResourceNotFound; both failures are
     * reported on the calling thread, not through the dispatcher.
     */
    private fun getCachedUserPlans(
        userId: String,
        userMainMsisdn: String?,
        dispatcher: CoroutineDispatcher,
        onComplete: (Result<List<Plan>>) -> Unit
    ) {
        userMainMsisdn?.let { msisdn ->
            val userPlanDto = flamingoRepository.getCachedLineInformation(msisdn, msisdn, language)
            if (userPlanDto != null) {
                val mainPlan = consumptionPlanMapper.mapMainPlanFromDto(userPlanDto.heldTelcoMainOffer)
                val linkedPlans = consumptionPlanMapper.mapLinkedPlansFromDto(
                    userPlanDto.heldTelcoMainOffer.linkedHeldTelcoMainOffers.orEmpty())
                val userPlans = listOf(mainPlan) + linkedPlans
                getSortedEnrichedPlans(userId, msisdn, userPlans, dispatcher, onComplete)
            } else onComplete(Result.failure(OmnisError.ResourceNotFound()))
        } ?: onComplete(Result.failure(OmnisError.UnauthorizedUser()))
    }

    /**
     * Builds one full consumption plan from a line. The main offer is mapped and enriched, and the
     * balances are mapped with the preferred locale and the line's refresh date, then enriched for
     * planId. The result copies the enriched plan's fields but carries the enriched balances.
     */
    internal suspend fun getEnrichedConsumptionPlan(
        lineInformationDto: LineInformationDto,
        userId: String,
        planId: String,
        insertInDatabase: Boolean
    ): ConsumptionPlan {
        val purchasablePlan =
            consumptionPlanMapper.mapMainPlanFromDto(lineInformationDto.heldTelcoMainOffer)
        // first() throws if the merger returns an empty list for the single plan passed in.
        val plan = careDataMerger.getEnrichedPlans(userId, listOf(purchasablePlan)).first()
        val balances = balancesMapper.mapBalancesFromDto(
            context,
            preferredLocale,
            lineInformationDto.balances,
            lineInformationDto.refreshDate
        )
        val extBalances = careDataMerger.getEnrichedBalances(userId, planId, balances)

        // Only getConsumptionPlan passes true; the cached read leaves the database untouched.
        if (insertInDatabase) consumptionPlanDao.insertIfNotExists(
            consumptionPlanMapper.mapToDbo(plan, userId)
        )

        return ConsumptionPlan(
            plan.id,
            plan.name,
            plan.type,
            plan.typeId,
            plan.description,
            plan.msisdn,
            plan.subplans,
            plan.label,
            extBalances.toMutableList(),
            plan.validityDate,
            plan.specialStatuses
        )
    }

    /**
     * Works like getEnrichedConsumptionPlan but from an offer alone, so there are no balances and
     * the plan gets an empty list.
     */
    internal suspend fun getEnrichedConsumptionPlanFromHeldTelcoMainOffer(
        heldTelcoMainOfferDto: HeldTelcoMainOfferDto,
        userId: String,
        insertInDatabase: Boolean
    ): ConsumptionPlan {
        val purchasablePlan =
            consumptionPlanMapper.mapMainPlanFromDto(heldTelcoMainOfferDto)
        val plan = careDataMerger.getEnrichedPlans(userId, listOf(purchasablePlan)).first()

        if (insertInDatabase) consumptionPlanDao.insertIfNotExists(
            consumptionPlanMapper.mapToDbo(plan, userId)
        )

        return ConsumptionPlan(
            plan.id,
            plan.name,
            plan.type,
            plan.typeId,
            plan.description,
            plan.msisdn,
            plan.subplans,
            plan.label,
            ArrayList(),
            plan.validityDate,
            plan.specialStatuses
        )
    }

    /**
     * Requests the held main offer for one MSISDN and hands the result to sortPlans with no linked
     * offers. A failed request adds nothing, so sortPlans sees an empty list and reports
     * ResourceNotFound. The language parameter shadows the language property.
     */
    internal fun getHeldTelcoMainOffer(
        userId: String,
        userMainMsisdn: String?,
        language: String,
        onComplete: (Result<List<Plan>>) -> Unit
    ) {
        val lines = ArrayList<Plan>()
        // Falls back on userMainMsisdn when no MSISDN is given; the only caller below passes
        // userMainMsisdn itself.
        val onGetHeldTelcoMainOfferLineCompleted: (String?, Result<HeldTelcoMainOfferDto>) -> Unit =
            { msisdn, result ->
                result.onSuccess { heldTelcoMainOffer ->
                    lines.add(consumptionPlanMapper.mapMainPlanFromDto(heldTelcoMainOffer))
                }
                sortPlans(lines, onComplete, userId, emptyList(), msisdn ?: userMainMsisdn)
            }
        val onGetHeldTelcoMainOfferCompleted: (Result<HeldTelcoMainOfferDto>) -> Unit = { result ->
            onGetHeldTelcoMainOfferLineCompleted(userMainMsisdn, result)
        }
        flamingoRepository.getHeldTelcoMainOffer(
            userMainMsisdn, language,
            onGetHeldTelcoMainOfferCompleted
        )
    }

    /**
     * Enriches the plans in the inherited scope and moves the plan whose id matches the stored row
     * for userMainMsisdn to the front. For example, plans P0, P1, P2 with stored id P2 get keys 0,
     * 1, -1 and the order P2, P0, P1. Without a stored row, the merger's order is kept.
     */
    internal fun getSortedEnrichedPlans(
        userId: String,
        userMainMsisdn: String,
        retrievedPlans: List<Plan>,
        dispatcher: CoroutineDispatcher,
        onComplete: (Result<List<Plan>>) -> Unit
    ) {
        scope.launch {
            var enrichedPlans = careDataMerger.getEnrichedPlans(userId, retrievedPlans)
            consumptionPlanDao.findById(userMainMsisdn, userId)?.let { mainPlanDbo ->
                // The stored plan goes first, the others keep their order
                enrichedPlans = enrichedPlans.sortedBy { plan ->
                    if (plan.id == mainPlanDbo.id) -1 else enrichedPlans.indexOf(plan)
                }
            }
            // Uses the caller's dispatcher: Main for callback users and Default for the blocking
            // reader.
            launch(dispatcher) { onComplete(Result.success(enrichedPlans)) }
        }
    }

    /**
     * Fetches the main line, then every linked line it lists, passing needsUpdatedInfo through,
     * and sorts once all of them have answered. The callbacks share lines, linkedPlans and the
     * counter as captured variables. If the main line fails, the cached plans are returned
     * instead.
     */
    private fun getUserPlansWithAllData(
        userId: String,
        userMainMsisdn: String?,
        needsUpdatedInfo: Boolean?,
        onComplete: (Result<List<Plan>>) -> Unit
    ) {
        userMainMsisdn?.let {
            val lines = ArrayList<Plan>()
            // Stays false until the main line succeeds, so sorting cannot start before the main
            // line's linked list is known.
            var isHeldTelcoMainOfferCompleted = false
            var linkedPlans: List<LinkedHeldTelcoMainOfferDto> = emptyList()
            // The main line's answer and then one answer per linked line are awaited.
            var pendingLines = 1

            // Sorts once the main line has succeeded and every linked line, requested after it,
            // has answered. Linked offers also order the result.
            val onGetLineInfoComplete: (Result<LineInformationDto>) -> Unit = { result ->
                result.onSuccess { lineInformation ->
                    lines.add(consumptionPlanMapper.mapMainPlanFromDto(lineInformation.heldTelcoMainOffer))
                }
                if (isHeldTelcoMainOfferCompleted && --pendingLines == 0) {
                    // For example, two linked offers raise pendingLines to 3. The main line's own
                    // pass brings it to 2, and the two linked answers bring it to 0 whether they
                    // succeed or fail, so sorting runs exactly once.
                    sortPlans(lines, onComplete, userId, linkedPlans, userMainMsisdn)
                }
            }

            val onGetMainLineInfoComplete: (Result<LineInformationDto>) -> Unit = { result ->
                result.onSuccess { lineInformation ->
                    linkedPlans = lineInformation.heldTelcoMainOffer.linkedHeldTelcoMainOffers.orEmpty()
                    // The flag is set and the counter raised before the main line is counted and
                    // the linked requests start, so an early linked answer cannot drop the counter
                    // to zero too soon.
                    isHeldTelcoMainOfferCompleted = true
                    pendingLines += linkedPlans.size
                    onGetLineInfoComplete(result)
                    for (linkedPlan in linkedPlans) {
                        flamingoRepository.getLineInformation(
                            linkedPlan.identifier.value, userMainMsisdn,
                            language, needsUpdatedInfo, onGetLineInfoComplete
                        )
                    }
                }
                result.onFailure { getCachedUserPlans(userId, userMainMsisdn, onComplete) }
            }

            flamingoRepository.getLineInformation(
                userMainMsisdn, userMainMsisdn,
                language, needsUpdatedInfo, onGetMainLineInfoComplete
            )
        } ?: onComplete(Result.failure(OmnisError.UnauthorizedUser()))
    }

    /**
     * Fetches only the main line and derives the linked plans from its offer through
     * mapLinkedPlanFromDto, with no request per linked line. If the main line fails, the cached
     * plans are returned.
     */
    private fun getUserPlansWithLessData(
        userId: String,
        userMainMsisdn: String?,
        onComplete: (Result<List<Plan>>) -> Unit
    ) {
        userMainMsisdn?.let {
            val lines = ArrayList<Plan>()
            var linkedPlans: List<LinkedHeldTelcoMainOfferDto> = emptyList()
            val onGetLineInfoComplete: (String, String, Result<LineInformationDto>) -> Unit =
                { msisdn, name, result ->
                    result.onSuccess { lineInformation ->
                        lines.add(consumptionPlanMapper.mapMainPlanFromDto(lineInformation.heldTelcoMainOffer))
                        val linkedHeldTelcoMainOffers =
                            lineInformation.heldTelcoMainOffer.linkedHeldTelcoMainOffers.orEmpty()
                        // Kept so that sortPlans orders the linked lines as the offer lists them.
                        linkedPlans = linkedHeldTelcoMainOffers
                        for (linkedHeldTelcoMainOffer in linkedHeldTelcoMainOffers) {
                            lines.add(consumptionPlanMapper.mapLinkedPlanFromDto(linkedHeldTelcoMainOffer))
                        }
                    }
                    result.onFailure {
                        // Falls back on the cached plan of this line, or a bare plan
                        val cachedPlan = getCachedUserPlans(userId, userMainMsisdn)
                            ?.firstOrNull { plan -> plan.msisdn == msisdn }
                        lines.add(cachedPlan ?: Plan(msisdn, name, msisdn = msisdn))
                    }
                    sortPlans(lines, onComplete, userId, linkedPlans, userMainMsisdn)
                }
            // The main MSISDN is passed to onGetLineInfoComplete as both the line id and the name.
            flamingoRepository.getLineInformation(userMainMsisdn, userMainMsisdn, language) { result ->
                if (result.isSuccess) onGetLineInfoComplete(userMainMsisdn, userMainMsisdn, result)
                else getCachedUserPlans(userId, userMainMsisdn, onComplete)
            }
        } ?: onComplete(Result.failure(OmnisError.UnauthorizedUser()))
    }

    /**
     * Empty input reports ResourceNotFound at once on the calling thread. Otherwise the plans are
     * enriched in the inherited scope, ordered, and delivered on Dispatchers.Main.
     */
    internal fun sortPlans(
        retrievedPlans: List<Plan>,
        onComplete: (Result<List<Plan>>) -> Unit,
        userId: String,
        linkedPlans: List<LinkedHeldTelcoMainOfferDto>,
        userMainMsisdn: String?
    ) {
        if (retrievedPlans.isEmpty()) {
            onComplete(Result.failure(OmnisError.ResourceNotFound()))
        } else {
            scope.launch {
                val enrichedPlans = careDataMerger.getEnrichedPlans(userId, retrievedPlans)
                // The sort key is -1 for the main line, otherwise the plan's position in this
                // list. A plan whose MSISDN is not listed also gets -1 and, because the sort is
                // stable, keeps its place among those plans. For example, main A with linked B, C
                // and plans C, A, B gives keys 1, -1, 0 and the order A, B, C.
                val linkedMsisdns = linkedPlans.map { dto ->
                    consumptionPlanMapper.mapLinkedPlanFromDto(dto).msisdn
                }
                // Main line first, then the linked lines in their given order
                var sortedPlans = enrichedPlans.sortedBy { plan ->
                    if (plan.msisdn == userMainMsisdn) -1 else linkedMsisdns.indexOf(plan.msisdn)
                }
                // then in the order the user kept (updateMsisdnsOrder), when there is one
                userMainMsisdn?.let { consumptionPlanDao.findById(it, userId) }?.let { dbo ->
                    sortedPlans = sortedPlans.sortedWith(SortedByOrderedMsisdns(dbo, Ref.ObjectRef<List<Plan>>().apply { element = sortedPlans }))
                }
                // Always Main here, unlike getSortedEnrichedPlans, which takes a dispatcher.
                launch(Dispatchers.Main) {
                    onComplete(Result.success(sortedPlans))
                }
            }
        }
    }

    /**
     * Fetches the line for planId from the network, enriches it, and passes its plan to
     * insertIfNotExists. The callback receives the network error when there is one, otherwise
     * ResourceNotFound if no line came back.
     */
    override fun getConsumptionPlan(
        userId: String,
        userMainMsisdn: String?,
        planId: String,
        onComplete: (Result<ConsumptionPlan>) -> Unit
    ) {
        flamingoRepository.getLineInformation(planId, userMainMsisdn, language) { result ->
            scope.launch {
                val consumptionPlanDto: LineInformationDto? = result.getOrNull()
                val consumptionPlan = consumptionPlanDto?.let {
                    getEnrichedConsumptionPlan(consumptionPlanDto, userId, planId, true)
                }
                launch(Dispatchers.Main) {
                    onComplete(consumptionPlan?.let { Result.success(consumptionPlan) }
                        ?: Result.failure(result.exceptionOrNull() ?: OmnisError.ResourceNotFound()))
                }
            }
        }
    }

    /**
     * Follows the same flow from the held main offer alone, so the plan has no balances; it is
     * stored as in getConsumptionPlan.
     */
    override fun getConsumptionPlanFormHeldTelcoMainOffer(
        userId: String,
        userMainMsisdn: String?,
        onComplete: (Result<ConsumptionPlan>) -> Unit
    ) {
        flamingoRepository.getHeldTelcoMainOffer(
            userMainMsisdn,
            language
        ) { result ->
            scope.launch {
                val consumptionPlanDto: HeldTelcoMainOfferDto? = result.getOrNull()
                val consumptionPlan = consumptionPlanDto?.let {
                    getEnrichedConsumptionPlanFromHeldTelcoMainOffer(consumptionPlanDto, userId, true)
                }
                launch(Dispatchers.Main) {
                    onComplete(consumptionPlan?.let { Result.success(consumptionPlan) }
                        ?: Result.failure(result.exceptionOrNull() ?: OmnisError.ResourceNotFound()))
                }
            }
        }
    }

    override fun getUserPlans(
        userId: String,
        userMainMsisdn: String?,
        needsUpdatedInfo: Boolean?,
        onComplete: (Result<List<Plan>>) -> Unit
    ) {
        // A missing configuration or a false flag selects the lighter path.
        val flamingoConfiguration = omnisConfiguration.flamingoConfiguration
        if (flamingoConfiguration?.allPlansAreRequestedAtOnce == true) {
            // Makes one request per linked line, each honouring needsUpdatedInfo.
            getUserPlansWithAllData(userId, userMainMsisdn, needsUpdatedInfo, onComplete)
        } else {
            // needsUpdatedInfo is not passed on this path.
            getUserPlansWithLessData(userId, userMainMsisdn, onComplete)
        }
    }

}
