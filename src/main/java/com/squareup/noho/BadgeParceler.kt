/*
 * Stores a Badge for Parcelize as workflow snapshot bytes. The text is written with a length
 * prefix and the type by ordinal, and the parcel then receives the byte count followed by the
 * bytes. create reads the count first so it can allocate an exact array, then decodes the fields
 * from a buffer in the same order.
 */
package com.squareup.noho

import android.os.Parcel
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.readEnumByOrdinal
import com.squareup.workflow1.readUtf8WithLength
import com.squareup.workflow1.writeEnumByOrdinal
import com.squareup.workflow1.writeUtf8WithLength
import okio.Buffer
import okio.ByteString.Companion.toByteString
import kotlinx.parcelize.Parceler

/**
 * Parcels a [Badge] as length-prefixed snapshot bytes.
 */
internal object BadgeParceler : Parceler<Badge> {
  override fun Badge.write(
    parcel: Parcel,
    flags: Int
  ) {
    val badgeBytes = Snapshot.write {
      it.writeUtf8WithLength(text)
      // Because the ordinal is stored, reordering Type's constants changes what saved bytes decode
      // to.
      it.writeEnumByOrdinal(type)
    }
      .bytes
      .toByteArray()

    parcel.writeInt(badgeBytes.size)
    parcel.writeByteArray(badgeBytes)
  }

  override fun create(parcel: Parcel): Badge {
    val size = parcel.readInt()
    val snapshotBytes = ByteArray(size)
    parcel.readByteArray(snapshotBytes)
    return Buffer()
      .write(snapshotBytes.toByteString())
      .run {
        Badge(
          text = readUtf8WithLength(),
          type = readEnumByOrdinal()
        )
      }
  }
}
