/*
 * Converts rich-card chat JSON to and from the RichCard and Suggestion models with Moshi.
 * RichCardAdapter expects a single "message" key and passes its value to a private Moshi. There,
 * RichCardPolymorphicFactory reads one-key wrapper objects such as {"reply": {...}} and picks the
 * class from that key. Suggestion actions and their nested action data go through
 * DataPolymopihicFactory, which picks a concrete class from the first known property name in the
 * object. Any other class is handled by Kotlin reflection.
 */
package com.orange.omnis.library.microapp.data

import com.orange.omnis.library.microapp.domain.ComposeActionData
import com.orange.omnis.library.microapp.domain.DialerActionData
import com.orange.omnis.library.microapp.domain.MapActionData
import com.orange.omnis.library.microapp.domain.RichCard
import com.orange.omnis.library.microapp.domain.SettingsActionData
import com.orange.omnis.library.microapp.domain.Suggestion
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Type

object JsonRichCard {

    /**
     * Decodes the abstract types in superType by which property is present rather than by a type
     * field: for example, an object containing "dialPhoneNumber" decodes as DialPhoneNumberAction.
     */
    class DataPolymopihicFactory : JsonAdapter.Factory {
        private val superType = listOf(
            Suggestion.Action::class.java,
            DialerActionData::class.java,
            ComposeActionData::class.java,
            MapActionData::class.java,
            SettingsActionData::class.java
        )

        /**
         * Keys are JSON property names. When several are present, the order in the incoming object
         * decides which one wins, not the order of this map.
         */
        private val types = mapOf<String, Class<*>>(
            "urlAction" to Suggestion.Action.UrlAction::class.java,
            "dialerAction" to Suggestion.Action.DialerAction::class.java,
            "mapAction" to Suggestion.Action.MapAction::class.java,
            "calendarAction" to Suggestion.Action.CalendarAction::class.java,
            "composeAction" to Suggestion.Action.ComposeAction::class.java,
            "deviceAction" to Suggestion.Action.DeviceAction::class.java,
            "settingsAction" to Suggestion.Action.SettingsAction::class.java,
            "dialPhoneNumber" to DialerActionData.DialPhoneNumberAction::class.java,
            "dialEnrichedCall" to DialerActionData.DialEnrichedCallAction::class.java,
            "dialVideoCall" to DialerActionData.DialVideoCallAction::class.java,
            "composeTextMessage" to ComposeActionData.ComposeTextMessageAction::class.java,
            "composeRecordingMessage" to ComposeActionData.ComposeRecordingMessageAction::class.java,
            "showLocation" to MapActionData.ShowLocationAction::class.java,
            "requestLocationPush" to MapActionData.RequestLocationPushAction::class.java,
            "disableAnonymization" to SettingsActionData.DisableAnonymizationAction::class.java,
            "enableDisplayedNotifications" to SettingsActionData.EnableDisplayedNotificationsAction::class.java
        )

        override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<Any>? {
            // Returning null makes Moshi ask the next factory, so the concrete classes mapped
            // below fall through to KotlinJsonAdapterFactory.
            if (type !in superType)
                return null
            return object : JsonAdapter<Any>() {
                /**
                 * Reads each name and skips its value until a name matches types. Returns null
                 * once the object has no more names.
                 */
                private fun findTypeFromName(reader: JsonReader): Type? {
                    while (reader.hasNext()) {
                        val name = reader.nextName()
                        reader.skipValue()

                        types[name]?.let { return it }
                    }
                    return null
                }

                override fun fromJson(reader: JsonReader): Any? {
                    // peekJson gives a look-ahead copy, so the scan leaves reader untouched and
                    // the chosen adapter still reads the whole object from its start.
                    val copyReader = reader.peekJson()
                    copyReader.beginObject()

                    val rawType = findTypeFromName(copyReader)
                    if (rawType == null) {
                        throw IllegalStateException("can't find $type")
                    }
                    // rawType is never one of the superType entries, so this adapter comes from a
                    // later factory and does not re-enter this one.
                    val jsonAdapter = moshi.adapter<Any>(rawType)
                    return jsonAdapter.fromJson(reader) ?: throw IllegalStateException("can't parse $rawType")
                }

                /**
                 * Writes through the adapter for the runtime class and adds no discriminator. On
                 * read, the type is recovered only from that class's own property names.
                 */
                override fun toJson(writer: com.squareup.moshi.JsonWriter, value: Any?) {
                    if (value == null) {
                        throw IllegalStateException("empty value as $type")
                    }
                    val jsonAdapter = moshi.adapter(value.javaClass)
                    jsonAdapter.toJson(writer, value)
                }
            }
        }
    }

    /**
     * Reads and writes a wrapper object whose single key is the subtype label and whose value is
     * the subtype, for example {"generalPurposeCard": {...}} for RichCard.Card.
     */
    class RichCardPolymorphicFactory : JsonAdapter.Factory {
        private val subtypes = mapOf<Type, Map<Class<*>, String>>(
                RichCard::class.java to mapOf(
                        RichCard.Card::class.java to "generalPurposeCard",
                        RichCard.Carousel::class.java to "generalPurposeCardCarousel"
                ),
                Suggestion::class.java to mapOf(
                        Suggestion.Reply::class.java to "reply",
                        Suggestion.Action::class.java to "action"
                )
        )

        override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<Any>? {
            // Replaces the outer map with the label table for the requested base type. Types with
            // no table return null.
            val subtypes: Map<Class<*>, String> = subtypes[type] ?: return null
            return object : JsonAdapter<Any>() {

                override fun fromJson(reader: JsonReader): Any? {
                    reader.beginObject()
                    val label: String = reader.nextName()
                    // Reverse lookup of the label. "action" and any label without an entry both
                    // give Suggestion.Action, which DataPolymopihicFactory then resolves.
                    val rawType = subtypes.filterValues { it == label }.keys.firstOrNull() ?: Suggestion.Action::class.java

                    val adapter = moshi.adapter(rawType)
                    // endObject runs after the value is read and fails if the wrapper has a second
                    // key. A null value throws only after the wrapper is closed.
                    return adapter.fromJson(reader).also { reader.endObject() }
                            ?: throw IllegalStateException("can't parse $rawType")
                }

                override fun toJson(writer: com.squareup.moshi.JsonWriter, value: Any?) {
                    if (value == null) {
                        throw IllegalStateException("empty value as $type")
                    }
                    // Matches only the exact runtime class, so any subclass of Suggestion.Action
                    // finds no key and falls back to the "action" label.
                    val keys: List<Class<*>> = subtypes.keys.filter { value.javaClass == it }
                    val keyLabel: String = keys.lastOrNull()?.let { subtypes[it] } ?: "action"
                    writer.beginObject().name(keyLabel)
                    val jsonAdapter = moshi.adapter(value.javaClass)
                    jsonAdapter.toJson(writer, value)
                    writer.endObject()
                }
            }
        }
    }

    class RichCardAdapter {
        /**
         * Moshi consults factories in the order they were added, so both polymorphic factories
         * claim their base types before KotlinJsonAdapterFactory sees them.
         */
        private val moshi = Moshi.Builder()
                .add(DataPolymopihicFactory())
                .add(RichCardPolymorphicFactory())
                .add(KotlinJsonAdapterFactory())
                .build()

        @com.squareup.moshi.FromJson
        fun fromJson(reader: JsonReader): RichCard {
            reader.beginObject()
            if (reader.nextName() != "message")
                // A different first key is rejected at once rather than searched for further down
                // the object.
                throw Util.unexpectedNull("message", "message", reader)

            val richCard = moshi.adapter(RichCard::class.java).fromJson(reader)
            // The object is closed before the null check, so extra keys after message fail first.
            // A JSON null message then throws missingProperty.
            reader.endObject()
            return richCard
                    ?: throw Util.missingProperty("generalPurpose[Card|CardCarousel]", "generalPurpose[Card|CardCarousel]", reader)

        }

        @com.squareup.moshi.ToJson
        fun toJson(writer: com.squareup.moshi.JsonWriter, richCard: RichCard) {
            // Writes the same {"message": ...} envelope that fromJson expects, so the output can
            // be read back.
            writer.beginObject()
            writer.name("message")
            moshi.adapter(RichCard::class.java).toJson(writer, richCard)
            writer.endObject()
        }
    }
}
