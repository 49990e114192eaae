package com.orange.omnis.library.common.utils.data

/**
 * Data class that holds contextual information about an exception
 * @property exception - The [Throwable] exception
 * @property description - A detailed description of the exception
 * @property customKeys - Custom keys attached to the exception
 */
data class ExceptionContext(val exception : Throwable? = null, val description : String? = null, val customKeys : Map<String,String>? = null)
