package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreaders.CardreadersFilters
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.protos.connect.v2.resources.Tender
import kotlinx.coroutines.flow.FlowCollector

internal class CardEntryMethodsCollector<T>(
  private val downstream: FlowCollector<Set<Tender.CardDetails.EntryMethod>>
) : FlowCollector<T> {

  override suspend fun emit(value: T) {
    // Every upstream value must be an InteractionReadiness, otherwise this cast throws.
    val readiness = value as InteractionReadiness
    // Maps the reader readiness to the card entry methods currently usable.
    downstream.emit(with(CardreadersFilters) { buildSet {
      if (readiness.emvDipReady.isReady()) {
        add(Tender.CardDetails.EntryMethod.EMV)
      }
      // Contactless needs tap ready, regardless of dip readiness.
      if (readiness.emvTapReady.isReady()
      ) {
        add(Tender.CardDetails.EntryMethod.CONTACTLESS)
      }
      if (readiness.swipeReady.isReady()) {
        add(Tender.CardDetails.EntryMethod.SWIPED)
      }
    } })
  }
}
