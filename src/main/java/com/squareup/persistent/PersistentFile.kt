/*
 * Keeps a value of type T cached in memory and persisted to a file, with subclasses supplying the
 * byte format through read and write. The synchronous calls do the file work on the calling
 * thread, while set and get hand it to the file-thread executor and report to an optional
 * callback. The value field is the shared cache: set fills it before writing, get answers from it
 * without disk access when it is non-null, and a failed asynchronous write clears it. Callbacks go
 * through the main-thread executor only when the asynchronous call came from the main looper's
 * thread.
 */
package com.squareup.persistent

import android.os.Looper
import android.util.AtomicFile
import com.squareup.util.Files
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.Executor
import logcat.LogPriority
import logcat.logcat

/**
 * Reads a file in a background thread, and fires listeners on the main thread.
 *
 * If the file is not found, the current value at the time [loadFromFile] is called is
 * maintained.
 */
abstract class PersistentFile<T> protected constructor(
  protected val file: File,
  private val fileThreadExecutor: Executor,
  private val mainThreadExecutor: Executor
) : Persistent<T> {

  init {
    // Runs mkdirsSafe on the parent directory once, at construction, when the file has one.
    file.parentFile?.let { with(Files) { it.mkdirsSafe() } }
  }

  /**
   * Reads data from `inputStream`. Not responsible for closing the stream.
   */
  @Throws(IOException::class)
  protected abstract fun read(inputStream: InputStream): T

  /**
   * Writes data to `outputStream`. Not responsible for closing or flushing the stream.
   */
  @Throws(IOException::class)
  protected abstract fun write(
    value: T?,
    outputStream: OutputStream
  )

  /**
   * Null means nothing is cached, so reads go to disk. The caller's thread and the file thread
   * both write this field without a lock.
   */
  protected var value: T? = null

  private val isOnMainThread: Boolean
    get() = Thread.currentThread() == Looper.getMainLooper().thread

  override fun setSynchronous(value: T?) {
    setSynchronous(value, true)
  }

  override fun setSynchronous(
    value: T?,
    sync: Boolean
  ) {
    try {
      val atomicFile = AtomicFile(this.file)
      // AtomicFile writes to a separate file and swaps it in only at finishWrite, so a failed
      // write leaves the old contents readable.
      val fos = atomicFile.startWrite()
      try {
        write(value, fos)
        // With sync set, the stream is flushed and its descriptor fsynced before finishWrite. The
        // one-argument overload, which set uses, always passes true.
        if (sync) {
          fos.flush()
          val fd = fos.fd
          fd.sync()
        }
      } catch (e: IOException) {
        atomicFile.failWrite(fos)
        throw e
      }
      atomicFile.finishWrite(fos)
      // The cache changes only after finishWrite has returned.
      this.value = value
    } catch (ex: IOException) {
      throw IllegalStateException("Problem writing value to PersistentFile: $value", ex)
    }
  }

  override fun getSynchronous(): T? {
    var value = this.value

    // If the file is missing, loadFromFile returns null and the cache stays null, so every later
    // call reads the disk again.
    if (value == null) {
      try {
        value = loadFromFile()
        this.value = value
      } catch (e: IOException) {
        throw IllegalStateException("Problem reading PersistentFile", e)
      }
    }

    return value
  }

  private fun loadFromFile(): T? {
    if (!file.exists()) {
      // No file, maintain current value.
      return null
    }
    // The stream is closed here because read does not close it.
    return BufferedInputStream(FileInputStream(file), 128).use {
      read(it)
    }
  }

  override operator fun set(value: T?, callback: AsyncCallback<T?>?) {
    this.value = value

    // This is captured on the caller's thread, because inside the task it would always see the
    // file thread.
    val callBackOnMainThread = isOnMainThread

    fileThreadExecutor.execute {
      val error: IllegalStateException
      try {
        setSynchronous(value)
        callBackWithSuccess(callback, callBackOnMainThread, value)
        return@execute
      } catch (e: IllegalStateException) {
        error = e
      }

      // error occurred
      this.value = null
      // On failure, the cache is cleared and the file removed. The exception is thrown inside the
      // executor task, and the callback gets neither onSuccess nor onError.
      if (file.exists() && !file.delete()) {
        logcat(LogPriority.DEBUG) { "Failed to delete $file" }
      }
      throw IllegalStateException("Unable to write $value to $file", error)
    }
  }

  override operator fun get(listener: AsyncCallback<T?>) {
    val value = value

    // Callback with cached value.
    if (value != null) {
      // A cache hit calls back at once on the caller's thread, even when the caller is the main
      // thread.
      callBackWithSuccess(listener, false, value)
      return
    }

    val callBackOnMainThread = isOnMainThread
    fileThreadExecutor.execute {
      try {
        // This is rechecked because set may have filled the cache after the check on the caller's
        // thread.
        if (this.value == null) {
          this.value = loadFromFile()
        } else {
          logcat(LogPriority.DEBUG) {
            "Somebody set a value before our loadFromFile returned." +
                " Use their value instead of the one from the file ($file)."
          }
        }
        callBackWithSuccess(listener, callBackOnMainThread, this.value)
      } catch (e: IOException) {
        // An IOException escapes the task. An IllegalStateException from read or from a direct
        // onSuccess call goes to onError instead.
        throw IllegalStateException("Unable to read value", e)
      } catch (e: IllegalStateException) {
        callBackWithError(listener, callBackOnMainThread, e)
      }
    }
  }

  private fun callBackWithSuccess(
    callback: AsyncCallback<T?>?,
    postOnMainThread: Boolean,
    value: T?
  ) {
    if (callback == null) return

    // If the callback is not posted, it runs on the current thread, which is the file thread
    // inside set's and get's tasks.
    if (postOnMainThread) {
      mainThreadExecutor.execute { callback.onSuccess(value) }
    } else {
      callback.onSuccess(value)
    }
  }

  private fun callBackWithError(
    callback: AsyncCallback<*>?,
    postOnMainThread: Boolean,
    e: Throwable
  ) {
    if (callback == null) return

    if (postOnMainThread) {
      mainThreadExecutor.execute { callback.onError(e) }
    } else {
      callback.onError(e)
    }
  }
}
