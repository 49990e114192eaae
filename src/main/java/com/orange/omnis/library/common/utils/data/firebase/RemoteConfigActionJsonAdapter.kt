/*
 * Converts RemoteConfigAction to and from a JSON object whose nine keys each hold one optional
 * action. Every value is delegated to a Moshi adapter for that action's type. fromJson walks the
 * object once, clears one bit of mask0 per recognized key, and drops unknown keys together with
 * their values. It then builds the result through the primary constructor when all nine keys
 * appeared, or otherwise through the cached defaults constructor. toJson writes the nine keys in
 * the same fixed order as the options list.
 */
package com.orange.omnis.library.common.utils.data.firebase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemoteConfigActionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteConfigAction>() {
    /**
     * The index of each name, 0 to 8, selects a branch in fromJson and the bit 1 shl index in
     * mask0. Adding or reordering names requires changing the branches, the bits and the -512
     * check together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("openURL", "openDeepLink",
            "openUniverse", "openApp", "dismiss", "openCustomerSupport", "openWebView",
            "openSystemBrowser", "openDetail")
    /**
     * Also used for openDeepLink, which has the same type.
     */
    private val nullableOpenURLAdapter: JsonAdapter<OpenURL?> =
        moshi.adapter(OpenURL::class.java, emptySet(), "openURL")
    private val nullableOpenUniverseAdapter: JsonAdapter<OpenUniverse?> =
        moshi.adapter(OpenUniverse::class.java, emptySet(), "openUniverse")
    private val nullableOpenAppAdapter: JsonAdapter<OpenApp?> =
        moshi.adapter(OpenApp::class.java, emptySet(), "openApp")
    private val nullableDismissActionAdapter: JsonAdapter<DismissAction?> =
        moshi.adapter(DismissAction::class.java, emptySet(), "dismiss")
    private val nullableOpenCustomerSupportActionAdapter: JsonAdapter<OpenCustomerSupportAction?> =
        moshi.adapter(OpenCustomerSupportAction::class.java, emptySet(),
            "openCustomerSupport")
    private val nullableOpenWebViewActionAdapter: JsonAdapter<OpenWebViewAction?> =
        moshi.adapter(OpenWebViewAction::class.java, emptySet(),
            "openWebView")
    private val nullableOpenSystemBrowserAdapter: JsonAdapter<OpenSystemBrowser?> =
        moshi.adapter(OpenSystemBrowser::class.java, emptySet(),
            "openSystemBrowser")
    private val nullableOpenDetailAdapter: JsonAdapter<OpenDetail?> =
        moshi.adapter(OpenDetail::class.java, emptySet(), "openDetail")

    /**
     * Set by the first fromJson call that misses a key, then reused. It is volatile so the cached
     * reference is visible across threads; a race only repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RemoteConfigAction>? = null

    /**
     * Capacity 40 matches the length of the resulting text.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("RemoteConfigAction").append(')')
    }

    override fun fromJson(reader: JsonReader): RemoteConfigAction {
        var openURL: OpenURL? = null
        var openDeepLink: OpenURL? = null
        var openUniverse: OpenUniverse? = null
        var openApp: OpenApp? = null
        var dismiss: DismissAction? = null
        var openCustomerSupport: OpenCustomerSupportAction? = null
        var openWebView: OpenWebViewAction? = null
        var openSystemBrowser: OpenSystemBrowser? = null
        var openDetail: OpenDetail? = null

        // -1 has all 32 bits set. Only bits 0 to 8 are ever cleared, one per recognized key, so
        // bits 9 and up always remain set. A duplicate key clears a bit that is already cleared,
        // and its later value replaces the earlier one.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options. skipValue then consumes that
            // value, whether it is a scalar, an array or an object.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    openURL = nullableOpenURLAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    openDeepLink = nullableOpenURLAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    openUniverse = nullableOpenUniverseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    openApp = nullableOpenAppAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    dismiss = nullableDismissActionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    openCustomerSupport = nullableOpenCustomerSupportActionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    openWebView = nullableOpenWebViewActionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    openSystemBrowser = nullableOpenSystemBrowserAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    openDetail = nullableOpenDetailAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // -512 is -1 with bits 0 to 8 (0x1FF) cleared. That happens only when every key appeared,
        // JSON null values included.
        if (mask0 == -512) {
            return RemoteConfigAction(
                openURL,
                openDeepLink,
                openUniverse,
                openApp,
                dismiss,
                openCustomerSupport,
                openWebView,
                openSystemBrowser,
                openDetail,
            )
        }
        // Some properties were absent: use the synthetic constructor that applies their defaults.
        val localConstructor = constructorRef ?: RemoteConfigAction::class.java.getDeclaredConstructor(
            OpenURL::class.java,
            OpenURL::class.java,
            OpenUniverse::class.java,
            OpenApp::class.java,
            DismissAction::class.java,
            OpenCustomerSupportAction::class.java,
            OpenWebViewAction::class.java,
            OpenSystemBrowser::class.java,
            OpenDetail::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).apply { constructorRef = this }
        // Example: an object holding only openApp leaves mask0 = -1 and not 0x8 = -9, so every
        // other parameter is flagged for its default. Since each default of RemoteConfigAction is
        // null, the result holds the same values as the nine locals. The final null fills the
        // marker parameter.
        return localConstructor.newInstance(
            openURL,
            openDeepLink,
            openUniverse,
            openApp,
            dismiss,
            openCustomerSupport,
            openWebView,
            openSystemBrowser,
            openDetail,
            mask0,
            null,
        )
    }

    /**
     * A null value throws instead of writing JSON null. Every key is written even when its
     * property is null; whether those keys reach the output depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: RemoteConfigAction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("openURL")
        nullableOpenURLAdapter.toJson(writer, value_.openURL)
        writer.name("openDeepLink")
        nullableOpenURLAdapter.toJson(writer, value_.openDeepLink)
        writer.name("openUniverse")
        nullableOpenUniverseAdapter.toJson(writer, value_.openUniverse)
        writer.name("openApp")
        nullableOpenAppAdapter.toJson(writer, value_.openApp)
        writer.name("dismiss")
        nullableDismissActionAdapter.toJson(writer, value_.dismiss)
        writer.name("openCustomerSupport")
        nullableOpenCustomerSupportActionAdapter.toJson(writer, value_.openCustomerSupport)
        writer.name("openWebView")
        nullableOpenWebViewActionAdapter.toJson(writer, value_.openWebView)
        writer.name("openSystemBrowser")
        nullableOpenSystemBrowserAdapter.toJson(writer, value_.openSystemBrowser)
        writer.name("openDetail")
        nullableOpenDetailAdapter.toJson(writer, value_.openDetail)
        writer.endObject()
    }
}
