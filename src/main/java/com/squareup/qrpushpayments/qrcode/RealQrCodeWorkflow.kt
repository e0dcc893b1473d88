/*
 * Runs the QR push-payment screen as a state machine over Loading, Showing and Error. Loading
 * starts an immediate QR fetch, and a successful fetch moves to Showing with one transaction.
 * While Showing, a deferred refetch runs when the QR data has a refresh time. Two more workers run
 * over the current transactions: one watches for a buyer and emits Output, the other removes
 * expired transactions. Retry from Error returns to Loading. Nothing is saved to a snapshot.
 */
package com.squareup.qrpushpayments.qrcode

import com.squareup.dagger.LoggedInScope
import com.squareup.qrpushpayments.qrcode.QrCodeWorkflow.Output
import com.squareup.qrpushpayments.qrcode.QrCodeWorkflow.Rendering
import com.squareup.time.CurrentTime
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.binding
import org.threeten.bp.Duration
import org.threeten.bp.Instant

@ContributesBinding(LoggedInScope::class, binding = binding<QrCodeWorkflow>())
internal class RealQrCodeWorkflow(
  private val fetchQrCodeWorkerFactory: FetchQrCodeWorker.Factory,
  private val findBuyerWorkerFactory: FindBuyerWorker.Factory,
  private val manageExpirationWorkerFactory: ManageExpirationWorker.Factory,
  private val currentTime: CurrentTime,
) : StatefulWorkflow<QrCodeWorkflow.Props, RealQrCodeWorkflow.State, Output, Rendering>(),
  QrCodeWorkflow {

  /**
   * The State of this workflow.
   */
  sealed interface State {
    /**
     * Waiting while the QR code is fetched.
     */
    data object Loading : State

    /**
     * We have QR code data that we can show to the buyer.
     */
    data class Showing(
      val qrCodeData: QrCodeData,
      val transactions: List<Transaction>,
    ) : State

    /**
     * Something bad happened.
     */
    data class Error(val error: QrCodeError) : State
  }

  /**
   * The snapshot is ignored because snapshotState never writes one, so every start, including a
   * restore, begins by fetching.
   */
  override fun initialState(
    props: QrCodeWorkflow.Props,
    snapshot: Snapshot?,
  ): State = State.Loading

  override fun render(
    renderProps: QrCodeWorkflow.Props,
    renderState: State,
    context: RenderContext<QrCodeWorkflow.Props, State, Output>,
  ): Rendering {

    // Only Loading fetches immediately; the Error state starts no fetch until retry sets Loading
    // again.
    if (renderState == State.Loading) {
      fetchQrCode(
        context,
        renderProps,
        FetchQrCodeWorker.Schedule.Immediate,
      )
    } else if (renderState is State.Showing && renderState.qrCodeData.refreshAt != null) {
      // A refetch at refreshAt keeps older transactions: its success replaces the QR data and
      // appends the new transaction rather than starting over.
      fetchQrCode(
        context,
        renderProps,
        FetchQrCodeWorker.Schedule.Deferred(renderState.qrCodeData.refreshAt),
      )
    }

    // These workers get the latest transaction list on every render, so their inputs follow each
    // append and expiry.
    if (renderState is State.Showing) {
      findBuyer(
        context,
        renderState.transactions,
        renderState.qrCodeData.receivedAt,
      )
      manageExpirations(
        context,
        renderState.transactions,
      )
    }

    return when (renderState) {
      is State.Loading -> Rendering.Loading
      is State.Error -> Rendering.Error(
        error = renderState.error,
        onRetry = context.eventHandler("RealQrCodeWorkflow retry handler") {
          // Retry only changes state; the next render sees Loading and starts a new immediate
          // fetch.
          state = State.Loading
        },
      )
      is State.Showing -> Rendering.Showing(
        buyerUrl = renderState.qrCodeData.buyerUrl,
        supportedPaymentMethods = renderState.qrCodeData.supportedPaymentMethods,
        transactionId = renderState.qrCodeData.transactionId.toString(),
      )
    }
  }

  override fun snapshotState(state: State): Snapshot? = null

  /**
   * Delegate to the FetchQrCodeWorker, and then do something with it's result.
   */
  private fun fetchQrCode(
    renderContext: RenderContext<QrCodeWorkflow.Props, State, Output>,
    props: QrCodeWorkflow.Props,
    schedule: FetchQrCodeWorker.Schedule,
  ) {
    // The worker is rebuilt from props on each render, so its payment type and amount track the
    // current props.
    val fetchQrCodeWorker = fetchQrCodeWorkerFactory.create(
      paymentType = props.pushPaymentType,
      amountDue = props.amount,
      schedule = schedule,
    )

    renderContext.runningWorker(fetchQrCodeWorker) { result ->
      action("on-fetch-qr-code-result") {
        // A failure goes to Error from any state. A success that arrives while already in Error is
        // dropped, and the state stays Error.
        state = when (result) {
          is FetchQrCodeWorker.Result.Failure -> State.Error(result.error)
          is FetchQrCodeWorker.Result.Success -> when (state) {
            is State.Loading -> State.Showing(
              qrCodeData = result.qrCodeData,
              transactions = listOf(result.transaction),
            )
            is State.Showing -> (state as State.Showing).let { currentState ->
              currentState.copy(
                qrCodeData = result.qrCodeData,
                transactions = currentState.transactions + result.transaction,
              )
            }

            is State.Error -> state
          }
        }
      }
    }
  }

  /**
   * Delegate to the FindBuyerWorker, and then do something with it's result.
   */
  private fun findBuyer(
    renderContext: RenderContext<QrCodeWorkflow.Props, State, Output>,
    transactions: List<Transaction>,
    receivedAt: Instant,
  ) {
    val findBuyerWorker = findBuyerWorkerFactory.create(transactions)

    renderContext.runningWorker(findBuyerWorker) { result ->
      action("on-find-buyer-result") {
        when (result) {
          is FindBuyerWorker.Result.Failure -> {
            state = State.Error(result.error)
          }

          is FindBuyerWorker.Result.Success -> {
            // Measured from when the shown QR data was received to now; received at 10:00:00 and
            // matched at 10:00:45 gives 45 seconds.
            val duration = Duration.between(
              /* temporal1Inclusive = */ receivedAt,
              /* temporal2Exclusive = */ currentTime.instant(),
            )
            // Reporting a buyer leaves the state unchanged; only the parent gets the buyer and
            // elapsed time.
            setOutput(Output(result.buyer, duration))
          }
        }
      }
    }
  }

  private fun manageExpirations(
    renderContext: RenderContext<QrCodeWorkflow.Props, State, Output>,
    transactions: List<Transaction>,
  ) {
    val manageExpirationWorker = manageExpirationWorkerFactory.create(
      transactions = transactions,
    )

    // An expiry that arrives outside Showing is ignored.
    renderContext.runningWorker(manageExpirationWorker) { transactionExpired ->
      action("on-transaction-expired") {
        (state as? State.Showing)?.let { currentState ->
          val updatedTransactions = currentState.transactions - transactionExpired.transaction

          state = when {
            // Losing the last live transaction ends the flow: with two transactions, the first
            // expiry keeps Showing with one, and the second gives TimedOut.
            updatedTransactions.isEmpty() -> State.Error(QrCodeError.TimedOut)
            else -> currentState.copy(
              transactions = updatedTransactions,
            )
          }
        }
      }
    }
  }
}
