package com.orange.omnis.universe.care.domain

/**
 * The places a balance is shown in: the main balance, the featured balances of the dashboard, the
 * user's favorites and the standard list.
 */
enum class BalanceGroup { MAIN, FEATURED, FAVORITE, STANDARD }
