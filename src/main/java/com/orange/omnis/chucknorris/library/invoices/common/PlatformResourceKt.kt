/*
 * Returns the Android or iOS argument, depending on the resource's platform.
 */
@file:JvmName("PlatformResourceKt")

package com.orange.omnis.chucknorris.library.invoices.common

inline fun <T> PlatformResource.resolve(android: T, ios: T): T =
    when (this.platform) {
        Platform.ANDROID -> android
        Platform.IOS -> ios
    }
