package com.squareup.datadog

import com.squareup.util.BuildFlavor

/** The attributes that every Datadog event of this app carries. */
interface DatadogAttributes {
  val buildFlavor: BuildFlavor
  val serverEnvironment: String
  val serverEnvironmentUrl: String
  val environmentName: String
  val sessionToken: String

  /** The team that owns the screen on top; sent with each event, not as a global attribute. */
  var screenOwner: String

  val globalAttributes: Map<String, Any>
  val globalAttributesWithContextNamespace: Map<String, Any>
  val globalAttributesWithContextNamespaceStrings: Map<String, String>

  /** Rebuilds the global attributes and hands them to the RUM monitor. */
  fun updateRumGlobalAttributes()
}
