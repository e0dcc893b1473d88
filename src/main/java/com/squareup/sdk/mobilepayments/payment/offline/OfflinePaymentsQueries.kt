/*
 * Stores and reads offline payment rows in the offline_payments table through a SqlDriver. Each of
 * the three row queries returns a lazy Query. Its private inner query class binds the filter
 * values, runs a fixed SELECT and passes each cursor row to a mapper, which decodes the 43 columns
 * by position through offline_paymentsAdapter. Every write method runs one statement and then
 * calls notifyQueries, emitting offline_payments, so any Query whose listener is registered on
 * that table re-runs. The SELECT column lists, the INSERT column list and the positional decode
 * and bind calls must stay in the same order, or values land in the wrong fields.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

import com.squareup.protos.client.store_and_forward.v2payments.StoreAndForwardV2Payment
import com.squareup.sdk.mobilepayments.payment.Card.Brand
import com.squareup.sdk.mobilepayments.payment.Card.CoBrand
import com.squareup.sdk.mobilepayments.payment.CardPaymentDetails.EntryMethod
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Payment.OfflineStatus

import org.threeten.bp.LocalDateTime

/**
 * The driver is passed to TransacterImpl, which supplies the notifyQueries call that every write
 * uses. offline_paymentsAdapter holds the column adapters that turn dates, currency codes,
 * statuses, card enums, the entry method and the payload message into stored text or bytes and
 * back. Writes and reads must use the same adapter set so values round-trip.
 */
public class OfflinePaymentsQueries(
  driver: SqlDriver,
  private val offline_paymentsAdapter: Offline_payments.Adapter,
) : TransacterImpl(driver) {
  /**
   * Returns a Query that runs its SQL only when results are requested. With
   * shouldFilterByLocationId false, location_id is still bound but ignored, so rows of every
   * location match. The SELECT has no ORDER BY, so the database decides which rows LIMIT keeps and
   * their order. The !! reads throw if a column typed non-null holds NULL. Example: status QUEUED,
   * flag true, location L1 and numOfRows 5 give at most five QUEUED rows of L1.
   */
  public fun <T : Any> getPayments(
    status: OfflineStatus,
    shouldFilterByLocationId: Boolean,
    location_id: String,
    numOfRows: Long,
    mapper: (
      local_id: String,
      id: String?,
      created_at: LocalDateTime,
      updated_at: LocalDateTime,
      amount_money_amount: Long,
      amount_money_currency_code: CurrencyCode,
      tip_money_amount: Long,
      tip_money_currency_code: CurrencyCode,
      unused_total_money_amount: Long,
      unused_total_money_currency_code: CurrencyCode,
      app_fee_money_amount: Long,
      app_fee_money_currency_code: CurrencyCode,
      location_id: String,
      order_id: String?,
      reference_id: String?,
      source_type: String,
      buyer_supplied_money_amount: Long?,
      buyer_supplied_money_currency_code: CurrencyCode?,
      change_back_money_amount: Long?,
      change_back_money_currency_code: CurrencyCode?,
      type: String?,
      source: String?,
      source_id: String?,
      source_fee_money_amount: Long?,
      source_fee_money_currency_code: CurrencyCode?,
      status: OfflineStatus,
      card_brand: Brand?,
      card_co_brand: CoBrand?,
      card_last_four_digits: String?,
      card_expiration_month: Long?,
      card_expiration_year: Long?,
      card_holder_name: String?,
      card_id: String?,
      card_bin: String?,
      entry_method: EntryMethod?,
      payment_payload: StoreAndForwardV2Payment?,
      idempotency_key: String,
      application_id: String,
      reader_sdk_version: String,
      square_version: String,
      uploaded_at: LocalDateTime?,
      emv_application_id: String?,
      emv_application_name: String?
    ) -> T,
  ): Query<T> = GetPaymentsQuery<T>(status, shouldFilterByLocationId, location_id, numOfRows) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      offline_paymentsAdapter.created_atAdapter.decode(cursor.getString(2)!!),
      offline_paymentsAdapter.updated_atAdapter.decode(cursor.getString(3)!!),
      cursor.getLong(4)!!,
      offline_paymentsAdapter.amount_money_currency_codeAdapter.decode(cursor.getString(5)!!),
      cursor.getLong(6)!!,
      offline_paymentsAdapter.tip_money_currency_codeAdapter.decode(cursor.getString(7)!!),
      cursor.getLong(8)!!,
      offline_paymentsAdapter.unused_total_money_currency_codeAdapter.decode(cursor.getString(9)!!),
      cursor.getLong(10)!!,
      offline_paymentsAdapter.app_fee_money_currency_codeAdapter.decode(cursor.getString(11)!!),
      cursor.getString(12)!!,
      cursor.getString(13),
      cursor.getString(14),
      cursor.getString(15)!!,
      cursor.getLong(16),
      cursor.getString(17)?.let { offline_paymentsAdapter.buyer_supplied_money_currency_codeAdapter.decode(it) },
      cursor.getLong(18),
      cursor.getString(19)?.let { offline_paymentsAdapter.change_back_money_currency_codeAdapter.decode(it) },
      cursor.getString(20),
      cursor.getString(21),
      cursor.getString(22),
      cursor.getLong(23),
      cursor.getString(24)?.let { offline_paymentsAdapter.source_fee_money_currency_codeAdapter.decode(it) },
      offline_paymentsAdapter.statusAdapter.decode(cursor.getString(25)!!),
      cursor.getString(26)?.let { offline_paymentsAdapter.card_brandAdapter.decode(it) },
      cursor.getString(27)?.let { offline_paymentsAdapter.card_co_brandAdapter.decode(it) },
      cursor.getString(28),
      cursor.getLong(29),
      cursor.getLong(30),
      cursor.getString(31),
      cursor.getString(32),
      cursor.getString(33),
      cursor.getString(34)?.let { offline_paymentsAdapter.entry_methodAdapter.decode(it) },
      cursor.getBytes(35)?.let { offline_paymentsAdapter.payment_payloadAdapter.decode(it) },
      cursor.getString(36)!!,
      cursor.getString(37)!!,
      cursor.getString(38)!!,
      cursor.getString(39)!!,
      cursor.getString(40)?.let { offline_paymentsAdapter.uploaded_atAdapter.decode(it) },
      cursor.getString(41),
      cursor.getString(42)
    )
  }

  /**
   * Builds an Offline_payments for each row by passing every decoded column through in the same
   * order; the filter and limit behave as in the mapper version.
   */
  public fun getPayments(
    status: OfflineStatus,
    shouldFilterByLocationId: Boolean,
    location_id: String,
    numOfRows: Long,
  ): Query<Offline_payments> = getPayments(status, shouldFilterByLocationId, location_id, numOfRows) {
      // location_id_ and status_ carry a trailing underscore so they do not shadow the enclosing
      // location_id and status parameters, which feed the query filter.
      local_id, id, created_at, updated_at, amount_money_amount, amount_money_currency_code,
      tip_money_amount, tip_money_currency_code, unused_total_money_amount,
      unused_total_money_currency_code, app_fee_money_amount, app_fee_money_currency_code,
      location_id_, order_id, reference_id, source_type, buyer_supplied_money_amount,
      buyer_supplied_money_currency_code, change_back_money_amount,
      change_back_money_currency_code, type, source, source_id, source_fee_money_amount,
      source_fee_money_currency_code, status_, card_brand, card_co_brand, card_last_four_digits,
      card_expiration_month, card_expiration_year, card_holder_name, card_id, card_bin,
      entry_method, payment_payload, idempotency_key, application_id, reader_sdk_version,
      square_version, uploaded_at, emv_application_id, emv_application_name ->
    Offline_payments(
      local_id,
      id,
      created_at,
      updated_at,
      amount_money_amount,
      amount_money_currency_code,
      tip_money_amount,
      tip_money_currency_code,
      unused_total_money_amount,
      unused_total_money_currency_code,
      app_fee_money_amount,
      app_fee_money_currency_code,
      location_id_,
      order_id,
      reference_id,
      source_type,
      buyer_supplied_money_amount,
      buyer_supplied_money_currency_code,
      change_back_money_amount,
      change_back_money_currency_code,
      type,
      source,
      source_id,
      source_fee_money_amount,
      source_fee_money_currency_code,
      status_,
      card_brand,
      card_co_brand,
      card_last_four_digits,
      card_expiration_month,
      card_expiration_year,
      card_holder_name,
      card_id,
      card_bin,
      entry_method,
      payment_payload,
      idempotency_key,
      application_id,
      reader_sdk_version,
      square_version,
      uploaded_at,
      emv_application_id,
      emv_application_name
    )
  }

  /**
   * Uses the same filter and row decoding as getPayments, but orders rows oldest first by
   * created_at before LIMIT applies, so numOfRows 3 returns the three earliest matching rows. The
   * ordering compares created_at as the adapter stored it, so it follows the sort order of that
   * encoding.
   */
  public fun <T : Any> getPaymentsSortedByDate(
    status: OfflineStatus,
    shouldFilterByLocationId: Boolean,
    location_id: String,
    numOfRows: Long,
    mapper: (
      local_id: String,
      id: String?,
      created_at: LocalDateTime,
      updated_at: LocalDateTime,
      amount_money_amount: Long,
      amount_money_currency_code: CurrencyCode,
      tip_money_amount: Long,
      tip_money_currency_code: CurrencyCode,
      unused_total_money_amount: Long,
      unused_total_money_currency_code: CurrencyCode,
      app_fee_money_amount: Long,
      app_fee_money_currency_code: CurrencyCode,
      location_id: String,
      order_id: String?,
      reference_id: String?,
      source_type: String,
      buyer_supplied_money_amount: Long?,
      buyer_supplied_money_currency_code: CurrencyCode?,
      change_back_money_amount: Long?,
      change_back_money_currency_code: CurrencyCode?,
      type: String?,
      source: String?,
      source_id: String?,
      source_fee_money_amount: Long?,
      source_fee_money_currency_code: CurrencyCode?,
      status: OfflineStatus,
      card_brand: Brand?,
      card_co_brand: CoBrand?,
      card_last_four_digits: String?,
      card_expiration_month: Long?,
      card_expiration_year: Long?,
      card_holder_name: String?,
      card_id: String?,
      card_bin: String?,
      entry_method: EntryMethod?,
      payment_payload: StoreAndForwardV2Payment?,
      idempotency_key: String,
      application_id: String,
      reader_sdk_version: String,
      square_version: String,
      uploaded_at: LocalDateTime?,
      emv_application_id: String?,
      emv_application_name: String?
    ) -> T,
  ): Query<T> = GetPaymentsSortedByDateQuery<T>(status, shouldFilterByLocationId, location_id, numOfRows) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      offline_paymentsAdapter.created_atAdapter.decode(cursor.getString(2)!!),
      offline_paymentsAdapter.updated_atAdapter.decode(cursor.getString(3)!!),
      cursor.getLong(4)!!,
      offline_paymentsAdapter.amount_money_currency_codeAdapter.decode(cursor.getString(5)!!),
      cursor.getLong(6)!!,
      offline_paymentsAdapter.tip_money_currency_codeAdapter.decode(cursor.getString(7)!!),
      cursor.getLong(8)!!,
      offline_paymentsAdapter.unused_total_money_currency_codeAdapter.decode(cursor.getString(9)!!),
      cursor.getLong(10)!!,
      offline_paymentsAdapter.app_fee_money_currency_codeAdapter.decode(cursor.getString(11)!!),
      cursor.getString(12)!!,
      cursor.getString(13),
      cursor.getString(14),
      cursor.getString(15)!!,
      cursor.getLong(16),
      cursor.getString(17)?.let { offline_paymentsAdapter.buyer_supplied_money_currency_codeAdapter.decode(it) },
      cursor.getLong(18),
      cursor.getString(19)?.let { offline_paymentsAdapter.change_back_money_currency_codeAdapter.decode(it) },
      cursor.getString(20),
      cursor.getString(21),
      cursor.getString(22),
      cursor.getLong(23),
      cursor.getString(24)?.let { offline_paymentsAdapter.source_fee_money_currency_codeAdapter.decode(it) },
      offline_paymentsAdapter.statusAdapter.decode(cursor.getString(25)!!),
      cursor.getString(26)?.let { offline_paymentsAdapter.card_brandAdapter.decode(it) },
      cursor.getString(27)?.let { offline_paymentsAdapter.card_co_brandAdapter.decode(it) },
      cursor.getString(28),
      cursor.getLong(29),
      cursor.getLong(30),
      cursor.getString(31),
      cursor.getString(32),
      cursor.getString(33),
      cursor.getString(34)?.let { offline_paymentsAdapter.entry_methodAdapter.decode(it) },
      cursor.getBytes(35)?.let { offline_paymentsAdapter.payment_payloadAdapter.decode(it) },
      cursor.getString(36)!!,
      cursor.getString(37)!!,
      cursor.getString(38)!!,
      cursor.getString(39)!!,
      cursor.getString(40)?.let { offline_paymentsAdapter.uploaded_atAdapter.decode(it) },
      cursor.getString(41),
      cursor.getString(42)
    )
  }

  /**
   * Offline_payments overload of getPaymentsSortedByDate, with the same ordering, filter and
   * limit.
   */
  public fun getPaymentsSortedByDate(
    status: OfflineStatus,
    shouldFilterByLocationId: Boolean,
    location_id: String,
    numOfRows: Long,
  ): Query<Offline_payments> = getPaymentsSortedByDate(status, shouldFilterByLocationId,
      location_id, numOfRows) {
      local_id, id, created_at, updated_at, amount_money_amount, amount_money_currency_code,
      tip_money_amount, tip_money_currency_code, unused_total_money_amount,
      unused_total_money_currency_code, app_fee_money_amount, app_fee_money_currency_code,
      location_id_, order_id, reference_id, source_type, buyer_supplied_money_amount,
      buyer_supplied_money_currency_code, change_back_money_amount,
      change_back_money_currency_code, type, source, source_id, source_fee_money_amount,
      source_fee_money_currency_code, status_, card_brand, card_co_brand, card_last_four_digits,
      card_expiration_month, card_expiration_year, card_holder_name, card_id, card_bin,
      entry_method, payment_payload, idempotency_key, application_id, reader_sdk_version,
      square_version, uploaded_at, emv_application_id, emv_application_name ->
    Offline_payments(
      local_id,
      id,
      created_at,
      updated_at,
      amount_money_amount,
      amount_money_currency_code,
      tip_money_amount,
      tip_money_currency_code,
      unused_total_money_amount,
      unused_total_money_currency_code,
      app_fee_money_amount,
      app_fee_money_currency_code,
      location_id_,
      order_id,
      reference_id,
      source_type,
      buyer_supplied_money_amount,
      buyer_supplied_money_currency_code,
      change_back_money_amount,
      change_back_money_currency_code,
      type,
      source,
      source_id,
      source_fee_money_amount,
      source_fee_money_currency_code,
      status_,
      card_brand,
      card_co_brand,
      card_last_four_digits,
      card_expiration_month,
      card_expiration_year,
      card_holder_name,
      card_id,
      card_bin,
      entry_method,
      payment_payload,
      idempotency_key,
      application_id,
      reader_sdk_version,
      square_version,
      uploaded_at,
      emv_application_id,
      emv_application_name
    )
  }

  /**
   * Returns every row for one location whatever its status, with no LIMIT and no ORDER BY. An
   * unknown location_id gives an empty result, not an error. The column decoding matches
   * getPayments position for position, including the !! reads that throw on NULL in non-null
   * columns.
   */
  public fun <T : Any> getAllPayments(location_id: String, mapper: (
    local_id: String,
    id: String?,
    created_at: LocalDateTime,
    updated_at: LocalDateTime,
    amount_money_amount: Long,
    amount_money_currency_code: CurrencyCode,
    tip_money_amount: Long,
    tip_money_currency_code: CurrencyCode,
    unused_total_money_amount: Long,
    unused_total_money_currency_code: CurrencyCode,
    app_fee_money_amount: Long,
    app_fee_money_currency_code: CurrencyCode,
    location_id: String,
    order_id: String?,
    reference_id: String?,
    source_type: String,
    buyer_supplied_money_amount: Long?,
    buyer_supplied_money_currency_code: CurrencyCode?,
    change_back_money_amount: Long?,
    change_back_money_currency_code: CurrencyCode?,
    type: String?,
    source: String?,
    source_id: String?,
    source_fee_money_amount: Long?,
    source_fee_money_currency_code: CurrencyCode?,
    status: OfflineStatus,
    card_brand: Brand?,
    card_co_brand: CoBrand?,
    card_last_four_digits: String?,
    card_expiration_month: Long?,
    card_expiration_year: Long?,
    card_holder_name: String?,
    card_id: String?,
    card_bin: String?,
    entry_method: EntryMethod?,
    payment_payload: StoreAndForwardV2Payment?,
    idempotency_key: String,
    application_id: String,
    reader_sdk_version: String,
    square_version: String,
    uploaded_at: LocalDateTime?,
    emv_application_id: String?,
    emv_application_name: String?
  ) -> T): Query<T> = GetAllPaymentsQuery(location_id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      offline_paymentsAdapter.created_atAdapter.decode(cursor.getString(2)!!),
      offline_paymentsAdapter.updated_atAdapter.decode(cursor.getString(3)!!),
      cursor.getLong(4)!!,
      offline_paymentsAdapter.amount_money_currency_codeAdapter.decode(cursor.getString(5)!!),
      cursor.getLong(6)!!,
      offline_paymentsAdapter.tip_money_currency_codeAdapter.decode(cursor.getString(7)!!),
      cursor.getLong(8)!!,
      offline_paymentsAdapter.unused_total_money_currency_codeAdapter.decode(cursor.getString(9)!!),
      cursor.getLong(10)!!,
      offline_paymentsAdapter.app_fee_money_currency_codeAdapter.decode(cursor.getString(11)!!),
      cursor.getString(12)!!,
      cursor.getString(13),
      cursor.getString(14),
      cursor.getString(15)!!,
      cursor.getLong(16),
      cursor.getString(17)?.let { offline_paymentsAdapter.buyer_supplied_money_currency_codeAdapter.decode(it) },
      cursor.getLong(18),
      cursor.getString(19)?.let { offline_paymentsAdapter.change_back_money_currency_codeAdapter.decode(it) },
      cursor.getString(20),
      cursor.getString(21),
      cursor.getString(22),
      cursor.getLong(23),
      cursor.getString(24)?.let { offline_paymentsAdapter.source_fee_money_currency_codeAdapter.decode(it) },
      offline_paymentsAdapter.statusAdapter.decode(cursor.getString(25)!!),
      cursor.getString(26)?.let { offline_paymentsAdapter.card_brandAdapter.decode(it) },
      cursor.getString(27)?.let { offline_paymentsAdapter.card_co_brandAdapter.decode(it) },
      cursor.getString(28),
      cursor.getLong(29),
      cursor.getLong(30),
      cursor.getString(31),
      cursor.getString(32),
      cursor.getString(33),
      cursor.getString(34)?.let { offline_paymentsAdapter.entry_methodAdapter.decode(it) },
      cursor.getBytes(35)?.let { offline_paymentsAdapter.payment_payloadAdapter.decode(it) },
      cursor.getString(36)!!,
      cursor.getString(37)!!,
      cursor.getString(38)!!,
      cursor.getString(39)!!,
      cursor.getString(40)?.let { offline_paymentsAdapter.uploaded_atAdapter.decode(it) },
      cursor.getString(41),
      cursor.getString(42)
    )
  }

  /**
   * Offline_payments overload of getAllPayments; each decoded column is copied into the row object
   * unchanged.
   */
  public fun getAllPayments(location_id: String): Query<Offline_payments> =
      getAllPayments(location_id) {
      local_id, id, created_at, updated_at, amount_money_amount, amount_money_currency_code,
      tip_money_amount, tip_money_currency_code, unused_total_money_amount,
      unused_total_money_currency_code, app_fee_money_amount, app_fee_money_currency_code,
      location_id_, order_id, reference_id, source_type, buyer_supplied_money_amount,
      buyer_supplied_money_currency_code, change_back_money_amount,
      change_back_money_currency_code, type, source, source_id, source_fee_money_amount,
      source_fee_money_currency_code, status_, card_brand, card_co_brand, card_last_four_digits,
      card_expiration_month, card_expiration_year, card_holder_name, card_id, card_bin,
      entry_method, payment_payload, idempotency_key, application_id, reader_sdk_version,
      square_version, uploaded_at, emv_application_id, emv_application_name ->
    Offline_payments(
      local_id,
      id,
      created_at,
      updated_at,
      amount_money_amount,
      amount_money_currency_code,
      tip_money_amount,
      tip_money_currency_code,
      unused_total_money_amount,
      unused_total_money_currency_code,
      app_fee_money_amount,
      app_fee_money_currency_code,
      location_id_,
      order_id,
      reference_id,
      source_type,
      buyer_supplied_money_amount,
      buyer_supplied_money_currency_code,
      change_back_money_amount,
      change_back_money_currency_code,
      type,
      source,
      source_id,
      source_fee_money_amount,
      source_fee_money_currency_code,
      status_,
      card_brand,
      card_co_brand,
      card_last_four_digits,
      card_expiration_month,
      card_expiration_year,
      card_holder_name,
      card_id,
      card_bin,
      entry_method,
      payment_payload,
      idempotency_key,
      application_id,
      reader_sdk_version,
      square_version,
      uploaded_at,
      emv_application_id,
      emv_application_name
    )
  }

  /**
   * The mapper gets a nullable Long because SQL SUM over zero matching rows yields NULL rather
   * than 0. For example, two queued card rows of 500 and 250 give 750, and none give null. Only
   * amount_money_amount is summed, so tip, app fee and other amounts are not added in.
   */
  public fun <T : Any> getCurrentStoredAmount(location_id: String, mapper: (Long?) -> T): Query<T>
      = GetCurrentStoredAmountQuery(location_id) { cursor ->
    mapper(
      cursor.getLong(0)
    )
  }

  /**
   * Wraps the sum in GetCurrentStoredAmount and keeps null when the location has no matching rows.
   */
  public fun getCurrentStoredAmount(location_id: String): Query<GetCurrentStoredAmount> =
      getCurrentStoredAmount(location_id) { _SUM ->
    GetCurrentStoredAmount(
      _SUM
    )
  }

  /**
   * Inserts one row with all 43 columns supplied, and nullable parameters are stored as SQL NULL.
   * If the driver throws, for example on a constraint failure, the exception reaches the caller
   * before notifyQueries runs, so no listener is told of the failed insert.
   */
  public fun storePayment(
    local_id: String,
    id: String?,
    created_at: LocalDateTime,
    updated_at: LocalDateTime,
    amount_money_amount: Long,
    amount_money_currency_code: CurrencyCode,
    tip_money_amount: Long,
    tip_money_currency_code: CurrencyCode,
    unused_total_money_amount: Long,
    unused_total_money_currency_code: CurrencyCode,
    app_fee_money_amount: Long,
    app_fee_money_currency_code: CurrencyCode,
    location_id: String,
    order_id: String?,
    reference_id: String?,
    source_type: String,
    buyer_supplied_money_amount: Long?,
    buyer_supplied_money_currency_code: CurrencyCode?,
    change_back_money_amount: Long?,
    change_back_money_currency_code: CurrencyCode?,
    type: String?,
    source: String?,
    source_id: String?,
    source_fee_money_amount: Long?,
    source_fee_money_currency_code: CurrencyCode?,
    status: OfflineStatus,
    card_brand: Brand?,
    card_co_brand: CoBrand?,
    card_last_four_digits: String?,
    card_expiration_month: Long?,
    card_expiration_year: Long?,
    card_holder_name: String?,
    card_id: String?,
    card_bin: String?,
    entry_method: EntryMethod?,
    payment_payload: StoreAndForwardV2Payment?,
    idempotency_key: String,
    application_id: String,
    reader_sdk_version: String,
    square_version: String,
    uploaded_at: LocalDateTime?,
    emv_application_id: String?,
    emv_application_name: String?,
  ): QueryResult<Long> {
    // The same integer key goes to execute and notifyQueries, and the driver uses it to identify
    // this statement, so each statement keeps its own distinct key. The 43 is the placeholder
    // count and must equal the number of ? marks and of bind calls in the block.
    val result = driver.execute(-1311453566, """
        |INSERT INTO offline_payments(
        |  local_id,
        |  id,
        |  created_at,
        |  updated_at,
        |  amount_money_amount,
        |  amount_money_currency_code,
        |  tip_money_amount,
        |  tip_money_currency_code,
        |  unused_total_money_amount,
        |  unused_total_money_currency_code,
        |  app_fee_money_amount,
        |  app_fee_money_currency_code,
        |  location_id,
        |  order_id,
        |  reference_id,
        |  source_type,
        |  buyer_supplied_money_amount,
        |  buyer_supplied_money_currency_code,
        |  change_back_money_amount,
        |  change_back_money_currency_code,
        |  type,
        |  source,
        |  source_id,
        |  source_fee_money_amount,
        |  source_fee_money_currency_code,
        |  status,
        |  card_brand,
        |  card_co_brand,
        |  card_last_four_digits,
        |  card_expiration_month,
        |  card_expiration_year,
        |  card_holder_name,
        |  card_id,
        |  card_bin,
        |  entry_method,
        |  payment_payload,
        |  idempotency_key,
        |  application_id,
        |  reader_sdk_version,
        |  square_version,
        |  uploaded_at,
        |  emv_application_id,
        |  emv_application_name
        |)
        |VALUES (?, ?, ?, ? ,? ,? ,? ,? ,? ,? ,? ,? ,? ,?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 43) {
          // parameterIndex starts at 0 and is post-incremented on each bind, so the binds must
          // follow the INSERT column order exactly. If two binds of the same type are swapped,
          // values go into the wrong columns without any error.
          var parameterIndex = 0
          // local_id is the key that updatePayment, updatePaymentAndRemovePayload and
          // deletePayment later match on.
          bindString(parameterIndex++, local_id)
          bindString(parameterIndex++, id)
          // Dates are encoded to text here and decoded with the matching adapter on read, so
          // changing one side of the encoding means changing the other too.
          bindString(parameterIndex++,
              offline_paymentsAdapter.created_atAdapter.encode(created_at))
          bindString(parameterIndex++,
              offline_paymentsAdapter.updated_atAdapter.encode(updated_at))
          bindLong(parameterIndex++, amount_money_amount)
          bindString(parameterIndex++,
              offline_paymentsAdapter.amount_money_currency_codeAdapter.encode(amount_money_currency_code))
          bindLong(parameterIndex++, tip_money_amount)
          bindString(parameterIndex++,
              offline_paymentsAdapter.tip_money_currency_codeAdapter.encode(tip_money_currency_code))
          bindLong(parameterIndex++, unused_total_money_amount)
          bindString(parameterIndex++,
              offline_paymentsAdapter.unused_total_money_currency_codeAdapter.encode(unused_total_money_currency_code))
          bindLong(parameterIndex++, app_fee_money_amount)
          bindString(parameterIndex++,
              offline_paymentsAdapter.app_fee_money_currency_codeAdapter.encode(app_fee_money_currency_code))
          bindString(parameterIndex++, location_id)
          bindString(parameterIndex++, order_id)
          bindString(parameterIndex++, reference_id)
          bindString(parameterIndex++, source_type)
          bindLong(parameterIndex++, buyer_supplied_money_amount)
          // The ?.let runs the adapter only on a non-null value; a null currency code binds SQL
          // NULL and reads back as null through the same ?.let on the cursor side.
          bindString(parameterIndex++, buyer_supplied_money_currency_code?.let { offline_paymentsAdapter.buyer_supplied_money_currency_codeAdapter.encode(it) })
          bindLong(parameterIndex++, change_back_money_amount)
          bindString(parameterIndex++, change_back_money_currency_code?.let { offline_paymentsAdapter.change_back_money_currency_codeAdapter.encode(it) })
          bindString(parameterIndex++, type)
          bindString(parameterIndex++, source)
          bindString(parameterIndex++, source_id)
          bindLong(parameterIndex++, source_fee_money_amount)
          bindString(parameterIndex++, source_fee_money_currency_code?.let { offline_paymentsAdapter.source_fee_money_currency_codeAdapter.encode(it) })
          // status is required and always encoded, with no ?.let, and the status filters in the
          // queries compare against this encoded form.
          bindString(parameterIndex++,
              offline_paymentsAdapter.statusAdapter.encode(status))
          bindString(parameterIndex++, card_brand?.let { offline_paymentsAdapter.card_brandAdapter.encode(it) })
          bindString(parameterIndex++, card_co_brand?.let { offline_paymentsAdapter.card_co_brandAdapter.encode(it) })
          bindString(parameterIndex++, card_last_four_digits)
          bindLong(parameterIndex++, card_expiration_month)
          bindLong(parameterIndex++, card_expiration_year)
          bindString(parameterIndex++, card_holder_name)
          bindString(parameterIndex++, card_id)
          bindString(parameterIndex++, card_bin)
          bindString(parameterIndex++, entry_method?.let { offline_paymentsAdapter.entry_methodAdapter.encode(it) })
          // The payload message is stored as bytes via bindBytes and read back with getBytes at
          // index 35.
          bindBytes(parameterIndex++, payment_payload?.let { offline_paymentsAdapter.payment_payloadAdapter.encode(it) })
          bindString(parameterIndex++, idempotency_key)
          bindString(parameterIndex++, application_id)
          bindString(parameterIndex++, reader_sdk_version)
          bindString(parameterIndex++, square_version)
          bindString(parameterIndex++, uploaded_at?.let { offline_paymentsAdapter.uploaded_atAdapter.encode(it) })
          bindString(parameterIndex++, emv_application_id)
          bindString(parameterIndex++, emv_application_name)
        }
    // Emitting offline_payments wakes every Query listening on that table, including all four
    // query classes in this class. The call runs only after execute returns.
    notifyQueries(-1311453566) { emit ->
      emit("offline_payments")
    }
    return result
  }

  /**
   * Updates the row selected by local_id. updated_at is always overwritten, while uploaded_at,
   * status and id change only when their flag is true. When a flag is false, its new value is
   * still bound but the CASE keeps the old column value, so newStatus must be a valid
   * OfflineStatus even when status is not changing. An unknown local_id updates zero rows without
   * error.
   */
  public fun updatePayment(
    newUpdatedAt: LocalDateTime,
    shouldUpdateUploadedAt: Boolean,
    newUploadedAt: LocalDateTime?,
    shouldUpdateStatus: Boolean,
    newStatus: OfflineStatus,
    shouldUpdateServerPaymentId: Boolean,
    newServerPaymentId: String?,
    local_id: String,
  ): QueryResult<Long> {
    // Placeholders come in flag-then-value pairs for each CASE, so the eight binds run:
    // updated_at, flag, uploaded_at, flag, status, flag, id, then local_id.
    val result = driver.execute(842650624, """
        |UPDATE offline_payments
        |SET updated_at = ?,
        |uploaded_at = CASE WHEN ? THEN ? ELSE uploaded_at END,
        |status = CASE WHEN ? THEN ? ELSE status END,
        |id = CASE WHEN ? THEN ? ELSE id END
        |WHERE local_id = ?
        """.trimMargin(), 8) {
          var parameterIndex = 0
          bindString(parameterIndex++,
              offline_paymentsAdapter.updated_atAdapter.encode(newUpdatedAt))
          // The bound Boolean is the CASE condition: true takes the bound value that follows, and
          // false keeps the existing column value.
          bindBoolean(parameterIndex++, shouldUpdateUploadedAt)
          // With shouldUpdateUploadedAt true and newUploadedAt null, this binds NULL and
          // uploaded_at is cleared.
          bindString(parameterIndex++, newUploadedAt?.let { offline_paymentsAdapter.uploaded_atAdapter.encode(it) })
          bindBoolean(parameterIndex++, shouldUpdateStatus)
          bindString(parameterIndex++,
              offline_paymentsAdapter.statusAdapter.encode(newStatus))
          bindBoolean(parameterIndex++, shouldUpdateServerPaymentId)
          // newServerPaymentId is bound as given, so with its flag true a null value sets id to
          // NULL.
          bindString(parameterIndex++, newServerPaymentId)
          bindString(parameterIndex++, local_id)
        }
    notifyQueries(842650624) { emit ->
      emit("offline_payments")
    }
    return result
  }

  /**
   * Applies the same conditional updates as updatePayment and, in the same statement, always sets
   * payment_payload to NULL. The row keeps its other columns, but later reads get null from
   * getBytes at index 35, so mappers receive a null payload.
   */
  public fun updatePaymentAndRemovePayload(
    newUpdatedAt: LocalDateTime,
    shouldUpdateUploadedAt: Boolean,
    newUploadedAt: LocalDateTime?,
    shouldUpdateStatus: Boolean,
    newStatus: OfflineStatus,
    shouldUpdateServerPaymentId: Boolean,
    newServerPaymentId: String?,
    local_id: String,
  ): QueryResult<Long> {
    // The bind order and count match updatePayment, because payment_payload = NULL adds no
    // placeholder.
    val result = driver.execute(-1325242381, """
        |UPDATE offline_payments
        |SET updated_at = ?,
        |uploaded_at = CASE WHEN ? THEN ? ELSE uploaded_at END,
        |status = CASE WHEN ? THEN ? ELSE status END,
        |id = CASE WHEN ? THEN ? ELSE id END,
        |payment_payload = NULL
        |WHERE local_id = ?
        """.trimMargin(), 8) {
          var parameterIndex = 0
          bindString(parameterIndex++,
              offline_paymentsAdapter.updated_atAdapter.encode(newUpdatedAt))
          bindBoolean(parameterIndex++, shouldUpdateUploadedAt)
          bindString(parameterIndex++, newUploadedAt?.let { offline_paymentsAdapter.uploaded_atAdapter.encode(it) })
          bindBoolean(parameterIndex++, shouldUpdateStatus)
          bindString(parameterIndex++,
              offline_paymentsAdapter.statusAdapter.encode(newStatus))
          bindBoolean(parameterIndex++, shouldUpdateServerPaymentId)
          bindString(parameterIndex++, newServerPaymentId)
          bindString(parameterIndex++, local_id)
        }
    notifyQueries(-1325242381) { emit ->
      emit("offline_payments")
    }
    return result
  }

  /**
   * Deletes rows whose uploaded_at is earlier than the cutoff. Rows with NULL uploaded_at never
   * match, because a comparison with NULL is not true, so they survive. A null cutoff binds NULL
   * and deletes nothing. The comparison works on the stored encoded text, so it follows the
   * adapter's string order.
   */
  public fun cleanupByUploadedAt(uploaded_at: LocalDateTime?): QueryResult<Long> {
    val result = driver.execute(-2071231503, """
        |DELETE
        |FROM offline_payments
        |WHERE uploaded_at < ?
        """.trimMargin(), 1) {
          var parameterIndex = 0
          bindString(parameterIndex++, uploaded_at?.let { offline_paymentsAdapter.uploaded_atAdapter.encode(it) })
        }
    // Listeners are notified even when the cutoff matched no rows.
    notifyQueries(-2071231503) { emit ->
      emit("offline_payments")
    }
    return result
  }

  /**
   * Deletes every row whose application_id differs from the given one, keeping only rows stored
   * under it. For example, with rows under A and B, calling with A removes the B rows.
   */
  public fun cleanupByApplicationId(application_id: String): QueryResult<Long> {
    val result = driver.execute(-1070394227, """
        |DELETE
        |FROM offline_payments
        |WHERE application_id != ?
        """.trimMargin(), 1) {
          var parameterIndex = 0
          bindString(parameterIndex++, application_id)
        }
    notifyQueries(-1070394227) { emit ->
      emit("offline_payments")
    }
    return result
  }

  /**
   * Removes the row with the given local_id if one exists; when none matches, zero rows are
   * deleted and no error is raised.
   */
  public fun deletePayment(local_id: String): QueryResult<Long> {
    val result = driver.execute(2133828830, """
        |DELETE
        |FROM offline_payments
        |WHERE local_id = ?
        """.trimMargin(), 1) {
          var parameterIndex = 0
          bindString(parameterIndex++, local_id)
        }
    notifyQueries(2133828830) { emit ->
      emit("offline_payments")
    }
    return result
  }

  /**
   * Holds the filter values of one getPayments call. As an inner class it reads driver and
   * offline_paymentsAdapter from the enclosing instance. Its constructor receives the row mapper
   * built in getPayments, which Query applies to each cursor row when results are requested.
   */
  private inner class GetPaymentsQuery<out T : Any>(
    public val status: OfflineStatus,
    public val shouldFilterByLocationId: Boolean,
    public val location_id: String,
    public val numOfRows: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Listeners register on the table name offline_payments, the same name every write emits,
     * which is how a write makes this query re-run.
     */
    override fun addListener(listener: Listener) {
      driver.addListener("offline_payments", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("offline_payments", listener = listener)
    }

    /**
     * Runs the SQL again on each request for results, binding the four stored values; the 4 is the
     * placeholder count.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(500709478, """
    |SELECT offline_payments.local_id, offline_payments.id, offline_payments.created_at, offline_payments.updated_at, offline_payments.amount_money_amount, offline_payments.amount_money_currency_code, offline_payments.tip_money_amount, offline_payments.tip_money_currency_code, offline_payments.unused_total_money_amount, offline_payments.unused_total_money_currency_code, offline_payments.app_fee_money_amount, offline_payments.app_fee_money_currency_code, offline_payments.location_id, offline_payments.order_id, offline_payments.reference_id, offline_payments.source_type, offline_payments.buyer_supplied_money_amount, offline_payments.buyer_supplied_money_currency_code, offline_payments.change_back_money_amount, offline_payments.change_back_money_currency_code, offline_payments.type, offline_payments.source, offline_payments.source_id, offline_payments.source_fee_money_amount, offline_payments.source_fee_money_currency_code, offline_payments.status, offline_payments.card_brand, offline_payments.card_co_brand, offline_payments.card_last_four_digits, offline_payments.card_expiration_month, offline_payments.card_expiration_year, offline_payments.card_holder_name, offline_payments.card_id, offline_payments.card_bin, offline_payments.entry_method, offline_payments.payment_payload, offline_payments.idempotency_key, offline_payments.application_id, offline_payments.reader_sdk_version, offline_payments.square_version, offline_payments.uploaded_at, offline_payments.emv_application_id, offline_payments.emv_application_name
    |FROM offline_payments
    |WHERE status = ?
    |AND (CASE WHEN ? THEN location_id = ? ELSE 1 END)
    |LIMIT ?
    """.trimMargin(), mapper, 4) {
      var parameterIndex = 0
      bindString(parameterIndex++,
          offline_paymentsAdapter.statusAdapter.encode(status))
      // The flag is bound before location_id to match the CASE WHEN ? THEN location_id = ?
      // placeholder order.
      bindBoolean(parameterIndex++, shouldFilterByLocationId)
      bindString(parameterIndex++, location_id)
      bindLong(parameterIndex++, numOfRows)
    }

    /**
     * Label returned when the query object is printed.
     */
    override fun toString(): String = "OfflinePayments.sq:getPayments"
  }

  /**
   * Differs from GetPaymentsQuery only in its statement key, the ORDER BY created_at ASC clause
   * and its label; its binds are identical.
   */
  private inner class GetPaymentsSortedByDateQuery<out T : Any>(
    public val status: OfflineStatus,
    public val shouldFilterByLocationId: Boolean,
    public val location_id: String,
    public val numOfRows: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("offline_payments", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("offline_payments", listener = listener)
    }

    /**
     * ORDER BY is applied before LIMIT, so the limit keeps the earliest created_at rows instead of
     * an arbitrary subset.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-299840184, """
    |SELECT offline_payments.local_id, offline_payments.id, offline_payments.created_at, offline_payments.updated_at, offline_payments.amount_money_amount, offline_payments.amount_money_currency_code, offline_payments.tip_money_amount, offline_payments.tip_money_currency_code, offline_payments.unused_total_money_amount, offline_payments.unused_total_money_currency_code, offline_payments.app_fee_money_amount, offline_payments.app_fee_money_currency_code, offline_payments.location_id, offline_payments.order_id, offline_payments.reference_id, offline_payments.source_type, offline_payments.buyer_supplied_money_amount, offline_payments.buyer_supplied_money_currency_code, offline_payments.change_back_money_amount, offline_payments.change_back_money_currency_code, offline_payments.type, offline_payments.source, offline_payments.source_id, offline_payments.source_fee_money_amount, offline_payments.source_fee_money_currency_code, offline_payments.status, offline_payments.card_brand, offline_payments.card_co_brand, offline_payments.card_last_four_digits, offline_payments.card_expiration_month, offline_payments.card_expiration_year, offline_payments.card_holder_name, offline_payments.card_id, offline_payments.card_bin, offline_payments.entry_method, offline_payments.payment_payload, offline_payments.idempotency_key, offline_payments.application_id, offline_payments.reader_sdk_version, offline_payments.square_version, offline_payments.uploaded_at, offline_payments.emv_application_id, offline_payments.emv_application_name
    |FROM offline_payments
    |WHERE status = ?
    |AND (CASE WHEN ? THEN location_id = ? ELSE 1 END)
    |ORDER BY created_at ASC
    |LIMIT ?
    """.trimMargin(), mapper, 4) {
      var parameterIndex = 0
      bindString(parameterIndex++,
          offline_paymentsAdapter.statusAdapter.encode(status))
      bindBoolean(parameterIndex++, shouldFilterByLocationId)
      bindString(parameterIndex++, location_id)
      bindLong(parameterIndex++, numOfRows)
    }

    override fun toString(): String = "OfflinePayments.sq:getPaymentsSortedByDate"
  }

  /**
   * Single-parameter query that returns all columns of every row for one location, with no status
   * filter.
   */
  private inner class GetAllPaymentsQuery<out T : Any>(
    public val location_id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("offline_payments", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("offline_payments", listener = listener)
    }

    /**
     * With no LIMIT or ORDER BY, the result grows with the table and comes back in the database's
     * own order.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-984228843, """
    |SELECT offline_payments.local_id, offline_payments.id, offline_payments.created_at, offline_payments.updated_at, offline_payments.amount_money_amount, offline_payments.amount_money_currency_code, offline_payments.tip_money_amount, offline_payments.tip_money_currency_code, offline_payments.unused_total_money_amount, offline_payments.unused_total_money_currency_code, offline_payments.app_fee_money_amount, offline_payments.app_fee_money_currency_code, offline_payments.location_id, offline_payments.order_id, offline_payments.reference_id, offline_payments.source_type, offline_payments.buyer_supplied_money_amount, offline_payments.buyer_supplied_money_currency_code, offline_payments.change_back_money_amount, offline_payments.change_back_money_currency_code, offline_payments.type, offline_payments.source, offline_payments.source_id, offline_payments.source_fee_money_amount, offline_payments.source_fee_money_currency_code, offline_payments.status, offline_payments.card_brand, offline_payments.card_co_brand, offline_payments.card_last_four_digits, offline_payments.card_expiration_month, offline_payments.card_expiration_year, offline_payments.card_holder_name, offline_payments.card_id, offline_payments.card_bin, offline_payments.entry_method, offline_payments.payment_payload, offline_payments.idempotency_key, offline_payments.application_id, offline_payments.reader_sdk_version, offline_payments.square_version, offline_payments.uploaded_at, offline_payments.emv_application_id, offline_payments.emv_application_name
    |FROM offline_payments
    |WHERE location_id = ?
    """.trimMargin(), mapper, 1) {
      var parameterIndex = 0
      bindString(parameterIndex++, location_id)
    }

    override fun toString(): String = "OfflinePayments.sq:getAllPayments"
  }

  /**
   * Sums amounts for one location. Unlike the other queries, it matches status and source_type
   * against string literals in the SQL instead of binding them through statusAdapter.
   */
  private inner class GetCurrentStoredAmountQuery<out T : Any>(
    public val location_id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("offline_payments", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("offline_payments", listener = listener)
    }

    /**
     * The literals must equal the stored text exactly, so a row counts only if its status is
     * stored as QUEUED and its source_type as CARD. Rows with any other status, source_type or
     * location add nothing.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-474839269, """
    |SELECT SUM(amount_money_amount)
    |FROM offline_payments
    |WHERE location_id = ?
    |AND source_type = 'CARD'
    |AND status = 'QUEUED'
    """.trimMargin(), mapper, 1) {
      // Only location_id is bound, because the other two conditions are fixed in the SQL text.
      var parameterIndex = 0
      bindString(parameterIndex++, location_id)
    }

    override fun toString(): String = "OfflinePayments.sq:getCurrentStoredAmount"
  }
}
