package com.orange.omnis.universe

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.user.User
import com.orange.omnis.domain.user.UserService

/**
 * Used to preload list of [DashboardUniverse].
 * [preloadData] method will be called once for each of your [DashboardUniverse].
 *
 * @param dashboardUniverses List of dashboard universes to preload data for.
 */
class DashboardUniversesViewModel @InternalApi constructor(
    private val userService: UserService,
    dashboardUniverses: List<DashboardUniverse>
) : ViewModel() {

    private val dashboardUniverses: List<DashboardUniverse> = dashboardUniverses
    private val loggedUserObserver = LoggedUserObserver()
    /**
     * Keyed by universe class name. A universe whose preloadData returns null gets no entry, and
     * two universes of the same class share one key.
     */
    private val dashboardPreloadedDataByUniverse = hashMapOf<String, LiveData<out Any>>()

    init {
        // observeForever has no lifecycle owner, so LoggedUserObserver removes itself after its
        // first call.
        userService.loggedUser.observeForever(loggedUserObserver)
    }

    fun getPreloadedData(universeClass: Class<out DashboardUniverse>): LiveData<out Any>? {
        return dashboardPreloadedDataByUniverse[universeClass.name]
    }

    inner class LoggedUserObserver : Observer<User?> {
        override fun onChanged(user: User?) {
            for (universe in dashboardUniverses) {
                universe.preloadData(user)?.let { dashboardPreloadedDataByUniverse[universe::class.java.name] = it }
            }

            // The observer works only once.
            userService.loggedUser.removeObserver(loggedUserObserver)
        }
    }
}
