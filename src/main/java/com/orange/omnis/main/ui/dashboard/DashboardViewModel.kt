/*
 * Derives the dashboard's display state from the logged user, the universe sheets and the
 * notification pellets, and exposes each piece as LiveData for the screen. init is expected to
 * supply the side menu, welcome and start positions and the RTL flag; these are stored in LTR
 * order and mirrored by getRealPosition, because sheets is reversed under RTL. The card pager
 * position is driven through updateCardViewPagerPosition, and isOnWelcomeSheet is derived from it.
 */
package com.orange.omnis.main.ui.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.domain.user.User
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.search.ui.contract.SearchUiContract
import com.orange.omnis.main.ui.utilities.SheetSwipeObservable
import com.orange.omnis.notifications.NotificationType
import com.orange.omnis.notifications.NotificationsService
import com.orange.omnis.ui.PhoneNumberFormatter
import com.orange.omnis.ui.extension.talkBackMsisdn
import com.orange.omnis.universe.DashboardSheet
import com.orange.omnis.universe.DashboardUniversesMonitor

@InternalApi
class DashboardViewModel(
    userService: UserService,
    dashboardUniversesMonitor: DashboardUniversesMonitor,
    notificationsService: NotificationsService,
    omnisConfiguration: OmnisConfiguration,
    searchUiContract: SearchUiContract? = null,
    val sheetSwipeObservable: SheetSwipeObservable,
    val phoneNumberFormatter: PhoneNumberFormatter
) : ViewModel() {

    /**
     * Read inside the sheets mapping, so changing it through init only affects sheet lists emitted
     * afterwards.
     */
    var isRtlEnabled = false
        private set

    private var sideMenuSheetPosition = 0
    fun getSideMenuSheetPosition(): Int = getRealPosition(sideMenuSheetPosition)

    private var welcomeSheetPosition = 1
    fun getWelcomeSheetPosition(): Int = getRealPosition(welcomeSheetPosition)

    private var viewPagerStartPosition = 1
    fun getViewPagerStartPosition(): Int = getRealPosition(viewPagerStartPosition)

    private val _cardViewPagerPosition = MutableLiveData<Int>().apply {
        // At construction isRtlEnabled is still false, so getRealPosition does not read sheets yet
        // and this starts at the default 1.
        updateValue(getViewPagerStartPosition())
    }
    val cardViewPagerPosition: LiveData<Int> = _cardViewPagerPosition
    /**
     * The welcome position is recomputed on each emission, so under RTL it follows the current
     * sheet count.
     */
    val isOnWelcomeSheet = cardViewPagerPosition.map { it == getWelcomeSheetPosition() }
    /**
     * Set to true by isUserAuthenticated when a logged-out state is followed by a user; nothing
     * here resets it.
     */
    var forceViewPagerPositionReinitialization = false

    val cardViewPagerState = MutableLiveData<Int>().apply {
        value = 0
    }

    val loggedUser = userService.loggedUser
    /**
     * A null or blank email falls back to the formatted main MSISDN; otherwise the email is shown.
     */
    val loggedUserWelcomeId = loggedUser.map { user ->
        return@map if (user?.email.isNullOrBlank()) phoneNumberFormatter.format(user?.mainMsisdn) else user?.email
    }
    val loggedUserWelcomeIdContentDesc = loggedUser.map { user ->
        if (user?.email.isNullOrBlank()) {
            val msisdnContentDesc = user?.mainMsisdn?.talkBackMsisdn()
            // With formatting enabled, no content description is given for the MSISDN; otherwise
            // its TalkBack form is used.
            if (phoneNumberFormatter.isFormattingEnabled) null else msisdnContentDesc
        } else

            user?.email
    }

    /**
     * Stays null until the first user emission, so only a false-to-user transition raises the
     * reinitialization flag, not the first login seen.
     */
    private var _isUserAuthenticated: Boolean? = null
    val isUserAuthenticated: LiveData<Boolean> = loggedUser.map {
        if (_isUserAuthenticated == false && it != null) {
            forceViewPagerPositionReinitialization = true
        }

        _isUserAuthenticated = (it != null)
        return@map _isUserAuthenticated.orFalse()
    }

    val isSideMenuDisplayed = MutableLiveData<Boolean>().apply { value = false }
    private val _isAccountAreaFocusable = MediatorLiveData<Boolean>().apply {
        value = false
        // Both sources compute the same condition, reading the other one's current value: true
        // only while the side menu is displayed and the pager state is 0.
        addSource(isSideMenuDisplayed) { isSideMenuDisplayed ->
            updateValue(isSideMenuDisplayed == true && cardViewPagerState.value == 0)
        }
        addSource(cardViewPagerState) { cardViewPagerState ->
            updateValue(isSideMenuDisplayed.value == true && cardViewPagerState == 0)
        }
    }
    val isAccountAreaFocusable: LiveData<Boolean> = _isAccountAreaFocusable
    /**
     * An out-of-range position, or a sheet with no card, gives false through getOrNull and
     * orFalse.
     */
    fun isCurrentCardClickable(position: Int): Boolean = sheets.value?.getOrNull(position)?.card?.isClickable.orFalse()
    fun isCurrentCardMultiCard(position: Int): Boolean = sheets.value?.getOrNull(position)?.card?.isMultiCard.orFalse()

    val isSwipeIndicatorVisible = MutableLiveData<Boolean>().apply { updateValue(false) }

    val sheets = dashboardUniversesMonitor.sheetsByUniverse.map { sheetsByUniverse ->
        val sheets = sheetsByUniverse.values.flatten().toMutableList().sortedBy { it.order }
        if (isRtlEnabled) sheets.reversed() else sheets
    }
    val isMessagesPelletVisible = MediatorLiveData<Boolean>().apply {
        // There is one pellet source per notification type. Any change re-ORs all the current
        // values, and there is no value until a source emits.
        val liveDataList = NotificationType.values().map { notificationType ->
            notificationsService.isPelletVisible(notificationType)
        }
        liveDataList.forEach { liveData ->
            addSource(liveData) {
                updateValue(liveDataList.any { it.value == true })
            }
        }
    }
    val isSearchIconVisible = MutableLiveData<Boolean>().apply { value = searchUiContract != null }
    val isViewPagerScrollable = MutableLiveData<Boolean>().apply { value = omnisConfiguration.isDashboardViewPagerScrollableConfiguration }

    /**
     * Does not move the current pager position; reinitializeCardViewPagerPosition is needed to
     * apply the new start position.
     */
    fun init(sideMenuSheetPosition: Int, welcomeSheetPosition: Int, defaultStartPosition: Int, isRtlEnabled: Boolean) {
        this.sideMenuSheetPosition = sideMenuSheetPosition
        this.welcomeSheetPosition = welcomeSheetPosition
        this.viewPagerStartPosition = defaultStartPosition
        this.isRtlEnabled = isRtlEnabled
    }

    fun reinitializeCardViewPagerPosition() = updateCardViewPagerPosition(getViewPagerStartPosition())

    fun updateCardViewPagerPosition(position: Int) = _cardViewPagerPosition.updateValue(position)

    fun updateSheetSwipe(sheet: DashboardSheet) = sheetSwipeObservable.updateSwipingToSheetValue(sheet)

    /**
     * Helps to handle RTL layout direction: when RTL is enabled, [sheets] are reversed,
     * so a LTR position is mirrored to its index in the reversed list.
     */
    fun getRealPosition(ltrPosition: Int): Int {
        return if (isRtlEnabled) {
            // For example, with 5 sheets, LTR position 1 maps to 5 - 1 - 1 = 3. While sheets has
            // no value, the position is returned unchanged.
            sheets.value?.size?.minus(1)?.minus(ltrPosition) ?: ltrPosition
        } else ltrPosition
    }
}
