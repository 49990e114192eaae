/*
 * Accumulates entries from a DSL block and returns a read-only copy on build. A repeated key keeps
 * the last value.
 */
package com.orange.omnis.config.dsl

@ConfigurationDslMarker
open class MapBuilder<T, S> {

    private val elements = mutableMapOf<T, S>()

    /**
     * Takes a lambda that produces the pair, so an entry is written as +{ key to value }.
     */
    operator fun (() -> Pair<T, S>).unaryPlus() {
        val pair = this()
        elements[pair.first] = pair.second
    }

    operator fun Map<T, S>.unaryPlus() {
        for (entry in entries) {
            +{ entry.key to entry.value }
        }
    }

    internal fun build(): Map<T, S> {
        return elements.toMap()
    }
}
