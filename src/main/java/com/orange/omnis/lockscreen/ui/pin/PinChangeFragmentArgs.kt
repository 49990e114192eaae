/*
 * Carries the two navigation arguments of the PIN change screen, the view state and the change
 * step, and converts them to and from a Bundle and a SavedStateHandle under the keys "viewState"
 * and "changeState". The writers store each value as Parcelable when its type is Parcelable,
 * otherwise as Serializable. The readers fall back to CHANGE and ENTER_OLD for a missing key and
 * reject a key that is present with a null value. When both types are Parcelable or Serializable,
 * a write followed by a read through either pair of methods gives back an equal instance.
 */
package com.orange.omnis.lockscreen.ui.pin

import androidx.navigation.NavArgs

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle

import com.orange.omnis.lockscreen.ui.pin.model.PinViewState
import com.orange.omnis.lockscreen.ui.pin.vm.PinChangeFragmentViewModel

import java.io.Serializable

/**
 * The defaults match the ones the readers use for absent keys, so PinChangeFragmentArgs() equals
 * fromBundle(Bundle()).
 */
data class PinChangeFragmentArgs(
    val viewState: PinViewState = PinViewState.CHANGE,
    val changeState: PinChangeFragmentViewModel.ChangeState = PinChangeFragmentViewModel.ChangeState.ENTER_OLD
) : NavArgs {
    /**
     * The checks look at the declared types, not the values, so each key takes the same branch on
     * every call. If a type were neither Parcelable nor Serializable, its key would be left out,
     * and reading it back would give the default.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PinViewState::class.java)) {
            result.putParcelable("viewState", this.viewState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PinViewState::class.java)) {
            result.putSerializable("viewState", this.viewState as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(PinChangeFragmentViewModel.ChangeState::class.java)) {
            result.putParcelable("changeState", this.changeState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PinChangeFragmentViewModel.ChangeState::class.java)) {
            result.putSerializable("changeState", this.changeState as Serializable)
        }
        return result
    }

    /**
     * Same branching as toBundle, but into a new SavedStateHandle; the result can be read back
     * with fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PinViewState::class.java)) {
            result.set("viewState", this.viewState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PinViewState::class.java)) {
            result.set("viewState", this.viewState as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(PinChangeFragmentViewModel.ChangeState::class.java)) {
            result.set("changeState", this.changeState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PinChangeFragmentViewModel.ChangeState::class.java)) {
            result.set("changeState", this.changeState as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PinChangeFragmentArgs {
            // Setting the class loader lets custom Parcelable classes stored in the bundle be
            // instantiated when it is unparceled.
            bundle.classLoader = PinChangeFragmentArgs::class.java.classLoader
            val __viewState : PinViewState
            // A missing key is not an error. For example, a bundle holding only changeState =
            // CONFIRM yields (CHANGE, CONFIRM).
            if (bundle.containsKey("viewState")) {
                if (Parcelable::class.java.isAssignableFrom(PinViewState::class.java) ||
                        Serializable::class.java.isAssignableFrom(PinViewState::class.java)) {
                    // A key that is present with a null value throws IllegalArgumentException
                    // instead of taking the default.
                    __viewState = bundle.get("viewState") as PinViewState?
                        ?: throw IllegalArgumentException("Argument \"viewState\" is marked as non-null but was passed a null value.")
                } else {
                    // Thrown only when the key is present and the type is neither Parcelable nor
                    // Serializable. The message also allows enums, which are Serializable through
                    // java.lang.Enum.
                    throw UnsupportedOperationException(PinViewState::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
                }
            } else {
                __viewState = PinViewState.CHANGE
            }
            val __changeState : PinChangeFragmentViewModel.ChangeState
            // Follows the same rules as viewState, with ENTER_OLD as the default step.
            if (bundle.containsKey("changeState")) {
                if (Parcelable::class.java.isAssignableFrom(PinChangeFragmentViewModel.ChangeState::class.java) ||
                        Serializable::class.java.isAssignableFrom(PinChangeFragmentViewModel.ChangeState::class.java)) {
                    __changeState = bundle.get("changeState") as PinChangeFragmentViewModel.ChangeState?
                        ?: throw IllegalArgumentException("Argument \"changeState\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(PinChangeFragmentViewModel.ChangeState::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
                }
            } else {
                __changeState = PinChangeFragmentViewModel.ChangeState.ENTER_OLD
            }
            return PinChangeFragmentArgs(__viewState, __changeState)
        }

        /**
         * Reads the same keys with the same defaults and null checks as fromBundle, but tests
         * presence with contains instead of containsKey.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PinChangeFragmentArgs {
            val __viewState : PinViewState?
            if (savedStateHandle.contains("viewState")) {
                if (Parcelable::class.java.isAssignableFrom(PinViewState::class.java) ||
                        Serializable::class.java.isAssignableFrom(PinViewState::class.java)) {
                    __viewState = savedStateHandle.get<PinViewState?>("viewState")
                    // The nullable local makes the null check explicit; after it, smart casting
                    // hands a non-null value to the constructor.
                    if (__viewState == null) {
                        throw IllegalArgumentException("Argument \"viewState\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(PinViewState::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
                }
            } else {
                __viewState = PinViewState.CHANGE
            }
            val __changeState : PinChangeFragmentViewModel.ChangeState?
            if (savedStateHandle.contains("changeState")) {
                if (Parcelable::class.java.isAssignableFrom(PinChangeFragmentViewModel.ChangeState::class.java) ||
                        Serializable::class.java.isAssignableFrom(PinChangeFragmentViewModel.ChangeState::class.java)) {
                    __changeState = savedStateHandle.get<PinChangeFragmentViewModel.ChangeState?>("changeState")
                    if (__changeState == null) {
                        throw IllegalArgumentException("Argument \"changeState\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(PinChangeFragmentViewModel.ChangeState::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
                }
            } else {
                __changeState = PinChangeFragmentViewModel.ChangeState.ENTER_OLD
            }
            // For example, an empty handle yields (CHANGE, ENTER_OLD), the same as the constructor
            // defaults.
            return PinChangeFragmentArgs(__viewState, __changeState)
        }
    }
}
