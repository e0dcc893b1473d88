/*
 * Each subclass passes a fixed event name to MobilePaymentsSdkEs1Event and holds the values logged
 * with it. Results, states, failures and the stored totals come as ready-made strings, while
 * counts, amounts and limits stay numeric. The events follow the offline flow: choosing a
 * processing mode and checking limits, storing and encrypting a payment, then the upload
 * coordinator's scope and wakeups and its batch fetch, upload and status work.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

/**
 * What the offline payments logs as it decides, stores, encrypts and uploads payments taken
 * offline.
 */
sealed class OfflinePaymentAppLogEvent(value: String) : MobilePaymentsSdkEs1Event(value) {
  /**
   * Connectivity, the merchant's opt-in and eligibility may be null; processingMode and decision
   * are always given.
   */
  data class ProcessingDecision(
    val processingMode: String,
    val connectivityState: String?,
    val merchantAcceptsOfflinePayments: Boolean?,
    val merchantEligibility: String?,
    val decision: String,
  ) : OfflinePaymentAppLogEvent("Offline Processing Decision")

  /**
   * Logs the payment amount and both limits along with the amount already stored, so the outcome
   * of the limit check can be read from the event.
   */
  data class OfflinePaymentEligibility(
    val paymentAmount: Long,
    val offlineTransactionAmountLimit: Long,
    val currentStoredAmount: Long,
    val offlineTotalStoredAmountLimit: Long,
  ) : OfflinePaymentAppLogEvent("Offline Payment Eligibility")

  data class StorePaymentOfflineRenderEvent(val state: String) :
    OfflinePaymentAppLogEvent("Offline Store Payment Render")

  /**
   * Success and failure both log the payload itself; only the failure adds encryptionError.
   */
  data class EncryptPaymentPayloadSuccess(val payloadId: String, val paymentPayload: String) :
    OfflinePaymentAppLogEvent("Offline Encrypt Payment Payload Success")

  data class EncryptPaymentPayloadFailure(
    val payloadId: String,
    val paymentPayload: String,
    val encryptionError: String,
  ) : OfflinePaymentAppLogEvent("Offline Encrypt Payment Payload Failure")

  /**
   * totalMoney comes as text; the failure event adds only error.
   */
  data class StoreOfflinePaymentSuccess(val totalMoney: String, val localId: String) :
    OfflinePaymentAppLogEvent("Offline Store Payment Success")

  data class StoreOfflinePaymentFailure(
    val totalMoney: String,
    val localId: String,
    val error: String,
  ) : OfflinePaymentAppLogEvent("Offline Store Payment Failure")

  /**
   * serverId may be null, while clientId is always given.
   */
  data class UpdateStatus(val clientId: String, val serverId: String?, val status: String) :
    OfflinePaymentAppLogEvent("Offline Update Payment Status")

  data object GetTotalStoredPaymentsAmountFailure :
    OfflinePaymentAppLogEvent("Offline Get Total Stored Payments Amount Failure")

  /**
   * Enter and exit mark the coordinator's scope, and Wakeup marks each run of its task; none
   * carries data, so each is one shared object.
   */
  data object UploadCoordinatorOnEnterScope :
    OfflinePaymentAppLogEvent("Offline Upload Coordinator Enter Scope")

  data object UploadCoordinatorOnExitScope :
    OfflinePaymentAppLogEvent("Offline Upload Coordinator Exit Scope")

  data object UploadCoordinatorWakeupTask :
    OfflinePaymentAppLogEvent("Offline Upload Coordinator Wakeup")

  data class UploadCoordinatorStatusReceived(val status: String) :
    OfflinePaymentAppLogEvent("Offline Upload Coordinator Status Received")

  data object UploadCoordinatorMissingLocationId :
    OfflinePaymentAppLogEvent("Offline Upload Coordinator Missing Location Id")

  /**
   * Success logs a count of payments and failure a message that may be null, each with its
   * batchId.
   */
  data class GetUploadedPaymentsSuccess(val batchId: String, val count: Int) :
    OfflinePaymentAppLogEvent("Offline Get Uploaded Payments Success")

  data class GetUploadedPaymentsFailure(val batchId: String, val message: String?) :
    OfflinePaymentAppLogEvent("Offline Get Uploaded Payments Failure")

  data object UpdatePaymentsStatusSuccess :
    OfflinePaymentAppLogEvent("Offline Update Payments Status Success")

  data class GetEnqueuedPaymentsSuccess(val batchId: String, val count: Int) :
    OfflinePaymentAppLogEvent("Offline Get Enqueued Payments Success")

  data class GetEnqueuedPaymentsFailure(val batchId: String, val message: String?) :
    OfflinePaymentAppLogEvent("Offline Get Enqueued Payments Failure")

  data class GetPaymentsStatusSuccess(val paymentStatusResults: String) :
    OfflinePaymentAppLogEvent("Offline Get Payments Status Success")

  data class GetPaymentsStatusFailure(val failure: String) :
    OfflinePaymentAppLogEvent("Offline Get Payments Status Failure")

  /**
   * clientIds may contain nulls; count is logged as a separate field.
   */
  data class PaymentBatchUploadSuccess(
    val uploadedAt: String,
    val batchId: String,
    val count: Int,
    val clientIds: List<String?>,
  ) : OfflinePaymentAppLogEvent("Offline Payment Batch Upload Success")

  /**
   * Failure logs the per-payment results as one string, while a network error logs only the
   * failure.
   */
  data class PaymentBatchUploadFailure(
    val uploadedAt: String,
    val batchId: String,
    val count: Int,
    val results: String,
  ) : OfflinePaymentAppLogEvent("Offline Payment Batch Upload Failure")

  data class PaymentBatchUploadNetworkError(
    val uploadedAt: String,
    val batchId: String,
    val failure: String,
  ) : OfflinePaymentAppLogEvent("Offline Payment Batch Upload Network Error")

  data object CleanUpDifferentAppPaymentSuccess :
    OfflinePaymentAppLogEvent("Offline Clean Up Different App Payments Success")

  /**
   * A plain class rather than a data object, so each instance equals only itself.
   */
  class CleanupUploadedPaymentsSuccess :
    OfflinePaymentAppLogEvent("Offline Clean Up Uploaded Payments Success")
}
