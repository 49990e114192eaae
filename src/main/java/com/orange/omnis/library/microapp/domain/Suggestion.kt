/*
 * Models a suggestion as either a plain reply or one of several action kinds, each holding display
 * text, an optional post-back and, for actions, a typed payload. Extra constructors on the action
 * types build the nested payload objects from plain values, so callers need not assemble them.
 * toResponse turns any suggestion into a Response that keeps only its text and post-back.
 */
package com.orange.omnis.library.microapp.domain

/**
 * Sealed, so the when in toResponse covers every case without an else branch; each subclass
 * overrides both properties with its own constructor values.
 */
sealed class Suggestion(
    open val displayText: String,
    open val postBack: PostBack?
) {

    data class Reply(
        override val displayText: String,
        override val postBack: PostBack?
    ) : Suggestion(displayText, postBack)

    /**
     * Because toResponse matches on Action itself, a new Action subtype needs no change there.
     */
    sealed class Action(
        override val displayText: String,
        override val postBack: PostBack?
    ) : Suggestion(displayText, postBack) {

        data class UrlAction(
            override val displayText: String, override val postBack: PostBack?, val urlAction: UrlActionData
        ) : Action(displayText, postBack) {
            /**
             * Wraps the url in UrlActionData.OpenUrl, which gives the same result as calling the
             * primary constructor with that payload built by hand.
             */
            constructor(
                displayText: String,
                postBack: PostBack?,
                url: String
            ) : this(displayText, postBack, UrlActionData(UrlActionData.OpenUrl(url)))
        }

        data class DialerAction(
            override val displayText: String, override val postBack: PostBack?, val dialerAction: DialerActionData
        ) : Action(displayText, postBack) {
            /**
             * fallbackUrl defaults to null, so a three-argument call gives
             * PhoneNumber(phoneNumber, null) inside DialPhoneNumberAction.
             */
            constructor(
                displayText: String,
                postBack: PostBack?,
                phoneNumber: String,
                fallbackUrl: String? = null
            ) : this(displayText, postBack, DialerActionData.DialPhoneNumberAction(PhoneNumber(phoneNumber, fallbackUrl)))
        }

        data class MapAction(
            override val displayText: String, override val postBack: PostBack?, val mapAction: MapActionData
        ) : Action(displayText, postBack) {
            /**
             * fallbackUrl defaults to null and is stored next to the location in ShowLocation.
             */
            constructor(
                displayText: String,
                postBack: PostBack?,
                location: Location,
                fallbackUrl: String? = null
            ) : this(displayText, postBack, MapActionData.ShowLocationAction(MapActionData.ShowLocation(location, fallbackUrl)))
        }

        data class CalendarAction(
            override val displayText: String,
            override val postBack: PostBack?,
            val calendarAction: CalendarActionData
        ) : Action(displayText, postBack) {

            /**
             * The four time and text parameters are all String, so swapping them still compiles;
             * they go to CreateCalendarEvent in the same order.
             */
            constructor(
                displayText: String,
                postBack: PostBack?,
                startTime: String,
                endTime: String,
                title: String,
                description: String,
                fallbackUrl: String? = null
            ) : this(
                displayText,
                postBack,
                CalendarActionData(
                    CreateCalendarEvent(startTime, endTime, title, description, fallbackUrl)
                )
            )
        }

        data class ComposeAction(
            override val displayText: String, override val postBack: PostBack?, val composeAction: ComposeActionData
        ) : Action(displayText, postBack) {
            /**
             * The two overloads differ only in their last parameter: a String text selects a text
             * message.
             */
            constructor(
                displayText: String,
                postBack: PostBack?,
                phoneNumber: String,
                text: String
            ) : this(
                displayText,
                postBack,
                ComposeActionData.ComposeTextMessageAction(ComposeActionData.ComposeTextMessage(phoneNumber, text))
            )

            /**
             * A ComposeRecordingMessage.Type selects a recording message.
             */
            constructor(
                displayText: String,
                postBack: PostBack?,
                phoneNumber: String,
                type: ComposeActionData.ComposeRecordingMessage.Type
            ) : this(
                displayText,
                postBack,
                ComposeActionData.ComposeRecordingMessageAction(ComposeActionData.ComposeRecordingMessage(phoneNumber, type))
            )
        }

        /**
         * This type and SettingsAction have no extra constructor, so the payload must be passed
         * ready-built.
         */
        data class DeviceAction(
            override val displayText: String, override val postBack: PostBack?, val deviceAction: DeviceActionData
        ) : Action(displayText, postBack)

        data class SettingsAction(
            override val displayText: String, override val postBack: PostBack?, val settingsAction: SettingsActionData
        ) : Action(displayText, postBack)

    }

    /**
     * The action payload, such as urlAction or mapAction, is dropped; every Action becomes
     * Response.Action.
     */
    fun toResponse(): Response {
        return when (this) {
            is Reply -> Response.Reply(displayText, postBack)
            is Action -> Response.Action(displayText, postBack)
        }
    }
}
