package com.orange.omnis.chucknorris.library.invoices.extensions

// Undefined value

internal const val UNDEFINED_L = -1L

// Zero value

internal const val ZERO_L = 0L
