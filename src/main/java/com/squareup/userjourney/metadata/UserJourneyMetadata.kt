package com.squareup.userjourney.metadata

import java.util.UUID

/**
 * Interface for storing metadata that belongs to a user journey, keyed by journey id.
 */
public interface UserJourneyMetadata {
  /**
   * log is untyped; callers decide what shape the stored metadata takes.
   */
  public fun setJourneyMetadata(journeyId: UUID, log: Any)

  public fun removeJourneyMetadata(journeyId: UUID)
}
