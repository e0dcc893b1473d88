/*
 * Acts as the final collector of ReaderPaymentFlow, splitting each reader and message pair and
 * passing both to the runner's payment-message logger.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.ReaderMessage.ReaderOutput
import kotlinx.coroutines.flow.FlowCollector

class PaymentMessageCollector(
  private val runner: CardreaderAnalyticsRunner
) : FlowCollector<Pair<Cardreader.Connected.ConnectedSmart, ReaderOutput>> {
  override suspend fun emit(value: Pair<Cardreader.Connected.ConnectedSmart, ReaderOutput>) {
    val (reader, message) = value
    runner.logHighLevelReaderPaymentMessage(reader, message)
  }
}
