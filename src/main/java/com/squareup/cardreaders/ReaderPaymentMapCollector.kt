/*
 * Looks up each payload's reader in the runner's Cardreaders when the payload arrives. The reader
 * and message are forwarded downstream only if that reader is ConnectedSmart at that moment, and
 * any other payload is silently dropped.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.ReaderPayload
import kotlinx.coroutines.flow.FlowCollector

class ReaderPaymentMapCollector(
  private val downstream: FlowCollector<Pair<Cardreader.Connected.ConnectedSmart, ReaderOutput>>,
  private val runner: CardreaderAnalyticsRunner
) : FlowCollector<ReaderPayload<ReaderOutput>> {
  override suspend fun emit(value: ReaderPayload<ReaderOutput>) {
    val reader = runner.cardreaders.getCardreader(value.readerId.cardreaderIdentifier)
    if (reader is Cardreader.Connected.ConnectedSmart) {
      downstream.emit(reader to value.message)
    }
  }
}
