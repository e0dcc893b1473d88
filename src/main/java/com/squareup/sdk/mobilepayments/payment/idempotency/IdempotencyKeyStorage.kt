package com.squareup.sdk.mobilepayments.payment.idempotency

import java.util.Date

/**
 * Keeps, for each payment attempt id, the idempotency key last used for it and the merchant it
 * was stored for, so a retried payment attempt is never charged twice.
 */
internal interface IdempotencyKeyStorage {
  fun storeIdempotencyKey(
    paymentAttemptId: String,
    idempotencyKey: String,
    merchantToken: String
  ): IdempotencyStorageResult<Unit>

  fun getIdempotencyKey(paymentAttemptId: String): IdempotencyStorageResult<String>

  /** Removes the keys older than a day and those stored for another merchant. */
  suspend fun cleanUpKeys(currentlyLoggedInMerchantToken: String): IdempotencyStorageResult<Unit>

  suspend fun deleteAllKeys(): IdempotencyStorageResult<Unit>

  suspend fun getAllKeys(): IdempotencyStorageResult<List<IdempotencyKeyStorageOutput>>

  data class IdempotencyKeyStorageOutput(
    val paymentAttemptId: String,
    val idempotencyKey: String,
    val merchantToken: String,
    val updatedAt: Date,
  )

  sealed class IdempotencyStorageResult<out T> {
    data class StorageSuccess<T>(val parameters: T) : IdempotencyStorageResult<T>()

    data class StorageError(
      val errorMessage: String,
      val errorType: StorageErrorType,
    ) : IdempotencyStorageResult<Nothing>() {
      enum class StorageErrorType { STORE_KEY_FAILED, KEY_NOT_FOUND }
    }
  }
}
