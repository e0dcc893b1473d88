package com.squareup.log.fastcheckout

interface CheckoutInformationEvent {

  enum class TenderType {
    /**
     * Card present or Contactless.
     */
    CARD,
    EMV,
    CONTACTLESS,
    SWIPE,

    /**
     * Gift cards that were contactless or swiped.
     */
    SWIPED_GIFT_CARD,

    /**
     * This represents any tap-to-pay POS device
     */
    TAP_TO_PAY,

    /**
     * A card on file purchase where the user actually tapped their card to authorize it (RCOF).
     */
    CARD_ON_FILE,
    CARD_NP,
    CARD_NP_GIFT_CARD,
    CASH,
    OTHER,
    THIRD_PARTY_OTHER,
    NO_SALE,
    ZERO_AMOUNT,
    SPLIT,
    INVOICE,

    /**
     * A card on file or gift card on file purchase, where the purchase did not require any
     * additional interaction from customer to complete payment.
     */
    ON_FILE,

    /** A card on file purchase, where the user tapped their pre-existing gift card to pay  */
    GIFT_CARD_ON_FILE,

    /** Japan Suica, iD, QuicPay payments */
    EMONEY,
    EMONEY_CHECK_BALANCE,

    /** Cash App payments */
    CASH_APP,

    /** Paypay payments */
    PAYPAY,

    /** Multi QR code feature */
    MULTI_QR_CODE,

    /** Manual entry of a house account name on the check total screen */
    HOUSE_ACCOUNT,
    PRE_AUTH_CARD,
    PAYMENT_LINK,
    GIFT_CARD,
    CONNECTED_TERMINAL,
    THIRD_PARTY_TERMINAL,
    THIRD_PARTY_PAYMENT_LINK,
    BITCOIN_LIGHTNING,
    NEIGHBORHOODS_LOCAL_CASH,
    STORED_VALUE,
    NONE;

    /**
     * Labels are not unique: every card-present variant, including swiped gift cards, tap to pay
     * and card on file, logs as "Card - CP", and both not-present variants as "Card - NP", so the
     * label alone cannot tell them apart. With no else branch, a new constant will not compile
     * until it is given a label here.
     */
    fun fullNameForLogging(): String =
      when (this) {
        CARD, EMV, CONTACTLESS, SWIPE, SWIPED_GIFT_CARD, CARD_ON_FILE, TAP_TO_PAY -> "Card - CP"
        CARD_NP_GIFT_CARD, CARD_NP -> "Card - NP"
        GIFT_CARD_ON_FILE -> "Gift Card On File"
        CASH -> "Cash"
        GIFT_CARD -> "Gift Card"
        INVOICE -> "Invoice"
        NO_SALE -> "No Sale"
        ON_FILE -> "Card On File"
        OTHER -> "Other"
        THIRD_PARTY_OTHER -> "Third Party Other"
        SPLIT -> "Split Tender"
        ZERO_AMOUNT -> "Zero Amount"
        EMONEY -> "Emoney"
        EMONEY_CHECK_BALANCE -> "Emoney Check Balance"
        HOUSE_ACCOUNT -> "House Account"
        CASH_APP -> "Cash App"
        PAYPAY -> "Pay Pay"
        // Logged as "Scalable QR", not a name derived from the constant.
        MULTI_QR_CODE -> "Scalable QR"
        PRE_AUTH_CARD -> "Card - Preauth"
        PAYMENT_LINK -> "Payment Link"
        CONNECTED_TERMINAL -> "Connected Terminal"
        THIRD_PARTY_TERMINAL -> "Third Party Terminal"
        THIRD_PARTY_PAYMENT_LINK -> "Third Party Payment Link"
        BITCOIN_LIGHTNING -> "Bitcoin"
        NEIGHBORHOODS_LOCAL_CASH -> "Neighborhoods Local Cash"
        STORED_VALUE -> "Stored Value"
        // The only lowercase label.
        NONE -> "none"
      }
  }
}
