package com.squareup.cdx.cardreaderpayments

import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.InteractionReadiness

/** The combined [combinedInteractionReadinessState] of [readers] for each kind of payment (see combineReadiness). */
data class ReaderPaymentReadinessState(
  val combinedInteractionReadinessState: InteractionReadiness,
  val readers: Collection<Cardreader>
)
