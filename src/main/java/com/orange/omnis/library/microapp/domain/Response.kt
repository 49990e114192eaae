/*
 * Models two response kinds, Reply and Action, each with display text and an optional PostBack.
 */
package com.orange.omnis.library.microapp.domain

sealed class Response(
    open val displayText: String,
    open val postBack: PostBack?
) {

    /**
     * Data class equality checks the class, so a Reply never equals an Action with the same
     * fields.
     */
    data class Reply(
        override val displayText: String,
        override val postBack: PostBack?
    ) : Response(displayText, postBack)

    data class Action(
        override val displayText: String,
        override val postBack: PostBack?
    ) : Response(displayText, postBack)

}
