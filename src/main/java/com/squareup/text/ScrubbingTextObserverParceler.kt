/*
 * Parcels only the observer's text, so a restored observer has no watcher until observe is called
 * again.
 */
package com.squareup.text

import android.os.Parcel
import kotlinx.parcelize.Parceler

object ScrubbingTextObserverParceler : Parceler<ScrubbingTextObserver> {

  override fun create(parcel: Parcel): ScrubbingTextObserver =
    ScrubbingTextObserver(parcel.readString().orEmpty())

  override fun ScrubbingTextObserver.write(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.writeString(textValue)
  }
}
