/*
 * Stores one string per file by writing its UTF-8 bytes to a temporary file beside the target and
 * renaming it over the target. Only the first line is read back. A missing or empty file reads as
 * an empty string, and set(null) writes zero bytes, so both come back as empty.
 */
package com.squareup.persistent

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader

/**
 * Supports synchronous read/write to a file.
 * Intended to persist small values like a timestamp; only the first line is read back.
 */
class SyncedString(private val file: File) {

  fun set(value: String?) {
    val bytes: ByteArray = value?.toByteArray(Charsets.UTF_8) ?: ByteArray(0)
    writeBytes(bytes)
  }

  fun get(): String {
    if (!file.exists() || file.length() <= 0) {
      return ""
    }

    return try {
      BufferedReader(InputStreamReader(FileInputStream(file), Charsets.UTF_8), 128).use { reader ->
        reader.readLine()
      }
    } catch (e: IOException) {
      throw IllegalStateException(e)
    }
  }

  private fun writeBytes(bytes: ByteArray) {
    var tmp: File? = null
    try {
      // Keeping the temporary file in the same directory keeps renameTo on one filesystem.
      tmp = File.createTempFile(file.name, "NEW", file.parentFile)
      tmp.deleteOnExit()
      FileOutputStream(tmp).use { it.apply {
        write(bytes)
        // This forces the bytes to storage before the rename, without forcing metadata.
        channel.force(false)

        if (!tmp.renameTo(file)) {
          throw IllegalStateException("Failed to rename $tmp to $file.")
        }

      } }
    } catch (e: IOException) {
      val hadTmp = tmp != null
      val rm = tmp?.delete() == true
      throw IllegalStateException("Error writing: had tmp? $hadTmp removed tmp? $rm", e)
    }
  }
}
