/*
 * Holds one app-wide current payment state, starting at Idle. Any caller may replace it, and
 * observers collect it as a StateFlow.
 */
package com.squareup.cdx.cardreaderpayments

import com.squareup.cdx.payment.PaymentState
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the current [PaymentState] and exposes it as a [StateFlow].
 */
@SingleIn(AppScope::class)
@Inject
class PaymentStateBridge {
  private val _paymentState =
    MutableStateFlow<PaymentState>(PaymentState.Idle)
  /**
   * A read-only view, so only setPaymentState can change the value.
   */
  val paymentState: StateFlow<PaymentState> = _paymentState.asStateFlow()

  fun setPaymentState(paymentState: PaymentState) {
    // StateFlow skips a value equal to the current one, so collectors see no new emission.
    _paymentState.value = paymentState
  }
}
