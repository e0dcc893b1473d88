// Stand-in for the Datadog Android SDK's logs module (see Logger.kt).
package com.datadog.android.log

import com.datadog.android.api.SdkCore
import java.util.concurrent.ConcurrentHashMap

/** The logs feature of one SDK instance: enabled with a configuration, with global attributes. */
object Logs {
  private val configurations = ConcurrentHashMap<SdkCore, LogsConfiguration>()
  private val attributes = ConcurrentHashMap<SdkCore, MutableMap<String, Any?>>()

  fun enable(logsConfiguration: LogsConfiguration, sdkCore: SdkCore) {
    configurations[sdkCore] = logsConfiguration
  }

  /** Every later log of [sdkCore] carries [key] = [value]. */
  fun addAttribute(key: String, value: Any?, sdkCore: SdkCore) {
    attributes.getOrPut(sdkCore) { ConcurrentHashMap() }[key] = value
  }

  internal fun attributesOf(sdkCore: SdkCore): Map<String, Any?> = attributes[sdkCore].orEmpty()
}
