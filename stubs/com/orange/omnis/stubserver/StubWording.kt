// Stand-in for the wording service's file store (the app's texts per language, which can't be
// reached from here): answers the wording service's archive download (PowoClient) with a zip of the
// texts that the store holds, one folder per language with its Wording.xml. StubServer.route asks it.
package com.orange.omnis.stubserver

import java.io.ByteArrayOutputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object StubWording {

    /** The texts of each language folder ("sk", "en"…): string name to text. None to start with. */
    val texts: MutableMap<String, MutableMap<String, String>> = ConcurrentHashMap()

    private val archivePath = Regex("/wording-prod-dist/App_Delivery_[^/]+/XX/Android/[^/]+/Configuration.zip")

    fun clear() = texts.clear()

    /** The archive for a download of it (null: another path); empty (not found) when the store holds no text. */
    fun answer(method: String, path: String): ByteArray? {
        if (method != "GET" || !archivePath.matches(path)) return null
        if (texts.isEmpty()) return ByteArray(0)
        val zip = ByteArrayOutputStream()
        ZipOutputStream(zip).use { out ->
            texts.forEach { (language, strings) ->
                out.putNextEntry(ZipEntry("$language/"))
                out.putNextEntry(ZipEntry("$language/Wording.xml"))
                val xml = strings.entries.joinToString("", "<resources>", "</resources>") { (name, text) ->
                    "<string name=\"$name\">${text.replace("&", "&amp;").replace("<", "&lt;")}</string>"
                }
                out.write(xml.toByteArray(Charsets.UTF_8))
            }
        }
        return zip.toByteArray()
    }
}
