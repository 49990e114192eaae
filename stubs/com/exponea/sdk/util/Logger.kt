// Stand-in for the Exponea SDK's logger (part of the Exponea stand-in): its levels.
package com.exponea.sdk.util

object Logger {
    enum class Level { OFF, ERROR, WARN, INFO, DEBUG, VERBOSE }
}
