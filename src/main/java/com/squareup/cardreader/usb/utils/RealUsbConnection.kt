package com.squareup.cardreader.usb.utils

import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbRequest

import com.squareup.usb.UsbManager

import java.nio.ByteBuffer
import java.util.concurrent.TimeoutException

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import logcat.LogPriority.ERROR
import logcat.LogPriority.INFO
import logcat.LogPriority.WARN
import logcat.logcat

/**
 * Wrapper around the Android UsbDevice class, which can open connections to itself and read/write data
 */
class RealUsbConnection(
    private val usbDevice: UsbDevice,
    private val usbManager: UsbManager,
    private val ioContext: CoroutineContext
) : UsbConnection {

    /**
     * Assigned in open() as soon as openDevice succeeds, even if claiming the interface then
     * fails. write and controlTransfer return -1 until then.
     */
    private lateinit var deviceConnection: UsbDeviceConnection
    /**
     * Assigned only after the interface has been claimed.
     */
    private lateinit var deviceInterface: UsbInterface

    /**
     * Opens the device connection and claims its interface.
     *
     * @return the UsbEndpoints of the claimed interface, or null if the connection could not be opened
     * or the interface could not be claimed
     */
    override fun open(): List<UsbEndpoint>? {
        val connection = usbManager.openDevice(usbDevice)
        if (connection == null) {
            logcat(ERROR) { "Unable to open interfaces for ${usbDevice.deviceName}" }
            return null
        }
        deviceConnection = connection
        // Try to claim interface.  No point if we cannot
        val deviceInterface = usbDevice.getInterface(INTERFACE_INDEX)

        // Passing true forces the claim, disconnecting a kernel driver from the interface if one
        // is attached.
        val interfaceClaimed = connection.claimInterface(deviceInterface, true)
        if (!interfaceClaimed) {
            logcat(ERROR) { "Unable to claim interfaces for ${usbDevice.deviceName}" }
            connection.close()
            return null
        }
        this.deviceInterface = deviceInterface

        val endpoints = mutableListOf<UsbEndpoint>()
        for (i in 0 until deviceInterface.endpointCount) {
            endpoints += deviceInterface.getEndpoint(i)
        }
        return endpoints
    }

    /**
     * Reads repeatedly from a specified USB endpoint in chunks of [bufferSizeBytes].
     *
     * @param endpoint the USBEndpoint to read data from
     * @param bufferSizeBytes the size of buffer to capture data with.
     * This value should match what is expected/possible from the request from the USBEndpoint being targeted
     * @return Flow representing the data read from this reader
     */
    override fun readFlow(
        endpoint: UsbEndpoint,
        bufferSizeBytes: Int,
        @Suppress("UNUSED_PARAMETER") timeoutMs: Int
    ): Flow<ByteArray> = flow {

        // The blocking queue and requestWait calls below run on ioContext through flowOn, not on
        // the collector's context.
        val usbRequest = UsbRequest()
        usbRequest.initialize(deviceConnection, endpoint)

        try {
            while (currentCoroutineContext().isActive) {
                // A fresh array on each pass, because the emitted array goes to the collector and
                // reusing it would overwrite data already emitted.
                val receiveData = ByteArray(bufferSizeBytes)
                val buffer: ByteBuffer = ByteBuffer.wrap(receiveData)
                // When queueing fails, nothing is awaited and the loop tries again while the
                // coroutine is active.
                if (usbRequest.queue(buffer, bufferSizeBytes)) {
                    // requestWait returns whichever queued request on this connection completes
                    // first, or null on error. Anything other than this request ends the read
                    // loop.
                    val request = deviceConnection.requestWait()
                    if (request == usbRequest) {
                        // Reads whose first byte is zero carry no data and are skipped
                        if (receiveData[0] != 0.toByte())
                            // The whole array is emitted whatever the transfer length, so a
                            // bufferSizeBytes of 64 always yields 64-byte arrays.
                            emit(buffer.array())
                    } else {
                        logcat(INFO) { "request wait failed" }
                        break
                    }
                }
            }
        } catch (t: TimeoutException) {
            logcat(WARN) { "RequestWait timeout $t" }
        } finally {
            usbRequest.close()
        }
    }.flowOn(ioContext)

    /**
     * Call during a transaction to write data to a specified USBEndpoint
     * @param endpoint the USBEndpoint to write data to
     * @param buffer the data you'd like to write
     * @param timeoutMs timeout in milliseconds
     * @return the result of the transfer, or -1 if the connection has not been opened
     */
    override fun write(endpoint: UsbEndpoint, buffer: ByteArray, timeoutMs: Int): Int {
        // bulkTransfer returns the number of bytes transferred, or a negative value on failure.
        return if (::deviceConnection.isInitialized) {
            deviceConnection.bulkTransfer(
                endpoint,
                buffer,
                buffer.size,
                timeoutMs
            )
        } else {
            -1
        }
    }

    /**
     * Writes a control transaction. This transaction will go out of band from reading or writing to an endpoint
     *
     * @param requestType indication of your request type aka host-to-device vs device-to-host and what type of device you are targeting, i.e. device, interface, endpoint, vendor, etc.
     * @param request to send to the device
     * @param value of your request
     * @param index of your request
     * @param buffer data you'd like to send
     * @param timeoutMs timeout for your request
     * @return the result of the transfer, or -1 if the connection has not been opened
     */
    override fun controlTransfer(
        requestType: Int,
        request: Int,
        value: Int,
        index: Int,
        buffer: ByteArray,
        timeoutMs: Int
    ): Int {
        return if (::deviceConnection.isInitialized) {
            deviceConnection.controlTransfer(
                requestType,
                request,
                value,
                index,
                buffer,
                buffer.size,
                timeoutMs
            )
        } else {
            -1
        }
    }

    /**
     * Closes any connection with the reader.  You may need to re-open to continue to read from the reader or write to it
     */
    override fun close() {
        // The interface is released while the connection is still open, before closing it.
        deviceConnection.releaseInterface(deviceInterface)
        deviceConnection.close()
    }

    private companion object {
        /**
         * Only the device's first interface is claimed and its endpoints returned.
         */
        const val INTERFACE_INDEX = 0
    }
}
