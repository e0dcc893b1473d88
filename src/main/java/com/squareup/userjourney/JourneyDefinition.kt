package com.squareup.userjourney

/** A kind of user journey: at most one runs at a time. */
interface JourneyDefinition {
  val name: JourneyName
}

/** A kind of user journey of which up to [maxInstances] run at once, each with its own id. */
interface ParallelJourneyDefinition : JourneyDefinition {
  val maxInstances: Int
}

/** Runs the journeys of [definition] in parallel, up to [maxInstances] at once. */
data class ParallelJourneyConfig<T : JourneyDefinition>(
  val definition: T,
  val maxInstances: Int,
)
