/*
 * The bot connector's URL. It has no default.
 */
package com.orange.omnis.config

data class BotConnectorConfiguration(
    val url: String
)
