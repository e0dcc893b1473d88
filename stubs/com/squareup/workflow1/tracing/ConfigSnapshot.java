// Stand-in for workflow1's tracing module (see WorkflowTracing.kt).
package com.squareup.workflow1.tracing;

/** The runtime configuration of a monitored workflow runtime, as text for logs. */
public final class ConfigSnapshot {
  private final String configAsString;

  public ConfigSnapshot(String configAsString) {
    this.configAsString = configAsString;
  }

  public String getConfigAsString() {
    return configAsString;
  }
}
