package com.orange.omnis.chucknorris.library.invoices.common

/**
 * An item to be part of a generic list. The generic parameter specifies the item's data class type
 *
 * @param T the type of the data class holding the list item data
 */
interface CommonListItem<T> {
    /**
     * The item's data, typed by T, so lists stay generic.
     */
    val dataPayload: T
}
