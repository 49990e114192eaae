// Stand-in for the Exponea SDK's configuration (part of the Exponea stand-in): the fields the app sets.
package com.exponea.sdk.models

class ExponeaConfiguration {
    var projectToken: String = ""
    var authorization: String? = null
    var baseURL: String = "https://api.exponea.com"
    var tokenTrackFrequency: TokenFrequency = TokenFrequency.ON_TOKEN_CHANGE

    enum class TokenFrequency { ON_TOKEN_CHANGE, EVERY_LAUNCH, DAILY }
}
