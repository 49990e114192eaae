/*
 * The chat service's secret and domain name, both required.
 */
package com.orange.omnis.config

data class DimeloConfiguration(
    val apiSecret: String,
    val domainName: String,
)
