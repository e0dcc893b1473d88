/*
 * Builds the unauthenticated call factory by forking the shared root client. It adds interceptors,
 * network interceptors, certificate pinning, the optional connection pool and event listener, and
 * fixed timeouts. Application interceptors are ordered by their declared order, with logging
 * interceptors moved behind the others first.
 */
package com.squareup.http

import com.squareup.certificatepinning.CertificatePinner
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import okhttp3.ConnectionPool
import okhttp3.EventListener
import okhttp3.Interceptor

object HttpClientBuilder {

  /**
   * Creates a [ConfiguredHttpFactory] with the specified interceptors, network interceptors,
   * certificate pinner, connectionPool and event listener.
   */
  @JvmStatic
  @UnauthenticatedClient
  fun createConfiguredHttpFactory(
    interceptors: Set<Interceptor>,
    networkInterceptors: Set<NetworkInterceptor>,
    connectionPool: ConnectionPool?,
    certificatePinner: CertificatePinner,
    maybeEventListenerFactory: EventListener.Factory?
  ): ConfiguredHttpFactory {
    return ConfiguredHttpFactory.sharedRoot
      .buildForkedConfig {
        // Because the sort below is stable, a LoggingInterceptor runs after the other interceptors
        // that have the same order value.
        val orderedInterceptors = interceptors.filter { it !is LoggingInterceptor } +
          interceptors.filterIsInstance<LoggingInterceptor>()
        orderedInterceptors
          .sorted()
          .forEach { interceptor ->
            addInterceptor(interceptor)
          }
        networkInterceptors
          .sorted()
          .forEach { networkInterceptor ->
            addNetworkInterceptor(networkInterceptor)
          }
        certificatePinner.pinCertificates(this)
        // A null pool or listener leaves the root client's default in place.
        if (connectionPool != null) {
          connectionPool(connectionPool)
        }
        if (maybeEventListenerFactory != null) {
          eventListenerFactory(maybeEventListenerFactory)
        }
        // The connect timeout is 15 seconds and the read timeout 20 seconds; the others keep the
        // client's defaults.
        connectTimeout(15, TimeUnit.SECONDS)
          .readTimeout(20, TimeUnit.SECONDS)
      }
  }

  /**
   * An interceptor that is not an OrderedInterceptor counts as Order.NONE. Ties keep their
   * incoming order.
   */
  private fun <T : Interceptor> Collection<T>.sorted(): List<T> = sortedBy { interceptor ->
    ((interceptor as? OrderedInterceptor)?.order ?: OrderedInterceptor.Order.NONE).ordinal
  }
}
