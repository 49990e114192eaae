/*
 * Default delay provider whose digit delay starts at 175 and can be reassigned.
 */
package com.orange.omnis.lockscreen.delay

internal class DelayProviderImpl : DelayProvider {
    override var digitTypedDelay = 175L
}
