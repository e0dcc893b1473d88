/*
 * Undoes the saver's packing: takes the PersistentBundleHolder from the incoming state, gets the
 * saved contents from the holder or, if it has none, from disk, merges them back and drops the
 * holder key.
 */
package com.squareup.persistentbundle

import android.app.Application
import android.os.Build
import android.os.Bundle
import android.os.SystemClock

/**
 * Makes the Bundle easily restorable from a persistent bundle.
 */
class PersistentBundleRestorer(
  private val application: Application
) {

  private val bundleStoreHelper: BundleStoreHelper by lazy {
    BundleStoreHelper(application) { SystemClock.elapsedRealtime() }
  }

  fun restoreFromPersistentBundle(savedInstanceState: Bundle) {
    // The typed getParcelable overload exists only from API 33, so older releases use the
    // deprecated untyped one.
    val holder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      savedInstanceState.getParcelable<PersistentBundleHolder>(
        KEY_PERSISTENT_BUNDLE,
        PersistentBundleHolder::class.java
      )
    } else {
      @Suppress("DEPRECATION")
      savedInstanceState.getParcelable<PersistentBundleHolder>(KEY_PERSISTENT_BUNDLE)
    }

    holder?.also {
      val persistentBundle = it.savedState
      val serializedBundle = if (persistentBundle == null) {
        getAndRemove(it.uuid)
      } else {
        /* Delete the persistent outState from disk. */
        bundleStoreHelper.remove(it.uuid)
        persistentBundle
      }

      serializedBundle?.also { restorableBundle ->
        savedInstanceState.putAll(restorableBundle)
      }
    }

    savedInstanceState.remove(KEY_PERSISTENT_BUNDLE)
  }

  private fun getAndRemove(uuid: String): Bundle = bundleStoreHelper.getAndRemove(uuid)
}
