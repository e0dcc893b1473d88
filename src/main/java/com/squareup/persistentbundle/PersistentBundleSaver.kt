package com.squareup.persistentbundle

import android.os.Bundle
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import java.util.UUID

/**
 * Makes the Bundle easily save to a persistent bundle.
 */
@SingleIn(AppScope::class)
@Inject
class PersistentBundleSaver(
  private val persistentBundleStore: SharedPreferencesBundleStore
) {

  /**
   * Replaces everything in outState with one holder under KEY_PERSISTENT_BUNDLE.
   */
  fun saveToPersistentBundle(outState: Bundle) {
    /*
     * Create a new, unique identifier for each save.
     */
    val uuid = UUID.randomUUID().toString()

    /*
     * Copy the current contents of outState into a new Bundle that the holder carries.
     */
    val synthesizedBundle = Bundle().apply { putAll(outState) }

    val holder = PersistentBundleHolder(uuid, synthesizedBundle, persistentBundleStore)

    // The copy above must happen before this clear, or the holder would carry an empty Bundle.
    outState.clear()
    outState.putParcelable(KEY_PERSISTENT_BUNDLE, holder)
  }
}
