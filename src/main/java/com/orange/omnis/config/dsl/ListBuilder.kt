/*
 * Accumulates elements in order through unary plus on a single item or on a whole list, and build
 * returns a read-only copy.
 */
package com.orange.omnis.config.dsl

@ConfigurationDslMarker
open class ListBuilder<T> {

    private val elements = mutableListOf<T>()

    operator fun T.unaryPlus(): Boolean = elements.add(this)

    operator fun List<T>.unaryPlus(): Boolean = elements.addAll(this)

    internal fun build(): List<T> {
        return elements.toList()
    }
}
