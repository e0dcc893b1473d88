package com.valritor.pos

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import com.squareup.sdk.mobilepayments.MobilePaymentsSdk
import com.squareup.sdk.mobilepayments.cardreader.CardEntryMethod
import com.squareup.sdk.mobilepayments.mockreader.RealMockReaderProvider
import com.squareup.sdk.mobilepayments.payment.manager.MobilePaymentsSdkPaymentActivity
import com.squareup.sdk.mobilepayments.settings.MobilePaymentsSdkSettingsActivity
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.poynt.PosBridge
import standin.square.SquareServer

/** Cash, card through the payments SDK (its sandbox's mock reader), and the card terminal (POS Bridge / in-app). */
class PaymentJobsTest : JobTest() {

    @Test
    fun cashPaysCartAndTab_paysSelectedTab_closesZeroTab() {
        val bar = seedTab("Bar 7", RINGS)
        val patio = seedTab("Patio 3", RINGS)
        val booth = seedTab("Booth 2", RINGS)
        val empty = seedTab("Walk Out")
        login()
        click("payCash"); click("confirmPayCash")
        waitForText("Select or create a tab first")

        click("tab-$bar"); click("item-202")
        click("discount"); click("promo-4"); click("discountsClose") // LOCAL5, $5 off
        click("payCash")
        type("cashTendered", "50")
        waitForText("Change due $38.35") // (2 + 1) x 5.25 - 5 + 8.25 % tax = 11.65
        click("confirmPayCash")
        waitForText("Cash paid")
        click("paymentDone")
        val order = backend.orders().single()
        assertEquals(listOf("paid", "cash", "LOCAL5"), listOf(order.paymentStatus, order.paymentMethod, order.promoCode))
        click("discount") // the promo went with that order, not to the next
        tag("currentDiscount").assertTextEquals("Discount $0.00")
        click("discountsClose")
        assertEquals(3, order.items.sumOf { it.quantity })
        assertEquals("closed", backend.tabs().first { it.id == bar }.status)
        click("tab-$booth"); click("payCash"); click("confirmPayCash")
        click("paymentDone") // a second cash payment, with the same message, shows its box too

        click("tabs"); click("tabRow-$patio"); click("payTabCash")
        waitForText("Cash tab closed")
        click("paymentDone"); click("tabsClose")
        assertEquals(listOf("closed", "cash"), backend.tabs().first { it.id == patio }.let { listOf(it.status, it.paymentMethod) })

        click("tab-$empty"); click("payCash"); click("closeZeroTab")
        waitForText("$0.00 tab closed")
        assertEquals("abandoned", backend.tabs().first { it.id == empty }.status)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun cardPaymentWithTip_declinedThenApproved_thenTipSaved() {
        readyCardReaderDevice()
        val bar = seedTab("Bar 7", RINGS)
        login()
        click("payCard")
        waitForText("Select or create a tab first")
        click("tab-$bar"); click("tip-20")
        compose.onNodeWithTag("payCard").assertTextEquals("CARD $13.86") // 11.76 (10.50 + 8.25 % tax + 3.5 % fee) + 20 % tip 2.10
        plugInCardReader()
        click("payCard")
        waitForText("Check remains open until approved")
        tag("paymentDone").assertDoesNotExist() // no PAYMENT COMPLETE while the card is awaited
        swipeCard { screen ->
            waitForText("$13.86", exact = true) // the SDK's payment screen, with the consent dialog over it
            screenshot(screen.window.decorView, "payment")
            screenshot(ShadowDialog.getLatestDialog().window!!.decorView, "consent")
        }
        waitForText("Square canceled/failed")
        assertTrue(backend.orders().isEmpty())

        SquareServer.local.approveNextPayment()
        click("payCard"); swipeCard()
        waitForText("Tip pending")
        val payment = SquareServer.local.approvedPayments.last()
        // the tip is charged once, beside or within the amount
        assertEquals(1386L, payment.amount_money!!.amount!! + (payment.tip_money?.amount ?: 0L))
        val order = backend.orders().single()
        assertEquals("authorized", order.paymentStatus)

        click("tips"); click("pendingTip-${order.id}")
        type("writtenTip", "3")
        click("saveTip")
        waitForText("Tip saved and check closed")
        assertEquals(listOf("paid", 3.0), listOf(order.paymentStatus, order.tip))
    }

    @Test
    fun serverClosesATipWithNoTip_managerClosesTheRestAsNoTip() {
        readyCardReaderDevice()
        val tabs = listOf(seedTab("Bar 1", RINGS, SAM), seedTab("Bar 2", RINGS, SAM))
        login(SERVER_PIN)
        plugInCardReader()
        tabs.forEachIndexed { i, id ->
            click("tab-$id")
            SquareServer.local.approveNextPayment()
            click("payCard"); swipeCard()
            waitForText("TIPS ${i + 1}")
        }
        val (first, second) = backend.orders()
        assertEquals(listOf("authorized", "authorized"), backend.orders().map { it.paymentStatus })
        click("tips"); click("pendingTip-${first.id}"); click("noTip")
        waitForText("Check closed with no tip")
        assertEquals(listOf("paid", 0.0), listOf(first.paymentStatus, first.tip))
        click("closeAllNoTip")
        waitForText("Manager access required")
        click("tipCloseoutDone"); click("logout")

        login()
        click("tips"); click("closeAllNoTip")
        waitFor { second.paymentStatus == "paid" }
        click("tipCloseoutDone")
        waitForGone("tips")
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun preauthorizeTab_andReaderSetup() {
        readyCardReaderDevice()
        val bar = seedTab("Bar 7", RINGS)
        login()
        click("preauth")
        waitForText("Open or select a tab before preauthorizing a card")
        click("tab-$bar")
        plugInCardReader()
        SquareServer.local.approveNextPayment()
        click("preauth"); swipeCard()
        waitForText("Card authorized for $50.00")
        assertEquals(5000L, SquareServer.local.approvedPayments.last().amount_money!!.amount)
        assertEquals("open", backend.tabs().first { it.id == bar }.status)

        openTicketSettings()
        click("squareReaderSetup")
        val settings = MobilePaymentsSdk.settingsManager()
        assertEquals("0.1", settings.getSdkSettings().version) // the About's SDK version: the app's version name
        waitFor { settings.isShowingSettings() }
        inStartedActivity(MobilePaymentsSdkSettingsActivity::class.java) { screen ->
            waitForText("Devices", exact = true) // the SDK's settings screen
            screenshot(screen.window.decorView, "settings")
            settings.closeSettings()
        }
        waitForText("Reader setup closed")
    }

    @Test
    fun terminalTestPairCancel_andPaySelectedTab() {
        val patio = seedTab("Patio 3", RINGS)
        PosBridge(PAIRING, port = 55555).use { bridge ->
            val bar = seedTab("Bar 7", RINGS)
            login()
            openTicketSettings()
            click("poyntTest")
            waitForText("Enter Poynt IP")
            type("poyntIp", "127.0.0.1")
            type("poyntKey", PAIRING.lowercase()) // pair, test and the sale all sign with the key upper-cased
            click("poyntPair")
            waitForText("paired")
            assertNotNull(bridge.authToken)
            click("poyntTest")
            waitForText("Poynt test OK")
            click("poyntCancel")
            waitForText("Cancel sent")
            click("settingsCancel")
            click("kds"); click("kdsPos") // the bridge settings stay across the kitchen display

            click("tabs"); click("tabRow-$bar")
            click("payTabCard")
            waitForText("declined")
            assertEquals("open", backend.tabs().first { it.id == bar }.status)
            bridge.approveNextSale()
            click("payTabCard")
            waitForText("Tab paid with")
            assertEquals(listOf("closed", "card"), backend.tabs().first { it.id == bar }.let { listOf(it.status, it.paymentMethod) })
        }
        // A terminal that refuses the sale with 401 and an "Unauthorized" body charged nothing: the tab stays open.
        HttpServer.create(InetSocketAddress("127.0.0.1", 55555), 0).run {
            createContext("/") { ex -> ex.sendResponseHeaders(401, 0); ex.responseBody.use { it.write("{\"message\":\"Unauthorized\"}".toByteArray()) } }
            start()
            click("tabs"); click("tabRow-$patio")
            click("payTabCard")
            waitForText("Poynt tab payment failed")
            stop(0)
        }
        assertEquals("open", backend.tabs().first { it.id == patio }.status)
    }

    @Test
    fun inAppTerminalPaysCartAndTab() {
        val bar = seedTab("Bar 7", RINGS)
        login()
        click("tab-$bar"); click("item-202")
        click("payPoynt")
        waitForText("Finish payment on terminal")
        val pending = backend.terminalPayments().single()
        assertEquals(17.05, pending.amount, 0.001)
        // The live sync reloads the tabs while the terminal waits, and the pay buttons stay disabled.
        val seen = backend.requests().size
        val jobs = viewModel().viewModelScope.coroutineContext.job
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        waitFor { backend.requests().drop(seen).any { "get_tabs" in it } && jobs.children.count { it.isActive } <= 2 } // sync and payment
        tag("payPoynt").assertIsNotEnabled()
        backend.markTerminalPaid()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3600))
        waitForText("Tab closed/paid")
        assertEquals("paid", backend.orders().single().paymentStatus)
        assertEquals("closed", backend.tabs().first { it.id == bar }.status)
    }

    private fun readyCardReaderDevice() {
        val app = compose.activity.application
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
        )
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
    }

    private companion object {
        const val PAIRING = "12AB-56CD"
        val SAM = 2 to "Sam Ortiz"
    }
}

// Shared by the job tests.

/** Two Onion Rings at 5.25: a saved cart line in the backend's format. */
internal const val RINGS = """[{"name":"Onion Rings","quantity":2,"price":5.25}]"""

/** A saved tab of the manager's (or [staff]'s) with these cart lines, as another terminal would save it; its id. */
internal fun JobTest.seedTab(name: String, cart: String = "[]", staff: Pair<Int, String> = 1 to "Morgan Lee"): Int =
    JsonParser.parseString(postApi("save_tab", """{"tab_name":"$name","staff_id":${staff.first},"staff_name":"${staff.second}","cart":$cart}"""))
        .asJsonObject.get("tab_id").asInt

/** The tab's lines sent to the kitchen, unpaid; the order id. */
internal fun JobTest.seedOrder(tabId: Int, cart: String): Int =
    JsonParser.parseString(postApi("send_order", """{"tab_id":$tabId,"cart":$cart,"payment_method":"unpaid"}"""))
        .asJsonObject.get("order_id").asInt

/** Waits until no node with the tag is shown. */
internal fun JobTest.waitForGone(tag: String) =
    compose.waitUntil(10_000) { compose.onAllNodes(hasTestTag(tag), useUnmergedTree = true).fetchSemanticsNodes().isEmpty() }

/** Plugs a magstripe reader into the SDK's mock reader (the SDK is set up at login) and waits until it takes swipes. */
internal fun JobTest.plugInCardReader() {
    shadowOf(compose.activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION) // a payment needs the location
    RealMockReaderProvider.current!!.plugInMagstripeReader()
    waitFor { CardEntryMethod.SWIPED in MobilePaymentsSdk.paymentManager().availableCardEntryMethods }
}

/**
 * Swipes a card once the SDK prompts for it, then lets the main thread's clock run until the payment
 * ends (a declined one at its decline screen's timeout).
 */
internal fun JobTest.swipeCard(onPaymentScreen: (MobilePaymentsSdkPaymentActivity) -> Unit = {}) {
    val payments = MobilePaymentsSdk.paymentManager()
    waitFor { payments.currentPaymentHandle != null }
    inStartedActivity(MobilePaymentsSdkPaymentActivity::class.java) { screen ->
        shadowOf(Looper.getMainLooper()).idle() // the payment's workers start on the main thread; a swipe before they listen is lost
        onPaymentScreen(screen)
        RealMockReaderProvider.current!!.swipe("4111111111111111", "12/30")
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); payments.currentPaymentHandle == null }
    }
}

/**
 * Opens the SDK's activity of [type] while [use] runs, as the system does on the start that the SDK
 * asks for (Robolectric only records it; the SDK, set up once a process, starts it from the first
 * test's application, whose starts a later test doesn't see).
 */
internal fun <A : Activity> JobTest.inStartedActivity(type: Class<A>, use: (A) -> Unit) {
    val intent = generateSequence { shadowOf(compose.activity.application).nextStartedActivity }.lastOrNull() ?: Intent(compose.activity, type)
    val started = Robolectric.buildActivity(type, intent).setup()
    try { use(started.get()) } finally { started.pause().stop().destroy() }
}

/** Draws a window (its decor [view]) into target/sdk-screens/[name].png. */
internal fun JobTest.screenshot(view: View, name: String) {
    compose.drawToPng(view, File("target/sdk-screens").apply { mkdirs() }.resolve("$name.png"))
}

internal fun JobTest.openTicketSettings() {
    click("more"); click("managerSettings"); click("posSettings")
    waitForTag("saveSettings")
}
