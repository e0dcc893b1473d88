/*
 * Stores one idempotency key per payment attempt in a SQLDelight database, with the merchant token
 * and a local timestamp, and returns each outcome as a success-or-error result instead of throwing
 * for expected failures. Storing and looking up keys run on the caller's thread. Cleanup and
 * delete-all switch to the write dispatcher of the idempotency keys database. Cleanup keeps only
 * the current merchant's keys from the last day. Exporting all rows turns their stored times into
 * Date values read as UTC.
 */
package com.squareup.sdk.mobilepayments.payment.idempotency

import android.database.sqlite.SQLiteFullException
import com.squareup.sdk.mobilepayments.payment.idempotency.thread.IdempotencyKeysDatabaseThread
import com.squareup.sqldelight.DatabaseDispatchers
import com.squareup.time.CurrentTime
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.withContext
import logcat.LogPriority
import logcat.logcat
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.ZoneOffset

@Inject
@SingleIn(AppScope::class)
internal class RealIdempotencyKeyStorage(
    private val database: IdempotencyKeysDatabase,
    private val currentTime: CurrentTime,
    @param:IdempotencyKeysDatabaseThread private val databaseDispatchers: DatabaseDispatchers
) : IdempotencyKeyStorage {
    /**
     * Only SQLiteFullException is turned into a STORE_KEY_FAILED result; any other exception from
     * the insert reaches the caller. The timestamp written here is the value that cleanUpKeys
     * later compares against its one-day cutoff.
     */
    override fun storeIdempotencyKey(
        paymentAttemptId: String,
        idempotencyKey: String,
        merchantToken: String
    ): IdempotencyKeyStorage.IdempotencyStorageResult<Unit> {
        return try {
            database.idempotencyKeysQueries.storeIdempotencyKey(
                paymentAttemptId,
                idempotencyKey,
                merchantToken,
                currentTime.localDateTime()
            )
            logInfo { "Successfully stored idempotencyKey $idempotencyKey for payment attempt ID $paymentAttemptId" }
            IdempotencyKeyStorage.IdempotencyStorageResult.StorageSuccess(Unit)
        } catch (e: SQLiteFullException) {
            val errorMessage =
                "Error storing idempotency key $idempotencyKey for payment attempt ID $paymentAttemptId: $e"
            logError { errorMessage }
            IdempotencyKeyStorage.IdempotencyStorageResult.StorageError(
                errorMessage, IdempotencyKeyStorage.IdempotencyStorageResult.StorageError.StorageErrorType.STORE_KEY_FAILED
            )
        }
    }

    override fun getIdempotencyKey(paymentAttemptId: String): IdempotencyKeyStorage.IdempotencyStorageResult<String> {
        // executeAsOneOrNull gives null when no row matches, so a missing key becomes a
        // KEY_NOT_FOUND result rather than an exception.
        val key = database.idempotencyKeysQueries.getIdempotencyKey(paymentAttemptId).executeAsOneOrNull()
        return if (key != null) {
            logInfo { "Successfully fetched idempotency key $key for payment attempt ID $paymentAttemptId" }
            IdempotencyKeyStorage.IdempotencyStorageResult.StorageSuccess(key)
        } else {
            val errorMessage = "Idempotency key not found for payment attempt ID $paymentAttemptId"
            logError { errorMessage }
            IdempotencyKeyStorage.IdempotencyStorageResult.StorageError(
                errorMessage,
                IdempotencyKeyStorage.IdempotencyStorageResult.StorageError.StorageErrorType.KEY_NOT_FOUND
            )
        }
    }

    override suspend fun cleanUpKeys(currentlyLoggedInMerchantToken: String): IdempotencyKeyStorage.IdempotencyStorageResult<Unit> {
        // Keys last updated more than a day ago, or stored for another merchant, are removed.
        val maxShelfLife = currentTime.localDateTime().minusDays(1)

        // withContext returns the block's last expression, so the StorageSuccess built inside is
        // the result of this suspend call, produced after the delete has run on the write
        // dispatcher.
        return withContext(databaseDispatchers.forWrites) {
            database.idempotencyKeysQueries.cleanupKeys(maxShelfLife, currentlyLoggedInMerchantToken)
            logInfo { "Deleted keys updated at before $maxShelfLife and keys not stored for merchant $currentlyLoggedInMerchantToken" }

            IdempotencyKeyStorage.IdempotencyStorageResult.StorageSuccess(Unit)
        }
    }

    override suspend fun deleteAllKeys(): IdempotencyKeyStorage.IdempotencyStorageResult<Unit> {
        // Unlike cleanUpKeys, this removes every row whatever its merchant token or age.
        return withContext(databaseDispatchers.forWrites) {
            database.idempotencyKeysQueries.deleteAllKeys()
            logInfo { "Deleted all keys" }
            IdempotencyKeyStorage.IdempotencyStorageResult.StorageSuccess(Unit)
        }
    }

    override suspend fun getAllKeys(): IdempotencyKeyStorage.IdempotencyStorageResult<List<IdempotencyKeyStorage.IdempotencyKeyStorageOutput>> {
        // This read stays on the calling coroutine's dispatcher; only the two delete methods
        // switch to the write dispatcher.
        val output =
            database.idempotencyKeysQueries.getAllKeys().executeAsList().map { it.toIdempotencyKeyStorageOutput() }
        return IdempotencyKeyStorage.IdempotencyStorageResult.StorageSuccess(output)
    }

    private fun Idempotency_keys.toIdempotencyKeyStorageOutput(): IdempotencyKeyStorage.IdempotencyKeyStorageOutput {
        val paymentAttemptId = payment_attempt_id
        val idempotencyKey = last_used_idempotency_key
        val merchantToken = merchant_token
        // updated_at holds a LocalDateTime with no zone, and it is read as UTC here, so a stored
        // 10:00 becomes the instant 10:00Z.
        val updatedAt = DateTimeUtils.toDate(updated_at.toInstant(ZoneOffset.UTC))
        return IdempotencyKeyStorage.IdempotencyKeyStorageOutput(paymentAttemptId, idempotencyKey, merchantToken, updatedAt)
    }

    /**
     * The message lambda defers building the string, and the log tag is the runtime class's simple
     * name.
     */
    private fun logInfo(message: () -> String) {
        logcat(LogPriority.INFO, javaClass.simpleName, message)
    }

    private fun logError(message: () -> String) {
        logcat(LogPriority.ERROR, javaClass.simpleName, message)
    }
}
