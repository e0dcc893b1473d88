package com.squareup.cdp.messages

/**
 * A message for the customer data platform: who it is about ([entity]) and what happened.
 * [sessionToken], when set, replaces the logger's session for this message.
 */
sealed class CdpMessage {
  abstract val entity: CdpEntity
  abstract val metadata: Metadata
  abstract val sessionToken: String?

  /** An action of [user], named [event], with its [properties]. */
  data class Track(
    val user: CdpEntity,
    val event: String,
    val properties: Map<String, Any?> = emptyMap(),
    val name: String? = null,
    override val metadata: Metadata = Metadata(),
    override val sessionToken: String? = null,
  ) : CdpMessage() {
    override val entity: CdpEntity get() = user
    val eventName: String get() = event
  }

  /** A screen named [name] that [entity] saw. */
  data class Screen(
    override val entity: CdpEntity,
    val name: String,
    val properties: Map<String, Any?> = emptyMap(),
    override val metadata: Metadata = Metadata(),
    override val sessionToken: String? = null,
  ) : CdpMessage()

  /** Tells who [entity] is; its traits are sent with it. */
  data class Identify(
    override val entity: CdpEntity,
    override val metadata: Metadata = Metadata(),
    override val sessionToken: String? = null,
  ) : CdpMessage()

  /** Puts [entity] in the group [groupId]. */
  data class Group(
    override val entity: CdpEntity,
    val groupId: String,
    override val metadata: Metadata = Metadata(),
    override val sessionToken: String? = null,
  ) : CdpMessage()

  /** When the message happened (null: when it is enqueued) and where it may be sent. */
  data class Metadata(
    val timestamp: Long? = null,
    val integrations: Integrations = Integrations(),
  )
}

/** Destinations a message is explicitly sent to or kept from. */
data class Integrations(
  val optInDestinations: List<String> = emptyList(),
  val optOutDestinations: List<String> = emptyList(),
)

/** A [cdpMessage] with the API key of the client that logs it and the active journeys' traits. */
data class CdpMessageWrapper(
  val apiKey: String,
  val cdpMessage: CdpMessage,
  val userJourneyTraits: Map<String, List<String>> = emptyMap(),
)
