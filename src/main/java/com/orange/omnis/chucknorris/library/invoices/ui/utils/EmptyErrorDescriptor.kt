/*
 * Maps every OmnisError to one fixed string resource, used for both message and info, at GENERIC
 * level; because canDescribeError accepts any error, the given error never changes the result.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.utils

import com.orange.omnis.chucknorris.library.invoices.ui.R
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.ui.component.error.ErrorDescriptor

class EmptyErrorDescriptor : ErrorDescriptor {
	override fun getMessageResource(error: OmnisError): Int {
		return R.string.invoices_empty_string
	}

	override fun getInfoResource(error: OmnisError): Int? {
		return R.string.invoices_empty_string
	}

	override fun getErrorLevel(error: OmnisError): ErrorDescriptor.ErrorLevel {
		return ErrorDescriptor.ErrorLevel.GENERIC
	}

	override fun canDescribeError(error: OmnisError): Boolean {
		return true
	}
}
