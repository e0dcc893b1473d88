/*
 * Rewrites rows of the offline_payments table in place through a SqlDriver, with one function for
 * each schema step. Each migration first reads every row's local_id and the affected columns into
 * a list of holder objects inside the query mapper. It then runs one parameterized update per
 * collected row, matched by local_id. All reads finish before any update runs. The two steps are
 * separate public functions, and choosing and ordering them is up to the caller.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver

/**
 * Defines functions to migrate offline v1 to v2 and v2 to v3.
 */
public object DatabaseMigrations {

  /**
   * Rewrites tip and app fee amounts so that a stored zero or null becomes -1, and leaves any
   * other amount unchanged.
   */
  public fun migrateOneToTwo(it: SqlDriver) {
    val valuesToUpdate = it.executeQuery(
        identifier = null,
        sql = """
        select local_id, tip_money_amount, app_fee_money_amount
        from offline_payments
        """.trimIndent(),
        mapper = { cursor ->
          val outputList = mutableListOf<OneToTwo>()
          while (cursor.next().value) {
            // Missing or zero amounts are stored as -1.
            val tipMoneyAmount = cursor.getLong(1)
                ?.let { if (it == 0L)
                  // For example, a stored 0 becomes null here and the elvis then turns it into -1,
                  // while a stored 250 passes through as 250.
                  null
                else
                  it
                } ?: -1L
            val appFeeMoneyAmount = cursor.getLong(2)
                ?.let { if (it == 0L)
                  null
                else
                  it
                } ?: -1L
            // localId is read with !!, so a row with a null local_id throws and stops the
            // migration.
            outputList.add(
                OneToTwo(
                    localId = cursor.getString(0)!!,
                    tipMoneyAmount = tipMoneyAmount,
                    appFeeMoneyAmount = appFeeMoneyAmount
                )
            )
          }
          QueryResult.Value(outputList)
        },
        parameters = 0
    ).value

    // Each row gets its own update statement, so a table with no rows leaves nothing to update.
    for (item in valuesToUpdate) {
      it.execute(
          identifier = null,
          sql = """
            update offline_payments
            set tip_money_amount = ?, app_fee_money_amount = ?
            where local_id = ?
          """.trimIndent(),
          parameters = 3
      ) {
        // Bind indexes are zero-based and follow the order of the ? placeholders in the update.
        bindLong(0, item.tipMoneyAmount)
        bindLong(1, item.appFeeMoneyAmount)
        bindString(2, item.localId)
      }
    }
  }

  /**
   * Reads each row's EMV application id as bytes and its name as text, then writes both back to
   * the same row.
   */
  public fun migrateTwoToThree(it: SqlDriver) {
    val valuesToUpdate = it.executeQuery(
        identifier = null,
        sql = """
        select local_id, emv_application_id, emv_application_name
        from offline_payments
        """.trimIndent(),
        mapper = { cursor ->
          val outputList = mutableListOf<TwoToThree>()
          while (cursor.next().value) {
            outputList.add(
                TwoToThree(
                    localId = cursor.getString(0)!!,
                    emvApplicationId = cursor.getBytes(1),
                    emvApplicationName = cursor.getString(2)
                )
            )
          }
          QueryResult.Value(outputList)
        },
        parameters = 0
    ).value

    for (item in valuesToUpdate) {
      it.execute(
          identifier = null,
          sql = """
            update offline_payments
            set emv_application_id = ?, emv_application_name = ?
            where local_id = ?
          """.trimIndent(),
          parameters = 3
      ) {
        // Null values read from the row are bound as null, so empty columns stay empty.
        bindBytes(0, item.emvApplicationId)
        bindString(1, item.emvApplicationName)
        bindString(2, item.localId)
      }
    }
  }

  /**
   * Holds one row's normalized amounts between the read pass and the update pass.
   */
  public data class OneToTwo(
    val localId: String,
    val tipMoneyAmount: Long,
    val appFeeMoneyAmount: Long
  )

  public data class TwoToThree(
    val localId: String,
    val emvApplicationId: ByteArray?,
    val emvApplicationName: String?
  )
}
