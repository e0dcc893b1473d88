/*
 * Models a context object read and written as JSON through kotlinx.serialization, holding a
 * required trace id and optional nested sections.
 */
package com.squareup.logdriver.converters.cdp.json.context

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Only traceId has no default, so decoding input without it fails; traits and subject hold
 * arbitrary JSON.
 */
@Serializable
public data class CdpContext(
  val traceId: String,
  val application: ApplicationInfo? = null,
  val library: LibraryInfo? = null,
  val connection: ConnectionInfo? = null,
  val location: LocationInfo? = null,
  val device: DeviceInfo? = null,
  val locale: LocaleInfo? = null,
  val os: OsInfo? = null,
  val session: SessionInfo? = null,
  val traits: JsonElement? = null,
  val subject: JsonElement? = null,
)
