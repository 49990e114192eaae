/*
 * Gathers distinct elements through unary plus, applied to single items or to whole lists.
 */
package com.orange.omnis.config.dsl

@ConfigurationDslMarker
open class SetBuilder<T> {
    private val elements = mutableSetOf<T>()

    /**
     * Returns false if the element is already present, so duplicates are dropped silently.
     */
    operator fun T.unaryPlus(): Boolean = elements.add(this)

    operator fun List<T>.unaryPlus(): Boolean = elements.addAll(this)

    /**
     * toSet returns a copy, so later additions do not change a set already returned.
     */
    internal fun build() = elements.toSet()
}
