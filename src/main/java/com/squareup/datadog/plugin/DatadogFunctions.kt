/*
 * Declares the interface through which callers reach the Datadog SDK: starting and stopping it,
 * enabling RUM, logs, trace and session replay, setting consent and user details, and building
 * loggers. Only isRumMonitorRegistered has a body, which returns false, so every other member must
 * come from an implementation.
 */
package com.squareup.datadog.plugin

import android.content.Context
import com.datadog.android.api.context.DeviceInfo
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.log.Logger
import com.datadog.android.log.LogsConfiguration
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.RumConfiguration
import com.datadog.android.rum.RumMonitor
import com.datadog.android.sessionreplay.SessionReplayConfiguration
import com.datadog.android.trace.TraceConfiguration

/**
 * Provides an abstraction layer over the Datadog APIs.
 */
public interface DatadogFunctions {
  public fun isDatadogInitialized(): Boolean
  public val rumMonitor: RumMonitor
  public fun stopInstance()
  public fun clearAllData()
  public fun isRumMonitorRegistered(): Boolean = false
  public fun isGlobalTracerRegistered(): Boolean
  public fun initialize(
    applicationContext: Context,
    configuration: Configuration,
    trackingConsent: TrackingConsent,
  )

  /**
   * Every parameter has a default, so a caller may pass just the fields it knows, with extraInfo
   * falling back to an empty map.
   */
  public fun setUserInfo(
    id: String? = null,
    name: String? = null,
    email: String? = null,
    extraInfo: Map<String, Any?> = emptyMap(),
  )

  public fun setVerbosity(value: Int)
  public fun enableRum(config: RumConfiguration)
  public fun enableLogs(config: LogsConfiguration)
  public fun enableTrace(config: TraceConfiguration)
  public fun enableSessionReplay(config: SessionReplayConfiguration)
  public fun setTrackingConsent(trackingConsent: TrackingConsent)
  public fun logBuilder(): Logger.Builder
  public fun addGlobalLoggerAttribute(
    key: String,
    value: Any,
  )
  /**
   * Callers must handle a null result.
   */
  public fun deviceInfo(): DeviceInfo?
  public val squareDatadogInstanceName: String
}
