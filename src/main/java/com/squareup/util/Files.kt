/*
 * File and stream helpers used across the app. They copy streams into files and flush them to
 * disk, create directories, read a bounded prefix of a file, and join several files into one
 * stream. They also delete files on an executor, build paths, format byte counts, list a base file
 * with its numbered overflow files, clean up filenames, and expose files through a FileProvider
 * URI. Unreadable files are skipped with a debug message rather than failing, and every debug
 * message goes through the private logDebug helper.
 */
package com.squareup.util

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.io.SequenceInputStream
import java.text.DecimalFormat
import java.util.Collections
import java.util.Locale
import java.util.concurrent.Executor
import kotlin.math.log10
import kotlin.math.min
import kotlin.math.pow
import logcat.LogPriority
import logcat.LogcatLogger
import logcat.LogcatObserver

object Files {
  @JvmStatic fun InputStream.copyTo(file: File) {
    use { input ->
      FileOutputStream(file).use {
        input.copyTo(it)
        // Syncing before the output stream closes means the copied bytes have reached storage when
        // the function returns.
        it.fd.sync()
      }
    }
  }

  @JvmStatic fun File.copyTo(outputStream: OutputStream) {
    FileInputStream(this).use { inputStream -> inputStream.copyTo(outputStream) }
  }

  @JvmStatic fun File.mkdirsSafe() {
    if (!exists()) {
      mkdirs()
    }
    // Throws IllegalArgumentException if the path is an existing regular file or mkdirs could not
    // create it.
    require(isDirectory) { "Unable to create $this" }
  }

  @JvmStatic fun File.readPartially(maxLength: Long): ByteArray {
    val length = min(length(), maxLength)
    // The array is sized to the smaller of file length and maxLength, so a 5000-byte file read
    // with maxLength 1024 yields a 1024-byte array.
    val result = ByteArray(length.toInt())
    val stream = FileInputStream(this)
    stream.use {
      it.read(result)
    }
    return result
  }
  /**
   * Concatenates and returns this collection of files as a single [SequenceInputStream].
   */
  @JvmStatic fun Collection<File>.readFilesAsOne(): SequenceInputStream {
    val readableFileInputStreams = this
        .filter {
          // Unreadable files are logged and dropped; if none remain, the returned stream is empty,
          // and streams for the rest are opened here, before anything is read.
          val readable = it.isReadable()
          if (!readable) {
            logDebug { "File $it is not readable" }
          }
          readable
        }
        .map(::FileInputStream)
    return SequenceInputStream(Collections.enumeration(readableFileInputStreams))
  }

  @JvmStatic fun File.deleteSilently(executor: Executor) = executor.execute {
    // A file that no longer exists counts as done; only a failed delete of an existing file is
    // logged.
    if (exists() && !delete()) {
      logDebug { String.format(Locale.US, "Failed to delete %s.", this) }
    }
  }

  /**
   * Each part nests under the previous result, so build(File("a"), "b", "c") gives a/b/c.
   */
  @JvmStatic fun build(baseFile: File, vararg parts: String): File =
    parts.fold(baseFile, ::File)

  @JvmStatic fun readableFileSizeFromBytes(sizeBytes: Long): String {
    if (sizeBytes <= 0) return "0"

    val units = arrayOf("B", "KB", "MB", "GB", "TB")
    // Counts base-1000 groups: 1,500,000 has log10 ≈ 6.18, divided by 3 gives 2, formatted as "1.5
    // MB"; 999 gives 0 and "999 B".
    val digitGroups = (log10(sizeBytes.toDouble()) / log10(1000.0)).toInt()
    val format = DecimalFormat("#,##0.#")

    return "${format.format(sizeBytes / 1000.0.pow(digitGroups.toDouble()))} ${units[digitGroups]}"
  }

  @Suppress("MagicNumber")
  @JvmStatic fun getFilePlusOverflow(
    baseFilePath: String,
    overflowFileCount: Int
  ): List<File> {
    // Overflow suffixes are two digits, so the count must be 0 to 99; otherwise
    // IllegalStateException is thrown.
    check(overflowFileCount in 0 until 100) {
      "Invalid overflowFileCount: $overflowFileCount"
    }

    val logFiles = mutableListOf<File>()
    // Highest suffix comes first and the base file last: count 2 with "app.log" gives app.log.02,
    // app.log.01, app.log.
    for (i in overflowFileCount downTo 1) {
      val overflowFilePath = String.format(Locale.US, "%s.%02d", baseFilePath, i)
      val logFile = File(overflowFilePath)
      if (logFile.isReadable()) {
        logFiles += logFile
      } else {
        logDebug { String.format(Locale.US, "File %s is not readable", logFile) }
      }
    }
    val file = File(baseFilePath)
    if (file.isReadable()) {
      logFiles += file
    } else {
      logDebug { "File at $file is not readable" }
    }
    return logFiles
  }

  /**
   * Spaces become hyphens and the listed characters are removed, so "my file?.txt" becomes
   * "my-file.txt".
   */
  @JvmStatic fun getSafeFilename(potentialFilename: String): String =
    potentialFilename.replace(' ', '-')
        .replace(UNSAFE_FILENAME_CHARACTERS_REGEX, "")

  private fun File.isReadable() = exists() && canRead()

  @JvmStatic fun File.getUriForFile(context: Context): Uri {
    logDebug { "package name is ${context.packageName}" }
    return FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", this)
  }

  /**
   * Logs [message] at debug priority with the "Files" tag to every installed logger that accepts it,
   * notifying the observer around the write.
   */
  private inline fun logDebug(message: () -> String) {
    val tag = "Files"
    val priority = LogPriority.DEBUG
    // Returning early when nothing is installed, or when no logger accepts DEBUG, skips building
    // the message.
    if (!LogcatLogger.isInstalled) return
    val loggers = LogcatLogger.loggers.filter { it.isLoggable(priority) }
    if (loggers.isNotEmpty()) {
      val observer: LogcatObserver? = LogcatLogger.observer
      observer?.beforeLog(priority, tag)
      val evaluatedMessage = message()
      for (logger in loggers) {
        logger.log(priority, tag, evaluatedMessage)
      }
      observer?.afterLog(priority, tag)
    }
  }

  private val UNSAFE_FILENAME_CHARACTERS_REGEX = "[#%&{}\\\\<>*?/!'\":@]".toRegex()
}
