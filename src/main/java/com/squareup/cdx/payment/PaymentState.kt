package com.squareup.cdx.payment

import dev.zacsweers.metro.Qualifier

/** What the card reader payment stack is doing now, as the rest of the app may watch it. */
sealed class PaymentState {
  /** No interaction with a reader is running. */
  data object Idle : PaymentState()

  /** An interaction with a reader is running. */
  sealed class InTransaction : PaymentState() {
    sealed class Emv : InTransaction() {
      data class EmvPayment(val request: EmvPaymentInteractionRequest.PaymentInteraction) : Emv()

      data class PinOnly(val request: EmvPaymentInteractionRequest.PinOnlyInteraction) : Emv()
    }

    /** The reader reads the card holder's name off a dipped card. */
    data object NameOffDip : InTransaction()

    data object VasPayment : InTransaction()

    data object Record : InTransaction()

    data object TmnPayment : InTransaction()

    data object AppleVas : InTransaction()

    data object ReadNfcPayload : InTransaction()

    data object Hce : InTransaction()
  }
}

/** The app's [kotlinx.coroutines.flow.StateFlow] of the current [PaymentState]. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PaymentStateFlow
