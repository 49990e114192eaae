/*
 * Common type for the rows in the options category list.
 */
package com.orange.omnis.universe.care.ui.consumption.option

sealed interface GenericCategory
