/*
 * Runs AppViewModel under Robolectric against a backend started fresh for each test, driving it
 * with AppAction values and reading uiState back. The tests cover cart line merging, promo
 * discount math, manager and staging permission gates, and pending tips kept in shared
 * preferences. They also cover the private Square helpers, which are reached by reflection. Models
 * built with an empty site URL check rules that are applied without logging in, and loggedIn waits
 * until the menu has loaded. The staging URL property points away from the backend for every test,
 * so only stagingGates, which points it at the backend, sees a staging site.
 */
package com.valritor.pos.ui

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.PaymentErrorCode
import com.squareup.sdk.mobilepayments.payment.PaymentParameters
import com.valritor.pos.model.MenuItemDto
import com.valritor.pos.model.ModifierOption
import com.valritor.pos.model.PromoPresetDto
import com.valritor.pos.repo.PosRepository
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class AppViewModelRulesTest {
    /**
     * Replaced in each test by start and shut down by stop, so orders and tabs never carry over
     * between tests.
     */
    private lateinit var backend: BackendStandIn
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    private val burger = MenuItemDto(id = 101, name = "Classic Burger", price = 11.5)
    private val fries = MenuItemDto(id = 201, name = "Fries", price = 4.0)
    /**
     * The exact message each payment action returns on a staging site; stagingGates compares
     * against it.
     */
    private val staging = "STAGING: All payments and authorizations disabled while combined checks are under review."

    @Before
    fun start() {
        backend = BackendStandIn().start()
        // No test site uses this address, so a model on backend.baseUrl counts as a live site
        // until a test changes the property.
        System.setProperty("valritor.stagingSiteUrl", "http://127.0.0.1:1/elsewhere/")
    }

    @After
    fun stop() {
        backend.stop()
        // Clearing the property keeps the staging URL that stagingGates sets from reaching later
        // tests.
        System.clearProperty("valritor.stagingSiteUrl")
    }

    /**
     * The repository and the model share siteUrl, and the model's copy is the one the staging
     * check compares.
     */
    private fun vm(siteUrl: String = backend.baseUrl) = AppViewModel(PosRepository.create(siteUrl), context, siteUrl)

    // Runs the main looper until the state meets cond, then until it stops changing.
    private fun AppViewModel.await(cond: (AppUiState) -> Boolean = { true }): AppUiState {
        val end = System.currentTimeMillis() + 10_000
        var last: AppUiState? = null
        var stableSince = 0L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val now = uiState.value
            // States are compared with equals, so an update that yields an equal state does not
            // restart the quiet period.
            if (now != last) { last = now; stableSince = System.currentTimeMillis() }
            // The state must also stay unchanged for 300 ms, so trailing updates such as clearing
            // loading land before the test reads it. After 10 seconds the helper fails and reports
            // the last state.
            if (cond(now) && System.currentTimeMillis() - stableSince > 300) return now
            Thread.sleep(10)
        }
        throw AssertionError("Timed out: ${uiState.value}")
    }

    private fun loggedIn(pin: String, siteUrl: String = backend.baseUrl) = vm(siteUrl).apply {
        onAction(AppAction.LoginWithPin(pin, siteUrl))
        // Waiting for a non-empty menu as well as isLoggedIn makes sure the load after login has
        // finished before any cart action is sent.
        await { it.isLoggedIn && it.menu.isNotEmpty() }
    }

    /**
     * Reads the state right after onAction without running the main looper, so it sees the state
     * exactly as onAction left it.
     */
    private fun AppViewModel.send(action: AppAction) = onAction(action).let { uiState.value }

    @Test
    fun cartMergeRules() {
        val model = vm("")
        val salt = ModifierOption(name = "Extra salt", price = 0.5)
        model.onAction(AppAction.AddWithModifiers(fries, listOf(salt)))
        model.onAction(AppAction.AddWithModifiers(fries, listOf(salt)))
        model.onAction(AppAction.AddToCart(fries))
        model.onAction(AppAction.AddToCart(fries))
        // Lines with modifiers never merge, and a plain add merges only into the line without them.
        var cart = model.send(AppAction.AddToCart(fries)).cart
        // The two modifier adds give separate lines of 1, and the three plain adds merge into a
        // third line, giving 1, 1, 3.
        assertEquals(listOf(1, 1, 3), cart.map { it.quantity })
        assertEquals(listOf(1, 1, 0), cart.map { it.selectedModifiers.size })
        // The line buttons act on the line at their index alone.
        cart = model.send(AppAction.IncrementCartItem(1)).cart
        // Only the second modifier line goes from 1 to 2.
        assertEquals(listOf(1, 2, 3), cart.map { it.quantity })
        model.onAction(AppAction.AddToCart(burger))
        // The burger is appended at index 3 with quantity 1, and decrementing it removes the line,
        // leaving three.
        assertEquals(3, model.send(AppAction.DecrementCartItem(3)).cart.size)
        // Removing index 1 drops the line of 2, which leaves the first modifier line and the plain
        // line of 3.
        assertEquals(listOf(1, 3), model.send(AppAction.RemoveCartItem(1)).cart.map { it.quantity })
    }

    @Test
    fun promoComputation() {
        val model = vm("")
        model.onAction(AppAction.AddToCart(burger))
        model.onAction(AppAction.AddToCart(fries))
        // Each call reads the state right after ApplyPromoPreset, so a rejected preset shows the
        // code and discount of the last accepted one.
        fun apply(promo: PromoPresetDto) = model.send(AppAction.ApplyPromoPreset(promo))
        // Free item: the matching line's base price, capped by a positive promo value.
        var s = apply(PromoPresetDto(code = "FREEFRIES", name = "Free Fries", discountType = "free_item", discountValue = 4.0))
        assertEquals(4.0, s.discountAmount, 0.001)
        assertEquals("FREEFRIES", s.selectedPromoCode)
        // With no discount type given, this preset matches the burger line, and the burger's 11.5
        // price is capped at the promo value of 5.
        assertEquals(5.0, apply(PromoPresetDto(code = "B", name = "Free Burger Special", discountValue = 5.0)).discountAmount, 0.001)
        // A zero promo value sets no cap, so the full 11.5 burger price is discounted.
        assertEquals(11.5, apply(PromoPresetDto(code = "B0", name = "Free Classic Burger", discountValue = 0.0)).discountAmount, 0.001)
        s = apply(PromoPresetDto(code = "BROWNIE", name = "Free Brownie", discountValue = 5.0))
        // No cart line matches Brownie, so the preset is rejected and B0 stays selected.
        assertEquals("Add Brownie to the check before applying this promo.", s.message)
        assertEquals("B0", s.selectedPromoCode)
        // Percent of the subtotal; fixed amounts and percents are capped at the subtotal.
        assertEquals(1.55, apply(PromoPresetDto(code = "P", discountType = "percent", discountValue = 10.0)).discountAmount, 0.001)
        // 150% would come to 23.25, which is capped at the 15.5 subtotal.
        assertEquals(15.5, apply(PromoPresetDto(code = "P2", discountType = "percent", discountValue = 150.0)).discountAmount, 0.001)
        assertEquals(15.5, apply(PromoPresetDto(code = "F", discountType = "fixed", discountValue = 50.0)).discountAmount, 0.001)
        // A negative fixed value gives a zero discount, not a negative one.
        assertEquals(0.0, apply(PromoPresetDto(code = "N", discountType = "fixed", discountValue = -3.0)).discountAmount, 0.001)
        // Auto-apply and manager-only promos leave the discount as it was.
        s = apply(PromoPresetDto(code = "AUTO", discountValue = 2.0, autoApply = true))
        assertEquals("Automatic discount is applied by the server when eligible", s.message)
        s = apply(PromoPresetDto(code = "MGR20", discountType = "percent", discountValue = 20.0, requiresManager = true))
        assertEquals("Manager access required for this discount", s.message)
        // Both rejected presets keep N, the last accepted code, along with its zero discount.
        assertEquals("N", s.selectedPromoCode)
        assertEquals(0.0, s.discountAmount, 0.001)
    }

    @Test
    fun managerGates() {
        val mgr20 = PromoPresetDto(code = "MGR20", discountType = "percent", discountValue = 20.0, requiresManager = true)
        // PIN 2580 logs in with the server role, which every manager-only action below refuses.
        val server = loggedIn("2580")
        assertEquals("server", server.uiState.value.staffRole)
        server.onAction(AppAction.AddToCart(burger))
        var s = server.send(AppAction.ToggleCompCartItem(0))
        assertEquals("Manager access required to comp items", s.message)
        // The refused comp leaves the line unchanged.
        assertFalse(s.cart.single().comped)
        assertEquals("Manager access required", server.send(AppAction.CloseAllPendingTipsNoTip).message)
        // Each gate has its own wording, so the exact strings are asserted.
        assertEquals("Manager permission required", server.send(AppAction.CombineTabs(1, 2)).message)
        assertEquals("Manager access required to void items", server.send(AppAction.VoidSavedTabItem(0)).message)
        assertEquals("Manager access required for this discount", server.send(AppAction.ApplyPromoPreset(mgr20)).message)

        // PIN 4821 passes the gates that 2580 failed: the comp succeeds and the manager promo
        // applies.
        val manager = loggedIn("4821")
        manager.onAction(AppAction.AddToCart(burger))
        s = manager.send(AppAction.ToggleCompCartItem(0))
        assertTrue(s.cart.single().comped)
        assertEquals("Item comp updated", s.message)
        // Toggling again takes the comp off, so the 20% promo applies to the full 11.5 price,
        // giving 2.3.
        manager.onAction(AppAction.ToggleCompCartItem(0))
        assertEquals(2.3, manager.send(AppAction.ApplyPromoPreset(mgr20)).discountAmount, 0.001)
        // This login passes the manager gate, but combining tabs is then refused because the site
        // is not staging.
        assertEquals("Combining tabs is staging-only", manager.send(AppAction.CombineTabs(1, 2)).message)
    }

    @Test
    fun stagingGates() {
        // Off staging: payments pass the gate, split-check cash payment does not.
        val live = vm()
        // The live site passes the staging gate and stops at the next check, since no tab is
        // selected.
        assertEquals("Select or create a tab first", live.send(AppAction.PayCartCash).message)
        // Split-check cash payment works the other way round and is refused when the site is not
        // staging.
        assertEquals("Split-check cash payment is available in staging only.", live.send(AppAction.PaySplitCheckCash(1, 10.0, "k")).message)

        // The site matches the staging URL whatever its case and trailing slash.
        System.setProperty("valritor.stagingSiteUrl", backend.baseUrl)
        // Upper-casing the URL and dropping its trailing slash shows that the staging match
        // ignores both.
        val site = backend.baseUrl.uppercase().trimEnd('/')
        val manager = loggedIn("4821", site)
        listOf(AppAction.PayCartCash, AppAction.PaySelectedTabCash, AppAction.PreauthCartSquare, AppAction.PayCartSquare(1.0),
            AppAction.CloseZeroTab, AppAction.PayCartWithPoynt("127.0.0.1"), AppAction.PaySelectedTabWithPoynt("127.0.0.1")).forEach {
            // With no tab selected, getting the staging message instead of the tab message shows
            // the staging check runs first.
            manager.onAction(AppAction.SelectTab(null))
            // The action's toString names which action failed.
            assertEquals(it.toString(), staging, manager.send(it).message)
        }
        // On staging, combining tabs gets past both gates and fails on its own check of the two
        // tab IDs.
        assertEquals("Select two different saved tabs", manager.send(AppAction.CombineTabs(1, 2)).message)
    }

    @Test
    fun pendingTipsPersistAndCloseOut() {
        val repo = PosRepository.create(backend.baseUrl)
        // Creates a real order on the backend, a saved tab with fries, so that the first pending
        // entry has an order to close.
        runBlocking {
            repo.validatePin("4821")
            val tab = repo.createTab("Patio", 1, "Morgan Lee")
            repo.sendSaveTabKitchenWeb(1, "Morgan Lee", listOf(fries), tab, 0.0, "")
        }
        val orderId = backend.orders().single().id
        // The view model reads pending tips from this file and key when it is constructed.
        val prefs = context.getSharedPreferences("chucks_pos_site_settings", Context.MODE_PRIVATE)
        // The first entry has no tab_name, the middle element is a string rather than an object,
        // and order 9999 is the one whose closeout fails below.
        val pending = """[{"order_id":$orderId,"tab_id":1,"payment_id":"pay_1","base_amount":4.33,"server_id":1,"server_name":"Morgan","paid_at":5},
            "skip me",{"order_id":9999,"tab_id":2,"tab_name":"Bar","payment_id":"pay_2","base_amount":8.0,"server_id":2,"server_name":"Sam"}]"""
        prefs.edit().putString("pending_tips_json", pending).commit()
        val model = vm()
        // A missing tab_name loads as Check, and the string element is skipped, which leaves two
        // entries.
        assertEquals(listOf(PendingTipCheck(orderId, 1, "Check", "pay_1", 4.33, 1, "Morgan", 5)), model.uiState.value.pendingTips.take(1))
        assertEquals(listOf(orderId, 9999), model.uiState.value.pendingTips.map { it.orderId })

        model.onAction(AppAction.FinalizePendingTip(orderId, 1.5))
        // The 1.5 tip is recorded on the backend order, and that entry leaves the list.
        var s = model.await { it.pendingTips.size == 1 && !it.loading }
        assertEquals("Tip saved and check closed.", s.message)
        assertEquals(1.5, backend.orders().single().tip, 0.001)
        // A failed closeout keeps the entry, and the list survives a restart.
        model.onAction(AppAction.FinalizePendingTip(9999, 0.0, closeNoTip = true))
        s = model.await { it.message.orEmpty().startsWith("Tip closeout failed") }
        assertEquals(listOf(9999), s.pendingTips.map { it.orderId })
        // A new model reloads only the failed entry, and the stored JSON now holds one element.
        assertEquals(listOf(9999), vm().uiState.value.pendingTips.map { it.orderId })
        assertEquals(1, JSONArray(prefs.getString("pending_tips_json", "")).length())

        prefs.edit().putString("pending_tips_json", "{not json").commit()
        // Unparseable JSON loads as an empty list, and building the model does not fail.
        assertEquals(emptyList<PendingTipCheck>(), vm().uiState.value.pendingTips)
    }

    private fun AppViewModel.call(name: String, vararg args: Any?): Any? =
        AppViewModel::class.java.declaredMethods.single { it.name == name }.apply { isAccessible = true }.invoke(this, *args)

    @Test
    fun squareParametersAndResultReading() {
        val model = vm("")
        // The arguments in order are an amount of 1000, the tip, the attempt id, the location, the
        // reference id and the note, as the assertions below map them.
        fun params(tip: Long) = model.call("buildSquarePaymentParameters", 1000L, tip, "attempt-1", "LOC", "ref-1", "note") as PaymentParameters
        val plain = params(0L)
        assertEquals(1000L, plain.amountMoney.amount)
        assertNull(plain.tipMoney)
        assertEquals(listOf("LOC", "ref-1", "note", "attempt-1"), listOf(plain.locationId, plain.referenceId, plain.note, plain.paymentAttemptId))
        assertFalse(plain.autocomplete)
        // The tip goes in tipMoney beside the base amount, and a negative tip is dropped.
        val tipped = params(150L)
        assertEquals(1000L to 150L, tipped.amountMoney.amount to tipped.tipMoney?.amount)
        assertNull(params(-5L).tipMoney)

        val declined = Result.Failure<Payment, PaymentErrorCode>(PaymentErrorCode.CANCELED, "Card declined", emptyList(), "payment_declined", " Card declined ")
        // The details trim to the same text as the message, so the result shows it only once.
        assertEquals("Card declined", model.call("squareFailureMessage", declined))
        val timeout = Result.Failure<Payment, PaymentErrorCode>(PaymentErrorCode.TIMEOUT, "Timed out", emptyList(), "t", "Reader timeout")
        // A message and details that differ are joined with " | ", and a null result gives a fixed
        // fallback text.
        assertEquals("Timed out | Reader timeout", model.call("squareFailureMessage", timeout))
        assertEquals("Unknown Square error", model.call("squareFailureMessage", null))

        val usd = Money(1000, CurrencyCode.USD)
        fun payment(id: String) = Payment.OnlinePayment.Builder(id, usd, Payment.Status.APPROVED, "LOC", Payment.SourceType.CARD)
        assertEquals("pay_1", model.call("extractSquarePaymentId", payment("pay_1").build(), "fallback"))
        // An empty payment id falls back to the payment's reference id.
        assertEquals("ref-9", model.call("extractSquarePaymentId", payment("").referenceId("ref-9").build(), "fallback"))
        // Any object that is not a Payment, and null as well, returns the fallback argument.
        assertEquals("fallback", model.call("extractSquarePaymentId", Any(), "fallback"))
        assertEquals("fallback", model.call("extractSquarePaymentId", null, "fallback"))
    }
}
