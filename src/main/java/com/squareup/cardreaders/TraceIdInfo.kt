/*
 * Carries three optional trace identifiers in an Android Parcelable, so they can be written to and
 * rebuilt from a Parcel; writeToParcel and CREATOR must agree on field order.
 */
package com.squareup.cardreaders

import android.os.Parcel
import android.os.Parcelable

data class TraceIdInfo(
  val connectionCounter: String? = null,
  val connectionSession: String? = null,
  val checkout: String? = null
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    // The three strings are written in a fixed order; createFromParcel reads them back in that
    // same order, so reordering only one side would swap values silently.
    dest.writeString(connectionCounter)
    dest.writeString(connectionSession)
    dest.writeString(checkout)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<TraceIdInfo> = object : Parcelable.Creator<TraceIdInfo> {
      override fun createFromParcel(parcel: Parcel): TraceIdInfo {
        return TraceIdInfo(
          connectionCounter = parcel.readString(),
          connectionSession = parcel.readString(),
          checkout = parcel.readString()
        )
      }

      override fun newArray(size: Int): Array<TraceIdInfo?> = arrayOfNulls(size)
    }
  }
}
