/*
 * Two possible antispam service states: ENABLED or DISABLED.
 */
package com.orange.omnis.library.antispam.domain

enum class AntispamServiceStatus {
    ENABLED,
    DISABLED
}
