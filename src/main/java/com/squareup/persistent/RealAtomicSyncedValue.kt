package com.squareup.persistent

import com.google.gson.Gson
import java.io.File

/**
 * A cache of an object, populated from the last observed value on disk.
 */
class RealAtomicSyncedValue<T>(
  file: File,
  private val gson: Gson,
  private val type: Class<T>
) : AtomicSyncedValue<T> {

  private val syncedString = SyncedString(file)

  // These fields are guarded by lock on this.
  private var hotCache = false
  private var value: T? = null

  /**
   * Disk is written before the cache, so a throwing write leaves the cache unchanged.
   */
  @Synchronized override fun set(value: T) {
    syncedString.set(gson.toJson(value))
    this.value = value
    hotCache = true
  }

  @Synchronized override fun get(): T? {
    // hotCache separates "loaded null" from "never loaded", so a null result is not re-read from
    // disk.
    if (hotCache) {
      return value
    }

    val json = syncedString.get()
    val value = gson.fromJson<T>(json, type)
    this.value = value
    hotCache = true
    return value
  }
}
