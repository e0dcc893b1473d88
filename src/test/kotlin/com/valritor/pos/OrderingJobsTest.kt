/*
 * Exercises the POS screen after login: cart editing, tabs, kitchen orders, combining tabs and
 * discounts. Tabs are saved straight through postApi, as another device would save them. The app
 * sees them only after a refresh or a fresh login. Results are read from screen text and tags and
 * from the backend's tabs, orders and request log. Many tags carry the line index or tab id they
 * act on (inc-0, tab-<id>, tabRow-<id>), so the order in which lines are added decides which line
 * each tag reaches.
 */
package com.valritor.pos

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.square.SquareServer

/** The cart, tabs, kitchen orders, combining tabs and discounts, on the POS screen. */
class OrderingJobsTest : JobTest() {

    /**
     * Asserts at once without waiting, so it only holds after an earlier wait has let the screen
     * settle.
     */
    private fun absent(text: String) =
        compose.onAllNodes(hasText(text, substring = true), useUnmergedTree = true).assertCountEquals(0)

    /**
     * Polls until no node in the unmerged tree carries the tag.
     */
    private fun gone(tag: String) = waitFor {
        compose.onAllNodes(hasTestTag(tag), useUnmergedTree = true).fetchSemanticsNodes().isEmpty()
    }

    /**
     * first() throws if no tab has this name; with duplicate names it returns the first one
     * listed.
     */
    private fun tabId(name: String) = backend.tabs().first { it.name == name }.id

    /** A tab with two saved lines, saved by another device. */
    private fun savedTab(name: String, site: String = siteUrl) = postApi(
        "save_tab",
        """{"tab_name":"$name","staff_id":2,"staff_name":"Sam Ortiz","cart":[
           {"name":"Cola","quantity":1,"price":2.5},{"name":"Fries","quantity":1,"price":4.0}]}""",
        site,
    )

    @Test
    fun buildsTheCartFromTheMenu() {
        login()
        // The Drinks filter must show item 303 and hide item 101.
        click("cat-Drinks")
        waitForTag("item-303")
        compose.onAllNodes(hasTestTag("item-101"), useUnmergedTree = true).assertCountEquals(0)
        click("cat-all")
        click("item-301")
        // Index 0 is the Cola, the first line added.
        click("inc-0")
        waitForText("2x Cola")
        click("dec-0")
        waitForText("1x Cola")

        // Chicken Sandwich has a required "Style" group: ADD waits for a choice.
        click("item-103")
        // ADD stays disabled until the required Style choice is made.
        tag("modifierAdd").assertIsNotEnabled()
        click("mod-Style-Crispy")
        tag("modifierAdd").assertIsEnabled()
        click("modifierAdd")
        waitForText("1x Chicken Sandwich")
        waitForText("Crispy")
        // A second Chicken Sandwich is a line of its own: each line's buttons act on that line alone.
        click("item-103")
        click("mod-Style-Grilled")
        click("modifierAdd")
        // inc-2 raises the Grilled line, the third line, to 2x; comp-1 then comps the Crispy line,
        // so only Cola and the two Grilled count.
        click("inc-2")

        click("comp-1")
        waitForText("1x Chicken Sandwich (COMP)")
        waitForText("Subtotal $27.00") // 2.50 + 2 x 12.25
        click("dec-2")
        // The Grilled line is back to 1x: 2.50 + 12.25 = 14.75.
        waitForText("Subtotal $14.75")
        // Index 2 is removed first, because removing index 0 first would shift the Grilled line
        // down to index 1.
        click("remove-2")
        click("remove-0")
        absent("1x Cola")
        waitForText("Subtotal $0.00")
        // The comped line stays in the cart at no cost, so the subtotal is $0.00.
        waitForText("1x Chicken Sandwich (COMP)")
    }

    @Test
    fun startsPicksUpAssignsAndEditsTabs() {
        login()
        savedTab("Bar 2")
        // A tab saved elsewhere shows only after the app reloads its tabs.
        click("refresh")
        waitForTag("tab-${tabId("Bar 2")}")

        click("newTab")
        type("tabName", "Patio 4")
        click("startTab")
        // login() signs in as Morgan Lee, so the new tab's server is the logged-in staff member.
        waitFor { backend.tabs().any { it.name == "Patio 4" && it.serverName == "Morgan Lee" } }
        waitForTag("tab-${tabId("Patio 4")}")

        val bar = tabId("Bar 2")
        click("tabs")
        click("tabRow-$bar")
        waitForText("Bar 2 · Sam Ortiz")
        click("voidTab-0")
        waitFor { backend.tabs().first { it.id == bar }.cart.size() == 1 }
        waitFor { backend.tabs().first { it.id == bar }.total == 4.0 }
        // Only one saved line is left, so no button for index 1 should remain.
        gone("voidTab-1")
        click("compTab-0")
        waitForText("1x Fries  $0.00")
        assertEquals(0.0, backend.tabs().first { it.id == bar }.total, 0.0)
        click("compTab-0")
        // Comping the same line a second time is refused.
        waitForText("Item is already comped")

        click("assign-3")
        waitFor { backend.tabs().first { it.id == bar }.serverName == "Jo Park" }
        click("pickUp")
        // pickUp takes the tab back from Jo Park for the logged-in user.
        waitFor { backend.tabs().first { it.id == bar }.serverName == "Morgan Lee" }
        click("tabDetailClose")

        plugInCardReader()
        SquareServer.local.approveNextPayment()
        click("newTab")
        type("tabName", "Card 5")
        click("startTabPreauth"); swipeCard()
        // A preauthorized tab stays open; only the card hold is taken.
        waitForText("Card authorized for $50.00")
        assertTrue(backend.tabs().any { it.name == "Card 5" && it.status == "open" })
    }

    @Test
    fun sendsTheCartToTheKitchenOnTheSelectedTab() {
        login(SERVER_PIN)
        click("send")
        waitForText("Cart is empty")
        click("item-301")
        click("send")
        // A non-empty cart still needs a tab before it can be sent.
        waitForText("Select or create a tab first")
        // Neither refused send may have created an order.
        assertTrue(backend.orders().isEmpty())

        click("newTab")
        type("tabName", "Window")
        click("startTab")
        waitForText("Window · Sam Ortiz")
        click("item-401")
        click("send")
        waitFor { backend.orders().isNotEmpty() }
        val order = backend.orders().single()
        assertEquals("Window", order.tabName)
        // The Cola left in the cart from the refused send goes out with the Brownie, in the order
        // they were added.
        assertEquals(listOf("Cola", "Brownie"), order.items.map { it.name })
        assertEquals("unpaid", order.paymentStatus)
        waitForText("sent to kitchen")
        // The cart is empty and both lines are now the tab's saved lines.
        waitForTag("voidSaved-1")
        // No cart stepper remains, so the cart is empty.
        compose.onAllNodes(hasTestTag("dec-0"), useUnmergedTree = true).assertCountEquals(0)
    }

    @Test
    fun combinesTwoTabsOnTheStagingSiteOnly() {
        // Saved before login, so the tabs are loaded at login and no refresh is needed.
        savedTab("Left")
        savedTab("Right")
        val (left, right) = tabId("Left") to tabId("Right")

        login()
        waitForTag("tab-$left")
        click("tab-$left")
        click("tabs")
        click("combineTabs")
        click("tabRow-$right")
        waitForText("staging")
        // On the live site the combine is refused in the app: no request is sent and the left tab
        // stays open.
        assertFalse(backend.requests().any { it.endsWith("combine_tabs") })
        assertEquals("open", backend.tabs().first { it.id == left }.status)

        click("logout")
        waitForTag("login")
        login(site = stagingUrl)
        waitForTag("tab-$left")
        click("tab-$left")
        click("tabs")
        click("combineTabs")
        click("tabRow-$right")
        waitForText("READ ONLY")
        assertTrue(backend.requests().contains("POST /shop-stage/api.php?action=combine_tabs"))
        assertEquals("merged", backend.tabs().first { it.id == left }.status)
        // The right tab keeps both tabs' lines (2 + 2) and becomes read-only.
        assertTrue(backend.tabs().first { it.id == right }.let { it.readOnly && it.cart.size() == 4 })
    }

    @Test
    fun appliesManualAndPromoDiscounts() {
        login()
        click("item-401")
        click("discount")
        waitForTag("promo-1")
        click("promo-1")
        // FREEFRIES needs Fries on the check, so the Brownie alone is refused.
        waitForText("Add Fries to the check before applying this promo.")
        click("discountsClose")

        click("item-201")
        click("modifierAdd")
        waitForText("Subtotal $9.00")
        click("discount")
        type("manualDiscount", "3")
        click("applyDiscount")
        waitForText("Discount $3.00")
        click("clearDiscount")
        tag("currentDiscount").assertTextEquals("Discount $0.00")
        click("promo-2")
        // HAPPY10 gives 10 % of the $9.00 subtotal.
        waitForText("Discount $0.90 (HAPPY10)")
        click("promo-1")
        waitForText("Discount $4.00 (FREEFRIES)")
        // A manual amount, or CLEAR, takes the promo code away with the amount.
        type("manualDiscount", "2.25")
        click("applyDiscount")
        tag("currentDiscount").assertTextEquals("Discount $2.25")
        click("promo-1")
        click("clearDiscount")
        tag("currentDiscount").assertTextEquals("Discount $0.00")
        click("promo-1")
        click("discountsClose")
        // Closing the dialog keeps the last promo on the check.
        waitForText("Subtotal $9.00   Discount $4.00")
    }
}
