/*
 * Runs the reader's transport security handshake as a small state machine: it sends the initialize
 * message, waits for a successful result for that message, then waits for the reader to report the
 * session as valid or invalid. Both waiting states listen through one worker built over the
 * messenger's TransportSecurityFeatureOutput responses. Each render maps the current state to a
 * SecureSessionReadiness: not ready while waiting, a fatal error for an invalid session, and
 * online for a valid one. No state is snapshotted, so a restored workflow starts again at
 * WaitingForFeatureInit.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreader.StsFeatureResult
import com.squareup.cardreader.TransportSecurityFeatureMessage
import com.squareup.cardreader.TransportSecurityFeatureOutput
import com.squareup.coroutines.util.asFlow
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker

/**
 * Initializes the transport security feature on the reader and then waits for the reader to
 * report whether the secure session is valid.
 */
class TransportSecuritySecureSessionWorkflow(
  private val messenger: SingleCardreaderMessenger,
  private val logger: StateLogger
) : StatefulWorkflow<SecureSessionWorkflowProps, TransportSecuritySessionState, Unit, SecureSessionReadiness>(),
    SecureSessionWorkflow {

  /**
   * Built once per workflow instance, so every render in both waiting states passes the same
   * worker object.
   */
  private val readerMessageOutputWorker =
      messenger.responses
        .ofType(TransportSecurityFeatureOutput::class.java)
        .asFlow()
        .asWorker()

  override fun initialState(
    props: SecureSessionWorkflowProps,
    snapshot: Snapshot?
  ): TransportSecuritySessionState = TransportSecuritySessionState.WaitingForFeatureInit

  /**
   * Nothing is persisted, and initialState ignores any snapshot anyway.
   */
  override fun snapshotState(state: TransportSecuritySessionState): Snapshot? = null

  override fun render(
    renderProps: SecureSessionWorkflowProps,
    renderState: TransportSecuritySessionState,
    context: RenderContext<SecureSessionWorkflowProps, TransportSecuritySessionState, Unit>
  ): SecureSessionReadiness {
    // Called on every render, so repeated renders in the same state are logged repeatedly.
    logger.onRendered(renderState)

    return when (renderState) {
      TransportSecuritySessionState.WaitingForFeatureInit -> {
        // The keyed side effect starts once while this state keeps being rendered, not on every
        // render.
        context.runningSideEffect("initialize_feature") {
          messenger.send(TransportSecurityFeatureMessage.InitializeTransportSecurityFeature)
        }
        context.runningWorker(readerMessageOutputWorker) { lcrMessage ->
          if (lcrMessage.isSuccessfulResultOf<TransportSecurityFeatureMessage.InitializeTransportSecurityFeature>()) {
            action("on-transport-security-feature-initialized") {
              state = TransportSecuritySessionState.FeatureInitialized.WaitingForSession
            }
          } else {
            WorkflowAction.noAction()
          }
        }
        // Passes false explicitly, whereas the WaitingForSession state uses the constructor's
        // default argument.
        SecureSessionReadiness.NotReady.WaitingForSecureSession(false)
      }

      TransportSecuritySessionState.FeatureInitialized.WaitingForSession -> {
        // Init results or other outputs arriving in this state fall to the else branch and change
        // nothing.
        context.runningWorker(readerMessageOutputWorker) { lcrMessage ->
          when (lcrMessage) {
            is TransportSecurityFeatureOutput.OnSessionValid -> {
              action("on-transport-session-valid") {
                state = TransportSecuritySessionState.FeatureInitialized.ValidSession
              }
            }

            is TransportSecurityFeatureOutput.OnSessionInvalid -> {
              action("on-transport-session-invalid") {
                state = TransportSecuritySessionState.FeatureInitialized.InvalidSession
              }
            }

            else -> WorkflowAction.noAction()
          }
        }
        SecureSessionReadiness.NotReady.WaitingForSecureSession()
      }

      // Neither this state nor ValidSession runs a worker, so no later reader output moves the
      // workflow out of them.
      TransportSecuritySessionState.FeatureInitialized.InvalidSession -> SecureSessionReadiness.NotReady.Failed.FatalError(
          SecureSessionReadiness.NotReady.Failed.FatalError.Reason.TransportSecurityInvalidSession
      )

      TransportSecuritySessionState.FeatureInitialized.ValidSession -> {
        SecureSessionReadiness.Ready.Online()
      }
    }
  }

  // True when this output reports a successful result for a message of type T.
  private inline fun <reified T : TransportSecurityFeatureMessage> TransportSecurityFeatureOutput.isSuccessfulResultOf(): Boolean {
    // For example, a SUCCESS result whose message is a different TransportSecurityFeatureMessage
    // type returns false, as does any output that is not a TransportSecurityResult.
    return this is TransportSecurityFeatureOutput.TransportSecurityResult &&
      result == StsFeatureResult.SUCCESS &&
      message is T
  }
}
