/*
 * Lists the three directions a shower's trend can take.
 */
package com.orange.omnis.universe.festival.data

enum class ShowerTrendStatus{
    constant,
    falling,
    rising,
}
