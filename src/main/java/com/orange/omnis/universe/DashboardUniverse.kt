/*
 * Models a dashboard universe whose loading state and sheet list are observed as LiveData and
 * reloaded via refreshSheets.
 */
package com.orange.omnis.universe

import androidx.lifecycle.LiveData
import com.orange.omnis.domain.user.User

abstract class DashboardUniverse {
    enum class State {
        LOADING,
        LOADED
    }

    abstract val state: LiveData<State>
    abstract val sheets: LiveData<List<DashboardSheet>>

    abstract fun refreshSheets()
    open fun preloadData(user: User?): LiveData<*>? = null
}
