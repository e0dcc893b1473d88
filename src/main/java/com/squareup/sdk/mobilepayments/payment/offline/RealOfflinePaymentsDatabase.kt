/*
 * Wraps a SQLDelight database built over the injected driver and hands out its generated queries
 * and transaction calls unchanged. The only logic here is the set of column adapters, which turn
 * date-time columns into text, enum columns into their stored form and the payment proto column
 * into bytes. One instance is bound per app scope.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import app.cash.sqldelight.ColumnAdapter
import app.cash.sqldelight.EnumColumnAdapter
import app.cash.sqldelight.TransactionWithReturn
import app.cash.sqldelight.TransactionWithoutReturn
import app.cash.sqldelight.db.SqlDriver

import com.squareup.protos.client.store_and_forward.v2payments.StoreAndForwardV2Payment

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.SingleIn

import org.threeten.bp.LocalDateTime

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class RealOfflinePaymentsDatabase(private val sqliteDriver: SqlDriver) : OfflinePaymentsDatabase {
  /**
   * The adapters are passed by position, so their order must follow the parameter order of the
   * generated Offline_payments.Adapter constructor; swapping two entries would map a column
   * through the wrong adapter.
   */
  private val delegate =
    OfflinePaymentsDatabase.invoke(
      sqliteDriver,
      Offline_payments.Adapter(
        LocalDateTimeColumnAdapter,
        LocalDateTimeColumnAdapter,
        EnumColumnAdapter(),
        EnumColumnAdapter(),
        EnumColumnAdapter(),
        EnumColumnAdapter(),
        EnumColumnAdapter(),
        EnumColumnAdapter(),
        EnumColumnAdapter(),
        EnumColumnAdapter(),
        EnumColumnAdapter(),
        EnumColumnAdapter(),
        EnumColumnAdapter(),
        StoreAndForwardV2PaymentAdapter,
        LocalDateTimeColumnAdapter
      )
    )

  companion object {
    // Stores the payment proto as its Wire-encoded bytes, and decode rebuilds the message from
    // those bytes, so reads return what writes stored.
    object StoreAndForwardV2PaymentAdapter :
      ColumnAdapter<StoreAndForwardV2Payment, ByteArray> {
      override fun decode(databaseValue: ByteArray): StoreAndForwardV2Payment {
        return StoreAndForwardV2Payment.ADAPTER.decode(databaseValue)
      }

      override fun encode(value: StoreAndForwardV2Payment): ByteArray {
        return StoreAndForwardV2Payment.ADAPTER.encode(value)
      }
    }

    // Stores LocalDateTime as its ISO-8601 text; toString may drop zero seconds and nanoseconds,
    // and parse accepts those shorter forms, so values round-trip.
    object LocalDateTimeColumnAdapter : ColumnAdapter<LocalDateTime, String> {
      override fun decode(databaseValue: String): LocalDateTime {
        return LocalDateTime.parse(databaseValue)
      }

      override fun encode(value: LocalDateTime): String {
        return value.toString()
      }
    }
  }

  override val offlinePaymentsQueries: OfflinePaymentsQueries
    get() = delegate.offlinePaymentsQueries

  /**
   * Forwards noEnclosing as given, so nesting rules are those of the delegate's transacter.
   */
  override fun transaction(noEnclosing: Boolean, body: TransactionWithoutReturn.() -> Unit) =
    delegate.transaction(noEnclosing, body)

  override fun <R> transactionWithResult(
    noEnclosing: Boolean,
    bodyWithReturn: TransactionWithReturn<R>.() -> R
  ): R =
    delegate.transactionWithResult(noEnclosing, bodyWithReturn)
}
