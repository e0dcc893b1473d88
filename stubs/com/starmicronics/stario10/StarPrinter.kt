// Stand-in for the StarIO10 printer library's connection classes (the library is served by no
// registry). Only the members the app's printer code calls: a LAN printer is opened over TCP at its
// identifier (an IP address), port 9100, and a print sends the command text built by
// StarXpandCommandBuilder.
package com.starmicronics.stario10

import android.content.Context
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

enum class InterfaceType { Lan }

class StarConnectionSettings(val interfaceType: InterfaceType, val identifier: String)

class StarPrinter(val connectionSettings: StarConnectionSettings, private val context: Context) {
    private var socket: Socket? = null

    fun openAsync(): Deferred<Unit> = run {
        val s = Socket()
        try {
            s.connect(InetSocketAddress(connectionSettings.identifier, PORT), CONNECT_TIMEOUT_MS)
        } catch (t: Throwable) {
            s.close()
            throw t
        }
        socket = s
    }

    fun printAsync(command: String): Deferred<Unit> = run {
        val s = socket ?: throw IllegalStateException("Printer is not open")
        s.getOutputStream().apply { write(command.toByteArray(Charsets.UTF_8)); flush() }
    }

    fun closeAsync(): Deferred<Unit> = run {
        socket?.close()
        socket = null
    }

    private fun run(block: () -> Unit): Deferred<Unit> = CompletableDeferred<Unit>().apply {
        runCatching(block).fold({ complete(Unit) }, { completeExceptionally(it) })
    }

    private companion object {
        const val PORT = 9100
        const val CONNECT_TIMEOUT_MS = 3000
    }
}
