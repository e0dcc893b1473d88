package com.squareup.logdriver.converters.cdp.json

import kotlinx.serialization.Serializable

/**
 * A CDP response carrying a message.
 */
@Serializable
data class CdpResponse(
  val message: String
)
