package com.orange.omnis.powo.data

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.zip.ZipFile

object UnzipUtils {

    // Size of the copy buffer
    private const val BUFFER_SIZE = 6 * 1024

    private fun extractFile(input : InputStream, destFilePath: String) {
        // An existing file at this path is overwritten.
        val bos = BufferedOutputStream(FileOutputStream(destFilePath))
        bos.use {
            val bytesIn = ByteArray(BUFFER_SIZE)
            var read: Int
            while(input.read(bytesIn).also { read = it } != -1) {
                bos.write(bytesIn, 0, read)
            }
            // use closes the stream, which flushes the buffered bytes; the input stream is closed
            // by the caller's use block.
        }
    }

    /**
     * Unzip zip file to the destination
     * @param zipFile zip file path used to extract
     * @param destDirectory destination directory
     */
    fun unzip(zipFile: String, destDirectory: String) {
        val destDir = File(destDirectory)
        if (!destDir.exists()) {
            // Missing parent directories are created too.
            destDir.mkdirs()
        }
        val zipFile = ZipFile(zipFile)
        zipFile.use { zip ->
            zip.entries().asSequence().forEach { entry ->
                zip.getInputStream(entry).use { input ->
                    val entryDestination = destDirectory + File.separator + entry.name
                    // Skip entries that would be written outside the destination directory
                    if (!File(entryDestination).canonicalPath.startsWith(destDir.canonicalPath + File.separator)) {
                        // Leaves only this entry's block; the loop goes on with the next entry.
                        return@use
                    }
                    if (entry.isDirectory) {
                        File(entryDestination).mkdirs()
                    } else {
                        File(entryDestination).parentFile?.mkdirs()
                        extractFile(input, entryDestination)
                    }
                }
            }
        }
    }
}
