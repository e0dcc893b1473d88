/*
 * Storage contract: set stores a snapshot of journeys, and poll returns the stored snapshot.
 */
package com.squareup.userjourney

interface TrackedUserJourneySaver {

  fun poll(): Set<ActiveUserJourney>

  fun set(journeysToSave: Set<ActiveUserJourney>)
}
