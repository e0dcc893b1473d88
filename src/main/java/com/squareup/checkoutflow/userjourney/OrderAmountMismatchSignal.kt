/*
 * A singleton FRICTION Signal reported under the name order_amount_mismatch.
 */
package com.squareup.checkoutflow.userjourney

data object OrderAmountMismatchSignal : Signal {

  override val type: Signal.Type = Signal.Type.FRICTION
  override val signalName: String = "order_amount_mismatch"
}
