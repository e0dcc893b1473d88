package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.container.inversion.MarketStack
import com.squareup.sdk.mobilepayments.payment.Payment.OfflinePayment
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.workflow1.Workflow

/** Encrypts a payment taken offline and keeps it in the offline queue until it can be uploaded. */
internal interface StorePaymentOfflineWorkflow :
  Workflow<StorePaymentOfflineProps, StorePaymentOfflineOutput, MarketStack<MobilePaymentsSdkScreen, *>>

/** The offline payment's [paymentPayload] and the props of the payment it was taken for. */
internal data class StorePaymentOfflineProps(
  val paymentPayload: PaymentPayload,
  val createPaymentProps: CreatePaymentProperties,
)

internal sealed class StorePaymentOfflineOutput {
  /** The payment is stored; it is uploaded once the server is reachable. */
  data class OfflinePaymentStored(val payment: OfflinePayment) : StorePaymentOfflineOutput()

  data class OfflinePaymentCanceled(val reason: CanceledReason) : StorePaymentOfflineOutput()

  /** Storing failed for [reason]; the failure screen is shown until the payment is canceled. */
  data class OfflinePaymentFatalError(val reason: FatalErrorReason) : StorePaymentOfflineOutput()
}
