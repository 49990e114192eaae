/*
 * Reads and writes FestivalOpenChargers as a JSON object with Moshi, using one delegate adapter
 * per property type, each fetched from the Moshi instance when this adapter is built. fromJson
 * matches each key against a fixed name table and stores the value in a local. It then checks that
 * the six required properties are present and non-null, builds the object through its constructor,
 * and assigns only those action properties whose keys appeared. toJson writes all seventeen keys
 * in a fixed order. A null required value raises unexpectedNull while its key is read, and an
 * absent one raises missingProperty once the object has been closed.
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
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class FestivalOpenChargersJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FestivalOpenChargers>() {
  /**
   * Positions in this table are the indices selectName returns, so they must stay in step with
   * branches 0 to 16 in fromJson; inserting a name shifts every later branch. Names not in the
   * table yield -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mapURL", "minZoom", "maxZoom",
      "backgroundColor", "noDataMinutesThreshold", "analyticsTag", "title", "error", "dismiss",
      "openApp", "openCustomerSupport", "openDeepLink", "openDetail", "openSystemBrowser",
      "openURL", "openUniverse", "openWebView")

  /**
   * Shared by mapURL and backgroundColor; fromJson rejects a null result for either key.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "mapURL")

  /**
   * Looked up with the primitive float type and shared by minZoom and maxZoom.
   */
  private val floatAdapter: JsonAdapter<Float> =
      moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "minZoom")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "noDataMinutesThreshold")

  /**
   * Same String lookup as stringAdapter, but fromJson keeps its result even when null, so
   * analyticsTag may be absent or null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "analyticsTag")

  private val remoteConfigTextAdapter: JsonAdapter<RemoteConfigText> =
      moshi.adapter(RemoteConfigText::class.java, emptySet(), "title")

  private val nullableRemoteConfigTextAdapter: JsonAdapter<RemoteConfigText?> =
      moshi.adapter(RemoteConfigText::class.java, emptySet(), "error")

  private val nullableDismissActionAdapter: JsonAdapter<DismissAction?> =
      moshi.adapter(DismissAction::class.java, emptySet(), "dismiss")

  private val nullableOpenAppAdapter: JsonAdapter<OpenApp?> =
      moshi.adapter(OpenApp::class.java, emptySet(), "openApp")

  private val nullableOpenCustomerSupportActionAdapter:
      JsonAdapter<OpenCustomerSupportAction?> =
          moshi.adapter(OpenCustomerSupportAction::class.java, emptySet(), "openCustomerSupport")

  /**
   * Serves both openDeepLink and openURL, since both properties hold an OpenURL.
   */
  private val nullableOpenURLAdapter: JsonAdapter<OpenURL?> =
          moshi.adapter(OpenURL::class.java, emptySet(), "openDeepLink")

  private val nullableOpenDetailAdapter: JsonAdapter<OpenDetail?> =
      moshi.adapter(OpenDetail::class.java, emptySet(), "openDetail")

  private val nullableOpenSystemBrowserAdapter: JsonAdapter<OpenSystemBrowser?> =
      moshi.adapter(OpenSystemBrowser::class.java, emptySet(), "openSystemBrowser")

  private val nullableOpenUniverseAdapter: JsonAdapter<OpenUniverse?> =
      moshi.adapter(OpenUniverse::class.java, emptySet(), "openUniverse")

  private val nullableOpenWebViewActionAdapter: JsonAdapter<OpenWebViewAction?> =
      moshi.adapter(OpenWebViewAction::class.java, emptySet(), "openWebView")

  /**
   * Returns a fixed label; 42 is its exact length (21 for the prefix, 20 for the type name, 1 for
   * the closing parenthesis), so the builder never grows.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("FestivalOpenChargers").append(')') }


  /**
   * Keys may come in any order, and a repeated key overwrites the earlier value because each
   * branch just reassigns its local.
   */
  override fun fromJson(reader: JsonReader): FestivalOpenChargers {
    var mapURL: String? = null
    var minZoom: Float? = null
    var maxZoom: Float? = null
    var backgroundColor: String? = null
    var noDataMinutesThreshold: Int? = null
    var analyticsTag: String? = null
    var title: RemoteConfigText? = null
    var error: RemoteConfigText? = null
    var dismiss: DismissAction? = null
    // Each _isSet flag records that the key appeared, which a null value alone cannot show:
    // {"dismiss": null} sets dismiss_isSet and leads to result.dismiss = null, while omitting
    // dismiss leaves the property at whatever FestivalOpenChargers sets at construction.
    var dismiss_isSet = false
    var openApp: OpenApp? = null
    var openApp_isSet = false
    var openCustomerSupport: OpenCustomerSupportAction? = null
    var openCustomerSupport_isSet = false
    var openDeepLink: OpenURL? = null
    var openDeepLink_isSet = false
    var openDetail: OpenDetail? = null
    var openDetail_isSet = false
    var openSystemBrowser: OpenSystemBrowser? = null
    var openSystemBrowser_isSet = false
    var openURL: OpenURL? = null
    var openURL_isSet = false
    var openUniverse: OpenUniverse? = null
    var openUniverse_isSet = false
    var openWebView: OpenWebViewAction? = null
    var openWebView_isSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            mapURL = stringAdapter.fromJson(reader)
            // A required key given as JSON null is rejected right away; the checks after endObject
            // only catch keys that never appeared.
            if (mapURL == null) {
                throw Util.unexpectedNull("mapURL", "mapURL", reader)
            }
        }
        1 -> {
            minZoom = floatAdapter.fromJson(reader)
            if (minZoom == null) {
                throw Util.unexpectedNull("minZoom", "minZoom", reader)
            }
        }
        2 -> {
            maxZoom = floatAdapter.fromJson(reader)
            if (maxZoom == null) {
                throw Util.unexpectedNull("maxZoom", "maxZoom", reader)
            }
        }
        3 -> {
            backgroundColor = stringAdapter.fromJson(reader)
            if (backgroundColor == null) {
                throw Util.unexpectedNull("backgroundColor", "backgroundColor",
                        reader)
            }
        }
        4 -> {
            noDataMinutesThreshold = intAdapter.fromJson(reader)
            if (noDataMinutesThreshold == null) {
                throw Util.unexpectedNull("noDataMinutesThreshold",
                        "noDataMinutesThreshold", reader)
            }
        }
        // analyticsTag and error have no presence flag, so absent and null both end as null and
        // are passed to the constructor.
        5 -> {
            analyticsTag = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
            title = remoteConfigTextAdapter.fromJson(reader)
            if (title == null) {
                throw Util.unexpectedNull("title", "title", reader)
            }
        }
        7 -> {
            error = nullableRemoteConfigTextAdapter.fromJson(reader)
        }
        8 -> {
          dismiss = nullableDismissActionAdapter.fromJson(reader)
          dismiss_isSet = true
        }
        9 -> {
          openApp = nullableOpenAppAdapter.fromJson(reader)
          openApp_isSet = true
        }
        10 -> {
          openCustomerSupport = nullableOpenCustomerSupportActionAdapter.fromJson(reader)
          openCustomerSupport_isSet = true
        }
        11 -> {
          openDeepLink = nullableOpenURLAdapter.fromJson(reader)
          openDeepLink_isSet = true
        }
        12 -> {
          openDetail = nullableOpenDetailAdapter.fromJson(reader)
          openDetail_isSet = true
        }
        13 -> {
          openSystemBrowser = nullableOpenSystemBrowserAdapter.fromJson(reader)
          openSystemBrowser_isSet = true
        }
        14 -> {
          openURL = nullableOpenURLAdapter.fromJson(reader)
          openURL_isSet = true
        }
        15 -> {
          openUniverse = nullableOpenUniverseAdapter.fromJson(reader)
          openUniverse_isSet = true
        }
        16 -> {
          openWebView = nullableOpenWebViewActionAdapter.fromJson(reader)
          openWebView_isSet = true
        }
        -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        // skipValue consumes the whole value, nested objects or arrays included, so the loop
        // resumes at the next key.
        reader.skipValue()
        }
      }
    }
    // The required-property checks run only after this, so a missing property is reported once the
    // whole object has been read.
    reader.endObject()
    // These locals are nullable only to mark them unset; after these checks Kotlin smart-casts
    // them to non-null for the constructor call.
    if (mapURL == null) {
      throw Util.missingProperty("mapURL", "mapURL", reader)
    }
    if (minZoom == null) {
      throw Util.missingProperty("minZoom", "minZoom", reader)
    }
    if (maxZoom == null) {
      throw Util.missingProperty("maxZoom", "maxZoom", reader)
    }
    if (backgroundColor == null) {
      throw Util.missingProperty("backgroundColor", "backgroundColor", reader)
    }
    if (noDataMinutesThreshold == null) {
      throw Util.missingProperty("noDataMinutesThreshold", "noDataMinutesThreshold",
              reader)
    }
    if (title == null) {
      throw Util.missingProperty("title", "title", reader)
    }
    // Only the eight constructor properties are passed here; the action properties are assigned
    // afterwards, so they must stay assignable on FestivalOpenChargers.
    val result = FestivalOpenChargers(
        mapURL = mapURL,
        minZoom = minZoom.toFloat(),
        maxZoom = maxZoom.toFloat(),
        backgroundColor = backgroundColor,
        noDataMinutesThreshold = noDataMinutesThreshold.toInt(),
        analyticsTag = analyticsTag,
        title = title,
        error = error
    )
    // Action properties keep their defaults unless present in the JSON.
    if (dismiss_isSet) {
      result.dismiss = dismiss
    }
    if (openApp_isSet) {
      result.openApp = openApp
    }
    if (openCustomerSupport_isSet) {
      result.openCustomerSupport = openCustomerSupport
    }
    if (openDeepLink_isSet) {
      result.openDeepLink = openDeepLink
    }
    if (openDetail_isSet) {
      result.openDetail = openDetail
    }
    if (openSystemBrowser_isSet) {
      result.openSystemBrowser = openSystemBrowser
    }
    if (openURL_isSet) {
      result.openURL = openURL
    }
    if (openUniverse_isSet) {
      result.openUniverse = openUniverse
    }
    if (openWebView_isSet) {
      result.openWebView = openWebView
    }
    return result
  }

  /**
   * Writes every key, nullable ones included, so reading this output back with fromJson marks
   * every action property as present and copies any nulls over the defaults.
   */
  override fun toJson(writer: JsonWriter, value_: FestivalOpenChargers?) {
    // Callers that need a JSON null must wrap this adapter with nullSafe(), which handles null
    // before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mapURL")
    stringAdapter.toJson(writer, value_.mapURL)
    writer.name("minZoom")
    floatAdapter.toJson(writer, value_.minZoom)
    writer.name("maxZoom")
    floatAdapter.toJson(writer, value_.maxZoom)
    writer.name("backgroundColor")
    stringAdapter.toJson(writer, value_.backgroundColor)
    writer.name("noDataMinutesThreshold")
    intAdapter.toJson(writer, value_.noDataMinutesThreshold)
    writer.name("analyticsTag")
    nullableStringAdapter.toJson(writer, value_.analyticsTag)
    writer.name("title")
    remoteConfigTextAdapter.toJson(writer, value_.title)
    writer.name("error")
    nullableRemoteConfigTextAdapter.toJson(writer, value_.error)
    // Action properties are written even when null; the nullable adapters hand the null on to the
    // writer.
    writer.name("dismiss")
    nullableDismissActionAdapter.toJson(writer, value_.dismiss)
    writer.name("openApp")
    nullableOpenAppAdapter.toJson(writer, value_.openApp)
    writer.name("openCustomerSupport")
    nullableOpenCustomerSupportActionAdapter.toJson(writer, value_.openCustomerSupport)
    writer.name("openDeepLink")
    nullableOpenURLAdapter.toJson(writer, value_.openDeepLink)
    writer.name("openDetail")
    nullableOpenDetailAdapter.toJson(writer, value_.openDetail)
    writer.name("openSystemBrowser")
    nullableOpenSystemBrowserAdapter.toJson(writer, value_.openSystemBrowser)
    writer.name("openURL")
    nullableOpenURLAdapter.toJson(writer, value_.openURL)
    writer.name("openUniverse")
    nullableOpenUniverseAdapter.toJson(writer, value_.openUniverse)
    writer.name("openWebView")
    nullableOpenWebViewActionAdapter.toJson(writer, value_.openWebView)
    writer.endObject()
  }
}
