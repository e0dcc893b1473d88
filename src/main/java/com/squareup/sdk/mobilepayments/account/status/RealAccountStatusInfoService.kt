package com.squareup.sdk.mobilepayments.account.status

import com.squareup.settings.QueueBertStoreAndForwardKey
import com.squareup.settings.QueuebertStoreAndForwardUserCredential
import com.squareup.settings.server.Features.Feature

/**
 * Treats a missing flag as off, so an absent field and an explicit false give the same result.
 */
fun Boolean?.orFalse() = this ?: false

/**
 * Treats a missing flag as on, so a null value reads the same as an explicit true.
 */
fun Boolean?.orTrue() = this ?: true

/**
 * Throws NullPointerException when the response has no user or no limits.currency_code; the mcc
 * check lets later user fields be read without null checks. Checkout feature flags absent at any
 * level of the nested features object map to false. Missing gift card bins or track1 data become
 * empty lists. The reader firmware checksum maps stay null when features is absent.
 */
internal fun MobilePaymentsSdkAccountStatusResponse.convertToAccountStatusInfo() = AccountStatusInfo(
    serverTime = server_time,
    storeAndForwardFeatureDetails = QueueBertStoreAndForwardKey(
        bletchleyKeyId = store_and_forward_key?.bletchley_key_id,
        storeAndForwardExpiration = store_and_forward_key?.expiration,
        rawStoreAndForwardKey = store_and_forward_key?.raw_certificate
    ),
    storeAndForwardUserCredential = QueuebertStoreAndForwardUserCredential(
        storeAndForwardCredentialVersion = store_and_forward_user_credential?.version,
        signedLoggedInUserCredential = store_and_forward_user_credential?.signed_logged_in_user
    ),
    checkoutFeatures = mapOf(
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
    giftCardBinAccountStatus = GiftCardsStatusInfo(
        gift_cards?.bins ?: emptyList(),
        gift_cards?.track1_data ?: emptyList()
    ),
    merchantLocationInfo = MerchantLocationInfo(
        mcc = user?.mcc!!,
        merchantToken = user.merchant_token,
        merchantLoyaltyServerUserToken = user.token,
        subunitName = user.subunit_name,
        name = user.name,
        merchantKey = MerchantLocationInfo.MerchantKey(
            masterKeyId = user.merchant_key.master_key_id,
            timestamp = user.merchant_key.timestamp,
            key = user.merchant_key.key
        )
    ),
    transactionLimits = TransactionLimits(
        eligibleForSquareCardProcessing = user.eligible_for_square_card_processing,
        currencyCode = limits?.currency_code!!
    ),
    accountPreferences = AccountPreferences(
        ebtEnabledForUnit = preferences.ebt_enabled_for_unit
    ),
    readerFwKeysToChecksums = features?.readerfw,
    legacyLibCardReaderFwKeysToChecksums = features?.libcardreader,
    merchantCountry = MerchantCountry(
        countryCode = user.locale.country_code
    ),
    personToken = user.person_token
)
