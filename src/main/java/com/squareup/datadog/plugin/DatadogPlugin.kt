package com.squareup.datadog.plugin

/** A plugin for Datadog reporting. */
public interface DatadogPlugin {
  /**
   * Returns whether the plugin is enabled (defaults to true).
   */
  public fun isEnabled(): Boolean = true

  /** Sets up the plugin. */
  public suspend fun setup()
}
