package com.orange.omnis.chucknorris.library.invoices.extensions

// Zero value

internal const val ZERO_F = 0.0F
