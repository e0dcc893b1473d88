/*
 * Turns a fixed list of transactions into a stream of expiry events, one for each transaction that
 * has an expiry time. Inside a channelFlow, run starts one coroutine per such transaction. Each
 * coroutine waits until its expiry and then sends the event, and the flow ends once every timer
 * has fired.
 */
package com.squareup.qrpushpayments.qrcode

import com.squareup.time.CurrentTime
import com.squareup.workflow1.Worker
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import org.threeten.bp.Duration

/**
 * Emits [TransactionExpired] for each transaction in [transactions] which is paired with an expiry.
 */
class ManageExpirationWorker @AssistedInject constructor(
  @Assisted private val transactions: List<Transaction>,
  private val currentTime: CurrentTime
) : Worker<ManageExpirationWorker.TransactionExpired> {

  data class TransactionExpired(val transaction: Transaction)

  override fun run(): Flow<TransactionExpired> = channelFlow {
    coroutineScope {
      // The current time is read once, so every delay is measured from the same instant. An expiry
      // already in the past gives a negative delay, which delay treats as no wait.
      val now = currentTime.instant()
      transactions.forEach { transaction ->
        if (transaction.expiresAt != null) {
          launch {
            delay(Duration.between(now, transaction.expiresAt).toMillis())
            send(TransactionExpired(transaction))
          }
        }
      }
    }
  }

  /**
   * Workflow keeps a running worker only when this returns true. Equal transaction lists therefore
   * keep existing timers running instead of restarting them.
   */
  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean {
    return otherWorker is ManageExpirationWorker &&
      otherWorker.transactions == transactions
  }

  @AssistedFactory
  fun interface Factory {
    fun create(transactions: List<Transaction>): ManageExpirationWorker
  }
}
