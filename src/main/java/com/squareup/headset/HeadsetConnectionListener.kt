package com.squareup.headset

import io.reactivex.Observable

/** What is plugged into the headset jack, as it changes. */
interface HeadsetConnectionListener {
  /** The current state at once, then each change. */
  fun onHeadsetStateChanged(): Observable<HeadsetConnectionState>
}

/**
 * What is plugged into the headset jack: anything ([isHeadsetConnected]), a magstripe reader
 * ([isReaderConnected]), and whether that reader is an R4-2 ([isR42ReaderConnected]).
 */
data class HeadsetConnectionState(
  val isHeadsetConnected: Boolean,
  val isReaderConnected: Boolean,
  val isR42ReaderConnected: Boolean
)
