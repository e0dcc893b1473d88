/*
 * Turns a stream of reader readiness into a stream of usable card entry method sets, one set
 * emitted per readiness value.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreaders.InteractionReadiness
import com.squareup.protos.connect.v2.resources.Tender
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CardEntryMethodsFlow(
  private val upstream: Flow<InteractionReadiness>
) : Flow<Set<Tender.CardDetails.EntryMethod>> {

  override suspend fun collect(collector: FlowCollector<Set<Tender.CardDetails.EntryMethod>>) {
    // Each collect call wraps its own collector and collects upstream anew, so separate collectors
    // share no state.
    upstream.collect(CardEntryMethodsCollector(collector))
  }
}
