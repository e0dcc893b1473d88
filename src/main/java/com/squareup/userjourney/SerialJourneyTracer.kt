/*
 * Adds start overloads that take a variant: each calls start first, then sets the variant on the
 * journey.
 */
package com.squareup.userjourney

import java.util.UUID

public interface SerialJourneyTracer<T : JourneyDefinition> : UserJourneyTraceStarter<T>, UserJourneyTracer<T> {

  override fun start(variant: JourneyVariant): UUID =
    start().also { setVariant(variant) }

  override fun start(variant: String): UUID =
    start().also { setVariant(variant) }
}
