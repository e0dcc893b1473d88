package com.squareup.cdx.payment

import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.InteractionReadiness
import io.reactivex.Observable
import kotlinx.coroutines.flow.StateFlow

/** Card payments on the connected readers. */
interface CardreaderPayments {
  /** How ready the readers together are for each kind of payment, now and as it changes. */
  val readerReadinessStates: StateFlow<InteractionReadiness>

  @Deprecated("Use the readerReadinessStates StateFlow instead of this Observable.")
  val readerReadiness: Observable<InteractionReadiness>

  /** Swipes on any reader, outside a running EMV payment. */
  val swipes: Observable<SwipeEvent>

  fun startEmvPaymentInteraction(
    emvPaymentInteraction: EmvPaymentInteractionRequest,
    cardreaderSelection: CardreaderSelection
  ): EmvPaymentInteraction

  /** Which readers may take an interaction. */
  sealed interface CardreaderSelection {
    data object AllCardreaders : CardreaderSelection

    data class SelectedCardreaders(val cardreaders: Set<Cardreader>) : CardreaderSelection
  }
}
