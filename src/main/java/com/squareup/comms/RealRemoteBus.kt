/*
 * Carries Wire messages both ways over one channel that can reconnect. Incoming bytes pile up in
 * pending until a whole frame is there; readFrames then decodes the frame and pushes it to the
 * current connection's relay. post writes the same frame layout. The channel callback drives the
 * state: onConnected makes a fresh connection, clears pending and starts the health checker, whose
 * verdict disconnects the channel. onDisconnected stops the checker and tells the listener whether
 * a reconnect follows.
 */
package com.squareup.comms

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.comms.common.IoThread
import com.squareup.comms.net.Channel
import com.squareup.comms.net.ChannelCallback
import com.squareup.comms.net.ConnectionFactory
import com.squareup.comms.net.Device
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import io.reactivex.Observable
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.nio.ByteBuffer
import logcat.LogPriority
import logcat.logcat

/**
 * A [RemoteBus] over a [Channel]. Each message travels as one frame: its length (4 bytes), the
 * length of its class name (2 bytes), the class name and the message's encoding. Only Wire message
 * classes are decoded; a frame naming anything else ends the connection.
 */
internal class RealRemoteBus(
  private val ioThread: IoThread,
  connectionFactory: ConnectionFactory,
  private val healthChecker: HealthChecker,
) : RemoteBus {
  private val channel = Channel(ioThread, connectionFactory)
  private var listener: ConnectionListener? = null
  private var connection: BusConnection? = null
  /**
   * Set by stop and read in onDisconnected, so the listener hears attemptingReconnect = true only
   * until stop has run.
   */
  @Volatile private var stopped = false
  /**
   * Bytes received but not yet parsed. A partial frame stays here across onReceive calls.
   */
  private var pending = ByteArray(0)

  override fun start(listener: ConnectionListener) {
    this.listener = listener
    channel.start(object : ChannelCallback {
      override fun onConnected(device: Device) {
        val newConnection = BusConnection()
        connection = newConnection
        // Leftover bytes of a frame from the old link must not be glued to the new stream.
        pending = ByteArray(0)
        // A dead verdict only disconnects. onDisconnected then stops the checker and reports the
        // drop.
        healthChecker.start(newConnection) { channel.disconnect() }
        listener.onConnected(newConnection, device)
      }

      override fun onDisconnected() {
        healthChecker.stop()
        connection = null
        listener.onStopped(attemptingReconnect = !stopped)
      }

      override fun onReceive(buffer: ByteArray, offset: Int, length: Int) {
        // Only the slice from offset to offset + length is appended. For example, 10 pending bytes
        // plus a 6-byte slice leave 16 bytes to parse.
        pending += buffer.copyOfRange(offset, offset + length)
        readFrames()
      }

      override fun onError(e: Exception) {
        logcat("RemoteBus", LogPriority.WARN) { "Comms error: ${e.message}" }
      }
    })
  }

  override fun stop() {
    stopped = true
    healthChecker.stop()
    channel.close()
  }

  /** Takes every complete frame off [pending] and hands its message to the current connection. */
  private fun readFrames() {
    // Loops while a length prefix is readable. For example, 30 pending bytes with frameLength 20
    // hold one 24-byte frame; 6 bytes are left and the loop checks again.
    while (pending.size >= 4) {
      val buffer = ByteBuffer.wrap(pending)
      val frameLength = buffer.int
      // Every frame must at least hold its 2-byte name length.
      if (frameLength < 2) return dropConnection("bad frame length $frameLength")
      // An incomplete frame returns with pending untouched, to wait for more bytes.
      if (pending.size - 4 < frameLength) return
      val nameLength = buffer.short.toInt()
      // The name must be non-empty and fit in the frame after its length field. For example,
      // frameLength 20 allows names of 1 to 18 bytes.
      if (nameLength <= 0 || nameLength > frameLength - 2) return dropConnection("bad name length")
      val name = String(pending, 6, nameLength, Charsets.UTF_8)
      // The payload runs from after the name to the end of the frame. For frameLength 20 and a
      // 5-byte name, that is bytes 11 to 23.
      val payload = pending.copyOfRange(6 + nameLength, 4 + frameLength)
      pending = pending.copyOfRange(4 + frameLength, pending.size)
      // An undecodable frame ends the connection instead of being skipped, because the bytes after
      // it can't be trusted to line up.
      val message = decode(name, payload) ?: return dropConnection("not a message: $name")
      // With no current connection, the decoded message is dropped.
      connection?.received?.accept(message)
    }
  }

  private fun decode(name: String, payload: ByteArray): Message<*, *>? {
    val messageClass = try {
      // Passing false loads the class without running its static initializers, before it is
      // checked to be a Message.
      Class.forName(name, false, Message::class.java.classLoader)
    } catch (e: ClassNotFoundException) {
      return null
    }
    if (!Message::class.java.isAssignableFrom(messageClass)) return null
    return try {
      @Suppress("UNCHECKED_CAST")
      val adapter = ProtoAdapter.get(messageClass as Class<Message<*, *>>)
      adapter.decode(payload)
    } catch (e: Exception) {
      // Any adapter or decode failure maps to null, which makes readFrames drop the connection.
      null
    }
  }

  private fun dropConnection(reason: String) {
    logcat("RemoteBus", LogPriority.WARN) { "Dropping the connection: $reason" }
    pending = ByteArray(0)
    // The disconnect comes back through onDisconnected, which clears the connection and informs
    // the listener.
    channel.disconnect()
  }

  private inner class BusConnection : RemoteBusConnection {
    val received: PublishRelay<Message<*, *>> = PublishRelay.create()

    override fun post(message: Message<*, *>) {
      val name = message.javaClass.name.toByteArray(Charsets.UTF_8)
      val payload = message.encode()
      val frame = ByteArrayOutputStream()
      DataOutputStream(frame).use { out ->
        out.writeInt(2 + name.size + payload.size)
        out.writeShort(name.size)
        out.write(name)
        out.write(payload)
      }
      val bytes = frame.toByteArray()
      channel.send(bytes, 0, bytes.size)
    }

    /**
     * hide stops subscribers from casting back to the relay and pushing messages into it.
     */
    override fun observable(): Observable<Message<*, *>> = received.hide()
  }
}
