// Stand-in for the Datadog Android SDK's logs module (see ../Logger.kt).
package com.datadog.android.log.model

/** One log as it is sent; an event mapper may add properties or drop it. */
class LogEvent(
  val message: String,
  val additionalProperties: MutableMap<String, Any?> = mutableMapOf(),
)
