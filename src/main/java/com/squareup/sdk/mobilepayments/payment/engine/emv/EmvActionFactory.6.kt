package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cdx.payment.EmvPaymentInteractionAction.ExtractEcrPan
import com.squareup.cdx.payment.EmvPaymentInteractionAction.Idle
import com.squareup.cdx.payment.EmvPaymentInteractionAction.ProcessEmvPin
import com.squareup.cdx.payment.EmvPaymentInteractionAction.SelectAccount
import com.squareup.cdx.payment.EmvPaymentInteractionAction.SelectApplication
import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.posencryption.HieroglyphPanData
import com.squareup.posencryption.HieroglyphPinData
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.EcrPinEntry
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.PinEntry
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.PlayingTapToPayAnimation
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.SelectingAccount
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.SelectingApplication
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.WaitingForCard
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.WaitingForEncryptedEcrPan
import com.squareup.util.SecretReader
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import dev.zacsweers.metro.Inject
import kotlin.reflect.safeCast

@Inject
class EmvActionFactory(
  private val cardreaders: Cardreaders,
) : SecretReader {

  // Runs [update] only when the current state is an [S]; otherwise logs the unexpected state.
  private inline fun <reified S : EmvWorkflowState> safePaymentAction(
    actionName: String,
    crossinline update: WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater.(S) -> Unit,
  ): WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput> =
    action<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>({ actionName }) {
      val currentState = S::class.safeCast(state)
      if (currentState != null) {
        update(currentState)
      } else {
        onLogUnsafeEvent(
          actionName, S::class, state
        )
      }
    }

  fun extractEcrPan(
    emvAuthRequest: PaymentInteractionEvent.Request.EmvAuthRequest
  ) = safePaymentAction("extractEcrPan") { state: InPayment ->
    if (state !is InPayment.EcrPinRequired && state !is InPayment.WaitingForCard) {
      // Narrows the type check further. Any other InPayment substate is only logged, and the state
      // stays unchanged.
      onLogUnsafeEvent("extractEcrPan", this.state)
    } else {
      state.emvPaymentInteraction.sendAction(
        ExtractEcrPan(emvAuthRequest.requestData.toByteArray())
      )

      // The lambda parameter `state` shadows the updater's property, so the new state is assigned
      // through the qualified receiver. `pinRequired` records which substate the PAN extraction
      // started from. The stored request is a copy whose first property is an empty list.
      this@safePaymentAction.state = WaitingForEncryptedEcrPan(
        emvPaymentInteraction = state.emvPaymentInteraction,
        createPaymentRequestSent = state.createPaymentRequestSent,
        pinRequired = state is InPayment.EcrPinRequired,
        emvAuthRequest = emvAuthRequest.copy(emptyList())
      )
    }
  }

  fun handleEcrPanData(
    ecrPanEncrypted: PaymentInteractionEvent.EcrPanEncrypted
  ) = safePaymentAction("handleEcrPanData") { state: WaitingForEncryptedEcrPan ->
    val encryptedPanData = HieroglyphPanData(
      encryptedPanblock = ecrPanEncrypted.encryptedPanblock,
      encryptionIv = ecrPanEncrypted.encryptionIv,
      hmacPan = ecrPanEncrypted.hmacPan,
      sealedTicket = ecrPanEncrypted.sealedTicket,
      nonce = ecrPanEncrypted.nonce,
      pseudoPanBlock = ecrPanEncrypted.pseudoPanblock,
    )

    // This check runs before the PIN check. On this path the PAN data and the PIN requirement are
    // carried into the animation state, so it is not a route to EcrPinEntry.
    if (props.firstPartyParameters != null && !state.createPaymentRequestSent) {
      // Payment request hasn't been sent yet.
      this.state = PlayingTapToPayAnimation(
        emvPaymentInteraction = state.emvPaymentInteraction,
        showSuccess = false,
        isPinRequired = state.pinRequired,
        emvAuthRequest = state.emvAuthRequest,
        hieroglyphKey = encryptedPanData
      )
    } else if (state.pinRequired) {
      // The PIN block starts empty. The encrypted PIN arrives later as an EcrPinEncrypted event,
      // which is accepted only in this state.
      this.state = EcrPinEntry(
        emvPaymentInteraction = state.emvPaymentInteraction,
        createPaymentRequestSent = state.createPaymentRequestSent,
        encryptedPanData = encryptedPanData,
        encryptedPinData = byteArrayOf(),
        emvAuthRequest = state.emvAuthRequest
      )
    } else {
      // When no PIN is required, authorization goes ahead with PAN data alone and a null PIN.
      doAuthorizeWithServer(
        emvPaymentInteraction = state.emvPaymentInteraction,
        emvAuthRequest = state.emvAuthRequest,
        createPaymentRequestSent = state.createPaymentRequestSent,
        encryptedPanData = encryptedPanData,
        encryptedPinData = null
      )
    }
  }

  /**
   * Actions are logged as "handleEcrPinData". The sealed ticket and nonce come from the stored PAN
   * data, not from the PIN event, so both blocks share them.
   */
  fun handleEcrPinEncrypted(
    ecrPinEncrypted: PaymentInteractionEvent.EcrPinEncrypted
  ) = safePaymentAction("handleEcrPinData") { state: EcrPinEntry ->
    val encryptedPinData = HieroglyphPinData(
      encryptedPinBlock = ecrPinEncrypted.encryptedPinblock,
      hmac = ecrPinEncrypted.hmacPinblock,
      sealedTicket = state.encryptedPanData.sealedTicket,
      nonce = state.encryptedPanData.nonce,
      pseudoPanBlock = ecrPinEncrypted.pseudoPanblock
    )

    doAuthorizeWithServer(
      emvPaymentInteraction = state.emvPaymentInteraction,
      emvAuthRequest = state.emvAuthRequest,
      createPaymentRequestSent = state.createPaymentRequestSent,
      encryptedPanData = state.encryptedPanData,
      encryptedPinData = encryptedPinData
    )
  }

  fun requestSecureSessionAndOutputFatalError() = safePaymentAction("requestSecureSessionAndOutputFatalError") { state: InPayment ->
    val activeReader = state.emvPaymentInteraction.activeReader
    // `?.` yields null when there is no active reader, so passing this check also smart-casts
    // `activeReader` to non-null.
    if (activeReader?.identifier is CardreaderIdentifier.EmbeddedCardreaderIdentifier) {
      // The active reader is the embedded reader: retry its secure session.
      cardreaders.retrySecureSession(activeReader.identifier)
    } else {
      // Otherwise retry on the first embedded reader, if there is one.
      val ecrReader = cardreaders.currentCardreadersState.allCardreaders.firstOrNull {
        it.identifier is CardreaderIdentifier.EmbeddedCardreaderIdentifier
      }
      // `ecrReader` is null when no embedded reader is registered, and that null is passed on as
      // is.
      cardreaders.retrySecureSession(ecrReader?.identifier)
    }

    // The fatal error is output whichever reader was retried, and also when none was found.
    setOutputFatalError(
      FatalErrorReason.ClientFatalErrorReason.InvalidHieroglyphKey
    )
  }

  fun retryHandler(
    context: StatefulWorkflow.RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>
  ): () -> Unit = context.eventHandler("retryPaymentAfterNonFatalErrorHandler") {
    // Unexpected states are logged as "prePaymentErrorRetryHandler". A PIN retry clears the
    // encrypted PIN block but keeps `pinEntryHasErrored` and the applications.
    when (val state = state) {
      is InPayment.CardReadFailure.RetryChipRead -> this.state = WaitingForCard(state.emvPaymentInteraction, state.createPaymentRequestSent)
      is InPayment.CardReadFailure.RetryPinEntry -> this.state = PinEntry(
        emvPaymentInteraction = state.emvPaymentInteraction,
        createPaymentRequestSent = state.createPaymentRequestSent,
        hieroglyphKey = state.hieroglyphKey,
        encryptedPinBlock = byteArrayOf(),
        applications = state.applications,
        pinEntryHasErrored = state.pinEntryHasErrored,
      )

      else -> onLogUnsafeEvent("prePaymentErrorRetryHandler", state)
    }
  }

  fun restartNfcHandler(
    context: StatefulWorkflow.RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>
  ): () -> Unit = context.eventHandler("restartNfcHandler") {
    // Takes a local copy so the `when` branches can smart-cast it.
    val state = state
    when (state) {
      is InPayment.RestartNfc -> {
        // Sends the reader back to Idle with the applications cleared before waiting for a card
        // again.
        state.emvPaymentInteraction.sendAction(
          Idle(state.emvAuthRequest.copy(applications = emptyList()))
        )
        this.state = WaitingForCard(state.emvPaymentInteraction, state.createPaymentRequestSent)
      }

      else -> onLogUnsafeEvent("restartNfcHandler", state)
    }
  }

  fun applicationSelectedHandler(
    context: StatefulWorkflow.RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>
  ): (Int) -> Unit = context.eventHandler<Int>("applicationSelectedHandler") { index ->
    when (val state = state) {
      is InPayment.MultipleApplicationsProvided -> {
        // `index` is passed to the reader as received, with no range check against the
        // applications list.
        state.emvPaymentInteraction.sendAction(
          SelectApplication(
            applications = state.emvAuthRequest.applications,
            selectedIndex = index
          )
        )

        this.state = SelectingApplication(
          emvPaymentInteraction = state.emvPaymentInteraction,
          createPaymentRequestSent = state.createPaymentRequestSent,
          emvAuthRequest = state.emvAuthRequest
        )
      }

      else -> onLogUnsafeEvent("applicationSelectedHandler", state)
    }
  }

  fun accountSelectedHandler(
    context: StatefulWorkflow.RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>
  ): (Int) -> Unit = context.eventHandler<Int>("accountSelectedHandler") { index ->
    when (val state = state) {
      is InPayment.MultipleAccountsProvided -> {
        // `index` is passed to the reader as received, with no range check against the account
        // types.
        state.emvPaymentInteraction.sendAction(
          SelectAccount(
            accountTypes = state.emvAuthRequest.emvAccountTypes,
            selectedIndex = index
          )
        )

        this.state = SelectingAccount(
          emvPaymentInteraction = state.emvPaymentInteraction,
          createPaymentRequestSent = state.createPaymentRequestSent,
          emvAuthRequest = state.emvAuthRequest
        )
      }

      else -> onLogUnsafeEvent("accountSelectedHandler", state)
    }
  }

  fun emvPinSubmittedHandler(
    context: StatefulWorkflow.RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>
  ): () -> Unit = context.eventHandler("emvPinSubmittedHandler") {
    when (val state = state) {
      is InPayment.EmvPinEntry -> {
        // The PIN is sent with `processRegardless` set, and the workflow returns to WaitingForCard
        // rather than to a PIN state.
        state.emvPaymentInteraction.sendAction(
          ProcessEmvPin(
            pin = state.pin,
            processRegardless = true
          )
        )
        this.state = WaitingForCard(
          emvPaymentInteraction = state.emvPaymentInteraction,
          createPaymentRequestSent = state.createPaymentRequestSent
        )
      }

      else ->
        onLogUnsafeEvent("emvPinSubmittedHandler", state)
    }
  }
}
