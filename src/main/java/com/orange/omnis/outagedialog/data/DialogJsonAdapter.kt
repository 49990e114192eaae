/*
 * Moshi adapter that reads and writes Dialog as a JSON object, passing each property to a per-type
 * adapter taken from the Moshi instance at construction. Reading collects fields in any order into
 * locals and tracks in a bitmask which defaulted properties were seen. It then builds Dialog
 * through the primary constructor, or, when a default is needed, through a defaults constructor
 * found by reflection and cached for reuse. Writing emits all seven properties in declaration
 * order.
 */
package com.orange.omnis.outagedialog.data

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigAction
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigDuration
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class DialogJsonAdapter(moshi: Moshi): JsonAdapter<Dialog>() {
    /**
     * Option indexes 0 to 6 match the when branches in fromJson, so reordering this list means
     * renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("background_image_url", "title", "message", "duration", "analyticsTag", "dismissable", "actions")

    /**
     * Shared by both nullable string properties, background_image_url and analyticsTag.
     */
    private val nullable_string_adapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "background_image_url")

    private val remote_config_text_adapter: JsonAdapter<RemoteConfigText> = moshi.adapter(RemoteConfigText::class.java, emptySet(), "title")

    private val nullable_remote_config_duration_adapter: JsonAdapter<RemoteConfigDuration?> = moshi.adapter(RemoteConfigDuration::class.java, emptySet(), "duration")

    private val nullable_boolean_adapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "dismissable")

    private val list_of_remote_config_action_adapter: JsonAdapter<List<RemoteConfigAction>> = moshi.adapter(Types.newParameterizedType(List::class.java, RemoteConfigAction::class.java), emptySet(), "actions")

    /**
     * Defaults constructor, looked up lazily. It is volatile so that a lookup made on one thread
     * is visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<Dialog>? = null

    override fun fromJson(reader: JsonReader): Dialog {
        var background_image_url: String? = null

        var title: RemoteConfigText? = null

        var message: RemoteConfigText? = null

        var duration: RemoteConfigDuration? = null

        var analyticsTag: String? = null

        var dismissable: Boolean? = null

        var actions: List<RemoteConfigAction>? = null

        // Starts with every bit set. Bits 0, 3, 4 and 5 are the parameter positions of the four
        // defaulted properties and are cleared as each one is read. A bit left set makes the
        // defaults constructor apply that property's default.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra JSON fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    background_image_url = this.nullable_string_adapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // An explicit JSON null for a required field throws here, while an absent field is
                // reported after the loop instead.
                1 -> title = this.remote_config_text_adapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> message = this.remote_config_text_adapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                3 -> {
                    duration = this.nullable_remote_config_duration_adapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    analyticsTag = this.nullable_string_adapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    dismissable = this.nullable_boolean_adapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> actions = this.list_of_remote_config_action_adapter.fromJson(reader) ?: throw Util.unexpectedNull("actions", "actions", reader)
            }
        }
        reader.endObject()
        // Every property with a default value was present, so the primary constructor can be used directly
        if (mask0 ==  -58) {
            return Dialog(
        background_image_url, 
        title ?: throw Util.missingProperty("title", "title", reader),
        message ?: throw Util.missingProperty("message", "message", reader),
        duration, 
        analyticsTag, 
        dismissable, 
        actions ?: throw Util.missingProperty("actions", "actions", reader)
                )
        } else {
            // Concurrent first calls may each look up the constructor, and whichever is stored
            // last is kept, since the lookups are equivalent.
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // The parameters are the seven properties, then the Int mask and the marker type,
                // matching the Kotlin defaults constructor of Dialog.
                constructorRef =
                        Dialog::class.java.getDeclaredConstructor(String::class.java, RemoteConfigText::class.java, RemoteConfigText::class.java, RemoteConfigDuration::class.java, String::class.java, Boolean::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
                                Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            // Required fields are still checked on this path, and the trailing null fills the
            // marker parameter.
            return constructorRef.newInstance(background_image_url, title ?: throw Util.missingProperty("title", "title", reader),
            message ?: throw Util.missingProperty("message", "message", reader),
            duration, analyticsTag, dismissable, actions ?: throw Util.missingProperty("actions", "actions", reader), mask0, null)
        }
    }

    /**
     * Writes all seven names in declaration order, each value going through the same adapter used
     * for reading, so the output keys match the options that fromJson reads.
     */
    override fun toJson(writer: JsonWriter, value_: Dialog?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("background_image_url")
        this.nullable_string_adapter.toJson(writer, value_.background_image_url)
        writer.name("title")
        this.remote_config_text_adapter.toJson(writer, value_.title)
        writer.name("message")
        this.remote_config_text_adapter.toJson(writer, value_.message)
        writer.name("duration")
        this.nullable_remote_config_duration_adapter.toJson(writer, value_.duration)
        writer.name("analyticsTag")
        this.nullable_string_adapter.toJson(writer, value_.analyticsTag)
        writer.name("dismissable")
        this.nullable_boolean_adapter.toJson(writer, value_.dismissable)
        writer.name("actions")
        this.list_of_remote_config_action_adapter.toJson(writer, value_.actions)
        writer.endObject()
    }

    public override fun toString(): String {
        return StringBuilder(28).append("GeneratedJsonAdapter(").append("Dialog").append(')').toString()
    }
}
