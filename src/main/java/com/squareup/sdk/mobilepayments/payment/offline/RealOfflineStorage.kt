/*
 * Persists offline payments in a SQLDelight database and turns stored rows back into payment
 * objects for callers. Writes run on the database write dispatcher and reads on the read
 * dispatcher, each wrapped in withContext so callers may suspend from any thread. Two fields hold
 * shared state: onEnterScope watches the login status, records the account currency, and starts a
 * live query that keeps the stored total for the logged-in location in currentStoredAmountMoney.
 * getCurrentLocationStoredAmount only reads that cached total, so it reports NotFound until
 * onEnterScope has run and the first sum has arrived, and again after logout.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import android.database.sqlite.SQLiteFullException

import app.cash.sqldelight.coroutines.asFlow

import com.squareup.http.ConnectVersion
import com.squareup.mortar.asCoroutineScope
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider
import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.sdk.mobilepayments.payment.CardPaymentDetails
import com.squareup.sdk.mobilepayments.payment.CashPaymentDetails
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.Payment.OfflinePayment
import com.squareup.sdk.mobilepayments.payment.Payment.OfflineStatus
import com.squareup.sdk.mobilepayments.payment.Payment.SourceType
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageInput
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageOutput
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageResult
import com.squareup.sdk.mobilepayments.payment.offline.thread.OfflinePaymentsDatabaseThread
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat
import com.squareup.sqldelight.DatabaseDispatchers
import com.squareup.util.ProductVersionCode

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

import java.util.Date

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mortar.MortarScope
import mortar.Scoped

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

/**
 * Implementation of offline storage using sqlDelight.
 */
@Inject
@SingleIn(AppScope::class)
internal class RealOfflineStorage(
  private val database: OfflinePaymentsDatabase,
  @ConnectVersion private val squareVersion: String,
  @ProductVersionCode private val mobilePaymentsSdkVersion: Int,
  private val authHolder: MobilePaymentsSdkLoggedInStatusProvider,
  @OfflinePaymentsDatabaseThread private val databaseDispatchers: DatabaseDispatchers,
  private val dateTimeFormat: DateTimeFormat,
  private val analytics: MobilePaymentsSdkAnalytics
) : OfflineStorage, Scoped {

  /**
   * [CurrencyCode] of the logged-in account, updated from the [authHolder] login status
   * collected in [onEnterScope].
   */
  private lateinit var currentCurrencyCode: CurrencyCode

  /**
   * Sum of the stored payment amounts for the current location, kept up to date by
   * [setUpStoredAmountFlow] and cleared on logout.
   */
  private var currentStoredAmountMoney: Money? = null

  /**
   * Collects login status within the Mortar scope's lifetime; collectLatest cancels the
   * still-running block for the previous status whenever a new one arrives, which is what stops
   * the never-ending stored-amount collection for an old location before a new one starts.
   */
  override fun onEnterScope(scope: MortarScope) {
    scope.asCoroutineScope(databaseDispatchers.forReads).launch {
      authHolder.loggedInStatus()
        .collectLatest { loggedInStatus ->
          val currentLocationId = when (loggedInStatus) {
            is MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedIn -> {
              val merchantLocationInfo = loggedInStatus.accountStatusInfo
              // Maps the proto enum to the SDK enum by constant name; this must happen before
              // setUpStoredAmountFlow runs, because that flow reads the lateinit currency and
              // would throw if it were unset.
              currentCurrencyCode = com.squareup.protos.common.CurrencyCode.valueOf(
                merchantLocationInfo.transactionLimits.currencyCode
              ).toMobilePaymentsSdkCurrencyCode()

              // The location token becomes the filter for the stored-amount query below.
              merchantLocationInfo.merchantLocationInfo.locationToken
            }

            // Clearing the cache makes getCurrentLocationStoredAmount return NotFound, and the
            // blank id returned here skips starting a new flow.
            MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedOut -> {
              currentStoredAmountMoney = null
              ""
            }
          }
          // A blank location token from a logged-in status is skipped the same way as logout, so
          // no sum is observed for it.
          if (currentLocationId.isNotBlank()) {
            setUpStoredAmountFlow(currentLocationId)
          }
        }
    }
  }

  override suspend fun storePayment(
    offlineStorageInput: OfflineStorageInput
  ): OfflineStorageResult<Unit> {
    return withContext(databaseDispatchers.forWrites) {
      val offlinePayment = offlineStorageInput.offlinePayment
      val cashDetails = offlinePayment.cashDetails
      val cardDetails = offlinePayment.cardDetails

      // Only SQLiteFullException is turned into a StorageError; any other exception from the
      // insert propagates to the caller. For a missing tip or app fee the amount's currency is
      // written next to the -1, so the currency column still gets a value; the readers treat any
      // negative amount as absent.
      try {
        // -1 marks a missing tip or app fee amount
        database.offlinePaymentsQueries.storePayment(
          offlinePayment.localId,
          offlinePayment.id,
          offlinePayment.createdAt.toLocalDateTime(),
          offlinePayment.updatedAt.toLocalDateTime(),
          offlinePayment.amountMoney.amount,
          offlinePayment.amountMoney.currencyCode,
          offlinePayment.tipMoney?.amount ?: -1L,
          offlinePayment.tipMoney?.currencyCode ?: offlinePayment.amountMoney.currencyCode,
          offlinePayment.totalMoney.amount,
          offlinePayment.totalMoney.currencyCode,
          offlinePayment.appFeeMoney?.amount ?: -1L,
          offlinePayment.appFeeMoney?.currencyCode ?: offlinePayment.amountMoney.currencyCode,
          offlinePayment.locationId,
          offlinePayment.orderId,
          offlinePayment.referenceId,
          offlinePayment.sourceType.name,
          cashDetails?.buyerSuppliedMoney?.amount,
          cashDetails?.buyerSuppliedMoney?.currencyCode,
          cashDetails?.changeBackMoney?.amount,
          cashDetails?.changeBackMoney?.currencyCode,
          null,
          null,
          null,
          null,
          null,
          offlinePayment.status,
          cardDetails?.card?.brand,
          cardDetails?.card?.cardCoBrand,
          cardDetails?.card?.lastFourDigits,
          cardDetails?.card?.expirationMonth?.toLong(),
          cardDetails?.card?.expirationYear?.toLong(),
          cardDetails?.card?.cardholderName,
          cardDetails?.card?.id,
          cardDetails?.card?.bin,
          cardDetails?.entryMethod,
          offlineStorageInput.encryptedPaymentPayload,
          offlineStorageInput.idempotencyKey,
          offlineStorageInput.applicationId,
          mobilePaymentsSdkVersion.toString(),
          squareVersion,
          null,
          cardDetails?.applicationId,
          cardDetails?.applicationName
        )
        // Logged only after the insert has returned without throwing.
        analytics.logEvent(
          OfflinePaymentAppLogEvent.StoreOfflinePaymentSuccess(
            offlinePayment.totalMoney.toString(),
            offlinePayment.localId
          )
        )
        OfflineStorageResult.StorageSuccess<Unit>(Unit)
      } catch (e: SQLiteFullException) {
        analytics.logEvent(
          OfflinePaymentAppLogEvent.StoreOfflinePaymentFailure(
            offlinePayment.totalMoney.toString(),
            offlinePayment.localId,
            e.toString()
          )
        )
        // The message includes the local id and the exception text so the failed row can be
        // identified.
        OfflineStorageResult.StorageError(
          OfflineStorage.Cause.StoringFailed,
          "Error saving payment ${offlinePayment.localId} to storage: $e"
        )
      }
    }
  }

  /**
   * Returns rows with the given status, optionally sorted by creation date, capped at fetchLimit
   * rows; each row keeps its payload, idempotency key and version data through
   * toOfflineStorageOutput.
   */
  override suspend fun getPayments(
    status: OfflineStatus,
    shouldSortByCreatedDate: Boolean,
    locationId: String,
    fetchLimit: Int
  ): OfflineStorage.OfflineStorageResult<List<OfflineStorage.OfflineStorageOutput>> {
    return withContext(databaseDispatchers.forReads) {
      // A blank locationId turns location filtering off; for example locationId "" passes false
      // with "" so rows from every location can match.
      val shouldFilterByLocationId = locationId.isNotBlank()
      val getPaymentQuery = if (shouldSortByCreatedDate) {
        database.offlinePaymentsQueries.getPaymentsSortedByDate(
          status, shouldFilterByLocationId, locationId, fetchLimit.toLong()
        )
      } else {
        database.offlinePaymentsQueries.getPayments(
          status, shouldFilterByLocationId, locationId, fetchLimit.toLong()
        )
      }
      // executeAsList runs the query once on the read dispatcher; an empty result yields a success
      // with an empty list.
      OfflineStorage.OfflineStorageResult.StorageSuccess(
        getPaymentQuery.executeAsList().map { it.toOfflineStorageOutput() }
      )
    }
  }

  /**
   * Unlike getPayments, locationId is passed straight to the query with no blank check, and rows
   * are mapped to payments only, dropping payload and key data.
   */
  override suspend fun getAllPayments(
    locationId: String
  ): OfflineStorage.OfflineStorageResult<List<OfflinePayment>> {
    return withContext(databaseDispatchers.forReads) {
      OfflineStorage.OfflineStorageResult.StorageSuccess(
        database.offlinePaymentsQueries.getAllPayments(locationId)
          .executeAsList()
          .map { offlinePayment -> offlinePayment.toOfflinePayment() })
    }
  }

  /**
   * Apply all local payment updates with a DB transaction.
   * All updates should be valid otherwise the method will fail.
   * An update request is invalid if:
   * [removeEncryptedPayload] is false and none of [newUploadedAt], [newStatus] and
   * [newServerPaymentId] is a [PropertyUpdate.UpdateWith]. Only [PropertyUpdate.UpdateWith]
   * values will be applied.
   * The stored offline payment whose local ID matches the [clientIdPrimaryKey] set in
   * [LocalPaymentUpdate] gets updated.
   */
  override suspend fun updatePayments(updatesToApply: List<LocalPaymentUpdate>):
    OfflineStorageResult<Unit> {
    return withContext(databaseDispatchers.forWrites) {
      // An empty list is reported as an UpdatingFailed error rather than as a successful no-op.
      if (updatesToApply.isEmpty()) {
        return@withContext OfflineStorage.OfflineStorageResult.StorageError(
          OfflineStorage.Cause.UpdatingFailed,
          "No updates were made due to empty updatesToApply list"
        )
      }

      // Every update is validated before any write, so a single invalid entry means nothing at all
      // is written.
      updatesToApply.forEach { update ->
        // dismiss the whole update request if any individual update is not valid
        if (!update.isValidUpdate()) {
          return@withContext OfflineStorage.OfflineStorageResult.StorageError(
            OfflineStorage.Cause.UpdatingFailed,
            "No updates were made due to invalid update request: $update"
          )
        }
      }

      // keep track of the [clientIdPrimaryKey] of the last attempted update payment
      // to populate error message with cause of failure
      var lastAttemptedPaymentUpdateId: String = ""

      try {
        // All updates run in one transaction, so an exception thrown partway through rolls back
        // the earlier updates in the list, and the lambda's value becomes the method result.
        database.offlinePaymentsQueries.transactionWithResult {
          updatesToApply.forEach { paymentUpdate ->
            val shouldApplyUploadedAtValue = paymentUpdate.newUploadedAt is
              PropertyUpdate.UpdateWith
            val shouldApplyOfflineStatusValue = paymentUpdate.newStatus is
              PropertyUpdate.UpdateWith
            val shouldApplyServerPaymentIdValue = paymentUpdate.newServerPaymentId is
              PropertyUpdate.UpdateWith
            val uploadedAtValue = (paymentUpdate.newUploadedAt as?
              PropertyUpdate.UpdateWith<LocalDateTime>)?.value
            // When no status update is requested, QUEUED is only a placeholder because
            // shouldUpdateStatus is false; the analytics event below still reports QUEUED in that
            // case.
            val offlineStatusValue = (paymentUpdate.newStatus as?
              PropertyUpdate.UpdateWith<OfflineStatus>)?.value ?: OfflineStatus.QUEUED
            val serverPaymentIdValue = (paymentUpdate.newServerPaymentId as?
              PropertyUpdate.UpdateWith<String>)?.value

            analytics.logEvent(
              OfflinePaymentAppLogEvent.UpdateStatus(
                paymentUpdate.clientIdPrimaryKey,
                serverPaymentIdValue,
                offlineStatusValue.name
              )
            )
            // Set before the query runs so that, if this update throws, the catch below names the
            // payment being written.
            lastAttemptedPaymentUpdateId = paymentUpdate.clientIdPrimaryKey

            // The payload-removing variant is chosen only when asked for; both variants take the
            // same arguments and stamp the current time as the new updated-at.
            if (paymentUpdate.removeEncryptedPayload) {
              database.offlinePaymentsQueries.updatePaymentAndRemovePayload(
                newUpdatedAt = dateTimeFormat.currentLocalDateTime,
                shouldUpdateUploadedAt = shouldApplyUploadedAtValue,
                newUploadedAt = uploadedAtValue,
                shouldUpdateStatus = shouldApplyOfflineStatusValue,
                newStatus = offlineStatusValue,
                shouldUpdateServerPaymentId = shouldApplyServerPaymentIdValue,
                newServerPaymentId = serverPaymentIdValue,
                local_id = paymentUpdate.clientIdPrimaryKey
              )
            } else {
              database.offlinePaymentsQueries.updatePayment(
                newUpdatedAt = dateTimeFormat.currentLocalDateTime,
                shouldUpdateUploadedAt = shouldApplyUploadedAtValue,
                newUploadedAt = uploadedAtValue,
                shouldUpdateStatus = shouldApplyOfflineStatusValue,
                newStatus = offlineStatusValue,
                shouldUpdateServerPaymentId = shouldApplyServerPaymentIdValue,
                newServerPaymentId = serverPaymentIdValue,
                local_id = paymentUpdate.clientIdPrimaryKey
              )
            }
          }
          OfflineStorage.OfflineStorageResult.StorageSuccess<Unit>(Unit)
        }
      } catch (e: SQLiteFullException) {
        // Only SQLiteFullException is mapped here; the id is the update that was in progress, or
        // the last one attempted.
        OfflineStorage.OfflineStorageResult.StorageError(
          OfflineStorage.Cause.UpdatingFailed,
          "Error updating payments, was caused by: $lastAttemptedPaymentUpdateId"
        )
      }
    }
  }

  /**
   * Success is returned whenever the delete query does not throw, whether or not any rows matched.
   */
  override suspend fun deleteUploadedPaymentsOlderThan(
    uploadedAt: LocalDateTime
  ): OfflineStorage.OfflineStorageResult<Unit> {
    return withContext(databaseDispatchers.forWrites) {
      database.offlinePaymentsQueries.cleanupByUploadedAt(uploadedAt)
      OfflineStorage.OfflineStorageResult.StorageSuccess<Unit>(Unit)
    }
  }

  /**
   * Removes stored payments whose application id differs from the given one; success does not
   * depend on how many rows were deleted.
   */
  override suspend fun deletePaymentsWithDifferentAppId(
    currentApplicationId: String
  ): OfflineStorage.OfflineStorageResult<Unit> {
    return withContext(databaseDispatchers.forWrites) {
      database.offlinePaymentsQueries.cleanupByApplicationId(currentApplicationId)
      OfflineStorage.OfflineStorageResult.StorageSuccess<Unit>(Unit)
    }
  }

  /**
   * Deletes by the given id; a missing id still reports success.
   */
  override suspend fun deletePayment(paymentId: String): OfflineStorageResult<Unit> {
    return withContext(databaseDispatchers.forWrites) {
      database.offlinePaymentsQueries.deletePayment(paymentId)
      OfflineStorage.OfflineStorageResult.StorageSuccess<Unit>(Unit)
    }
  }

  /**
   * Start observing changes for current stored amount in DB.
   */
  private suspend fun setUpStoredAmountFlow(currentLocationId: String) {
    // asFlow re-emits the query whenever its tables change, so collect suspends here until
    // collectLatest in onEnterScope cancels it. SUM is null when the location has no rows, giving
    // 0; for stored amounts 500 and 250 the cache becomes Money(750, currentCurrencyCode).
    withContext(databaseDispatchers.forReads) {
      database.offlinePaymentsQueries.getCurrentStoredAmount(currentLocationId)
        .asFlow()
        .collect { query ->
          val currentStoredAmount = query.executeAsOneOrNull()?.SUM ?: 0L
          currentStoredAmountMoney = Money(currentStoredAmount, currentCurrencyCode)
        }
    }
  }

  /**
   * Reads only the cached total and never touches the database; it is null before the first sum
   * arrives and after logout, which produces the NotFound error and a failure event.
   */
  override fun getCurrentLocationStoredAmount(): OfflineStorageResult<Money> {
    return currentStoredAmountMoney?.let {
      OfflineStorageResult.StorageSuccess(it)
    } ?: run {
      analytics.logEvent(OfflinePaymentAppLogEvent.GetTotalStoredPaymentsAmountFailure)
      OfflineStorageResult.StorageError(
        OfflineStorage.Cause.NotFound,
        "Current amount hasn't been grabbed from DB yet"
      )
    }
  }

  /**
   * Converts a [Date] instance to a matching [LocalDateTime] expressed in UTC.
   */
  private fun Date.toLocalDateTime(): LocalDateTime {
    // For example a Date with time 0 becomes 1970-01-01T00:00 regardless of the device time zone,
    // matching the UTC reading in toDate.
    return LocalDateTime.ofInstant(Instant.ofEpochMilli(this.time), ZoneOffset.UTC)
  }

  /**
   * Converts a [LocalDateTime] instance (given in UTC) to a matching [Date] instance (using UTC
   * for fields like minutes, hours and days).
   */
  private fun LocalDateTime.toDate(): Date {
    // Inverse of Date.toLocalDateTime, so a value written and read back keeps the same epoch
    // milliseconds.
    return DateTimeUtils.toDate(this.toInstant(ZoneOffset.UTC))
  }

  /**
   * Converts an [Offline_payments] instance to [OfflineStorageOutput] type.
   */
  private fun Offline_payments.toOfflineStorageOutput(): OfflineStorageOutput {
    val amountMoney = Money(amount_money_amount, amount_money_currency_code)
    // valueOf reverses the sourceType.name written by storePayment and throws if the stored name
    // matches no constant.
    val sourceType = SourceType.valueOf(source_type)
    val offlinePaymentBuilder = OfflinePayment.Builder(
      local_id,
      amountMoney,
      status,
      location_id,
      sourceType
    )
      .id(id)
      .createdAt(created_at.toDate())
      .updatedAt(updated_at.toDate())
      .uploadedAt(uploaded_at?.toDate())
      .locationId(location_id)
      .orderId(order_id)
      .referenceId(reference_id)

    // Reverses the -1 marker from storePayment; any non-negative amount, including 0, is restored
    // with the tip's own currency column.
    if (tip_money_amount >= 0L) {
      offlinePaymentBuilder.tipMoney(
        Money(
          tip_money_amount,
          tip_money_currency_code
        )
      )
    }

    if (app_fee_money_amount >= 0L) {
      offlinePaymentBuilder.appFeeMoney(
        Money(
          app_fee_money_amount,
          app_fee_money_currency_code
        )
      )
    }

    // Cash details are rebuilt only when a buyer-supplied amount exists; the !! assertions then
    // require change-back amount and both currencies to be present, or a NullPointerException is
    // thrown.
    buyer_supplied_money_amount?.let {
      val buyerSuppliedMoney = Money(
        buyer_supplied_money_amount!!,
        buyer_supplied_money_currency_code!!
      )
      val changeBackMoney = Money(
        change_back_money_amount!!,
        change_back_money_currency_code!!
      )
      offlinePaymentBuilder.cashDetails(CashPaymentDetails(buyerSuppliedMoney, changeBackMoney))
    }

    // A non-null brand is taken to mean card details were stored, so last four digits and entry
    // method must also be non-null here.
    if (card_brand != null) {
      val cardBuilder = Card.Builder(card_brand, card_last_four_digits!!)
      card_holder_name?.let {
        cardBuilder.cardholderName(
          card_holder_name
        )
      }
      card_id?.let { cardBuilder.id(card_id) }
      card_expiration_month?.let { cardBuilder.expirationMonth(it.toInt()) }
      card_expiration_year?.let { cardBuilder.expirationYear(it.toInt()) }
      card_co_brand?.let { cardBuilder.coBrand(it) }
      card_bin?.let { cardBuilder.bin(card_bin) }
      val entryMethod = entry_method!!
      offlinePaymentBuilder.cardDetails(
        CardPaymentDetails.OfflineCardPaymentDetails(
          cardBuilder.build(),
          entryMethod,
          emv_application_id,
          emv_application_name
        )
      )
    }
    // Bundles the rebuilt payment with the payload, idempotency key, application id and SDK
    // version needed to upload it later.
    val offlineStorageOutput = OfflineStorageOutput(
      offlinePaymentBuilder.build(),
      idempotency_key,
      payment_payload,
      application_id,
      reader_sdk_version
    )
    return offlineStorageOutput
  }

  /**
   * Builds the same payment as toOfflineStorageOutput but returns it alone, without payload or key
   * data.
   */
  private fun Offline_payments.toOfflinePayment(): OfflinePayment {
    val amountMoney = Money(amount_money_amount, amount_money_currency_code)
    val sourceType = SourceType.valueOf(source_type)
    val offlinePaymentBuilder = OfflinePayment.Builder(
      local_id,
      amountMoney,
      status,
      location_id,
      sourceType
    )
      .id(id)
      .createdAt(created_at.toDate())
      .updatedAt(updated_at.toDate())
      .uploadedAt(uploaded_at?.toDate())
      .locationId(location_id)
      .orderId(order_id)
      .referenceId(reference_id)

    if (tip_money_amount >= 0L) {
      // Unlike toOfflineStorageOutput, the tip is rebuilt with the amount's currency column, not
      // the tip currency column.
      offlinePaymentBuilder.tipMoney(
        Money(
          tip_money_amount,
          amount_money_currency_code
        )
      )
    }

    if (app_fee_money_amount >= 0L) {
      // The app fee likewise takes the amount's currency column here.
      offlinePaymentBuilder.appFeeMoney(
        Money(
          app_fee_money_amount,
          amount_money_currency_code
        )
      )
    }

    // Same cash reconstruction and non-null requirements as in toOfflineStorageOutput.
    buyer_supplied_money_amount?.let {
      val buyerSuppliedMoney = Money(
        buyer_supplied_money_amount!!,
        buyer_supplied_money_currency_code!!
      )
      val changeBackMoney = Money(
        change_back_money_amount!!,
        change_back_money_currency_code!!
      )
      offlinePaymentBuilder.cashDetails(CashPaymentDetails(buyerSuppliedMoney, changeBackMoney))
    }

    // Same card reconstruction as in toOfflineStorageOutput, keyed on a non-null brand.
    if (card_brand != null) {
      val cardBuilder = Card.Builder(card_brand, card_last_four_digits!!)
      card_holder_name?.let {
        cardBuilder.cardholderName(
          card_holder_name
        )
      }

      card_id?.let { cardBuilder.id(card_id) }
      card_expiration_month?.let { cardBuilder.expirationMonth(it.toInt()) }
      card_expiration_year?.let { cardBuilder.expirationYear(it.toInt()) }
      card_co_brand?.let { cardBuilder.coBrand(it) }
      card_bin?.let { cardBuilder.bin(card_bin) }
      val entryMethod = entry_method!!
      offlinePaymentBuilder.cardDetails(
        CardPaymentDetails.OfflineCardPaymentDetails(
          cardBuilder.build(),
          entryMethod,
          emv_application_id,
          emv_application_name
        )
      )
    }
    return offlinePaymentBuilder.build()
  }

  /**
   * An update is valid when it would change at least one thing: removing the payload or setting an
   * uploaded-at time, status or server id.
   */
  private fun LocalPaymentUpdate.isValidUpdate() =
    removeEncryptedPayload || newUploadedAt is PropertyUpdate.UpdateWith ||
      newStatus is PropertyUpdate.UpdateWith || newServerPaymentId is PropertyUpdate.UpdateWith

  /**
   * Maps by constant name, so it throws if the proto currency has no SDK constant of the same
   * name.
   */
  private fun com.squareup.protos.common.CurrencyCode.toMobilePaymentsSdkCurrencyCode(): CurrencyCode =
    CurrencyCode.valueOf(name)
}
