package com.orange.omnis.config

/**
 * Service type of an Eden balance category.
 */
enum class ServiceType {
    CALL,
    SMS,
    DATA
}
