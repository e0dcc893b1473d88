package com.squareup.sdk.mobilepayments.shared

import com.squareup.settings.StoreAndForwardKeyProvider
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.Qualifier

/** Qualifies the provider of the token of the key that payments taken offline are encrypted with. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ManualEntryEncryptionKey

/**
 * The token is the Bletchley key id of the QueueBert key that card data (manual entry included) is
 * sealed with, as the latest account status gives it; empty while no key is known. Unscoped, so each
 * read of the provider sees the current account status.
 */
@BindingContainer
@ContributesTo(AppScope::class)
internal object ManualEntryEncryptionKeyProviders {
  @Provides
  @ManualEntryEncryptionKey
  fun provideManualEntryEncryptionKey(keyProvider: StoreAndForwardKeyProvider): String =
    keyProvider.provideStoreAndForwardKey()?.bletchley_key_id.orEmpty()
}
