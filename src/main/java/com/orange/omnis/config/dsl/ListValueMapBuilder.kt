/*
 * Lets a map value be written as an inline ListBuilder block through an overloaded to.
 */
package com.orange.omnis.config.dsl

@ConfigurationDslMarker
open class ListValueMapBuilder<T, S> : MapBuilder<T, List<S>>() {
    infix fun T.to(that: ListBuilder<S>.() -> Unit): Pair<T, List<S>> {
        return Pair(this, ListBuilder<S>().apply(that).build())
    }
}
