/*
 * Turns the reader's EMV payment events into a Boolean rendering for the staleDip flag. The
 * messenger's EMV payment outputs pass through a filter that keeps only payment-complete and
 * card-presence events, and each one becomes an action on StaleDipState. A presence event sets or
 * clears staleDip, and removal also clears cardDipped; payment completion clears cardDipped when
 * the shared payment state is NameOffDip.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentComplete
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cdx.payment.PaymentState
import com.squareup.cdx.payment.PaymentState.InTransaction.NameOffDip
import com.squareup.coroutines.util.asFlow
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter

class StaleDipWorkflow(
  private val messenger: SingleCardreaderMessenger,
  private val initialDipState: Boolean,
  private val logger: StateLogger,
  private val paymentState: StateFlow<PaymentState>
) : StatefulWorkflow<Unit, StaleDipState, Unit, Boolean>() {

  /**
   * staleDip is seeded from the constructor, while cardDipped always starts false.
   */
  override fun initialState(
    props: Unit,
    snapshot: Snapshot?
  ): StaleDipState =
    StaleDipState(staleDip = initialDipState, cardDipped = false)

  override fun render(
    renderProps: Unit,
    renderState: StaleDipState,
    context: RenderContext<Unit, StaleDipState, Unit>
  ): Boolean {
    logger.onRendered(renderState)

    // A constant key lets the runtime keep one subscription running across renders instead of
    // restarting it.
    context.runningWorker(
        messenger.responses.ofType(EmvPaymentFeatureOutput::class.java)
            .asFlow()
            .filter {
              it is OnPaymentComplete ||
                it is OnCardPresenceChanged
            }
            .asWorker(),
        "staledip"
    ) {
      when (it) {
        is OnPaymentComplete -> action("on-payment-complete") {
          // Keep cardDipped only when the payment isn't in NameOffDip.
          state = state.copy(cardDipped = state.cardDipped && paymentState.value != NameOffDip)
        }
        is OnCardPresenceChanged -> action("on-card-presence-changed") {
          state = when (it.present) {
            true -> state.copy(staleDip = true)
            // Removing the card resets both flags together.
            false -> state.copy(staleDip = false, cardDipped = false)
          }
        }
        else -> WorkflowAction.noAction()
      }
    }

    // Only staleDip is rendered; cardDipped stays internal.
    return renderState.staleDip
  }

  /**
   * With no snapshot, a restored workflow starts again from initialDipState.
   */
  override fun snapshotState(state: StaleDipState): Snapshot? = null
}
