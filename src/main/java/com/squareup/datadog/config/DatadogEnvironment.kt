package com.squareup.datadog.config

/** Facts about the build that decide which Datadog environment its events go to. */
interface DatadogEnvironment {
  /** True for builds used inside the company only; they never report as production. */
  val isSquidInternal: Boolean
}
