package com.squareup.userjourney

import java.util.UUID

/** Records what happens on the active journey of one kind ([T]), and finishes it. */
interface UserJourneyTracer<T : JourneyDefinition> {
  /** The id of the journey in flight, or null when none is. */
  val activeJourneyId: UUID?

  val isActive: Boolean

  fun finish(outcome: UserJourneyOutcome.Finished)

  fun setVariant(variant: String)

  /** Null removes the variant. */
  fun setVariant(variant: JourneyVariant?)

  fun addTag(tag: String)

  fun addTag(tag: JourneyTag)

  fun removeTag(tag: String)

  fun removeTag(tag: JourneyTag)

  fun addFrustrationSignal(signal: String)

  fun addFrustrationSignal(signal: JourneyFrustration)

  fun addFrictionSignal(signal: String)

  fun addFrictionSignal(signal: JourneyFriction)

  fun setMapEntry(key: String, value: String)

  fun setMapEntry(key: String, value: Double)

  fun setMapEntry(key: String, value: Boolean)

  fun removeMapEntry(key: String)

  /** Adds [value] to the sum kept under [key]. */
  fun addSumMapEntry(key: String, value: Double)

  /** Keeps the largest value given under [key]. */
  fun addMaxMapEntry(key: String, value: Double)

  /** Records the time since the journey started under [checkpointName]. */
  fun addCheckpoint(checkpointName: String)
}

/** Starts a journey of kind [T], ending the one in flight. */
interface UserJourneyTraceStarter<T : JourneyDefinition> {
  fun start(): UUID

  fun start(variant: JourneyVariant): UUID

  fun start(variant: String): UUID
}

/** Starts journeys of kind [T] that run side by side, and traces each by its id. */
interface ParallelJourneyTracer<T : JourneyDefinition> {
  fun start(): UUID

  fun forId(journeyId: UUID): UserJourneyTracer<T>
}

/** Hands out the tracers of each kind of journey. */
interface UserJourneyTracerProvider {
  fun <T : JourneyDefinition> forSerialJourney(definition: T): SerialJourneyTracer<T>

  fun <T : ParallelJourneyDefinition> forParallelJourney(definition: T): ParallelJourneyTracer<T>

  fun <T : JourneyDefinition> forParallelJourney(config: ParallelJourneyConfig<T>): ParallelJourneyTracer<T>

  fun forActiveJourney(userJourney: UserJourney): UserJourneyTracer<JourneyDefinition>
}
