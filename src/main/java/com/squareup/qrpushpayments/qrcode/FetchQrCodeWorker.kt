/*
 * Fetches a buyer authorization link for one push payment type, first waiting until a given
 * instant when the schedule is deferred, and emits exactly one Result. Each run makes a new random
 * transaction id and sends it with the amount and the payment type's properties. A successful
 * response carrying a text URL or a QR code becomes QrCodeData plus a Transaction, with refresh
 * and expiry instants derived from expires_in. Any other outcome becomes a Failure.
 */
package com.squareup.qrpushpayments.qrcode

import com.squareup.protos.client.push.GetBuyerAuthUrlResponse
import com.squareup.protos.client.push.WalletPaymentMethod
import com.squareup.protos.common.Money
import com.squareup.qrpushpayments.PushPaymentType
import com.squareup.qrpushpayments.PushPaymentTypePropertiesFactory
import com.squareup.qrpushpayments.toDigitalWallet
import com.squareup.receiving.SuccessOrFailure
import com.squareup.time.CurrentTime
import com.squareup.workflow1.Worker
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.threeten.bp.Duration
import org.threeten.bp.Instant

internal class FetchQrCodeWorker @AssistedInject constructor(
  @Assisted private val paymentType: PushPaymentType,
  @Assisted private val amountDue: Money?,
  @Assisted private val schedule: Schedule,
  private val requestFactory: PushPaymentServiceRequestFactory,
  propertiesFactory: PushPaymentTypePropertiesFactory,
  private val currentTime: CurrentTime
) : Worker<FetchQrCodeWorker.Result> {

  sealed interface Result {
    data class Success(
      val qrCodeData: QrCodeData,
      val transaction: Transaction
    ) : Result
    data class Failure(val error: QrCodeError) : Result
  }

  sealed interface Schedule {
    data object Immediate : Schedule
    data class Deferred(val refreshAt: Instant) : Schedule
  }

  private val paymentTypeProps = propertiesFactory.propertiesFor(paymentType)

  override fun run(): Flow<Result> = flow {
    if (schedule is Schedule.Deferred) {
      // If refreshAt has already passed, the duration is negative and delay returns at once, so
      // the fetch runs immediately.
      delay(Duration.between(currentTime.instant(), schedule.refreshAt).toMillis())
    }

    // The same id goes into the request, QrCodeData and the Transaction, so the shown code and its
    // pending payment stay linked.
    val transactionId = UUID.randomUUID()
    val resultOrError = requestFactory.getBuyerAuthUrl(
        transactionId.toString(),
        amountDue,
        paymentTypeProps
    )
      .awaitSuccessOrFailure()

    val result = when (resultOrError) {
      is SuccessOrFailure.ShowFailure -> Result.Failure(resultOrError.received.toQrCodeError())
      is SuccessOrFailure.HandleSuccess -> {
        val buyerUrl = resultOrError.response.toBuyerUrl()
        if (buyerUrl != null) {
          val now = currentTime.instant()
          val (refreshAt, expiresAt) = calculateRefreshAndExpiration(
              now,
              resultOrError.response.expires_in
          )
          Result.Success(
              QrCodeData(
                  buyerUrl,
                  refreshAt,
                  resultOrError.response.supported_wallet_payment_methods.mapNotNull {
                    // Methods whose conversion yields null are dropped rather than failing the
                    // result.
                    WalletPaymentMethod.valueOf(it).toDigitalWallet()
                  },
                  now,
                  transactionId
              ),
              Transaction(transactionId, expiresAt)
          )
        } else {
          // A success response with neither auth_url nor qr_code is treated as malformed.
          Result.Failure(QrCodeError.UnexpectedResponse)
        }
      }
    }

    emit(result)
  }

  private fun calculateRefreshAndExpiration(
    now: Instant,
    expiresInSeconds: Long?
  ): Pair<Instant?, Instant?> {
    // With no expires_in, both instants are null, so no refresh is scheduled and the transaction
    // has no expiry.
    val expiresIn = expiresInSeconds?.let { Duration.ofSeconds(it) } ?: return null to null
    val scaledRefreshIn = Duration.ofMillis((expiresIn.toMillis() * REFRESH_FACTOR).toLong())
    val minimumRefreshIn = expiresIn.minus(maximumRefreshOverlap)

    // The later of the two is used: for 60s, 2/3 gives 40s and 60−20 gives 40s; for 300s, 200s
    // versus 280s gives 280s; for 30s, 20s versus 10s gives 20s.
    val refreshIn = if (minimumRefreshIn > scaledRefreshIn) {
      minimumRefreshIn
    } else {
      scaledRefreshIn
    }

    return now + refreshIn to now + expiresIn
  }

  private fun GetBuyerAuthUrlResponse.toBuyerUrl(): BuyerUrl? {
    return when {
      // When both fields are set, auth_url wins.
      auth_url != null -> BuyerUrl.Text(auth_url!!)
      qr_code != null -> BuyerUrl.QrCode(qr_code!!)
      else -> {
        null
      }
    }
  }

  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean {
    // amountDue is not compared, so a new worker that differs only in amount is treated as the
    // same work.
    return otherWorker is FetchQrCodeWorker &&
      schedule == otherWorker.schedule &&
        paymentType == otherWorker.paymentType
  }

  companion object {
    private const val REFRESH_FACTOR = 2f / 3f

    // Upper bound on how long before expiry a refresh may be scheduled.
    private val maximumRefreshOverlap = Duration.ofSeconds(20)
  }

  @AssistedFactory
  interface Factory {
    fun create(
      paymentType: PushPaymentType,
      amountDue: Money?,
      schedule: Schedule
    ): FetchQrCodeWorker
  }
}
