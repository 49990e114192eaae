package com.orange.omnis.universe.care.options.ui

/**
 * A category that the options themselves carry, shown by its title.
 */
internal class BasicCategory(
    val categoryTitle: String
) : GenericCategory {

    override fun equals(other: Any?): Boolean = other is BasicCategory && categoryTitle == other.categoryTitle

    override fun hashCode(): Int = categoryTitle.hashCode()
}
