/*
 * Bound in AppScope as the TcpConnectorFactory, it returns a new VirtualReaderConnector, built
 * from the injected backend factory, on each call.
 */
package com.squareup.cardreaders

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding

@ContributesBinding(AppScope::class)
public class RealTcpConnectorFactory(
  private val tcpBackendFactory: TcpBackendFactory
): TcpConnectorFactory {
  public override fun create(
    tcpCardreaderIdentifier: CardreaderIdentifier.TcpCardreaderIdentifier
  ): InternalConnector {
    return VirtualReaderConnector(tcpBackendFactory)
  }
}
