/*
 * Combines an optional secure session child workflow with an optional store-and-forward child into
 * one SecureSessionReadiness on each render. The secure session child runs first. When it is
 * absent, Ready.Online is assumed. Its readiness becomes the props of the store-and-forward child.
 * That child runs only when the reader supports EMV store-and-forward, uses the Standard session
 * type and the merchant country is eligible. Any store-and-forward result other than None
 * overrides the secure session result. Neither child's output triggers an action.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.payment.OfflineModeMonitor
import com.squareup.storeandforward.isEligibleForR12StoreAndForward
import com.squareup.user.MerchantCountryCodeProvider
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.WorkflowAction
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject

@AssistedInject
internal class SecureSessionReadinessWorkflow(
  @Assisted private val messenger: SingleCardreaderMessenger,
  @Assisted private val secureSessionWorkflow: SecureSessionWorkflow?,
  @Assisted private val cardreaderFeatures: CardreaderFeatures,
  @Assisted private val offlineModeMonitor: OfflineModeMonitor,
  private val storeAndForwardWorkflowFactory: StoreAndForwardSecureSessionWorkflowFactory,
  private val merchantCountryCodeProvider: MerchantCountryCodeProvider
) : StatelessWorkflow<SecureSessionWorkflowProps, Unit, SecureSessionReadiness>() {

  /**
   * Created once per instance and reused on every render, so the runtime sees the same child under
   * the same key.
   */
  private val storeAndForwardWorkflow by lazy {
    storeAndForwardWorkflowFactory.create(
      messenger,
      offlineModeMonitor
    )
  }

  /**
   * The eligibility check is made on first use and then cached, so a later change to the country
   * code is not seen by this instance.
   */
  private val storeAndForwardFeatureEnabled by lazy {
    isEligibleForR12StoreAndForward(merchantCountryCodeProvider.countryCode)
  }

  override fun render(
    renderProps: SecureSessionWorkflowProps,
    context: RenderContext<SecureSessionWorkflowProps, Unit>
  ): SecureSessionReadiness {
    val secureSessionReadiness = secureSessionWorkflow
      ?.let {
        context.renderChild(
          child = it,
          props = renderProps,
          key = SECURE_SESSION_WORKFLOW_KEY,
          handler = { WorkflowAction.noAction() }
        )
      }
      ?: SecureSessionReadiness.Ready.Online()

    // Passing the secure session readiness as props lets the store-and-forward child react to
    // online session changes.
    val storeAndForwardReadiness = if (shouldRunStoreAndForwardWorkflow()) {
      context.renderChild(
        child = storeAndForwardWorkflow,
        props = secureSessionReadiness,
        key = STORE_AND_FORWARD_WORKFLOW_KEY,
        handler = { WorkflowAction.noAction() }
      )
    } else {
      StoreAndForwardReadiness.None
    }
    return storeAndForwardReadiness.toSecureSessionReadiness(secureSessionReadiness)
  }

  private fun shouldRunStoreAndForwardWorkflow(): Boolean =
    cardreaderFeatures.supportsEmvStoreAndForward &&
      cardreaderFeatures.secureSessionType == SecureSessionType.Standard &&
      storeAndForwardFeatureEnabled

  /**
   * Store-and-forward results take priority. For example, NotReady becomes a FatalError even when
   * the secure session is Ready.Online. Only None passes the secure session readiness through
   * unchanged.
   */
  private fun StoreAndForwardReadiness.toSecureSessionReadiness(secureSessionReadiness: SecureSessionReadiness): SecureSessionReadiness =
    when (this) {
      StoreAndForwardReadiness.NotReady ->
        SecureSessionReadiness.NotReady.Failed.FatalError(
          SecureSessionReadiness.NotReady.Failed.FatalError.Reason.StoreAndForwardSecureSessionFailed
        )
      is StoreAndForwardReadiness.Ready ->
        SecureSessionReadiness.Ready.OfflineStoreAndForward(expirationDetails)
      StoreAndForwardReadiness.SessionExpired ->
        SecureSessionReadiness.NotReady.Failed.OfflineSessionExpired
      StoreAndForwardReadiness.None -> secureSessionReadiness
    }

  companion object {
    /**
     * These keys tell the two child renderings apart within one render context.
     */
    const val SECURE_SESSION_WORKFLOW_KEY = "secureSessionWorkflow"
    const val STORE_AND_FORWARD_WORKFLOW_KEY = "storeAndForwardWorkflow"
  }

  @AssistedFactory
  fun interface Factory {
    fun create(
      messenger: SingleCardreaderMessenger,
      secureSessionWorkflow: SecureSessionWorkflow?,
      cardreaderFeatures: CardreaderFeatures,
      offlineModeMonitor: OfflineModeMonitor
    ): SecureSessionReadinessWorkflow
  }
}
