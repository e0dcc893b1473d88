/*
 * Turns printer and cash-drawer activity into analytics events and sends each one to up to three
 * sinks: the legacy ES1 stream, the ES2 stream, and a Datadog-bound metron logger. Each public
 * method picks a pair of event factories (ES1 and ES2, or ES2 alone) and hands them to a private
 * helper, which builds the events and calls logPrinterEvent. That method gates ES1 on a feature
 * flag and stamps the current network type onto the ES2 payload in addCommonProperties. It then
 * sends ES2 as JSON through logToEs2 and passes the event to logToDataDog behind another flag. A
 * print-improvement flag can trim long print-job fields for ES2 while Datadog still receives the
 * full event.
 */
package com.squareup.cdx.analytics

import com.squareup.analytics.Analytics
import com.squareup.cdx.analytics.events.CashDrawerEs2Event
import com.squareup.cdx.analytics.events.PrintAttemptEs1Event
import com.squareup.cdx.analytics.events.PrintFinishedEs1Event
import com.squareup.cdx.analytics.events.PrintStatusEs1Event
import com.squareup.cdx.analytics.events.PrinterEs1Event
import com.squareup.cdx.analytics.events.PrinterEs2Event
import com.squareup.cdx.analytics.events.PrinterSplitTicketPrintAllEs1Event
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.metron.events.LogEvent
import com.squareup.metron.logger.MetronLogger
import com.squareup.printers.PrinterImprovementFlags
import com.squareup.settings.server.Features

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding

import kotlinx.serialization.json.Json

/**
 * Metro binds this class as the app-scoped PrinterAnalyticsLogger. The class holds no mutable
 * fields of its own, and feature flags and connectivity are read again on each log call.
 */
@ContributesBinding(AppScope::class)
class RealPrinterAnalyticsLogger(
  private val analytics: Analytics,
  private val features: Features,
  private val metronLogger: MetronLogger,
  private val connectivityMonitor: ConnectivityMonitor,
  private val printerImprovementFlags: PrinterImprovementFlags,
) : PrinterAnalyticsLogger {
  /**
   * Emits one or two ES2 events. The enqueued event (with its ES1 partner) is always sent, and a
   * printer-configuration event follows only when a station is known. The ES2 lambda captures
   * station, so the enqueued event carries it even though logPrintJob hands the factory only the
   * job.
   */
  override fun logPrintJobEnqueued(
    printJobAnalytics: PeripheralAnalytics.PrintJobAnalytics,
    station: PeripheralAnalytics.PrinterStationAnalytics?,
  ) {
    logPrintJob(
      analytics,
      printJobAnalytics,
      PrintStatusEs1Event.Companion::logPrintJobEnqueued,
      { PrinterEs2Event.forPrintEnqueued(it, station) }
    )
    // A null station skips the configuration event entirely, and that event never has an ES1
    // counterpart.
    if (station != null) {
      logPrintJobEnqueuedWithPrinterConfiguration(analytics, printJobAnalytics, station)
    }
  }

  override fun logPrintSuccess(
    printJobAnalytics: PeripheralAnalytics.PrintJobAnalytics,
  ) {
    logPrintJob(
      analytics,
      printJobAnalytics,
      PrintFinishedEs1Event.Companion::logPrintSuccess,
      PrinterEs2Event.Companion::logPrintSuccess
    )
  }

  override fun logPrintFailed(
    printJobAnalytics: PeripheralAnalytics.PrintJobAnalytics,
  ) {
    logPrintJob(
      analytics,
      printJobAnalytics,
      PrintFinishedEs1Event.Companion::logPrintFailed,
      PrinterEs2Event.Companion::logPrintFailed
    )
  }

  /**
   * Logs the print attempt to ES1 and ES2, then logs a separate cash drawer event; see
   * logPrinterAndCashDrawer for how the drawer event skips the usual pipeline.
   */
  override fun logPrinterDrivenCashDrawerOpened(
    printAttemptAnalytics: PeripheralAnalytics.PrintAttemptAnalytics
  ) {
    logPrinterAndCashDrawer(
      analytics,
      printAttemptAnalytics,
      PrintAttemptEs1Event.Companion::logPrinterDrivenCashDrawerOpened,
      PrinterEs2Event.Companion::logPrinterDrivenCashDrawerOpened,
      CashDrawerEs2Event.Companion::logPrinterDrivenCashDrawerOpened
    )
  }

  /**
   * The three target-problem methods differ only in their factories. Each goes through
   * logPrintJob, so the truncation flag affects them exactly as it affects print success and print
   * failure.
   */
  override fun logTargetHardwarePrinterUnavailable(
    printJobAnalytics: PeripheralAnalytics.PrintJobAnalytics
  ) {
    logPrintJob(
      analytics,
      printJobAnalytics,
      PrintFinishedEs1Event.Companion::logTargetHardwarePrinterUnavailable,
      PrinterEs2Event.Companion::logTargetHardwarePrinterUnavailable
    )
  }

  override fun logTargetHasNoHardwarePrinter(
    printJobAnalytics: PeripheralAnalytics.PrintJobAnalytics
  ) {
    logPrintJob(
      analytics,
      printJobAnalytics,
      PrintFinishedEs1Event.Companion::logTargetHasNoHardwarePrinter,
      PrinterEs2Event.Companion::logTargetHasNoHardwarePrinter
    )
  }

  override fun logTargetDoesNotExist(
    printJobAnalytics: PeripheralAnalytics.PrintJobAnalytics
  ) {
    logPrintJob(
      analytics,
      printJobAnalytics,
      PrintFinishedEs1Event.Companion::logTargetDoesNotExist,
      PrinterEs2Event.Companion::logTargetDoesNotExist
    )
  }

  /**
   * Connect and disconnect share logConnectionStatus. The station list reaches both factories
   * unchanged, so an empty list still yields both events.
   */
  override fun logPrintingServiceConnected(
    printerAnalytics: PeripheralAnalytics.PrinterAnalytics,
    associatedPrinterStationsAnalytics: List<PeripheralAnalytics.PrinterStationAnalytics>
  ) {
    logConnectionStatus(
      analytics,
      printerAnalytics,
      associatedPrinterStationsAnalytics,
      PrinterEs1Event.Companion::logPrintingServiceConnected,
      PrinterEs2Event.Companion::logPrintingServiceConnected
    )
  }

  override fun logPrintingServiceDisconnected(
    printerAnalytics: PeripheralAnalytics.PrinterAnalytics,
    associatedPrinterStationsAnalytics: List<PeripheralAnalytics.PrinterStationAnalytics>
  ) {
    logConnectionStatus(
      analytics,
      printerAnalytics,
      associatedPrinterStationsAnalytics,
      PrinterEs1Event.Companion::logPrintingServiceDisconnected,
      PrinterEs2Event.Companion::logPrintingServiceDisconnected
    )
  }

  /**
   * The ping history string is forwarded as given to both factories. It goes through
   * logPrinterEvent directly, not logPrintJob, so no truncation is applied to it.
   */
  override fun logPrinterDisconnectPingHistory(
    printerAnalytics: PeripheralAnalytics.PrinterAnalytics,
    pingHistory: String
  ) {
    logPingHistory(
      analytics,
      printerAnalytics,
      pingHistory,
      PrinterEs1Event.Companion::logPrinterDisconnectPingHistory,
      PrinterEs2Event.Companion::logPrinterDisconnectPingHistory
    )
  }

  /**
   * The counts are forwarded without a range check, so zero or negative values reach both events
   * as they are.
   */
  override fun logSplitTicketPrintAll(printedFromClick: Int, previouslyPrinted: Int) {
    logSplitTicket(
      analytics,
      printedFromClick,
      previouslyPrinted,
      PrinterSplitTicketPrintAllEs1Event.Companion::logSplitTicketPrintAll,
      PrinterEs2Event.Companion::logSplitTicketPrintAll
    )
  }

  /**
   * ES2 only. Each map is flattened with its toString into a prefixed string; for example, items
   * {a=b} becomes "items :{a=b}". The modifiers prefix has an extra space before the map, which
   * matters to anyone parsing these fields. orderInfoStr is stored in the orderToken field.
   */
  override fun logKitchenFacingNamesLookupSuccess(
    jobSourceIdentifier: String,
    orderInfoStr: String,
    items: Map<String, String>,
    variations: Map<String, String>,
    modifiers: Map<String, String>
  ) {
    logPrinterEvent(
      analytics,
      PrinterEs2Event.forKitchenFacingNamesLookupSuccess(
        PeripheralAnalytics.KitchenFacingNamesLookupSuccessAnalytics(
          jobSourceIdentifier = jobSourceIdentifier,
          orderToken = orderInfoStr,
          items = "items :$items",
          variations = "variations :$variations",
          modifiers = "modifiers : $modifiers"
        )
      )
    )
  }

  /**
   * ES2 only. The exception type and stack trace are forwarded as given, with no length cap
   * applied in this class.
   */
  override fun logKitchenFacingNamesLookupFailed(
    jobSourceIdentifier: String,
    exceptionType: String,
    stackTrace: String
  ) {
    logPrinterEvent(
      analytics = analytics,
      PrinterEs2Event.forKitchenFacingNamesLookupFailed(
        PeripheralAnalytics.KitchenFacingNamesLookupFailedAnalytics(
          jobSourceIdentifier = jobSourceIdentifier,
          exceptionType = exceptionType,
          stackTrace = stackTrace
        )
      )
    )
  }

  /**
   * Delegates to the private logPrinterScout overload, which takes the factories as extra
   * arguments; this avoids recursion despite the shared name.
   */
  override fun logPrinterScout(scoutAnalytics: PeripheralAnalytics.PrinterScoutAnalytics) {
    logPrinterScout(
      analytics,
      scoutAnalytics,
      PrinterEs1Event.Companion::logPrinterScout,
      PrinterEs2Event.Companion::logPrinterScout
    )
  }

  override fun logPrinterDiscovered(
    printerDiscoveryAnalytics: PeripheralAnalytics.PrinterDiscoveryAnalytics
  ) {
    logPrinterDiscovered(
      analytics,
      printerDiscoveryAnalytics,
      PrinterEs1Event.Companion::logPrinterDiscovered,
      PrinterEs2Event.Companion::logPrinterDiscovered
    )
  }

  override fun logPrintersFetchedFromCache(
    printersAnalytics: List<PeripheralAnalytics.PrinterAnalytics>
  ) {
    logPrinterFetchedFromCache(
      analytics,
      printersAnalytics,
      PrinterEs1Event.Companion::logPrintersFetchedFromCache,
      PrinterEs2Event.Companion::logPrintersFetchedFromCache
    )
  }

  /**
   * Delegates to the private helper of the same name, passing its own factories.
   */
  override fun logPrinterAddedFromCache(printersAnalytics: PeripheralAnalytics.PrinterAnalytics) {
    logPrinterAddedFromCache(
      analytics,
      printersAnalytics,
      PrinterEs1Event.Companion::logPrinterAddedFromCache,
      PrinterEs2Event.Companion::logPrinterAddedFromCache
    )
  }

  /**
   * Shares the added-from-cache helper with logPrinterAddedFromCache; only the event factories
   * differ.
   */
  override fun logPrinterAddedFromCacheAfterSuccessfulPrint(
    printerAnalytics: PeripheralAnalytics.PrinterAnalytics
  ) {
    logPrinterAddedFromCache(
      analytics,
      printerAnalytics,
      PrinterEs1Event.Companion::logPrinterAddedFromCacheAfterSuccessfulPrint,
      PrinterEs2Event.Companion::logPrinterAddedFromCacheAfterSuccessfulPrint
    )
  }

  override fun logCachedPrinterDiscovered(
    printersAnalytics: PeripheralAnalytics.PrinterAnalytics
  ) {
    logCachedPrinterDiscovered(
      analytics,
      printersAnalytics,
      PrinterEs1Event.Companion::logCachedPrinterDiscovered,
      PrinterEs2Event.Companion::logCachedPrinterDiscovered
    )
  }

  /**
   * The methods from here to logPrintQueueDatabaseAnalytics are ES2 only and pass no ES1 event, so
   * DISABLE_ES1_LOGGING does not affect them. They still get common properties and the Datadog
   * copy.
   */
  override fun logStarPrinterConfigLoaded(state: PeripheralAnalytics.StarPrinterConfigurationStateAnalytics) =
    logPrinterEvent(
      analytics,
      PrinterEs2Event.forStarPrinterConfig(state)
    )

  override fun logStarPrinterConfigSent(sentInfo: PeripheralAnalytics.StarPrinterConfigurationSentAnalytics) =
    logPrinterEvent(
      analytics,
      PrinterEs2Event.forStarPrinterConfigSent(sentInfo)
    )

  override fun logOldPrintQueueNotDisabled(printJobAnalytics: PeripheralAnalytics.PrintJobAnalytics) =
    logPrinterEvent(
      analytics,
      PrinterEs2Event.forOldPrintQueueNotDisabled(printJobAnalytics)
    )

  override fun logPrinterException(printerExceptionAnalytics: PeripheralAnalytics.PrinterExceptionAnalytics) =
    logPrinterEvent(
      analytics,
      PrinterEs2Event.forPrinterException(printerExceptionAnalytics)
    )

  override fun logDebugPrinterEvent(
    value: String,
    extraInfo: Map<String, String>,
  ) = logPrinterEvent(
    analytics,
    PrinterEs2Event.forDebugPrinterEvent(value, extraInfo)
  )

  override fun logPayloadDecryptionFailedEvent(data: PeripheralAnalytics.PrinterPayloadAnalytics) = logPrinterEvent(
    analytics,
    PrinterEs2Event.forPayloadDecryptionFailed(data)
  )

  /**
   * databaseSize goes straight to the factory with no conversion.
   */
  override fun logPrintQueueDatabaseAnalytics(databaseSize: Long) = logPrinterEvent(
    analytics,
    PrinterEs2Event.forDatabaseAnalytics(databaseSize)
  )

  /**
   * Builds the full ES2 event first. When truncation is on, ES2 gets the trimmed copy while
   * Datadog receives fullEs2Event untouched. The ES1 event is built from the same input in both
   * branches and is never truncated.
   */
  private fun logPrintJob(
    analytics: Analytics,
    input: PeripheralAnalytics.PrintJobAnalytics,
    printerEs1Event: (PeripheralAnalytics.PrintJobAnalytics) -> PrinterEs1Event,
    printerEs2Event: (PeripheralAnalytics.PrintJobAnalytics) -> PrinterEs2Event
  ) {
    val fullEs2Event = printerEs2Event(input)
    // Named arguments are needed in this branch because datadogEs2 must differ from es2; the else
    // branch relies on datadogEs2 defaulting to es2.
    if (printerImprovementFlags.shouldTruncatePrintingLogsForEs2) {
      logPrinterEvent(
        analytics = analytics,
        es2 = truncatePrintJobFieldsForEs2(fullEs2Event),
        es1 = printerEs1Event(input),
        datadogEs2 = fullEs2Event,
      )
    } else {
      logPrinterEvent(
        analytics,
        fullEs2Event,
        printerEs1Event(input)
      )
    }
  }

  /**
   * Mirrors logPrintJob for the configuration event, without ES1. truncatePrintJobFieldsForEs2
   * trims this event only when the factory's rawdata is a
   * PrintJobEnqueuedWithPrinterConfigurationAnalytics; otherwise the event is returned unchanged.
   */
  private fun logPrintJobEnqueuedWithPrinterConfiguration(
    analytics: Analytics,
    printJobAnalytics: PeripheralAnalytics.PrintJobAnalytics,
    station: PeripheralAnalytics.PrinterStationAnalytics,
  ) {
    val fullEs2Event =
      PrinterEs2Event.forPrintEnqueuedWithPrinterConfiguration(printJobAnalytics, station)
    if (printerImprovementFlags.shouldTruncatePrintingLogsForEs2) {
      logPrinterEvent(
        analytics = analytics,
        es2 = truncatePrintJobFieldsForEs2(fullEs2Event),
        datadogEs2 = fullEs2Event,
      )
    } else {
      logPrinterEvent(analytics, fullEs2Event)
    }
  }

  /**
   * The printer events go through logPrinterEvent first. The cash drawer event is then logged
   * straight to analytics, so it skips the ES1 flag, network-type stamping, JSON encoding and
   * Datadog. Its factory takes no input, so the drawer event carries nothing from the print
   * attempt.
   */
  private fun logPrinterAndCashDrawer(
    analytics: Analytics,
    input: PeripheralAnalytics.PrintAttemptAnalytics,
    printerEs1Event: (PeripheralAnalytics.PrintAttemptAnalytics) -> PrintAttemptEs1Event,
    printerEs2Event: (PeripheralAnalytics.PrintAttemptAnalytics) -> PrinterEs2Event,
    cashDrawerEs2Event: () -> CashDrawerEs2Event
  ) {
    logPrinterEvent(
      analytics,
      printerEs2Event(input),
      printerEs1Event(input)
    )
    analytics.logEvent(cashDrawerEs2Event())
  }

  /**
   * This helper and the similar ones below each call each factory once with the same arguments and
   * differ only in their parameter types. The analytics parameter shadows the field, and every
   * caller passes the field.
   */
  private fun logConnectionStatus(
    analytics: Analytics,
    printerAnalytics: PeripheralAnalytics.PrinterAnalytics,
    printerStations: List<PeripheralAnalytics.PrinterStationAnalytics>,
    printerEs1Event: (
      PeripheralAnalytics.PrinterAnalytics,
      List<PeripheralAnalytics.PrinterStationAnalytics>
    ) -> PrinterEs1Event,
    printerEs2Event: (
      PeripheralAnalytics.PrinterAnalytics,
      List<PeripheralAnalytics.PrinterStationAnalytics>
    ) -> PrinterEs2Event
  ) {
    logPrinterEvent(
      analytics,
      printerEs2Event(
        printerAnalytics,
        printerStations
      ),
      printerEs1Event(
        printerAnalytics,
        printerStations
      )
    )
  }

  private fun logPingHistory(
    analytics: Analytics,
    printerAnalytics: PeripheralAnalytics.PrinterAnalytics,
    pingHistory: String,
    printerEs1Event: (PeripheralAnalytics.PrinterAnalytics, String) -> PrinterEs1Event,
    printerEs2Event: (PeripheralAnalytics.PrinterAnalytics, String) -> PrinterEs2Event
  ) {
    logPrinterEvent(
      analytics,
      printerEs2Event(
        printerAnalytics,
        pingHistory
      ),
      printerEs1Event(
        printerAnalytics,
        pingHistory
      )
    )
  }

  /**
   * The ES1 factory returns a PrinterSplitTicketPrintAllEs1Event, which logPrinterEvent accepts as
   * a plain EventStreamEvent.
   */
  private fun logSplitTicket(
    analytics: Analytics,
    printedFromClick: Int,
    previouslyPrinted: Int,
    printerEs1Event: (Int, Int) -> PrinterSplitTicketPrintAllEs1Event,
    printerEs2Event: (Int, Int) -> PrinterEs2Event,
  ) {
    logPrinterEvent(
      analytics,
      printerEs2Event(
        printedFromClick,
        previouslyPrinted
      ),
      printerEs1Event(
        printedFromClick,
        previouslyPrinted
      )
    )
  }

  private fun logPrinterScout(
    analytics: Analytics,
    scoutAnalytics: PeripheralAnalytics.PrinterScoutAnalytics,
    printerEs1Event: (PeripheralAnalytics.PrinterScoutAnalytics) -> PrinterEs1Event,
    printerEs2Event: (PeripheralAnalytics.PrinterScoutAnalytics) -> PrinterEs2Event
  ) {
    logPrinterEvent(
      analytics,
      printerEs2Event(
        scoutAnalytics
      ),
      printerEs1Event(
        scoutAnalytics
      )
    )
  }

  private fun logPrinterDiscovered(
    analytics: Analytics,
    discoveryAnalytics: PeripheralAnalytics.PrinterDiscoveryAnalytics,
    printerEs1Event: (PeripheralAnalytics.PrinterDiscoveryAnalytics) -> PrinterEs1Event,
    printerEs2Event: (PeripheralAnalytics.PrinterDiscoveryAnalytics) -> PrinterEs2Event
  ) {
    logPrinterEvent(
      analytics,
      printerEs2Event(
        discoveryAnalytics
      ),
      printerEs1Event(
        discoveryAnalytics
      )
    )
  }

  private fun logPrinterFetchedFromCache(
    analytics: Analytics,
    printersAnalytics: List<PeripheralAnalytics.PrinterAnalytics>,
    printerEs1Event: (List<PeripheralAnalytics.PrinterAnalytics>) -> PrinterEs1Event,
    printerEs2Event: (List<PeripheralAnalytics.PrinterAnalytics>) -> PrinterEs2Event
  ) {
    logPrinterEvent(
      analytics,
      printerEs2Event(
        printersAnalytics
      ),
      printerEs1Event(
        printersAnalytics
      )
    )
  }

  private fun logCachedPrinterDiscovered(
    analytics: Analytics,
    printersAnalytics: PeripheralAnalytics.PrinterAnalytics,
    printerEs1Event: (PeripheralAnalytics.PrinterAnalytics) -> PrinterEs1Event,
    printerEs2Event: (PeripheralAnalytics.PrinterAnalytics) -> PrinterEs2Event
  ) {
    logPrinterEvent(
      analytics,
      printerEs2Event(
        printersAnalytics
      ),
      printerEs1Event(
        printersAnalytics
      )
    )
  }

  private fun logPrinterAddedFromCache(
    analytics: Analytics,
    printersAnalytics: PeripheralAnalytics.PrinterAnalytics,
    printerEs1Event: (PeripheralAnalytics.PrinterAnalytics) -> PrinterEs1Event,
    printerEs2Event: (PeripheralAnalytics.PrinterAnalytics) -> PrinterEs2Event
  ) {
    logPrinterEvent(
      analytics,
      printerEs2Event(
        printersAnalytics
      ),
      printerEs1Event(
        printersAnalytics
      )
    )
  }

  /**
   * Central sink, which sends in the order ES1, then ES2, then Datadog. Passing es1 as null makes
   * an event ES2-only. datadogEs2 defaults to es2, so callers set it only when Datadog should see
   * a different, untruncated event.
   */
  private fun logPrinterEvent(
    analytics: Analytics,
    es2: PrinterEs2Event,
    es1: EventStreamEvent? = null,
    datadogEs2: PrinterEs2Event = es2,
  ) {
    // The flag is read on every call. When DISABLE_ES1_LOGGING is on, only ES1 is dropped; ES2 and
    // Datadog still run.
    if (es1 != null && !features.latest(Features.Feature.DISABLE_ES1_LOGGING).value) {
      analytics.logEvent(es1)
    }

    // addCommonProperties runs once for each sink and reads connectivity each time. The two copies
    // can therefore carry different network types if the connection changes between the calls.
    logToEs2(analytics, addCommonProperties(es2))
    logToDataDog(addCommonProperties(datadogEs2))
  }

  /**
   * Returns a copy of the event whose PeripheralAnalytics payload has posConnectionNetworkType set
   * to the current connection's analytics name, for the payload types that have that field. Every
   * other payload type comes back unchanged, and so does rawdata that is not PeripheralAnalytics.
   */
  private fun addCommonProperties(es2: PrinterEs2Event): PrinterEs2Event {
    // Reads the current internet connection once per call and maps it through
    // PosConnectionNetworkType to the name stored in the payload.
    val currentConnectionType =
      PosConnectionNetworkType.fromInternetConnectionType(connectivityMonitor.internetConnection().value).analyticsName

    when (val rawdata = es2.printer_events_data_rawdata) {
      is PeripheralAnalytics -> {
        // This when is an expression without an else branch, so it must cover every
        // PeripheralAnalytics subtype. A new subtype fails to compile until a branch is added
        // here, either stamping the type or passing it through.
        val newRawData = when (rawdata) {
          is PeripheralAnalytics.PrinterEs2Analytics -> {
            // The nested whens over the PrinterEs2Analytics and PrinterExceptionAnalytics subtypes
            // follow the same exhaustiveness rule; each listed subtype is copied with the new
            // network type.
            when (rawdata) {
              is PeripheralAnalytics.PrinterEs2Analytics.PrintAttemptEs2Analytics -> rawdata.copy(
                posConnectionNetworkType = currentConnectionType
              )

              is PeripheralAnalytics.PrinterEs2Analytics.PrintJobEs2Analytics -> rawdata.copy(
                posConnectionNetworkType = currentConnectionType
              )

              is PeripheralAnalytics.PrinterEs2Analytics.PrintPingHistoryEs2Analytics -> rawdata.copy(
                posConnectionNetworkType = currentConnectionType
              )

              is PeripheralAnalytics.PrinterEs2Analytics.PrintServiceEs2Analytics -> rawdata.copy(
                posConnectionNetworkType = currentConnectionType
              )
            }
          }

          is PeripheralAnalytics.PrinterExceptionAnalytics -> {
            when (rawdata) {
              is PeripheralAnalytics.PrinterExceptionAnalytics.PrinterPortReleaseException -> rawdata.copy(
                posConnectionNetworkType = currentConnectionType
              )
            }
          }

          is PeripheralAnalytics.PrinterDiscoveryAnalytics -> rawdata.copy(
            posConnectionNetworkType = currentConnectionType
          )

          is PeripheralAnalytics.PrinterScoutAnalytics -> rawdata.copy(
            posConnectionNetworkType = currentConnectionType
          )

          is PeripheralAnalytics.PrinterSplitTicketPrintAllEs2Analytics -> rawdata.copy(
            posConnectionNetworkType = currentConnectionType
          )

          is PeripheralAnalytics.BarcodeScannerAnalytics -> rawdata
          is PeripheralAnalytics.CashDrawerAnalytics -> rawdata
          is PeripheralAnalytics.CashDrawerEs2Analytics -> rawdata
          is PeripheralAnalytics.ChangePrintWidthAnalytics -> rawdata
          is PeripheralAnalytics.PrintAttemptAnalytics -> rawdata
          is PeripheralAnalytics.PrintJobEnqueuedWithPrinterConfigurationAnalytics -> rawdata
          is PeripheralAnalytics.PrintJobAnalytics -> rawdata
          is PeripheralAnalytics.PrintTimingDataAnalytics -> rawdata
          is PeripheralAnalytics.PrinterAlertAnalytics -> rawdata
          is PeripheralAnalytics.PrinterAnalytics -> rawdata
          is PeripheralAnalytics.PrinterStationAnalytics -> rawdata
          is PeripheralAnalytics.PrinterStationConfigurationAnalytics -> rawdata
          is PeripheralAnalytics.PrinterStationEs2Analytics.PrinterStationActionEs2Analytics -> rawdata
          is PeripheralAnalytics.PrinterStationEs2Analytics.PrinterStationOnOffFieldEs2Analytics -> rawdata
          is PeripheralAnalytics.PrinterTroubleshootingAnalytics -> rawdata
          is PeripheralAnalytics.RecordInteractionAnalytics -> rawdata
          is PeripheralAnalytics.ScaleAnalytics -> rawdata

          is PeripheralAnalytics.ScaleEs2Analytics -> rawdata
          is PeripheralAnalytics.ScannerScaleEs2Analytics -> rawdata
          is PeripheralAnalytics.StarPrinterConfigurationStateAnalytics -> rawdata
          is PeripheralAnalytics.StarPrinterConfigurationSentAnalytics -> rawdata
          is PeripheralAnalytics.PrinterPayloadAnalytics -> rawdata
        }
        // Only rawdata is replaced; copy keeps the event's name and value.
        return es2.copy(printer_events_data_rawdata = newRawData)
      }

      else -> return es2
    }
  }

  /**
   * Trims long print-job fields for ES2 only. For PrintJobEs2Analytics, each value in the three
   * nullable maps keeps at most its first 2000 elements: a 5000-long value becomes 2000 long, a
   * 300-long one is unchanged, and a null map stays null. Other payloads pass through.
   */
  private fun truncatePrintJobFieldsForEs2(es2Event: PrinterEs2Event): PrinterEs2Event {
    return when (val rawdata = es2Event.printer_events_data_rawdata) {
      is PeripheralAnalytics.PrinterEs2Analytics.PrintJobEs2Analytics -> {
        es2Event.copy(
          printer_events_data_rawdata = rawdata.copy(
            vendorSpecificResultMap = rawdata.vendorSpecificResultMap?.mapValues { (_, value) ->
              value.take(2000)
            },
            metadata = rawdata.metadata?.mapValues { (_, value) ->
              value.take(2000)
            },
            featureFlags = rawdata.featureFlags?.mapValues { (_, value) ->
              value.take(2000)
            }
          )
        )
      }

      is PeripheralAnalytics.PrintJobEnqueuedWithPrinterConfigurationAnalytics -> {
        // For the configuration payload, only station.jobTypes is cut to its first 2000 elements,
        // and the rest of the station is copied as is.
        es2Event.copy(
          printer_events_data_rawdata = rawdata.copy(
            station = rawdata.station.copy(
              jobTypes = rawdata.station.jobTypes.take(2000)
            )
          )
        )
      }

      else -> es2Event
    }
  }

  /**
   * Gated by LOG_CDX_PRINTER_EVENTS_TO_DATADOG, which is read on each call. Metron receives the
   * event object itself, whose rawdata is not JSON-encoded here.
   */
  private fun logToDataDog(es2Event: PrinterEs2Event) {
    if (features.latest(Features.Feature.LOG_CDX_PRINTER_EVENTS_TO_DATADOG).value) {
      metronLogger.log(LogEvent.PrinterEvent(es2Event))
    }
  }

  /**
   * Rebuilds the event from only its name, value and rawdata. A PeripheralAnalytics payload is
   * encoded to a JSON string with its serializer, and any other rawdata is passed through
   * unchanged.
   */
  private fun logToEs2(analytics: Analytics, es2Event: PrinterEs2Event) {
    analytics.logEvent(
      // Peripheral analytics raw data is sent as a JSON string.
      PrinterEs2Event(
        printer_events_eventvalue = es2Event.printer_events_eventvalue,
        printer_events_data_rawdata = when (val rawdata = es2Event.printer_events_data_rawdata) {
          is PeripheralAnalytics -> Json.encodeToString(PeripheralAnalytics.serializer(), rawdata)
          else -> rawdata
        },
        printer_events_eventname = es2Event.printer_events_eventname
      )
    )
  }
}
