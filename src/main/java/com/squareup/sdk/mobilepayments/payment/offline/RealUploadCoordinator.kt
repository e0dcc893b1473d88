/*
 * Moves locally stored offline payments through upload and server status checks for as long as the
 * owning Mortar scope is alive. Entering the scope starts a one-off storage cleanup plus a loop
 * that, every five minutes while Queuebert connectivity reads CONNECTED, first asks the server
 * about UPLOADED payments and then uploads QUEUED ones. Both steps write their outcomes back to
 * OfflineStorage as LocalPaymentUpdate records. A shared batchId tags the analytics events of one
 * cycle and is replaced after each connected cycle. The public query methods only read through to
 * OfflineStorage and rewrap its result type.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.ReaderSdkApplicationId
import com.squareup.mortar.asCoroutineScope
import com.squareup.protos.client.store_and_forward.v2payments.GetV2PaymentStatusResult
import com.squareup.protos.client.store_and_forward.v2payments.QueueV2PaymentResult
import com.squareup.protos.client.store_and_forward.v2payments.QueueV2PaymentsResponse
import com.squareup.receiving.SuccessOrFailure
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.Payment.OfflinePayment
import com.squareup.sdk.mobilepayments.payment.Payment.OfflineStatus
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageOutput
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageResult
import com.squareup.sdk.mobilepayments.payment.offline.UploadCoordinator.UploadCoordinatorResult
import com.squareup.sdk.mobilepayments.services.queuebert.CreateQueuebertRequestFactory
import com.squareup.sdk.mobilepayments.services.queuebert.QueuebertService
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat
import com.squareup.sdk.mobilepayments.shared.MerchantLocationProvider
import com.squareup.thread.IO
import com.squareup.util.Unique
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mortar.MortarScope
import mortar.Scoped
import org.threeten.bp.LocalDateTime

/**
 * One instance per AppScope, so batchId and the two skip flags are shared by every caller and by
 * both coroutines started in onEnterScope.
 */
@SingleIn(AppScope::class)
@Inject
internal class RealUploadCoordinator(
  private val offlineStorage: OfflineStorage,
  private val networkAndSystemHealthMonitor: NetworkAndSystemHealthMonitor,
  private val queuebertService: QueuebertService,
  private val merchantLocationProvider: MerchantLocationProvider,
  private val queuebertRequestFactory: CreateQueuebertRequestFactory,
  @IO private val ioContext: CoroutineContext,
  @ReaderSdkApplicationId private val applicationId: String,
  private val dateTimeFormat: DateTimeFormat,
  private val analytics: MobilePaymentsSdkAnalytics,
  private val uuidGenerator: Unique
) : UploadCoordinator, Scoped {
  /**
   * Assigned in onEnterScope before any coroutine is launched; reading it before the scope is
   * entered throws UninitializedPropertyAccessException.
   */
  internal lateinit var batchId: String

  /**
   * When set, the matching step returns at once on every cycle, but the loop keeps running,
   * logging and renewing batchId.
   */
  internal var skipUpdateOfflinePayments = false
  internal var skipUploadPayments = false

  override fun onEnterScope(scope: MortarScope) {
    // Set first so that events logged by both launched jobs carry an id.
    batchId = uuidGenerator.generate()
    analytics.logEvent(OfflinePaymentAppLogEvent.UploadCoordinatorOnEnterScope)
    val backgroundScope = scope.asCoroutineScope()
    // The repeating loop gets its own scope built with a SupervisorJob, separate from the one
    // running the cleanup.
    val repeaterScope = scope.asCoroutineScope(SupervisorJob())

    // Cleanup and the first loop cycle run concurrently, so the first upload pass may see rows the
    // cleanup has not yet deleted.
    backgroundScope.launch {
      cleanUpLocalStorage()
    }

    repeaterScope.launch {
      startRepeatingTasks()
    }
  }

  override fun onExitScope() {
    analytics.logEvent(OfflinePaymentAppLogEvent.UploadCoordinatorOnExitScope)
  }

  /**
   * coroutineScope ties isActive to the caller's job, so cancelling the Mortar scope ends the loop
   * at the next check or inside delay.
   */
  private suspend fun startRepeatingTasks() {
    coroutineScope {
      while (isActive) {
        val status = networkAndSystemHealthMonitor.currentQueuebertConnectivityState()
        analytics.logEvent(OfflinePaymentAppLogEvent.UploadCoordinatorWakeupTask)
        analytics.logEvent(OfflinePaymentAppLogEvent.UploadCoordinatorStatusReceived(status.name))
        if (status == NetworkAndSystemHealthMonitor.ConnectivityState.CONNECTED) {
          // Status checks run before uploads, so a payment the server reports NOT_FOUND is reset
          // to QUEUED and re-sent by uploadPayments in the same cycle; payments uploaded now are
          // first checked a cycle later.
          fetchUploadedPaymentsAndUpdate()
          uploadPayments()
          // Renewed only after a connected cycle, so consecutive disconnected wakeups keep logging
          // under the same id.
          batchId = uuidGenerator.generate()
        }
        // The wait is the same whatever the connectivity state, so a reconnect is noticed up to
        // five minutes late.
        delay(REPEATING_LOOP_MILLISECONDS)
      }
    }
  }

  private suspend fun fetchUploadedPaymentsAndUpdate() {
    if (skipUpdateOfflinePayments) return
    // GIVEN a list of payments that are Uploaded
    val currentMerchantLocation = merchantLocationProvider.merchantLocationId()
    // Without a location id the status check is skipped for this cycle and retried on the next
    // wakeup.
    if (currentMerchantLocation.isNullOrEmpty()) {
      analytics.logEvent(OfflinePaymentAppLogEvent.UploadCoordinatorMissingLocationId)
      return
    }
    when (
      val getUploadedPaymentsResult = offlineStorage.getPayments(
        offlineStatus = OfflineStatus.UPLOADED,
        limitResults = true,
        locationId = currentMerchantLocation,
        fetchLimit = DEFAULT_FETCH_LIMIT
      )
    ) {
      is OfflineStorageResult.StorageError -> {
        analytics.logEvent(
          OfflinePaymentAppLogEvent.GetUploadedPaymentsFailure(
            batchId.toString(), getUploadedPaymentsResult.message
          )
        )
      }
      is OfflineStorageResult.StorageSuccess -> {
        analytics.logEvent(
          OfflinePaymentAppLogEvent.GetUploadedPaymentsSuccess(batchId, getUploadedPaymentsResult.parameters.size)
        )
        // Nothing stored as UPLOADED for this location means no network call.
        if (getUploadedPaymentsResult.parameters.isEmpty()) return
        // WHEN the status of the payment is determined using `Queuebert GetV2PaymentsStatus`
        val uploadedPaymentResults = getPaymentStatusWith(getUploadedPaymentsResult.parameters)
        // An empty list is also what getPaymentStatusWith returns on a network failure, so storage
        // is left as it was and the same payments are asked about next cycle.
        if (uploadedPaymentResults.isEmpty()) return
        // THEN update Offline storage with these fields
        // `offlineStatus` & `serverId` & `uploadedAt`
        val paymentUpdates = uploadedPaymentResults
          .filter {
            // Same four statuses that toLocalPaymentUpdateWith accepts, so its require never fails
            // here; any other status leaves the payment UPLOADED. mapNotNull then drops the null
            // produced for UNKNOWN.
            it.status == GetV2PaymentStatusResult.Status.PROCESSED ||
              it.status == GetV2PaymentStatusResult.Status.FAILED ||
              it.status == GetV2PaymentStatusResult.Status.NOT_FOUND ||
              it.status == GetV2PaymentStatusResult.Status.UNKNOWN
          }
          .mapNotNull { it.toLocalPaymentUpdateWith() }
        // Skips the storage write when every result was UNKNOWN or filtered out.
        if (paymentUpdates.isEmpty()) return
        offlineStorage.updatePayments(paymentUpdates)
        analytics.logEvent(OfflinePaymentAppLogEvent.UpdatePaymentsStatusSuccess)
      }
    }
  }

  private suspend fun uploadPayments() {
    if (skipUploadPayments) return
    // GIVEN a list of payments that are Queued
    when (
      val getQueuedPaymentsResult = offlineStorage.getPayments(
        offlineStatus = OfflineStatus.QUEUED,
        limitResults = true,
        fetchLimit = DEFAULT_FETCH_LIMIT
      )
    ) {
      is OfflineStorageResult.StorageError -> {
        analytics.logEvent(
          OfflinePaymentAppLogEvent.GetEnqueuedPaymentsFailure(
            batchId.toString(), getQueuedPaymentsResult.message
          )
        )
      }
      is OfflineStorageResult.StorageSuccess -> {
        analytics.logEvent(
          OfflinePaymentAppLogEvent.GetEnqueuedPaymentsSuccess(batchId, getQueuedPaymentsResult.parameters.size)
        )
        if (getQueuedPaymentsResult.parameters.isEmpty()) return
        // Captured once so every update and log event in this batch carries the same timestamp.
        val uploadedAt = dateTimeFormat.currentLocalDateTime
        // WHEN each of these payments are uploaded using `Queuebert QueueV2Payments`
        val uploadPaymentsResult = uploadPayments(getQueuedPaymentsResult.parameters, uploadedAt)
        // Empty on a network error or a batch-level failure, in which case every payment stays
        // QUEUED and is retried next cycle.
        if (uploadPaymentsResult.isEmpty()) return
        // THEN update Offline storage with these fields
        // `offlineStatus` & `server_id` & `uploadedAt`
        val paymentUpdates = uploadPaymentsResult
          .filter {
            // Results with any other status produce no update, so those payments remain QUEUED for
            // the next cycle.
            it.status == QueueV2PaymentResult.Status.SUCCESS ||
              it.status == QueueV2PaymentResult.Status.FAILURE
          }
          .map { it.toLocalPaymentUpdateWith(uploadedAt) }
        if (paymentUpdates.isEmpty()) return
        offlineStorage.updatePayments(paymentUpdates)
      }
    }
  }

  /**
   * Maps StorageSuccess to Success and StorageError to Failure, passing the payments or message
   * through.
   */
  override suspend fun getAllPayments(
    locationId: String
  ): UploadCoordinatorResult<List<OfflinePayment>> =
    when (val offlineStorageResult = offlineStorage.getAllPayments(locationId)) {
      is OfflineStorageResult.StorageSuccess -> UploadCoordinatorResult.Success(offlineStorageResult.parameters)
      is OfflineStorageResult.StorageError -> UploadCoordinatorResult.Failure(offlineStorageResult.message)
    }

  /**
   * Same mapping as getAllPayments, for the stored total at the current location.
   */
  override fun getCurrentLocationStoredAmount(): UploadCoordinatorResult<Money> =
    when (val result = offlineStorage.getCurrentLocationStoredAmount()) {
      is OfflineStorageResult.StorageError -> UploadCoordinatorResult.Failure(result.message)
      is OfflineStorageResult.StorageSuccess -> UploadCoordinatorResult.Success(result.parameters)
    }

  override fun deletePaymentsWithIds(ids: List<String>) {
    TODO("R2-3714 [MVP] Public API: Add OfflinePaymentQueue.deletePayment(ids) & add [OfflinePaymentEvents.Delete] Log")
  }

  override fun cancelPaymentsWithIds(ids: List<String>) {
    TODO("R2-3713 [MVP] Public API: Add OfflinePaymentQueue.cancelPaymentsUpload(ids)")
  }

  private suspend fun cleanUpLocalStorage() {
    // Removes rows written under another application id before anything else runs in this job.
    offlineStorage.deletePaymentsWithDifferentAppId(applicationId)
    analytics.logEvent(OfflinePaymentAppLogEvent.CleanUpDifferentAppPaymentSuccess)

    // Rows uploaded more than 14 days before the current system-zone time are deleted; one
    // uploaded 15 days ago goes, one uploaded 13 days ago stays.
    val cutOffCleanUpDate =
      LocalDateTime.now().minusDays(DEFAULT_CLEAR_THRESHOLD_FOR_UPLOADED_PAYMENTS_DAYS)
    offlineStorage.deleteUploadedPaymentsOlderThan(cutOffCleanUpDate)
    analytics.logEvent(OfflinePaymentAppLogEvent.CleanupUploadedPaymentsSuccess())
  }

  /**
   * Sends one status request for the whole list on ioContext and returns the server's per-payment
   * results unchanged.
   */
  private suspend fun getPaymentStatusWith(
    storageOutputs: List<OfflineStorageOutput>
  ): List<GetV2PaymentStatusResult> = withContext(ioContext) {
    when (val queuebertResponse = queuebertService.getV2PaymentsStatus(
      queuebertRequestFactory.createV2PaymentsStatusRequest(storageOutputs)
    ).awaitSuccessOrFailure()) {
      is SuccessOrFailure.HandleSuccess -> {
        analytics.logEvent(
          OfflinePaymentAppLogEvent.GetPaymentsStatusSuccess(
            queuebertResponse.response.payment_status_result.toString()
          )
        )
        queuebertResponse.response.payment_status_result
      }
      is SuccessOrFailure.ShowFailure -> {
        // Only the class name of the failure value is logged, not its contents.
        analytics.logEvent(
          OfflinePaymentAppLogEvent.GetPaymentsStatusFailure((queuebertResponse.received as Object).javaClass.name)
        )
        // Do not error out fetchUploadedPayments if no connection, timeouts or internal server.
        // Return empty list will be treated as list prior to api call is left unchanged.
        emptyList()
      }
    }
  }

  /**
   * Sends all queued payments as one request on ioContext; per-payment results are returned only
   * when the batch as a whole reports SUCCESS.
   */
  private suspend fun uploadPayments(
    storageOutputs: List<OfflineStorageOutput>,
    uploadedAt: LocalDateTime
  ): List<QueueV2PaymentResult> = withContext(ioContext) {
    when (val queuebertResponse = queuebertService.queueV2Payments(
      queuebertRequestFactory.createQueueV2PaymentsRequest(storageOutputs)
    ).awaitSuccessOrFailure()) {
      is SuccessOrFailure.HandleSuccess -> {
        if (queuebertResponse.response.batch_status == QueueV2PaymentsResponse.BatchStatus.SUCCESS) {
          analytics.logEvent(
            OfflinePaymentAppLogEvent.PaymentBatchUploadSuccess(
              uploadedAt.toString(),
              batchId,
              queuebertResponse.response.queue_payment_result.size,
              queuebertResponse.response.queue_payment_result.map { it.id?.client_id }
            )
          )
          queuebertResponse.response.queue_payment_result
        } else {
          analytics.logEvent(
            OfflinePaymentAppLogEvent.PaymentBatchUploadFailure(
              uploadedAt.toString(),
              batchId,
              queuebertResponse.response.queue_payment_result.size,
              queuebertResponse.response.queue_payment_result.map {
                "client_id=${it.id?.client_id}, error_message=${it.error_message}"
              }.toString()
            )
          )
          emptyList()
        }
      }
      is SuccessOrFailure.ShowFailure -> {
        analytics.logEvent(
          OfflinePaymentAppLogEvent.PaymentBatchUploadNetworkError(
            uploadedAt.toString(), batchId, (queuebertResponse.received as Object).javaClass.name
          )
        )
        emptyList()
      }
    }
  }

  /**
   * Converts a server status into a storage update keyed by client_id; id must be present, because
   * the non-null assertions throw otherwise.
   */
  private fun GetV2PaymentStatusResult.toLocalPaymentUpdateWith(): LocalPaymentUpdate? {
    require(
      status == GetV2PaymentStatusResult.Status.PROCESSED ||
        status == GetV2PaymentStatusResult.Status.FAILED ||
        status == GetV2PaymentStatusResult.Status.NOT_FOUND ||
        status == GetV2PaymentStatusResult.Status.UNKNOWN
    ) {
      "GetV2PaymentStatusResult.toLocalPaymentUpdate only supports PROCESSED, FAILED, NOT_FOUND, and UNKNOWN"
    }
    return when (status) {
      GetV2PaymentStatusResult.Status.PROCESSED -> {
        // PROCESSED stores the server id, marks the payment PROCESSED and drops the encrypted
        // payload, as it is no longer needed for upload.
        LocalPaymentUpdate(
          clientIdPrimaryKey = id!!.client_id,
          newServerPaymentId = PropertyUpdate.UpdateWith(id!!.server_id),
          newStatus = PropertyUpdate.UpdateWith(OfflineStatus.PROCESSED),
          removeEncryptedPayload = true
        )
      }
      GetV2PaymentStatusResult.Status.FAILED -> {
        // FAILED changes only the status, keeping the payload and server id already stored.
        LocalPaymentUpdate(
          clientIdPrimaryKey = id!!.client_id,
          newStatus = PropertyUpdate.UpdateWith(OfflineStatus.FAILED_TO_PROCESS)
        )
      }
      GetV2PaymentStatusResult.Status.NOT_FOUND -> {
        // NOT_FOUND clears uploadedAt and returns the payment to QUEUED, so the next upload pass
        // sends it again.
        LocalPaymentUpdate(
          clientIdPrimaryKey = id!!.client_id,
          newUploadedAt = PropertyUpdate.UpdateWith(null),
          newStatus = PropertyUpdate.UpdateWith(OfflineStatus.QUEUED)
        )
      }
      // UNKNOWN makes no update (storage refuses one that changes nothing, and with it the whole
      // batch), so the payment stays UPLOADED with its payload and is checked again next cycle.
      GetV2PaymentStatusResult.Status.UNKNOWN -> null
      else -> throw IllegalArgumentException(
        "GetV2PaymentStatusResult.toLocalPaymentUpdate only supports PROCESSED, FAILED, NOT_FOUND, and UNKNOWN"
      )
    }
  }

  /**
   * Converts one upload result into a storage update keyed by client_id; id must be present.
   */
  private fun QueueV2PaymentResult.toLocalPaymentUpdateWith(uploadedAt: LocalDateTime): LocalPaymentUpdate {
    require(
      status == QueueV2PaymentResult.Status.SUCCESS ||
        status == QueueV2PaymentResult.Status.FAILURE
    ) {
      "QueueV2PaymentResult.toLocalPaymentUpdate only supports SUCCESS, FAILURE"
    }
    return when (status) {
      QueueV2PaymentResult.Status.SUCCESS -> {
        // SUCCESS records server id and upload time and moves the payment to UPLOADED, keeping the
        // payload so the row stays intact until a later status check marks it PROCESSED.
        LocalPaymentUpdate(
          clientIdPrimaryKey = id!!.client_id,
          newServerPaymentId = PropertyUpdate.UpdateWith(id!!.server_id),
          newUploadedAt = PropertyUpdate.UpdateWith(uploadedAt),
          newStatus = PropertyUpdate.UpdateWith(OfflineStatus.UPLOADED),
          removeEncryptedPayload = false
        )
      }
      QueueV2PaymentResult.Status.FAILURE -> {
        // FAILURE keeps the stored uploadedAt, records the server id and drops the payload,
        // leaving the payment in FAILED_TO_UPLOAD with nothing left to re-send.
        LocalPaymentUpdate(
          clientIdPrimaryKey = id!!.client_id,
          newServerPaymentId = PropertyUpdate.UpdateWith(id!!.server_id),
          newUploadedAt = PropertyUpdate.NoUpdate(),
          newStatus = PropertyUpdate.UpdateWith(OfflineStatus.FAILED_TO_UPLOAD),
          removeEncryptedPayload = true
        )
      }
      else -> throw IllegalArgumentException("toLocalPaymentUpdate does not support $status")
    }
  }

  companion object {
    /**
     * Retention in days for uploaded payments, the cap on rows fetched per storage query (100),
     * and the loop interval of 300000 ms.
     */
    private const val DEFAULT_CLEAR_THRESHOLD_FOR_UPLOADED_PAYMENTS_DAYS = 14L
    private const val DEFAULT_FETCH_LIMIT = 100
    private val REPEATING_LOOP_MILLISECONDS = 5.minutes.inWholeMilliseconds
  }
}
