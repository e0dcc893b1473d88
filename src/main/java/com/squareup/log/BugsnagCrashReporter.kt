/*
 * Reports crashes, warnings and breadcrumbs through one Bugsnag client built at construction, and
 * attaches extra metadata to each event as it is raised. Until a scope is entered, only static
 * metadata and Bugsnag's own exception handler are used. onEnterScope takes metadata clients, the
 * flags observer, the heap dumper, the tracker and consent status from the scope's component, and
 * onExitScope drops the clients and restores Bugsnag's handler. Breadcrumbs, warnings and remote
 * crashes are queued on one single-thread executor, while crashThrowableBlocking runs on the
 * caller's thread. Client events pass the onError callbacks registered in init: the first adds
 * metadata and flag updates, the second drops events when consent is false.
 */
package com.squareup.log

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.squareup.bitdrift.CrashReporterTracker
import com.squareup.bugsnag.BugsnagClientFactory
import com.squareup.consent.status.ConsentCategory.PERFORMANCE_AND_ANALYTICS
import com.squareup.consent.status.ConsentCategory.STRICTLY_NECESSARY
import com.squareup.consent.status.StatefulConsentStatus
import com.squareup.crash.CrashInfoProvider
import com.squareup.crash.CrashMetadata
import com.squareup.crash.CrashMetadata.Client
import com.squareup.crash.CrashMetadata.ErrorType.ANR
import com.squareup.crash.CrashMetadata.ErrorType.UNHANDLED_EXCEPTION
import com.squareup.crash.CrashMetadata.ErrorType.WARNING
import com.squareup.crash.CrashMetadata.Tab
import com.squareup.crash.CrashMetadata.Tab.APP
import com.squareup.crash.CrashMetadata.Tab.DEVICE
import com.squareup.crash.CrashMetadata.Tab.MISC
import com.squareup.crash.CrashReporter
import com.squareup.crash.LogcatBreadcrumbLogger
import com.squareup.crash.internal.CrashBreadcrumbLogger
import com.squareup.dagger.component
import com.squareup.enabledflags.BugsnagFlagUpdate
import com.squareup.enabledflags.BugsnagFlagsObserver
import com.squareup.heapdump.NoHeapDumpOnOom
import com.squareup.heapdump.OOMHeapDumper
import com.squareup.mortar.asCoroutineScope
import com.squareup.mortar.disposeOnExit
import com.squareup.thread.SerialComputation
import com.squareup.thread.executor.Executors
import com.squareup.util.Logs
import com.squareup.util.PosBuild
import com.squareup.util.Throwables
import java.lang.Thread.UncaughtExceptionHandler
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.DurationUnit
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asObservable
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import mortar.MortarScope
import shadow.com.bugsnag.android.BreadcrumbType.MANUAL
import shadow.com.bugsnag.android.BugsnagClientHolderForLeakCanary
import shadow.com.bugsnag.android.Event
import shadow.com.bugsnag.android.Severity
import shadow.com.bugsnag.android.Severity.ERROR
import shadow.com.bugsnag.android.createBugsnagExceptionHandler

/**
 * Uses the Bugsnag crash reporting system.
 */
class BugsnagCrashReporter(
  private val application: Application,
  posBuild: PosBuild
) : CrashReporter,
  CrashBreadcrumbLogger,
  CrashInfoProvider {
  /**
   * Built once per reporter, and the same instance is handed to BugsnagClientHolderForLeakCanary.
   */
  internal val bugsnagClient =
    BugsnagClientFactory.createBugsnagClient(application)
      .also { BugsnagClientHolderForLeakCanary.setBugsnagClient(it) }

  /**
   * One worker thread, so breadcrumbs, warnings and remote crashes queued here reach Bugsnag one
   * at a time in submission order, off the caller's thread.
   */
  private val bugsnagAsyncLoggingExecutor =
    Executors.newSingleThreadExecutor("bugsnag-log")
  /**
   * Kept in a field so onEnterScope can register it with the tracker and onExitScope can fall back
   * to it.
   */
  private val bugsnagExceptionHandler =
    bugsnagClient.createBugsnagExceptionHandler()

  /**
   * Writes go to the client's own metadata, so values set here show on every later event, unlike
   * PerEventCrashMetadata, which touches a single event.
   */
  private val staticCrashMetadata =
    object : CrashMetadata {
      override fun set(
        tab: Tab,
        key: String,
        value: String
      ) = bugsnagClient.addMetadata(tab.tabName(), key, value)

      override fun set(
        tab: Tab,
        key: String,
        value: List<String>
      ) = bugsnagClient.addMetadata(tab.tabName(), key, value)
    }

  /**
   * Null before a scope is entered and after it exits; logExtraMetadata then skips the per-client
   * step.
   */
  @Volatile private var crashMetadataClients: Set<Client>? = null
  /**
   * Not cleared by onExitScope, so the error callback keeps flushing updates from the last scope's
   * observer.
   */
  @Volatile private var flagsObserver: BugsnagFlagsObserver? = null
  /**
   * NoHeapDumpOnOom until a scope supplies a dumper; onExitScope does not reset it.
   */
  @Volatile private var oomHeapDumper: OOMHeapDumper = NoHeapDumpOnOom
  /**
   * Receives the mapped throwable in crashThrowableBlocking: Bugsnag's handler by default, the
   * scope's tracker while a scope is active.
   */
  @Volatile private var crashReporter: UncaughtExceptionHandler = bugsnagExceptionHandler

  /**
   * Written by the consent flow's subscriber in each scope and read by the Bugsnag callbacks
   * registered once in init.
   */
  private val hasConsentToLogCrashes = AtomicBoolean(true)

  init {
    logcat("BugsnagCrashReporter") { "BugsnagCrashReporter initialized" }

    bugsnagClient.leaveBreadcrumb("BugsnagCrashReporter initialized")

    // A failure here is caught and reported so construction still completes.
    try {
      // Set before the static info so the flag is present even if the call below throws.
      staticCrashMetadata[MISC, IS_INJECTED] = "false"
      NonInjectedCrashMetadata.logNonInjectedStaticInfo(staticCrashMetadata, application, posBuild)
    } catch (logThrowable: Throwable) {
      // Record the failure in the breadcrumbs so it stays visible in the timeline of later reports.
      bugsnagClient.leaveBreadcrumb(
          "Error in NonInjectedCrashMetadata.logNonInjectedStaticInfo(), search warnings for " +
              "${logThrowable.javaClass.name} message: ${logThrowable.message}")

      // Also report it directly to Bugsnag
      bugsnagClient.notify(logThrowable) { event -> 
          event.setSeverity(Severity.WARNING)
          true
      }
    }

    // Main-looper handler, used only by the app_ready post at the end of init.
    val handler = Handler(Looper.getMainLooper())

    // This runs for every event, including ones raised inside it. Returning true keeps the event;
    // the consent callback added below can still drop it.
    bugsnagClient.addOnError { event ->
      val originalError = event.originalError

      // Runs on the logging executor, off the calling thread.
      bugsnagAsyncLoggingExecutor.execute {
        // The breadcrumb map holds the unhandled flag and severity name, plus the original error's
        // class and message when the event has one.
        val bugsnagMetadata = mutableMapOf<String, Any?>()
        bugsnagMetadata["unhandled"] = event.isUnhandled
        bugsnagMetadata["severity"] = event.severity.name

        if (originalError != null) {
          bugsnagMetadata["exceptionClass"] = originalError.javaClass.name
          bugsnagMetadata["exceptionMessage"] = originalError.message
        }

        bugsnagClient.leaveBreadcrumb("Logged error to Bugsnag", bugsnagMetadata, MANUAL)
      }

      // Runs synchronously inside the callback, so the metadata is on this event before the
      // callback returns.
      logExtraMetadata(event)

      // Apply the flag updates not yet reported to Bugsnag.
      flagsObserver?.flushUnreporedFlagUpdates()?.forEach { flagUpdate ->
        when (flagUpdate) {
          is BugsnagFlagUpdate.AddFlag -> bugsnagClient.addFeatureFlag(
              flagUpdate.flagName,
              flagUpdate.flagValue
          )
          is BugsnagFlagUpdate.RemoveFlag -> bugsnagClient.clearFeatureFlag(flagUpdate.flagName)
        }
      }

      true
    }

    // Added after the first callback; returning false drops the event, and the breadcrumb callback
    // below drops breadcrumbs the same way.
    bugsnagClient.addOnError { hasConsentToLogCrashes.get() }
    bugsnagClient.addOnBreadcrumb { hasConsentToLogCrashes.get() }

    // app_ready becomes true once the main looper reaches this post.
    staticCrashMetadata[APP, "app_ready"] = "false"
    // Events raised before the main looper reaches this post, such as a crash during startup,
    // carry app_ready "false".
    handler.post { staticCrashMetadata[APP, "app_ready"] = "true" }
  }

  /**
   * True only when last-run info exists and records a crash; null last-run info gives false.
   */
  override val processRebirthAfterCrash: Boolean
    get() = bugsnagClient.lastRunInfo?.crashed == true

  /**
   * Queued on the logging executor; the event is marked unhandled with ERROR severity and tagged
   * on the DEVICE tab, which logExtraMetadata reads to classify it as BRAN_CRASH.
   */
  override fun remoteJavaCrashFromBran(
    throwable: Throwable,
    metaData: Map<Tab, Map<String, String>>
  ) {
    bugsnagAsyncLoggingExecutor.execute {
      logcat("BugsnagCrashReporter") { "Remote crash from Bran, throwable =\n" + throwable.asLog() }

      bugsnagClient.notify(throwable) { event -> 
        event.isUnhandled = true
        event.severity = ERROR
        event.addMetadata(DEVICE.tabName(), BRAN_CRASH_METADATA_KEY, true)

        // Each tab's map is added as a whole to that tab on this event only.
        metaData.forEach { (tab, data) -> event.addMetadata(tab.tabName(), data) }
        
        true
      }
    }
  }

  /**
   * Records mapping and heap dump details, then hands the crash to the current handler.
   */
  override fun crashThrowableBlocking(
    throwable: Throwable,
    thread: Thread,
    throwableMapper: (Throwable) -> Throwable
  ) {
    // If the mapper throws, its stack trace is saved and the original throwable is reported
    // unchanged.
    val mappedThrowable = try {
      throwableMapper(throwable)
    } catch (failed: Throwable) {
      staticCrashMetadata[MISC, "failedMapping"] = Logs.getStackTraceString(failed)
      throwable
    }
    // Identity check: the raw stack trace is kept only when the mapper returned a different
    // object.
    if (mappedThrowable !== throwable) {
      staticCrashMetadata[MISC, "realStacktrace"] = Logs.getStackTraceString(throwable)
    }

    try {
      // Heap dumping runs only when the throwable matches OutOfMemoryError; anything thrown while
      // dumping or logging is stored as metadata so the crash still reaches the handler below.
      if (Throwables.matches(throwable, OutOfMemoryError::class)) {
        val result = oomHeapDumper.dumpHeapOnOOMCrash()
        logToBugsnag(result, throwable)
      }
    } catch (error: Throwable) {
      staticCrashMetadata[MISC, "dumpHeapStacktrace"] = Logs.getStackTraceString(error)
    }

    // Last step, after every metadata write above, so those values are on the client when the
    // handler runs.
    crashReporter.uncaughtException(thread, mappedThrowable)
  }

  /**
   * Turns each dump result into a queued breadcrumb; Success also writes the dump path and
   * duration as static MISC metadata.
   */
  private fun logToBugsnag(
    result: OOMHeapDumper.Result,
    throwable: Throwable
  ) {
    when (result) {
      OOMHeapDumper.Result.AlreadyDumpedSinceStart -> {
        logBreadcrumb(
            "Skipped dumping heap on OOM",
            mapOf("reason" to "Already dumped since started dumping")
        )
      }
      is OOMHeapDumper.Result.Success -> {
        val heapDumpPath = result.heapDumpFile.absolutePath
        staticCrashMetadata[MISC, "heap_dump_absolute_path"] = heapDumpPath
        // Rendered in milliseconds, so a 1.5 second dump is stored as "1500ms".
        staticCrashMetadata[MISC, "heap_dump_duration_ms"] =
          result.dumpDuration.toString(DurationUnit.MILLISECONDS)
        logBreadcrumb("Heap dumped, see MISC tabs for details", emptyMap())
      }
      is OOMHeapDumper.Result.DumpingFailed ->
        logBreadcrumb(
            "Dumping heap failed",
            mapOf(
                "heapDumpFileExists" to result.heapDumpFileExists.toString(),
                "heapDumpFileLength" to result.heapDumpFileLength.toString()
            )
        )
      is OOMHeapDumper.Result.MovingFailed -> {
        logBreadcrumb(
            "Failed to move heap dump to upload folder",
            mapOf("reason" to result.reason)
        )
      }
      is OOMHeapDumper.Result.SkippedDumping ->
        logBreadcrumb(
            "Skipped dumping heap on OOM",
            mapOf("reason" to result.reason)
        )
      is OOMHeapDumper.Result.StrippingFailed -> {
        logBreadcrumb(
            "Failed to strip heap dump",
            mapOf(
                "exceptionMessage" to throwable.message.toString()
            )
        )
      }
    }
  }

  override fun setUserIdentifier(token: String) {
    // Only the id is set; email and name are passed as null.
    bugsnagClient.setUser(token, null, null)
  }

  /**
   * A new formatter is built for each call; each line is the month-day time with milliseconds, two
   * spaces, the message, then any metadata in parentheses as "key: value" pairs joined by ", ".
   */
  override fun getBreadcrumbs(): List<String> =
    with(SimpleDateFormat(LOGCAT_TIMESTAMP_FORMAT, Locale.getDefault())) {
      bugsnagClient.breadcrumbs.map { breadcrumb ->
        val breadcrumbMetadata = breadcrumb.metadata
        val ts = format(breadcrumb.timestamp)
        // Null or empty metadata gives only the timestamp and message.
        if (breadcrumbMetadata.isNullOrEmpty()) {
          "$ts  ${breadcrumb.message}"
        } else {
          "$ts  ${breadcrumb.message} (${breadcrumbMetadata.entries.joinToString(", ") { it.key + ": " + it.value }})"
        }
      }
    }

  override fun logBreadcrumb(
    message: String,
    metadata: Map<String, String>
  ) {
    // Echoed to logcat on the executor too, so logcat and Bugsnag receive breadcrumbs in call
    // order.
    bugsnagAsyncLoggingExecutor.execute {
      LogcatBreadcrumbLogger.logBreadcrumb(message, metadata)

      // Empty metadata uses the message-only overload.
      if (metadata.isNotEmpty()) {
        bugsnagClient.leaveBreadcrumb(message, metadata, MANUAL)
      } else {
        bugsnagClient.leaveBreadcrumb(message)
      }
    }
  }

  /**
   * Logged at ERROR priority to logcat but sent to Bugsnag with WARNING severity.
   */
  override fun warningThrowable(throwable: Throwable) {
    bugsnagAsyncLoggingExecutor.execute {
      logcat("BugsnagCrashReporter", LogPriority.ERROR) { "Warning Throwable\n" + throwable.asLog() }

      bugsnagClient.notify(throwable) { event -> 
        event.severity = Severity.WARNING
        true
      }
    }
  }

  /**
   * The client's logCrashMetadata runs twice: once into a StringBuilder for the logcat text, then
   * again onto the Bugsnag event through PerEventCrashMetadata.
   */
  override fun warningThrowableWithMetadata(
    throwable: Throwable,
    client: Client
  ) {
    bugsnagAsyncLoggingExecutor.execute {
      logcat("BugsnagCrashReporter") {
        val metadata = StringBuilder()
        // Collects the client's metadata as text for the log message.
        client.logCrashMetadata(throwable, WARNING, object : CrashMetadata {
          override fun set(
            tab: Tab,
            key: String,
            value: String
          ) {
            // Each entry becomes one line of the form "tabName/key: value".
            metadata.append("${tab.tabName()}/$key: $value\n")
          }

          override fun set(
            tab: Tab,
            key: String,
            value: List<String>
          ) {
            // The list is printed with its default toString, so two values a and b appear as "[a,
            // b]".
            metadata.append("${tab.tabName()}/$key: $value\n")
          }
        })

        val s = throwable.asLog()
        "Warning Throwable with metadata:\n$metadata\nthrowable =\n $s"
      }

      bugsnagClient.notify(throwable) { event ->
        client.logCrashMetadata(throwable, WARNING, PerEventCrashMetadata(event))
        event.severity = Severity.WARNING
        true
      }
    }
  }

  /**
   * Called from the first onError callback for client events; picks an error type, then lets
   * NonInjectedCrashMetadata and each scope client add metadata to the event.
   */
  private fun logExtraMetadata(event: Event) {
    val throwable = event.originalError

    // Skip the reports raised below when logging the metadata failed.
    if (throwable?.message == EXCEPTION_IN_METADATA_LOG) {
      return
    }

    val crashMetadata = PerEventCrashMetadata(event)

    // Any error class exactly "ANR" gives ANR; otherwise an unhandled ERROR event is BRAN_CRASH
    // when its DEVICE flag is true, else UNHANDLED_EXCEPTION; every other case, handled ERROR
    // included, is WARNING.
    val errorType = when {
      event.errors.any { it.errorClass == "ANR" } -> ANR

      event.isUnhandled && event.severity == ERROR -> {
        // A missing or non-Boolean value counts as false.
        if (event.getMetadata(DEVICE.tabName(), BRAN_CRASH_METADATA_KEY) as? Boolean ?: false) {
          CrashMetadata.ErrorType.BRAN_CRASH
        } else {
          UNHANDLED_EXCEPTION
        }
      }
      else -> WARNING
    }

    // A throw from any step stops the remaining clients and is reported as a WARNING wrapped with
    // the EXCEPTION_IN_METADATA_LOG message, which the guard above recognises.
    try {
      NonInjectedCrashMetadata.logNonInjectedDynamicInfo(crashMetadata, application)
      // Skipped when no scope is active.
      crashMetadataClients?.forEach { client ->
        client.logCrashMetadata(throwable, errorType, crashMetadata)
      }
    } catch (logExtraMetadataThrowable: Throwable) {
      // Report the failure to Bugsnag as a warning
      bugsnagClient.notify(RuntimeException(EXCEPTION_IN_METADATA_LOG, logExtraMetadataThrowable)) { 
        it.severity = Severity.WARNING
        true
      }
    }
  }

  /**
   * Pulls the scope's collaborators into the volatile fields first, so events raised during the
   * rest of setup already use them.
   */
  override fun onEnterScope(scope: MortarScope) {
    val component = scope.component(BugsnagCrashReporterComponent::class.java)
    crashMetadataClients = component.crashMetadataClients
    flagsObserver = component.flagsObserver
    oomHeapDumper = component.oomHeapDumper

    // Bugsnag's handler is registered under "bugsnag", and the tracker then becomes the handler
    // crashThrowableBlocking calls.
    component.crashReporterTracker.apply {
      addCrashReporter("bugsnag", bugsnagExceptionHandler)
      crashReporter = this
    }

    // Overwrites the "false" set in init for events raised from now on.
    staticCrashMetadata[MISC, IS_INJECTED] = "true"

    val consentStatus = component.consentStatus
    val strictlyNecessaryConsent = consentStatus.hasConsent(STRICTLY_NECESSARY)
    val performanceAndAnalyticsConsent = consentStatus.hasConsent(PERFORMANCE_AND_ANALYTICS)
    // This is reset to true, so events and breadcrumbs are kept until the consent flow first emits.
    // The flow's subscriber writes it and Bugsnag callbacks read it.
    hasConsentToLogCrashes.set(true)

    // Always log analytics consent so it can be queried as Bugsnag metadata
    val analyticsConsentDisposable = performanceAndAnalyticsConsent.asObservable(EmptyCoroutineContext).subscribe { canLogAnalytics ->
          bugsnagClient.addMetadata(APP.tabName(), "sqCanLogAnalytics", canLogAnalytics)
        }
    // Both subscriptions are disposed when the scope exits, so each entered scope has its own.
    scope.disposeOnExit(analyticsConsentDisposable)


    // Each emission overwrites the flag that both Bugsnag callbacks read.
    val requiredConsentDisposable = strictlyNecessaryConsent.asObservable(EmptyCoroutineContext).subscribe { newValue -> hasConsentToLogCrashes.set(newValue) }
    scope.disposeOnExit(requiredConsentDisposable)


    // Same value as the field set above, read again from the component.
    val flagsObserver: BugsnagFlagsObserver = component.flagsObserver
    val flagUpdates = flagsObserver.flagUpdates
    val serialComputationContext = component.serialComputationContext

    // Clears all feature flags first, so the flags Bugsnag holds are rebuilt from this scope's
    // updates.
    bugsnagClient.clearFeatureFlags()
    // Updates are applied one at a time in emission order on the scope's serial computation
    // context.
    scope.asCoroutineScope().launch(serialComputationContext) {
      flagUpdates.onEach { flagUpdate ->
        when (flagUpdate) {
          is BugsnagFlagUpdate.AddFlag -> bugsnagClient.addFeatureFlag(
              flagUpdate.flagName,
              flagUpdate.flagValue
          )
          is BugsnagFlagUpdate.RemoveFlag -> bugsnagClient.clearFeatureFlag(flagUpdate.flagName)
        }
      }.collect()
    }
  }

  /**
   * Only the metadata clients and handler are reset; the flags observer, heap dumper and consent
   * flag keep their last values.
   */
  override fun onExitScope() {
    crashMetadataClients = null
    crashReporter = bugsnagExceptionHandler
  }

  /**
   * Supplies this reporter's collaborators from the entered scope; read only in onEnterScope.
   */
  interface BugsnagCrashReporterComponent {
    val crashMetadataClients: Set<Client>

    @get:SerialComputation
    val serialComputationContext: CoroutineContext

    val crashReporterTracker: CrashReporterTracker
    val flagsObserver: BugsnagFlagsObserver
    val oomHeapDumper: OOMHeapDumper
    val consentStatus: StatefulConsentStatus
  }

  /**
   * Writes to the one event it wraps, so values do not carry over to later events.
   */
  private class PerEventCrashMetadata(private val event: Event) : CrashMetadata {
    override fun set(
      tab: Tab,
      key: String,
      value: String
    ) {
      event.addMetadata(tab.tabName(), key, value)
    }

    override fun set(
      tab: Tab,
      key: String,
      value: List<String>
    ) {
      event.addMetadata(tab.tabName(), key, value)
    }
  }

  companion object {
    /**
     * Month-day and 24-hour time with milliseconds, used by getBreadcrumbs.
     */
    private const val LOGCAT_TIMESTAMP_FORMAT = "MM-dd HH:mm:ss.SSS"
    private const val IS_INJECTED = "isInjected"

    private const val EXCEPTION_IN_METADATA_LOG = "Exception when logging metadata"
    /**
     * Key on the DEVICE tab holding Boolean true for remote crashes; logExtraMetadata reads it
     * back.
     */
    private const val BRAN_CRASH_METADATA_KEY = "is_buyer_crash"
  }
}
