/*
 * Turns a card reader's secure session state into a readiness value, based on an ECR key supplied
 * by a child key workflow and on connectivity and offline-mode signals. Each render runs two
 * workers. One turns matching retry requests into a forced key fetch. The other switches the state
 * to offline, or back to fetching, as connectivity changes. Child key results are mirrored into
 * the initialization state stream. The state is never snapshotted.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionServerError
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionUxHint
import com.squareup.cardreaders.ECRSecureSessionState.ECRKeyInitialized
import com.squareup.cardreaders.ECRSecureSessionState.FetchECRKey
import com.squareup.cardreaders.SecureSessionReadiness.NotReady
import com.squareup.cardreaders.SecureSessionReadiness.Ready
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.connectivity.InternetState
import com.squareup.coroutines.util.asFlow
import com.squareup.payment.OfflineModeMonitor
import com.squareup.posencryption.HieroglyphKeyProperties
import com.squareup.posencryption.HieroglyphKeyResult
import com.squareup.posencryption.HieroglyphKeyWorkflow
import com.squareup.protos.hieroglyph.AugmentedStatus
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import logcat.LogPriority
import logcat.logcat

class ECRSecureSessionWorkflow(
  private val cardreaderIdentifier: CardreaderIdentifier,
  private val retryRequests: SecureSessionRetryRequests,
  private val hieroglyphKeyWorkflow: HieroglyphKeyWorkflow,
  private val logger: StateLogger,
  private val ecrInitializationStateStream: EcrInitializationStateStream,
  connectivityMonitor: ConnectivityMonitor,
  offlineModeMonitor: OfflineModeMonitor
) : StatefulWorkflow<SecureSessionWorkflowProps, ECRSecureSessionState, Unit, SecureSessionReadiness>(),
  SecureSessionWorkflow {
  private val offlineModeFlow: Flow<Boolean> = offlineModeMonitor.offlineMode().asFlow()
  private val internetStateFlow: StateFlow<InternetState> = connectivityMonitor.internetState()
  /**
   * Emits once both sources have produced a value, then again whenever either one changes, always
   * pairing the latest internet state with the latest offline flag.
   */
  private val internetStateAndOfflineModeFlow: Flow<Pair<InternetState, Boolean>> =
    internetStateFlow.combine(offlineModeFlow) { internetState, offlineMode ->
      internetState to offlineMode
    }

  /**
   * Props and snapshot are ignored, so every start, including restoration, begins with a
   * non-forced key fetch.
   */
  override fun initialState(
    props: SecureSessionWorkflowProps,
    snapshot: Snapshot?
  ): ECRSecureSessionState = ECRSecureSessionState.FetchECRKey(false)

  override fun render(
    renderProps: SecureSessionWorkflowProps,
    renderState: ECRSecureSessionState,
    context: RenderContext<SecureSessionWorkflowProps, ECRSecureSessionState, Unit>
  ): SecureSessionReadiness {
    logger.onRendered(renderState)

    // A SingleReader request passes only when its identifier equals this reader's, while
    // AllReaders always passes. Any request that passes forces a fetch from whatever state is
    // current, including EcrOffline and ECRKeyDenied.
    context.runningWorker(
      retryRequests.retryRequests.asFlow().filter {
        when (it) {
          is SecureSessionRetryRequests.SecureSessionRetryRequest.SingleReader -> {
            it.cardreaderIdentifier == cardreaderIdentifier
          }
          SecureSessionRetryRequests.SecureSessionRetryRequest.AllReaders -> true
        }
      }.asWorker(),
      "retry_request_worker"
    ) {
      logcat(LogPriority.INFO) { "Retrying secure session" }
      action("on-retry-secure-session") {
        state = FetchECRKey(forceFetch = true)
      }
    }

    context.runningWorker(
      internetStateAndOfflineModeFlow.asWorker(),
      INTERNET_STATE_AND_OFFLINE_MODE_WORKER_KEY
    ) { (internetState, inOfflineMode: Boolean) ->
      when {
        // This branch is checked first, so offline mode wins over connectivity: for example,
        // (CONNECTED, true) lands here and the state becomes EcrOffline.
        internetState == InternetState.NOT_CONNECTED || inOfflineMode -> {
          action("on-ecr-offline") {
            state = ECRSecureSessionState.EcrOffline
          }
        }
        internetState == InternetState.CONNECTED || !inOfflineMode -> {
          action("on-ecr-online") {
            // Only EcrOffline and server-error states are restarted when back online. A denial, a
            // fetch in progress or an initialized key is left unchanged, so leaving a denial needs
            // a retry request.
            if (state is ECRSecureSessionState.EcrOffline || state is ECRSecureSessionState.ECRKeyFetchError.ECRKeyServerError) {
              state = FetchECRKey(false)
            }
          }
        }
        else -> WorkflowAction.noAction()
      }
    }

    return when (renderState) {
      is FetchECRKey -> {
        // Runs on every render pass spent in this state, not only when the state is entered.
        ecrInitializationStateStream.setEcrInitializationState(EcrInitializationStateStream.EcrInitializationState.FetchingEcrKey)

        // Uses the same rendering key as the ECRKeyInitialized branch, so both branches address
        // one child slot and only the props change.
        context.renderChild(
          hieroglyphKeyWorkflow, HieroglyphKeyProperties(renderState.forceFetch),
          HIEROGLYPH_WORKFLOW_KEY
        ) { ecrKeyState ->
          when (ecrKeyState) {
            // A refresh while fetching keeps waiting without changing state.
            HieroglyphKeyResult.HieroglyphKeyRefreshing -> WorkflowAction.noAction()
            is HieroglyphKeyResult.HieroglyphKeyReady -> {
              ecrInitializationStateStream.setEcrInitializationState(EcrInitializationStateStream.EcrInitializationState.EcrInitialized)

              action("on-ecr-key-ready") {
                state = ECRSecureSessionState.ECRKeyInitialized
              }
            }
            HieroglyphKeyResult.HieroglyphKeyFetchError.ServerError -> {
              ecrInitializationStateStream.setEcrInitializationState(EcrInitializationStateStream.EcrInitializationState.EcrServerError)

              action("on-ecr-key-server-error") {
                state = ECRSecureSessionState.ECRKeyFetchError.ECRKeyServerError
              }
            }
            is HieroglyphKeyResult.HieroglyphKeyFetchError.ServerDenied -> {
              ecrInitializationStateStream.setEcrInitializationState(EcrInitializationStateStream.EcrInitializationState.EcrServerDenied)

              action("on-ecr-key-server-denied") {
                // One server hint feeds two mappings. For example, SUGGEST_ACTIVATION yields
                // SuggestActivation as the UX hint and SellerNotActivated as the server error.
                state = ECRSecureSessionState.ECRKeyFetchError.ECRKeyDenied(
                  uxHint = ecrKeyState.uxHint.toSecureSessionUxHint(),
                  ecrKeyState.localizedTitle,
                  ecrKeyState.localizedDescription,
                  ecrKeyState.uxHint.toSecureSessionServerError()
                )
              }
            }
          }
        }

        NotReady.WaitingForSecureSession()
      }
      ECRKeyInitialized -> {
        // Once initialized, the child is rendered with forceFetch set to true.
        context.renderChild(
          hieroglyphKeyWorkflow, HieroglyphKeyProperties(true),
          HIEROGLYPH_WORKFLOW_KEY
        ) { ecrKeyState ->
          when (ecrKeyState) {
            // A refresh after initialization sends the state back to a forced fetch, so readiness
            // drops to WaitingForSecureSession until the key is ready again.
            HieroglyphKeyResult.HieroglyphKeyRefreshing -> {
              action("on-ecr-key-refreshing") {
                state = ECRSecureSessionState.FetchECRKey(forceFetch = true)
              }
            }
            HieroglyphKeyResult.HieroglyphKeyFetchError.ServerError,
            is HieroglyphKeyResult.HieroglyphKeyReady,
            is HieroglyphKeyResult.HieroglyphKeyFetchError.ServerDenied -> {
              // While initialized, fetch errors and repeated ready results are ignored, so
              // readiness stays Ready.Online.
              WorkflowAction.noAction()
            }
          }
        }

        Ready.Online()
      }
      // A server error renders as failed and stays that way until the online worker or a retry
      // request starts a new fetch.
      ECRSecureSessionState.ECRKeyFetchError.ECRKeyServerError -> {
        NotReady.Failed.ServerError
      }
      is ECRSecureSessionState.ECRKeyFetchError.ECRKeyDenied -> {
        NotReady.Failed.Denied(
          uxHint = renderState.uxHint,
          localizedTitle = renderState.localizedTitle,
          localizedDescription = renderState.localizedDescription,
          secureSessionServerError = renderState.secureSessionServerError
        )
      }
      // Offline renders as failed and runs no child; the connectivity worker is the one that moves
      // the state out of EcrOffline.
      ECRSecureSessionState.EcrOffline -> NotReady.Failed.ReaderOffline()
    }
  }

  override fun snapshotState(state: ECRSecureSessionState): Snapshot? {
    // Nothing is persisted, so restoration always goes through initialState and fetches again.
    return null
  }

  /**
   * Only the activation and contact-support hints map to a suggestion. Every other hint, including
   * SUGGEST_DEVICE_NOT_SUPPORTED, maps to NoSuggestedAction.
   */
  private fun AugmentedStatus.UserExperienceHint.toSecureSessionUxHint(): SecureSessionUxHint =
    when (this) {
      AugmentedStatus.UserExperienceHint.SUGGEST_ACTIVATION -> SecureSessionUxHint.SuggestActivation
      AugmentedStatus.UserExperienceHint.SUGGEST_CONTACT_SUPPORT -> SecureSessionUxHint.SuggestContactSupport
      else -> SecureSessionUxHint.NoSuggestedAction
    }

  /**
   * Maps three specific hints to dedicated errors. Any other hint, including
   * SUGGEST_CONTACT_SUPPORT, becomes GenericSecureSessionError.
   */
  internal fun AugmentedStatus.UserExperienceHint.toSecureSessionServerError(): SecureSessionServerError =
    when (this) {
      AugmentedStatus.UserExperienceHint.SUGGEST_ACTIVATION -> SecureSessionServerError.SellerNotActivated
      AugmentedStatus.UserExperienceHint.SUGGEST_DEVICE_NOT_SUPPORTED -> SecureSessionServerError.DeviceHardwareNotSupported
      AugmentedStatus.UserExperienceHint.SUGGEST_DISABLE_DEVELOPER_MODE_APP_RESTART_REQUIRED -> SecureSessionServerError.DeviceInDeveloperMode
      else -> SecureSessionServerError.GenericSecureSessionError
    }

  companion object {
    /** Key of the hieroglyph key child workflow in the rendering tree. */
    const val HIEROGLYPH_WORKFLOW_KEY = "ECR_fetch_hieroglyph_key"
    /**
     * A fixed key makes each render refer to the same connectivity worker, so it keeps running
     * across renders instead of being started again.
     */
    const val INTERNET_STATE_AND_OFFLINE_MODE_WORKER_KEY = "internet_state_worker_key"
  }
}
