/*
 * Binds the Hieroglyph key provider for the whole app and provides what it is built from: the key
 * service, the expiration cache and three key-store test wrappers. The provider, service and cache
 * are scoped to AppScope, so one instance of each is shared. The wrappers are unscoped, so every
 * injection gets a new one.
 */
package com.squareup.posencryption

import com.squareup.api.RetrofitAuthenticated
import com.squareup.api.ServiceCreator
import com.squareup.appengine.namespacing.GlobalFileProvider
import com.squareup.posencryption.RealHieroglyphKeyProvider.HieroglyphKeyExpirationCache
import com.squareup.posencryption.RealHieroglyphKeyProvider.KeyGenAlgorithmParameterSpecTestWrapper
import com.squareup.posencryption.RealHieroglyphKeyProvider.KeyPairGeneratorTestWrapper
import com.squareup.posencryption.RealHieroglyphKeyProvider.WrappedKeyAlgorithmParameterSpecTestWrapper
import com.squareup.user.MaybeMerchantToken
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn

/** The Hieroglyph key provider and what it is built from: the key service and the key store's helpers. */
@ContributesTo(AppScope::class)
@BindingContainer
internal object HieroglyphKeyProviders {
  /**
   * Exposes the single RealHieroglyphKeyProvider under its interface, so every consumer shares
   * that one instance.
   */
  @Provides
  @SingleIn(AppScope::class)
  fun provideHieroglyphKeyProvider(provider: RealHieroglyphKeyProvider): HieroglyphKeyProvider = provider

  @Provides
  @SingleIn(AppScope::class)
  fun provideHieroglyphService(
    @RetrofitAuthenticated serviceCreator: ServiceCreator
  ): HieroglyphService = serviceCreator.create(HieroglyphService::class.java)

  /** Built with the merchant signed in when the keys are first needed. */
  @Provides
  @SingleIn(AppScope::class)
  fun provideHieroglyphKeyExpirationCache(
    globalFileProvider: GlobalFileProvider,
    @MaybeMerchantToken merchantIdProvider: () -> String?,
  ): HieroglyphKeyExpirationCache = HieroglyphKeyExpirationCache(globalFileProvider, merchantIdProvider())

  /**
   * Unscoped, like the two wrappers below: each is a fresh instance per injection.
   */
  @Provides
  fun provideKeyPairGeneratorTestWrapper(): KeyPairGeneratorTestWrapper = KeyPairGeneratorTestWrapper()

  @Provides
  fun provideKeyGenAlgorithmParameterSpecTestWrapper(): KeyGenAlgorithmParameterSpecTestWrapper =
    KeyGenAlgorithmParameterSpecTestWrapper()

  @Provides
  fun provideWrappedKeyAlgorithmParameterSpecTestWrapper(): WrappedKeyAlgorithmParameterSpecTestWrapper =
    WrappedKeyAlgorithmParameterSpecTestWrapper()
}
