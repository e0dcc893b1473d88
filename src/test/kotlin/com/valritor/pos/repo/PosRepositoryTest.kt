/*
 * Runs PosRepository against a MockWebServer whose routes map holds one reply per action. The
 * dispatcher looks up each request by its action query parameter, or by the last path segment when
 * there is none, and answers 404 for unknown keys. The repository treats a 404 as a failed
 * attempt. The dispatcher also records each query string (or segment) in hits and each body in
 * bodies, so tests can check the order of fallbacks and what was sent. fails runs a suspending
 * call and returns the message of the IllegalStateException or IllegalArgumentException it throws.
 */
package com.valritor.pos.repo

import com.valritor.pos.model.FloorPlanDto
import com.valritor.pos.model.FloorSectionDto
import com.valritor.pos.model.ModifierGroup
import com.valritor.pos.model.ModifierOption
import com.valritor.pos.model.TabDto
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.net.InetAddress
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

class PosRepositoryTest {
    private val server = MockWebServer()
    private val routes = ConcurrentHashMap<String, (RecordedRequest) -> MockResponse>()
    /**
     * These are synchronized lists because the dispatcher writes them on the server's threads
     * while the test reads them.
     */
    private val hits: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private val bodies: MutableList<String> = Collections.synchronizedList(mutableListOf())

    @Before fun start() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                // The whole query string is recorded, so a retry that adds an id shows up as a
                // separate entry.
                hits += url.query ?: url.pathSegments.last()
                bodies += request.body.readUtf8()
                val key = url.queryParameter("action") ?: url.pathSegments.last()
                return routes[key]?.invoke(request) ?: MockResponse().setResponseCode(404)
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
    }

    @After fun stop() {
        System.clearProperty("valritor.stagingSiteUrl")
        server.shutdown()
    }

    private fun base() = server.url("/shop/").toString()
    private fun repo() = PosRepository.create(base())
    private fun reply(body: String, code: Int = 200): (RecordedRequest) -> MockResponse = { MockResponse().setResponseCode(code).setBody(body) }
    /**
     * Any other exception type, or no exception at all, fails the test.
     */
    private fun fails(block: suspend () -> Any?): String =
        try { runBlocking { block() }; throw AssertionError("expected a failure") } catch (e: IllegalStateException) { e.message.orEmpty() } catch (e: IllegalArgumentException) { e.message.orEmpty() }

    @Test fun normalizeBaseUrl() {
        // A blank value gives the default shop. A bare path keeps its path on the default host.
        // The legacy host, with or without a scheme, moves to the default host over https. A
        // loopback URL keeps its scheme and port. Every result ends in a slash.
        assertEquals("https://pos-host.example/demo-shop/", PosRepository.normalizeBaseUrl("  "))
        assertEquals("https://pos-host.example/myshop/", PosRepository.normalizeBaseUrl("/myshop/"))
        assertEquals("https://pos-host.example/x/", PosRepository.normalizeBaseUrl("http://legacy-host.example/x"))
        assertEquals("https://pos-host.example/x/", PosRepository.normalizeBaseUrl("legacy-host.example/x/"))
        assertEquals("http://127.0.0.1:8080/a/", PosRepository.normalizeBaseUrl("http://127.0.0.1:8080/a"))
    }

    @Test fun menuParsesJsonAndLegacyModifiers() = runBlocking {
        routes["get_menu"] = reply("""{"items":[
            {"id":1,"name":"Burger","price":9.5,"category":"mains","modifiers":[
              {"name":"Choose one: Size","options":[{"name":"Small","price":0},{"name":"Large","extra_price":2,"default":1}]},
              {"name":"Extras","options":"[]"}]},
            {"id":2,"item_name":"Fries","modifiers":"","modifier_data":"[Choose one: Sauce]\nKetchup|0.50\nMayo|x\n[Sides]\n"},
            {"id":3,"name":"Chips","modifiers":"Salt|0.1"}]}""")
        // Burger's modifiers are JSON. A "Choose one:" prefix makes a required single-choice group
        // named after the rest of the text. extra_price counts as the price, and default 1 marks a
        // preselected option. Extras, whose options are an empty JSON string, is dropped. Fries
        // uses the bracketed text format: an unparseable price such as Mayo|x reads as 0, and the
        // empty [Sides] section is dropped. Chips' plain Name|price string becomes an optional
        // group called Modifiers allowing 0 to 99 picks.
        val menu = repo().getMenu()
        assertEquals(listOf("Burger", "Fries", "Chips"), menu.map { it.name })
        assertEquals(listOf(ModifierGroup("Size", true, 1, 1, listOf(ModifierOption("Small", 0.0), ModifierOption("Large", 2.0, true)))), menu[0].modifiers)
        assertEquals(listOf(ModifierGroup("Sauce", true, 1, 1, listOf(ModifierOption("Ketchup", 0.5), ModifierOption("Mayo", 0.0)))), menu[1].modifiers)
        assertEquals(listOf(ModifierGroup("Modifiers", false, 0, 99, listOf(ModifierOption("Salt", 0.1)))), menu[2].modifiers)
    }

    @Test fun tabsReadOrderIdsCartJsonAndServerKeys() = runBlocking {
        routes["get_tabs"] = reply("""{"tabs":[
            {"id":"order_42","order_id":42,"customer_name":"Bob","server_id":7,"staff_name":"Ann",
             "cart_json":"[{\"item_name\":\"Soda\",\"qty\":0,\"unit_price\":2.5,\"mods_total\":0.5}]"},
            {"id":5,"tab_name":"T5","total":12.0,"assigned_server_id":3,"cart":[{"name":"X","quantity":2,"price":3,"total":6}]}]}""")
        // The first tab comes from an order: id order_42 becomes -42 with linkedOrderId 42, and
        // its cart is a JSON string. Quantity 0 reads as 1, so the line total is (2.5 + 0.5) × 1 =
        // 3.0. With no total key, that sum becomes the tab total. The second tab is read from
        // tab_name and assigned_server_id instead.
        val tabs = repo().getTabs()
        val t0 = tabs[0]
        assertEquals(listOf(-42, 42, 7), listOf(t0.id, t0.linkedOrderId, t0.serverId))
        assertEquals("Bob" to "Ann", t0.name to t0.serverName)
        assertEquals(Triple(1, 2.5, 3.0), t0.cart.single().let { Triple(it.quantity, it.price, it.total) })
        assertEquals(3.0, t0.total, 0.0)
        assertEquals(TabDto(5, "T5", 12.0, tabs[1].cart, 3, "", 0), tabs[1])
    }

    @Test fun malformedEntryOrMissingFeeKeepsTheRest() = runBlocking {
        routes["get_menu"] = reply("""{"items":[{"id":1,"name":"Burger"},"junk"]}""")
        // Entries that are not objects are skipped, and the rest of the list is kept.
        assertEquals(listOf("Burger"), repo().getMenu().map { it.name })
        routes["get_tabs"] = reply("""{"tabs":[7,{"id":5,"tab_name":"T5","cart":[{"name":"X","total":6},"junk"]}]}""")
        assertEquals("T5" to listOf("X"), repo().getTabs().single().let { it.name to it.cart.map { c -> c.name } })
        // Only a card fee appears under fees, yet taxRate is still read from settings.tax_rate,
        // which is given as a string.
        routes["mobile_config.php"] = reply("""{"fees":{"card_fee_percent":0.03},"settings":{"tax_rate":"0.07"}}""")
        assertEquals(0.07, repo().getPrinterSettings().taxRate, 0.0)
    }

    @Test fun floorReadsAlternateKeys() = runBlocking {
        routes["floor_live"] = reply("""{"ok":true,"location_id":9,"floor_plan":{"id":1,"name":"Main"},
            "floor_sections":[{"id":2,"plan_id":1,"name":"Patio"}],
            "restaurant_tables":[{"id":3,"plan_id":1,"section_id":0,"table_name":"T3","seat_count":0,"x":10,"pos_y":20,"active_tab_id":8,"status":""},"junk"]}""")
        // The floor is read from alternate keys. The top-level location_id lands on the plan,
        // section_id 0 reads as no section, seat_count 0 as 1 seat, pos_y as y, an empty status as
        // available, and active_tab_id as tabId.
        val floor = repo().getFloorLive()
        assertEquals(listOf(FloorPlanDto(1, "Main", 9)), floor.plans)
        assertEquals(listOf(FloorSectionDto(2, 1, "Patio")), floor.sections)
        val t = floor.tables.single()
        assertEquals(listOf<Any?>("T3", 1, null, 10.0, 20.0, "available", 8, null), listOf(t.name, t.seats, t.sectionId, t.x, t.y, t.status, t.tabId, t.checkId))
        routes["floor_live"] = reply("""{"ok":false,"error":"No floor plan"}""")
        // With ok set to false, the error text becomes the thrown message.
        assertEquals("No floor plan", fails { repo().getFloorLive() })
    }

    @Test fun paymentSetupAndPrinterSettingsPrecedence() = runBlocking {
        routes["mobile_config.php"] = reply("""{"payments":{"cash_enabled":false,"default_provider":""},
            "settings":{"payment_square_enabled":"yes","payment_default_provider":"square","tax_rate":"0.07","preauth_amount":"25",
                        "receipt_printer_ip":"127.0.0.5","business_name":"Settings Name"},
            "square":{"application_id":"app","location_id":"loc"},
            "printers":{"kitchen":{"ip":"127.0.0.6","port":"9101","auto_print":"yes"}},
            "business":{"name":"Biz"},"receipt_footer":"Bye"}""")
        // An empty default_provider under payments gives way to settings.payment_default_provider,
        // and "yes" reads as true. Square counts as configured when both an application id and a
        // location id are present. poyntPosMode falls back to smart_terminal when it is not set.
        val pay = repo().getPaymentSetup()
        assertEquals(listOf<Any>(false, true, "square", true, 0.07, 25.0, "smart_terminal"),
            listOf(pay.cashEnabled, pay.squareEnabled, pay.defaultProvider, pay.squareConfigured, pay.taxRate, pay.preauthAmount, pay.poyntPosMode))
        assertEquals(base() + "api.php?action=mobile_square_authorize", pay.squareAuthorizeUrl)
        // The receipt port defaults to 9100, the kitchen port string 9101 is parsed, and
        // business.name wins over settings.business_name.
        val p = repo().getPrinterSettings()
        assertEquals(listOf<Any>("127.0.0.5", 9100, "127.0.0.6", 9101, true, "Biz", "Bye", 0.07),
            listOf(p.receiptPrinterIp, p.receiptPrinterPort, p.kitchenPrinterIp, p.kitchenPrinterPort, p.autoPrintKitchen, p.businessName, p.receiptFooter, p.taxRate))
        routes["mobile_config.php"] = reply("down", 503)
        // A non-2xx reply fails with the endpoint name, the status code and the body.
        assertEquals("mobile_config HTTP 503: down", fails { repo().getPaymentSetup() })
    }

    @Test fun promosDropInactiveAndEmptyPresets() = runBlocking {
        routes["discount_rules_pos"] = reply("""{"ok":true,"rules":[{"name":"Off","active":0,"amount":5},{"code":"ZERO","value":0},
            {"name":"None","value":0},{"title":"Ten","percent_off":10,"is_active":"yes"}]}""")
        // Inactive rules (active 0) are dropped. A zero-value rule known only by a name is dropped
        // too, while a zero-value rule with a code stays. Ten's title and percent_off give a
        // percent discount of 10.
        val promos = repo().getPromoPresets()
        assertEquals(listOf("ZERO", "Ten"), promos.map { it.name })
        assertEquals("percent" to 10.0, promos[1].discountType to promos[1].discountValue)
        routes["discount_rules_pos"] = reply("""{"ok":false,"message":"Promos off"}""")
        assertEquals("Promos off", fails { repo().getPromoPresets() })
    }

    @Test fun updateStatusFallsBackThroughActions() = runBlocking {
        routes["update_order_status"] = reply("boom", 500)
        routes["order_status"] = reply("""{"ok":false,"success":true}""")
        routes["kds_status"] = reply("""{"success":true}""")
        // A 500, and a body with ok false, each count as a failure, even when success is true. So
        // all three actions are tried in order until kds_status succeeds.
        repo().updateOrderStatus(11, "ready")
        assertEquals(listOf("action=update_order_status", "action=order_status", "action=kds_status"), hits)
        routes["kds_status"] = reply("""{"success":false,"error":"kds says no"}""")
        hits.clear()
        // When every attempt fails, the last error is thrown. The final request retries
        // update_order_status with order_id in the query and the status as a JSON body.
        assertEquals("kds says no", fails { repo().updateOrderStatus(11, "ready") })
        assertEquals("action=update_order_status&order_id=11", hits.last())
        assertEquals("""{"status":"ready"}""", bodies.last())
    }

    @Test fun closeoutTriesActionsThenLegacyCalls() = runBlocking {
        val tab = TabDto(id = -42, name = "T", total = 10.0)
        // close_tab and pay_tab answer differently with and without an id in the query, so the
        // test can see which form of the call was used.
        routes["close_tab"] = { r -> if (r.requestUrl!!.queryParameter("id") == null) MockResponse().setBody("""{"ok":false}""") else MockResponse().setBody("""{"ok":false,"closed":true}""") }
        routes["closeout_tab"] = reply("err", 500)
        routes["pay_tab"] = { r -> if (r.requestUrl!!.queryParameter("id") == null) MockResponse().setBody("not json") else MockResponse().setBody("""{"closed":true}""") }
        routes["mark_tab_paid"] = reply("""{"success":false}""")
        // The four actions without an id all fail, and closeoutTab then retries with id=-42 in the
        // query. close_tab with the id still fails, because ok false wins over closed true.
        // pay_tab with the id succeeds, and its raw body is returned.
        assertEquals("""{"closed":true}""", repo().closeoutTab(tab, "cash", "Ann"))
        assertEquals(listOf("close_tab", "closeout_tab", "pay_tab", "mark_tab_paid", "closeout_tab&id=-42", "close_tab&id=-42", "pay_tab&id=-42"),
            hits.map { it.removePrefix("action=") })
        // The first body carries order id 42, taken from the tab's id of -42, and a cash total of
        // 10.
        assertTrue(bodies.first().contains("\"order_id\":42") && bodies.first().contains("\"cash_total\":10"))
        routes.clear()
        val msg = fails { repo().closeoutTab(tab, "card", "Ann") }
        // With no routes left, every attempt gets a 404, and the message lists each one.
        assertTrue(msg, msg.startsWith("OrderThis tab close failed. Tried: close_tab -> ") && msg.split(" | ").size == 8)
    }

    @Test fun splitCheckAndCashPayCheckInputBeforeCalling() = runBlocking {
        assertEquals("Send/save this tab before splitting it", fails { repo().getSplitChecks(0) })
        assertEquals("Invalid check ID", fails { repo().paySplitCheckCash(0, 5.0, "k") })
        assertEquals("Invalid cash amount", fails { repo().paySplitCheckCash(3, Double.NaN, "k") })
        assertEquals("Invalid cash amount", fails { repo().paySplitCheckCash(3, 0.0, "k") })
        assertEquals("Missing payment key", fails { repo().paySplitCheckCash(3, 5.0, " ") })
        // All five checks fail before any request is sent.
        assertEquals(0, server.requestCount)
        routes["split_check_cash_pay"] = reply("""{"ok":true,"change_due":0.5}""")
        assertEquals(0.5, repo().paySplitCheckCash(3, 20.0, "k1").getDouble("change_due"), 0.0)
        // The body is form-encoded, with the tendered cash formatted to two decimals.
        assertEquals("check_id=3&cash_tendered=20.00&idempotency_key=k1", bodies.last())
        routes["split_check_get"] = reply("""{"ok":true,"checks":[{"id":1,"items":[{"id":5,"item_name":"Soda","quantity":2}]},"x",{"id":3,"check_name":"Ann"}]}""")
        val state = repo().getSplitChecks(7)
        assertEquals(7, state.orderId)
        // A non-object entry is skipped, and a check without check_name is named "Check" plus its
        // id. Quantities are read as doubles.
        assertEquals(listOf(1 to "Check 1", 3 to "Ann"), state.checks.map { it.number to it.name })
        assertEquals("Soda" to 2.0, state.checks[0].items.single().let { it.name to it.quantity })
    }

    @Test fun timeClockNormalizesTypeAndFallsBackToSecondPath() = runBlocking {
        routes["mobile_time_clock_punch"] = reply("""{"ok":true,"employee":{"name":"Ann"}}""")
        // The type Clock-Out becomes out and the PIN is trimmed. time_clock_punch is tried first
        // and answers 404, so mobile_time_clock_punch records the punch.
        assertEquals("Ann CLOCKED OUT", repo().timeClockPunchRequest("Clock-Out", " 4321 "))
        assertEquals(listOf("action=time_clock_punch", "action=mobile_time_clock_punch"), hits)
        assertEquals("pin=4321&type=out", bodies.last())
        // An empty type means clocking in.
        assertEquals("Ann CLOCKED IN", repo().timeClockPunchRequest("", "4321"))
        routes["mobile_time_clock_punch"] = reply("""{"ok":false,"error":"Unknown PIN"}""")
        assertEquals("Unknown PIN", fails { repo().timeClockPunchRequest("in", "9") })
    }

    @Test fun pinLoginErrorsAndFallback() = runBlocking {
        // The trimmed PIN 1234 is refused locally, without any request.
        assertTrue(fails { repo().validatePin(" 1234 ") }.startsWith("Legacy manager PIN 1234 is disabled"))
        assertEquals(0, server.requestCount)
        // With no routes, the failure message names the validate_pin URL under this base.
        assertEquals("POS PIN login not found at ${base()}api.php?action=validate_pin. Link expo.dev and update GitHub Secret EXPO_PUBLIC_BACKEND_URL.",
            fails { repo().validatePin("5555") })
        routes["validate_pin"] = reply("""{"success":false}""")
        routes["validate_pin_login"] = reply("\n Server busy\n<br>")
        // After validate_pin fails, validate_pin_login is tried. Its non-JSON text becomes the
        // message, with the leading newline and the trailing <br> removed.
        assertEquals(" Server busy", fails { repo().validatePin("5555") })
        routes["validate_pin_login"] = reply("""{"success":false,"error":"Wrong PIN"}""")
        // A JSON reply with success false is returned as a result rather than thrown.
        val wrong = repo().validatePin("5555")
        assertEquals(false to "Wrong PIN", wrong.success to wrong.message)
        // success given as the string "1" counts as true.
        routes["validate_pin"] = reply("""{"success":"1","employee":{"id":4,"name":"Ann","role":"manager"}}""")
        val ok = repo().validatePin("5555")
        assertEquals(Triple(4, "Ann", "manager"), ok.employee!!.let { Triple(it.id, it.name, it.role) })
        assertTrue(ok.success && bodies.last() == "pin=5555")
    }

    @Test fun combineTabsOnlyOnStagingSite() = runBlocking {
        // Without the valritor.stagingSiteUrl property, combining is refused before any call is
        // made.
        assertEquals("Combine tabs is available on staging only", fails { repo().combineTabsStaging(1, 2) })
        System.setProperty("valritor.stagingSiteUrl", base())
        assertEquals(base(), PosRepository.stagingSiteUrl())
        // The negative id of an order-backed tab is rejected.
        assertEquals("Select two different saved tabs", fails { repo().combineTabsStaging(-4, 2) })
        routes["combine_tabs"] = reply("""{"ok":true,"merged":true}""")
        // A merged reply that does not state payable false is treated as unexpected and fails.
        assertEquals("Unexpected payable combined check: stop and review server", fails { repo().combineTabsStaging(1, 2) })
        routes["combine_tabs"] = reply("""{"ok":true,"merged":true,"payable":false}""")
        assertTrue(repo().combineTabsStaging(1, 2).getBoolean("merged"))
    }
}
