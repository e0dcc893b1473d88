package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.MobilePaymentsSdk
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.Payment.OfflinePayment

/**
 * Uploads the payments kept offline and answers what is kept. By default nothing is kept: no
 * payments, and a stored amount of zero in the authorized location's currency.
 */
public interface UploadCoordinator {
  public suspend fun getAllPayments(locationId: String): UploadCoordinatorResult<List<OfflinePayment>> =
    UploadCoordinatorResult.Success(emptyList())

  public fun getCurrentLocationStoredAmount(): UploadCoordinatorResult<Money> =
    MobilePaymentsSdk.authorizationManager().authorizationState.authorizedLocation
      ?.let { UploadCoordinatorResult.Success(Money(0, it.currencyCode)) }
      ?: UploadCoordinatorResult.Failure("No location is authorized")

  public fun deletePaymentsWithIds(ids: List<String>) {}

  public fun cancelPaymentsWithIds(ids: List<String>) {}

  public sealed class UploadCoordinatorResult<out T> {
    public data class Success<T>(val parameters: T) : UploadCoordinatorResult<T>()

    public data class Failure(val errorMessage: String) : UploadCoordinatorResult<Nothing>()
  }
}
