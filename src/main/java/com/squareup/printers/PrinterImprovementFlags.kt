package com.squareup.printers

/**
 * Read-only switches and tuning numbers for printing. Every member is a val, so callers can only
 * read them here.
 */
interface PrinterImprovementFlags {

  /**
   * Exposes the values as text pairs, so every Boolean and Int below must be rendered as a String
   * to appear in the map.
   */
  fun toMap(): Map<String, String>

  val isAlertPrinterDetailDeeplinkEnabled: Boolean

  val isProfileDrivenTicketMarginsEnabled: Boolean
  val isReceiptProfileAwarePayloadFanoutEnabled: Boolean
  val isPrinterProfileClarityM1Enabled: Boolean
  val isPrinterProfileClarityM2Enabled: Boolean
  val isPrinterProfileClarityM2GroupPrintersListEnabled: Boolean
  val isPrinterProfileModifierRoutingEnabled: Boolean
  val isModifierCustomSortingEnabled: Boolean
  val usePrinterProfileBasedFulfillmentRecipientVisibility: Boolean

  val useNestedModifiersOnTicketsAndReceipts: Boolean
  val shouldPrintNestedCloseOfDayReportRows: Boolean

  /**
   * This and canUseStarXpandSdk are two independent flags. Nothing in this interface ties one to
   * the other.
   */
  val shouldEnableStarXpandSDK: Boolean

  /**
   * When true, the Star XPand SDK connection is used.
   */
  val canUseStarXpandSdk: Boolean

  val canUseEpsonSdkConnection: Boolean

  val enableItemizationSortOrder: Boolean

  val enablePrintingUserJourney: Boolean

  val printBluestoneLaneTickets: Boolean

  /**
   * When true, the user will know about the different effective font sizes for each printer based on its maximum row length
   */
  val enableReceiptFontSizes: Boolean
  /**
   * The Int members here and below carry no unit in their type. Any unit is implied only by the
   * member's name.
   */
  val fetchProfilesDebounceIntervalMs: Int
  val throttleBroadcastDurationMs: Int

  /**
   * When true, configuration jobs are run on ticket printers.
   */
  val configureJobsOnTicketPrinters: Boolean

  val configurationJobTimeoutMs: Int

  /**
   * When true, Epson printers are only disconnected while they are connected.
   */
  val epsonDisconnectOnlyWhenConnected: Boolean

  /**
   * Delay for a Star pending disconnect.
   */
  val pendingDisconnectDelayMs: Int

  /**
   * When true, the event dispatcher is used for the reprint fallback.
   */
  val useEventDispatcherForReprintFallback: Boolean

  /**
   * When true, the new queue recovers from closed connections.
   */
  val enableNewQueueConnectionCloseRecovery: Boolean

  val showBannerOnAlreadyPrintedJobs: Boolean

  /**
   * When true, hardware printers that printed successfully are tracked.
   */
  val trackSuccessfullyPrintedHardwarePrinters: Boolean

  /**
   * When true, fire-and-forget print jobs will be enabled.
   */
  val enableFireAndForgetPrintJobs: Boolean

  /**
   * When true, configuration jobs run on the new queue.
   */
  val configurationJobsOnNewQueue: Boolean

  val shouldUseTypesetForGiftReceipt: Boolean

  /**
   * When true, minimal printer notifications are enabled.
   */
  val printerNotificationsMinimalEnabled: Boolean

  /**
   * When true, we do not send data when already printed jobs are found.
   */
  val shouldFailAlreadyPrintedJobs: Boolean

  /**
   * Whether we eagerly fetch profiles when we receive an order push notification
   */
  val performProfileFetchWhenOrderPushReceived: Boolean

  /**
   * When true, tickets that exceed the sustainable height will be split into multiple print jobs.
   * The sustainable height is determined by [ticketHeightBeforeSplit].
   */
  val canSplitLargeTickets: Boolean

  /**
   * The maximum height before a ticket is split into multiple print jobs.
   * When [canSplitLargeTickets] is true, tickets exceeding this height will be split.
   */
  val ticketHeightBeforeSplit: Int

  val shouldSkipNetworkPrinterConnectedCheck: Boolean

  val useReceiptPrintMetadataPreparer: Boolean

  /**
   * Max time allowed for a Star print command to complete before the connection is considered stuck.
   */
  val starCommandTimeoutMs: Int

  val enableStarPendingDisconnectDelay: Boolean

  val enableEpsonFileDescriptorGuard: Boolean
  val starEndCheckedBlockTimeoutMs: Int
  val overrideStarPaperPresent: Boolean

  /**
   * These three Ints have no unit suffix, unlike the Ms-suffixed timeouts, so their unit cannot be
   * read from the name.
   */
  val zebraInteractionTimeout: Int
  val fujitsuInteractionTimeout: Int
  val defaultInteractionTimeout: Int

  val isTypesetPrintRenderingEnabled: Boolean

  val newQueueAggressiveDoublePrintReduction: Boolean

  val sqliteWindowSizeBytes: Int

  val appKilledPrintTimeoutMs: Int
  val closeDbOnExitScope: Boolean

  val isMultisessionEnabled: Boolean

  val shouldTruncatePrintingLogsForEs2: Boolean

  val canLogGranularDiscoveryLogs: Boolean

  val surfaceEpsonExceptionCode: Boolean

  val t2InternalPrinterSendDataTimeoutMs: Int

  val schedulerRetryIntervalMs: Int

  /**
   * When true, Bills uses the all-receipt-types dispatcher for receipt printing.
   */
  val isBillsAllReceiptTypesDispatcherEnabled: Boolean

  val isDisconnectMessageEnabled: Boolean

  val starInteractionTimeout: Int

  val shouldHideQuickSetupWhenProfilesExist: Boolean

  val reopenPortDelayMs: Int

  val shouldShowLowPaperWarning: Boolean

  val maximumSequentialPortWriteRetries: Int

  val epsonTcpBtInteractionTimeout: Int
  val epsonUsbInteractionTimeout: Int

  val shouldCategorizeNoPrintDataSent: Boolean

  val isUnattemptedJobErrorInferenceEnabled: Boolean

  /**
   * These three fairness values are separate Ints with no declared range or relation between them.
   */
  val fairnessMinTimeBetweenConnections: Int
  val fairnessMaxConnectionTime: Int
  val fairnessMaxConsecutivePrints: Int

  /**
   * When true, the event-driven dispatcher subscribes to cold / follow-on print-job flows.
   */
  val shouldListenToColdFlowPrintJobs: Boolean

  /**
   * Timeout for a print job in the print queue.
   */
  val printQueuePrintJobTimeoutSeconds: Int

  val cashDrawerOpenTimeoutMs: Int

  /**
   * When true, duplicate receipt print attempts are detected.
   */
  val detectDuplicateReceiptPrinting: Boolean

  /**
   * When true, the printer profile fetch service sends the fetch printer profiles device action.
   */
  val sendFetchPrinterProfilesDeviceAction: Boolean

  /**
   * When true, the queue-managed Zebra completion delay is skipped.
   */
  val shouldSkipQueueManagedZebraCompletionDelay: Boolean
}
