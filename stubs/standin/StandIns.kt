// Starts the app's host stand-ins on loopback for a run by hand: the restaurant backend (with the
// pairing service), the Poynt POS Bridge (port 55555) and a Star printer listener (port 9100), and
// prints their addresses. Arguments: [backend port, default 8080] [POS Bridge pairing code, default 1234-5678].
package standin

import standin.backend.BackendStandIn
import standin.poynt.PosBridge
import standin.printer.PrinterListener

fun main(args: Array<String>) {
    val backend = BackendStandIn(args.getOrNull(0)?.toIntOrNull() ?: 8080).start()
    val bridge = PosBridge(args.getOrNull(1) ?: "1234-5678", port = 55555)
    val printer = PrinterListener(onDocument = { println("Printed:\n$it") })
    println("Backend stand-in:   ${backend.baseUrl} (staging site ${backend.baseUrl}shop-stage/)")
    println("Pairing service:    ${backend.baseUrl}api/device/activate (code 482913)")
    println("POS Bridge:         127.0.0.1:${bridge.port} (pairing code ${bridge.pairingCode})")
    println("Printer listener:   ${printer.host}:${printer.port}")
    println("Staff PINs: manager 4821, server 2580. Ctrl-C stops.")
    Thread.currentThread().join()
}
