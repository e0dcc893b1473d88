/*
 * Chooses and builds a reader's secure session workflow from the session type in its features.
 * Each workflow gets a state logger named after it and tagged with the reader identifier and the
 * connection id. The factory holds the app-wide collaborators, while the messenger, features,
 * connection id and offline monitor supplier come with each call. The keystore supplier is passed
 * on without being invoked. The offline monitor supplier is invoked here once for a standard or
 * ECR workflow and never for transport security.
 */
package com.squareup.cardreaders

import com.squareup.attestedkeys.AttestedKeyService
import com.squareup.attestedkeys.MessageSigner
import com.squareup.cardreader.SecureSessionService
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreaders.logging.CardreadersEventLogger
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.payment.OfflineModeMonitor
import com.squareup.posencryption.HieroglyphKeyWorkflow
import com.squareup.storeandforward.isEligibleForR12StoreAndForward
import com.squareup.thread.Main
import com.squareup.user.MerchantCountryCodeProvider
import com.squareup.util.Clock
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlin.coroutines.CoroutineContext

/**
 * Makes each reader's secure session workflow by the session type its features name: the
 * standard one (the reader's session relayed to the server), transport security, or the embedded
 * reader's (ECR) key.
 */
@ContributesBinding(AppScope::class)
@Inject
internal class RealSecureSessionWorkflowFactory(
  private val secureSessionService: SecureSessionService,
  private val retryRequests: SecureSessionRetryRequests,
  private val loggerFactory: StateLoggerFactory,
  private val eventLogger: CardreadersEventLogger,
  private val clock: Clock,
  private val connectivityMonitor: ConnectivityMonitor,
  @Main private val mainContext: CoroutineContext,
  private val secureSessionKeystore: () -> SecureSessionKeystore,
  private val featureFlagsClient: FeatureFlagsClient,
  private val messageSigner: MessageSigner,
  private val attestedKeyServiceFactory: AttestedKeyService.Factory,
  private val merchantCountryCodeProvider: MerchantCountryCodeProvider,
  private val hieroglyphKeyWorkflow: HieroglyphKeyWorkflow,
  private val ecrInitializationStateStream: EcrInitializationStateStream,
) : SecureSessionWorkflowFactory {
  /**
   * The standard and ECR workflows receive the same retry requests and connectivity monitor
   * instances, so a retry request reaches whichever of them is subscribed.
   */
  override fun create(
    messenger: SingleCardreaderMessenger,
    cardreaderFeatures: CardreaderFeatures,
    cardreaderConnectionId: CardreaderConnectionId,
    offlineModeMonitor: () -> OfflineModeMonitor
  ): SecureSessionWorkflow {
    val identifier = cardreaderConnectionId.cardreaderIdentifier
    // This is an exhaustive when expression, so a new session type won't compile until it gets a
    // branch.
    return when (cardreaderFeatures.secureSessionType) {
      // Store-and-forward is allowed only when the reader supports it and the merchant's country
      // is eligible. For example, a supporting reader in an ineligible country gives false. Every
      // standard workflow gets a newly created attested key service for the fixed alias.
      SecureSessionType.Standard -> StandardSecureSessionWorkflow(
        messenger = messenger,
        secureSessionService = secureSessionService,
        retryRequests = retryRequests,
        logger = loggerFactory.create("StandardSecureSessionWorkflow", identifier, cardreaderConnectionId.id),
        eventLogger = eventLogger,
        clock = clock,
        connectivityMonitor = connectivityMonitor,
        offlineModeMonitor = offlineModeMonitor(),
        // As the readiness workflow decides whether to run the store-and-forward session.
        canUseEmvStoreAndForwardR12 = cardreaderFeatures.supportsEmvStoreAndForward &&
          isEligibleForR12StoreAndForward(merchantCountryCodeProvider.countryCode),
        mainContext = mainContext,
        secureSessionKeystore = secureSessionKeystore,
        featureFlagsClient = featureFlagsClient,
        messageSigner = messageSigner,
        attestedKeyService = attestedKeyServiceFactory.create(SECURE_SESSION_KEY_ALIAS),
      )

      // Needs only the messenger and a logger, and none of the server, clock or connectivity
      // collaborators.
      SecureSessionType.TransportSecurity -> TransportSecuritySecureSessionWorkflow(
        messenger,
        loggerFactory.create("TransportSecuritySecureSessionWorkflow", identifier, cardreaderConnectionId.id)
      )

      // Gets no messenger. It works from the identifier, the ECR initialization stream and the key
      // workflow.
      SecureSessionType.ECR -> ECRSecureSessionWorkflow(
        cardreaderIdentifier = identifier,
        retryRequests = retryRequests,
        hieroglyphKeyWorkflow = hieroglyphKeyWorkflow,
        logger = loggerFactory.create("ECRSecureSessionWorkflow", identifier, cardreaderConnectionId.id),
        ecrInitializationStateStream = ecrInitializationStateStream,
        connectivityMonitor = connectivityMonitor,
        offlineModeMonitor = offlineModeMonitor()
      )
    }
  }
}

/** The alias of the device key that signs the readers' secure session requests. */
private const val SECURE_SESSION_KEY_ALIAS = "squareup.ak.securesession"
