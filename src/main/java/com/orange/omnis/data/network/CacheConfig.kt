package com.orange.omnis.data.network

/**
 * How long, in seconds, responses of the URLs that [urlRegex] matches may be served from the cache.
 */
data class CacheConfig(val urlRegex: Regex, val duration: Int)

/**
 * `during(regex, 60)` caches the matching URLs for one minute.
 */
fun during(regex: Regex, durationSeconds: Int): CacheConfig = CacheConfig(regex, durationSeconds)
