package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreaders.CardreadersFilters
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.protos.connect.v2.resources.Tender
import kotlinx.coroutines.flow.FlowCollector

class CardEntryMethodsCollector<T>(
  private val downstream: FlowCollector<Set<Tender.CardDetails.EntryMethod>>
) : FlowCollector<T> {

  override suspend fun emit(value: T) {
    // Every upstream value must be an InteractionReadiness, otherwise this cast throws.
    val readiness = value as InteractionReadiness
    // Maps the reader readiness to the card entry methods currently usable.
    downstream.emit(buildSet {
      if (CardreadersFilters.isReady(readiness.emvDipReady)) {
        add(Tender.CardDetails.EntryMethod.EMV)
      }
      // Contactless needs both dip and tap ready, e.g. tap ready but dip not gives no CONTACTLESS.
      if (CardreadersFilters.isReady(readiness.emvDipReady) &&
          CardreadersFilters.isReady(readiness.emvTapReady)
      ) {
        add(Tender.CardDetails.EntryMethod.CONTACTLESS)
      }
      if (CardreadersFilters.isReady(readiness.swipeReady)) {
        add(Tender.CardDetails.EntryMethod.SWIPED)
      }
    })
  }
}
