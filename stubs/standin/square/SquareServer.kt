// Stand-in for Square's servers as the payments SDK's own services call them: a small HTTP server
// on a loopback port that the SDK is pointed at by the `valritor.squareServerUrl` system property
// (MobilePaymentsSdkEnvironmentProviders.SERVER_URL_PROPERTY).
// - POST feature-flags/v1/flags: the flag service (protobuf). This server holds no flag values for
//   any device or seller, so it answers every flag request with no flag values and each flag keeps
//   its default. A request for a session (an Authorization header) must carry a bearer token.
// - GET mobile-payments-sdk/v1/account-status?location_id=… (JSON): the account that the bearer
//   token belongs to, as a test set it up (addAccount): its merchant, the location asked for, the
//   merchant's country, currency, category code and card processing, and a merchant key that this
//   server made when the account was added. A token it doesn't know is refused (401), a location
//   that isn't the token's is forbidden (403).
// - POST v2/payments (protobuf, CreatePaymentRequest): a card payment. Declined (402,
//   PAYMENT_METHOD_ERROR GENERIC_DECLINE) unless a test's own call to approveNextPayment() set
//   approval for the next payment, which then carries the request's amount, tip, location, reference
//   id, note and the like, a generated id, and is COMPLETED when autocomplete, else APPROVED. A
//   repeated idempotency key returns the payment approved under it: it is never charged twice.
// - POST v2/payments/{id}/complete (protobuf): completes an APPROVED payment; any other answers 400,
//   an unknown id 404.
// - POST v2/payments/{id}/emv-data (protobuf): takes the reader's EMV data that ends a chip payment
//   of an approved payment; an unknown id answers 404.
// A chip or contactless card payment (its card data is a reader's EMV data) is answered with EMV data for the
// reader: the authorization response code (tag 8A), "00" when approved, "05" when declined.
// - POST 1.0/tarkin/secure-session (the reader's message as the SDK's client sends bytes: a JSON
//   array of byte values): a reader's session request ("secure-session-request <serial> <nonce>")
//   is granted a new session ("secure-session <nonce> <session id>") for an account's bearer
//   token; a token it doesn't know is refused (401), another message is a bad request (400).
// The payment calls must carry a bearer token. A payment's card details (brand, last 4, expiry)
// come from its source: the card data that a reader sends for Square ("ccet:" and Base64 JSON
// whose ciphertext is the reader's data): plain track 2 from the mock reader stand-in, or a chip's
// EMV data (BER-TLV) whose PAN (5A) and expiry (5F24) it reads.
// Card data that this server can't read leaves the card's brand OTHER_BRAND and no digits.
// Every other path answers 404.
package standin.square

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.squareup.protos.connect.v2.CardPaymentDetails
import com.squareup.protos.connect.v2.CompletePaymentRequest
import com.squareup.protos.connect.v2.CompletePaymentResponse
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.protos.connect.v2.CreatePaymentResponse
import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.SetEmvDataRequest
import com.squareup.protos.connect.v2.SetEmvDataResponse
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
import java.util.HexFormat
import java.util.UUID
import shadow.com.squareup.CardBrandGuesser

/** A seller's account: the merchant and the location that its access token may take payments at. */
data class SquareAccount(
  val merchantToken: String,
  val merchantName: String,
  val locationId: String,
  val locationName: String,
  val country: String,
  val currency: String,
  val mcc: Int,
  val cardProcessing: Boolean,
)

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
  // Idempotency keys of the payments declined, in order.
  val declinedPayments = mutableListOf<String>()

  /** Testing hook: the next payment is approved instead of declined. */
  @Synchronized
  fun approveNextPayment() {
    approveNext = true
  }

  // Reader sessions granted so far.
  private var sessions = 0L

  // Accounts by access token, each with the merchant key made for it.
  private val accounts = mutableMapOf<String, Pair<SquareAccount, Map<String, Any>>>()

  /** Testing hook: [accessToken] belongs to [account]. */
  @Synchronized
  fun addAccount(accessToken: String, account: SquareAccount) {
    val key = mapOf("master_key_id" to accounts.size + 1, "timestamp" to System.currentTimeMillis(),
      "key" to Base64.getEncoder().encodeToString(kotlin.random.Random.nextBytes(32)))
    accounts[accessToken] = account to key
  }

  /** The payments approved so far, oldest first. */
  val approvedPayments: List<Payment>
    @Synchronized get() = payments.values.toList()

  companion object {
    /** One server for a whole run (the SDK keeps the address that it first read), started on first use. */
    val local: SquareServer by lazy { SquareServer().start() }

    private val COMPLETE = Regex("v2/payments/[^/]+/complete")
    private val EMV_DATA = Regex("v2/payments/[^/]+/emv-data")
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
      exchange.requestMethod == "GET" && path == "mobile-payments-sdk/v1/account-status" -> {
        val token = exchange.bearerToken()
        val locationId = exchange.requestURI.query.orEmpty().split('&')
          .firstOrNull { it.startsWith("location_id=") }?.substringAfter('=')
        val (status, body) = accountStatus(token, locationId)
        exchange.respond(status, body.toByteArray(), "application/json")
      }
      exchange.requestMethod == "POST" && path == "1.0/tarkin/secure-session" -> {
        val token = exchange.bearerToken()
        val message = String(Gson().fromJson(exchange.requestBody.reader(), ByteArray::class.java)).split(' ')
        val (status, grant) = synchronized(this) {
          when {
            accounts[token] == null -> 401 to null
            message.size != 3 || message[0] != "secure-session-request" -> 400 to null
            else -> 200 to "secure-session ${message[2]} ${++sessions}"
          }
        }
        exchange.respond(status, grant?.let { Gson().toJson(it.toByteArray()).toByteArray() } ?: ByteArray(0), "application/json")
      }
      exchange.requestMethod == "POST" && (path == "v2/payments" || path.matches(COMPLETE) || path.matches(EMV_DATA)) -> {
        if (exchange.requestHeaders.getFirst("Authorization")?.startsWith("Bearer ") != true) {
          return exchange.respond(401, ByteArray(0))
        }
        val (status, response) = if (path == "v2/payments") {
          createPayment(CreatePaymentRequest.ADAPTER.decode(exchange.requestBody))
        } else if (path.matches(EMV_DATA)) {
          SetEmvDataRequest.ADAPTER.decode(exchange.requestBody)
          setEmvData(path.split('/')[2])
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
  private fun accountStatus(token: String?, locationId: String?): Pair<Int, String> {
    val (account, merchantKey) = accounts[token] ?: return 401 to "{}"
    if (locationId != null && locationId != account.locationId) return 403 to "{}"
    return 200 to Gson().toJson(mapOf(
      "server_time" to Instant.now().toString(),
      "features" to mapOf("eligible_for_square_card_processing" to account.cardProcessing),
      "user" to mapOf(
        "eligible_for_square_card_processing" to account.cardProcessing,
        "name" to account.merchantName,
        "merchant_token" to account.merchantToken,
        "token" to account.locationId,
        "subunit_name" to account.locationName,
        "mcc" to account.mcc,
        "merchant_key" to merchantKey,
        "locale" to mapOf("country_code" to account.country),
      ),
      "limits" to mapOf("currency_code" to account.currency),
      "preferences" to emptyMap<String, Any>(),
    ))
  }

  @Synchronized
  private fun createPayment(request: CreatePaymentRequest): Pair<Int, CreatePaymentResponse> {
    val key = request.idempotency_key
      ?: return 400 to CreatePaymentResponse(errors = listOf(error(Error.Category.INVALID_REQUEST_ERROR, Error.Code.BAD_REQUEST, "idempotency_key is required")))
    payments[key]?.let { return 200 to CreatePaymentResponse(payment = it, encrypted_emv_data = emvResponse(request, "00")) }
    if (!approveNext) {
      declinedPayments += key
      return 402 to CreatePaymentResponse(errors = listOf(error(Error.Category.PAYMENT_METHOD_ERROR, Error.Code.GENERIC_DECLINE, "Card declined")), encrypted_emv_data = emvResponse(request, "05"))
    }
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
    return 200 to CreatePaymentResponse(payment = payment, encrypted_emv_data = emvResponse(request, "00"))
  }

  /** For a chip or contactless card: the authorization response code (tag 8A) for the reader, Base64. */
  private fun emvResponse(request: CreatePaymentRequest, code: String): String? =
    request.source_id?.takeIf { it.startsWith("ccet:") && cardDetails(it, "").entry_method in setOf("EMV", "CONTACTLESS") }
      ?.let { Base64.getEncoder().encodeToString(byteArrayOf(0x8A.toByte(), 2) + code.toByteArray()) }

  @Synchronized
  private fun setEmvData(paymentId: String): Pair<Int, SetEmvDataResponse> {
    val payment = payments.values.firstOrNull { it.id == paymentId }
      ?: return 404 to SetEmvDataResponse(errors = listOf(error(Error.Category.INVALID_REQUEST_ERROR, Error.Code.BAD_REQUEST, "No payment $paymentId")))
    return 200 to SetEmvDataResponse(payment = payment)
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

  /** The card of a "ccet:" source: its entry method from the card type, the card from track 2 (";PAN=YYMM…?") or EMV tags 5A and 5F24. */
  private fun cardDetails(sourceId: String, status: String): CardPaymentDetails {
    val source = runCatching { JsonParser.parseString(String(Base64.getDecoder().decode(sourceId.removePrefix("ccet:")))).asJsonObject }.getOrNull()
    val (cardType, fields) = source?.entrySet()?.firstOrNull()?.let { it.key to it.value.asJsonObject } ?: ("" to null)
    val entryMethod = when (cardType) {
      "swiped_card" -> "SWIPED"
      "keyed_card" -> "KEYED"
      else -> if (fields?.get("emv_input_type")?.asString == "CONTACTLESS") "CONTACTLESS" else "EMV"
    }
    val data = runCatching { Base64.getDecoder().decode(fields!!.get("ciphertext").asString) }.getOrNull() ?: ByteArray(0)
    val (pan, expiry) = Regex(""";(\d{12,19})=(\d{4})""").find(String(data))?.groupValues?.let { it[1] to it[2] }
      ?: emvTags(data).let { tags -> tags["5A"]?.let { pan -> tags["5F24"]?.let { pan.trimEnd('F') to it.take(4) } } } ?: return CardPaymentDetails.Builder()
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

  /** The tags of EMV data (BER-TLV with one-byte lengths) and their values as hex; it stops where the data doesn't parse. */
  private fun emvTags(data: ByteArray): Map<String, String> {
    val tags = mutableMapOf<String, String>()
    val hex = HexFormat.of().withUpperCase()
    var at = 0
    while (at + 1 < data.size) {
      val tagLength = if (data[at].toInt() and 0x1F == 0x1F) 2 else 1
      val end = at + tagLength + 1 + (data.getOrElse(at + tagLength) { 0 }.toInt() and 0xFF)
      if (end > data.size) break
      tags[hex.formatHex(data, at, at + tagLength)] = hex.formatHex(data, at + tagLength + 1, end)
      at = end
    }
    return tags
  }

  private fun error(category: Error.Category, code: Error.Code, detail: String) =
    Error.Builder().category(category).code(code).detail(detail).build()

  private fun HttpExchange.bearerToken() = requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")

  private fun HttpExchange.respond(status: Int, body: ByteArray, contentType: String? = null) {
    contentType?.let { responseHeaders.set("Content-Type", it) }
    sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
    if (body.isNotEmpty()) responseBody.use { it.write(body) }
  }
}
