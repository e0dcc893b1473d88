/*
 * Keeps serialized Bundles as Base64 strings in a private SharedPreferences file, each keyed by
 * its uuid, plus a semicolon-joined list of stored uuids in save order under
 * SharedPreferencesBundleStore.KEY_BUNDLE_IDS. getAndRemove decodes one entry and then calls
 * remove, which deletes the entry and rewrites the id list in one edit so the two stay in step.
 */
package com.squareup.persistentbundle

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import com.squareup.crash.Breadcrumb
import com.squareup.metron.events.ErrorEvent
import com.squareup.metron.logger.Metron
import com.squareup.owners.Team
import com.squareup.util.Base64

internal class BundleStoreHelper(
  private val application: Application,
  private val elapsedRealtime: () -> Long,
) {
  /**
   * Opened on first use, so constructing the helper touches no storage;
   * SharedPreferencesBundleStore reads and writes this same instance.
   */
  val bundlePreferences: SharedPreferences by lazy {
    application.getSharedPreferences("persistent-bundles", Context.MODE_PRIVATE)
  }

  /**
   * Looks up bundle with [uuid], removes it from storage and returns it.
   */
  fun getAndRemove(uuid: String): Bundle {
    val start = elapsedRealtime()
    val base64EncodedBundle: String? = bundlePreferences.getString(uuid, null)
    // A missing entry is logged as an error and answered with an empty Bundle instead of an
    // exception, so the caller still gets a Bundle.
    if (base64EncodedBundle == null) {
      Breadcrumb.drop("CREATE - Persistent Bundle was lost, return empty Bundle.")
      val cause = PersistentBundleNotFoundException()
      Metron.log(
        ErrorEvent.GeneralError(cause.message.orEmpty(), cause, emptyMap(), Team.FOUNDATION)
      )
      return Bundle()
    }

    val serializedBundleBytes: ByteArray = Base64.decode(base64EncodedBundle, 0)
    val bundle = PersistentBundleUtil.deserializeBundle(serializedBundleBytes)
    remove(uuid)
    logDurationAndMessage(
      elapsedRealtime,
      "RESUME",
      start,
      "Retrieved %d byte Bundle.",
      serializedBundleBytes.size
    )
    return bundle
  }

  fun remove(uuid: String) {
    // An id that is not stored is ignored, and the id list is left unwritten.
    if (bundlePreferences.contains(uuid)) {
      val orderedBundleIds = getOrderedBundleIds()
      orderedBundleIds.remove(uuid)
      bundlePreferences.edit().remove(uuid)
          .putString(SharedPreferencesBundleStore.KEY_BUNDLE_IDS, getIdsString(orderedBundleIds))
          .apply()
    }
  }

  /**
   * This gives us a list of recently saved bundle ids, ordered from oldest saved to most recent.
   */
  fun getOrderedBundleIds(): MutableList<String> =
    bundlePreferences.getString(SharedPreferencesBundleStore.KEY_BUNDLE_IDS, "")
        .let { idsList ->
          val listItems = arrayListOf<String>()
          // A blank string means no ids, and splitting it would yield one empty id; for example
          // "a;b" gives [a, b] and "" gives [].
          if (!idsList.isNullOrBlank()) {
            listItems.addAll(idsList.split(";"))
          }
          listItems
        }

  fun getIdsString(bundleIds: List<String>) = bundleIds.joinToString(";")
}
