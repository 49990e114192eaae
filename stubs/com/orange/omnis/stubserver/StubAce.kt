// Stand-in for the operator's ACE catalogs endpoint (part of the stand-in server, see StubServer):
// the help and content catalogs the server keeps, answered in the requested language ("sk" or "en",
// "sk-SK" reads as "sk") as the "catalogs" JSON that AceApi reads.
package com.orange.omnis.stubserver

import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/**
 * A few catalogs to start with (CODEPUK and STOREINFOS articles, the Loyalty_OSK links, the CONSENT_STORE and B2B_APPS_REDIRECT links, a HELP
 * catalog with a category, an application and a web link); [putCatalog] adds or replaces one.
 */
class StubAce {

    private val added = ConcurrentHashMap<String, JSONObject>()

    fun clear() {
        added.clear()
    }

    /**
     * Adds a catalog (in the endpoint's JSON form) to every language's answer, replacing the one of
     * the same name.
     */
    fun putCatalog(catalog: JSONObject) {
        added[catalog.getString("name")] = catalog
    }

    internal fun catalogs(language: String?): JSONObject {
        val sk = language.orEmpty().substringBefore('-').equals("sk", ignoreCase = true)
        fun t(en: String, skText: String) = if (sk) skText else en
        val defaults = listOf(
            catalog("CODEPUK", t("PUK code", "PUK kód"), JSONArray()
                .put(article(t("What is the PUK code?", "Čo je PUK kód?"), t("<p>The PUK unblocks your SIM card after three wrong PINs.</p>", "<p>PUK odblokuje SIM kartu po troch nesprávnych PIN.</p>")))
                .put(article(t("Where do I find it?", "Kde ho nájdem?"), t("<p>On the card your SIM came on.</p>", "<p>Na karte, na ktorej bola SIM.</p>")))),
            catalog("STOREINFOS", t("Shops", "Predajne"), JSONArray()
                .put(article(t("Opening hours", "Otváracie hodiny"), t("<p>Monday to Friday, 9:00 to 18:00.</p>", "<p>Pondelok až piatok, 9:00 až 18:00.</p>")))),
            catalog("Loyalty_OSK", t("Loyalty", "Vernostný program"), JSONArray()
                .put(webLink(t("Programme", "Program"), "MAIN", "${StubServer.baseUrl.orEmpty()}loyalty/main"))
                .put(webLink(t("Partners", "Partneri"), "SECONDARY", "${StubServer.baseUrl.orEmpty()}loyalty/partners"))),
            // the business apps of a B2B line, which its info screen after sign-in redirects to
            catalog("B2B_APPS_REDIRECT", t("Business apps", "Firemné aplikácie"), JSONArray()
                .put(webLink(t("Business apps", "Firemné aplikácie"), "B2B", "${StubServer.baseUrl.orEmpty()}business-apps"))),
            // the notifications consent's store: one web link, which the app opens directly
            catalog("CONSENT_STORE", t("Consents", "Súhlasy"), JSONArray()
                .put(webLink(t("Consents", "Súhlasy"), t("Your consents", "Vaše súhlasy"), "${StubServer.baseUrl.orEmpty()}consents"))),
            catalog("HELP", t("Help", "Pomoc"), JSONArray()
                .put(JSONObject().put("type", "category").put("title", t("My line", "Moja linka")).put("items", JSONArray()
                    .put(article(t("Call the hotline", "Zavolajte na linku"), t("<p>We answer every day.</p>", "<p>Odpovedáme každý deň.</p>"),
                        JSONObject().put("name", t("Call", "Zavolať")).put("type", "call").put("number", "+421905905905")))
                    .put(JSONObject().put("type", "application").put("title", "My Orange").put("description", t("<p>This app.</p>", "<p>Táto aplikácia.</p>"))
                        .put("links", JSONArray().put(JSONObject().put("name", t("Open", "Otvoriť")).put("type", "deeplink").put("url", "myorange://home"))))))
                .put(webLink(t("Terms", "Podmienky"), t("Our terms", "Naše podmienky"), "${StubServer.baseUrl.orEmpty()}terms")))
        ).associateBy { it.getString("name") }
        return JSONObject().put("catalogs", JSONArray((defaults + added).values.toList()))
    }

    private fun catalog(name: String, title: String, items: JSONArray) = JSONObject()
        .put("name", name).put("cardTitle", title).put("cardSubtitle", title).put("items", items)

    private fun article(title: String, description: String, link: JSONObject? = null) = JSONObject()
        .put("type", "article").put("title", title).put("description", description)
        .put("links", JSONArray().apply { link?.let { put(it) } })

    private fun webLink(title: String, description: String, url: String) = JSONObject()
        .put("type", "weblink").put("title", title).put("description", description)
        .put("link", JSONObject().put("name", title).put("type", "web").put("url", url))
}
