/*
 * Read-only view of a tracked journey, as returned by the repository's activeUserJourneys. It
 * carries identity, tags, signals, accumulated values, two creation Durations and a parallel flag.
 */
package com.squareup.userjourney

import java.util.UUID
import kotlin.time.Duration

public interface UserJourney {
    public val id: UUID

    public val name: JourneyName

    public val tags: Set<String>

    public val variant: String?

    public val sessionToken: String

    public val createdAtEpoch: Duration

    public val createdAtRealtime: Duration

    public val frustrationSignals: Set<String>

    public val frictionSignals: Set<String>

    public val accumulatedValues: UserJourneyAccumulatedValues

    public val isParallel: Boolean
}
