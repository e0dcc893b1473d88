package com.squareup.cdx.cardreaderpayments.hce

import com.squareup.cardreaders.Cardreader

/** The state of an HCE session on one reader. */
sealed class CardreaderHceState {
  /** The session isn't started yet; [reader] is null until the reader is connected. */
  data class WaitingToStart(val reader: Cardreader.Connected.ConnectedSmart?) : CardreaderHceState()

  /** The reader emulates the card. */
  data class Started(val reader: Cardreader.Connected.ConnectedSmart) : CardreaderHceState()

  /** A cancel was sent; waiting for the reader to confirm it. */
  data class Cancelling(val reader: Cardreader.Connected.ConnectedSmart) : CardreaderHceState()
}
