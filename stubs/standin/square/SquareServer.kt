// Stand-in for Square's servers as the payments SDK's own services call them: a small HTTP server
// on a loopback port that the SDK is pointed at by the `valritor.squareServerUrl` system property
// (MobilePaymentsSdkEnvironmentProviders.SERVER_URL_PROPERTY).
// - POST feature-flags/v1/flags: the flag service (protobuf). This server holds no flag values for
//   any device or seller, so it answers every flag request with no flag values and each flag keeps
//   its default. A request for a session (an Authorization header) must carry a bearer token.
// Every other path answers 404.
package standin.square

import com.squareup.protos.feature.relay.flags.message.GetFlagsRequest
import com.squareup.protos.feature.relay.flags.message.GetFlagsResponse
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.net.InetAddress
import java.net.InetSocketAddress

class SquareServer(port: Int = 0) : Closeable {
  private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

  /** The address to set as the SDK's server URL. */
  val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

  init {
    server.createContext("/") { exchange -> exchange.use { handle(it) } }
  }

  fun start(): SquareServer = apply { server.start() }

  override fun close() = server.stop(0)

  companion object {
    /** One server for a whole run (the SDK keeps the address that it first read), started on first use. */
    val local: SquareServer by lazy { SquareServer().start() }
  }

  private fun handle(exchange: HttpExchange) {
    val path = exchange.requestURI.path.trimStart('/')
    when {
      exchange.requestMethod == "POST" && path == "feature-flags/v1/flags" -> {
        val authorization = exchange.requestHeaders.getFirst("Authorization")
        if (authorization != null && !authorization.startsWith("Bearer ")) return exchange.respond(401, ByteArray(0))
        GetFlagsRequest.ADAPTER.decode(exchange.requestBody)
        exchange.respond(200, GetFlagsResponse(flag_responses = emptyList()).encode(), "application/x-protobuf")
      }
      else -> exchange.respond(404, ByteArray(0))
    }
  }

  private fun HttpExchange.respond(status: Int, body: ByteArray, contentType: String? = null) {
    contentType?.let { responseHeaders.set("Content-Type", it) }
    sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
    if (body.isNotEmpty()) responseBody.use { it.write(body) }
  }
}
