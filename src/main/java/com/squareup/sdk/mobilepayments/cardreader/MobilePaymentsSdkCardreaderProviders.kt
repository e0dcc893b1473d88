package com.squareup.sdk.mobilepayments.cardreader

import com.squareup.CountryCode
import com.squareup.api.RetrofitAuthenticated
import com.squareup.api.ServiceCreator
import com.squareup.cardreaders.AudioReaderSupportType
import com.squareup.cardreaders.CardreaderSupportType
import com.squareup.cardreaders.SupportedCardreaders
import com.squareup.features.buyer.AvailableBuyerFeature
import com.squareup.features.buyer.SharedBuyerFeatures
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder
import com.squareup.settings.server.Features
import com.squareup.user.MaybeMerchantToken
import com.squareup.user.MerchantCountryCodeProvider
import com.squareup.wavpool.swipe.SyncDecoderProviders
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import retrofit2.Retrofit

/**
 * What the SDK gives the card reader stack: the readers it takes payments with (ReaderInfo's
 * models: magstripe, contactless and chip, tap to pay), its Retrofit, the merchant's country and
 * its account features. Audio swipes are decoded synchronously ([SyncDecoderProviders]).
 */
@ContributesTo(AppScope::class)
@BindingContainer(includes = [SyncDecoderProviders::class])
internal object MobilePaymentsSdkCardreaderProviders {
  @Provides
  fun provideSupportedCardreaders(): SupportedCardreaders = SupportedCardreaders(
    audio = AudioReaderSupportType.All,
    ble = true,
    internalSpe = CardreaderSupportType.UNSUPPORTED,
    remoteSpe = CardreaderSupportType.UNSUPPORTED,
    ecr = true,
    usb = CardreaderSupportType.UNSUPPORTED
  )

  /** The reader stack's services go to Square's servers like the SDK's own, with its OAuth token. */
  @Provides
  @RetrofitAuthenticated
  fun provideAuthenticatedServiceCreator(retrofit: Retrofit): ServiceCreator =
    object : ServiceCreator {
      override fun <T> create(service: Class<T>): T = retrofit.create(service)
    }

  /** The logged-in merchant's country, from its account status. */
  @Provides
  fun provideMerchantCountryCodeProvider(
    holder: MobilePaymentsSdkAuthenticationHolder
  ): MerchantCountryCodeProvider = object : MerchantCountryCodeProvider {
    override val countryCode: CountryCode
      get() {
        val country = holder.lastAccountStatusInfo()?.merchantCountry?.country
        return checkNotNull(CountryCode.parseCountryCode(country)) { "No known merchant country: $country" }
      }
  }

  /** The logged-in merchant's token, from its account status; null while nobody is logged in. */
  @Provides
  @MaybeMerchantToken
  fun provideMaybeMerchantToken(holder: MobilePaymentsSdkAuthenticationHolder): String? =
    holder.lastAccountStatusInfo()?.merchantLocationInfo?.merchantToken

  /** A buyer feature is on when the account's feature of the same name is. */
  @Provides
  fun provideSharedBuyerFeatures(features: Features): SharedBuyerFeatures =
    object : SharedBuyerFeatures {
      override fun isEnabled(feature: AvailableBuyerFeature): Boolean =
        Features.Feature.entries.firstOrNull { it.name == feature.name }?.let(features::isEnabled) ?: false
    }
}
