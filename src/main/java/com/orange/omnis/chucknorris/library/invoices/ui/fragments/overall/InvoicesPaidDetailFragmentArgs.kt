/*
 * Holds the msisdn argument of the paid invoices detail screen, under the same "msisdn" key that
 * InvoicesOverallFragmentDirections writes. It converts that argument to and from a Bundle or a
 * SavedStateHandle. Either reader throws IllegalArgumentException when the key is absent or maps
 * to null, so every instance it returns has a non-null value.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InvoicesPaidDetailFragmentArgs(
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
    fun fromBundle(bundle: Bundle): InvoicesPaidDetailFragmentArgs {
      // Installs this class's loader before the read so the bundle can unparcel its entries.
      bundle.setClassLoader(InvoicesPaidDetailFragmentArgs::class.java.classLoader)
      val __msisdn : String?
      if (bundle.containsKey("msisdn")) {
        __msisdn = bundle.getString("msisdn")
        if (__msisdn == null) {
          throw IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"msisdn\" is missing and does not have an android:defaultValue")
      }
      return InvoicesPaidDetailFragmentArgs(__msisdn)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InvoicesPaidDetailFragmentArgs {
      val __msisdn : String?
      if (savedStateHandle.contains("msisdn")) {
        // contains() is true even when null was stored under the key, so the value is checked
        // again after this read rather than trusted.
        __msisdn = savedStateHandle["msisdn"]
        if (__msisdn == null) {
          throw IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"msisdn\" is missing and does not have an android:defaultValue")
      }
      return InvoicesPaidDetailFragmentArgs(__msisdn)
    }
  }
}
