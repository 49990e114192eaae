/*
 * Carries the one required msisdn argument of the overall invoices screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "msisdn". Both readers throw
 * IllegalArgumentException when the key is missing or holds null, so any instance they return has
 * a non-null msisdn.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InvoicesOverallFragmentArgs(
  val msisdn: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("msisdn", this.msisdn)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("msisdn", this.msisdn)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InvoicesOverallFragmentArgs {
      // The bundle uses this class loader when it unparcels its contents, so it is set before
      // anything is read.
      bundle.setClassLoader(InvoicesOverallFragmentArgs::class.java.classLoader)
      val __msisdn : String?
      if (bundle.containsKey("msisdn")) {
        // containsKey alone does not prove a usable value, because a key stored with null passes
        // it. getString then returns null, and the next check turns that into an exception.
        __msisdn = bundle.getString("msisdn")
        if (__msisdn == null) {
          throw IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"msisdn\" is missing and does not have an android:defaultValue")
      }
      return InvoicesOverallFragmentArgs(__msisdn)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InvoicesOverallFragmentArgs {
      val __msisdn : String?
      if (savedStateHandle.contains("msisdn")) {
        // contains() is also true for a stored null, so the value read here is checked again.
        __msisdn = savedStateHandle["msisdn"]
        if (__msisdn == null) {
          throw IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"msisdn\" is missing and does not have an android:defaultValue")
      }
      return InvoicesOverallFragmentArgs(__msisdn)
    }
  }
}
