// Stand-in for a network receipt / kitchen printer (a device): a TCP server on a loopback address
// (port 9100 by default, the port the printer code uses) that records each document it receives,
// one document per connection, as text. A connection that sends nothing (a discovery probe) is not
// a document. Use 127.x addresses other than 127.0.0.1 to run several printers side by side.
package standin.printer

import java.io.Closeable
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

class PrinterListener(
    val host: String = "127.0.0.1",
    port: Int = 9100,
    private val onDocument: (String) -> Unit = {},
) : Closeable {
    private val server = ServerSocket().apply {
        reuseAddress = true
        bind(InetSocketAddress(InetAddress.getByName(host), port))
    }
    private val received = CopyOnWriteArrayList<String>()
    private val unread = LinkedBlockingQueue<String>()

    /** The bound port (the one given, or a free one for port 0). */
    val port: Int get() = server.localPort

    init {
        thread(isDaemon = true, name = "printer-listener-$host:$port") {
            while (!server.isClosed) {
                val socket = runCatching { server.accept() }.getOrNull() ?: break
                thread(isDaemon = true) { receive(socket) }
            }
        }
    }

    private fun receive(socket: Socket) {
        val text = runCatching { socket.use { it.getInputStream().readBytes() } }.getOrNull() ?: return
        if (text.isEmpty()) return
        val document = text.toString(Charsets.UTF_8)
        received += document
        unread += document
        onDocument(document)
    }

    /** Every document received so far, oldest first. */
    fun documents(): List<String> = received.toList()

    /** The next document not yet returned by this call, waiting up to [timeoutMs]; null on timeout. */
    fun awaitDocument(timeoutMs: Long = 5000): String? = unread.poll(timeoutMs, TimeUnit.MILLISECONDS)

    override fun close() = server.close()
}
