/*
 * Converts between JSON objects and CallbackInitializationTranslations, whose 28 fields are all
 * RemoteConfigText values that may be null. Reading matches each key against the options table and
 * hands its value to one shared RemoteConfigText adapter. The results are held in local variables
 * until the object closes, and then the instance is built in one constructor call. Writing walks
 * the same 28 fields in the same order, passing each one to that shared adapter under its key. The
 * options table and the numbered branches in fromJson must stay in step, because a key's position
 * in the table is the number selectName returns.
 */
package com.orange.omnis.osk.universe.love.data.model

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

/**
 * Uses the Moshi instance only at construction, to look up the RemoteConfigText adapter once.
 * After that the adapter keeps no per-call state, so fromJson and toJson hold everything in local
 * variables.
 */
class CallbackInitializationTranslationsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CallbackInitializationTranslations>() {
    /**
     * This key table drives fromJson: selectName returns 0 for callbackTitle up to 27 for
     * callbackPhoneNumberFormatError. The two phone-number error keys sit at 26 and 27, after the
     * result keys, so a new key must be appended or every later branch renumbered. A key dropped
     * from this table is never matched and is skipped as unknown.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "callbackTitle",
            "callbackMessage",
            "callbackPhoneNumberInputHint",
            "callbackPhoneNumberInputError",
            "callbackAgreementCheckboxTitle",
            "callbackAgreementCheckboxError",
            "callbackTimeOptionsHeader",
            "callbackTimeOptionNow",
            "callbackTimeOptionLater",
            "callbackDelayedTimeFormat",
            "callbackToday",
            "callbackDelayedTimeEarlierThanCurrentTimeError",
            "callbackDelayedTimeIsNotWithinWorkingHoursError",
            "callbackTimeSelectionDialogTitle",
            "callbackTimeSelectionDialogHours",
            "callbackTimeSelectionDialogMinutes",
            "callbackFooterShrank",
            "callbackFooterExpandAction",
            "callbackFooterExpanded",
            "callbackConfirmButton",
            "callbackRequestErrorMessage",
            "resultTitle",
            "resultMessage",
            "resultHomeScreenRedirectButton",
            "resultEnteredPhoneNumber",
            "resultSelectedTime",
            "callbackPhoneNumberEmptyError",
            "callbackPhoneNumberFormatError",
        )

    /**
     * One adapter serves all 28 fields because they share the RemoteConfigText type. The
     * callbackTitle string passed with it names only the first field that uses it; every other
     * field reuses the same adapter.
     */
    private val nullableRemoteConfigTextAdapter: JsonAdapter<RemoteConfigText?> =
        moshi.adapter(
            RemoteConfigText::class.java,
            emptySet(),
            "callbackTitle",
        )

    /**
     * Each local starts as null, so any key missing from the input leaves its field null, and an
     * empty object yields an instance with all 28 fields null. If a key appears twice, the later
     * value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): CallbackInitializationTranslations {
        var callbackTitle: RemoteConfigText? = null
        var callbackMessage: RemoteConfigText? = null
        var callbackPhoneNumberInputHint: RemoteConfigText? = null
        var callbackPhoneNumberInputError: RemoteConfigText? = null
        var callbackAgreementCheckboxTitle: RemoteConfigText? = null
        var callbackAgreementCheckboxError: RemoteConfigText? = null
        var callbackTimeOptionsHeader: RemoteConfigText? = null
        var callbackTimeOptionNow: RemoteConfigText? = null
        var callbackTimeOptionLater: RemoteConfigText? = null
        var callbackDelayedTimeFormat: RemoteConfigText? = null
        var callbackToday: RemoteConfigText? = null
        var callbackDelayedTimeEarlierThanCurrentTimeError: RemoteConfigText? = null
        var callbackDelayedTimeIsNotWithinWorkingHoursError: RemoteConfigText? = null
        var callbackTimeSelectionDialogTitle: RemoteConfigText? = null
        var callbackTimeSelectionDialogHours: RemoteConfigText? = null
        var callbackTimeSelectionDialogMinutes: RemoteConfigText? = null
        var callbackFooterShrank: RemoteConfigText? = null
        var callbackFooterExpandAction: RemoteConfigText? = null
        var callbackFooterExpanded: RemoteConfigText? = null
        var callbackConfirmButton: RemoteConfigText? = null
        var callbackRequestErrorMessage: RemoteConfigText? = null
        var resultTitle: RemoteConfigText? = null
        var resultMessage: RemoteConfigText? = null
        var resultHomeScreenRedirectButton: RemoteConfigText? = null
        var resultEnteredPhoneNumber: RemoteConfigText? = null
        var resultSelectedTime: RemoteConfigText? = null
        var callbackPhoneNumberEmptyError: RemoteConfigText? = null
        var callbackPhoneNumberFormatError: RemoteConfigText? = null
        // beginObject needs the next token to be an object start; Moshi throws JsonDataException
        // otherwise, for example when a JSON array or string arrives here.
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: for {"resultTitle": ..., "theme": ...}, resultTitle matches at index 21 and
            // is stored in resultTitle, while theme returns -1 and falls to the skip branch.
            when (reader.selectName(options)) {
                // Every branch goes through the shared adapter, so a value with the wrong shape
                // for RemoteConfigText fails inside that adapter rather than in this loop.
                0 -> callbackTitle = nullableRemoteConfigTextAdapter.fromJson(reader)
                1 -> callbackMessage = nullableRemoteConfigTextAdapter.fromJson(reader)
                2 -> callbackPhoneNumberInputHint = nullableRemoteConfigTextAdapter.fromJson(reader)
                3 -> callbackPhoneNumberInputError = nullableRemoteConfigTextAdapter.fromJson(reader)
                4 -> callbackAgreementCheckboxTitle = nullableRemoteConfigTextAdapter.fromJson(reader)
                5 -> callbackAgreementCheckboxError = nullableRemoteConfigTextAdapter.fromJson(reader)
                6 -> callbackTimeOptionsHeader = nullableRemoteConfigTextAdapter.fromJson(reader)
                7 -> callbackTimeOptionNow = nullableRemoteConfigTextAdapter.fromJson(reader)
                8 -> callbackTimeOptionLater = nullableRemoteConfigTextAdapter.fromJson(reader)
                9 -> callbackDelayedTimeFormat = nullableRemoteConfigTextAdapter.fromJson(reader)
                10 -> callbackToday = nullableRemoteConfigTextAdapter.fromJson(reader)
                11 -> callbackDelayedTimeEarlierThanCurrentTimeError = nullableRemoteConfigTextAdapter.fromJson(reader)
                12 -> callbackDelayedTimeIsNotWithinWorkingHoursError = nullableRemoteConfigTextAdapter.fromJson(reader)
                13 -> callbackTimeSelectionDialogTitle = nullableRemoteConfigTextAdapter.fromJson(reader)
                14 -> callbackTimeSelectionDialogHours = nullableRemoteConfigTextAdapter.fromJson(reader)
                15 -> callbackTimeSelectionDialogMinutes = nullableRemoteConfigTextAdapter.fromJson(reader)
                16 -> callbackFooterShrank = nullableRemoteConfigTextAdapter.fromJson(reader)
                17 -> callbackFooterExpandAction = nullableRemoteConfigTextAdapter.fromJson(reader)
                18 -> callbackFooterExpanded = nullableRemoteConfigTextAdapter.fromJson(reader)
                19 -> callbackConfirmButton = nullableRemoteConfigTextAdapter.fromJson(reader)
                20 -> callbackRequestErrorMessage = nullableRemoteConfigTextAdapter.fromJson(reader)
                21 -> resultTitle = nullableRemoteConfigTextAdapter.fromJson(reader)
                22 -> resultMessage = nullableRemoteConfigTextAdapter.fromJson(reader)
                23 -> resultHomeScreenRedirectButton = nullableRemoteConfigTextAdapter.fromJson(reader)
                24 -> resultEnteredPhoneNumber = nullableRemoteConfigTextAdapter.fromJson(reader)
                25 -> resultSelectedTime = nullableRemoteConfigTextAdapter.fromJson(reader)
                26 -> callbackPhoneNumberEmptyError = nullableRemoteConfigTextAdapter.fromJson(reader)
                27 -> callbackPhoneNumberFormatError = nullableRemoteConfigTextAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so skipName has to run
                    // first. skipValue then drops the whole value, nested objects and arrays
                    // included, which keeps the reader lined up on the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, which leaves the reader just past this object for any
        // enclosing adapter.
        reader.endObject()
        // Named arguments bind each local to its constructor parameter, so the order here is free
        // and need not follow the options table.
        return CallbackInitializationTranslations(
            callbackTitle = callbackTitle,
            callbackMessage = callbackMessage,
            callbackPhoneNumberInputHint = callbackPhoneNumberInputHint,
            callbackPhoneNumberInputError = callbackPhoneNumberInputError,
            callbackAgreementCheckboxTitle = callbackAgreementCheckboxTitle,
            callbackAgreementCheckboxError = callbackAgreementCheckboxError,
            callbackTimeOptionsHeader = callbackTimeOptionsHeader,
            callbackTimeOptionNow = callbackTimeOptionNow,
            callbackTimeOptionLater = callbackTimeOptionLater,
            callbackDelayedTimeFormat = callbackDelayedTimeFormat,
            callbackToday = callbackToday,
            callbackDelayedTimeEarlierThanCurrentTimeError = callbackDelayedTimeEarlierThanCurrentTimeError,
            callbackDelayedTimeIsNotWithinWorkingHoursError = callbackDelayedTimeIsNotWithinWorkingHoursError,
            callbackTimeSelectionDialogTitle = callbackTimeSelectionDialogTitle,
            callbackTimeSelectionDialogHours = callbackTimeSelectionDialogHours,
            callbackTimeSelectionDialogMinutes = callbackTimeSelectionDialogMinutes,
            callbackFooterShrank = callbackFooterShrank,
            callbackFooterExpandAction = callbackFooterExpandAction,
            callbackFooterExpanded = callbackFooterExpanded,
            callbackConfirmButton = callbackConfirmButton,
            callbackRequestErrorMessage = callbackRequestErrorMessage,
            resultTitle = resultTitle,
            resultMessage = resultMessage,
            resultHomeScreenRedirectButton = resultHomeScreenRedirectButton,
            resultEnteredPhoneNumber = resultEnteredPhoneNumber,
            resultSelectedTime = resultSelectedTime,
            callbackPhoneNumberEmptyError = callbackPhoneNumberEmptyError,
            callbackPhoneNumberFormatError = callbackPhoneNumberFormatError,
        )
    }

    /**
     * Writes the keys in the options order, so output read back through fromJson puts each value
     * on the same field.
     */
    override fun toJson(
        writer: JsonWriter,
        value: CallbackInitializationTranslations?,
    ) {
        // A null top-level value is refused with NullPointerException rather than written as JSON
        // null. Callers that may pass null need the nullSafe() wrapper that the message names.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each of the 28 name calls is paired with one adapter call that supplies its value, null
        // fields included. A name with no value after it would leave the writer with a dangling
        // name at endObject.
        writer.beginObject()
        writer.name("callbackTitle")
        nullableRemoteConfigTextAdapter.toJson(
            writer,
            value.callbackTitle,
        )
        writer.name("callbackMessage")
        nullableRemoteConfigTextAdapter.toJson(
            writer,
            value.callbackMessage,
        )
        writer.name("callbackPhoneNumberInputHint")
        nullableRemoteConfigTextAdapter.toJson(
            writer,
            value.callbackPhoneNumberInputHint,
        )
        writer.name("callbackPhoneNumberInputError")
        nullableRemoteConfigTextAdapter.toJson(
            writer,
            value.callbackPhoneNumberInputError,
        )
        writer.name("callbackAgreementCheckboxTitle")
        nullableRemoteConfigTextAdapter.toJson(
            writer,
            value.callbackAgreementCheckboxTitle,
        )
        writer.name("callbackAgreementCheckboxError")
        nullableRemoteConfigTextAdapter.toJson(
            writer,
            value.callbackAgreementCheckboxError,
        )
        writer.name("callbackTimeOptionsHeader")
        nullableRemoteConfigTextAdapter.toJson(
            writer,
            value.callbackTimeOptionsHeader,
        )
        writer.name("callbackTimeOptionNow")
        nullableRemoteConfigTextAdapter.toJson(
            writer,
            value.callbackTimeOptionNow,
        )
        writer.name("callbackTimeOptionLater")
        nullableRemoteConfigTextAdapter.toJson(
            writer,
            value.callbackTimeOptionLater,
        )
        writer.name("callbackDelayedTimeFormat")
        nullableRemoteConfigTextAdapter.toJson(
            writer,
            value.callbackDelayedTimeFormat,
        )
        writer.name("callbackToday")
        nullableRemoteConfigTextAdapter.toJson(
            writer,
            value.callbackToday,
        )
        writer.name("callbackDelayedTimeEarlierThanCurrentTimeError")
        nullableRemoteConfigTextAdapter.toJson(
            writer,
            value.callbackDelayedTimeEarlierThanCurrentTimeError,
        )
        writer.name("callbackDelayedTimeIsNotWithinWorkingHoursError")
        nullableRemoteConfigTextAdapter.toJson(
            writer,
            value.callbackDelayedTimeIsNotWithinWorkingHoursError,
        )
        writer.name("callbackTimeSelectionDialogTitle")
        nullableRemoteConfigTextAdapter.toJson(
            writer,
            value.callbackTimeSelectionDialogTitle,
        )
        writer.name("callbackTimeSelectionDialogHours")
        nullableRemoteConfigTextAdapter.toJson(
            writer,
            value.callbackTimeSelectionDialogHours,
        )
        writer.name("callbackTimeSelectionDialogMinutes")
        nullableRemoteConfigTextAdapter.toJson(
            writer,
            value.callbackTimeSelectionDialogMinutes,
        )
        writer.name("callbackFooterShrank")
        nullableRemoteConfigTextAdapter.toJson(
            writer,
            value.callbackFooterShrank,
        )
        writer.name("callbackFooterExpandAction")
        nullableRemoteConfigTextAdapter.toJson(
            writer,
            value.callbackFooterExpandAction,
        )
        writer.name("callbackFooterExpanded")
        nullableRemoteConfigTextAdapter.toJson(
            writer,
            value.callbackFooterExpanded,
        )
        writer.name("callbackConfirmButton")
        nullableRemoteConfigTextAdapter.toJson(
            writer,
            value.callbackConfirmButton,
        )
        writer.name("callbackRequestErrorMessage")
        nullableRemoteConfigTextAdapter.toJson(
            writer,
            value.callbackRequestErrorMessage,
        )
        writer.name("resultTitle")
        nullableRemoteConfigTextAdapter.toJson(
            writer,
            value.resultTitle,
        )
        writer.name("resultMessage")
        nullableRemoteConfigTextAdapter.toJson(
            writer,
            value.resultMessage,
        )
        writer.name("resultHomeScreenRedirectButton")
        nullableRemoteConfigTextAdapter.toJson(
            writer,
            value.resultHomeScreenRedirectButton,
        )
        writer.name("resultEnteredPhoneNumber")
        nullableRemoteConfigTextAdapter.toJson(
            writer,
            value.resultEnteredPhoneNumber,
        )
        writer.name("resultSelectedTime")
        nullableRemoteConfigTextAdapter.toJson(
            writer,
            value.resultSelectedTime,
        )
        writer.name("callbackPhoneNumberEmptyError")
        nullableRemoteConfigTextAdapter.toJson(
            writer,
            value.callbackPhoneNumberEmptyError,
        )
        writer.name("callbackPhoneNumberFormatError")
        nullableRemoteConfigTextAdapter.toJson(
            writer,
            value.callbackPhoneNumberFormatError,
        )
        // Closes the object opened by beginObject, and must come after the last value,
        // callbackPhoneNumberFormatError.
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the model type. The capacity of 56 equals the label's length
     * (21 characters for the prefix, 34 for CallbackInitializationTranslations and 1 for the
     * closing parenthesis), so the builder never has to grow.
     */
    override fun toString(): String =
        buildString(56) {
            append("GeneratedJsonAdapter(")
            append("CallbackInitializationTranslations")
            append(')')
        }
}
