/*
 * Abstract base for users handled by ImApi, holding a read-only msisdn.
 */
package com.orange.omnis.universe.im.api

abstract class ImUser(val msisdn: String)
