/*
 * Holds the screen state for managing favorite-number groups linked to the current consumption
 * plan. Each action reads consumptionPlan first. If a plan is set, the action marks state as
 * ON_GOING and, for changes, records the matching Operation. It then calls the service, whose
 * callback moves state to SUCCESS, DONE or FAILED and stores any error. Fetching splits the result
 * into master and member groups, saves the master number labels to preferences and derives the
 * subscription flag, while cleanOperation resets operation and error between actions.
 */
package com.orange.omnis.feature.favnum.ui

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.orange.omnis.config.FavoriteNumbersConfiguration
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.feature.favnum.domain.FavoriteNumbersPreferences
import com.orange.omnis.feature.favnum.domain.FavoriteNumbersService
import com.orange.omnis.feature.favnum.domain.Group
import com.orange.omnis.library.contact.domain.ContactService
import com.orange.omnis.universe.care.domain.ConsumptionPlan

internal class FavoriteNumbersViewModel(
    private val favoriteNumbersService: FavoriteNumbersService,
    val contactService: ContactService,
    val config: FavoriteNumbersConfiguration,
    val favoriteNumbersPreferences: FavoriteNumbersPreferences
) : ViewModel() {

  /**
   * Add and modify end in SUCCESS, while fetch, remove and leave end in DONE; any service failure
   * or missing plan ends in FAILED.
   */
  enum class State {
    NOT_STARTED,
    ON_GOING,
    FAILED,
    SUCCESS,
    DONE
  }

  enum class Operation {
    NONE,
    ADD,
    REMOVE,
    UPDATE,
    LEAVE
  }

  /**
   * Every service call takes this plan's id; while it is null each action only sets FAILED, with
   * no operation or error recorded.
   */
  var consumptionPlan: ConsumptionPlan? = null
  var msisdnToAdd: String? = null
  val state = MutableLiveData<State>().apply { value = State.NOT_STARTED }
  val operation = MutableLiveData<Operation>().apply { value = Operation.NONE }
  private val _error = MutableLiveData<OmnisError?>()
  val error: LiveData<OmnisError?> = _error
  private val _isSubscribed = MutableLiveData<Boolean>()
  val isSubscribed: LiveData<Boolean> = _isSubscribed
  var currentBeneficiaryMsisdn: String = ""

  private val _masterOfGroups = MutableLiveData<List<Group>>()
  val masterOfGroups: LiveData<List<Group>> = _masterOfGroups

  private val _memberOfGroups = MutableLiveData<List<Group>>()
  val memberOfGroups: LiveData<List<Group>> = _memberOfGroups
  /**
   * These configuration values are copied once, when the view model is built.
   */
  val updateNumberEnabled: Boolean = config.updateNumberEnabled
  val deleteNumberEnabled: Boolean = config.deleteNumberEnabled
  val activationLink: String? = config.activationLink
  private var _networkOn = MutableLiveData<Boolean>()
  val networkOn: LiveData<Boolean> = _networkOn

  // Saves the labels of all number slots of the given groups as a comma-separated list
  private fun storeNumbersList(masterGroup: List<Group>) {
    // Each number-slot label is appended with a trailing comma, so labels A and B build "A,B," and
    // are trimmed to "A,B".
    var allFavNumbers = ""
    for (group in masterGroup) {
      for (slot in group.slots) {
        if (slot.isNumberSlot()) {
          allFavNumbers += slot.slotLabel() + ","
        }
      }
    }
    // The trim runs only when at least one label was appended, so groups without number slots
    // store an empty list.
    if (!TextUtils.isEmpty(allFavNumbers)) {
      allFavNumbers = allFavNumbers.substring(0, allFavNumbers.length - 1)
    }
    favoriteNumbersPreferences.setNumbersList(allFavNumbers)
  }

  fun addNumber(group: Group, msisdn: String) {
    // A missing plan falls through to the elvis branch, which marks the action FAILED without
    // calling the service.
    consumptionPlan?.let {
      state.updateValue(State.ON_GOING)
      operation.updateValue(Operation.ADD)
      favoriteNumbersService.addNumber(it.id, msisdn, group) { result ->
        result.onSuccess {
          state.updateValue(State.SUCCESS)
        }
        result.onFailure {
          storeError(result.omnisErrorOrNull())
          state.updateValue(State.FAILED)
        }
      }
    } ?: state.updateValue(State.FAILED)
  }

  fun cleanOperation() {
    operation.updateValue(Operation.NONE)
    _error.updateValue(null)
  }

  fun fetchGroups() {
    consumptionPlan?.let {
      state.updateValue(State.ON_GOING)
      favoriteNumbersService.fetchGroups(it.id) { result ->
        result.onSuccess {
          val newMasterGroups = mutableListOf<Group>()
          // The fetched map is keyed by "master" and "member"; a missing key or result leaves that
          // list empty rather than null.
          result.getOrNull()?.get("master")?.forEach { group ->
            newMasterGroups.add(group)
          }
          _masterOfGroups.updateValue(newMasterGroups)
          // Only groups this line is master of are saved to preferences; member groups are shown
          // but not stored.
          storeNumbersList(newMasterGroups)

          val newMemberGroups = mutableListOf<Group>()
          result.getOrNull()?.get("member")?.forEach { group ->
            newMemberGroups.add(group)
          }
          _memberOfGroups.updateValue(newMemberGroups)

          // The user counts as subscribed when either list has a group; both empty gives false.
          if (memberOfGroups.value.isNullOrEmpty()) {
            if (masterOfGroups.value.isNullOrEmpty()) {
              _isSubscribed.updateValue(false)
            } else {
              _isSubscribed.updateValue(true)
            }
          } else {
            _isSubscribed.updateValue(true)
          }

          // DONE is set last, after both lists and the subscription flag have been published.
          state.updateValue(State.DONE)
        }
        result.onFailure {
          storeError(result.omnisErrorOrNull())
          state.updateValue(State.FAILED)
        }
      }
    } ?: state.updateValue(State.FAILED)
  }

  fun leaveGroup(group: Group) {
    consumptionPlan?.let {
      state.updateValue(State.ON_GOING)
      operation.updateValue(Operation.LEAVE)
      favoriteNumbersService.leaveGroup(it.id, group) { result ->
        result.onSuccess {
          // Leaving a group ends in DONE, not SUCCESS, matching fetch and remove.
          state.updateValue(State.DONE)
        }
        result.onFailure {
          storeError(result.omnisErrorOrNull())
          state.updateValue(State.FAILED)
        }
      }
    } ?: state.updateValue(State.FAILED)
  }

  fun modifyNumber(group: Group, msisdnToAdd: String, msisdnToRemove: String) {
    consumptionPlan?.let {
      state.updateValue(State.ON_GOING)
      operation.updateValue(Operation.UPDATE)
      favoriteNumbersService.modifyNumber(it.id, msisdnToAdd, msisdnToRemove, group) { result ->
        result.onSuccess {
          state.updateValue(State.SUCCESS)
        }
        result.onFailure {
          storeError(result.omnisErrorOrNull())
          state.updateValue(State.FAILED)
        }
      }
    } ?: state.updateValue(State.FAILED)
  }

  fun removeNumber(group: Group, msisdn: String) {
    consumptionPlan?.let {
      state.updateValue(State.ON_GOING)
      operation.updateValue(Operation.REMOVE)
      favoriteNumbersService.removeNumber(it.id, msisdn, group) { result ->
        result.onSuccess {
          state.updateValue(State.DONE)
        }
        result.onFailure {
          storeError(result.omnisErrorOrNull())
          state.updateValue(State.FAILED)
        }
      }
    } ?: state.updateValue(State.FAILED)
  }

  fun reset() {
    // Delegates to the service; this view model's own LiveData values are left unchanged.
    favoriteNumbersService.reset()
  }

  fun setNetworkOn(networkOn: Boolean) {
    _networkOn.updateValue(networkOn)
  }

  /**
   * Every failure callback calls this before setting FAILED, so the error is in place when state
   * changes.
   */
  fun storeError(omnisErrorResult: OmnisError?) {
    _error.updateValue(omnisErrorResult)
  }
}
