/*
 * The server's account status reply, with field names matching its JSON keys. Every top-level
 * field may be null except preferences. The nested classes mirror the reply's sections, and each
 * flag inside them may also be absent.
 */
package com.squareup.sdk.mobilepayments.account.status

import com.squareup.settings.QueueBertStoreAndForwardKey
import com.squareup.settings.QueuebertStoreAndForwardUserCredential

/**
 * The account status as Square's server sends it (JSON, snake_case names) for a location that an
 * OAuth token may take payments at; [convertToAccountStatusInfo] turns it into [AccountStatusInfo].
 */
internal data class MobilePaymentsSdkAccountStatusResponse(
  val server_time: String?,
  val store_and_forward_key: QueueBertStoreAndForwardKey?,
  val store_and_forward_user_credential: QueuebertStoreAndForwardUserCredential?,
  val features: Features?,
  val gift_cards: GiftCards?,
  val user: User?,
  val limits: Limits?,
  val preferences: Preferences,
) {
  /**
   * In readerfw and libcardreader, each key is a flag name and each value says whether that flag
   * is on.
   */
  data class Features(
    val eligible_for_square_card_processing: Boolean?,
    val use_gift_cards_v2: Boolean?,
    val accept_third_party_gift_cards: Boolean?,
    val paymentflow: PaymentFlow?,
    val cardreaders: Cardreaders?,
    val pos: Pos?,
    val ldfeatures: LdFeatures?,
    val readerfw: Map<String, Boolean>?,
    val libcardreader: Map<String, Boolean>?,
  )

  data class PaymentFlow(
    val can_play_mastercard_emv_tones: Boolean?,
    val emv_store_and_forward: Boolean?,
  )

  data class Pos(val check_eventstream_queue_integrity: Boolean?)

  data class LdFeatures(val reader_sdk_load_flags: Boolean?)

  /**
   * Either list may be missing from the reply.
   */
  data class GiftCards(
    val bins: List<String>?,
    val track1_data: List<String>?,
  )

  data class Limits(val currency_code: String?)

  /**
   * The section itself is always present, but the EBT flag inside it may still be null.
   */
  data class Preferences(val ebt_enabled_for_unit: Boolean?)
}
