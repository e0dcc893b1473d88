/*
 * Builds the Connect v2 create-payment and create-payment-proposal protos from caller-supplied
 * parameters. It adds device details, geolocation and app version metadata taken from injected
 * providers. createPaymentRequest starts with fields every request carries, then layers on
 * optional fields. Which optional fields it adds depends on the PaymentSourceData subtype, the
 * offline flag and the autocomplete setting. Builder calls use last-write-wins, so later steps can
 * override or merge into earlier ones. createPaymentProposalRequest shares the metadata,
 * device-details and location helpers, but it does not gate fields by payment source.
 */
package com.squareup.sdk.mobilepayments.services.payment

import android.location.Location

import com.squareup.cardreader.CardBrand
import com.squareup.deviceid.DeviceId
import com.squareup.deviceid.DeviceIdProvider
import com.squareup.devicename.DeviceNameSettings
import com.squareup.protos.connect.v2.CardPaymentDetails
import com.squareup.protos.connect.v2.CardPresentOptions
import com.squareup.protos.connect.v2.CardSurchargeDetails
import com.squareup.protos.connect.v2.CashPaymentDetails
import com.squareup.protos.connect.v2.CreatePaymentParams
import com.squareup.protos.connect.v2.CreatePaymentProposalRequest
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.protos.connect.v2.DeviceCredential
import com.squareup.protos.connect.v2.DeviceDetails
import com.squareup.protos.connect.v2.GeoLocation
import com.squareup.protos.connect.v2.OfflinePaymentDetails
import com.squareup.protos.connect.v2.PeripheralMetadata
import com.squareup.protos.connect.v2.resources.Card
import com.squareup.protos.wire.connect.v2.common.Coordinates
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.AsyncTransactionSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardOnFileSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CashSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.ExternalSourceData
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat
import com.squareup.sdk.mobilepayments.shared.MerchantLocationProvider
import com.squareup.settings.InstallationId
import com.squareup.util.ProductVersionCode
import com.squareup.util.ProductVersionName

import dev.zacsweers.metro.Inject

import logcat.LogPriority.DEBUG
import logcat.logcat

/**
 * Holds no mutable state; the injected version code, version name and installation id are fixed
 * per instance, so every request it builds carries the same peripheral metadata.
 */
@Inject internal class CreatePaymentRequestFactory(
  private val base64Encoder: Base64Encoder,
  private val jsonSerializer: WireJsonSerializer,
  private val merchantLocationProvider: MerchantLocationProvider,
  private val deviceIdProvider: DeviceIdProvider,
  @param:InstallationId private val installationId: String,
  private val deviceNameSettings: DeviceNameSettings,
  private val dateTimeFormat: DateTimeFormat,
  @param:ProductVersionName private val productVersionName: String,
  @param:ProductVersionCode private val productVersionCode: Int
) {

  /**
   * Maps one CreatePaymentParameters into a CreatePaymentRequest; optional fields are only set
   * when their input is non-null, so absent values leave the proto field unset rather than
   * cleared.
   */
  fun createPaymentRequest(parameters: CreatePaymentParameters): CreatePaymentRequest {
    val paymentParameters = parameters.paymentParameters
    val cardPresentOptions = parameters.cardPresentOptions
    val paymentAttribution = parameters.paymentAttribution
    val sourceData = parameters.sourceData
    // The timestamp is read once so that card_present_options and offline_payment_details both
    // carry the identical value; it is null for online requests.
    val offlineStoreAndForwardCreatedAt =
      if (parameters.offline) dateTimeFormat.currentTimeRFC3339 else null

    // Only offline requests get an OfflinePaymentDetails; it is attached near the end of the
    // method.
    val offlinePaymentDetails =
      if (parameters.offline) {
        OfflinePaymentDetails.Builder()
          .client_created_at(offlineStoreAndForwardCreatedAt)
          .build()
      } else {
        null
      }
    // Sets accept_partial_authorization from the caller here, but the cash/external/QR check
    // further down can overwrite it with false.
    val createPaymentRequestBuilder =
      CreatePaymentRequest.Builder()
        .idempotency_key(parameters.idempotencyKey)
        .source_id(createSource(parameters.sourceData, base64Encoder, jsonSerializer))
        .amount_money(paymentParameters.amountMoney)
        .autocomplete(paymentParameters.autocomplete)
        .peripheral_metadata(
          PeripheralMetadata.Builder()
            .app_version(productVersionCode.toString())
            .app_release(productVersionName)
            .source_device_installation_id(installationId)
            .build()
        )
        .card_present_options(
          CardPresentOptions.Builder()
            .is_emv_capable_reader_present(cardPresentOptions.isEmvReaderPresent)
            .chip_card_fallback_indicator(cardPresentOptions.fallbackType.name)
            .hardware_serial_number(cardPresentOptions.hardwareSerialNumber)
            .offline_store_and_forward_created_at(offlineStoreAndForwardCreatedAt)
            .build()
        )
        .geo_location(getLocation(parameters.location))
        .revenue_association_tags(paymentAttribution.revenueAssociationTags)
        .auxiliary_info(paymentAttribution.auxiliaryInfo)
        .accept_partial_authorization(paymentParameters.acceptPartialAuthorization)
        .request_context_token(paymentAttribution.requestContextToken)

    // Device id, installation id, name and optional credential come from deviceDetails below.
    createPaymentRequestBuilder.device_details(deviceDetails(paymentAttribution.deviceCredential))

    if (paymentParameters.tipMoney != null) {
      createPaymentRequestBuilder.tip_money(paymentParameters.tipMoney)
    }

    if (
      sourceData is CardPaymentSourceData || sourceData is CardOnFileSourceData
    ) { // delayed is only valid on card transactions
      // Delay fields are dropped when autocomplete is true, even if the caller supplied them.
      if (!paymentParameters.autocomplete) {
        if (paymentParameters.delayAction != null) {
          createPaymentRequestBuilder.delay_action(paymentParameters.delayAction)
        }
        if (paymentParameters.delayDuration != null) {
          createPaymentRequestBuilder.delay_duration(
            dateTimeFormat.toRfc3339Duration(paymentParameters.delayDuration)
          )
        }
      }
    }

    // An app fee is never attached to cash or external payments, even when appFeeMoney is set.
    if (paymentParameters.appFeeMoney != null &&
      sourceData !is CashSourceData &&
      sourceData !is ExternalSourceData
    ) {
      createPaymentRequestBuilder.app_fee_money(paymentParameters.appFeeMoney)
    }

    if (paymentParameters.customerId != null) {
      createPaymentRequestBuilder.customer_id(paymentParameters.customerId)
    }

    if (paymentParameters.teamMemberId != null) {
      createPaymentRequestBuilder.team_member_id(paymentParameters.teamMemberId)
    }

    // An explicit location id wins; otherwise the merchant's location is used, and if both are
    // null no location_id is sent.
    val locationId: String? =
      paymentParameters.locationId
        ?: merchantLocationProvider.merchantLocationId()

    locationId?.let { createPaymentRequestBuilder.location_id(it) }

    if (paymentParameters.orderId != null) {
      createPaymentRequestBuilder.order_id(paymentParameters.orderId)
    }

    if (paymentParameters.referenceId != null) {
      createPaymentRequestBuilder.reference_id(paymentParameters.referenceId)
    }

    if (paymentParameters.note != null) {
      createPaymentRequestBuilder.note(paymentParameters.note)
    }

    if (paymentParameters.statementDescription != null) {
      createPaymentRequestBuilder.statement_description_identifier(
        paymentParameters.statementDescription
      )
    }

    // Surcharge details are only sent for online card or card-on-file payments; offline requests
    // never carry them.
    val proposedCardSurchargeDetails =
      paymentParameters.proposedCardSurchargeDetails
    if (proposedCardSurchargeDetails != null &&
      !parameters.offline &&
      (sourceData is CardPaymentSourceData || sourceData is CardOnFileSourceData)
    ) {
      createPaymentRequestBuilder
        .card_details(cardPaymentDetails(proposedCardSurchargeDetails))
    }

    // Cash payments record what the buyer handed over and the change owed back.
    if (sourceData is CashSourceData) {
      val cashPaymentDetailsBuilder =
        CashPaymentDetails().newBuilder()
          .buyer_supplied_money(sourceData.buyerSuppliedMoney)
      // Change is the excess over the charged amount, floored at zero. Example: 2000 supplied
      // against 1500 gives 500; 1000 against 1500 gives 0. Currencies are not compared, and the
      // change uses the currency of the supplied money.
      val changeAmount =
        if (sourceData.buyerSuppliedMoney.amount >
          paymentParameters.amountMoney.amount
        ) {
          sourceData.buyerSuppliedMoney.amount - paymentParameters.amountMoney.amount
        } else {
          0L
        }
      cashPaymentDetailsBuilder.change_back_money(
        Money(changeAmount, sourceData.buyerSuppliedMoney.currency)
      )

      if (parameters.applicationId != null) {
        createPaymentRequestBuilder.application_id_attribution(parameters.applicationId)
      }

      createPaymentRequestBuilder.cash_details(cashPaymentDetailsBuilder.build())
    }

    if (sourceData is ExternalSourceData) {
      createPaymentRequestBuilder.external_details(sourceData.externalPaymentDetails)
    }

    if (paymentAttribution.terminalCheckoutId != null) {
      createPaymentRequestBuilder.terminal_checkout_id(
        paymentAttribution.terminalCheckoutId
      )
    }

    // This block attributes the application id for every source type, not just cash.
    if (parameters.applicationId != null) {
      createPaymentRequestBuilder.application_id_attribution(parameters.applicationId)
    }

    if (paymentAttribution.healthcareDetails != null) {
      createPaymentRequestBuilder.healthcare_details(paymentAttribution.healthcareDetails)
    }

    // Partial authorization is turned off for cash, external and QR payments.
    if (paymentParameters.acceptPartialAuthorization &&
      (sourceData.inputMethod == InputMethod.CASH ||
        sourceData.inputMethod == InputMethod.EXTERNAL ||
        sourceData.inputMethod == InputMethod.QR_SCAN)
    ) {
      // Overrides the value set on the initial builder, because the last builder call wins.
      createPaymentRequestBuilder.accept_partial_authorization(false)
    }

    offlinePaymentDetails?.let {
      createPaymentRequestBuilder.offline_payment_details(it)
    }

    // Async sources convert their transaction data to the proto form through
    // AsyncTransactionData.toProto.
    if (sourceData is AsyncTransactionSourceData) {
      createPaymentRequestBuilder.async_transaction_creation_details(
        AsyncTransactionData.toProto(sourceData.asyncTransactionData)
      )
    }

    // Always set, so online requests explicitly send false.
    createPaymentRequestBuilder.is_offline_request(parameters.offline)

    // Must stay after the surcharge step: it builds the request once to read any card_details
    // already set, then adds the EBT brand to that builder, so existing surcharge details are kept
    // rather than replaced.
    if (sourceData is CardPaymentSourceData && sourceData.cardDescription.cardBrand == CardBrand.EBT) {
      val existingCardPaymentDetails = createPaymentRequestBuilder.build().card_details
      val cardWithBrand = Card.Builder().card_brand(Card.Brand.EBT).build()
      val cardPaymentDetailsBuilder =
        existingCardPaymentDetails?.newBuilder() ?: CardPaymentDetails.Builder()
      createPaymentRequestBuilder.card_details(
        cardPaymentDetailsBuilder.card(cardWithBrand).build()
      )
    }

    // Returns the proto built from the accumulated state, including every override applied above.
    return createPaymentRequestBuilder.build()
  }

  /**
   * Builds a proposal rather than a payment. Unlike createPaymentRequest, it sets delay fields
   * regardless of autocomplete and adds the app fee without checking a payment source. It sends no
   * source id, card-present options, customer id or surcharge.
   */
  fun createPaymentProposalRequest(
    params: CreatePaymentProposalParameters
  ): CreatePaymentProposalRequest {
    val paymentParameters = params.paymentParameters
    val paymentAttribution = params.paymentAttribution
    val createPaymentParamsBuilder =
      CreatePaymentParams.Builder()
        .amount_money(paymentParameters.amountMoney)
        .autocomplete(paymentParameters.autocomplete)
        .peripheral_metadata(
          PeripheralMetadata.Builder()
            .app_version(productVersionCode.toString())
            .app_release(productVersionName)
            .source_device_installation_id(installationId)
            .build()
        )
        .geo_location(getLocation(params.location))
        .device_details(deviceDetails(paymentAttribution.deviceCredential))
        .revenue_association_tags(paymentAttribution.revenueAssociationTags)
        .terminal_checkout_id(paymentAttribution.terminalCheckoutId)

    if (paymentParameters.tipMoney != null) {
      createPaymentParamsBuilder.tip_money(paymentParameters.tipMoney)
    }

    // No autocomplete check here, so delay values pass through as given.
    if (paymentParameters.delayAction != null) {
      createPaymentParamsBuilder.delay_action(paymentParameters.delayAction)
    }

    if (paymentParameters.delayDuration != null) {
      createPaymentParamsBuilder.delay_duration(
        dateTimeFormat.toRfc3339Duration(paymentParameters.delayDuration)
      )
    }

    if (paymentParameters.appFeeMoney != null) {
      createPaymentParamsBuilder.app_fee_money(paymentParameters.appFeeMoney)
    }

    if (paymentParameters.teamMemberId != null) {
      createPaymentParamsBuilder.team_member_id(paymentParameters.teamMemberId)
    }

    // Same fallback as in createPaymentRequest: explicit id first, then the merchant location,
    // else the field is left unset.
    val locationId: String? =
      paymentParameters.locationId
        ?: merchantLocationProvider.merchantLocationId()

    locationId?.let { createPaymentParamsBuilder.location_id(it) }

    if (paymentParameters.orderId != null) {
      createPaymentParamsBuilder.order_id(paymentParameters.orderId)
    }

    if (paymentParameters.referenceId != null) {
      createPaymentParamsBuilder.reference_id(paymentParameters.referenceId)
    }

    if (paymentParameters.note != null) {
      createPaymentParamsBuilder.note(paymentParameters.note)
    }

    // The idempotency key sits on the outer proposal request, not inside the payment params.
    return CreatePaymentProposalRequest.Builder()
      .idempotency_key(params.idempotencyKey)
      .payment_params(createPaymentParamsBuilder.build())
      .build()
  }

  /**
   * Builds the device section shared by both request types.
   */
  private fun deviceDetails(deviceCredential: DeviceCredential?): DeviceDetails {
    // A hardware id is sent as is, while an installation id is prefixed, so the two kinds can be
    // told apart. Example: installation id abc becomes DEVICE_INSTALLATION_ID:abc.
    val deviceId =
      when (val deviceId = deviceIdProvider.getDeviceId()) {
        is DeviceId.HardwareId -> deviceId.id
        is DeviceId.InstallationId -> "DEVICE_INSTALLATION_ID:${deviceId.id}"
      }
    val deviceName = deviceNameSettings.get()
    val deviceDetailsBuilder =
      DeviceDetails.Builder().device_id(deviceId).device_installation_id(installationId)

    // Blank or whitespace-only device names are omitted rather than sent empty.
    if (deviceName.isNotBlank()) {
      deviceDetailsBuilder.device_name(deviceName)
    }

    // The credential is optional; without it the field stays unset.
    deviceCredential?.let { deviceDetailsBuilder.device_credential(it) }

    return deviceDetailsBuilder.build()
  }

  /**
   * Converts an Android Location into a GeoLocation, or returns null so the geo_location field is
   * left empty.
   */
  private fun getLocation(location: Location?): GeoLocation? {
    if (location == null) {
      logcat(DEBUG) { "No geolocation available" }
      return null
    }

    // Location accuracy is a float in meters and is widened to double for uncertainty_meters;
    // altitude is passed through without checking whether the fix actually has one.
    return GeoLocation.Builder()
      .altitude_meters(location.altitude)
      .coordinates(Coordinates(location.latitude, location.longitude))
      .uncertainty_meters(location.accuracy.toDouble())
      .geo_location_type(location.toGeoLocationType())
      .build()
  }

  /**
   * Wraps the proposed surcharge in an otherwise empty CardPaymentDetails; the EBT step may later
   * add the card brand to it.
   */
  private fun cardPaymentDetails(cardSurchargeDetails: CardSurchargeDetails): CardPaymentDetails =
    CardPaymentDetails.Builder().proposed_card_surcharge_details(cardSurchargeDetails).build()
}
