/*
 * Wraps one named Datadog SDK instance behind the injected DatadogFunctions interface, and most
 * methods forward to the SDK with that instance. The exceptions are isGlobalTracerRegistered and
 * setVerbosity, which act process-wide. initialize and stopInstance each swap the process-wide
 * default uncaught exception handler for a no-op while the SDK starts or stops, then restore the
 * caller's handler. initialize passes the handler Datadog installed to CrashReporterTracker under
 * "datadog", and stopInstance removes it under the same key. The sdkIsInitialized flag is set by
 * initialize and cleared by stopInstance, and isDatadogInitialized reads it.
 */
package com.squareup.datadog

import android.content.Context
import com.datadog.android.Datadog
import com.datadog.android.api.SdkCore
import com.datadog.android.api.context.DeviceInfo
import com.datadog.android.core.InternalSdkCore
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.log.Logger
import com.datadog.android.log.Logs
import com.datadog.android.log.LogsConfiguration
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.GlobalRumMonitor
import com.datadog.android.rum.Rum
import com.datadog.android.rum.RumConfiguration
import com.datadog.android.rum.RumMonitor
import com.datadog.android.sessionreplay.SessionReplay
import com.datadog.android.sessionreplay.SessionReplayConfiguration
import com.datadog.android.trace.Trace
import com.datadog.android.trace.TraceConfiguration
import com.squareup.bitdrift.CrashReporterTracker
import com.squareup.datadog.plugin.DatadogFunctions
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import io.opentracing.util.GlobalTracer
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.EventListener

/**
 * Real implementation of DatadogFunctions that delegates to the actual Datadog SDK methods.
 * This class wraps the Datadog SDK entirely and is injected via DI.
 */
@ContributesBinding(scope = AppScope::class)
@SingleIn(scope = AppScope::class)
class RealDatadogFunctions @Inject constructor(
  private val maybeEventListenerFactory: EventListener.Factory? = null,
  private val crashReporterTracker: CrashReporterTracker,
) : DatadogFunctions {

  override val squareDatadogInstanceName: String
    get() = "com.squareup.datadog"

  /**
   * Looked up by name on every access, so callers see whatever instance initialize or stopInstance
   * last left registered under that name.
   */
  private val squareDatadogInstance: SdkCore
    get() = Datadog.getInstance(squareDatadogInstanceName)

  override val rumMonitor: RumMonitor
    get() = GlobalRumMonitor.get(squareDatadogInstance)

  override fun setUserInfo(
    id: String?,
    name: String?,
    email: String?,
    extraInfo: Map<String, Any?>,
  ) {
    Datadog.setUserInfo(
      id,
      name,
      email,
      extraInfo,
      squareDatadogInstance,
    )
  }

  override fun initialize(
    applicationContext: Context,
    configuration: Configuration,
    trackingConsent: TrackingConsent,
  ) {
    // Captured before any swap so the finally block can put the caller's handler back whether
    // initialization succeeds or throws.
    val currentHandler = Thread.getDefaultUncaughtExceptionHandler()

    var noOpHandler: Thread.UncaughtExceptionHandler?=null
    val innerHandler = try {
      // A fresh no-op lambda gives a unique identity, so the check at 102 can tell whether
      // initialization replaced it.
      noOpHandler = Thread.UncaughtExceptionHandler { _, _ -> }
      Thread.setDefaultUncaughtExceptionHandler(noOpHandler)

      val sdkCore = Datadog.initialize(
        squareDatadogInstanceName,
        applicationContext,
        configuration,
        trackingConsent,
      )

      // Skipped when no event listener factory was injected (the default is null) or when the SDK
      // returned no core.
      if (sdkCore != null && maybeEventListenerFactory != null) {
        updateOkHttpClient(sdkCore) {
          eventListenerFactory(maybeEventListenerFactory)
        }
      }

      // Reached only if initialization did not throw, so a failed initialize leaves the flag
      // false.
      sdkIsInitialized.set(true)
      // Datadog installs its own [Thread.UncaughtExceptionHandler] during initialization;
      // capture it so it can be added to the [CrashReporterTracker].
      Thread.getDefaultUncaughtExceptionHandler()
    } finally {
      // Restoring the default [Thread.UncaughtExceptionHandler] to the original handler.
      Thread.setDefaultUncaughtExceptionHandler(currentHandler)
    }

    // A null handler, or one still identical to the no-op, means nothing new was installed, so
    // nothing is registered.
    innerHandler.let { unregisteredDatadogHandler ->
      if (unregisteredDatadogHandler == null || unregisteredDatadogHandler === noOpHandler) return
      crashReporterTracker.addCrashReporter("datadog", unregisteredDatadogHandler)
    }
  }

  override fun logBuilder(): Logger.Builder {
    return Logger.Builder(squareDatadogInstance)
  }

  override fun setTrackingConsent(trackingConsent: TrackingConsent) {
    Datadog.setTrackingConsent(trackingConsent, squareDatadogInstance)
  }

  override fun stopInstance() {
    val currentHandler = Thread.getDefaultUncaughtExceptionHandler()
    // If stopInstance throws, the flag stays true, but the original handler is still restored.
    try {
      // Shield the default handler while Datadog shuts down.
      Thread.setDefaultUncaughtExceptionHandler(Thread.UncaughtExceptionHandler { _, _ -> })
      Datadog.stopInstance(squareDatadogInstanceName)
      sdkIsInitialized.set(false)
    } finally {
      Thread.setDefaultUncaughtExceptionHandler(currentHandler)
    }
    // Runs only after a normal stop, and uses the same key that initialize registered.
    crashReporterTracker.removeCrashReporter("datadog")
  }

  override fun clearAllData() {
    Datadog.clearAllData(squareDatadogInstance)
  }

  override fun enableSessionReplay(config: SessionReplayConfiguration) {
    SessionReplay.enable(config, squareDatadogInstance)
  }

  override fun enableRum(config: RumConfiguration) {
    Rum.enable(config, squareDatadogInstance)
  }

  override fun enableLogs(config: LogsConfiguration) {
    Logs.enable(config, squareDatadogInstance)
  }

  override fun enableTrace(config: TraceConfiguration) {
    Trace.enable(config, squareDatadogInstance)
  }

  override fun deviceInfo(): DeviceInfo? {
    // Returns null when the instance is not an InternalSdkCore or has no context.
    val internalSdkCore = (squareDatadogInstance as? InternalSdkCore)
    return internalSdkCore?.getDatadogContext()?.deviceInfo
  }

  override fun addGlobalLoggerAttribute(key: String, value: Any) {
    Logs.addAttribute(key, value, squareDatadogInstance)
  }

  override fun isGlobalTracerRegistered():Boolean{
    // Checks the global OpenTracing registry, not the named Datadog instance.
    return GlobalTracer.isRegistered()
  }

  override fun isRumMonitorRegistered() : Boolean {
    return GlobalRumMonitor.isRegistered(squareDatadogInstance)
  }

  override fun isDatadogInitialized(): Boolean{
    return sdkIsInitialized.get()
  }

  /**
   * Atomic so a flag write in initialize or stopInstance is visible to isDatadogInitialized on
   * other threads.
   */
  private val sdkIsInitialized = AtomicBoolean(false)

  /**
   * Applies to the SDK as a whole, not just the named instance.
   */
  override fun setVerbosity(value: Int) {
    Datadog.setVerbosity(value)
  }
}
