// Stand-in for Treessence's FileLoggerTree (fr.bipi.tressence, not served by Maven Central): a
// Timber tree that writes the log lines of at least its priority to rotating files in a folder,
// through java.util.logging's FileHandler (file name pattern with %g, size limit, file count,
// append). Written from the calls of FileLoggerManager.
package fr.bipi.tressence.file

import android.util.Log
import timber.log.Timber
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.logging.FileHandler
import java.util.logging.Formatter
import java.util.logging.Level
import java.util.logging.LogRecord

class FileLoggerTree private constructor(
    private val dirName: String,
    private val fileName: String,
    private val minPriority: Int,
    private val handler: FileHandler,
) : Timber.Tree() {

    override fun isLoggable(tag: String?, priority: Int) = priority >= minPriority

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val line = "${PRIORITIES[priority] ?: priority}/${tag.orEmpty()}: $message"
        handler.publish(LogRecord(Level.INFO, line))
        handler.flush()
    }

    /**
     * Closes the files and deletes them.
     */
    fun clear() {
        handler.close()
        val pattern = Regex(Regex.escape(fileName).replace("%g", "\\E\\d+\\Q") + "(\\.lck)?")
        File(dirName).listFiles { _, name -> pattern.matches(name) }?.forEach { it.delete() }
    }

    class Builder {
        private var fileName = "log"
        private var dirName = ""
        private var sizeLimit = 1_000_000
        private var fileLimit = 1
        private var minPriority = Log.VERBOSE
        private var append = false

        fun withFileName(fileName: String) = apply { this.fileName = fileName }
        fun withDirName(dirName: String) = apply { this.dirName = dirName }
        fun withSizeLimit(nbBytes: Int) = apply { this.sizeLimit = nbBytes }
        fun withFileLimit(nbFiles: Int) = apply { this.fileLimit = nbFiles }
        fun withMinPriority(priority: Int) = apply { this.minPriority = priority }
        fun appendToFile(append: Boolean) = apply { this.append = append }

        fun build(): FileLoggerTree {
            val handler = FileHandler(File(dirName, fileName).path, sizeLimit, fileLimit, append).apply {
                formatter = object : Formatter() {
                    override fun format(record: LogRecord) =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date(record.millis)) + " " + record.message + "\n"
                }
            }
            return FileLoggerTree(dirName, fileName, minPriority, handler)
        }
    }

    private companion object {
        val PRIORITIES = mapOf(Log.VERBOSE to "V", Log.DEBUG to "D", Log.INFO to "I", Log.WARN to "W", Log.ERROR to "E", Log.ASSERT to "A")
    }
}
