/*
 * Supplies a SecureTouchFeatureV2Factory that never builds a feature: create ignores every
 * argument and returns null.
 */
package com.squareup.cardreader

import com.squareup.cardreader.lcr.SecureTouchFeatureNativeInterface
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.CoroutineScope

@Inject
class NoopSecureTouchFeatureV2Factory : SecureTouchFeatureV2Factory {
  override fun create(
      posSender: SendsToPos<SecureTouchFeatureOutput>,
      cardreaderProvider: CardreaderPointerProvider,
      legacyDelegate: SingleReaderLegacyDelegateProvider,
      nativeFeature: SecureTouchFeatureNativeInterface,
      lcrScope: CoroutineScope,
  ): SecureTouchFeatureV2? {
    // The nullable return type permits this, and callers must handle the missing feature.
    return null
  }
}
