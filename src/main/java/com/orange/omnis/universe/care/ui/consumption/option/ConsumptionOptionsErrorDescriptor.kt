/*
 * Describes errors for the consumption options screens. ResourceNotFound is ranked as a functional
 * error and given its own message. Every other error falls back to DefaultErrorDescriptor.
 */
package com.orange.omnis.universe.care.ui.consumption.option

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.ui.component.error.DefaultErrorDescriptor
import com.orange.omnis.ui.component.error.ErrorDescriptor
import com.orange.omnis.universe.care.ui.R

@InternalApi
class ConsumptionOptionsErrorDescriptor : DefaultErrorDescriptor() {

   override fun getErrorLevel(error: OmnisError): ErrorDescriptor.ErrorLevel {
      return when (error) {
         is OmnisError.ResourceNotFound -> ErrorDescriptor.ErrorLevel.FUNCTIONAL
         else -> super.getErrorLevel(error)
      }
   }

   override fun getMessageResource(error: OmnisError): Int {
      return when (error) {
         is OmnisError.ResourceNotFound -> R.string.consumption_options_object_no_found_error
         else -> super.getMessageResource(error)
      }
   }
}
