package com.squareup.userjourney

/** How a journey ended. */
sealed class UserJourneyOutcome {
  /** An end that the journey's own code reports. */
  sealed class Finished : UserJourneyOutcome()

  data object Succeeded : Finished()

  data object Failed : Finished()

  data object UserCanceled : Finished()

  /** Ended by the tracker, e.g. when the same journey started again. */
  data class Terminated(val reason: TerminationReason) : UserJourneyOutcome()

  /** The process died (not in a crash) while the journey was in flight. */
  data object ProcessKilled : UserJourneyOutcome()

  /** The process crashed while the journey was in flight. */
  data object ProcessCrashed : UserJourneyOutcome()
}

enum class TerminationReason {
  JOURNEY_RESTARTED,
}

/** Which part of an active journey changed. */
enum class UserJourneyUpdate {
  VARIANT_SET,
  VARIANT_REMOVED,
  TAG_ADDED,
  TAG_REMOVED,
  FRUSTRATION_ADDED,
  FRICTION_ADDED,
  ACCUMULATED_VALUE_UPDATED,
}
