/*
 * The platforms between which PlatformResource.resolve chooses values.
 */
package com.orange.omnis.chucknorris.library.invoices.common

enum class Platform {
    ANDROID,
    IOS
}
