package com.squareup.core.location

import android.location.Location
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.squareup.gson.SimpleGson
import com.squareup.persistent.Persistent
import com.squareup.persistent.PersistentFactory
import com.squareup.thread.FileThread
import com.squareup.util.Data
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import java.io.File
import java.util.concurrent.Executor
import logcat.LogPriority
import logcat.logcat

/**
 * Store of the latest best location. This stores the location in a local
 * file and when a new value is set, it writes to both file and its internal in-memory field.
 *
 * The first call to [get] reads the cached location from the file in the
 * current thread, which will block the thread until `delegate.getSynchronous()` returns. When the cached
 * value is retrieved for the first time, `delegate.getSynchronous()` will not be called again.
 *
 * Calling [set] will keep the new value in memory for faster access, and write the value to the
 * file in a separate thread (whatever thread `fileThreadExecutor` provides).
 */
@SingleIn(AppScope::class)
class LatestLocationStore(
  private val gson: Gson,
  private val delegate: Persistent<String?>,
  private val fileThreadExecutor: Executor,
) {
  private var initialCachedLocation: Location? = null
  private var isInitialCachedLocationLoaded = false
  private var latestLocation: Location? = null

  @Inject constructor(
    @SimpleGson gson: Gson,
    @Data dataDirectory: File,
    persistentFactory: PersistentFactory,
    @FileThread fileThreadExecutor: Executor,
  ) : this(
    gson,
    persistentFactory.getStringFile(File(dataDirectory, "last-best-location")),
    fileThreadExecutor
  )

  /**
   * Returns the latest location. This value comes from the last call to [set] during the
   * lifetime of this `LatestLocationStore`, or if that was never called, then it will
   * return the value cached in the file.
   */
  @Synchronized fun get(): Location? {
    if (!isInitialCachedLocationLoaded) {
      val locationString = delegate.getSynchronous()
      initialCachedLocation = locationFromString(locationString)
      isInitialCachedLocationLoaded = true
    }
    return latestLocation ?: initialCachedLocation
  }

  @Synchronized
  fun set(value: Location?) {
    // A null value counts as time 0, so set(null) never replaces anything. Equal times are ignored
    // too: only a strictly newer time wins.
    val newLocationTime = value?.time ?: 0
    // Reading through get() loads the file value first, so a new location must also be newer than
    // the one cached on disk. The lock is reentrant, so this nested call does not deadlock.
    val previousLocationTime = get()?.time ?: 0
    if (newLocationTime > previousLocationTime) {
      latestLocation = value

      // The write runs after set() returns, so for a while the file can lag behind memory.
      fileThreadExecutor.execute {
        delegate.setSynchronous(locationToString(value))
      }
    }
  }

  /** Clears the last location, both in memory and in the file. */
  @Synchronized fun clear() {
    latestLocation = null
    initialCachedLocation = null
    // Marking the file as loaded keeps a later get() from reading the file before the queued null
    // write lands, which would bring the cleared location back.
    isInitialCachedLocationLoaded = true

    fileThreadExecutor.execute {
      delegate.setSynchronous(null)
    }
  }

  private fun locationToString(location: Location?): String? {
    return location?.let { gson.toJson(toLocationStruct(it)) }
  }

  private fun locationFromString(locationString: String?): Location? {
    if (locationString == null) return null
    return try {
      val struct = gson.fromJson(locationString, LocationStruct::class.java)
      toLocation(struct)
    } catch (e: JsonSyntaxException) {
      logcat("LatestLocationStore", LogPriority.DEBUG) { "Ignoring incompatible JSON: $locationString" }
      null
    }
  }

  /**
   * Only these five fields survive the round trip through the file.
   */
  private fun toLocation(struct: LocationStruct): Location {
    return Location(struct.provider).also {
      it.accuracy = struct.accuracy
      it.latitude = struct.latitude
      it.longitude = struct.longitude
      it.time = struct.time
    }
  }

  private fun toLocationStruct(location: Location): LocationStruct {
    return LocationStruct(
      latitude = location.latitude,
      longitude = location.longitude,
      accuracy = location.accuracy,
      provider = location.provider,
      time = location.time
    )
  }

  // Serialized form of a Location, stored as JSON in the file.
  private data class LocationStruct(
    val latitude: Double,
    val longitude: Double,
    val accuracy: Float,
    val provider: String?,
    val time: Long
  )
}
