package com.orange.omnis.universe.care.ui.consumption.option

/**
 * BasicCategory is the class for common basic categories
 */
internal class BasicCategory(
    val categoryTitle: String
) : GenericCategory {
    /**
     * Two categories with the same title are equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is BasicCategory && categoryTitle == other.categoryTitle
    }

    override fun hashCode(): Int {
        return categoryTitle.hashCode()
    }
}
