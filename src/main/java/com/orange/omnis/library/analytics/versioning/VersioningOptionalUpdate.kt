/*
 * Builds the "versioning_optional_update" analytics tag, sending the user's choice by its enum
 * name, such as "NEVER".
 */
package com.orange.omnis.library.analytics.versioning

import com.orange.omnis.library.analytics.AnalyticsTag

class VersioningOptionalUpdate(choice: OptionalUpdateChoice) : AnalyticsTag("versioning_optional_update",
        mapOf(
                "choice" to choice.name
        )
)
