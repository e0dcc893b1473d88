// Stand-in for Square's servers as the payments SDK's own services call them: a small HTTP server
// on a loopback port that the SDK is pointed at by the `valritor.squareServerUrl` system property
// (MobilePaymentsSdkEnvironmentProviders.SERVER_URL_PROPERTY).
// - POST feature-flags/v1/flags: the flag service (protobuf). This server holds no flag values for
//   any device or seller, so it answers every flag request with no flag values and each flag keeps
//   its default. A request for a session (an Authorization header) must carry a bearer token.
// - POST v2/payments (protobuf, CreatePaymentRequest): a card payment. Declined (402,
//   PAYMENT_METHOD_ERROR GENERIC_DECLINE) unless a test's own call to approveNextPayment() set
//   approval for the next payment, which then carries the request's amount, tip, location, reference
//   id, note and the like, a generated id, and is COMPLETED when autocomplete, else APPROVED. A
//   repeated idempotency key returns the payment approved under it: it is never charged twice.
// - POST v2/payments/{id}/complete (protobuf): completes an APPROVED payment; any other answers 400,
//   an unknown id 404.
// The payment calls must carry a bearer token. The card data is encrypted for Square, which this
// server can't read, so a payment has no card details. Every other path answers 404.
package standin.square

import com.squareup.protos.connect.v2.CompletePaymentRequest
import com.squareup.protos.connect.v2.CompletePaymentResponse
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.protos.connect.v2.CreatePaymentResponse
import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.protos.feature.relay.flags.message.GetFlagsRequest
import com.squareup.protos.feature.relay.flags.message.GetFlagsResponse
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Instant
import java.util.UUID

class SquareServer(port: Int = 0) : Closeable {
  private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

  /** The address to set as the SDK's server URL. */
  val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

  init {
    server.createContext("/") { exchange -> exchange.use { handle(it) } }
  }

  fun start(): SquareServer = apply { server.start() }

  override fun close() = server.stop(0)

  private var approveNext = false
  // Approved payments by idempotency key, in the order they were taken.
  private val payments = LinkedHashMap<String, Payment>()

  /** Testing hook: the next payment is approved instead of declined. */
  @Synchronized
  fun approveNextPayment() {
    approveNext = true
  }

  /** The payments approved so far, oldest first. */
  val approvedPayments: List<Payment>
    @Synchronized get() = payments.values.toList()

  companion object {
    /** One server for a whole run (the SDK keeps the address that it first read), started on first use. */
    val local: SquareServer by lazy { SquareServer().start() }

    private val COMPLETE = Regex("v2/payments/[^/]+/complete")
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
      exchange.requestMethod == "POST" && (path == "v2/payments" || path.matches(COMPLETE)) -> {
        if (exchange.requestHeaders.getFirst("Authorization")?.startsWith("Bearer ") != true) {
          return exchange.respond(401, ByteArray(0))
        }
        val (status, response) = if (path == "v2/payments") {
          createPayment(CreatePaymentRequest.ADAPTER.decode(exchange.requestBody))
        } else {
          CompletePaymentRequest.ADAPTER.decode(exchange.requestBody)
          completePayment(path.split('/')[2])
        }
        exchange.respond(status, response.encode(), "application/x-protobuf")
      }
      else -> exchange.respond(404, ByteArray(0))
    }
  }

  @Synchronized
  private fun createPayment(request: CreatePaymentRequest): Pair<Int, CreatePaymentResponse> {
    val key = request.idempotency_key
      ?: return 400 to CreatePaymentResponse(errors = listOf(error(Error.Category.INVALID_REQUEST_ERROR, Error.Code.BAD_REQUEST, "idempotency_key is required")))
    payments[key]?.let { return 200 to CreatePaymentResponse(payment = it) }
    if (!approveNext) return 402 to CreatePaymentResponse(errors = listOf(error(Error.Category.PAYMENT_METHOD_ERROR, Error.Code.GENERIC_DECLINE, "Card declined")))
    approveNext = false
    val now = Instant.now().toString()
    val payment = Payment.Builder()
      .id("pay_" + UUID.randomUUID().toString().replace("-", ""))
      .created_at(now)
      .updated_at(now)
      .amount_money(request.amount_money)
      .tip_money(request.tip_money)
      .app_fee_money(request.app_fee_money)
      .status(if (request.autocomplete != false) "COMPLETED" else "APPROVED")
      .source_type("CARD")
      .location_id(request.location_id)
      .order_id(request.order_id)
      .reference_id(request.reference_id)
      .customer_id(request.customer_id)
      .team_member_id(request.team_member_id)
      .note(request.note)
      .statement_description_identifier(request.statement_description_identifier)
      .build()
    payments[key] = payment
    return 200 to CreatePaymentResponse(payment = payment)
  }

  @Synchronized
  private fun completePayment(paymentId: String): Pair<Int, CompletePaymentResponse> {
    val (key, payment) = payments.entries.firstOrNull { it.value.id == paymentId }?.toPair()
      ?: return 404 to CompletePaymentResponse(errors = listOf(error(Error.Category.INVALID_REQUEST_ERROR, Error.Code.BAD_REQUEST, "No payment $paymentId")))
    if (payment.status != "APPROVED") {
      return 400 to CompletePaymentResponse(errors = listOf(error(Error.Category.INVALID_REQUEST_ERROR, Error.Code.BAD_REQUEST, "Payment $paymentId is ${payment.status}, not APPROVED")))
    }
    val completed = payment.newBuilder().status("COMPLETED").updated_at(Instant.now().toString()).build()
    payments[key] = completed
    return 200 to CompletePaymentResponse(payment = completed)
  }

  private fun error(category: Error.Category, code: Error.Code, detail: String) =
    Error.Builder().category(category).code(code).detail(detail).build()

  private fun HttpExchange.respond(status: Int, body: ByteArray, contentType: String? = null) {
    contentType?.let { responseHeaders.set("Content-Type", it) }
    sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
    if (body.isNotEmpty()) responseBody.use { it.write(body) }
  }
}
