/*
 * Turns a finished user journey and an arbitrary metadata object into a checkout journey log
 * message. The metadata is serialized to a JSON object by the injected Gson and flattened into a
 * map, whose known keys fill most message fields; outcome, timing, signals and tags come from the
 * journey itself. If parsing fails, the error goes to the Metron logger and every metadata-derived
 * field ends up null.
 */
package com.squareup.userjourney.metadata.compat

import com.google.gson.Gson
import com.squareup.gson.SimpleGson
import com.squareup.metron.events.CheckoutJourneyLogCompat
import com.squareup.metron.events.Message
import com.squareup.metron.logger.MetronLogger
import com.squareup.owners.Team
import com.squareup.userjourney.UserJourneyEvent
import com.squareup.userjourney.metadata.toSerializableMap
import dev.zacsweers.metro.Inject
import java.util.Date

/**
 * Builds a [CheckoutJourneyLogCompat] [Message] from a [UserJourneyEvent.Finished] event and the
 * journey's metadata.
 */
@Inject
class JourneyMetadataCompat(
  @SimpleGson private val gson: Gson,
  private val metronLogger: MetronLogger,
) {
  /**
   * Creates a [Message] from the given [UserJourneyEvent.Finished] and Metadata objects.
   */
  fun createCheckoutJourneyLogCompat(
    finishedJourney: UserJourneyEvent.Finished,
    journeyMetadata: Any,
  ): Message {
    val activeUserJourney = finishedJourney.journey.activeUserJourney
    val startedAt = activeUserJourney.createdAtEpoch.inWholeMilliseconds
    // This is the journey's realtime duration in milliseconds, not a timestamp; the end date adds
    // it to the start epoch, e.g. a start of 1,000,000 ms and a duration of 2,500 ms give an end
    // of 1,002,500 ms.
    val endedAt = finishedJourney.journey.durationRealtime.inWholeMilliseconds

    val parsedMetadata = try {
      // asJsonObject throws when the metadata serializes to something other than a JSON object,
      // such as a string or array, which lands in the catch below.
      gson.toJsonTree(journeyMetadata).asJsonObject.asMap()
    } catch (e: Exception) {
      metronLogger.error(
        Throwable("CheckoutJourneyCompat failed to parse metadata", e),
        Team.FOUNDATION
      )
      // With an empty map every lookup below returns null, so the message is still built.
      emptyMap()
    }

    return CheckoutJourneyLogCompat(
      checkoutJourneyProps = mapOf(
        "checkout_id" to parsedMetadata["checkoutId"],
        "outcome" to finishedJourney.journey.outcome.toCheckoutOutcome(),
        "started_at" to Date(startedAt),
        "ended_at" to Date(startedAt + endedAt),
        "backing_api" to finishedJourney.journey.variant,
        "events" to mapOf(
          "payment_attempts" to parsedMetadata["paymentAttempts"],
          "network_requests" to parsedMetadata["networkRequests"],
        ),
        "errors" to mapOf(
          "network_request" to parsedMetadata["networkRequestErrors"],
          "reader_failure" to parsedMetadata["readerFailures"],
        ),
        "frustration_signals" to activeUserJourney.frustrationSignals,
        "friction_signals" to activeUserJourney.frictionSignals,
        "tags" to finishedJourney.journey.tags,
        "duration" to finishedJourney.journey.durationRealtime.inWholeSeconds,
        "order" to parsedMetadata["order"],
      ),
      enabledFeatureFlags = parsedMetadata["enabledFeatureFlags"],
      checkoutFeature = parsedMetadata["checkoutUserJourneyFeatures"],
      isOrderModeEnabled = parsedMetadata["isOrderModeEnabled"],
      journeyVisitationPath = finishedJourney.journey.activeUserJourney.toSerializableMap(),
      metadata = parsedMetadata,
    )
  }
}
