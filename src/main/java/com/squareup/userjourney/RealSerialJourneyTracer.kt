/*
 * Forwards UserJourneyTracer calls to the wrapped RealJourneyTracer; start asks the tracker to
 * begin the journey named by its key.
 */
package com.squareup.userjourney

import java.util.UUID

internal class RealSerialJourneyTracer<T : JourneyDefinition> internal constructor(
  private val delegate: RealJourneyTracer<T>,
) : UserJourneyTracer<T> by delegate, SerialJourneyTracer<T> {

  override fun start(): UUID = delegate.tracker.startJourney(delegate.journeyKey.definitionName)
}
