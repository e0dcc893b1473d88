package com.squareup.persistentbundle

import android.os.Bundle
import android.os.Parcel

/** The key under which an activity's saved state holds its [PersistentBundleHolder]. */
const val KEY_PERSISTENT_BUNDLE: String = "com.squareup.persistentbundle.PersistentBundleHolder"

/** Keeps saved-state bundles that are too big for the system, by id, until they are read back. */
interface PersistentBundleStore {
  /** The bundle stored as [uuid], removed from the store. */
  fun getAndRemove(uuid: String): Bundle

  fun contains(uuid: String): Boolean

  fun add(uuid: String, serializedBundle: ByteArray)

  fun remove(uuid: String)

  fun logBundleSize(bundleSizeInBytes: Long, savedToDisk: Boolean)
}

/** A persistent bundle that was to be restored was not in the store. */
class PersistentBundleNotFoundException : RuntimeException("Persistent bundle not found in the store")

/** Turns a [Bundle] into bytes and back, through a [Parcel]. */
object PersistentBundleUtil {
  @JvmStatic
  fun serializeBundle(bundle: Bundle): ByteArray {
    val parcel = Parcel.obtain()
    try {
      parcel.writeBundle(bundle)
      return parcel.marshall()
    } finally {
      parcel.recycle()
    }
  }

  @JvmStatic
  fun deserializeBundle(bytes: ByteArray): Bundle {
    val parcel = Parcel.obtain()
    try {
      parcel.unmarshall(bytes, 0, bytes.size)
      parcel.setDataPosition(0)
      return parcel.readBundle(PersistentBundleUtil::class.java.classLoader) ?: Bundle()
    } finally {
      parcel.recycle()
    }
  }
}
