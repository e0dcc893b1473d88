package com.squareup.datadog.config

/**
 * Logs a message with the given [priority], an optional throwable and attributes.
 */
interface InternalDatadogLoggingWrapper {
  /**
   * Callers may omit throwable and attributes, which default to none.
   */
  fun log(
    priority: Int,
    message: String,
    throwable: Throwable? = null,
    attributes: Map<String, Any> = emptyMap(),
  )
}
