package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreaders.Cardreader.Connected
import com.squareup.cardreaders.CardreaderIdentifier.EmbeddedCardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.Readiness.Ready
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.cdx.payment.EmvPaymentInteractionRequest
import com.squareup.cdx.payment.InteractionAction
import com.squareup.metron.logger.MetronLogger
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ReaderFatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineLogEvent.ErrorEvent
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.FirstPartyParameters
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.FirstPartyParameters.LoyaltyPassInfo.NoLoyaltyPass
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowLogEvent.VasPaymentRequestEvent
import com.squareup.sdk.mobilepayments.payment.engine.emv.StartEmvPaymentInteractionResult.Failure
import com.squareup.sdk.mobilepayments.payment.engine.emv.StartEmvPaymentInteractionResult.Success
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory
import com.squareup.settings.server.Features
import com.squareup.util.SecretReader
import com.squareup.workflow1.StatefulWorkflow.RenderContext

import dev.zacsweers.metro.Inject

import logcat.LogPriority
import logcat.logcat

@Inject
class EmvActionFactory(
  private val analytics: MobilePaymentsSdkAnalytics,
  private val requestFactory: CreatePaymentRequestFactory,
  private val base64Encoder: Base64Encoder,
  private val cardreaderPayments: CardreaderPayments,
  private val cardreaders: Cardreaders,
  private val features: Features,
  private val metronLogger: MetronLogger,
) : SecretReader {

  /**
   * Builds the request from the loyalty pass info and picks readers by ECR mode. It returns
   * Failure when ECR has no ready embedded reader, and Success otherwise.
   */
  fun createEmvPaymentInteraction(
    props: CreatePaymentProperties,
    currentState: EmvWorkflowState
  ): StartEmvPaymentInteractionResult {
    // Offline payments and calls without first-party parameters always fall back to NoLoyaltyPass,
    // so a VAS interaction only starts online.
    val loyaltyPassInfo = if (!props.processOffline && props.firstPartyParameters != null) {
      props.firstPartyParameters!!.loyaltyPassInfo
    } else {
      NoLoyaltyPass
    }
    val emvPaymentInteractionRequest = when (loyaltyPassInfo) {
      is FirstPartyParameters.LoyaltyPassInfo.VasLoyaltyPassInfo -> {
        // The event is tagged with the state's class name, or an empty string if it has none.
        analytics.logEvent(VasPaymentRequestEvent(currentState::class.java.simpleName ?: ""))
        EmvPaymentInteractionRequest.VasPaymentInteraction(
          System.currentTimeMillis(),
          props.paymentParameters.totalAmount(),
          loyaltyPassInfo.passUrl,
          loyaltyPassInfo.merchantLoyaltyId.byteArray
        )
      }
      NoLoyaltyPass -> {
        EmvPaymentInteractionRequest.PaymentInteraction(
          EmvPaymentInteractionRequest.PaymentInteraction.TransactionType.Payment,
          System.currentTimeMillis(),
          props.paymentParameters.totalAmount(),
          props.processOffline,
          true
        )
      }
    }

    // Any interaction still held by an InPayment state is cancelled before the new one starts, so
    // two interactions are never open at once from this factory.
    cancelEmvPaymentInteraction(currentState)

    val currentReaders = cardreaders.currentCardreadersState.allCardreaders.toList()
    val ecrEnabled = props.useEcr()

    // With ECR only the embedded reader is used; otherwise only external readers are.
    val selectedReaders = if (ecrEnabled) {
      // The embedded reader counts only when tap is ready, since dip and swipe are not checked
      // here.
      currentReaders.filter {
        it.identifier is EmbeddedCardreaderIdentifier &&
          it is Connected &&
          it.interactionReadiness.emvTapReady is Ready
      }
    } else {
      // An external reader qualifies if any one of tap, dip or swipe is ready.
      currentReaders.filter {
        it.identifier !is EmbeddedCardreaderIdentifier &&
          it is Connected &&
          (
            it.interactionReadiness.emvTapReady is Ready ||
              it.interactionReadiness.emvDipReady is Ready ||
              it.interactionReadiness.swipeReady is Ready
            )
      }
    }

    // Only the ECR path fails on an empty selection; without ECR, the interaction starts even if
    // no external reader is ready.
    if (ecrEnabled && selectedReaders.isEmpty()) {
      analytics.logEvent(
        ErrorEvent(
          "Incorrect state entered in createEmvPaymentInteraction: ECR is enabled " +
            "but there are no ECR readers available"
        )
      )
      return Failure(ReaderFatalErrorReason.CardReaderRemoved)
    }

    val emvPaymentInteraction =
      cardreaderPayments.startEmvPaymentInteraction(
        emvPaymentInteractionRequest,
        CardreaderPayments.CardreaderSelection.SelectedCardreaders(
          selectedReaders.toSet()
        )
      )
    // The interaction is wrapped with the current state's job rather than returned bare.
    return Success(
      AutoCancelableEmvPaymentInteraction(
        emvPaymentInteraction,
        currentState.job
      )
    )
  }

  private fun cancelEmvPaymentInteraction(currentState: EmvWorkflowState) {
    if (currentState is EmvWorkflowState.InPayment) {
      currentState.emvPaymentInteraction.sendAction(InteractionAction.Cancel("EmvActionFactory.cancel-payment"))
    }
  }

  private fun log(message: () -> String) {
    logcat(LOG_TAG, LogPriority.INFO) { message() }
  }

  fun handleTapToPayAnimationComplete(
    context: RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>
  ): () -> Unit = context.eventHandler(
    name = "tapToPayAnimationHandler",
    remember = null
  ) {
    log { "tapToPayAnimationHandler: shouldHideTapToPayAnimation set to true" }
    // Only the flag changes; the rest of the state is copied as is.
    state = state.copy(shouldHideTapToPayAnimation = true)
  }

  companion object {
    private const val LOG_TAG = "EmvWorkflow"
  }
}
