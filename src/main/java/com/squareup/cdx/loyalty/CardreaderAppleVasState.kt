package com.squareup.cdx.loyalty

import com.squareup.cardreaders.Cardreader

/** The state of an Apple VAS exchange on one reader. */
sealed class CardreaderAppleVasState {
  /** Not started yet; [reader] is null until the reader is connected. */
  data class WaitingToStart(val reader: Cardreader.Connected.ConnectedSmart?) :
    CardreaderAppleVasState()

  /** The reader waits for the buyer's phone. */
  data class Started(val reader: Cardreader.Connected.ConnectedSmart) : CardreaderAppleVasState()

  /** A cancel was sent; waiting for the reader to confirm it. */
  data class Cancelling(val reader: Cardreader.Connected.ConnectedSmart) : CardreaderAppleVasState()
}
