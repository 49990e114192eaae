package com.orange.omnis.chucknorris.library.invoices.extensions

// Zero value

internal const val ZERO_D = 0.0
