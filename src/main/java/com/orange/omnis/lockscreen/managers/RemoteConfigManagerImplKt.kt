/*
 * Names the Remote Config key for the lock-screen switch, visible only within this file.
 */
@file:JvmName("RemoteConfigManagerImplKt")

package com.orange.omnis.lockscreen.managers

private const val IS_LOCKSCREEN_ENABLED = "is_lockscreen_enabled"
