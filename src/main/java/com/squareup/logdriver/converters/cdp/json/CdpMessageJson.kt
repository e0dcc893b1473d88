package com.squareup.logdriver.converters.cdp.json

import com.squareup.logdriver.converters.cdp.json.context.CdpContext
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/** One CDP message as it is stored and uploaded (JSON). */
@Serializable
data class CdpMessageJson(
  /** The CDP method: identify, track, screen or group. */
  val type: String,
  val entityType: String,
  val entityId: String? = null,
  val eventName: String? = null,
  val name: String? = null,
  val groupId: String? = null,
  val anonymousId: String? = null,
  val integrations: Map<String, Boolean> = emptyMap(),
  val messageId: String,
  @Serializable(with = CdpTimestampSerializer::class)
  val timestamp: Long,
  @Serializable(with = CdpTimestampSerializer::class)
  val sendTimestamp: Long,
  val organizationId: String,
  val context: CdpContext,
  val properties: JsonElement? = null,
  val traits: JsonElement? = null,
)
