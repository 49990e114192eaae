/*
 * Holds the Remote Config key for the info dialog JSON.
 */
@file:JvmName("FirebaseRemoteConfigManagerKt")

package com.orange.omnis.library.infodialog.domain.manager

internal const val INFO_DIALOG_DATA = "analytics_dialogs"
