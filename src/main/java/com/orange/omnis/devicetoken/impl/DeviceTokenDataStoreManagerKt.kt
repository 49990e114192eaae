package com.orange.omnis.devicetoken.impl

/**
 * Renaming this file or either key orphans values already saved on devices.
 */
internal const val DEVICE_TOKEN_STORE = "DEVICE_TOKEN_STORE"

/**
 * Use this key to save/read last token timestamp
 */
internal const val KEY_DEVICE_TOKEN_LAST_OPERATION_TIMESTAMP = "KEY_DEVICE_TOKEN_LAST_OPERATION_TIMESTAMP"

/**
 * Use this key to save/read the last device token
 */
internal const val KEY_DEVICE_TOKEN_LAST_SENT = "KEY_DEVICE_TOKEN_LAST_SENT"
