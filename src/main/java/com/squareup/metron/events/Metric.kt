package com.squareup.metron.events

import com.google.gson.Gson
import com.squareup.owners.Team

/**
 * An analytics event owned by [team]. Its public properties are its attributes: they are
 * serialized by name (see [buildAttributes]). The logger stamps [apiKey] and [userJourneyTraits]
 * before it is sent; those are not attributes.
 */
abstract class Metric(@Transient val team: Team) : Message() {
  open val cdpCompat: CdpCompat? get() = null
  open val type: MetricType get() = MetricType.TRACK

  @Transient var apiKey: String? = null
  @Transient var userJourneyTraits: Map<String, List<String>> = emptyMap()

  /** This metric's attributes as JSON elements, keyed by property name. */
  fun buildAttributes(gson: Gson): Map<String, Any?> =
    gson.toJsonTree(this).asJsonObject.entrySet().associate { (key, value) -> key to value }
}
