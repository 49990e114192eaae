package com.orange.omnis.osk.universe.love.data.api

/**
 * The love universe's Callback24 account: the team and service that call back, and the API token.
 */
class Callback24ApiConfig(
    val assignedTeamId: Int = 1,
    val serviceId: Int = 1,
    val apiToken: String = "YOUR_API_TOKEN"
)
