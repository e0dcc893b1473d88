/*
 * Sends one DisableDipSlot message through the reader's messenger; run requires a
 * SmartReaderInitialized state, or the cast throws ClassCastException.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.PaymentFeatureMessage

internal class DisableDipSlotAction(
  private val renderState: ReaderState,
) {
  fun run() {
    (renderState as ReaderState.ReaderInitialized.SmartReaderInitialized)
      .readerMessenger
      .send(PaymentFeatureMessage.DisableDipSlot)
  }
}
