package com.squareup.settings

/**
 * The QueueBert public keys that the account status gives: the one card data is sealed with and
 * the one bills stored offline are sealed with; null while none is known.
 */
interface StoreAndForwardKeyProvider {
  fun provideStoreAndForwardKey(): QueueBertStoreAndForwardKey?

  fun provideStoreAndForwardBillKey(): QueueBertStoreAndForwardKey?
}
