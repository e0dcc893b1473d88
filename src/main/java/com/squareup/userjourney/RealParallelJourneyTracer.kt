/*
 * Creates parallel journey instances: start asks the tracker for a new instance of journeyName and
 * passes maxInstances along. forId wraps an existing id in a RealJourneyTracer keyed by both name
 * and id.
 */
package com.squareup.userjourney

import com.squareup.util.Clock
import java.util.UUID

internal class RealParallelJourneyTracer<T : JourneyDefinition> internal constructor(
  private val journeyName: JourneyName,
  private val maxInstances: Int,
  private val tracker: UserJourneyTracker,
  private val repository: TrackedUserJourneyRepository,
  private val clock: Clock,
) : ParallelJourneyTracer<T> {

  override fun start(): UUID = tracker.startParallelJourney(journeyName, maxInstances)

  /** Returns a tracer for an in-flight parallel journey instance. */
  override fun forId(journeyId: UUID): UserJourneyTracer<T> =
    RealJourneyTracer(JourneyKey.ParallelJourneyKey(journeyName, journeyId), tracker, repository, clock)
}
