package com.squareup.cdx.cardreaderpayments

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.Readiness
import com.squareup.cdx.cardreaderpayments.InteractionState.Busy
import com.squareup.cdx.cardreaderpayments.InteractionState.Busy.InAppleVas
import com.squareup.cdx.cardreaderpayments.InteractionState.Busy.InEmvPayment
import com.squareup.cdx.cardreaderpayments.InteractionState.Busy.InHce
import com.squareup.cdx.cardreaderpayments.InteractionState.Busy.InNfcPayload
import com.squareup.cdx.cardreaderpayments.InteractionState.Busy.InRecord
import com.squareup.cdx.cardreaderpayments.InteractionState.Busy.InTmnPayment
import com.squareup.cdx.cardreaderpayments.InteractionState.Busy.WaitingToStartTmnMiryo
import com.squareup.cdx.cardreaderpayments.InteractionState.Idle
import com.squareup.cdx.payment.InteractionAction
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.cdx.payment.TmnPaymentInteraction
import com.squareup.cdx.payment.TmnPaymentInteractionAction
import com.squareup.coroutines.util.asFlow
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import com.squareup.workflow1.safeAction
import dev.zacsweers.metro.Inject
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID
import kotlinx.coroutines.flow.MutableSharedFlow
import logcat.LogPriority
import logcat.logcat

@Inject
internal class InteractionWorkflow(
  private val requests: BehaviorSubject<RealCardreaderInteraction>,
  private val outOfBandCancelRequests: MutableSharedFlow<Unit>,
) : StatefulWorkflow<Unit, InteractionState, Unit, InteractionReadiness>() {

  companion object

  private fun RenderContext.handleOutOfBandCancelRequests() = runningWorker(
    outOfBandCancelRequests.asWorker(),
  ) {
    // safeAction skips the action unless the state is Busy when it runs, so an out-of-band cancel
    // while Idle is dropped.
    safeAction("handleOobRequestAction") { currentState: Busy ->
      val interaction: RealCardreaderInteraction = when (currentState) {
        is InEmvPayment -> currentState.interaction
        is InTmnPayment -> currentState.interaction
        is InRecord -> currentState.interaction
        is InAppleVas -> currentState.interaction
        is InNfcPayload -> currentState.interaction
        is InHce -> currentState.interaction
        is WaitingToStartTmnMiryo -> currentState.interaction
      }
      // This only asks the interaction to cancel and leaves the state unchanged. TMN uses its own
      // cancel request; every other type gets the generic Cancel with the same reason string.
      when (interaction) {
        is RealEmvPaymentInteraction -> {
          interaction.sendAction(
            InteractionAction.Cancel(
              "InteractionWorkflow.out-of-band-cancel"
            )
          )
        }

        is RealTmnPaymentInteraction -> {
          interaction.sendAction(TmnPaymentInteractionAction.CancelTmnPaymentRequest)
        }

        is RealRecordInteraction -> {
          interaction.sendAction(
            InteractionAction.Cancel(
              "InteractionWorkflow.out-of-band-cancel"
            )
          )
        }

        is RealAppleVasInteraction -> {
          interaction.sendAction(
            InteractionAction.Cancel(
              "InteractionWorkflow.out-of-band-cancel"
            )
          )
        }

        is RealNfcPayloadInteraction -> {
          interaction.sendAction(
            InteractionAction.Cancel(
              "InteractionWorkflow.out-of-band-cancel"
            )
          )
        }

        is RealHceInteraction -> {
          interaction.sendAction(
            InteractionAction.Cancel(
              "InteractionWorkflow.out-of-band-cancel"
            )
          )
        }
      }
    }
  }

  /**
   * Handles requests that arrive while Busy. A new TMN request during a TMN payment or Miryo wait
   * replaces the current one. Any other request is rejected, and the busy state stays. Since
   * requests is a BehaviorSubject, a new subscription first receives its latest value, so
   * workerKey decides when that replay happens.
   */
  private fun RenderContext.handleRequestsWhileBusyWorker(workerKey: String) = runningWorker(
    requests.asFlow().asWorker(),
    key = workerKey,
  ) { interaction ->
    safeAction("on-busy-interaction-request") { currentState: Busy ->
      if (interaction is TmnPaymentInteraction &&
        (currentState is InTmnPayment || currentState is WaitingToStartTmnMiryo)
      ) {
        // Must cancel running tmn payment before transitioning to Idle.
        val reader = (currentState as? InTmnPayment)?.interaction?.activeReader
          as Cardreader.Connected.ConnectedSmart?
        reader?.sendMessage(
          PaymentFeatureMessage.CancelPayment(
            "InteractionWorkflow.new-interaction-requested",
          )
        )

        // Transition immediately to idle without waiting for the cancel to be complete.
        state = Idle(
          state.readers,
          UUID.randomUUID().toString(),
        )
      } else {
        logcat(LogPriority.INFO) { "interaction but busy" }
        // The requester learns the reader is NotReady.InPayment.
        interaction.publishInteractionEvent(
          InteractionEvent.FatalError.ErrorStartingInteraction(
            Readiness.NotReady.InPayment,
          )
        )
      }
    }
  }

  /**
   * The state must be Busy, or the cast throws. This keeps the current request worker key, unlike
   * the TMN replacement path, which makes a new random key.
   */
  private fun WorkflowAction<Unit, InteractionState, Unit>.Updater.transitionToIdle() {
    state = Idle(
      (state as Busy).readers,
      state.requestWorkerKey,
    )
  }
}
