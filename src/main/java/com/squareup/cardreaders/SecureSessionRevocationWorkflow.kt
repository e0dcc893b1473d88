/*
 * Tracks whether the reader has revoked its local secure session and turns that into a readiness
 * value for the card reader type given in the props. In the NotRevoked state, render asks the
 * reader to set up revocation reporting and to send its current revoked status. It then watches
 * reader responses for revocation events. A matching event clears every stored session through the
 * keystore and moves the state to Revoked. From then on, the saved Denied result is rendered and
 * the reader is no longer watched.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.LocalSecureSessionFeature
import com.squareup.cardreader.SecureSessionFeatureOutput
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionRevocationType.EMBEDDED_CARD_READER
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionRevocationType.SECURE_SESSION
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.coroutines.util.asFlow
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onStart

/**
 * A workflow that listens for local secure session revocation events from the reader. When a
 * revocation event applies to the type of card reader, all stored sessions are cleared and this
 * workflow renders a [SecureSessionReadiness.NotReady.Failed.Denied] result from then on.
 * Until then, it renders [SecureSessionReadiness.Ready.Online].
 *
 * @see SecureSessionReadiness
 */
@AssistedInject
class SecureSessionRevocationWorkflow(
    @Assisted private val readerMessenger: SingleCardreaderMessenger,
    @Assisted private val logger: StateLogger,
    private val secureSessionKeystoreFactory: SecureSessionKeystoreFactory
) : StatefulWorkflow<SecureSessionRevocationInput, SecureSessionRevocationWorkflowState, Unit, SecureSessionReadiness>() {

    /**
     * The factory is called only the first time a matching revocation clears sessions, so a
     * workflow that never sees one never creates a keystore.
     */
    private val secureSessionKeystore: SecureSessionKeystore by lazy {
        secureSessionKeystoreFactory.create()
    }

    @AssistedFactory
    interface Factory {
        fun create(
            readerMessenger: SingleCardreaderMessenger,
            logger: StateLogger
        ): SecureSessionRevocationWorkflow
    }

    override fun initialState(
        props: SecureSessionRevocationInput,
        snapshot: Snapshot?
    ): SecureSessionRevocationWorkflowState {
        // The snapshot is ignored and snapshotState returns null, so a restarted workflow always
        // begins NotRevoked and asks the reader for its status again.
        return SecureSessionRevocationWorkflowState.NotRevoked
    }

    override fun render(
        renderProps: SecureSessionRevocationInput,
        renderState: SecureSessionRevocationWorkflowState,
        context: RenderContext<SecureSessionRevocationInput, SecureSessionRevocationWorkflowState, Unit>
    ): SecureSessionReadiness {
        logger.onRendered(renderState)

        return when (renderState) {
            SecureSessionRevocationWorkflowState.NotRevoked -> {
                // This side effect is keyed by name, so it runs once while the NotRevoked branch
                // keeps rendering, and it is cancelled once the state becomes Revoked.
                context.runningSideEffect("InitializeSecureSessionFeatureV2") {
                    readerMessenger.send(LocalSecureSessionFeature.InitializeSecureSessionRevocationFeature)
                }

                context.runningWorker(
                    readerMessenger.responses.asFlow()
                        .onStart {
                            // The status request is sent only when collection starts, after the
                            // response flow is subscribed, so the reader's answer reaches this
                            // same worker.
                            readerMessenger.send(LocalSecureSessionFeature.CheckLocalSecureSessionRevokedStatus)
                        }
                        .filterIsInstance<SecureSessionFeatureOutput.OnLocalSecureSessionRevoked>()
                        .asWorker()
                ) {
                    // The check uses the props from this render pass, so a changed cardreaderType
                    // changes which revocation types are accepted.
                    if (shouldRevoke(
                                it.secureSessionRevocationType,
                                renderProps.cardreaderType
                            )
                    ) {
                        action("on-session-revoked") {
                            // Sessions are cleared inside the action, before the state changes, so
                            // the Denied readiness never appears while old sessions remain.
                            secureSessionKeystore.clearAllSessions()
                            state =
                                SecureSessionRevocationWorkflowState.Revoked(
                                    SecureSessionReadiness.NotReady.Failed.Denied(
                                        it.uxHint,
                                        it.localizedTitle,
                                        it.localizedDescription,
                                        it.serverError
                                    )
                                )
                        }
                    } else {
                        // Revocation events of a type that does not apply to this reader leave the
                        // state unchanged.
                        WorkflowAction.noAction()
                    }
                }

                SecureSessionReadiness.Ready.Online()
            }
            is SecureSessionRevocationWorkflowState.Revoked -> renderState.result
        }
    }

    override fun snapshotState(state: SecureSessionRevocationWorkflowState): Snapshot? = null
}

private fun shouldRevoke(
    revocationType: SecureSessionFeatureOutput.SecureSessionRevocationType,
    type: CardreaderType
) = when (type) {
    // An R12 reader accepts only SECURE_SESSION, so an EMBEDDED_CARD_READER event is ignored. An
    // ECR accepts only EMBEDDED_CARD_READER, and every other reader type returns false for both.
    CardreaderType.R12, CardreaderType.R12C, CardreaderType.R12D -> SECURE_SESSION == revocationType
    CardreaderType.ECR -> EMBEDDED_CARD_READER == revocationType
    else -> false
}
