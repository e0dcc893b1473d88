package com.squareup.checkoutflow.userjourney

/** The user journey of the checkout under way, which collects what slowed it down or failed it. */
interface CheckoutFlowUserJourney {
  fun addSignal(signal: Signal)
}
