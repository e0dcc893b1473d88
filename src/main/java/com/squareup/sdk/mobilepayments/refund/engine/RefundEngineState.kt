package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.cdx.payment.SwipeEvent.SuccessfulSwipe
import com.squareup.protos.connect.v2.DeviceDetails
import com.squareup.protos.connect.v2.PaymentRefund
import com.squareup.protos.connect.v2.RefundPaymentRequest
import com.squareup.sdk.mobilepayments.refund.engine.RefundRetryableErrorReason.RetryableNetworkErrorReason

/** Where the refund engine is. */
sealed class RefundEngineState {
  /**
   * One refund and where its money goes: a card-present refund needs the card's [destinationId],
   * collected at the reader; the others go back the way the payment came.
   */
  data class RefundDestination(
    val apiParams: RefundParameters,
    val destinationId: String?,
  ) {
    val isCollected: Boolean
      get() = apiParams.refundType != RefundType.CARD_PRESENT || destinationId != null

    fun isEbt(): Boolean = apiParams.ebtAccountType != null

    /** The create-refund request for this refund, sent from the device of [deviceDetails]. */
    fun toRefundPaymentRequest(deviceDetails: DeviceDetails): RefundPaymentRequest =
      RefundPaymentRequest.Builder()
        .idempotency_key(apiParams.idempotencyKey)
        .amount_money(apiParams.amountMoney)
        .app_fee_money(apiParams.appFeeMoney)
        .payment_id(apiParams.paymentId)
        .unlinked(apiParams.paymentId == null)
        .destination_id(destinationId)
        .order_id(apiParams.orderId)
        .location_id(apiParams.locationId)
        .customer_id(apiParams.customerId)
        .team_member_id(apiParams.teamMemberId)
        .reason(apiParams.reason)
        .payment_version_token(apiParams.paymentVersionToken)
        .device_details(deviceDetails)
        .build()
  }

  /** Collecting, one after another, the destinations that the reader must give. */
  data class CollectingRefundDestinationData(
    val destinations: List<RefundDestination>,
    /** An EBT card swiped while the EMV interaction ran; its PIN is collected next. */
    val ebtSwipeFromEmv: SuccessfulSwipe? = null,
  ) : RefundEngineState()

  data class ProcessingRefundsWithServer(val destinations: List<RefundDestination>) : RefundEngineState()

  data class RetryableNetworkError(
    val reason: RetryableNetworkErrorReason,
    /** Where a retry goes back to. */
    val previousState: ProcessingRefundsWithServer,
  ) : RefundEngineState()

  data class RefundFailed(val reason: RefundFatalErrorReason) : RefundEngineState()

  data class RefundApproved(val refunds: Map<String, PaymentRefund>) : RefundEngineState()
}
