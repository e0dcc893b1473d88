/*
 * Wraps a RemoteBusBuilder taken from the nested factory and turns three mutable options into
 * calls on it when build() runs. build() picks a health-checker provider from useHealthChecker and
 * healthCheckIntervalMs, sets it, applies maxReconnectTimeoutMs only if set, then delegates to the
 * wrapped builder's build(). The constructor is private, so instances come only from forServer or
 * forClient. Options must be set before build(), since they are read only during that call.
 */
package com.squareup.comms.x2

import com.squareup.comms.HealthChecker
import com.squareup.comms.RemoteBus
import com.squareup.comms.RemoteBusBuilder
import com.squareup.comms.X2NullHealthChecker
import com.squareup.comms.common.IoThread
import com.squareup.comms.net.socket.ReconnectionRequestRetryTrackerFactory
import com.squareup.comms.net.socket.SocketConnectionFailureListener

import dev.zacsweers.metro.Inject

class X2RemoteBusBuilder private constructor(
    private val remoteBusBuilder: RemoteBusBuilder,
) {

    /**
     * When false, build() installs X2NullHealthChecker and healthCheckIntervalMs is ignored.
     */
    var useHealthChecker: Boolean = true
    /**
     * Null makes build() call the one-argument X2HealthChecker constructor instead of passing an
     * interval.
     */
    var healthCheckIntervalMs: Int? = null
    /**
     * Null means build() never calls setMaxReconnectTimeoutMs on the wrapped builder.
     */
    var maxReconnectTimeoutMs: Int? = null

    fun build(): RemoteBus {
        // Copying the mutable properties into locals lets the null check below smart-cast to Int
        // and gives the lambda a fixed value.
        val useHealthChecker = useHealthChecker
        val healthCheckIntervalMs = healthCheckIntervalMs
        val healthCheckerProvider: (IoThread) -> HealthChecker
        // For example, true with 5000 gives X2HealthChecker(ioThread, 5000), true with null gives
        // X2HealthChecker(ioThread), and false gives X2NullHealthChecker.
        if (useHealthChecker && healthCheckIntervalMs != null) {
            // healthCheckIntervalMs is read once when build() is called, not each time the
            // provider runs for an IoThread.
            healthCheckerProvider = { ioThread ->
                X2HealthChecker(ioThread, healthCheckIntervalMs)
            }
        } else if (useHealthChecker) {
            healthCheckerProvider = { ioThread ->
                X2HealthChecker(ioThread)
            }
        } else {
            healthCheckerProvider = { _ ->
                X2NullHealthChecker()
            }
        }
        val maxReconnectTimeoutMs = maxReconnectTimeoutMs
        remoteBusBuilder.setHealthCheckerProvider(healthCheckerProvider)
        if (maxReconnectTimeoutMs != null) {
            remoteBusBuilder.setMaxReconnectTimeoutMs(maxReconnectTimeoutMs)
        }
        return remoteBusBuilder.build()
    }

    @Inject
    class X2RemoteBusBuilderFactory(
        private val remoteBusBuilderFactory: RemoteBusBuilder.RemoteBusBuilderFactory,
    ) {
        /**
         * A null localHost is passed through unchanged to the wrapped factory.
         */
        fun forServer(localHost: String?, port: Int): X2RemoteBusBuilder {
            return X2RemoteBusBuilder(remoteBusBuilderFactory.forServer(localHost, port))
        }

        fun forClient(
            remoteHost: String,
            remotePort: Int,
            localHost: String?,
            socketConnectionFailureListener: SocketConnectionFailureListener,
            reconnectionRequestRetryTrackerFactory: ReconnectionRequestRetryTrackerFactory,
        ): X2RemoteBusBuilder {
            return X2RemoteBusBuilder(
                remoteBusBuilderFactory.forClient(
                    remoteHost,
                    remotePort,
                    localHost,
                    socketConnectionFailureListener,
                    reconnectionRequestRetryTrackerFactory,
                ),
            )
        }
    }
}
