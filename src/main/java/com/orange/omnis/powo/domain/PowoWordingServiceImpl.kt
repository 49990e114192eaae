/*
 * Downloads a zip of translated wording in the background, unpacks it into the app cache and loads
 * each language's strings and plurals into Restring, so that resources wrapped by this class
 * return them. initLibrary sets up Restring and ViewPump, builds the download URL from the
 * configured country and translations type, records it as the source, and enqueues the download.
 * On an HTTP 200 response, processFile writes the body to powo/Configuration.zip, unzips it and
 * calls parseFile for each subdirectory. parseFile reads that directory's Wording.xml through
 * XmlUtils.retrieveData.
 */
package com.orange.omnis.powo.domain

import android.content.Context
import android.content.res.Resources
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.powo.data.FileDownloadService
import com.orange.omnis.powo.data.UnzipUtils
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instanceOrNull
import dev.b3nedikt.viewpump.ViewPump
import timber.log.Timber
import java.io.File
import java.io.FileInputStream
import java.util.Locale
import okhttp3.ResponseBody
import dev.b3nedikt.restring.Restring
import org.kodein.di.Kodein
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory
import okio.buffer
import okio.sink
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import dev.b3nedikt.reword.RewordInterceptor

/**
 * The first use of kodein casts the application context to KodeinAware, so an application that
 * does not implement it fails there with ClassCastException.
 */
internal class PowoWordingServiceImpl(
    val context: Context, val omnisConfiguration: OmnisConfiguration
) : WordingService, KodeinAware {

    /**
     * Null when no FileDownloadService is bound, and then initLibrary neither initialises nor
     * downloads anything.
     */
    private val downloadService by instanceOrNull<FileDownloadService>()

    override val kodein: Kodein by lazy { (context.applicationContext as KodeinAware).kodein }

    /**
     * Set in initLibrary before the download is enqueued, so retrieveSource reports the URL even
     * when the download fails.
     */
    private var downloadSource: String? = null

    /**
     * The directory name is the language code, so "fr" becomes Locale("fr", "FR") and "en" becomes
     * en_GB.
     */
    private fun getLocale(language: String): Locale =
        when (language) {
            "en" -> Locale.UK
            else -> Locale(language, language.toUpperCase(Locale.ROOT))
        }

    private fun getParser(fileInputStream: FileInputStream): XmlPullParser {
        val parserFactory = XmlPullParserFactory.newInstance()
        val parser = parserFactory.newPullParser()

        // With namespaces off, parser.name returns tag names exactly as written, which XmlUtils
        // compares against "string", "plurals" and "item".
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
        parser.setInput(fileInputStream, null)

        return parser
    }

    private fun parseFile(languageFile: File, localeFolder: File) {

        val language = languageFile.name
        val locale = getLocale(language)
        // processFile passes directories of localeFolder, so this path is the language directory's
        // own Wording.xml.
        val xmlFile = File("${localeFolder.path}/$language/Wording.xml")

        // A missing file, malformed XML or unknown plural quantity is logged, and only that
        // language is skipped.
        try {
            val (strings, plurals) = FileInputStream(xmlFile).use { stream ->
                val parser = getParser(stream)
                XmlUtils.retrieveData(parser)
            }
            Restring.putStrings(locale, strings)
            Restring.putQuantityStrings(locale, plurals)
        } catch (e: Exception) {
            Timber.e(e)
        }

    }

    private fun processFile(response: Response<ResponseBody>) {
        val rootFolder = File(context.cacheDir, "powo")

        if (!rootFolder.exists()) {
            rootFolder.mkdir()
        }

        // Any previous archive is deleted first so the new body is written to a fresh file.
        val file = File(rootFolder.path + "/Configuration.zip")

        if (file.exists()) {
            file.delete()
        }

        val sink = file.sink().buffer()

        val body = response.body()
        if (body != null) {
            val source = body.source()
            if (source != null) {
                sink.writeAll(source)
            }
        }

        sink.close()

        // A null or empty body leaves a zero-length file, and then nothing is unzipped or parsed.
        if (file.length() == 0L) {
            return
        }

        //extract the zip file
        UnzipUtils.unzip(file.path, rootFolder.path)

        // Every subdirectory of powo is treated as a language, including any left by an earlier
        // download, since the folder is not cleared. A null listing parses nothing.
        val files = rootFolder.listFiles()
        val directories = mutableListOf<File>()

        files?.forEach {
            if (it.isDirectory) {
                directories.add(it)
            }
        }

        directories.forEach { languageFile ->
            parseFile(languageFile, rootFolder)
        }
    }

    /**
     * For example, country "fr" gives the base URL followed by
     * "wording-prod-dist/App_Delivery_fr/XX/".
     */
    private fun getLocaleDataSource(): String {
        // The system property myorange.server.url, when set, points the download at that server.
        return String.format(
            (System.getProperty("myorange.server.url") ?: "https://s3-region01.storage.example/") + "wording-prod-dist/App_Delivery_%s/XX/",
            omnisConfiguration.country
        )
    }

    private fun getArchievePath(): String {
        return String.format("Android/%s/Configuration.zip", omnisConfiguration.powoTranslationsType.value)
    }

    override fun initLibrary() {
        // Restring must be initialised before the download callback calls putStrings and before
        // wrapResources is used.
        Restring.init(context)

        ViewPump.init(RewordInterceptor)

        val localeDataSource = getLocaleDataSource()
        // The service gets the base URL, and the call below gets only the relative archive path.
        // downloadSource joins the two.
        downloadService?.init(context, localeDataSource)

        val archivePath = getArchievePath()
        val call = downloadService?.powoAPI?.downloadFileWithDynamicUrl(archivePath)

        downloadSource = localeDataSource + archivePath

        // Runs asynchronously, so translations become available only after initLibrary has
        // returned and the response has been processed.
        call?.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>, response: Response<ResponseBody>
            ) {
                val responseCode = response.code()
                // Only 200 is processed. Any other code, including other 2xx codes, is logged.
                if (responseCode == 200) {
                    processFile(response)
                } else {
                    Timber.tag("FILE_DOWNLOAD").e(response.toString())
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // Download failures are ignored
            }
        })

    }

    override fun retrieveSource(): String {
        // Returned when initLibrary has not run yet.
        return downloadSource ?: "Source not available"
    }

    override fun wrapResources(resources: Resources): Resources =
        Restring.wrapResources(context.applicationContext, resources)

}
