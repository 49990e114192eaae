package com.orange.omnis.chucknorris.library.invoices.common

/**
 * Common markets plans types
 */
enum class CommonPlanType {
    /**
     * Two values only: B2B, and OTHER for every other plan.
     */
    B2B,
    OTHER
}
