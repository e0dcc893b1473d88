/*
 * Fetches a location's account status and maps the reply into the SDK's AccountStatusInfo model.
 * getAccountStatusInfo builds a lazy Single that, once subscribed, runs a blocking request, sorts
 * the HTTP outcome into a ReceivedResponse, and passes the body to convertToAccountStatusInfo only
 * when the reply succeeded and carried a body. The converter copies credentials, gift card lists,
 * merchant identity, limits, preferences and country. It also flattens nested feature flags into a
 * Feature map in which every absent flag reads as false.
 */
package com.squareup.sdk.mobilepayments.account.status

import com.squareup.settings.QueueBertStoreAndForwardKey
import com.squareup.settings.QueuebertStoreAndForwardUserCredential
import com.squareup.receiving.ReceivedResponse
import com.squareup.settings.server.Features.Feature
import com.squareup.thread.IO
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import io.reactivex.Scheduler
import io.reactivex.Single
import java.io.IOException

/**
 * Turns a nullable flag into a plain Boolean, with null counting as false; null arises when the
 * field is absent or when any parent in the ?. chain is absent.
 */
fun Boolean?.orFalse() = this ?: false

fun Boolean?.orTrue() = this ?: true

/**
 * Throws NullPointerException if user is null (at the mcc line) or if limits or its currency_code
 * is null; after the mcc line, user is smart-cast to non-null and read directly. Gift card lists
 * default to empty, and the key and credential objects are built even when their sections are
 * missing, in which case they hold nulls.
 */
internal fun MobilePaymentsSdkAccountStatusResponse.convertToAccountStatusInfo() = AccountStatusInfo(
    serverTime = server_time,
    storeAndForwardKey = QueueBertStoreAndForwardKey(
        bletchley_key_id = store_and_forward_key?.bletchley_key_id,
        expiration = store_and_forward_key?.expiration,
        raw_certificate = store_and_forward_key?.raw_certificate
    ),
    storeAndForwardUserCredential = QueuebertStoreAndForwardUserCredential(
        version = store_and_forward_user_credential?.version,
        signed_logged_in_user = store_and_forward_user_credential?.signed_logged_in_user
    ),
    features = mapOf(
        Feature.ELIGIBLE_FOR_SQUARE_CARD_PROCESSING to features?.eligible_for_square_card_processing.orFalse(),
        Feature.USE_GIFT_CARDS_V2 to features?.use_gift_cards_v2.orFalse(),
        Feature.ACCEPT_THIRD_PARTY_GIFT_CARDS to features?.accept_third_party_gift_cards.orFalse(),
        Feature.CAN_PLAY_MASTERCARD_EMV_TONES to features?.paymentflow?.can_play_mastercard_emv_tones.orFalse(),
        Feature.READER_ORDER_HISTORY to features?.cardreaders?.show_order_reader_status_in_app.orFalse(),
        Feature.CAN_DISCOVER_AND_CONNECT_TO_USB_R12 to features?.cardreaders?.can_discover_and_connect_to_usb_r12.orFalse(),
        Feature.DISABLE_MAGSTRIPE_PROCESSING to features?.cardreaders?.disable_magstripe_processing.orFalse(),
        Feature.ENABLE_ECR to features?.cardreaders?.can_use_ecr.orFalse(),
        Feature.ECR_ENABLE_INTERAC to features?.cardreaders?.ecr_enable_interac.orFalse(),
        Feature.SEND_DISCONNECT_NOTIFICATION_TO_LCR to features?.cardreaders?.send_disconnect_notification_to_lcr.orFalse(),
        Feature.CHECK_EVENTSTREAM_QUEUE_INTEGRITY to features?.pos?.check_eventstream_queue_integrity.orFalse(),
        Feature.READER_SDK2_LOAD_LD_FLAGS to features?.ldfeatures?.reader_sdk_load_flags.orFalse(),
        Feature.EMV_STORE_AND_FORWARD to features?.paymentflow?.emv_store_and_forward.orFalse()
    ),
    giftCards = GiftCardsStatusInfo(
        gift_cards?.bins ?: emptyList(),
        gift_cards?.track1_data ?: emptyList()
    ),
    merchantLocationInfo = MerchantLocationInfo(
        mcc = user?.mcc!!,
        merchantToken = user.merchant_token,
        locationToken = user.token,
        locationName = user.subunit_name,
        merchantName = user.name,
        merchantKey = MerchantLocationInfo.MerchantKey(
            masterKeyId = user.merchant_key.master_key_id,
            timestamp = user.merchant_key.timestamp,
            key = user.merchant_key.key
        )
    ),
    transactionLimits = TransactionLimits(
        cardProcessing = user.eligible_for_square_card_processing,
        currencyCode = limits?.currency_code!!
    ),
    accountPreferences = AccountPreferences(
        ebtEnabledForUnit = preferences.ebt_enabled_for_unit
    ),
    readerFwFeatures = features?.readerfw,
    libcardreaderFeatures = features?.libcardreader,
    merchantCountry = MerchantCountry(
        country = user.locale.country_code
    ),
    maybePersonToken = user.person_token
)

/**
 * Asks Square's server for the account status of a location (with the OAuth token that the SDK's
 * HTTP client adds) and converts the answer; HTTP outcomes become [ReceivedResponse]s: 200 accepted,
 * 401 session expired, other 4xx client errors, 5xx server errors, no answer a network error.
 */
@SingleIn(AppScope::class)
@Inject
internal class RealAccountStatusInfoService(
  private val service: MobilePaymentsSdkAccountStatusService,
  @IO private val ioScheduler: Scheduler,
) : AccountStatusInfoService {
  // Because fromCallable is lazy, each subscription sends a new request, and subscribeOn runs it
  // on the IO scheduler. An exception thrown during conversion reaches the subscriber as a Single
  // error rather than as a ReceivedResponse.
  override fun getAccountStatusInfo(locationId: String): Single<ReceivedResponse<AccountStatusInfo>> =
    Single.fromCallable<ReceivedResponse<AccountStatusInfo>> {
      val response = try {
        service.accountStatus(locationId).execute()
      } catch (e: IOException) {
        // Only IOException becomes NetworkError; any other exception from the call ends the Single
        // with an error.
        return@fromCallable ReceivedResponse.Error.NetworkError
      }
      val body = response.body()
      when {
        // A successful status with a null body skips this branch and, being neither 401 nor 4xx,
        // lands in else; for example, 204 becomes ServerError(204).
        response.isSuccessful && body != null ->
          ReceivedResponse.Okay.Accepted(body.convertToAccountStatusInfo())
        // This check must come before the 400..499 range, which would otherwise classify 401 as a
        // plain ClientError.
        response.code() == 401 -> ReceivedResponse.Error.SessionExpired(null)
        response.code() in 400..499 -> ReceivedResponse.Error.ClientError(null, response.code())
        else -> ReceivedResponse.Error.ServerError(response.code())
      }
    }.subscribeOn(ioScheduler)
}
