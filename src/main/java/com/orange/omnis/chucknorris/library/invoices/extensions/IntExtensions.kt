package com.orange.omnis.chucknorris.library.invoices.extensions

// Undefined value

internal const val UNDEFINED = -1

// Zero value

internal const val ZERO = 0
