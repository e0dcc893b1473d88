package com.squareup.comms

import com.squareup.cardreader.protos.ReaderProtos
import com.squareup.comms.net.Device
import com.squareup.comms.protos.buyer.ProcessMessageFromReader
import com.squareup.comms.protos.seller.SendMessageToReader
import com.squareup.wire.Message

import io.reactivex.Observable

abstract class LoggingConnectionListener(
    private val delegate: ConnectionListener,
) : ConnectionListener {
    /**
     * The [RemoteBusConnection] handed to the delegate logs data being sent and received.
     */
    final override fun onConnected(connection: RemoteBusConnection, device: Device) {
        // Incoming messages are logged through this subscription whether or not the delegate
        // subscribes. The returned disposable is discarded.
        connection.observable().subscribe {
            val unpacked = try { unpack(it) } catch (e: Exception) { it }
            logRpcMessageReceived(unpacked)
        }
        val loggedConnection =
            object : RemoteBusConnection {
                // Logging happens before posting, so a message is logged even if post throws.
                override fun post(message: Message<*, *>) {
                    logRpcMessageSent(unpack(message))
                    connection.post(message)
                }

                override fun observable(): Observable<Message<*, *>> {
                    // The unwrapped stream is returned so incoming messages are logged only by the
                    // subscription above.
                    return connection.observable()
                }
            }
        delegate.onConnected(loggedConnection, device)
    }

    final override fun onStopped(attemptingReconnect: Boolean) {
        delegate.onStopped(attemptingReconnect)
    }

    /**
     * Returns the encapsulated reader message in place of its wrapper, when one is present.
     */
    private fun unpack(message: Message<*, *>): Message<*, *> {
        @Suppress("NAME_SHADOWING")
        var message = message
        // A wrapper whose bytes fail to decode makes toReaderProto throw; a received one is then
        // logged as the wrapper itself.
        if (message is SendMessageToReader) {
            message = ProtoConverter.toReaderProto(message) ?: message
        }
        if (message is ProcessMessageFromReader) {
            message = ProtoConverter.toReaderProto(message) ?: message
        }
        return message
    }

    /**
     * @see RemoteBusConnection.post
     */
    protected abstract fun logRpcMessageSent(message: Message<*, *>)

    /**
     * @see RemoteBusConnection.observable
     */
    protected abstract fun logRpcMessageReceived(message: Message<*, *>)
}
