/*
 * Models the loading, failed and loaded states of the showers data.
 */
package com.orange.omnis.universe.festival.data

sealed class ShowersStatesResult {

  object Loading : ShowersStatesResult()

  object Error : ShowersStatesResult()

  class Success(val showersStates: List<ShowerState>) : ShowersStatesResult()
}
