package com.squareup.userjourney

import java.util.UUID

/** Where an active journey is kept: by name for a serial one, by name and id for a parallel one. */
sealed class JourneyKey {
  abstract val definitionName: JourneyName

  data class SerialJourneyKey(override val definitionName: JourneyName) : JourneyKey()

  data class ParallelJourneyKey(
    override val definitionName: JourneyName,
    val instanceId: UUID,
  ) : JourneyKey()
}
