package com.squareup.sdk.mobilepayments.account.status

import com.squareup.dagger.LoggedInScope
import com.squareup.giftcard.GiftCardSettings
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides

/** What the logged-in session's classes read from the merchant's account status: its gift cards. */
@ContributesTo(LoggedInScope::class)
@BindingContainer
internal object AccountStatusProviders {
  /**
   * Gift cards as the account status sends them: the gift card features, the BINs of gift card
   * numbers and the track 1 names of swiped gift cards. The account status has no third-party gift
   * card merchant field; accepting third-party gift cards is its one feature for them.
   */
  @Provides
  fun provideGiftCardSettings(
    holder: MobilePaymentsSdkAuthenticationHolder,
    features: Features,
  ): GiftCardSettings = object : GiftCardSettings {
    override val canUseGiftCards: Boolean
      get() = features.isEnabled(Feature.USE_GIFT_CARDS_V2)

    override val giftCardNames: List<String>
      get() = holder.lastAccountStatusInfo()?.giftCards?.track1_data.orEmpty()

    override val giftCardBins: List<String>
      get() = holder.lastAccountStatusInfo()?.giftCards?.bins.orEmpty()

    override val isThirdPartyGiftCardMerchant: Boolean
      get() = false

    override val canAcceptImportedThirdPartyGiftCards: Boolean
      get() = features.isEnabled(Feature.ACCEPT_THIRD_PARTY_GIFT_CARDS)
  }
}
