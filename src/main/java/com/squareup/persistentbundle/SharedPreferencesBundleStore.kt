/*
 * Persists serialized Bundles for the Persistent Bundle API and logs timing breadcrumbs and
 * analytics events. Storage layout comes from BundleStoreHelper, whose preferences file this class
 * also writes directly. Construction wipes that file when the version code changes. add hands
 * encoding and writing to the file-thread executor and keeps at most three bundles, evicting the
 * oldest first.
 */
package com.squareup.persistentbundle

import android.app.Application
import android.content.SharedPreferences
import android.os.Bundle
import com.squareup.analytics.Analytics
import com.squareup.crash.Breadcrumb
import com.squareup.thread.FileThread
import com.squareup.util.Base64
import com.squareup.util.Clock
import com.squareup.util.PosSdkVersionCode
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import java.util.concurrent.Executor

/**
 * Provides both [Bundle]-storing and versioning logic to the Persistent Bundle API.
 *
 * The API itself is backed by [android.content.SharedPreferences].
 */
@SingleIn(AppScope::class)
@Inject
class SharedPreferencesBundleStore(
  application: Application,
  private val analytics: Analytics,
  @FileThread private val fileThreadExecutor: Executor,
  private val clock: Clock,
  @PosSdkVersionCode versionCode: Int
) : PersistentBundleStore {

  private val bundleStoreHelper = BundleStoreHelper(application, clock::elapsedRealtime)

  /**
   * Declared before the init block because checkForUpgrade reads it, and property initializers and
   * init blocks run in declaration order.
   */
  private val bundlePreferences = bundleStoreHelper.bundlePreferences

  init {
    checkForUpgrade(versionCode)
  }

  /**
   * Looks up bundle with [uuid], removes it from storage and returns it.
   */
  override fun getAndRemove(uuid: String): Bundle = bundleStoreHelper.getAndRemove(uuid)

  override fun contains(uuid: String): Boolean = bundlePreferences.contains(uuid)

  override fun add(uuid: String, serializedBundle: ByteArray) {
    val start = clock.elapsedRealtime
    Breadcrumb.drop("ON_SAVE - Saving ${serializedBundle.size} byte Bundle")
    // START is logged on the caller's thread; SERIALIZE and PERSIST are measured later from this
    // same start, so each reports total time since add was called.
    logTimingEvent(PersistentBundleTimingEvent.EventType.START, start, serializedBundle.size)

    /*
     * Encoding and writing the bundle happen on the file thread.
     */
    fileThreadExecutor.execute {
      val base64EncodedBundle: String
      try {
        // Catching OutOfMemoryError ends only this task, with nothing written and no SERIALIZE or
        // PERSIST event.
        base64EncodedBundle = Base64.encodeToString(serializedBundle, 0)
      } catch(oom: OutOfMemoryError) {
        /*
         * If the saved state is too big to encode, it is not persisted.
         */
        return@execute
      }
      logTimingEvent(PersistentBundleTimingEvent.EventType.SERIALIZE, start, serializedBundle.size)

      val editor: SharedPreferences.Editor = bundlePreferences.edit()
      val savedBundleIds = bundleStoreHelper.getOrderedBundleIds()

      // Make room for a new bundle if necessary
      while (savedBundleIds.size >= MAX_STORED_BUNDLE_COUNT) {
        Breadcrumb.drop("ON_SAVE - Persistent bundle was dropped")
        editor.remove(savedBundleIds.removeAt(0))
      }

      // Save the new bundle
      savedBundleIds.add(uuid)
      // The new entry, any evictions and the id list go in one synchronous commit on the file
      // thread, so PERSIST is logged after the write finishes.
      editor.putString(uuid, base64EncodedBundle)
          .putString(KEY_BUNDLE_IDS, bundleStoreHelper.getIdsString(savedBundleIds))
          .commit()
      logDurationAndMessage(
          clock::elapsedRealtime,
          "ON_SAVE",
          start,
          "Saved %d byte Bundle.",
          serializedBundle.size
      )
      logTimingEvent(PersistentBundleTimingEvent.EventType.PERSIST, start, serializedBundle.size)
    }
  }

  override fun remove(uuid: String) {
    bundleStoreHelper.remove(uuid)
  }

  override fun logBundleSize(bundleSizeInBytes: Long, savedToDisk: Boolean) {
    Breadcrumb.drop("ON_SAVE - Bundle was $bundleSizeInBytes bytes and was " +
        "${if (savedToDisk) "saved" else "not saved"} to disk.")
  }

  private fun checkForUpgrade(versionCode: Int) {
    val currentVersionCode = bundlePreferences.getInt(KEY_VERSION_CODE, 0)
    // With no recorded version getInt returns 0, so unless versionCode is 0 the first run also
    // clears; clear() is applied before the put in the same edit, so the new version code
    // survives.
    if (currentVersionCode != versionCode) {
      bundlePreferences.edit().clear().putInt(KEY_VERSION_CODE, versionCode).apply()
    }
  }

  private fun logTimingEvent(type: PersistentBundleTimingEvent.EventType, startTime: Long, bundleSize: Int) {
    val elapsedTime = clock.elapsedRealtime - startTime
    analytics.logEvent(PersistentBundleTimingEvent(type, elapsedTime, bundleSize))
  }

  companion object {
    internal const val KEY_BUNDLE_IDS = "bundle-ids"
    private const val KEY_VERSION_CODE = "version-code"
    private const val MAX_STORED_BUNDLE_COUNT = 3
  }
}
