package com.squareup.userjourney.metadata

/**
 * Interface for handling metadata storage.
 * Implementation should store and read the [MetadataHolder] data.
 */
public interface UserJourneyPersistence {
  public fun persistMetadata(data: MetadataHolder)

  /**
   * Suspends, unlike persistMetadata, so loading must run inside a coroutine.
   */
  public suspend fun loadMetadata(): MetadataHolder?
}
