package com.squareup.cdx.cardreaderpayments

import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.InteractionReadiness

/** The combined [readiness] of [readers] for each kind of payment (see combineReadiness). */
data class ReaderPaymentReadinessState(
  val readiness: InteractionReadiness,
  val readers: Collection<Cardreader>
)
