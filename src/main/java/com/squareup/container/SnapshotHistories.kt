/*
 * Converts between a workflow Snapshot and a History by treating the snapshot bytes as a
 * marshalled Android Parcel that holds one Parcelable.
 */
package com.squareup.container

import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Parcel
import android.os.Parcelable
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.ui.toSnapshot
import okio.Buffer
import shadow.flow.History

/**
 * An empty snapshot maps to null, which matches the empty snapshot that toScrubbedSnapshot writes
 * when no parcelable is left.
 */
fun Snapshot.toHistory(): History? {
  fun Snapshot.toParcelable(): Parcelable? {
    bytes.let { byteString ->
      return if (byteString.size > 0) {
        val buffer = byteString.let { bytes ->
          Buffer().write(bytes).readByteString()
        }
        return Parcel.obtain().run {
          val bytes = buffer.toByteArray()
          // unmarshall leaves the data position at the end of the bytes. Resetting it to 0 is
          // needed before readParcelable can read from the start.
          unmarshall(bytes, 0, bytes.size)
          setDataPosition(0)
          // API 33 and above use the typed readParcelable overload, and older levels use the
          // deprecated untyped one.
          if (SDK_INT >= TIRAMISU) {
            @Suppress("UNCHECKED_CAST")
            readParcelable(Snapshot::class.java.classLoader, Parcelable::class.java)!!
          } else {
            @Suppress("DEPRECATION")
            readParcelable(Snapshot::class.java.classLoader)!!
          }.also {
            // The parcel is recycled only after a successful read. If the read returns null, the
            // !! throws first and recycle is skipped.
            recycle()
          }
        }
      } else {
        null
      }
    }
  }

  val parcelable = this.toParcelable()

  return if (parcelable != null) {
    History.from(parcelable, PassthroughParcer())
  } else {
    null
  }
}

/**
 * If scrubbing, the parcelable lookup or the conversion yields null, nothing is written, so the
 * result is an empty snapshot.
 */
fun History.toScrubbedSnapshot(): Snapshot = Snapshot.write {
  this.scrubbed()
    ?.getParcelable(PassthroughParcer())
    ?.let(Parcelable::toSnapshot)
    ?.let { snapshot -> it.write(snapshot.bytes) }
}
