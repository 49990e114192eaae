package com.orange.omnis.library.analytics

/**
 * Marks an enum whose keys name the user attributes sent with AnalyticsLogger.setUserAttribute.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class UserAttribute
