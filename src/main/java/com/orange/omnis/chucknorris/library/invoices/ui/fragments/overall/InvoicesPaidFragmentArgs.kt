/*
 * Holds the msisdn argument of InvoicesPaidFragment, which newInstance writes and navArgs reads
 * back. It round-trips through a Bundle or a SavedStateHandle under "msisdn". Either reader throws
 * IllegalArgumentException when the key is missing or its value is null, so construction never
 * gives a null msisdn.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InvoicesPaidFragmentArgs(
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
    fun fromBundle(bundle: Bundle): InvoicesPaidFragmentArgs {
      bundle.setClassLoader(InvoicesPaidFragmentArgs::class.java.classLoader)
      val __msisdn : String?
      if (bundle.containsKey("msisdn")) {
        // If "msisdn" holds a value that is not a String, getString returns null. That input
        // therefore also ends in the null-value exception below.
        __msisdn = bundle.getString("msisdn")
        if (__msisdn == null) {
          throw IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"msisdn\" is missing and does not have an android:defaultValue")
      }
      return InvoicesPaidFragmentArgs(__msisdn)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InvoicesPaidFragmentArgs {
      val __msisdn : String?
      if (savedStateHandle.contains("msisdn")) {
        __msisdn = savedStateHandle["msisdn"]
        if (__msisdn == null) {
          throw IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"msisdn\" is missing and does not have an android:defaultValue")
      }
      return InvoicesPaidFragmentArgs(__msisdn)
    }
  }
}
