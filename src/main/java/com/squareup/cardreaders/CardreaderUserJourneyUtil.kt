package com.squareup.cardreaders

import com.squareup.checkoutflow.userjourney.CheckoutFlowUserJourney
import com.squareup.checkoutflow.userjourney.ReaderSignal
import dev.zacsweers.metro.Inject

/** Records the reader's part in the checkout's user journey. */
@Inject
class CardreaderUserJourneyUtil(private val checkoutFlowUserJourney: CheckoutFlowUserJourney) {
  /** A reader interaction couldn't start because no reader was connected. */
  fun readerNotConnectedFrustration() {
    checkoutFlowUserJourney.addSignal(ReaderSignal.ReaderNotConnected)
  }
}
