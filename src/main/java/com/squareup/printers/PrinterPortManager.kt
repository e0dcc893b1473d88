package com.squareup.printers

import com.starmicronics.stario.StarIOPort
import com.starmicronics.stario.StarIOPortException

/**
 * Port management for printer connections.
 *
 * Provides an API for obtaining and releasing StarIOPorts.
 *
 * Port lifecycle:
 * - [getPort] obtains a port ready for use
 * - [releasePort] releases a port obtained with [getPort]
 */
public interface PrinterPortManager {
  /**
   * Obtains a StarIOPort for communication with the specified printer.
   *
   * Each call to [getPort] should eventually be balanced by a call to
   * [releasePort].
   *
   * @param portName Network port name (IP:port) or Bluetooth MAC address.
   * @param portSettings Star printer port settings (protocol configuration).
   * @param connectionType Type of connection.
   *
   * @return Ready-to-use connection.
   * @throws StarIOPortException if connection or port opening fails.
   */
  @Throws(StarIOPortException::class)
  public suspend fun getPort(
    portName: String,
    portSettings: String,
    connectionType: ConnectionType,
  ): StarIOPort

  /**
   * Releases a previously obtained port.
   *
   * @param portName Port name (must match the name used to obtain the port).
   * @param releaseImmediately If the connection should be forced to release
   *   immediately.
   */
  public fun releasePort(
      portName: String,
      releaseImmediately: Boolean
  )
}
