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
// The payment calls must carry a bearer token. A payment's card details (brand, last 4, expiry)
// come from its source: the card data that a reader sends for Square ("ccet:" and Base64 JSON
// whose ciphertext is the reader's data), which the mock reader stand-in leaves as plain track 2.
// Card data that this server can't read leaves the card's brand OTHER_BRAND and no digits.
// Every other path answers 404.
package standin.square

import com.google.gson.JsonParser
import com.squareup.protos.connect.v2.CardPaymentDetails
import com.squareup.protos.connect.v2.CompletePaymentRequest
import com.squareup.protos.connect.v2.CompletePaymentResponse
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.protos.connect.v2.CreatePaymentResponse
import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.resources.Card
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.protos.feature.relay.flags.message.GetFlagsRequest
import com.squareup.protos.feature.relay.flags.message.GetFlagsResponse
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Instant
import java.util.Base64
import java.util.UUID
import shadow.com.squareup.CardBrandGuesser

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
    val completed = request.autocomplete != false
    val total = (request.amount_money?.amount ?: 0L) + (request.tip_money?.amount ?: 0L)
    val payment = Payment.Builder()
      .id("pay_" + UUID.randomUUID().toString().replace("-", ""))
      .created_at(now)
      .updated_at(now)
      .amount_money(request.amount_money)
      .tip_money(request.tip_money)
      .app_fee_money(request.app_fee_money)
      .total_money(Money(total, request.amount_money?.currency))
      .status(if (completed) "COMPLETED" else "APPROVED")
      .source_type("CARD")
      .card_details(cardDetails(request.source_id.orEmpty(), if (completed) "CAPTURED" else "AUTHORIZED"))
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
    val completed = payment.newBuilder().status("COMPLETED").updated_at(Instant.now().toString())
      .card_details(payment.card_details?.newBuilder()?.status("CAPTURED")?.build()).build()
    payments[key] = completed
    return 200 to CompletePaymentResponse(payment = completed)
  }

  /** The card of a "ccet:" source: its entry method from the card type, the card from track 2 (";PAN=YYMM…?"). */
  private fun cardDetails(sourceId: String, status: String): CardPaymentDetails {
    val source = runCatching { JsonParser.parseString(String(Base64.getDecoder().decode(sourceId.removePrefix("ccet:")))).asJsonObject }.getOrNull()
    val (cardType, fields) = source?.entrySet()?.firstOrNull()?.let { it.key to it.value.asJsonObject } ?: ("" to null)
    val entryMethod = when (cardType) {
      "swiped_card" -> "SWIPED"
      "keyed_card" -> "KEYED"
      else -> if (fields?.get("emv_input_type")?.asString == "CONTACTLESS") "CONTACTLESS" else "EMV"
    }
    val track2 = runCatching { String(Base64.getDecoder().decode(fields!!.get("ciphertext").asString)) }.getOrNull()
    val (pan, expiry) = Regex(""";(\d{12,19})=(\d{4})""").find(track2.orEmpty())?.destructured ?: return CardPaymentDetails.Builder()
      .status(status).entry_method(entryMethod).card(Card.Builder().card_brand(Card.Brand.OTHER_BRAND).build()).build()
    val brand = when (val guessed = CardBrandGuesser.guessBrand(pan)) {
      shadow.com.squareup.Card.Brand.MASTER_CARD -> Card.Brand.MASTERCARD
      shadow.com.squareup.Card.Brand.UNION_PAY -> Card.Brand.CHINA_UNIONPAY
      else -> Card.Brand.entries.firstOrNull { it.name == guessed.name } ?: Card.Brand.OTHER_BRAND
    }
    val card = Card.Builder().card_brand(brand).last_4(pan.takeLast(4))
      .exp_month(expiry.substring(2).toLong()).exp_year(2000L + expiry.substring(0, 2).toLong()).build()
    return CardPaymentDetails.Builder().status(status).entry_method(entryMethod).card(card).build()
  }

  private fun error(category: Error.Category, code: Error.Code, detail: String) =
    Error.Builder().category(category).code(code).detail(detail).build()

  private fun HttpExchange.respond(status: Int, body: ByteArray, contentType: String? = null) {
    contentType?.let { responseHeaders.set("Content-Type", it) }
    sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
    if (body.isNotEmpty()) responseBody.use { it.write(body) }
  }
}
