/*
 * Runs two cashier jobs against the backend. In the first, tapping a table on the floor plan opens
 * a tab tied to it, and tapping it again, even mid-reload, resumes that tab. In the second, a
 * seeded tab and order are split into checks, items are moved between them, a check added by
 * another terminal is picked up on refresh, and one check is paid in cash while the order stays
 * unpaid.
 */
package com.valritor.pos

import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** The live floor plan, and the split-check board. */
@Config(qualifiers = "w420dp-h1400dp")
class FloorSplitJobsTest : JobTest() {

    @Test
    fun floorPlanOpensATableTab_andResumesIt() {
        login()
        click("floor")
        waitForText("Booth 1")
        click("table-2")
        waitForText("Started T2")
        val table = backend.tables().first { it.id == 2 }
        // The table and the tab must point at each other: table.tabId is the tab, and tab.tableId
        // is 2.
        assertEquals("occupied", table.status)
        val tab = backend.tabs().single()
        assertEquals(listOf(tab.id, 2), listOf(table.tabId, tab.tableId))
        waitForTag("tab-${tab.id}")
        tag("selectedTab").assertTextContains("T2 ·", substring = true)

        click("back")
        tag("selectedTab").assertTextEquals("No tab selected")
        // The table is tapped again while the plan reloads; only one tab may exist afterwards.
        click("floor"); click("floorRefresh"); click("table-2") // tapped while the plan reloads
        waitFor {
            // Waits until nothing shows as busy and the resumed T2 tab is selected.
            compose.onAllNodes(hasTestTag("busy"), true).fetchSemanticsNodes().isEmpty() &&
                runCatching { tag("selectedTab").assertTextContains("T2 ·", substring = true) }.isSuccess
        }
        assertEquals(1, backend.tabs().size)
    }

    @Test
    fun splitCheck_addMoveRefreshPayCashClose() {
        val cart = """[{"name":"Onion Rings","quantity":2,"price":5.25},{"name":"Cola","quantity":1,"price":2.5}]"""
        val tab = seedTab("Table 9", cart)
        val order = seedOrder(tab, cart)
        login(site = stagingUrl)
        click("split")
        // With no tab selected, split only shows this hint.
        waitForText("Select a tab first")

        click("tab-$tab"); click("split")
        waitForTag("addCheck")
        click("addCheck")
        waitForText("Move items here")
        val (first, second) = backend.splitChecks(order)
        // the whole Cola line (second card of check 1), then one of the two Onion Rings
        compose.onAllNodesWithText("→ Check 2", useUnmergedTree = true)[1].performClick()
        waitForText("→ Check 1") // the Cola card now sits on check 2
        compose.onNodeWithText("1 → Check 2", useUnmergedTree = true).performClick()
        // One Onion Rings line on each check gives two "1x" cards.
        waitFor { compose.onAllNodesWithText("1x Onion Rings", useUnmergedTree = true).fetchSemanticsNodes().size == 2 }
        assertEquals(listOf("Cola"), second.items.map { it.name }.take(1))
        assertEquals(listOf("Onion Rings" to 1.0), first.items.map { it.name to it.quantity })
        assertEquals(1.0, second.items.first { it.name == "Onion Rings" }.quantity, 0.0)

        // The check is added directly through the API, so the board shows it only after
        // splitRefresh.
        postApi("split_check_add", """{"order_id":$order}""") // another terminal adds a check
        click("splitRefresh")
        waitForText("Check 3")

        click("payCheck-${second.id}")
        type("splitCashTendered", "20")
        click("splitPayCash"); click("confirmCash")
        // Check 2 holds 5.25 + 2.50 = 7.75, and 7.75 × 1.0825 = 8.389, shown as $8.39; the change
        // is 20.00 − 8.39 = 11.61.
        waitForText("Paid $8.39 · tendered $20.00 · change $11.61") // (5.25 + 2.50) + 8.25 % tax
        assertEquals(listOf("paid", 8.39), listOf(second.status, second.amountPaid))
        assertEquals("open", first.status)
        click("splitReceiptOk")
        waitForGone("splitReceipt")
        click("split")
        waitForText("Check 2 · paid · $8.39")
        val locale = Locale.getDefault()
        // A German locale makes the prefilled amount use a decimal comma. The finally block
        // restores the default locale even if the click throws.
        Locale.setDefault(Locale.GERMANY) // the tendered amount is prefilled on a comma-decimal device
        try { click("payCheck-${first.id}") } finally { Locale.setDefault(locale) }
        click("splitPayCash")
        // Check 1 holds one Onion Rings: 5.25 × 1.0825 = 5.683, shown as $5.68, prefilled as the
        // amount tendered, so the change is zero.
        waitForText("Check 1: $5.68 · tendered $5.68 · change $0.00") // what CONFIRM CASH would send
        click("confirmCashCancel")
        click("splitDone")
        waitForGone("addCheck")
        // Check 1 was never paid, so the order must not be marked paid.
        assertTrue(backend.orders().single().paymentStatus != "paid")
    }
}
