/*
 * Runs the mobile payments SDK settings UI as a state machine in which each SettingsState renders
 * one MarketStack screen, sometimes with a sheet or consent modal as an overlay. Every render also
 * keeps three long-running jobs alive. One logs each distinct state to analytics, one copies the
 * latest card reader list into whatever state is current, and one pushes consent changes into the
 * About state. Event handlers either move to another state or emit SettingsFinished. Pairing runs
 * the reader manager's callback as a worker while in StartPairing, then shows the result until a
 * two-second timer returns to the device list.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.cardreaders.Cardreaders
import com.squareup.container.inversion.MarketStack
import com.squareup.container.marketoverlay.MarketOverlay
import com.squareup.container.marketoverlay.SheetModal
import com.squareup.coroutines.util.asFlow
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedIn
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedOut
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.cardreader.PairingErrorCode
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.sdk.mobilepayments.cardreader.ReaderManager
import com.squareup.sdk.mobilepayments.core.Callback
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.core.toReaderInfo
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.ConsentDetailsScreen
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.DeviceDetailsScreen
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.AboutScreen
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.AboutScreen.ConsentToggleRow
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.AboutScreen.SideTextRow
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.DevicesScreen
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkSheet.PairingReaderSheet
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkSheet.PairingReaderSheet.PairingState.PAIRING_FAILED
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkSheet.PairingReaderSheet.PairingState.PAIRING_SUCCESS
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkSheet.PairingReaderSheet.PairingState.START_PAIRING_DEFAULT
import com.squareup.sdk.mobilepayments.settings.SettingsWorkflowLogEvent.SettingsWorkflowRenderEvent
import com.squareup.textdata.TextData
import com.squareup.ui.market.text.TextValue
import com.squareup.util.ProductVersionName
import com.squareup.util.Strings
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding

import java.text.DateFormat
import java.util.Calendar

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.drop

import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

/**
 * Bound as the single app-scoped SettingsWorkflow; it takes no props, emits SettingsOutput and
 * renders a stack of settings screens plus overlays.
 */
@ContributesBinding(AppScope::class, binding<SettingsWorkflow>())
@SingleIn(AppScope::class)
class RealSettingsWorkflow(
  @ProductVersionName private val productVersionName: String,
  private val authHolder: MobilePaymentsSdkLoggedInStatusProvider,
  private val readerManager: ReaderManager,
  private val cardreaders: Cardreaders,
  private val environment: Environment,
  private val analytics: MobilePaymentsSdkAnalytics,
  private val consentStatus: MobilePaymentsSdkStatefulConsentStatus,
  private val consentRequestModal: ConsentRequestModal,
  private val securityComplianceVersionProvider: SecurityComplianceVersionProvider,
) : SettingsWorkflow, StatefulWorkflow<Unit, RealSettingsWorkflow.SettingsState, SettingsOutput, MarketStack<MobileSettingsSdkScreen, *>>() {
  /**
   * The snapshot is ignored because snapshotState always returns null. Devices start empty until
   * the reader worker delivers a list, and the consent modal is shown only when the consent
   * request has not yet been viewed.
   */
  override fun initialState(
    props: Unit,
    snapshot: Snapshot?
  ): SettingsState = SettingsState.ShowDevices(
    devices = listOf(),
    shouldShowConsentRequestModal = !consentStatus.viewedConsentRequest
  )

  override fun render(
    renderProps: Unit,
    renderState: SettingsState,
    context: RenderContext<Unit, SettingsState, SettingsOutput>
  ): MarketStack<MobileSettingsSdkScreen, *> {
    // These three calls run on every render, whatever the state, so logging, reader updates and
    // consent updates continue across state changes under their fixed keys.
    logState(context, renderState)
    listenForDeviceUpdates(context)
    listenForTrackingConsentUpdates(context)

    return when (renderState) {
      is SettingsState.ShowAbout -> {
        // The consent row is built only when consent requests are enabled: takeIf yields null
        // otherwise and filterNotNull drops it, so the About screen then has five rows instead of
        // six.
        val aboutInfoRows = listOf(
          SideTextRow(
            primaryText = TextValue(R.string.mpsdk_location),
            sideText = TextValue(getLocation())
          ),
          SideTextRow(
            primaryText = TextValue(R.string.mpsdk_sdk_version),
            sideText = TextValue(productVersionName)
          ),
          SideTextRow(
            primaryText = TextValue(R.string.mpsdk_sdk_security_compliance_version),
            sideText = TextValue(securityComplianceVersionProvider.securityComplianceVersion)
          ),
          SideTextRow(
            primaryText = TextValue(R.string.mpsdk_environment),
            sideText = TextValue(Strings.capitalize(environment.name.lowercase()))
          ),
          SideTextRow(
            TextValue(R.string.mpsdk_firmware_update_time_primary_text),
            TextValue(R.string.mpsdk_firmware_update_time_secondary_text),
            formatPreferredFirmwareUpdateTime()
          ),

          ConsentToggleRow(
            primaryText = TextValue(R.string.mpsdk_consent),
            checked = renderState.isConsentGranted,
            onCheckedChange = context.eventHandler("onConsentRowChecked") { check: Boolean ->
              consentStatus.updateTrackingConsent(check)
            },
            onConsentDetailsClicked = context.eventHandler("onConsentRowReadMoreClicked") {
              // Leaving for the details screen keeps the current device list; its cancel handler
              // rebuilds ShowAbout with a fresh consent reading.
              state = SettingsState.ShowConsentDetails(state.devices)
            }
          ).takeIf { consentStatus.isConsentRequestEnabled }
        ).filterNotNull()

        MarketStack(
          body = AboutScreen(
            onCancel = context.eventHandler("on-cancel-about") {
              // SettingsFinished is the only output this workflow emits; every cancel on a
              // top-level screen ends here.
              setOutput(SettingsOutput.SettingsFinished)
            },
            onDevicesSelected = context.eventHandler("on-devices-selected") {
              // Returning to the list re-reads viewedConsentRequest, so the consent modal comes
              // back only if the request is still unviewed.
              state = SettingsState.ShowDevices(
                state.devices,
                !consentStatus.viewedConsentRequest
              )
            },
            aboutInfoRows
          ),
          overlays = emptyList<MarketOverlay<*>>()
        )
      }

      is SettingsState.ShowDevices -> {
        MarketStack(
          body = DevicesScreen(
            onCancel = context.eventHandler("on-cancel-show-devices") {
              setOutput(SettingsOutput.SettingsFinished)
            },
            devices = renderState.devices,

            onAboutSelected = context.eventHandler("on-about-selected") {
              // ShowAbout is seeded with the current consent value because the consent worker
              // drops the first emission and only reports later changes.
              state = SettingsState.ShowAbout(state.devices, consentStatus.isConsentGranted().value)
            },
            onDeviceClick = context.eventHandler("on-device-click") { device: ReaderInfo ->
              state = SettingsState.ShowDeviceDetails(
                state.devices,
                selectedDeviceId = device.id
              )
            },
            onPairReader = context.eventHandler("on-pair-reader") {
              state = SettingsState.StartPairing(state.devices)
            },
            isLoggedIn = authHolder.lastLoggedInStatus() is LoggedIn,
          ),
          overlays = consentRequestModalDialog(context, renderState)
        )
      }

      is SettingsState.ShowDeviceDetails -> {
        // first throws when no reader has the selected id; the device-update action leaves this
        // state as soon as that id vanishes from the list, which keeps this lookup matching.
        val device = renderState.devices.first { it.id == renderState.selectedDeviceId }
        // Null unless the reader has a pending firmware update scheduled for today or tomorrow.
        val secondaryTextData = firmwareUpdateTimeText(device)

        MarketStack(
          body = DeviceDetailsScreen(
            onCancel = context.eventHandler("on-cancel-device-details") {
              state = SettingsState.ShowDevices(
                state.devices,
                !consentStatus.viewedConsentRequest
              )
            },
            device = device,
            onRetryConnection = context.eventHandler("retryConnection") { reader: ReaderInfo ->
              val result = readerManager.retryConnection(reader)
              // The retry result is only logged; the state is not changed, so the screen stays on
              // these details.
              analytics.logEvent(
                SettingsWorkflowRenderEvent("retryConnection result: $result for reader: ${reader.id}")
              )
            },
            onFindDevice = context.eventHandler("identifyReader") { reader: ReaderInfo ->
              readerManager.blink(reader)
            },
            onForgetDevice = context.eventHandler("forgetReader") { reader: ReaderInfo ->
              readerManager.forget(reader)
              // The list keeps the old devices here, including the forgotten reader, until the
              // reader worker delivers an updated list.
              state = SettingsState.ShowDevices(
                state.devices,
                !consentStatus.viewedConsentRequest
              )
            },
            secondaryTextData
          ),
          overlays = emptyList<MarketOverlay<*>>()
        )
      }

      is SettingsState.StartPairing -> {
        // Wraps the callback-based pairing call in a flow so it can run as a worker whose lifetime
        // follows the StartPairing state.
        val pairingWorker = callbackFlow<Result<Boolean, PairingErrorCode>> {
          // Set when the callback delivers any result, success or failure, so the cleanup below
          // only stops pairing that never reported back.
          var didSucceed = false
          val pairingStoppable = readerManager.pairReader(
            Callback {
              didSucceed = true
              trySend(it)
            }
          )

          // Stop pairing when the worker goes away before a result arrived.
          awaitClose {
            if (!didSucceed) {
              pairingStoppable.stop()
            }
          }
        }.asWorker()

        // With a constant key, a re-render in StartPairing keeps the same pairing worker running.
        // Leaving the state cancels the flow and runs the awaitClose block.
        context.runningWorker(pairingWorker, "") { pairingResult ->
          action("on-pairing-result") {
            // Both outcomes carry the device list forward; a failure also passes the error message
            // through so the sheet can display it.
            val pairingState = when (pairingResult) {
              is Result.Success -> {
                SettingsState.ReaderPairingResult(state.devices, PAIRING_SUCCESS)
              }

              is Result.Failure -> {
                SettingsState.ReaderPairingResult(
                  state.devices,
                  PAIRING_FAILED,
                  pairingFailedDescription = pairingResult.errorMessage
                )
              }
            }
            // Switching to ReaderPairingResult ends this worker; since a result has arrived, the
            // awaitClose block does not call stop.
            state = pairingState
          }
        }

        // Shared by the sheet body and its dismiss action: going back to the list leaves
        // StartPairing, which cancels pairing if no result has come yet.
        val onCancel = context.eventHandler("on-cancel-start-pairing") {
          state = SettingsState.ShowDevices(
            state.devices,
            !consentStatus.viewedConsentRequest
          )
        }

        // The device list stays visible behind the pairing sheet, but no device-click handler is
        // passed, so tapping a reader does nothing here.
        MarketStack(
          body = DevicesScreen(
            onCancel = context.eventHandler("on-cancel-start-pairing-devices") {
              setOutput(SettingsOutput.SettingsFinished)
            },
            devices = renderState.devices,

            onAboutSelected = context.eventHandler("on-about-selected-during-pairing") {
              state = SettingsState.ShowAbout(state.devices, consentStatus.isConsentGranted().value)
            },
            onPairReader = context.eventHandler("on-pair-reader-during-pairing") {
              // Choosing pair again produces an equal StartPairing when the devices have not
              // changed, so the running pairing worker is kept.
              state = SettingsState.StartPairing(state.devices)
            },
            isLoggedIn = authHolder.lastLoggedInStatus() is LoggedIn
          ),
          overlays = listOf(
            SheetModal(
              content = PairingReaderSheet(
                onCancel,
                START_PAIRING_DEFAULT.ordinal,
              ),
              onCancel = onCancel
            )
          )
        )
      }

      is SettingsState.ReaderPairingResult -> {
        // The timer key is the state's hash, so a different outcome or a new device list restarts
        // the full 2000 ms wait instead of keeping the old countdown.
        val timeoutWorker = Worker.timer(
          PAIRING_RESULT_TIMEOUT,
          renderState.hashCode().toString()
        )
        context.runningWorker(timeoutWorker, PAIRING_TIMEOUT_KEY) {
          // When the timer fires, the result sheet closes and the list re-checks whether the
          // consent modal is needed.
          action("on-pairing-result-timeout") {
            state = SettingsState.ShowDevices(
              state.devices,
              !consentStatus.viewedConsentRequest
            )
          }
        }

        // Lets the user close the result sheet before the two-second timer fires.
        val onCancel = context.eventHandler("on-cancel-pairing-result") {
          state = SettingsState.ShowDevices(
            state.devices,
            !consentStatus.viewedConsentRequest
          )
        }

        // Same body as during pairing; only the sheet content differs, showing the result's
        // ordinal and description (empty on success).
        MarketStack(
          body = DevicesScreen(
            onCancel = context.eventHandler("on-cancel-pairing-result-devices") {
              setOutput(SettingsOutput.SettingsFinished)
            },
            devices = renderState.devices,

            onAboutSelected = context.eventHandler("on-about-selected-after-pairing") {
              state = SettingsState.ShowAbout(state.devices, consentStatus.isConsentGranted().value)
            },
            onPairReader = context.eventHandler("on-pair-reader-after-pairing") {
              state = SettingsState.StartPairing(state.devices)
            },
            isLoggedIn = authHolder.lastLoggedInStatus() is LoggedIn
          ),
          overlays = listOf(
            SheetModal(
              content = PairingReaderSheet(
                onCancel,
                renderState.pairingState.ordinal,
                renderState.pairingFailedDescription
              ),
              onCancel = onCancel
            )
          )
        )
      }

      is SettingsState.ShowConsentDetails -> {
        // The consent details screen exits only back to About, which re-reads the current consent
        // value.
        MarketStack(
          body = ConsentDetailsScreen(
            onCancel = context.eventHandler("onCancelConsentDetailsScreen") {
              state = SettingsState.ShowAbout(state.devices, consentStatus.isConsentGranted().value)
            }
          ),
          overlays = emptyList<MarketOverlay<*>>()
        )
      }
    }
  }

  /**
   * Formats the cardreaders' preferred firmware update time in the locale's short time style and
   * replaces special space characters so the text uses plain spaces. When no time is set, a "not
   * set" string resource is shown instead.
   */
  internal fun formatPreferredFirmwareUpdateTime(): TextValue {
    val localTime = cardreaders.firmwareUpdateLocalTime
    return if (localTime != null) {
      TextValue(
        Strings.replaceSpecialSpaceWithSimpleSpace(
          DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).format(localTime)
        )
      )
    } else {
      TextValue(R.string.mpsdk_firmware_update_time_not_set)
    }
  }

  private fun consentRequestModalDialog(
    context: RenderContext<Unit, SettingsState, SettingsOutput>,
    showDevicesRenderState: SettingsState.ShowDevices
  ): List<MarketOverlay<*>> = if (showDevicesRenderState.shouldShowConsentRequestModal) {
    // The modal is offered only while ShowDevices carries the flag; dismissing it clears the flag
    // but keeps the current devices.
    listOf(
      consentRequestModal.createConsentRequestModal(
        onDismissed = context.eventHandler("consentRequestModalDismiss") {
          state = SettingsState.ShowDevices(state.devices, shouldShowConsentRequestModal = false)
        }
      )
    )
  } else {
    emptyList()
  }

  private fun listenForDeviceUpdates(context: RenderContext<Unit, SettingsState, SettingsOutput>) {
    // Each emission of the cardreaders state is mapped to ReaderInfo before the action runs, so
    // the action only swaps lists.
    context.runningWorker(cardreaders.cardreadersState.asFlow().asWorker(), LISTEN_FOR_DEVICE_UPDATES_KEY) {
      val readerDevices = it.allCardreaders.map { device -> device.toReaderInfo() }
      action("on-device-updates") {
        // Every state takes the new list; ShowDeviceDetails is the only state that can also change
        // kind.
        val newState = when (val state = state) {
          is SettingsState.ShowDevices -> {
            state.copy(devices = readerDevices)
          }

          is SettingsState.ShowDeviceDetails -> {
            // If the selected reader disappears, fall back to the list; otherwise render would
            // fail to find the device.
            if (readerDevices.none { reader -> reader.id == state.selectedDeviceId }) {
              SettingsState.ShowDevices(
                readerDevices,
                !consentStatus.viewedConsentRequest
              )
            } else {
              state.copy(devices = readerDevices)
            }
          }

          is SettingsState.StartPairing -> {
            state.copy(devices = readerDevices)
          }

          is SettingsState.ReaderPairingResult -> {
            state.copy(devices = readerDevices)
          }

          is SettingsState.ShowAbout -> {
            state.copy(devices = readerDevices)
          }

          is SettingsState.ShowConsentDetails -> {
            state.copy(devices = readerDevices)
          }
        }
        state = newState
      }
    }
  }

  private fun listenForTrackingConsentUpdates(context: RenderContext<Unit, SettingsState, SettingsOutput>) {
    // drop(1) skips the current value, which ShowAbout already reads on entry; later changes
    // update only ShowAbout, and the other states pick up the value when they next build
    // ShowAbout.
    context.runningWorker(consentStatus.isConsentGranted().drop(1).asWorker(), LISTEN_FOR_TRACKING_CONSENT_UPDATES_KEY) {
      action("updateTrackingConsentInSettings") {
        when (val currentState = state) {
          is SettingsState.ShowAbout -> {
            state = currentState.copy(isConsentGranted = it)
          }
          else -> {
            // Reassigning the same state leaves the screen unchanged for every non-About state.
            state = currentState
          }
        }
      }
    }
  }

  /**
   * Returns text only for a Pending update; any other status, or a pending date outside today and
   * tomorrow, yields null and no secondary text.
   */
  private fun firmwareUpdateTimeText(device: ReaderInfo): TextData<CharSequence>? =
    when (val firmwareUpdateStatus = device.firmwareInfo.updateStatus) {
      is ReaderInfo.FirmwareUpdateStatus.Pending -> {
        val timestamp =
          DateFormat.getTimeInstance(DateFormat.SHORT).format(firmwareUpdateStatus.updateDate)

        // Tomorrow is now plus one calendar day. For example, a pending update at 09:00 the next
        // day uses the tomorrow phrase, while one two days out falls through to null.
        val today = Calendar.getInstance()
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }
        // Compares era, year and day of year only, so the time of day never affects the match.
        val isSameDay = { a: Calendar, b: Calendar ->
          a[Calendar.ERA] == b[Calendar.ERA] &&
            a[Calendar.YEAR] == b[Calendar.YEAR] &&
            a[Calendar.DAY_OF_YEAR] == b[Calendar.DAY_OF_YEAR]
        }
        val day = Calendar.getInstance().apply { time = firmwareUpdateStatus.updateDate }
        when {
          isSameDay(day, today) -> TextData.PhraseModel(
            R.string.mpsdk_settings_details_firmware_secondary_text,
            "update_time" to TextData.FixedText(timestamp)
          )

          isSameDay(day, tomorrow) -> TextData.PhraseModel(
            R.string.mpsdk_settings_details_firmware_secondary_text_tomorrow,
            "update_time" to TextData.FixedText(timestamp)
          )

          else -> null
        }
      }
      else -> null
    }

  /**
   * Logged-in users see the merchant location name; when logged out, a fixed English "Unknown" is
   * shown rather than a string resource.
   */
  private fun getLocation(): String {
    return when (val status = authHolder.lastLoggedInStatus()) {
      is LoggedIn -> {
        status.accountStatusInfo.merchantLocationInfo.locationName
      }

      is LoggedOut -> {
        UNKNOWN_LOCATION_NAME
      }
    }
  }

  /**
   * No state is saved, so a restored workflow starts again at ShowDevices with an empty list.
   */
  override fun snapshotState(state: SettingsState): Snapshot? {
    return null
  }

  /**
   * The side-effect key includes the state's hash, so each distinct state is logged once and
   * re-renders of an equal state log nothing.
   */
  private fun logState(context: RenderContext<Unit, SettingsState, SettingsOutput>, state: SettingsState) {
    context.runningSideEffect("$RENDER_STATE_ANALYTICS@${state.hashCode()}") {
      analytics.logEvent(SettingsWorkflowRenderEvent(state.toString()))
    }
  }

  /**
   * Every state carries the device list so that any transition can pass it on and the reader
   * worker can refresh it in place.
   */
  sealed class SettingsState {
    abstract val devices: List<ReaderInfo>

    data class ShowDevices(
      override val devices: List<ReaderInfo>,
      val shouldShowConsentRequestModal: Boolean
    ) : SettingsState()

    data class ShowDeviceDetails(
      override val devices: List<ReaderInfo>,
      val selectedDeviceId: String,
    ) : SettingsState()

    data class ShowAbout(
      override val devices: List<ReaderInfo>,
      val isConsentGranted: Boolean,
    ) : SettingsState()

    data class StartPairing(
      override val devices: List<ReaderInfo>
    ) : SettingsState()

    /**
     * pairingFailedDescription defaults to empty, which is what the success path uses.
     */
    data class ReaderPairingResult(
      override val devices: List<ReaderInfo>,
      val pairingState: PairingReaderSheet.PairingState,
      val pairingFailedDescription: String = "",
    ) : SettingsState()

    data class ShowConsentDetails(
      override val devices: List<ReaderInfo>
    ) : SettingsState()
  }

  companion object {
    private const val RENDER_STATE_ANALYTICS = "log-render-state"
    /**
     * Fixed worker keys let the runtime recognise the same worker on each render and keep it
     * running instead of restarting it.
     */
    const val LISTEN_FOR_DEVICE_UPDATES_KEY = "listen-for-device-updates"
    const val LISTEN_FOR_TRACKING_CONSENT_UPDATES_KEY = "listen-for-tracking-consent-updates"
    const val PAIRING_TIMEOUT_KEY = "PAIRING_TIMEOUT_KEY"
    private const val UNKNOWN_LOCATION_NAME = "Unknown"
    /**
     * Two seconds expressed in whole milliseconds, i.e. 2000, as passed to Worker.timer.
     */
    internal val PAIRING_RESULT_TIMEOUT = 2.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
  }
}
