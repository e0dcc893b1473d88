/*
 * Runs one QR push payment. It either shows a QR code through the child QR workflow until a buyer
 * scans it, or starts from a buyer given in the props, then sends the buyer's data to the payment
 * service and emits the outcome as output. State only moves from WaitingForQrScan to
 * CreatingPayment and never back. No snapshot is kept, so state is always rebuilt from the props.
 * The props also supply a function that turns QR payment data into create-payment parameters, plus
 * extra auth details that are passed to the service unchanged.
 */
package com.squareup.sdk.mobilepayments.payment.engine.qr

import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.qrpushpayments.DigitalWallet
import com.squareup.qrpushpayments.PushPaymentType
import com.squareup.qrpushpayments.qrcode.QrCodeWorkflow
import com.squareup.qrpushpayments.qrcode.QrCodeWorkflow.Rendering
import com.squareup.qrpushpayments.state.PushPaymentBuyer
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.toQrPaymentDetails
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing.ProcessingReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.QrDisplay
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.RetryableError
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.QrScanRetryableErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.qr.QrScanLogEvent.QrDisplayedEvent
import com.squareup.sdk.mobilepayments.payment.engine.qr.QrScanLogEvent.QrScannedEvent
import com.squareup.sdk.mobilepayments.payment.engine.qr.QrScanWorkflow.QrScanOutput
import com.squareup.sdk.mobilepayments.payment.engine.qr.QrScanWorkflow.QrScanOutput.Canceled
import com.squareup.sdk.mobilepayments.payment.engine.qr.QrScanWorkflow.QrScanOutput.Success
import com.squareup.sdk.mobilepayments.payment.engine.qr.QrScanWorkflow.QrScanProps
import com.squareup.sdk.mobilepayments.payment.engine.qr.QrScanWorkflow.QrScanState
import com.squareup.sdk.mobilepayments.payment.engine.qr.QrScanWorkflow.QrScanState.CreatingPayment
import com.squareup.sdk.mobilepayments.payment.engine.qr.QrScanWorkflow.QrScanState.WaitingForQrScan
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient
import com.squareup.sdk.mobilepayments.services.payment.QrPaymentData
import com.squareup.sdk.mobilepayments.shared.toCommonMoney
import com.squareup.services.payment.PaymentService.AuthResponse.SuccessAuthResponse
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.action
import com.squareup.workflow1.renderChild
import com.squareup.workflow1.runningWorker
import dev.zacsweers.metro.Inject

/**
 * Workflow that manages all things QrScan.
 *
 * 1. It begins in a starting state of either waiting for a scan, or waiting
 * for a server create payment call to finish.
 * 2. If it is waiting for a QR scan, it delegates to the QrCodeWorkflow and
 * maneuvers through showing a loading state, to showing a QR code, and
 * finally a state is provided with the buyer...
 * 3. The buyer state can either be sent at construction (preencoded buyer), or
 * after the QrCodeWorkflow scans a code.  Either way, transitioning to the
 * buyer state fires off a server call to process the buyer payment data and
 * takes us to the next state.
 * 4. In the final state the workflow is 'CreatingPayment' suggesting we are
 * waiting on a server call.
 * 5. When a payment failure is given to us it outputs the failure.
 * 6. When an success response is given to us it outputs the final transaction.
 */
@Inject
internal class QrScanWorkflow(
  private val paymentServiceClient: PaymentServiceClient,
  private val qrCodeWorkflow: QrCodeWorkflow,
  private val analytics: MobilePaymentsSdkAnalytics
) :
  StatefulWorkflow<QrScanProps, QrScanState, QrScanOutput, PaymentEngineRendering>() {

  /**
   * A buyer in the props skips the scan step and goes straight to the server call. The snapshot is
   * ignored.
   */
  override fun initialState(
    props: QrScanProps,
    snapshot: Snapshot?
  ): QrScanState =
    if (props.buyer != null) {
      CreatingPayment(props.buyer)
    } else {
      WaitingForQrScan
    }

  /**
   * Nothing is persisted, which matches initialState ignoring its snapshot.
   */
  override fun snapshotState(state: QrScanState): Snapshot? = null

  override fun render(
    renderProps: QrScanProps,
    renderState: QrScanState,
    context: RenderContext<QrScanProps, QrScanState, QrScanOutput>
  ): PaymentEngineRendering =
    when (renderState) {
      is WaitingForQrScan -> runQrCodeWorkflow(context, renderProps)
      is CreatingPayment -> processPayment(context, renderProps, renderState)
    }

  private fun runQrCodeWorkflow(
    context: RenderContext<QrScanProps, QrScanState, QrScanOutput>,
    renderProps: QrScanProps
  ): PaymentEngineRendering {
    // The child gets the push payment type and the amount converted to common money. On a scan,
    // the handler logs the time until scan in milliseconds and the transaction id, then switches
    // to CreatingPayment. After that, render no longer renders the child, so the child is stopped.
    val qrRendering = context.renderChild(
      qrCodeWorkflow,
      QrCodeWorkflow.Props(renderProps.type, renderProps.amount.toCommonMoney())
    ) { output: QrCodeWorkflow.Output ->
      analytics.logEvent(
        QrScannedEvent(
          output.timeUntilScan.toMillis(),
          output.buyer.transactionId
        )
      )
      action("QrScanWorkflow: handle QR output") { state = CreatingPayment(output.buyer) }
    }

    return when (qrRendering) {
      // While the child loads a remote payment, this shows processing for the payment type. Cancel
      // is still offered.
      Rendering.Loading -> {
        Processing(
          ProcessingReason.LoadingRemotePayment(renderProps.type),
          context.cancelHandler()
        )
      }
      is Rendering.Showing -> {
        // The side effect is keyed, so it runs once while Showing keeps being rendered and logs
        // the display once rather than on every render pass.
        context.runningSideEffect(QR_DISPLAYED_SIDE_EFFECT_KEY) {
          analytics.logEvent(QrDisplayedEvent(
            renderProps.type.name,
            qrRendering.transactionId
          ))
        }
        QrDisplay(
          qrRendering.buyerUrl,
          qrRendering.supportedPaymentMethods,
          context.cancelHandler()
        )
      }
      is Rendering.Error -> {
        // Retry is handled by the child's own onRetry. Cancel emits Canceled from this workflow.
        RetryableError(
          QrScanRetryableErrorReason(qrRendering.error),
          context.cancelHandler(),
          qrRendering.onRetry
        )
      }
    }
  }

  private fun processPayment(
    context: RenderContext<QrScanProps, QrScanState, QrScanOutput>,
    renderProps: QrScanProps,
    renderState: CreatingPayment
  ): Processing {
    // This is called on every render in CreatingPayment. The fixed worker key lets the running
    // call carry on across renders rather than being started again.
    createPaymentCallRequest(context, renderProps, renderState.buyer)
    // This processing rendering carries only the buyer's payment details and no cancel handler.
    return Processing(
      ProcessingReason.ProcessingQrCodePayment(
        renderState.buyer.toQrPaymentDetails()
      )
    )
  }

  private fun createPaymentCallRequest(
    context: RenderContext<QrScanProps, QrScanState, QrScanOutput>,
    props: QrScanProps,
    buyer: PushPaymentBuyer
  ) {
    // The block runs once when the worker starts and emits its single result. The buyer is turned
    // into QR data, and the props function builds the request parameters from that data.
    val createPaymentWorker = Worker.from {
      val qrData = buyer.toQrPaymentData()
      val createPaymentParams = props.createPaymentParameters(qrData)
      val sdkAuthorizationCode = props.additionalAuthRequestDetails
      paymentServiceClient.createPayment(
        createPaymentParams,
        sdkAuthorizationCode
      )
    }
    context.runningWorker(createPaymentWorker, CREATE_PAYMENT_WORKER_KEY) { result: CreatePaymentResult ->
      action("QrScanWorkflow: handle create payment result") {
        // Both results become output while state stays CreatingPayment. A failure is wrapped
        // whole, and a success keeps only the auth response.
        when (result) {
          is CreatePaymentResult.PaymentFailure -> {
            var output = QrScanOutput.PaymentFailure(result)
            setOutput(output)
          }
          is CreatePaymentResult.SuccessfulPayment -> {
            var successfulResult: Success = Success(result.authResponse)
            setOutput(successfulResult)
          }
        }
      }
    }
  }

  /**
   * buyer defaults to null, which means a scan is needed. createPaymentParameters is called inside
   * the worker for each create-payment call.
   */
  data class QrScanProps(
    val amount: Money,
    val type: PushPaymentType,
    val createPaymentParameters: (QrPaymentData) -> CreatePaymentParameters,
    val buyer: PushPaymentBuyer? = null,
    val additionalAuthRequestDetails: Any?
  )

  /**
   * WaitingForQrScan has no data. CreatingPayment holds the buyer whose data is sent to the
   * server.
   */
  sealed class QrScanState {
    data object WaitingForQrScan : QrScanState()
    data class CreatingPayment(val buyer: PushPaymentBuyer) : QrScanState()
  }

  /**
   * Canceled comes only from the cancel handler. Success and PaymentFailure come only from the
   * create-payment result.
   */
  sealed class QrScanOutput {
    data class Success(val authResponse: SuccessAuthResponse) : QrScanOutput()
    data class PaymentFailure(val failure: CreatePaymentResult.PaymentFailure) : QrScanOutput()
    data object Canceled : QrScanOutput()
  }

  /**
   * The same named handler is used for the loading, showing and error renderings, and each time it
   * emits Canceled.
   */
  private fun RenderContext<QrScanProps, QrScanState, QrScanOutput>.cancelHandler(): () -> Unit = eventHandler("Cancel QrScanWorkflow") {
    setOutput(Canceled)
  }

  /**
   * A Cash App buyer maps to unencoded data with the CashApp wallet and its auth code. A multi-QR
   * buyer uses its own wallet and no auth code. A checked-in Neighborhoods buyer sends only its
   * source id as pre-encoded data.
   */
  internal fun PushPaymentBuyer.toQrPaymentData(): QrPaymentData {
    return when (this) {
      is PushPaymentBuyer.CashAppBuyer -> QrPaymentData.Unencoded(transactionId, DigitalWallet.CashApp, authCode)
      is PushPaymentBuyer.MultiQrCodeBuyer -> QrPaymentData.Unencoded(transactionId, wallet)
      is PushPaymentBuyer.NeighborhoodsCheckedInBuyer -> QrPaymentData.PreEncoded(sourceId)
    }
  }

  companion object {
    /**
     * The worker key keeps one create-payment call per CreatingPayment state. The side-effect key
     * ties the displayed event to the QR being shown.
     */
    const val CREATE_PAYMENT_WORKER_KEY: String = "create-payment"
    const val QR_DISPLAYED_SIDE_EFFECT_KEY: String = "qr-displayed"
  }
}
