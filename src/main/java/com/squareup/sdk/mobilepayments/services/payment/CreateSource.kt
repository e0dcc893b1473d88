/*
 * Builds the source_id string for a create-payment request from each PaymentSourceData variant,
 * and maps an Android Location's type info to the request's geo location type. Cash, external and
 * async transactions return fixed names. House accounts and cards on file pass their own ids
 * through, and a pre-encoded QR passes its sourceId unchanged. Stored value and unencoded QR data
 * are written as hand-built JSON and go through encodedSource. Card variants go to a PaymentSource
 * subtype chosen by how the card was read, built with the shared Base64Encoder and, except for
 * manual entry, the reader type.
 */
package com.squareup.sdk.mobilepayments.services.payment

import android.location.Location
import com.squareup.location.GeoLocationTypeInfo
import com.squareup.location.geoLocationTypeInfo
import com.squareup.protos.connect.v2.GeoLocation
import com.squareup.sdk.mobilepayments.refund.engine.toReaderType
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.AsyncTransactionSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardOnFileSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CashSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.ExternalSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.HouseAccountSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.QrScanSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.StoredValueSourceData

/**
 * The create-payment request's source_id for [sourceData]: the card sources in their encrypted
 * "ccet:" form (PaymentSource), a card on file or house account by its id, cash and external
 * payments by their kind, and the wallet-based sources as "<kind>:" plus the Base64 of their JSON.
 */
internal fun createSource(
  sourceData: PaymentSourceData,
  base64Encoder: Base64Encoder,
  jsonSerializer: WireJsonSerializer,
): String = when (sourceData) {
  is CashSourceData -> "CASH"
  is ExternalSourceData -> "EXTERNAL"
  is HouseAccountSourceData -> sourceData.paymentSourceToken
  is CardOnFileSourceData -> sourceData.cardId
  is AsyncTransactionSourceData -> "ASYNC_TRANSACTION"
  is StoredValueSourceData -> with(sourceData.storedValuePaymentData) {
    // Wraps each wallet id in double quotes and joins them with commas, so ids w1 and w2 become
    // "w1","w2" and the array below reads ["w1","w2"]. An empty list gives [].
    val walletIds = walletIds.joinToString(",") { "\"$it\"" }
    // The JSON is assembled by string templates in a fixed key order (customer_id, wallet_ids,
    // preauth_idempotency_key), not by a serializer, so every value lands in it exactly as stored.
    encodedSource(
      "stored_value",
      """{"customer_id":"$customerId","wallet_ids":[$walletIds],"preauth_idempotency_key":"$preauthIdempotencyKey"}""",
      base64Encoder,
    )
  }
  is QrScanSourceData -> when (val qr = sourceData.qrPaymentData) {
    is QrPaymentData.PreEncoded -> qr.sourceId
    is QrPaymentData.Unencoded -> encodedSource(
      "qr",
      """{"transaction_id":"${qr.transactionId}","digital_wallet":"${qr.digitalWallet}"}""",
      base64Encoder,
    )
  }
  is CardPaymentSourceData.SwipeSourceData ->
    PaymentSource.SwipedCardSource(base64Encoder, sourceData.readerType.toReaderType())
      .toBase64String(
        sourceData.cardBytes,
        pinData = sourceData.encryptedPinData,
        ebtAccountData = sourceData.ebtAccountType,
      )
  is CardPaymentSourceData.DipSourceData ->
    PaymentSource.ContactCardSource(base64Encoder, sourceData.readerType.toReaderType())
      .toBase64String(sourceData.cardBytes, ebtAccountData = sourceData.ebtAccountType)
  is CardPaymentSourceData.ContactlessSourceData ->
    PaymentSource.ContactlessCardSource(base64Encoder, sourceData.readerType.toReaderType())
      .toBase64String(sourceData.cardBytes, ebtAccountData = sourceData.ebtAccountType)
  is CardPaymentSourceData.EbtSecureTouchSourceData ->
    PaymentSource.EbtSecureTouchCardSource(base64Encoder, sourceData.readerType.toReaderType())
      .toEbtBase64String(sourceData.cardBytes, sourceData.secureTouchEbtData)
  is CardPaymentSourceData.TapToPaySourceData ->
    PaymentSource.ContactlessEcrCardSource(base64Encoder, sourceData.readerType.toReaderType())
      .toBase64String(
        sourceData.cardBytes,
        pinData = sourceData.encryptedPinData,
        panData = sourceData.encryptedPanData,
      )
  is CardPaymentSourceData.ManualEntrySourceData ->
    PaymentSource.ManualCardEntrySource(base64Encoder)
      .toBase64String(
        sourceData.cardBytes,
        pinData = sourceData.encryptedPinData,
        ebtAccountData = sourceData.ebtAccountType,
      )
}

/**
 * The result is the kind, a colon, then the encoder's output for the JSON's bytes. Kotlin's
 * toByteArray defaults to UTF-8, so kind "qr" yields "qr:" followed by the Base64 of the UTF-8
 * JSON.
 */
private fun encodedSource(kind: String, json: String, base64Encoder: Base64Encoder): String =
  "$kind:${base64Encoder.encode(json.toByteArray())}"

/** How the location was found, as the request's geo_location_type; unknown leaves it unset. */
internal fun Location.toGeoLocationType(): GeoLocation.GeoLocationType? =
  when (geoLocationTypeInfo) {
    GeoLocationTypeInfo.UNKNOWN -> null
  }
