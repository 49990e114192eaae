package com.orange.omnis.universe

/**
 * One page of the dashboard: the [card] shown at the top (none for a page without a card) and the
 * [content] fragment below it. Pages are shown by increasing [order]; a negative order hides it.
 */
open class DashboardSheet(
    val card: DashboardCard?,
    val content: DashboardContentFragment,
    val order: Int
)
