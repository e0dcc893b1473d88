/*
 * Keeps the current card surcharge setting in memory, reloading it from the catalog whenever login
 * status reports logged in and resetting it to no surcharge on logout or scope exit. Entering the
 * Mortar scope starts collection of login status on the IO context. Each logged-in emission lists
 * catalog objects with backoff, picks the first card-surcharge service charge, and derives its
 * percentage, taxability and location coverage. Callers read the latest result synchronously
 * through cardSurchargeSettings, and each step logs an analytics event.
 */
package com.squareup.sdk.mobilepayments.payment.surcharge

import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.mortar.asCoroutineScope
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeType
import com.squareup.protos.connect.v2.merchant_catalog.resources.TaxInclusionType
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject
import com.squareup.receiving.ReceivedResponse
import com.squareup.receiving.SuccessOrFailure
import com.squareup.rootauthenticator.LoginStatus
import com.squareup.rootauthenticator.RootLoginStatusProvider
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeLogEvent.CardSurchargeFoundEvent
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeLogEvent.CardSurchargeNotFoundEvent
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeLogEvent.CardSurchargeSettingsProviderExitedEvent
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeLogEvent.CardSurchargeSettingsProviderInitializedEvent
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeLogEvent.CardSurchargeSettingsUpdatedEvent
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeLogEvent.ListCatalogObjectsFailureEvent
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeLogEvent.ListCatalogObjectsRetryEvent
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeLogEvent.ListCatalogObjectsSuccessEvent
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeSettings.CardSurchargePresent
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeSettings.CardSurchargePresent.PresentAtLocations
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeSettings.CardSurchargePresent.Taxability
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeSettings.CardSurchargePresent.Taxability.AssignedTaxes.AssignedTax
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeSettings.NoCardSurchargePresent
import com.squareup.sdk.mobilepayments.services.catalog.CatalogService
import com.squareup.server.awaitSuccessOrFailureWithBackoff
import com.squareup.thread.IO
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.SingleIn
import java.math.BigDecimal
import kotlin.coroutines.CoroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import mortar.MortarScope
import mortar.Scoped

@ContributesMultibindingScoped(AppScope::class)
@SingleIn(AppScope::class)
internal class RealCardSurchargeSettingsProvider(
  private val loginStatusProvider: RootLoginStatusProvider,
  private val catalogService: CatalogService,
  @IO private val ioContext: CoroutineContext,
  private val analytics: MobilePaymentsSdkAnalytics
) : CardSurchargeSettingsProvider, Scoped {

  companion object {
    /**
     * Used only as the total time budget for the backoff retries of one catalog listing; nothing
     * here schedules a repeating refresh with it.
     */
    private val SURCHARGE_SETTINGS_REFRESH_DURATION = 5.toDuration(DurationUnit.MINUTES)
  }

  /**
   * Starts at NoCardSurchargePresent, so a reader before the first load finishes sees no
   * surcharge.
   */
  private val _cardSurchargeSettings =
    MutableStateFlow<CardSurchargeSettings>(NoCardSurchargePresent)

  override fun onEnterScope(scope: MortarScope) {
    analytics.logEvent(CardSurchargeSettingsProviderInitializedEvent)
    // The load suspends inside collect, so each login emission is handled only after the previous
    // load, including its retries, has finished.
    scope.asCoroutineScope(ioContext).launch {
      loginStatusProvider.loginStatus.collect { loginStatus ->
        when (loginStatus) {
          is LoginStatus.LoggedIn -> {
            // A failed or empty listing yields NoCardSurchargePresent, so a reload that fails
            // clears any surcharge found earlier.
            val newCardSurchargeSettings = loadCardSurchargeSettings()
            _cardSurchargeSettings.value = newCardSurchargeSettings
            analytics.logEvent(
              CardSurchargeSettingsUpdatedEvent(
                hasCardSurcharge = newCardSurchargeSettings is CardSurchargePresent
              )
            )
          }
          is LoginStatus.LoggedOut -> {
            _cardSurchargeSettings.value = NoCardSurchargePresent
            analytics.logEvent(CardSurchargeSettingsUpdatedEvent(hasCardSurcharge = false))
          }
        }
      }
    }
  }

  override fun onExitScope() {
    analytics.logEvent(CardSurchargeSettingsProviderExitedEvent)
    // Resets the value so readers after exit see no surcharge; this method does not stop the
    // collecting coroutine itself.
    _cardSurchargeSettings.value = NoCardSurchargePresent
  }

  /**
   * Returns a snapshot of the state flow without suspending, so it may be the initial default if
   * no load has completed yet.
   */
  override val cardSurchargeSettings: CardSurchargeSettings
    get() = _cardSurchargeSettings.value

  fun toMapForDemoApp() = toMapForDemoApp(cardSurchargeSettings)

  private suspend fun loadCardSurchargeSettings(): CardSurchargeSettings {
    val catalogObjectsResponse = with(catalogService.listCatalogObjects()) {
      // The lambda runs for each retry and logs its argument; the call returns a success or a
      // failure only once retries stop within the five-minute budget.
      awaitSuccessOrFailureWithBackoff(maxTotalDuration = SURCHARGE_SETTINGS_REFRESH_DURATION) {
        analytics.logEvent(ListCatalogObjectsRetryEvent(it))
      }
    }
    return when (catalogObjectsResponse) {
      is SuccessOrFailure.HandleSuccess -> {
        analytics.logEvent(ListCatalogObjectsSuccessEvent)
        val objects = catalogObjectsResponse.response.objects
        // Only the first card-surcharge charge in list order is used. For example, a listing of
        // [tax, surcharge 3, surcharge 4] yields 3, and a null or empty list yields the not-found
        // branch.
        objects?.takeIf { it.isNotEmpty() }
          ?.firstOrNull { it.service_charge_data?.type == CatalogServiceChargeType.CARD_SURCHARGE }
          ?.let { catalogObject ->
            val surchargePercentageDecimal = BigDecimal(catalogObject.service_charge_data.percentage)
            // Taxability is resolved against the same object list, so only tax objects returned in
            // this response can be assigned.
            val surchargeTaxability = getSurchargeTaxability(
              objects,
              catalogObject
            )
            val presentAtLocations = catalogObject.getPresentAtLocations()

            analytics.logEvent(
              CardSurchargeFoundEvent(
                surchargePercentage = surchargePercentageDecimal.toString(),
                surchargeTaxability = surchargeTaxability.toString(),
                presentAtLocations = presentAtLocations.toString()
              )
            )

            CardSurchargePresent(
              percentage = surchargePercentageDecimal,
              taxability = surchargeTaxability,
              presentAtLocations = presentAtLocations
            )
          } ?: run {
          analytics.logEvent(CardSurchargeNotFoundEvent)
          NoCardSurchargePresent
        }
      }
      is SuccessOrFailure.ShowFailure -> {
        // Turns the failure into a short text label for analytics; an Accepted response is not
        // expected here and throws via error().
        val failureDetails = when (val received = catalogObjectsResponse.received) {
          is ReceivedResponse.Error -> when (received) {
            is ReceivedResponse.Error.NetworkError -> "NetworkError"
            is ReceivedResponse.Error.ServerError ->
              "ServerError(statusCode=${received.statusCode})"
            is ReceivedResponse.Error.ClientError ->
              "ClientError(statusCode=${received.statusCode})"
            is ReceivedResponse.Error.SessionExpired -> "SessionExpired"
          }
          is ReceivedResponse.Okay.Rejected -> "Rejected(errors=${received.response.errors})"
          is ReceivedResponse.Okay.Accepted ->
            error("Unexpected Accepted response in ShowFailure")
        }
        analytics.logEvent(ListCatalogObjectsFailureEvent(failureDetails))
        NoCardSurchargePresent
      }
    }
  }

  /**
   * When present_at_all_locations is false, the location id list from the object is passed through
   * as is.
   */
  private fun CatalogObject.getPresentAtLocations(): PresentAtLocations =
    if (present_at_all_locations) {
      PresentAtLocations.AllLocations
    } else {
      PresentAtLocations.SelectedLocations(present_at_location_ids)
    }

  private fun getSurchargeTaxability(
    allCatalogObjects: List<CatalogObject>,
    serviceCharge: CatalogObject,
  ): Taxability {
    // A null list of tax ids means NonTaxable. For example, ids [A, B] where A is enabled and
    // additive and B is disabled give AssignedTaxes with only A; if no id matches, the result is
    // also NonTaxable.
    val surchargeTaxIds = serviceCharge.service_charge_data?.legacy_tax_ids
    return if (surchargeTaxIds != null) {
      val assignedTaxes = allCatalogObjects
        .filter { it.isApplicableTax(surchargeTaxIds) }
        .map { catalogTaxObject ->
          val taxPercentageDecimal = BigDecimal(catalogTaxObject.tax_data.percentage)
          AssignedTax(
            name = catalogTaxObject.tax_data.name,
            percentage = taxPercentageDecimal,
            presentAtLocations = catalogTaxObject.getPresentAtLocations()
          )
        }

      if (assignedTaxes.isEmpty()) Taxability.NonTaxable else Taxability.AssignedTaxes(assignedTaxes)
    } else {
      Taxability.NonTaxable
    }
  }

  /**
   * All three conditions must hold: the object id is in the list, tax_data is present and enabled,
   * and the inclusion type is ADDITIVE. A null tax_data fails the enabled check, so that object is
   * excluded.
   */
  private fun CatalogObject.isApplicableTax(allowedTaxIds: List<String>): Boolean {
    return allowedTaxIds.contains(this.id) &&
      this.tax_data?.enabled == true &&
      this.tax_data?.inclusion_type == TaxInclusionType.ADDITIVE
  }
}
