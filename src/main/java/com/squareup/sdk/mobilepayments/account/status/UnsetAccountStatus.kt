package com.squareup.sdk.mobilepayments.account.status

/**
 * The account status stored while none is: the authentication holder compares with it to tell an
 * unset preference from real account info.
 */
val UNSET_ACCOUNT_STATUS: AccountStatusInfo = AccountStatusInfo(
  serverTime = null,
  storeAndForwardKey = null,
  storeAndForwardUserCredential = null,
  features = null,
  readerFwFeatures = null,
  libcardreaderFeatures = null,
  giftCards = GiftCardsStatusInfo(emptyList(), emptyList()),
  transactionLimits = TransactionLimits(cardProcessing = false, currencyCode = ""),
  merchantLocationInfo = MerchantLocationInfo("", "", "", "", 0, MerchantLocationInfo.MerchantKey(0, 0, "")),
  accountPreferences = null,
  merchantCountry = null,
  maybePersonToken = null,
)
