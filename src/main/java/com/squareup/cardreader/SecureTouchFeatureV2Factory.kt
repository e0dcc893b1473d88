package com.squareup.cardreader

import com.squareup.cardreader.lcr.SecureTouchFeatureNativeInterface
import kotlinx.coroutines.CoroutineScope

/** Makes a reader's secure touch feature, or none where this device has no secure touch. */
interface SecureTouchFeatureV2Factory {
  fun create(
    posSender: SendsToPos<SecureTouchFeatureOutput>,
    cardreaderProvider: CardreaderPointerProvider,
    legacyDelegate: SingleReaderLegacyDelegateProvider,
    nativeFeature: SecureTouchFeatureNativeInterface,
    lcrScope: CoroutineScope,
  ): SecureTouchFeatureV2?
}
