/*
 * Offers preset ways to get X2RemoteBusBuilder instances: an IP client and server pair, a USB
 * client and server pair on fixed hostnames, and a no-op bus. Every IP and USB preset uses PORT.
 * Each builder method returns an unbuilt X2RemoteBusBuilder, so callers can still set its options
 * before calling build().
 */
package com.squareup.comms.x2

import com.squareup.comms.RemoteBus
import com.squareup.comms.net.socket.NoOpReconnectionRequestRetryTrackerFactory
import com.squareup.comms.net.socket.ReconnectionRequestRetryTrackerFactory
import com.squareup.comms.net.socket.SocketConnectionFailureListener

import dev.zacsweers.metro.Inject

@Inject
class X2RemoteBusBuilders(
    private val x2RemoteBusBuilderFactory: X2RemoteBusBuilder.X2RemoteBusBuilderFactory,
) {
    companion object {
        /**
         * Port used by both the client and the server buses.
         */
        const val PORT = 10001

        /**
         * Android Emulator forwards 10.0.2.2 to the host machine's 127.0.0.1
         */
        const val ANDROID_EMULATOR_HOST_IP = "10.0.2.2"
        /**
         * The host machine's 127.0.0.1 IP address
         */
        const val LOCALHOST_IP = "127.0.0.1"

        /**
         * Used as the remote host by the USB client and as the local bind host by the USB server.
         */
        private const val USB_BFD_HOSTNAME = "bfd.local"

        /**
         * Used only as the USB client's local host.
         */
        private const val USB_SFD_HOSTNAME = "sfd.local"
    }

    /**
     * Unlike the other methods, this returns a finished RemoteBus rather than a builder.
     */
    fun createNoopBus(): RemoteBus = NoopRemoteBus()

    fun createClientIpBus(
        remoteHost: String,
        reconnectionRequestRetryTrackerFactory: ReconnectionRequestRetryTrackerFactory
    ): X2RemoteBusBuilder {
        // The IP client leaves localHost null, ignores socket failures, and uses whichever retry
        // tracker factory the caller supplies.
        return x2RemoteBusBuilderFactory.forClient(
            remoteHost = remoteHost,
            remotePort = PORT,
            localHost = null,
            socketConnectionFailureListener = SocketConnectionFailureListener.NoSocketConnectionErrorListener(),
            reconnectionRequestRetryTrackerFactory = reconnectionRequestRetryTrackerFactory
        )
    }

    fun createServerIpBus(): X2RemoteBusBuilder {
        // A null localHost is passed on to forServer as the IP server's local host.
        return x2RemoteBusBuilderFactory.forServer(
            localHost = null,
            port = PORT
        )
    }

    fun createClientUsbBus(
        socketConnectionFailureListener: SocketConnectionFailureListener?
    ): X2RemoteBusBuilder {
        // The !! below makes a null socketConnectionFailureListener throw NullPointerException,
        // and retry tracking is always the no-op factory here.
        return x2RemoteBusBuilderFactory.forClient(
            remoteHost = USB_BFD_HOSTNAME,
            remotePort = PORT,
            localHost = USB_SFD_HOSTNAME,
            socketConnectionFailureListener = socketConnectionFailureListener!!,
            reconnectionRequestRetryTrackerFactory = NoOpReconnectionRequestRetryTrackerFactory
        )
    }

    fun createServerUsbBus(): X2RemoteBusBuilder {
        return x2RemoteBusBuilderFactory.forServer(
            localHost = USB_BFD_HOSTNAME,
            port = PORT,
        )
    }
}
