/*
 * Supplies an injectable TransportSecurityFeatureFactory whose create always returns null and
 * never calls the native feature lambdas, so no native interface is obtained.
 */
package com.squareup.cardreader

import com.squareup.cardreader.lcr.TransportSecurityHostNativeInterface
import com.squareup.cardreader.lcr.TransportSecurityNativeInterface
import dev.zacsweers.metro.Inject

@Inject
class NoopTransportSecurityFeatureFactory : TransportSecurityFeatureFactory {
  override fun create(
      posSender: SendsToPos<TransportSecurityFeatureOutput>,
      cardreaderProvider: TransportSecurityCardreaderPointerProvider,
      nativeFeature: () -> TransportSecurityNativeInterface,
      nativeHostFeature: () -> TransportSecurityHostNativeInterface,
  ): RealTransportSecurityFeature? {
    // Callers must handle this null result, which the return type permits.
    return null
  }
}
