/*
 * Defines a top-level string constant holding the literal {MSISDN} placeholder token.
 */
@file:JvmName("OskCareWidgetViewModelKt")

package com.orange.omnis.library.osk.carewidget.ui.widget

const val MSISDN_PLACEHOLDER = "{MSISDN}"
