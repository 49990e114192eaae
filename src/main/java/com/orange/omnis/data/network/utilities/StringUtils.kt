/*
 * Replaces every occurrence of endpoint in a URL with customEndpoint, which is trimmed to a single
 * leading slash and no trailing slash; a null customEndpoint leaves the URL unchanged.
 */
package com.orange.omnis.data.network.utilities

internal object StringUtils {

    fun replaceEndpoint(url: String, endpoint: String, customEndpoint: String?): String {
        var url = url
        if (customEndpoint != null) {
            // For example, "/api/v2/" and "api/v2" both become "/api/v2".
            var replacementWithSlash = customEndpoint.removePrefix("/").removeSuffix("/")
            replacementWithSlash = "/".plus(replacementWithSlash)

            url = url.replace(endpoint, replacementWithSlash, false)
        }
        return url
    }
}
