// Stand-in for the restaurant's website backend (a PHP site: api.php?action=…, mobile_config.php,
// mobile_login.php, mobile_table_tip.php, mobile_poynt_terminal.php, customer_tab.php) and for the
// device pairing service (POST /api/device/activate). A small in-memory HTTP server on a loopback
// port, seeded from seed.json beside this file. Any path prefix works, so a site such as
// <baseUrl>shop-stage/ is served too. Card terminal payments stay pending until markTerminalPaid().
package standin.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToLong

class BackendStandIn(private val port: Int = 0, seedJson: String? = null) {

    class Employee(val id: Int, val name: String, val role: String, val pin: String, val canManager: Boolean,
                   val permissions: List<String>, val active: Boolean)

    class Table(val json: JsonObject) {
        val id get() = json.get("id").asInt
        val name: String get() = json.get("name").asString
        var status = "available"
        var tabId = 0
        var guestCount = 0
    }

    class Tab(val id: Int, var name: String, var serverId: Int, var serverName: String) {
        var cart = JsonArray()
        var status = "open" // open, closed, abandoned, merged
        var tableId = 0
        var guestCount = 0
        var orderId = 0
        var readOnly = false
        var paymentMethod = ""
        var paidTotal = 0.0
        var transactionId = ""
        var token = ""
        val total get() = round2(cart.map { lineTotal(it.asJsonObject) }.sum())
    }

    class OrderItem(val id: Int, val name: String, val quantity: Int, val unitPrice: Double, val lineTotal: Double,
                    val notes: String, val modifiersJson: String)

    class Order(val id: Int, val number: String, var tabId: Int, var tabName: String) {
        var items = listOf<OrderItem>()
        var status = "new" // kitchen status: new, in_kitchen, ready, done
        var paymentStatus = "unpaid" // unpaid, pending, authorized, paid
        var paymentMethod = ""
        var paymentId = ""
        var promoCode = ""
        var serverId = 0
        var serverName = ""
        var subtotal = 0.0
        var discount = 0.0
        var tax = 0.0
        var tip = 0.0
        var total = 0.0
    }

    class SplitItem(val id: Int, val orderItemId: Int, val name: String, var quantity: Double, val unitPrice: Double,
                    val notes: String, val modifiersJson: String)

    class SplitCheck(val id: Int, val orderId: Int, val number: Int) {
        val items = mutableListOf<SplitItem>()
        var status = "open"
        var amountPaid = 0.0
    }

    class TerminalPayment(val referenceId: String, val orderId: Int, val amount: Double) {
        var status = "pending"
    }

    class Punch(val employeeId: Int, val type: String, val at: Long)

    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private val seed: JsonObject = JsonParser.parseString(
        seedJson ?: BackendStandIn::class.java.getResourceAsStream("/standin/backend/seed.json")!!
            .bufferedReader().use { it.readText() }
    ).asJsonObject
    private val lock = Any()
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    /** The mobile_config.php document; a test may change it before the app reads it. */
    val config: JsonObject = seed.getAsJsonObject("mobile_config").deepCopy()
    val employees: List<Employee> = seed.getAsJsonArray("employees").map { it.asJsonObject }.map {
        Employee(it.get("id").asInt, it.get("name").asString, it.get("role").asString, it.get("pin").asString,
            it.get("can_manager")?.asBoolean ?: false, it.getAsJsonArray("permissions")?.map { p -> p.asString } ?: emptyList(),
            it.get("active")?.asBoolean ?: true)
    }
    private val locationId = seed.get("location_id")?.asInt ?: 1
    private val tables = seed.getAsJsonObject("floor").getAsJsonArray("tables").map { Table(it.asJsonObject) }
    private val tabs = mutableListOf<Tab>()
    private val orders = mutableListOf<Order>()
    private val checks = mutableListOf<SplitCheck>()
    private val cashPayments = mutableMapOf<String, JsonObject>()
    private val terminal = mutableListOf<TerminalPayment>()
    private val punches = mutableListOf<Punch>()
    private val clockedIn = mutableSetOf<Int>()
    private val requestLog = mutableListOf<String>()
    private val devices = mutableListOf<JsonObject>()
    private var lastLogin: Employee? = null
    private var seq = 0

    val baseUrl: String get() = "http://127.0.0.1:${server!!.address.port}/"

    fun start(): BackendStandIn {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        val ex = Executors.newFixedThreadPool(4) { r -> Thread(r, "backend-standin").apply { isDaemon = true } }
        s.executor = ex
        s.createContext("/") { handle(it) }
        s.start()
        server = s
        executor = ex
        return this
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
    }

    fun tabs(): List<Tab> = synchronized(lock) { tabs.toList() }
    fun orders(): List<Order> = synchronized(lock) { orders.toList() }
    fun splitChecks(orderId: Int): List<SplitCheck> = synchronized(lock) { checks.filter { it.orderId == orderId } }
    fun tables(): List<Table> = synchronized(lock) { tables.toList() }
    fun punches(): List<Punch> = synchronized(lock) { punches.toList() }
    fun terminalPayments(): List<TerminalPayment> = synchronized(lock) { terminal.toList() }
    fun pairedDevices(): List<JsonObject> = synchronized(lock) { devices.toList() }

    /** Requests served so far, as "METHOD path[?action=…]". */
    fun requests(): List<String> = synchronized(lock) { requestLog.toList() }

    /** The terminal (the customer's card on the Poynt device) approves the pending payment of an order (0 = latest). */
    fun markTerminalPaid(orderId: Int = 0): Boolean = synchronized(lock) {
        val p = terminal.lastOrNull { it.status == "pending" && (orderId == 0 || it.orderId == orderId) } ?: return false
        p.status = "paid"
        orders.firstOrNull { it.id == p.orderId }?.let { markPaid(it, "poynt_terminal", p.referenceId) }
        true
    }

    /** The same, by the reference id that mobile_poynt_terminal.php start answered. */
    fun markTerminalPaid(referenceId: String): Boolean = synchronized(lock) {
        terminal.firstOrNull { it.referenceId == referenceId && it.status == "pending" }?.let { markTerminalPaid(it.orderId) } ?: false
    }

    // ---- HTTP plumbing ----

    private fun handle(ex: HttpExchange) {
        val (status, body) = try {
            val p = params(ex)
            val path = ex.requestURI.path
            val file = path.substringAfterLast('/')
            val action = p.s("action")
            synchronized(lock) {
                if (requestLog.size >= 5000) requestLog.removeAt(0)
                requestLog += ex.requestMethod + " " + path + (if (action.isNotBlank()) "?action=$action" else "")
                route(path, file, action, p)
            }
        } catch (e: Exception) {
            500 to fail(e.message ?: e.toString())
        }
        val bytes = gson.toJson(body).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    /** Query string, then a form or JSON body, merged into one object (body values win). */
    private fun params(ex: HttpExchange): JsonObject {
        val p = JsonObject()
        fun form(text: String?) = text.orEmpty().split('&').filter { it.contains('=') }.forEach {
            p.addProperty(URLDecoder.decode(it.substringBefore('='), "UTF-8"), URLDecoder.decode(it.substringAfter('='), "UTF-8"))
        }
        form(ex.requestURI.rawQuery)
        val text = ex.requestBody.bufferedReader().use { it.readText() }.trim()
        if (text.startsWith("{")) {
            JsonParser.parseString(text).asJsonObject.entrySet().forEach { (k, v) -> p.add(k, v) }
        } else {
            form(text)
        }
        return p
    }

    private fun route(path: String, file: String, action: String, p: JsonObject): Pair<Int, JsonElement> {
        if (path.endsWith("/api/device/activate")) return 200 to activate(p)
        val r: JsonElement? = when (file) {
            "mobile_config.php" -> config.deepCopy().apply { addProperty("ok", true) }
            "mobile_login.php" -> login(p)
            "mobile_table_tip.php" -> tableTip(p)
            "mobile_poynt_terminal.php" -> poyntTerminal(action, p)
            "customer_tab.php" -> customerTab(p)
            "api.php" -> api(action, p)
            else -> null
        }
        return if (r == null) 404 to fail("Not found: $path ${action}".trim()) else 200 to r
    }

    private fun api(action: String, p: JsonObject): JsonElement? = when (action) {
        "validate_pin", "validate_pin_login" -> login(p)
        "menu", "get_menu", "menu_items", "pos_menu" -> menu()
        "tabs", "get_tabs", "open_tabs", "pos_tabs" -> ok("tabs" to tabsJson())
        "kitchen", "kitchen_orders", "get_kitchen_orders", "kds", "kds_orders" -> kitchen()
        "save_tab" -> saveTab(p)
        "send_order" -> sendOrder(p)
        "update_order_status", "order_status", "kds_status" -> updateOrderStatus(p)
        "abandon_empty_tab" -> abandonEmptyTab(p)
        "assign_server" -> assignServer(p)
        "combine_tabs" -> combineTabs(p)
        "tab_customer_link", "customer_tab_link" -> customerTabLink(p)
        "split_check_get" -> splitCheckGet(p)
        "split_check_add" -> splitCheckAdd(p)
        "split_check_move_item" -> splitCheckMove(p)
        "split_check_cash_pay", "split_check_pay_cash" -> splitCheckCashPay(p)
        "time_clock_punch", "mobile_time_clock_punch" -> timeClockPunch(p)
        "discount_rules_pos" -> ok("discounts" to seed.getAsJsonArray("promos").deepCopy())
        "pos_employees" -> ok("employees" to employees.filter { it.active }.map {
            obj("id" to it.id, "name" to it.name, "role" to it.role, "can_manager" to it.canManager)
        })
        "floor_live" -> floorLive()
        "close_tab", "closeout_tab", "pay_tab", "mark_tab_paid" -> closeTab(p)
        "mobile_square_authorize" -> squareAuthorize()
        "mobile_payment_paid" -> mobilePaymentPaid(p)
        else -> null
    }

    // ---- pairing, login, time clock ----

    private fun activate(p: JsonObject): JsonObject {
        val code = p.s("code").trim()
        if (!Regex("\\d{6}").matches(code)) return fail("Enter the 6-digit pairing code")
        val entry = seed.getAsJsonArray("pairing").map { it.asJsonObject }.firstOrNull { it.s("code") == code }
            ?: return fail("Pairing code not found or expired")
        val device = obj("ok" to true, "tenant_url" to baseUrl, "device_token" to "dev_" + UUID.randomUUID().toString().replace("-", ""),
            "tenant_slug" to entry.s("tenant_slug"), "device_id" to entry.s("device_id"))
        devices += device
        return device
    }

    private fun login(p: JsonObject): JsonObject {
        val pin = p.s("pin").trim()
        val e = employees.firstOrNull { it.active && it.pin == pin && pin.isNotBlank() }
            ?: return obj("ok" to false, "success" to false, "message" to "Invalid PIN", "error" to "Invalid PIN")
        lastLogin = e
        return obj("ok" to true, "success" to true, "message" to "Welcome ${e.name}",
            "employee" to obj("id" to e.id, "name" to e.name, "role" to e.role),
            "employee_id" to e.id, "employee_name" to e.name, "role" to e.role, "permissions" to e.permissions)
    }

    private fun timeClockPunch(p: JsonObject): JsonObject {
        val e = employees.firstOrNull { it.active && it.pin == p.s("pin").trim() } ?: return fail("Invalid PIN")
        val out = p.s("type").lowercase().contains("out")
        if (out && e.id !in clockedIn) return fail("${e.name} is not clocked in")
        if (!out && e.id in clockedIn) return fail("${e.name} is already clocked in")
        if (out) clockedIn -= e.id else clockedIn += e.id
        punches += Punch(e.id, if (out) "out" else "in", System.currentTimeMillis())
        return ok("message" to "${e.name} clocked ${if (out) "out" else "in"}",
            "employee" to obj("id" to e.id, "name" to e.name), "type" to if (out) "out" else "in")
    }

    // ---- menu, floor ----

    private fun menu(): JsonObject {
        val items = seed.getAsJsonArray("menu").deepCopy()
        items.forEach { it.asJsonObject.add("image_url", JsonNull.INSTANCE) }
        return ok("categories" to seed.getAsJsonArray("categories").deepCopy(), "items" to items)
    }

    private fun floorLive(): JsonObject {
        val floor = seed.getAsJsonObject("floor")
        return ok("location_id" to locationId, "plans" to floor.getAsJsonArray("plans").deepCopy(),
            "sections" to floor.getAsJsonArray("sections").deepCopy(),
            "tables" to tables.map { t ->
                val tab = tabs.firstOrNull { it.id == t.tabId }
                t.json.deepCopy().apply {
                    addProperty("status", t.status)
                    addProperty("tab_id", t.tabId)
                    addProperty("check_id", tab?.orderId?.let { o -> checks.firstOrNull { it.orderId == o }?.id } ?: 0)
                    addProperty("guest_count", t.guestCount)
                    addProperty("tab_name", tab?.name ?: "")
                }
            })
    }

    // ---- tabs ----

    private fun tabsJson(): List<JsonObject> {
        val open = tabs.filter { it.status == "open" }.map { t ->
            obj("id" to t.id, "tab_name" to t.name, "total" to t.total, "cart" to t.cart.deepCopy(), "order_id" to t.orderId,
                "assigned_server_id" to t.serverId, "assigned_server_name" to t.serverName, "table_id" to t.tableId,
                "status" to t.status, "read_only" to t.readOnly)
        }
        // Orders sent without a saved tab and not yet paid show as order-backed tabs.
        val orderTabs = orders.filter { it.tabId == 0 && it.paymentStatus != "paid" }.map { o ->
            obj("id" to "order_${o.id}", "order_id" to o.id, "tab_name" to o.tabName.ifBlank { "Order ${o.number}" },
                "total" to o.total, "cart" to o.items.map { itemJson(it) }, "assigned_server_id" to o.serverId,
                "assigned_server_name" to o.serverName, "status" to "open")
        }
        return open + orderTabs
    }

    private fun saveTab(p: JsonObject): JsonObject {
        val staffId = p.i("staff_id", p.i("server_id", p.i("employee_id")))
        val staffName = p.s("staff_name").ifBlank { p.s("server_name") }
        val name = p.s("tab_name").ifBlank { p.s("customer_name") }.ifBlank { "Walk-in" }
        val tableId = p.i("table_id")
        val rawTabId = p.s("tab_id")
        if (rawTabId.startsWith("order_")) {
            // An order-backed check: its lines are saved with the next send_order.
            val order = orders.firstOrNull { it.id == rawTabId.removePrefix("order_").toIntOrNull() } ?: return fail("Order not found")
            return ok("tab_id" to 0, "order_id" to order.id)
        }
        if (tableId > 0) {
            val table = tables.firstOrNull { it.id == tableId } ?: return fail("Table not found")
            tabs.firstOrNull { it.id == table.tabId && it.status == "open" }?.let { t ->
                return ok("tab_id" to t.id, "check_id" to checkIdFor(t), "table_id" to table.id, "floor_plan_id" to table.json.i("floor_plan_id"),
                    "location_id" to locationId, "tab_name" to t.name, "resumed" to true)
            }
            val t = Tab(++seq, name, staffId, staffName).also { it.tableId = tableId; it.guestCount = p.i("guest_count", 1) }
            tabs += t
            table.status = "occupied"; table.tabId = t.id; table.guestCount = t.guestCount
            return ok("tab_id" to t.id, "check_id" to 0, "table_id" to table.id, "floor_plan_id" to table.json.i("floor_plan_id"),
                "location_id" to locationId, "tab_name" to t.name, "resumed" to false)
        }
        val tabId = p.i("tab_id")
        val t = if (tabId > 0) {
            tabs.firstOrNull { it.id == tabId } ?: return fail("Tab $tabId not found")
        } else {
            Tab(++seq, name, staffId, staffName).also { tabs += it }
        }
        if (t.status != "open") return fail("Tab ${t.id} is ${t.status}")
        if (t.readOnly) return fail("Combined check is read only")
        t.name = name
        if (t.serverId == 0) { t.serverId = staffId; t.serverName = staffName }
        p.arr("cart")?.let { cart ->
            t.cart = cart
            // Voids and comps of lines already sent change the tab's open order too.
            orders.firstOrNull { it.id == t.orderId && it.paymentStatus != "paid" }?.let { applyCart(it, cart, it.discount, it.tip) }
        }
        return ok("tab_id" to t.id, "tab_name" to t.name, "total" to t.total)
    }

    private fun abandonEmptyTab(p: JsonObject): JsonObject {
        val t = tabs.firstOrNull { it.id == p.i("tab_id") && it.status == "open" } ?: return fail("Open tab not found")
        if (t.cart.size() > 0 || t.orderId > 0) return fail("Tab has items; close it with a payment")
        t.status = "abandoned"
        freeTable(t)
        return ok("tab_id" to t.id, "abandoned" to true)
    }

    private fun assignServer(p: JsonObject): JsonObject {
        val employee = if (p.i("employee_id") > 0) employees.firstOrNull { it.id == p.i("employee_id") && it.active } else lastLogin
        employee ?: return fail("Employee not found")
        val id = p.s("id")
        if (id.startsWith("order_")) {
            val o = orders.firstOrNull { it.id == id.removePrefix("order_").toIntOrNull() } ?: return fail("Order not found")
            o.serverId = employee.id; o.serverName = employee.name
        } else {
            val t = tabs.firstOrNull { it.id == id.toIntOrNull() && it.status == "open" } ?: return fail("Open tab not found")
            t.serverId = employee.id; t.serverName = employee.name
        }
        return ok("id" to id, "assigned_server_id" to employee.id, "assigned_server_name" to employee.name)
    }

    private fun combineTabs(p: JsonObject): JsonObject {
        val src = tabs.firstOrNull { it.id == p.i("source_tab_id") && it.status == "open" } ?: return fail("Source tab not found")
        val dst = tabs.firstOrNull { it.id == p.i("destination_tab_id") && it.status == "open" } ?: return fail("Destination tab not found")
        if (src === dst) return fail("Select two different tabs")
        src.cart.forEach { dst.cart.add(it) }
        src.cart = JsonArray()
        src.status = "merged"
        freeTable(src)
        dst.readOnly = true
        return ok("merged" to true, "payable" to false, "check_id" to ++seq, "source_tab_id" to src.id,
            "destination_tab_id" to dst.id, "total" to dst.total)
    }

    private fun customerTabLink(p: JsonObject): JsonObject {
        val t = tabs.firstOrNull { it.id == p.i("tab_id") && it.status == "open" } ?: return fail("Open tab not found")
        if (t.token.isBlank()) t.token = UUID.randomUUID().toString().replace("-", "").take(16)
        val link = baseUrl + "customer_tab.php?token=" + t.token
        return ok("tab_id" to t.id, "token" to t.token, "link" to link, "url" to link)
    }

    private fun customerTab(p: JsonObject): JsonObject {
        val t = tabs.firstOrNull { it.token.isNotBlank() && it.token == p.s("token") } ?: return fail("Link not found")
        return ok("tab_name" to t.name, "status" to t.status, "cart" to t.cart.deepCopy(), "total" to t.total)
    }

    private fun closeTab(p: JsonObject): JsonObject {
        val method = p.s("payment_method").ifBlank { p.s("method") }.ifBlank { "cash" }
        val txn = p.s("transaction_id")
        val tabId = p.i("tab_id")
        if (tabId > 0) {
            val t = tabs.firstOrNull { it.id == tabId } ?: return fail("Tab not found")
            if (t.status != "open") return fail("Tab ${t.id} is already ${t.status}")
            if (t.readOnly) return fail("Combined check is read only")
            t.paymentMethod = method; t.transactionId = txn; t.paidTotal = t.total
            orders.firstOrNull { it.id == t.orderId }?.let { markPaid(it, method, txn) }
            t.status = "closed"
            freeTable(t)
            return ok("success" to true, "closed" to true, "tab_id" to t.id, "paid_total" to t.paidTotal)
        }
        val orderId = p.i("order_id").takeIf { it > 0 } ?: abs(tabId)
        val o = orders.firstOrNull { it.id == orderId } ?: return fail("Tab not found")
        markPaid(o, method, txn)
        return ok("success" to true, "closed" to true, "order_id" to o.id, "paid_total" to o.total)
    }

    // ---- orders and kitchen ----

    private fun sendOrder(p: JsonObject): JsonObject {
        val cart = p.arr("cart") ?: p.arr("items") ?: JsonArray()
        if (cart.size() == 0) return fail("Cart is empty")
        val rawTabId = p.s("tab_id")
        val method = p.s("payment_method").ifBlank { "unpaid" }
        var order: Order? = null
        var tab: Tab? = null
        if (rawTabId.startsWith("order_")) {
            order = orders.firstOrNull { it.id == rawTabId.removePrefix("order_").toIntOrNull() } ?: return fail("Order not found")
        } else if (p.i("tab_id") > 0) {
            tab = tabs.firstOrNull { it.id == p.i("tab_id") } ?: return fail("Tab not found")
            if (tab.status != "open") return fail("Tab ${tab.id} is ${tab.status}")
            if (tab.readOnly && method != "unpaid") return fail("Combined check is read only")
            order = orders.firstOrNull { it.id == tab.orderId && it.paymentStatus != "paid" }
        }
        if (order?.paymentStatus == "paid") return fail("Order ${order.id} is already paid")
        val o = order ?: Order(++seq, (1000 + orders.size + 1).toString(), tab?.id ?: 0, p.s("tab_name").ifBlank { tab?.name ?: "" }).also {
            orders += it
            it.serverId = p.i("server_id", p.i("staff_id"))
            it.serverName = p.s("server_name").ifBlank { p.s("staff_name") }
        }
        tab?.orderId = o.id
        if (o.status == "done") o.status = "new"
        o.promoCode = p.s("promo_code")
        applyCart(o, cart, p.d("manual_discount", p.d("discount_amount")), p.d("tip_amount"))
        when (method) {
            "unpaid" -> o.paymentStatus = "unpaid"
            "poynt_terminal" -> { o.paymentStatus = "pending"; o.paymentMethod = method }
            "square_sdk" -> { o.paymentStatus = "authorized"; o.paymentMethod = method; o.paymentId = p.s("transaction_id") }
            else -> markPaid(o, method, p.s("transaction_id"))
        }
        return ok("success" to true, "order_id" to o.id, "id" to o.id, "order_number" to o.number, "tab_id" to o.tabId,
            "subtotal" to o.subtotal, "discount" to o.discount, "tax" to o.tax, "total" to o.total,
            "payment_status" to o.paymentStatus, "status" to o.status)
    }

    /** The cart is the order's whole list of lines (lines already on it keep their ids); totals follow. */
    private fun applyCart(o: Order, cart: JsonArray, discount: Double, tip: Double) {
        o.items = cart.mapIndexed { i, e ->
            val c = e.asJsonObject
            OrderItem(o.items.getOrNull(i)?.id ?: ++seq, c.s("name").ifBlank { c.s("item_name") }.ifBlank { "Item" },
                c.i("quantity", c.i("qty", 1)).coerceAtLeast(1), c.d("price", c.d("unit_price")), round2(lineTotal(c)),
                c.s("notes").ifBlank { c.s("item_notes") }, c.get("modifiers")?.toString() ?: "")
        }
        o.subtotal = round2(o.items.sumOf { it.lineTotal })
        o.discount = round2(min(o.subtotal, discount.coerceAtLeast(0.0)))
        o.tip = round2(tip.coerceAtLeast(0.0))
        o.tax = round2((o.subtotal - o.discount) * taxRate())
        o.total = round2(o.subtotal - o.discount + o.tax + o.tip)
        syncChecks(o, create = false)
    }

    private fun kitchen(): JsonArray = JsonArray().apply {
        orders.filter { it.status !in setOf("done", "completed", "cancelled") }.forEach { o ->
            add(obj("id" to o.id, "order_number" to o.number, "status" to o.status, "total" to o.total, "tab_name" to o.tabName,
                "payment_status" to o.paymentStatus,
                "items" to o.items.map { obj("name" to it.name, "quantity" to it.quantity, "notes" to it.notes) }))
        }
    }

    private fun updateOrderStatus(p: JsonObject): JsonObject {
        val o = orders.firstOrNull { it.id == p.i("order_id", p.i("id")) } ?: return fail("Order not found")
        val status = p.s("status").trim().lowercase()
        if (status !in setOf("new", "in_kitchen", "ready", "done", "completed", "cancelled")) return fail("Unknown status '$status'")
        o.status = status
        return ok("order_id" to o.id, "status" to o.status)
    }

    // ---- split checks ----

    private fun splitCheckGet(p: JsonObject): JsonObject {
        val o = orders.firstOrNull { it.id == p.i("order_id") } ?: return fail("Order not found")
        syncChecks(o)
        return ok("order_id" to o.id, "tab_id" to o.tabId, "location_id" to locationId,
            "checks" to checks.filter { it.orderId == o.id }.map { checkJson(it) })
    }

    private fun splitCheckAdd(p: JsonObject): JsonObject {
        val o = orders.firstOrNull { it.id == p.i("order_id") } ?: return fail("Order not found")
        if (o.paymentStatus == "paid") return fail("Order is already paid")
        syncChecks(o)
        val c = SplitCheck(++seq, o.id, checks.count { it.orderId == o.id } + 1)
        checks += c
        return ok("check_id" to c.id, "check_number" to c.number)
    }

    private fun splitCheckMove(p: JsonObject): JsonObject {
        val orderChecks = checks.filter { it.orderId == p.i("order_id") }
        val itemId = p.i("item_id")
        val from = orderChecks.firstOrNull { c -> c.items.any { it.id == itemId } }
            ?: orderChecks.firstOrNull { c -> c.status == "open" && c.items.any { it.orderItemId == itemId } }
            ?: return fail("Item not found")
        val item = from.items.first { it.id == itemId || it.orderItemId == itemId }
        val to = orderChecks.firstOrNull { it.id == p.i("to_check_id") } ?: return fail("Check not found")
        if (from.status != "open" || to.status != "open") return fail("Paid checks cannot change")
        if (from === to) return fail("Item is already on that check")
        val qty = p.d("quantity", item.quantity).takeIf { it > 0.0 } ?: return fail("Invalid quantity")
        if (qty > item.quantity + 1e-9) return fail("Only ${item.quantity} left on that line")
        item.quantity -= qty
        if (item.quantity <= 1e-9) from.items.remove(item)
        val target = to.items.firstOrNull { it.orderItemId == item.orderItemId }
        if (target != null) target.quantity += qty
        else to.items += SplitItem(++seq, item.orderItemId, item.name, qty, item.unitPrice, item.notes, item.modifiersJson)
        return ok("from_check_id" to from.id, "to_check_id" to to.id)
    }

    private fun splitCheckCashPay(p: JsonObject): JsonObject {
        val key = p.s("idempotency_key")
        if (key.isBlank()) return fail("Missing idempotency key")
        cashPayments[key]?.let { return it.deepCopy().apply { addProperty("duplicate", true) } }
        val c = checks.firstOrNull { it.id == p.i("check_id") } ?: return fail("Check not found")
        if (c.status == "paid") return fail("Check ${c.number} is already paid")
        val total = checkTotals(c)[3]
        if (c.items.isEmpty() || total <= 0.0) return fail("Check ${c.number} has no balance")
        val tendered = round2(p.d("cash_tendered"))
        if (tendered + 1e-9 < total) return fail("Cash tendered is less than the check total")
        c.status = "paid"
        c.amountPaid = total
        val o = orders.first { it.id == c.orderId }
        val orderChecks = checks.filter { it.orderId == o.id }
        val orderPaid = orderChecks.all { it.status == "paid" || it.items.isEmpty() }
        if (orderPaid) markPaid(o, "cash", "split")
        val r = ok("check_id" to c.id, "payment_id" to ++seq, "amount_paid" to total, "cash_tendered" to tendered,
            "change_due" to round2(tendered - total), "order_paid" to orderPaid)
        cashPayments[key] = r
        return r
    }

    /** An order's first split check holds every line; lines added to the order later join its first open check. */
    private fun syncChecks(o: Order, create: Boolean = true) {
        if (create && checks.none { it.orderId == o.id } && o.paymentStatus != "paid") checks += SplitCheck(++seq, o.id, 1)
        val mine = checks.filter { it.orderId == o.id }
        mine.filter { it.status == "open" }.forEach { c -> c.items.removeAll { si -> o.items.none { it.id == si.orderItemId } } }
        val first = mine.firstOrNull { it.status == "open" } ?: return
        for (item in o.items) {
            val placed = mine.sumOf { c -> c.items.filter { it.orderItemId == item.id }.sumOf { it.quantity } }
            if (item.quantity - placed > 1e-9) {
                first.items += SplitItem(++seq, item.id, item.name, item.quantity - placed, item.unitPrice, item.notes, item.modifiersJson)
            }
        }
    }

    /** Subtotal, the order's discount in proportion, tax and total of one split check. */
    private fun checkTotals(c: SplitCheck): List<Double> {
        val o = orders.first { it.id == c.orderId }
        val subtotal = round2(c.items.sumOf { it.quantity * it.unitPrice })
        val discount = if (o.subtotal > 0.0) round2(o.discount * subtotal / o.subtotal) else 0.0
        val tax = round2((subtotal - discount) * taxRate())
        return listOf(subtotal, discount, tax, round2(subtotal - discount + tax))
    }

    private fun checkJson(c: SplitCheck): JsonObject {
        val (subtotal, discount, tax, total) = checkTotals(c)
        return obj("id" to c.id, "check_number" to c.number, "check_name" to "Check ${c.number}", "subtotal" to subtotal,
            "discount_total" to discount, "tax_total" to tax, "total" to total, "status" to c.status, "amount_paid" to c.amountPaid,
            "items" to c.items.map {
                obj("id" to it.id, "order_item_id" to it.orderItemId, "item_name" to it.name, "quantity" to it.quantity,
                    "unit_price" to it.unitPrice, "line_total" to round2(it.quantity * it.unitPrice),
                    "modifiers_json" to it.modifiersJson, "notes" to it.notes)
            })
    }

    // ---- card payments ----

    private fun squareAuthorize(): JsonObject {
        val sq = config.getAsJsonObject("square") ?: JsonObject()
        if (sq.s("application_id").isBlank() || sq.s("location_id").isBlank()) return fail("Square is not configured")
        return ok("application_id" to sq.s("application_id"), "location_id" to sq.s("location_id"),
            "access_token" to sq.s("access_token"), "environment" to sq.s("environment"), "currency" to sq.s("currency"))
    }

    private fun mobilePaymentPaid(p: JsonObject): JsonObject {
        val o = orders.firstOrNull { it.id == p.i("order_id") } ?: return fail("Order not found")
        if (p.s("payment_id").isBlank()) return fail("Missing payment_id")
        markPaid(o, p.s("payment_method").ifBlank { "square_sdk" }, p.s("payment_id"))
        return ok("order_id" to o.id, "payment_status" to o.paymentStatus, "total" to o.total)
    }

    private fun tableTip(p: JsonObject): JsonObject {
        if (p.s("action") != "finalize") return obj("ok" to false, "message" to "Unknown action")
        val o = orders.firstOrNull { it.id == p.i("order_id") } ?: return obj("ok" to false, "message" to "Order not found")
        o.tip = round2(p.d("tip_amount").coerceAtLeast(0.0))
        o.total = round2(o.subtotal - o.discount + o.tax + o.tip)
        if (p.s("payment_id").isNotBlank()) o.paymentId = p.s("payment_id")
        return ok("order_id" to o.id, "base_amount" to p.d("base_amount"), "tip_amount" to o.tip, "total" to o.total,
            "message" to "Tip saved")
    }

    private fun poyntTerminal(action: String, p: JsonObject): JsonObject = when (action) {
        "start" -> {
            val o = orders.firstOrNull { it.id == p.i("order_id") }
            when {
                o == null -> fail("Order not found")
                o.paymentStatus == "paid" -> fail("Order ${o.id} is already paid")
                else -> {
                    val t = TerminalPayment("POYNT-${o.id}-${++seq}", o.id, o.total)
                    terminal += t
                    o.paymentStatus = "pending"; o.paymentMethod = "poynt_terminal"
                    ok("reference_id" to t.referenceId, "order_id" to o.id, "amount" to t.amount, "status" to t.status,
                        "terminal_id" to (config.getAsJsonObject("poynt")?.s("terminal_id") ?: ""))
                }
            }
        }
        "status" -> {
            val t = terminal.lastOrNull { it.referenceId == p.s("reference_id") && it.orderId == p.i("order_id") }
            if (t == null) fail("Payment reference not found")
            else ok("reference_id" to t.referenceId, "order_id" to t.orderId, "status" to t.status,
                "paid" to (t.status == "paid"), "payment_status" to if (t.status == "paid") "paid" else "pending")
        }
        else -> fail("Unknown action")
    }

    // ---- shared ----

    private fun markPaid(o: Order, method: String, ref: String) {
        o.paymentStatus = "paid"
        o.paymentMethod = method
        if (ref.isNotBlank()) o.paymentId = ref
        tabs.firstOrNull { it.id == o.tabId && it.status == "open" }?.let { t ->
            t.status = "closed"; t.paymentMethod = method; t.paidTotal = o.total; t.transactionId = ref
            freeTable(t)
        }
    }

    private fun freeTable(t: Tab) {
        tables.firstOrNull { it.tabId == t.id }?.let { it.status = "available"; it.tabId = 0; it.guestCount = 0 }
    }

    private fun checkIdFor(t: Tab) = checks.firstOrNull { it.orderId == t.orderId && t.orderId > 0 }?.id ?: 0

    private fun taxRate() = config.getAsJsonObject("fees")?.d("tax_rate", 0.0825) ?: 0.0825

    private fun itemJson(it: OrderItem) = obj("id" to it.id, "name" to it.name, "quantity" to it.quantity, "price" to it.unitPrice,
        "total" to it.lineTotal, "notes" to it.notes)

    private fun ok(vararg kv: Pair<String, Any?>) = obj("ok" to true, *kv)
    private fun fail(message: String) = obj("ok" to false, "success" to false, "error" to message, "message" to message)

    private fun obj(vararg kv: Pair<String, Any?>): JsonObject = JsonObject().apply { kv.forEach { (k, v) -> add(k, tree(v)) } }

    private fun tree(v: Any?): JsonElement = when (v) {
        null -> JsonNull.INSTANCE
        is JsonElement -> v
        is Boolean -> JsonPrimitive(v)
        is Number -> JsonPrimitive(v)
        is String -> JsonPrimitive(v)
        is Iterable<*> -> JsonArray().apply { v.forEach { add(tree(it)) } }
        else -> JsonPrimitive(v.toString())
    }

    companion object {
        fun round2(v: Double): Double = (v * 100).roundToLong() / 100.0

        /** A cart line's total: "total", then "line_total", else (price + mods_total) × quantity. */
        fun lineTotal(c: JsonObject): Double {
            if (c.has("total")) return c.d("total")
            if (c.has("line_total")) return c.d("line_total")
            return (c.d("price", c.d("unit_price")) + c.d("mods_total")) * c.i("quantity", c.i("qty", 1)).coerceAtLeast(1)
        }

        private fun JsonObject.s(k: String): String = get(k)?.takeIf { it.isJsonPrimitive }?.asString ?: ""
        private fun JsonObject.d(k: String, def: Double = 0.0): Double = s(k).trim().toDoubleOrNull() ?: def
        private fun JsonObject.i(k: String, def: Int = 0): Int = s(k).trim().let { it.toIntOrNull() ?: it.toDoubleOrNull()?.toInt() } ?: def
        private fun JsonObject.arr(k: String): JsonArray? = when (val v = get(k)) {
            is JsonArray -> v
            is JsonPrimitive -> runCatching { JsonParser.parseString(v.asString).asJsonArray }.getOrNull()
            else -> null
        }
    }
}
