/*
 * Converts FestivalAction to and from JSON by hand-dispatching on fourteen key names: five feed
 * the constructor, and nine set members inherited from RemoteConfigAction after construction. Each
 * member type has one adapter, fetched from the supplied Moshi when the adapter is built. fromJson
 * gathers values in locals and flags, builds the object, then copies over only the inherited
 * values whose keys appeared. toJson writes every member back under the same key names.
 */
package com.orange.omnis.universe.festival.data

import com.orange.omnis.library.common.utils.data.firebase.DismissAction
import com.orange.omnis.library.common.utils.data.firebase.OpenApp
import com.orange.omnis.library.common.utils.data.firebase.OpenCustomerSupportAction
import com.orange.omnis.library.common.utils.data.firebase.OpenDetail
import com.orange.omnis.library.common.utils.data.firebase.OpenSystemBrowser
import com.orange.omnis.library.common.utils.data.firebase.OpenURL
import com.orange.omnis.library.common.utils.data.firebase.OpenUniverse
import com.orange.omnis.library.common.utils.data.firebase.OpenWebViewAction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

@OptIn(ExperimentalStdlibApi::class)
public class FestivalActionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FestivalAction>() {
    /**
     * The position of each name here is the index that selectName returns, so the branches in
     * fromJson depend on this exact order. For example, "openURL" is at position 11 and is handled
     * by branch 11. Reordering or inserting a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("activateBundle", "openLighter",
        "showList", "openShowers", "openChargers", "dismiss", "openApp", "openCustomerSupport",
        "openDeepLink", "openDetail", "openSystemBrowser", "openURL", "openUniverse", "openWebView")

    /**
     * Each adapter is resolved once, when the adapter is constructed, and reused for every read
     * and write; the last argument only labels the lookup.
     */
    private val nullableFestivalActivateBundleAdapter: JsonAdapter<FestivalActivateBundle?> =
        moshi.adapter<FestivalActivateBundle?>(FestivalActivateBundle::class.java, emptySet(),
            "activateBundle")

    private val nullableFestivalOpenLighterAdapter: JsonAdapter<FestivalOpenLighter?> =
        moshi.adapter<FestivalOpenLighter?>(FestivalOpenLighter::class.java, emptySet(),
            "openLighter")

    private val nullableFestivalShowListAdapter: JsonAdapter<FestivalShowList?> =
        moshi.adapter<FestivalShowList?>(FestivalShowList::class.java, emptySet(), "showList")

    private val nullableFestivalOpenShowersScreenAdapter: JsonAdapter<FestivalOpenShowersScreen?> =
        moshi.adapter<FestivalOpenShowersScreen?>(FestivalOpenShowersScreen::class.java, emptySet(),
            "openShowers")

    private val nullableFestivalOpenChargersAdapter: JsonAdapter<FestivalOpenChargers?> =
        moshi.adapter<FestivalOpenChargers?>(FestivalOpenChargers::class.java, emptySet(),
            "openChargers")

    /**
     * This adapter and the ones after it serve members that FestivalAction inherits rather than
     * declares in its constructor.
     */
    private val nullableDismissActionAdapter: JsonAdapter<DismissAction?> =
        moshi.adapter<DismissAction?>(DismissAction::class.java, emptySet(), "dismiss")

    private val nullableOpenAppAdapter: JsonAdapter<OpenApp?> =
        moshi.adapter<OpenApp?>(OpenApp::class.java, emptySet(), "openApp")

    private val nullableOpenCustomerSupportActionAdapter:
            JsonAdapter<OpenCustomerSupportAction?> =
        moshi.adapter<OpenCustomerSupportAction?>(OpenCustomerSupportAction::class.java, emptySet(),
            "openCustomerSupport")

    /**
     * This single OpenURL adapter serves both the "openDeepLink" and "openURL" keys, since both
     * members share the OpenURL type.
     */
    private val nullableOpenURLAdapter: JsonAdapter<OpenURL?> =
        moshi.adapter<OpenURL?>(OpenURL::class.java, emptySet(), "openDeepLink")

    private val nullableOpenDetailAdapter: JsonAdapter<OpenDetail?> =
        moshi.adapter<OpenDetail?>(OpenDetail::class.java, emptySet(), "openDetail")

    private val nullableOpenSystemBrowserAdapter: JsonAdapter<OpenSystemBrowser?> =
        moshi.adapter<OpenSystemBrowser?>(OpenSystemBrowser::class.java, emptySet(),
            "openSystemBrowser")

    private val nullableOpenUniverseAdapter: JsonAdapter<OpenUniverse?> =
        moshi.adapter<OpenUniverse?>(OpenUniverse::class.java, emptySet(), "openUniverse")

    private val nullableOpenWebViewActionAdapter: JsonAdapter<OpenWebViewAction?> =
        moshi.adapter<OpenWebViewAction?>(OpenWebViewAction::class.java, emptySet(), "openWebView")

    /**
     * Reads one JSON object and returns a FestivalAction. Keys that are missing leave constructor
     * members null and inherited members at whatever value RemoteConfigAction gives them. If a key
     * appears twice, the later value wins.
     */
    public override fun fromJson(reader: JsonReader): FestivalAction {
        // Each local stays null unless its key is read, which is also how an absent constructor
        // member ends up null.
        var activateBundle: FestivalActivateBundle? = null
        var openLighter: FestivalOpenLighter? = null
        var showList: FestivalShowList? = null
        var openShowers: FestivalOpenShowersScreen? = null
        var openChargers: FestivalOpenChargers? = null
        var dismiss: DismissAction? = null
        var openApp: OpenApp? = null
        var openCustomerSupport: OpenCustomerSupportAction? = null
        var openDeepLink: OpenURL? = null
        var openDetail: OpenDetail? = null
        var openSystemBrowser: OpenSystemBrowser? = null
        var openURL: OpenURL? = null
        var openUniverse: OpenUniverse? = null
        var openWebView: OpenWebViewAction? = null
        // Inherited properties are only overwritten when present in the JSON
        var dismissSet: Boolean = false
        var openAppSet: Boolean = false
        var openCustomerSupportSet: Boolean = false
        var openDeepLinkSet: Boolean = false
        var openDetailSet: Boolean = false
        var openSystemBrowserSet: Boolean = false
        var openURLSet: Boolean = false
        var openUniverseSet: Boolean = false
        var openWebViewSet: Boolean = false
        // This fails unless the reader is positioned at the start of an object, so the adapter
        // cannot read a bare null or an array.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the matching index into options, or -1 for any key not in the list.
            when (reader.selectName(this.options)) {
                0 -> {
                    activateBundle = this.nullableFestivalActivateBundleAdapter.fromJson(reader)
                }
                1 -> {
                    openLighter = this.nullableFestivalOpenLighterAdapter.fromJson(reader)
                }
                2 -> {
                    showList = this.nullableFestivalShowListAdapter.fromJson(reader)
                }
                3 -> {
                    openShowers = this.nullableFestivalOpenShowersScreenAdapter.fromJson(reader)
                }
                4 -> {
                    openChargers = this.nullableFestivalOpenChargersAdapter.fromJson(reader)
                }
                // Keys 5 through 13 also raise a flag, so an explicit JSON null can be told apart
                // from a missing key. For example, {"dismiss": null} sets dismiss to null, while
                // {} leaves it untouched.
                5 -> {
                    dismiss = this.nullableDismissActionAdapter.fromJson(reader)
                    dismissSet = true
                }
                6 -> {
                    openApp = this.nullableOpenAppAdapter.fromJson(reader)
                    openAppSet = true
                }
                7 -> {
                    openCustomerSupport =
                            this.nullableOpenCustomerSupportActionAdapter.fromJson(reader)
                    openCustomerSupportSet = true
                }
                8 -> {
                    openDeepLink = this.nullableOpenURLAdapter.fromJson(reader)
                    openDeepLinkSet = true
                }
                9 -> {
                    openDetail = this.nullableOpenDetailAdapter.fromJson(reader)
                    openDetailSet = true
                }
                10 -> {
                    openSystemBrowser = this.nullableOpenSystemBrowserAdapter.fromJson(reader)
                    openSystemBrowserSet = true
                }
                11 -> {
                    // This reuses the same adapter as branch 8, yet stores its value in the
                    // separate openURL member.
                    openURL = this.nullableOpenURLAdapter.fromJson(reader)
                    openURLSet = true
                }
                12 -> {
                    openUniverse = this.nullableOpenUniverseAdapter.fromJson(reader)
                    openUniverseSet = true
                }
                13 -> {
                    openWebView = this.nullableOpenWebViewActionAdapter.fromJson(reader)
                    openWebViewSet = true
                }
                -1 -> {
                    // Unknown keys are consumed along with their whole value, including nested
                    // objects, so extra remote fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This closes the object and requires that every member has been consumed by the loop
        // above.
        reader.endObject()
        // The constructor takes only the five festival members. The inherited members are assigned
        // afterwards because they are not constructor parameters.
        val result: FestivalAction =
                FestivalAction(activateBundle, openLighter, showList, openShowers, openChargers)
        // Each inherited member is overwritten only when its flag is set. For example, with
        // {"openApp": {...}} only openApp is assigned, and the other eight inherited members keep
        // their existing values.
        if (dismissSet) {
            result.dismiss = dismiss
        }
        if (openAppSet) {
            result.openApp = openApp
        }
        if (openCustomerSupportSet) {
            result.openCustomerSupport = openCustomerSupport
        }
        if (openDeepLinkSet) {
            result.openDeepLink = openDeepLink
        }
        if (openDetailSet) {
            result.openDetail = openDetail
        }
        if (openSystemBrowserSet) {
            result.openSystemBrowser = openSystemBrowser
        }
        if (openURLSet) {
            result.openURL = openURL
        }
        if (openUniverseSet) {
            result.openUniverse = openUniverse
        }
        if (openWebViewSet) {
            result.openWebView = openWebView
        }
        return result
    }

    /**
     * Writes all fourteen members under the same key names that fromJson reads, so a written
     * object can be read back by this adapter.
     */
    public override fun toJson(writer: JsonWriter, value_: FestivalAction?): Unit {
        // A null top-level value is rejected outright; callers that need null support must wrap
        // this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null members are passed to their adapters like any other value. Whether they appear in
        // the output as null depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("activateBundle")
        this.nullableFestivalActivateBundleAdapter.toJson(writer, value_.activateBundle)
        writer.name("openLighter")
        this.nullableFestivalOpenLighterAdapter.toJson(writer, value_.openLighter)
        writer.name("showList")
        this.nullableFestivalShowListAdapter.toJson(writer, value_.showList)
        writer.name("openShowers")
        this.nullableFestivalOpenShowersScreenAdapter.toJson(writer, value_.openShowers)
        writer.name("openChargers")
        this.nullableFestivalOpenChargersAdapter.toJson(writer, value_.openChargers)
        writer.name("dismiss")
        this.nullableDismissActionAdapter.toJson(writer, value_.dismiss)
        writer.name("openApp")
        this.nullableOpenAppAdapter.toJson(writer, value_.openApp)
        writer.name("openCustomerSupport")
        this.nullableOpenCustomerSupportActionAdapter.toJson(writer, value_.openCustomerSupport)
        writer.name("openDeepLink")
        // openDeepLink and openURL below go through the same adapter but are written under their
        // own keys.
        this.nullableOpenURLAdapter.toJson(writer, value_.openDeepLink)
        writer.name("openDetail")
        this.nullableOpenDetailAdapter.toJson(writer, value_.openDetail)
        writer.name("openSystemBrowser")
        this.nullableOpenSystemBrowserAdapter.toJson(writer, value_.openSystemBrowser)
        writer.name("openURL")
        this.nullableOpenURLAdapter.toJson(writer, value_.openURL)
        writer.name("openUniverse")
        this.nullableOpenUniverseAdapter.toJson(writer, value_.openUniverse)
        writer.name("openWebView")
        this.nullableOpenWebViewActionAdapter.toJson(writer, value_.openWebView)
        writer.endObject()
    }

    /**
     * This identifies the adapter in debugging output and error messages; the 36 only sizes the
     * builder in advance.
     */
    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("FestivalAction").append(')')
    }
}
