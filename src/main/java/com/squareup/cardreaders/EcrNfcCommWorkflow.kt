/*
 * Relays card traffic between the card reader's ECR feature and an IsoDep NFC tag, driven as a
 * state machine. The flow starts idle until the reader asks to detect a card. It then waits up to
 * 40 seconds for a tap, connects the tag and reports it detected. After that, each command APDU
 * from the reader goes to the tag and the tag's reply goes back, until the reader deactivates,
 * removes or cancels. All reader outputs arrive through one shared worker, and each state decides
 * which outputs it acts on. While any tag state is active, a lifecycle worker closes the tag once
 * the machine leaves those states.
 */
package com.squareup.cardreaders

import android.nfc.Tag
import android.nfc.tech.IsoDep
import com.squareup.cardreader.EcrFeatureMessage.SendCardDeactivated
import com.squareup.cardreader.EcrFeatureMessage.SendCardDetected
import com.squareup.cardreader.EcrFeatureMessage.SendCardError
import com.squareup.cardreader.EcrFeatureMessage.SendCardRemoved
import com.squareup.cardreader.EcrFeatureMessage.SendEcrTimedOut
import com.squareup.cardreader.EcrFeatureMessage.SendResponseApdu
import com.squareup.cardreader.EcrFeatureOutput
import com.squareup.cardreader.EcrFeatureOutput.Cancel
import com.squareup.cardreader.EcrFeatureOutput.CollectPinUponArqc
import com.squareup.cardreader.EcrFeatureOutput.DeactivateCard
import com.squareup.cardreader.EcrFeatureOutput.DetectCard
import com.squareup.cardreader.EcrFeatureOutput.EcrKeyValidationFailed
import com.squareup.cardreader.EcrFeatureOutput.EcrPinEncryptionFailed
import com.squareup.cardreader.EcrFeatureOutput.EncryptedEcrPanEntry
import com.squareup.cardreader.EcrFeatureOutput.EncryptedEcrPinEntry
import com.squareup.cardreader.EcrFeatureOutput.PlayTone
import com.squareup.cardreader.EcrFeatureOutput.RemoveCard
import com.squareup.cardreader.EcrFeatureOutput.SendCommandApdu
import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreaders.EcrNfcCommState.TagCommState
import com.squareup.cardreaders.EcrNfcCommState.TagCommState.ConnectingTag
import com.squareup.cardreaders.EcrNfcCommState.TagCommState.ListeningForEcrMessages
import com.squareup.cardreaders.EcrNfcCommState.TagCommState.RemovingCard
import com.squareup.cardreaders.EcrNfcCommState.TagCommState.TransceivingToTag
import com.squareup.cardreaders.EcrNfcCommState.WaitingForDetectCardRequest
import com.squareup.cardreaders.EcrNfcCommState.WaitingForNfcTap
import com.squareup.coroutines.util.asFlow
import com.squareup.util.rx2.mapNotNull
import com.squareup.workflow1.LifecycleWorker
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedInject
import java.util.concurrent.TimeUnit
import logcat.LogPriority
import logcat.logcat

/**
 * Relays APDU traffic between the ECR feature of the card reader and an NFC tag detected by the
 * device.
 */
class EcrNfcCommWorkflow @AssistedInject constructor(
  @Assisted private val messenger: SingleCardreaderMessenger,
  @Assisted private val stateLogger: StateLogger,
  nfcTagDetector: NfcTagDetector,
  private val tagCommunicationFactory: TagCommunication.Factory
) : StatefulWorkflow<Unit, EcrNfcCommState, BackendOutput, Unit>() {

  /**
   * Filters the reader's responses down to ECR outputs. Each render reacts to them through a
   * per-state handler, and outputs a state does not handle are dropped as no-ops.
   */
  private val ecrFeatureOutputWorker: Worker<EcrFeatureOutput> =
      messenger.responses.ofType(EcrFeatureOutput::class.java).asFlow().asWorker()

  /**
   * Tags that cannot be opened as IsoDep, or that throw while trying, are skipped rather than
   * reported.
   */
  private val nfcTagDetectorWorker: Worker<IsoDep> =
      nfcTagDetector.tags.mapNotNull { tag -> getIsoDep(tag) }.asFlow().asWorker()

  /**
   * 40 seconds, which is 40,000 ms.
   */
  private val timeoutDuration = TimeUnit.SECONDS.toMillis(40L)

  override fun initialState(
    props: Unit,
    snapshot: Snapshot?
  ): EcrNfcCommState {
    // Nothing is snapshotted, so every start, including a restore, begins idle.
    return WaitingForDetectCardRequest
  }

  override fun render(
    renderProps: Unit,
    renderState: EcrNfcCommState,
    context: RenderContext<Unit, EcrNfcCommState, BackendOutput>
  ) {
    stateLogger.onRendered(renderState)

    // The worker is rendered for every tag state, so it keeps running across moves between them.
    // It stops, closing the tag, only when the state leaves them. A LifecycleWorker emits nothing,
    // so this handler cannot run.
    if (renderState is TagCommState) {
      context.runningWorker(tagTeardownWorker(renderState.tagcomm)) {
        throw AssertionError("Worker<Nothing> emitted $it")
      }
    }

    when (renderState) {
      // Deactivate and remove requests are answered here even with no tag, so the reader still
      // gets its acknowledgement.
      WaitingForDetectCardRequest -> {
        context.runningWorker(ecrFeatureOutputWorker) {
          when (it) {
            DetectCard -> Action.StartWaitingForNfcTap
            is DeactivateCard -> Action.FinishDeactivatingCard(messenger)
            is RemoveCard -> Action.FinishRemovingCard(messenger)
            else -> WorkflowAction.noAction()
          }
        }
      }

      WaitingForNfcTap -> {
        // Leaving this state stops the timer. The timeout therefore fires only if no tag arrives
        // and no cancel comes within 40,000 ms. Re-entering the state starts a fresh timer.
        context.runningWorker(
            Worker.timer(timeoutDuration), key = TIMER_WORKER_KEY
        ) { Action.HandleTimeOut(messenger) }

        // A new TagCommunication is made for each detected tag and carried through the tag states
        // from here on.
        context.runningWorker(nfcTagDetectorWorker) { isoDep ->
          val communication = tagCommunicationFactory.create(isoDep)
          Action.StartConnectingTag(communication)
        }

        context.runningWorker(ecrFeatureOutputWorker) {
          if (it == Cancel) Action.StartCancelling else WorkflowAction.noAction()
        }
      }

      is ConnectingTag -> {
        context.runningWorker(ecrFeatureOutputWorker) {
          when (it) {
            Cancel -> Action.StartCancelling
            is DeactivateCard -> Action.FinishDeactivatingCard(messenger)
            else -> WorkflowAction.noAction()
          }
        }
        // On a failed connect, the reader gets a card error but the machine still moves to
        // listening with this tag, not back to idle.
        context.runningWorker(renderState.tagcomm.connect().asWorker()) {
          if (!it) Action.HandleCardError(
              messenger, renderState.tagcomm
          )
          else Action.StartListeningForApduCommand(
              messenger, renderState.tagcomm
          )
        }
      }

      is ListeningForEcrMessages -> {
        // This when has no else branch, so adding a new ECR output type forces a decision here.
        context.runningWorker(ecrFeatureOutputWorker) {
          when (it) {
            is DeactivateCard -> Action.FinishDeactivatingCard(messenger)
            Cancel -> Action.StartCancelling
            is RemoveCard -> Action.StartRemovingCard(renderState.tagcomm)
            CollectPinUponArqc -> WorkflowAction.noAction()
            DetectCard -> WorkflowAction.noAction()
            is PlayTone -> WorkflowAction.noAction()
            is SendCommandApdu -> Action.StartTransceivingToTag(
                renderState.tagcomm, it.apduData
            )
            is EncryptedEcrPinEntry -> WorkflowAction.noAction()
            is EncryptedEcrPanEntry -> WorkflowAction.noAction()
            is EcrPinEncryptionFailed -> Action.CancelEcrPayment(messenger)
            EcrKeyValidationFailed -> WorkflowAction.noAction()
          }
        }
      }

      is TransceivingToTag -> {
        context.runningWorker(ecrFeatureOutputWorker) {
          when (it) {
            Cancel -> Action.StartCancelling
            is DeactivateCard -> Action.FinishDeactivatingCard(messenger)
            else -> WorkflowAction.noAction()
          }
        }
        // A null reply counts as a card error. Either way the machine returns to listening for the
        // next command, with the same tag kept open.
        context.runningWorker(renderState.tagcomm.transceive(renderState.dataFromEcr).asWorker()) {
          if (it == null) Action.HandleCardError(
              messenger, renderState.tagcomm
          )
          else Action.SendApduResponseToEcr(
              messenger, renderState.tagcomm, it
          )
        }
      }

      is RemovingCard -> {
        // No reader outputs are handled while removing, so only the tag's removal poll can end
        // this state.
        context.runningWorker(renderState.tagcomm.pollForCardRemoval().asWorker()) {
          Action.FinishRemovingCard(messenger)
        }
      }
    }
  }

  override fun snapshotState(state: EcrNfcCommState): Snapshot? {
    return null
  }

  // Runs for as long as a tag is in use and releases it once the tag states are left.
  private fun tagTeardownWorker(tagcomm: TagCommunication) = object : LifecycleWorker() {
    // Called when the worker leaves the render, that is, on any move from a tag state to a non-tag
    // state.
    override fun onStopped() {
      tagcomm.close()
    }
  }

  /**
   * Returns null instead of throwing, so the tag stream stays alive after a bad tag.
   */
  private fun getIsoDep(tag: Tag): IsoDep? {
    try {
      return IsoDep.get(tag)
    } catch (e: RuntimeException) {
      logcat("TagComm", LogPriority.ERROR) {
        "Failed to get tag\n" + e.stackTraceToString()
      }
      return null
    }
  }

  /**
   * Each action sends its reader message, if any, before setting the new state.
   */
  sealed class Action : WorkflowAction<Unit, EcrNfcCommState, BackendOutput>() {

    /**
     * The cancel goes to the payment feature rather than the ECR feature. Going idle also closes
     * any open tag.
     */
    data class CancelEcrPayment(val readerMessenger: SingleCardreaderMessenger) : Action() {
      override fun Updater.apply() {
        readerMessenger.send(
            PaymentFeatureMessage.CancelPayment("EcrNfcCommWorkflow.cancel-ecr-payment")
        )
        state =
            WaitingForDetectCardRequest
      }
    }

    data class StartRemovingCard(val tagcomm: TagCommunication) : Action() {
      override fun Updater.apply() {
        state =
            RemovingCard(tagcomm)
      }
    }

    data class HandleCardError(
      val readerMessenger: SingleCardreaderMessenger,
      val tagcomm: TagCommunication
    ) : Action() {
      override fun Updater.apply() {
        // Reports the error to the reader but keeps the tag, so the reader can still deactivate,
        // remove or send more commands.
        readerMessenger.send(SendCardError)
        state =
            ListeningForEcrMessages(tagcomm)
      }
    }

    data class StartConnectingTag(val tagcomm: TagCommunication) : Action() {
      override fun Updater.apply() {
        state =
            ConnectingTag(tagcomm)
      }
    }

    /**
     * Reachable from idle and from every tag state except removing. It always acknowledges and
     * returns idle.
     */
    data class FinishDeactivatingCard(val readerMessenger: SingleCardreaderMessenger) :
        Action() {
      override fun Updater.apply() {
        readerMessenger.send(SendCardDeactivated)
        state =
            WaitingForDetectCardRequest
      }
    }

    object StartWaitingForNfcTap : Action() {
      override fun Updater.apply() {
        state =
            WaitingForNfcTap
      }
    }

    /**
     * Sends nothing to the reader. Leaving a tag state for idle closes the tag.
     */
    object StartCancelling : Action() {
      override fun Updater.apply() {
        state =
            WaitingForDetectCardRequest
      }
    }

    /**
     * Used both after a removal poll completes and when a remove request arrives while idle.
     */
    data class FinishRemovingCard(val readerMessenger: SingleCardreaderMessenger) :
        Action() {
      override fun Updater.apply() {
        readerMessenger.send(SendCardRemoved)
        state =
            WaitingForDetectCardRequest
      }
    }

    /**
     * Data class equality on the ByteArray field compares the array by reference, not by contents.
     */
    data class StartTransceivingToTag(
      val tagcomm: TagCommunication,
      val data: ByteArray
    ) : Action() {
      override fun Updater.apply() {
        state =
            TransceivingToTag(tagcomm, data)
      }
    }

    data class SendApduResponseToEcr(
      val readerMessenger: SingleCardreaderMessenger,
      val tagcomm: TagCommunication,
      val responseData: ByteArray
    ) : Action() {
      override fun Updater.apply() {
        readerMessenger.send(SendResponseApdu(responseData))
        state =
            ListeningForEcrMessages(tagcomm)
      }
    }

    /**
     * This is the success step after connecting: the reader learns a card is present, and commands
     * are accepted from then on.
     */
    data class StartListeningForApduCommand(
      val readerMessenger: SingleCardreaderMessenger,
      val tagcomm: TagCommunication
    ) : Action() {
      override fun Updater.apply() {
        readerMessenger.send(SendCardDetected)
        state =
            ListeningForEcrMessages(tagcomm)
      }
    }

    /**
     * Only reached from the waiting-for-tap timer, and it returns idle.
     */
    data class HandleTimeOut(val readerMessenger: SingleCardreaderMessenger) : Action() {
      override fun Updater.apply() {
        readerMessenger.send(SendEcrTimedOut)
        state =
            WaitingForDetectCardRequest
      }
    }
  }

  companion object {
    /**
     * Keys the timer so it is told apart from the other workers rendered in the same state.
     */
    const val TIMER_WORKER_KEY = "ecr-timer"
  }
}
