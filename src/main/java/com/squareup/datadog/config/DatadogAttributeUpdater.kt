package com.squareup.datadog.config

/** Sets an attribute that Datadog events carry from now on. */
interface DatadogAttributeUpdater {
  operator fun set(key: String, value: String)
}
