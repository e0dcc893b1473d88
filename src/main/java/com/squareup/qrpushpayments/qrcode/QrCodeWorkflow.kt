package com.squareup.qrpushpayments.qrcode

import com.squareup.protos.common.Money
import com.squareup.qrpushpayments.DigitalWallet
import com.squareup.qrpushpayments.PushPaymentType
import com.squareup.qrpushpayments.state.PushPaymentBuyer
import com.squareup.workflow1.Workflow
import org.threeten.bp.Duration

/**
 * Shows a QR code (or link) for a push payment of [Props.pushPaymentType] and waits until a buyer
 * scans it; the buyer found is the output.
 */
interface QrCodeWorkflow : Workflow<QrCodeWorkflow.Props, QrCodeWorkflow.Output, QrCodeWorkflow.Rendering> {
  data class Props(
    val pushPaymentType: PushPaymentType,
    val amount: Money?,
  )

  /** [timeUntilScan]: from receiving the latest code to finding the buyer. */
  data class Output(
    val buyer: PushPaymentBuyer,
    val timeUntilScan: Duration,
  )

  sealed interface Rendering {
    data object Loading : Rendering

    data class Showing(
      val buyerUrl: BuyerUrl,
      val supportedPaymentMethods: List<DigitalWallet>,
      val transactionId: String,
    ) : Rendering

    data class Error(
      val error: QrCodeError,
      val onRetry: () -> Unit,
    ) : Rendering
  }
}
