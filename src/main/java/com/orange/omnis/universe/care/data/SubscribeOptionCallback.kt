/*
 * Passes a subscription result on as Unit, dropping the success string and keeping any failure.
 */
package com.orange.omnis.universe.care.data

private class SubscribeOptionCallback(
    private val onComplete: (Result<Unit>) -> Unit,
) : (Result<String>) -> Unit {
    override fun invoke(result: Result<String>) = onComplete(result.map { })
}
