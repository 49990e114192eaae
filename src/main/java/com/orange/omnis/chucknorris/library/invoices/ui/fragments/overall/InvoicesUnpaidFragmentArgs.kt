/*
 * Moves the single required msisdn argument between a Bundle or a SavedStateHandle and a typed
 * object. toBundle and toSavedStateHandle write it under the key "msisdn", and fromBundle and
 * fromSavedStateHandle read that same key back, so the key string must match in all four places.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall

import androidx.navigation.NavArgs

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

data class InvoicesUnpaidFragmentArgs(
    val msisdn: String,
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
        fun fromBundle(bundle: Bundle): InvoicesUnpaidFragmentArgs {
            // Sets the bundle's class loader to this class's loader before reading, so values in a
            // bundle restored from a parcel can be unparcelled.
            bundle.classLoader = InvoicesUnpaidFragmentArgs::class.java.classLoader
            val __msisdn : String?
            if (bundle.containsKey("msisdn")) {
                __msisdn = bundle.getString("msisdn")
                if (__msisdn == null) {
                    throw IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"msisdn\" is missing and does not have an android:defaultValue")
            }
            return InvoicesUnpaidFragmentArgs(__msisdn)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InvoicesUnpaidFragmentArgs {
            val __msisdn : String?
            if (savedStateHandle.contains("msisdn")) {
                __msisdn = savedStateHandle["msisdn"]
                if (__msisdn == null) {
                    throw IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"msisdn\" is missing and does not have an android:defaultValue")
            }
            return InvoicesUnpaidFragmentArgs(__msisdn)
        }
    }
}
