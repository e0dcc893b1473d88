/*
 * Defines the reader management contract: listing and looking up readers, exposing reader and Tap
 * to Pay settings, forgetting, blinking or reconnecting a reader, and reporting changes and
 * pairing outcomes through callbacks.
 */
package com.squareup.sdk.mobilepayments.cardreader

import com.squareup.sdk.mobilepayments.core.Callback
import com.squareup.sdk.mobilepayments.core.CallbackReference
import com.squareup.sdk.mobilepayments.core.Result

interface ReaderManager {

  val readers: List<ReaderInfo>

  val readerSettings: ReaderSettings

  val tapToPaySettings: TapToPaySettings

  val isPairingInProgress: Boolean

  fun forget(reader: ReaderInfo)

  fun blink(reader: ReaderInfo)

  fun retryConnection(reader: ReaderInfo): RetryConnectionResult

  fun getReader(id: String): ReaderInfo?

  fun setReaderChangedCallback(callback: Callback<ReaderChangedEvent>): CallbackReference

  fun pairReader(callback: Callback<Result<Boolean, PairingErrorCode>>): PairingHandle

  companion object {
    /**
     * 60000 milliseconds, that is 60 seconds.
     */
    const val PAIRING_TIMEOUT_MILLIS = 60000
  }
}
