package com.orange.omnis.universe.care.options.ui.contract

import com.orange.omnis.universe.care.options.domain.Option

/**
 * An option opens its detail (and subscription) screen when it can be activated.
 */
fun Option.canShowDetail(): Boolean = isActivable

/**
 * An option opens its unsubscription screen when it is active and can be deactivated.
 */
fun Option.canShowUnsubscription(): Boolean = isDesactivable && status == Option.Status.ACTIVATED
