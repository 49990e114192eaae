/*
 * Lists the four modes an AuthenticationWayConfig can carry.
 */
package com.orange.omnis.config

enum class AuthenticationMode { DEFAULT, HACK, FAKE, REGISTER }
