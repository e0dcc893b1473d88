/*
 * Builds the actions of the EBT refund workflow around one reader interaction.
 * startPinCollectionAndGetInitialState opens a PIN-only interaction and returns CollectingPin,
 * which holds that interaction so cancelHandler can stop it later. The PIN result goes to
 * handleSecureTouchPinCollectionSuccess, which encodes the swipe with the encrypted PIN block as
 * the destination id and completes. handleFatalError only changes state, so the parent hears of a
 * fatal error when the seller leaves it through cancelHandler.
 */
package com.squareup.sdk.mobilepayments.refund.engine.ebt

import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.Cardreaders
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.cdx.payment.CardreaderPayments.CardreaderSelection.SelectedCardreaders
import com.squareup.cdx.payment.EmvPaymentInteractionRequest.PinOnlyInteraction
import com.squareup.cdx.payment.InteractionAction.Cancel
import com.squareup.sdk.mobilepayments.cardreader.ReadCardOutput
import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason
import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason.NoReadersAvailable
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowOutput.EbtRefundCanceled
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowOutput.EbtRefundDestinationId
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowState.CollectingPin
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowState.EbtRefundFatalError
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowState.EbtRefundWorkflowComplete
import com.squareup.sdk.mobilepayments.refund.engine.toReaderType
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.sdk.mobilepayments.services.payment.PaymentSource.EbtSecureTouchCardSource
import com.squareup.sdk.mobilepayments.services.payment.SecureTouchEbtData
import com.squareup.sdk.mobilepayments.shared.EbtAccountType
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.StatefulWorkflow.RenderContext
import dev.zacsweers.metro.Inject

/**
 * The actions of an EBT refund: the reader collects the PIN of the swiped EBT card on its secure
 * touch screen, and the swipe with that PIN block becomes the refund's destination.
 */
@Inject
class EbtRefundActionFactory(
  private val base64Encoder: Base64Encoder,
  private val cardreaders: Cardreaders,
  private val cardreaderPayments: CardreaderPayments,
) : WorkflowActionFactory<EbtRefundWorkflowProps, EbtRefundWorkflowState, EbtRefundWorkflowOutput>() {

  /**
   * Starts a PIN-only interaction on the connected readers; a refund authorizes no amount. With no
   * connected reader the refund can't go on.
   */
  fun startPinCollectionAndGetInitialState(
    cardSwiped: ReadCardOutput.CardSwiped,
    ebtAccountType: EbtAccountType,
  ): EbtRefundWorkflowState {
    // Only readers in the Connected state can take the interaction; any others in the list are
    // ignored.
    val connectedReaders = cardreaders.currentCardreadersState.allCardreaders
      .filterIsInstance<Cardreader.Connected>()
    // This is returned as a state, not as output, so the error is shown first and reaches the
    // parent through cancelHandler.
    if (connectedReaders.isEmpty()) return EbtRefundFatalError(NoReadersAvailable)
    // The interaction is offered to every connected reader at once, passed as a set; the time is
    // read at the moment it starts.
    val interaction = cardreaderPayments.startEmvPaymentInteraction(
      PinOnlyInteraction(currentTimeMillis = System.currentTimeMillis(), amountAuthorized = 0L),
      SelectedCardreaders(cardreaders = connectedReaders.toSet()),
    )
    // The interaction is kept in state because cancelHandler needs it to stop the reader; the
    // swipe and account type are kept alongside it.
    return CollectingPin(interaction, cardSwiped, ebtAccountType)
  }

  /**
   * The reader's bytes are passed on as given; this class neither reads nor decrypts them.
   */
  fun handleSecureTouchPinCollectionSuccess(
    encryptedPinAndCardData: ByteArray,
    cardSwiped: ReadCardOutput.CardSwiped,
    ebtAccountType: EbtAccountType,
  ) = outputHandler("handleSecureTouchPinCollectionSuccess") {
    // toReaderType throws for an unsupported reader, so the swipe must come from a reader it maps.
    val destinationId = EbtSecureTouchCardSource(base64Encoder, cardSwiped.readerType.toReaderType())
      .toEbtBase64String(
        cardSwiped.cardData,
        SecureTouchEbtData(encryptedPinAndCardData, ebtAccountType),
      )
    // The state moves to complete before the output, so a later cancelHandler call only reports a
    // cancel.
    state = EbtRefundWorkflowComplete
    setOutput(EbtRefundDestinationId(destinationId))
  }

  /** The error is shown until the seller leaves it (see [cancelHandler]). */
  fun handleFatalError(reason: RefundFatalErrorReason) = outputHandler("handleFatalError") {
    state = EbtRefundFatalError(reason)
  }

  /**
   * Unlike cancelHandler, this reports a cancel without sending Cancel to the reader or changing
   * state.
   */
  fun handleCancellation() = outputHandler("handleCancellation") {
    setOutput(EbtRefundCanceled)
  }

  /** Leaving a fatal error reports it; leaving the PIN entry cancels the reader's interaction. */
  fun cancelHandler(
    context: RenderContext<EbtRefundWorkflowProps, EbtRefundWorkflowState, EbtRefundWorkflowOutput>,
  ) = context.eventHandler(name = "cancelHandler") {
    // The current state alone decides what the parent is told; the when covers all three states.
    when (val current = state) {
      is EbtRefundFatalError -> setOutput(EbtRefundWorkflowOutput.EbtRefundFatalError(current.reason))
      is CollectingPin -> {
        // Cancel is sent before the output so the reader's PIN prompt is stopped before the parent
        // moves on.
        current.pinOnlyInteraction.sendAction(Cancel("EbtRefundActionFactory.cancel-refund"))
        setOutput(EbtRefundCanceled)
      }
      // The destination id has already gone out, so a tap here is only reported as a cancel.
      EbtRefundWorkflowComplete -> setOutput(EbtRefundCanceled)
    }
  }
}
