/*
 * Wraps the data string that a Response may carry.
 */
package com.orange.omnis.library.microapp.domain

data class PostBack(val data: String)
