/*
 * Maps the request of an EMV-payment render state to the matching PaymentState and stores it in
 * v2PaymentState.
 */
package com.squareup.cdx.cardreaderpayments

import com.squareup.cdx.payment.EmvPaymentInteractionRequest
import com.squareup.cdx.payment.PaymentState

/**
 * Mirrors the current EMV payment request into the v2 payment state.
 */
internal fun InteractionWorkflow.setEmvPaymentState(renderState: InteractionState) {
  // renderState must be an InteractionState.Busy.InEmvPayment or the cast throws
  // ClassCastException; as an expression, the when must cover every request case.
  v2PaymentState.setPaymentState(
      when ((renderState as InteractionState.Busy.InEmvPayment).interaction.request) {
        // Payment and PIN-only requests are carried into their states; the other two map to fixed
        // values.
        EmvPaymentInteractionRequest.NameOffDipInteraction -> PaymentState.InTransaction.NameOffDip
        is EmvPaymentInteractionRequest.PaymentInteraction -> PaymentState.InTransaction.Emv.EmvPayment((renderState as InteractionState.Busy.InEmvPayment).interaction.request as EmvPaymentInteractionRequest.PaymentInteraction)
        is EmvPaymentInteractionRequest.PinOnlyInteraction -> PaymentState.InTransaction.Emv.PinOnly((renderState as InteractionState.Busy.InEmvPayment).interaction.request as EmvPaymentInteractionRequest.PinOnlyInteraction)
        is EmvPaymentInteractionRequest.VasPaymentInteraction -> PaymentState.InTransaction.VasPayment
      }
  )
}
