package com.squareup.cardreaders

import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.ReaderPayload
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps reader payloads to pairs of the connected smart reader and its message,
 * dropping payloads whose reader is not a connected smart reader.
 */
class ReaderPaymentFlow(
  private val upstream: Flow<ReaderPayload<ReaderOutput>>,
  private val runner: CardreaderAnalyticsRunner,
) : Flow<Pair<Cardreader.Connected.ConnectedSmart, ReaderOutput>> {

  /**
   * Each call to collect starts its own collection of upstream. Payloads pass through
   * ReaderPaymentMapCollector before reaching collector.
   */
  override suspend fun collect(
    collector: FlowCollector<Pair<Cardreader.Connected.ConnectedSmart, ReaderOutput>>
  ) {
    upstream
        .collect(
            ReaderPaymentMapCollector(
                downstream = collector,
                runner = runner
            )
        )
  }
}
