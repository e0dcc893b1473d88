/*
 * Declares the SQLDelight database for payments stored offline, along with its private
 * implementation. The companion's invoke builds the implementation from a driver and the row
 * adapter. Schema creates or upgrades the single table. The implementation inherits transaction
 * handling from TransacterImpl and exposes one OfflinePaymentsQueries built on the same driver and
 * adapter, so queries and transactions run on the same driver.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

/** The offline payments store: one offline_payments table (schema version 3). */
public interface OfflinePaymentsDatabase : Transacter {
  public val offlinePaymentsQueries: OfflinePaymentsQueries

  public companion object {
    /**
     * The getter hands out the private implementation's Schema, so callers can create or migrate
     * without seeing the implementation class.
     */
    public val Schema: SqlSchema<QueryResult.Value<Unit>>
      get() = OfflinePaymentsDatabaseImpl.Schema

    public operator fun invoke(
      driver: SqlDriver,
      offline_paymentsAdapter: Offline_payments.Adapter,
    ): OfflinePaymentsDatabase = OfflinePaymentsDatabaseImpl(driver, offline_paymentsAdapter)
  }
}

private class OfflinePaymentsDatabaseImpl(
  driver: SqlDriver,
  offline_paymentsAdapter: Offline_payments.Adapter,
) : TransacterImpl(driver), OfflinePaymentsDatabase {
  /**
   * Built once at construction, on the same driver that the transacter uses.
   */
  override val offlinePaymentsQueries: OfflinePaymentsQueries =
    OfflinePaymentsQueries(driver, offline_paymentsAdapter)

  /**
   * Version 2 marks missing tip and app fee amounts as -1; version 3 rewrites the EMV application
   * columns (DatabaseMigrations).
   */
  object Schema : SqlSchema<QueryResult.Value<Unit>> {
    // Must be raised together with each new step in migrate. A fresh create already builds the
    // version 3 layout.
    override val version: Long
      get() = 3

    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // Creates the current layout in one statement, EMV columns included, so a new database needs
      // no migration step. A null identifier leaves the statement uncached, and 0 means it binds
      // no parameters.
      driver.execute(null, """
          |CREATE TABLE offline_payments (
          |  local_id TEXT NOT NULL PRIMARY KEY,
          |  id TEXT,
          |  created_at TEXT NOT NULL,
          |  updated_at TEXT NOT NULL,
          |  amount_money_amount INTEGER NOT NULL,
          |  amount_money_currency_code TEXT NOT NULL,
          |  tip_money_amount INTEGER NOT NULL,
          |  tip_money_currency_code TEXT NOT NULL,
          |  unused_total_money_amount INTEGER NOT NULL,
          |  unused_total_money_currency_code TEXT NOT NULL,
          |  app_fee_money_amount INTEGER NOT NULL,
          |  app_fee_money_currency_code TEXT NOT NULL,
          |  location_id TEXT NOT NULL,
          |  order_id TEXT,
          |  reference_id TEXT,
          |  source_type TEXT NOT NULL,
          |  buyer_supplied_money_amount INTEGER,
          |  buyer_supplied_money_currency_code TEXT,
          |  change_back_money_amount INTEGER,
          |  change_back_money_currency_code TEXT,
          |  type TEXT,
          |  source TEXT,
          |  source_id TEXT,
          |  source_fee_money_amount INTEGER,
          |  source_fee_money_currency_code TEXT,
          |  status TEXT NOT NULL,
          |  card_brand TEXT,
          |  card_co_brand TEXT,
          |  card_last_four_digits TEXT,
          |  card_expiration_month INTEGER,
          |  card_expiration_year INTEGER,
          |  card_holder_name TEXT,
          |  card_id TEXT,
          |  card_bin TEXT,
          |  entry_method TEXT,
          |  payment_payload BLOB,
          |  idempotency_key TEXT NOT NULL,
          |  application_id TEXT NOT NULL,
          |  reader_sdk_version TEXT NOT NULL,
          |  square_version TEXT NOT NULL,
          |  uploaded_at TEXT,
          |  emv_application_id TEXT,
          |  emv_application_name TEXT
          |)
          """.trimMargin(), 0)
      return QueryResult.Unit
    }

    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> {
      // Each step runs when the upgrade range crosses its version, so the steps run in order. For
      // example, going from 1 to 3 runs both steps, while going from 2 to 3 skips the first and
      // runs only the second.
      if (oldVersion <= 1 && newVersion > 1) {
        DatabaseMigrations.migrateOneToTwo(driver)
      }
      if (oldVersion <= 2 && newVersion > 2) {
        DatabaseMigrations.migrateTwoToThree(driver)
      }
      // Callbacks run only after every step has finished, for each afterVersion in oldVersion
      // until newVersion. For example, going from 1 to 3 runs the callbacks at 1 and 2 but not one
      // at 3.
      callbacks.filter { it.afterVersion in oldVersion until newVersion }.forEach { it.block(driver) }
      return QueryResult.Unit
    }
  }
}
