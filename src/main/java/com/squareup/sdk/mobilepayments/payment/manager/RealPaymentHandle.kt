/*
 * Gives callers a handle on an in-progress payment, backed by a stream of screen stacks. Each
 * handle subscribes at construction and remembers only the latest stack. Cancelling stops that
 * subscription and asks the last visible screen to cancel. The start variant also exposes the
 * request parameters, a surcharge-inclusive total and the alternative payment methods offered on
 * the prompt screen. The complete variant exposes none of these.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import com.squareup.container.inversion.MarketStack
import com.squareup.sdk.mobilepayments.firstparty.payment.AdditionalPaymentMethodConverter
import com.squareup.sdk.mobilepayments.payment.AdditionalPaymentMethod
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.PaymentHandle
import com.squareup.sdk.mobilepayments.payment.PaymentParameters
import com.squareup.sdk.mobilepayments.payment.PromptMode
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

internal sealed class RealPaymentHandle(renderings: Observable<MarketStack<MobilePaymentsSdkScreen, *>>) : PaymentHandle {
  private val disposable: Disposable

  /**
   * Null until the first emission; the subclasses and cancel read whatever was stored last.
   */
  protected var lastRendering: MarketStack<MobilePaymentsSdkScreen, *>? = null

  init {
    // Subscribing in init starts tracking as soon as the handle exists, before subclass properties
    // are initialised.
    disposable = renderings.subscribe {
      lastRendering = it
    }
  }

  override fun cancel(): PaymentHandle.CancelResult {
    // Disposing first freezes lastRendering, so after cancel the method list keeps showing the
    // final screen.
    disposable.dispose()
    val rendering = lastRendering?.body
    // A missing body, cancel hook or onCancel gives NOT_CANCELABLE; a non-null result from
    // invoking onCancel gives CANCELED.
    return rendering?.cancel?.onCancel?.invoke()?.let {
      PaymentHandle.CancelResult.CANCELED
    } ?: PaymentHandle.CancelResult.NOT_CANCELABLE
  }

  class StartPaymentHandle(
    renderings: Observable<MarketStack<MobilePaymentsSdkScreen, *>>,
    private val startPaymentProps: PaymentWorkflowRunner.Properties.StartPaymentProperties,
  ) :
    RealPaymentHandle(renderings) {
    override val paymentParameters: PaymentParameters =
      startPaymentProps.orchestratorProps.apiParameters
    override val totalMoneyWithProposedCardSurcharge: Money? =
      getTotalAmountWithSurcharge(startPaymentProps)
    /**
     * Recomputed on each read, and empty unless the latest screen is a PaymentPromptScreen;
     * methods the converter cannot map are dropped.
     */
    override val additionalPaymentMethods: List<AdditionalPaymentMethod>
      get() = (lastRendering?.body as? MobilePaymentsSdkScreen.PaymentPromptScreen)
        ?.additionalMethods
        ?.mapNotNull { additionalPaymentMethod ->
          with(AdditionalPaymentMethodConverter) { additionalPaymentMethod.toApiMethod() }
        }
        ?: listOf()

    override fun findMethod(type: AdditionalPaymentMethod.Type): AdditionalPaymentMethod? = additionalPaymentMethods.find { it.type == type }
  }

  class CompletePaymentHandle(
    renderings: Observable<MarketStack<MobilePaymentsSdkScreen, *>>,
  ) :
    RealPaymentHandle(renderings) {
    override val paymentParameters: PaymentParameters? = null
    override val totalMoneyWithProposedCardSurcharge: Money? = null
    override val additionalPaymentMethods: List<AdditionalPaymentMethod>
      get() = listOf()

    override fun findMethod(type: AdditionalPaymentMethod.Type): AdditionalPaymentMethod? = null
  }
}

/**
 * Returns null when no surcharge is proposed, so handles without a surcharge report no total.
 */
private fun getTotalAmountWithSurcharge(props: PaymentWorkflowRunner.Properties.StartPaymentProperties): Money? =
  props.orchestratorProps.proposedCardSurchargeDetails
    ?.let { cardSurchargeDetails ->
      val paymentParameters = props.orchestratorProps.apiParameters
      // Once surcharge details exist, a missing surcharge money or amount throws
      // NullPointerException.
      val surchargeAmount = cardSurchargeDetails
        .card_surcharge_money!!
        .amount!!
      val additionalAmount = cardSurchargeDetails
        .additional_amount_money
        ?.amount ?: 0L
      // Example: amount 1000, tip 200, surcharge 30, additional 50 gives 1280, using the currency
      // of amountMoney.
      val totalAmountIncludingSurcharge = paymentParameters.amountMoney.amount +
          (paymentParameters.tipMoney?.amount ?: 0L) +
          surchargeAmount +
          additionalAmount
      Money(totalAmountIncludingSurcharge, paymentParameters.amountMoney.currencyCode)
    }
