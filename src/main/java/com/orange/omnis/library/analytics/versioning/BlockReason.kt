/*
 * Reasons for a versioning block, which VersioningBlock sends by constant name.
 */
package com.orange.omnis.library.analytics.versioning

enum class BlockReason {
    FORCE,
    EOF,
    OS
}
