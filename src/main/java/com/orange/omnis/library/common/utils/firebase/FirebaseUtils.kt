package com.orange.omnis.library.common.utils.firebase

import com.google.firebase.crashlytics.FirebaseCrashlytics

import logging.AppLog

import com.orange.omnis.library.common.utils.data.ExceptionContext

/**
 * Shared by every caller; custom keys are set on the single Crashlytics instance, so keys from one
 * call stay set until a later call overwrites them.
 */
object FirebaseUtils {

    //region non fatals

    /**
     * Communicate to the Crashlytics SDK an unexpected error without interrupting the user experience.
     * It's recommended to call that method with N [ExceptionContext.customKeys] to give more details about what happened.
     *
     * This method is the equivalent of [FirebaseCrashlytics.recordException] with extra meta-data.
    **/
    fun recordException(exceptionContext: ExceptionContext) {
        // Collect caller data
        val caller = Throwable().stackTrace.getOrNull(1).let { "${it?.className}.${it?.methodName}" }

        // Log it so we can match with firebase easily
        AppLog.proxy.logError("recordException called from: $caller | Firebase Non Fatal Exception: $exceptionContext")

        // Collect all custom attributes
        FirebaseCrashlytics.getInstance().also { crashlytics ->

            // add caller
            crashlytics.setCustomKey("caller", caller)

            // Add the data attached to the ExceptionContext
            exceptionContext.customKeys?.forEach { crashlytics.setCustomKey(it.key, it.value) }
            // These are set after the caller's custom keys, so a custom key named "error" or
            // "stackTrace" is overwritten. With no exception the value is the text "null".
            crashlytics.setCustomKey("error", "${exceptionContext.exception}")
            crashlytics.setCustomKey("stackTrace", exceptionContext.exception?.stackTraceToString() ?: "")

            // Record the non-fatal exception and the context
            // Using the description as title in order to group similar non-fatals together
            val e = exceptionContext.description?.let { Throwable("$it -> ${exceptionContext.exception}") } ?: exceptionContext.exception
            // With neither a description nor an exception, the whole context's text becomes the
            // message, so something is still recorded.
            crashlytics.recordException(e ?: Throwable(message = "$exceptionContext"))
        }
    }


}
