package com.squareup.cdx.payment

import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.InteractionReadiness
import io.reactivex.Observable
import kotlinx.coroutines.flow.StateFlow
import mortar.Scoped

/** Card payments on the connected readers. */
interface CardreaderPayments : Scoped {
  /** How ready the readers together are for each kind of payment, now and as it changes. */
  val readerReadinessStates: StateFlow<InteractionReadiness>

  @Deprecated("Use the readerReadinessStates StateFlow instead of this Observable.")
  val readerReadiness: Observable<InteractionReadiness>

  /** Swipes on any reader, outside a running EMV payment. */
  val swipes: Observable<SwipeEvent>

  /** What the payment stack is doing now. */
  val paymentState: StateFlow<PaymentState>

  fun startEmvPaymentInteraction(
    emvPaymentInteraction: EmvPaymentInteractionRequest,
    cardreaderSelection: CardreaderSelection
  ): EmvPaymentInteraction

  fun startTmnPaymentInteraction(
    tmnPaymentInteraction: TmnPaymentInteractionRequest,
    cardreaderSelection: CardreaderSelection
  ): TmnPaymentInteraction

  /** Tells the smart readers that a payment is about to start, so they can power up. */
  fun sendReaderPowerupHint(timeoutSeconds: Int)

  /**
   * Cancels the running interaction and waits for the stack to be idle; the result holds the state
   * it was in.
   */
  suspend fun cancelPayment(): Result<PaymentState>

  /** Which readers may take an interaction. */
  sealed interface CardreaderSelection {
    data object AllCardreaders : CardreaderSelection

    data class SelectedCardreaders(val cardreaders: Set<Cardreader>) : CardreaderSelection
  }
}
