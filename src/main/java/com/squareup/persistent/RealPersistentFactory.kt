/*
 * Makes string values kept one per file, as UTF-8 text: reads and writes run on the file-thread
 * executor, and callbacks are posted to the main looper.
 */
package com.squareup.persistent

import android.os.Handler
import android.os.Looper
import com.squareup.thread.FileThread
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.Executor

/** Keeps each value in its own file: read and written on the file thread, callbacks on the main thread. */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
@Inject
class RealPersistentFactory(
  @FileThread private val fileThreadExecutor: Executor,
) : PersistentFactory {
  private val mainThread = Handler(Looper.getMainLooper())

  override fun getStringFile(file: File): Persistent<String?> =
    object : PersistentFile<String?>(file, fileThreadExecutor, { mainThread.post(it) }) {
      // Reads to the end of the stream, so an empty stream gives an empty string, not null.
      override fun read(inputStream: InputStream): String? = inputStream.readBytes().toString(Charsets.UTF_8)

      override fun write(value: String?, outputStream: OutputStream) {
        // A null value writes no bytes.
        value?.let { outputStream.write(it.toByteArray(Charsets.UTF_8)) }
      }
    }
}
