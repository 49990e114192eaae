/*
 * Runs favorite-number operations for the logged-in user through the repository. It also logs
 * analytics outcomes and tells change listeners about successful edits. Each public method passes
 * two lambdas to userService.executeWithLoggedUser. The first calls the repository asynchronously
 * and forwards its Result to onComplete after the side effects. The second fails at once with
 * OmnisError.UnauthorizedUser without touching the repository. fetchGroups and reset log no
 * analytics, and leaveGroup logs analytics but notifies no listeners.
 */
package com.orange.omnis.feature.favnum.domain

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.analyticsErrorCode
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.telco.favnum.FavnumAddError
import com.orange.omnis.library.analytics.telco.favnum.FavnumAddSuccess
import com.orange.omnis.library.analytics.telco.favnum.FavnumDeleteError
import com.orange.omnis.library.analytics.telco.favnum.FavnumDeleteSuccess
import com.orange.omnis.library.analytics.telco.favnum.FavnumModifyError
import com.orange.omnis.library.analytics.telco.favnum.FavnumModifySuccess
import com.orange.omnis.library.analytics.telco.favnum.FavnumRemoveError
import com.orange.omnis.library.analytics.telco.favnum.FavnumRemoveSuccess

internal class FavoriteNumbersServiceImpl(
    private val favoriteNumbersRepository: FavoriteNumbersRepository,
    private val userService: UserService,
    analyticsLogger: AnalyticsLogger?,
    favoriteNumberChangeListeners: List<FavoriteNumbersChangeListener>,
) : FavoriteNumbersService {

    /**
     * Nullable on purpose: every logging call goes through ?. so a null logger simply skips
     * analytics while the operations still run.
     */
    private val analyticsLogger: AnalyticsLogger? = analyticsLogger

    private fun sendFavnumAddErrorAnalytics(omnisError: OmnisError?) {
        // If omnisError or its analyticsErrorCode is null, orEmpty still sends the event, with an
        // empty code instead of dropping it; the three helpers below follow the same pattern.
        analyticsLogger?.logError(FavnumAddError(omnisError?.analyticsErrorCode.orEmpty()))
    }

    private fun sendFavnumDeleteErrorAnalytics(omnisError: OmnisError?) {
        analyticsLogger?.logError(FavnumDeleteError(omnisError?.analyticsErrorCode.orEmpty()))
    }

    private fun sendFavnumModifyErrorAnalytics(omnisError: OmnisError?) {
        analyticsLogger?.logError(FavnumModifyError(omnisError?.analyticsErrorCode.orEmpty()))
    }

    private fun sendFavnumRemoveErrorAnalytics(omnisError: OmnisError?) {
        analyticsLogger?.logError(FavnumRemoveError(omnisError?.analyticsErrorCode.orEmpty()))
    }

    /**
     * Listeners are called in list order, synchronously inside the repository callback.
     */
    private val favoriteNumberChangeListeners = favoriteNumberChangeListeners

    override fun addNumber(
        planId: String,
        msisdn: String,
        masterGroup: Group,
        onComplete: (Result<Unit>) -> Unit,
    ) {
        userService.executeWithLoggedUser({
            favoriteNumbersRepository.addNumber(planId, msisdn, masterGroup) { result ->
                result.onSuccess {
                    // Success order is analytics, then listeners, then onComplete, so listeners
                    // see the new number before the caller's callback runs.
                    analyticsLogger?.logEvent(FavnumAddSuccess())
                    favoriteNumberChangeListeners.forEach { it.onFavoriteNumberAdded(planId, msisdn) }
                    onComplete(Result.success(Unit))
                }
                result.onFailure {
                    // The error code is taken from the whole result, while the original throwable
                    // is forwarded to the caller unchanged.
                    sendFavnumAddErrorAnalytics(result.omnisErrorOrNull())
                    onComplete(Result.failure(it))
                }
            }
        }, {
            // One UnauthorizedUser instance is both logged and returned, so the analytics event
            // and the caller's failure describe the same error.
            OmnisError.UnauthorizedUser().let { error ->
                sendFavnumAddErrorAnalytics(error)
                onComplete(Result.failure(error))
            }
        })
    }

    override fun fetchGroups(planId: String, onComplete: (Result<Map<String, List<Group>>>) -> Unit) {
        userService.executeWithLoggedUser({
            // Plain pass-through: the map of groups keyed by String, or the throwable, reaches
            // onComplete with no analytics and no listener calls.
            favoriteNumbersRepository.getUserGroups(planId) { result ->
                result.onSuccess { favoriteNumbersGroups ->
                    onComplete(Result.success(favoriteNumbersGroups))
                }
                result.onFailure { throwable ->
                    onComplete(Result.failure(throwable))
                }
            }
        }, {
            onComplete(Result.failure(OmnisError.UnauthorizedUser()))
        })
    }

    override fun leaveGroup(
        planId: String,
        memberGroup: Group,
        onComplete: (Result<Unit>) -> Unit
    ) {
        userService.executeWithLoggedUser({
            // Leaving a group is reported with the Remove analytics events, while removeNumber
            // uses the Delete ones; keep this pairing when adding events.
            favoriteNumbersRepository.leaveGroup(planId, memberGroup) { result ->
                result.onSuccess {
                    analyticsLogger?.logEvent(FavnumRemoveSuccess())
                    onComplete(Result.success(Unit))
                }

                result.onFailure {
                    sendFavnumRemoveErrorAnalytics(result.omnisErrorOrNull())
                    onComplete(Result.failure(it))
                }
            }
        }, {
            OmnisError.UnauthorizedUser().let { error ->
                sendFavnumRemoveErrorAnalytics(error)
                onComplete(Result.failure(error))
            }
        })
    }

    override fun modifyNumber(
        planId: String,
        msisdnToAdd: String,
        msisdnToRemove: String,
        masterGroup: Group,
        onComplete: (Result<Unit>) -> Unit,
    ) {
        userService.executeWithLoggedUser({
            // Both numbers go to the repository in a single call, so success means the whole swap
            // succeeded and is reported as one Modify event.
            favoriteNumbersRepository.modifyNumber(
                planId, msisdnToAdd, msisdnToRemove, masterGroup
            ) { result ->
                result.onSuccess {
                    analyticsLogger?.logEvent(FavnumModifySuccess())
                    favoriteNumberChangeListeners.forEach {
                        // Listeners receive both the added and the removed number, so they can
                        // update either side of the swap.
                        it.onFavoriteNumberModified(planId, msisdnToAdd, msisdnToRemove)
                    }
                    onComplete(Result.success(Unit))
                }
                result.onFailure {
                    sendFavnumModifyErrorAnalytics(result.omnisErrorOrNull())
                    onComplete(Result.failure(it))
                }
            }
        }, {
            OmnisError.UnauthorizedUser().let { error ->
                sendFavnumModifyErrorAnalytics(error)
                onComplete(Result.failure(error))
            }
        })
    }

    override fun removeNumber(
        planId: String,
        msisdn: String,
        masterGroup: Group,
        onComplete: (Result<Unit>) -> Unit,
    ) {
        userService.executeWithLoggedUser({
            favoriteNumbersRepository.removeNumber(planId, msisdn, masterGroup) { result ->
                result.onSuccess {
                    // removeNumber reports FavnumDeleteSuccess, not FavnumRemoveSuccess, matching
                    // the Delete error helper used on failure.
                    analyticsLogger?.logEvent(FavnumDeleteSuccess())
                    favoriteNumberChangeListeners.forEach {
                        it.onFavoriteNumberRemoved(planId, msisdn)
                    }
                    onComplete(Result.success(Unit))
                }
                result.onFailure {
                    sendFavnumDeleteErrorAnalytics(result.omnisErrorOrNull())
                    onComplete(Result.failure(it))
                }
            }
        }, {
            OmnisError.UnauthorizedUser().let { error ->
                sendFavnumDeleteErrorAnalytics(error)
                onComplete(Result.failure(error))
            }
        })
    }

    override fun reset() {
        // Delegates directly, with no logged-user check, analytics or listener call, so it can run
        // even when no user is logged in.
        favoriteNumbersRepository.reset()
    }
}
