package com.squareup.cdx.cardreaderpayments.nfc

import com.squareup.cardreaders.Cardreader

/** The state of an NFC payload read or send on one reader. */
sealed class CardreaderNfcPayloadState {
  /** Not started yet; [reader] is null until the reader is connected. */
  data class WaitingToStart(val reader: Cardreader.Connected.ConnectedSmart?) :
    CardreaderNfcPayloadState()

  /** The reader waits for the card or phone and exchanges the payload. */
  data class Started(val reader: Cardreader.Connected.ConnectedSmart) : CardreaderNfcPayloadState()

  /** A cancel was sent; waiting for the reader to confirm it. */
  data class Cancelling(val reader: Cardreader.Connected.ConnectedSmart) : CardreaderNfcPayloadState()
}
