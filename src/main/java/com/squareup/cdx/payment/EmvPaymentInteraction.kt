package com.squareup.cdx.payment

import com.squareup.cardreaders.Cardreader
import io.reactivex.Observable

/** A running EMV payment on a reader: its events, and the actions the POS sends it. */
interface EmvPaymentInteraction {
  val events: Observable<PaymentInteractionEvent>

  /** The reader that runs the payment, once one was chosen. */
  val activeReader: Cardreader?

  fun sendAction(action: EmvPaymentInteractionAction)
}
