package com.squareup.growth.analytics.events

/** An event of a growth feature's session: what happened ([type], [name]) and its details. */
interface TrustLogEvent {
  val type: String
  val name: String
  val details: String?
  val additionalDetails: String?
  val properties: Map<String, Any>?
}
