package com.squareup.ui.market.core.text.state

import android.os.Parcel
import android.os.Parcelable

/**
 * Class that holds data regarding a Market Text Field regarding it's state transition lifecycle,
 * contents and selection range.
 */
data class MarketFieldState(
  val token: AsyncGuard.BaseToken = AsyncGuard.Token(),
  val text: String,
  val start: Int = 0,
  val end: Int = text.length
) : Parcelable {

  // Only whether the token was an IgnoreToken survives parceling; other tokens are recreated fresh.
  constructor(parcel: Parcel) : this(
    if (parcel.readInt() == 1) AsyncGuard.IgnoreToken else AsyncGuard.Token(),
    parcel.readString()!!,
    parcel.readInt(),
    parcel.readInt()
  )

  /**
   * The write order must match the Parcel constructor: flag, text, start, end.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    // A restored Token has a new entity, so any guard sees it as another entity and accepts its
    // update.
    dest.writeInt(if (token is AsyncGuard.IgnoreToken) 1 else 0)
    dest.writeString(text)
    dest.writeInt(start)
    dest.writeInt(end)
  }

  override fun describeContents(): Int = 0

  /**
   * The companion is named CREATOR because Android looks up a static field of that name.
   */
  companion object CREATOR : Parcelable.Creator<MarketFieldState> {
    override fun createFromParcel(parcel: Parcel): MarketFieldState = MarketFieldState(parcel)

    override fun newArray(size: Int): Array<MarketFieldState?> = arrayOfNulls(size)
  }
}
