/*
 * Pairs a client-chosen string key with the view-state SparseArray that Android views save, and
 * makes the pair Parcelable. writeToParcel writes the key and then the array, and CREATOR reads
 * them back in that same order. On API 33 and above it uses the typed readSparseArray; below that
 * it uses the deprecated untyped one. A null key or array read back throws.
 */
package com.squareup.workflow1.ui.navigation

import android.annotation.SuppressLint
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray

@SuppressLint("ParcelCreator")
public data class ViewStateFrame(
  /** A client supplied key that identifies this frame. */
  val key: String,
  /** The data written by Android View framework code. */
  val viewState: SparseArray<Parcelable>
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    // The write order here must match the read order in createFromParcel, or the key and array
    // would be read from the wrong bytes.
    parcel.writeString(key)
    @Suppress("UNCHECKED_CAST")
    parcel.writeSparseArray(viewState as SparseArray<Any>)
  }

  companion object CREATOR : Parcelable.Creator<ViewStateFrame> {
    override fun createFromParcel(parcel: Parcel): ViewStateFrame =
      ViewStateFrame(
        key = parcel.readString()!!,
        viewState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          // The class loader of ViewStateFrame is passed so that the Parcelable values inside the
          // array can be instantiated.
          parcel.readSparseArray(ViewStateFrame::class.java.classLoader, Parcelable::class.java)
        } else {
          @Suppress("DEPRECATION")
          parcel.readSparseArray<Parcelable>(ViewStateFrame::class.java.classLoader)
        }!!
      )

    override fun newArray(size: Int): Array<ViewStateFrame?> = arrayOfNulls(size)
  }
}
