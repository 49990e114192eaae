package com.orange.omnis.universe.care.options.ui

/**
 * A row of the options categories list: a [BasicCategory] (the options' own category) or a
 * [CustomCategory] (a configured link).
 */
interface GenericCategory
