/*
 * Builds a rolling Timber file logger under the external cache directory, packages its .log files
 * into a zip for sharing, and tears the logger down again. getTimberTree creates the log folder
 * and returns a tree but does not plant it, refusing if a FileLoggerTree is already in Timber's
 * forest. sendLogsWithAttachment reads that same folder, zips it through zipFolder into a fixed
 * file beside it, exposes the zip through a FileProvider URI and opens a share chooser. removeTree
 * deletes that zip and uproots the planted tree. Failures while sending become toasts instead of
 * propagating.
 */
package com.orange.omnis.feature.file.logger.api

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import fr.bipi.tressence.file.FileLoggerTree
import timber.log.Timber
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Manager class to create [FileLoggerTree], send logs and remove Tree
 */
object FileLoggerManager {

    private const val LOG_FILES_DIR = "OmnisLogging"
    private const val ZIP_FILE_NAME = "OmnisLogs.zip"
    /**
     * Buffer size in bytes for copying each log file into the zip.
     */
    private const val ONE_KO = 1024

    /**
     * Builds a [FileLoggerTree] writing its log files to the external cache directory
     * @param nbLogFiles : Maximum number of log files that can be created
     * @param nbBytes : Maximum size of generated log files
     *
     * @throws IllegalStateException if tree is already planted, to remove use [removeTree]
     */
    @Throws(IOException::class)
    fun getTimberTree(context: Context, nbBytes: Int = 500000, nbLogFiles: Int = 4): Timber.Tree {
        // Same folder that sendLogsWithAttachment later reads, so both must keep using
        // LOG_FILES_DIR.
        val logFilePath = File(context.externalCacheDir, LOG_FILES_DIR)
        if (!logFilePath.exists()) {
            logFilePath.mkdirs()
        }
        // The folder is created before this check, so it exists even when the call throws; only
        // FileLoggerTree instances count, other planted trees do not block.
        if (Timber.forest().filterIsInstance<FileLoggerTree>().isNotEmpty()) {
            throw IllegalStateException(context.getString(R.string.debug_logging_tree_doublon_error))
        }

        // Size and file limits are passed straight through; appendToFile keeps earlier content
        // when a new tree is built, and DEBUG as minimum priority drops VERBOSE logs.
        return FileLoggerTree.Builder()
            .withFileName("traces%g.log")
            .withDirName(logFilePath.absolutePath)
            .withSizeLimit(nbBytes)
            .withFileLimit(nbLogFiles)
            .withMinPriority(Log.DEBUG)
            .appendToFile(true)
            .build()
    }

    /**
     * Deletes the zip attachment and uproots the planted [FileLoggerTree] from Timber
     */
    public fun removeTree(context: Context) {
        // The zip left by a previous send is removed first, so no stale attachment remains after
        // the logger is gone.
        val attachment = File(context.externalCacheDir, ZIP_FILE_NAME)
        if (attachment.exists()) {
            attachment.delete()
        }
        val planedTrees = Timber.forest().filterIsInstance<FileLoggerTree>()
        if (planedTrees.isNotEmpty()) {
            // Only the first FileLoggerTree found is cleared and uprooted; if several were
            // planted, the others stay in the forest.
            val tree: FileLoggerTree = planedTrees[0]
            tree.clear()
            Timber.uproot(planedTrees[0])
        }
        // The confirmation toast is shown even when no tree was planted.
        Toast.makeText(
            context,
            context.getString(R.string.debug_logging_files_cleared),
            Toast.LENGTH_LONG
        ).show()
    }

    public fun sendLogsWithAttachment(activity: Activity) {

        try {
            val fileLogsFolder = File(activity.externalCacheDir, LOG_FILES_DIR)
            if (!fileLogsFolder.exists()) {
                throw IllegalStateException(
                    activity.getString(R.string.debug_logging_cache_error)
                )
            } else {
                // a. Find the .log files
                val logFiles = getLogFiles(fileLogsFolder)
                // File.listFiles gives null when the folder cannot be listed, so null and empty
                // both lead to the same empty-logs message.
                if (logFiles == null || logFiles.isEmpty()) {
                    throw IllegalStateException(activity.getString(R.string.debug_logging_empty))
                } else {
                    // case file is present - Now build the attachment
                    val out = File(activity.externalCacheDir, ZIP_FILE_NAME)
                    // A previous zip is deleted so the attachment only holds the current logs.
                    if (out.exists()) {
                        out.delete()
                    }
                    zipFolder(fileLogsFolder.absolutePath, out)
                    // An unreadable result is reported as the zip error through the
                    // IllegalStateException catch below.
                    if (out.canRead()) {
                        // The authority must match a FileProvider declared as the package name
                        // plus ".filelogger.provider" whose paths cover the external cache.
                        val uri = FileProvider.getUriForFile(
                            activity,
                            activity.applicationContext.packageName + ".filelogger.provider",
                            out
                        )

                        // The subject timestamp uses Locale.US so the date digits and separators
                        // do not change with the device language.
                        val sendIntent = ShareCompat.IntentBuilder.from(activity)
                            .setType("application/zip")
                            .setSubject(
                                activity.getString(
                                    R.string.debug_logging_msg_title,
                                    activity.applicationContext.packageName,
                                    SimpleDateFormat(
                                        "yyyy-MM-dd HH:mm:ss.SSS",
                                        Locale.US
                                    ).format(Calendar.getInstance().time)
                                )
                            ).setStream(uri)
                            .setText(
                                activity.getString(
                                    R.string.debug_logging_msg_context,
                                    activity.applicationContext.packageName
                                )
                            )
                            .intent
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        sendIntent.putExtra(Intent.EXTRA_STREAM, uri)
                        activity.startActivity(
                            Intent.createChooser(
                                sendIntent,
                                activity.getString(R.string.debug_logging_send_files)
                            )
                        )
                    } else {
                        throw IllegalStateException(activity.getString(R.string.debug_logging_zip_error))
                    }
                }
            }
        } catch (e: IllegalStateException) {
            // Each IllegalStateException thrown above carries a localized string, so its message
            // is shown to the user as is.
            Toast.makeText(activity, e.message, Toast.LENGTH_LONG).show()
        } catch (e: IOException) {
            // I/O failures are logged and reported to the user with a toast.
            Timber.d("Logs ZIP IOException :%s", e.message.toString())
            Toast.makeText(
                activity,
                activity.getString(R.string.debug_logging_zip_error),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun getLogFiles(
        folder: File
    ): Array<File>? {
        // The suffix test is case-sensitive, so ".LOG" files are skipped; folders whose names end
        // in ".log" pass here and are dropped in zipFolder.
        return folder.listFiles { _, name -> name.endsWith(".log") }
    }

    @Throws(IOException::class)
    private fun zipFolder(srcFolder: String, destZipFile: File) {
        val folder = File(srcFolder)
        // Entry names are written in UTF-8.
        ZipOutputStream(
            BufferedOutputStream(FileOutputStream(destZipFile)),
            Charset.forName("utf-8")
        ).use { zip ->
            getLogFiles(folder)?.let {
                val fileList = arrayListOf<File>()
                for (file in it) {
                    if (!file.isDirectory) {
                        fileList.add(file)
                    }
                }
                for (file in fileList) {
                    // Entry names are the file path minus the folder's absolute path, e.g.
                    // "/cache/OmnisLogging/traces0.log" gives "/traces0.log", keeping the leading
                    // slash.
                    BufferedInputStream(FileInputStream(file)).use { origin ->
                        val entry = ZipEntry(file.path.substring(folder.absolutePath.length))
                        zip.putNextEntry(entry)
                        // Copies the file into the current entry in ONE_KO-byte chunks before the
                        // entry is closed.
                        origin.copyTo(zip, ONE_KO)
                        zip.flush()
                        zip.closeEntry()
                    }
                }
            }
        }
    }
}
