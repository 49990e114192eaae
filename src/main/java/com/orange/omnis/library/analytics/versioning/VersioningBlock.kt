/*
 * Builds the "versioning_block" analytics tag, sending the block reason's enum name, for example
 * "OS".
 */
package com.orange.omnis.library.analytics.versioning

import com.orange.omnis.library.analytics.AnalyticsTag

class VersioningBlock(reason: BlockReason) : AnalyticsTag("versioning_block",
        mapOf(
                "reason" to reason.name
        )
)
