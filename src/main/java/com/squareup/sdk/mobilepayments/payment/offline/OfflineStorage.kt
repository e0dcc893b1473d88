package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.protos.client.store_and_forward.v2payments.StoreAndForwardV2Payment
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.Payment.OfflinePayment
import com.squareup.sdk.mobilepayments.payment.Payment.OfflineStatus
import org.threeten.bp.LocalDateTime

/**
 * The payments taken offline, kept on the device until they are uploaded. By default nothing is
 * kept: reads find no payments, writes succeed, and no stored amount is known.
 */
public interface OfflineStorage {
  public suspend fun storePayment(offlineStorageInput: OfflineStorageInput): OfflineStorageResult<Unit> =
    OfflineStorageResult.StorageSuccess(Unit)

  public suspend fun getPayments(
    offlineStatus: OfflineStatus,
    limitResults: Boolean,
    locationId: String = "",
    fetchLimit: Int,
  ): OfflineStorageResult<List<OfflineStorageOutput>> = OfflineStorageResult.StorageSuccess(emptyList())

  public suspend fun getAllPayments(locationId: String): OfflineStorageResult<List<OfflinePayment>> =
    OfflineStorageResult.StorageSuccess(emptyList())

  public suspend fun updatePayments(updatesToApply: List<LocalPaymentUpdate>): OfflineStorageResult<Unit> =
    OfflineStorageResult.StorageSuccess(Unit)

  public suspend fun deleteUploadedPaymentsOlderThan(uploadedAt: LocalDateTime): OfflineStorageResult<Unit> =
    OfflineStorageResult.StorageSuccess(Unit)

  public suspend fun deletePaymentsWithDifferentAppId(currentApplicationId: String): OfflineStorageResult<Unit> =
    OfflineStorageResult.StorageSuccess(Unit)

  public suspend fun deletePayment(paymentId: String): OfflineStorageResult<Unit> =
    OfflineStorageResult.StorageSuccess(Unit)

  public fun getCurrentLocationStoredAmount(): OfflineStorageResult<Money> =
    OfflineStorageResult.StorageError(Cause.NotFound, "No offline payments are stored")

  /** A payment to keep, with the encrypted payload that is uploaded for it later. */
  public data class OfflineStorageInput(
    val offlinePayment: OfflinePayment,
    val idempotencyKey: String,
    val encryptedPaymentPayload: StoreAndForwardV2Payment,
    val applicationId: String,
  )

  /** A kept payment as read back, with what its upload needs. */
  public data class OfflineStorageOutput(
    val offlinePayment: OfflinePayment,
    val idempotencyKey: String?,
    val encryptedPaymentPayload: StoreAndForwardV2Payment?,
    val applicationId: String?,
    val readerSdkVersion: String?,
  )

  public enum class Cause {
    StoringFailed,
    UpdatingFailed,
    NotFound,
  }

  public sealed class OfflineStorageResult<out T> {
    public data class StorageSuccess<T>(val parameters: T) : OfflineStorageResult<T>()

    public data class StorageError(val cause: Cause, val message: String) : OfflineStorageResult<Nothing>()
  }
}
