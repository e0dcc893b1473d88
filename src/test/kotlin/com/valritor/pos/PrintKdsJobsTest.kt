/*
 * Drives the app through its Compose UI against the test backend and printer listeners, covering
 * printer discovery and a test print, a printed check with a tip line, kitchen display status
 * changes that print a single kitchen ticket, the customer QR link for saved and order-backed
 * tabs, and both ways to log out. Each test seeds tabs or orders on the backend before login, so
 * the first screen already lists them. Printer tests run inside a PrinterListener, and the
 * documents it receives are read back as text.
 */
package com.valritor.pos

import android.content.Context
import android.net.wifi.WifiManager
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.onNodeWithTag
import java.net.InetAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiInfo
import standin.printer.PrinterListener

/** Printing and ticket settings, the kitchen display, the customer tab link, navigation and log out. */
class PrintKdsJobsTest : JobTest() {

    @Test
    fun findAndTestPrinter_saveSettings_printCheck(): Unit = PrinterListener("127.0.0.83").use { printer ->
        val bar = seedTab("Bar 7", RINGS)
        login()
        click("print")
        // With no tab selected, printing only shows a prompt; the check is printed later, once a
        // tab is chosen.
        waitForText("Select a tab first")

        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.1"))
        shadowOf(compose.activity.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).setConnectionInfo(info)
        openTicketSettings()
        click("findPrinters")
        waitForTag("useReceipt-127.0.0.83", 30_000)
        click("useReceipt-127.0.0.83")
        tag("receiptIp").assertTextContains("127.0.0.83")
        click("testReceipt")
        waitForText("Test print sent to 127.0.0.83")
        assertTrue(printer.awaitDocument()!!.contains("PRINTER TEST"))
        // Receipt tip mode has to be chosen before saving. Once it is saved, the on-screen tip
        // buttons go away and the printed check carries a TIP: line instead.
        click("tipMode-receipt")
        click("saveSettings")
        waitForText("Ticket settings saved")
        waitForGone("tip-0") // no on-screen tip buttons in receipt tip mode
        click("logout"); login() // the settings stay with the device

        click("tab-$bar"); click("print")
        waitForText("Check printed")
        val check = printer.awaitDocument()!!
        assertTrue(check, "Tab: Bar 7" in check && "2x Onion Rings" in check && "TIP:" in check)
    }

    @Test
    fun kitchenDisplay_listRefreshStatus_printsKitchenTicketOnce(): Unit = PrinterListener("127.0.0.84").use { kitchen ->
        backend.config.getAsJsonObject("printers").getAsJsonObject("kitchen").addProperty("ip", kitchen.host)
        val first = seedOrder(seedTab("Bar 1", RINGS), RINGS)
        login()
        click("kds")
        waitForTag("order-$first")
        waitForText("2x Onion Rings")
        val second = seedOrder(seedTab("Bar 2", RINGS), RINGS)
        click("kdsRefresh")
        waitForTag("order-$second")

        // The status button shows the next step. It reads IN KITCHEN while the order is new, and
        // clicking it moves the order to in_kitchen and prints the ticket.
        compose.onNodeWithTag("status-$first").assertTextEquals("IN KITCHEN")
        click("status-$first")
        waitFor { kitchen.documents().isNotEmpty() }
        assertEquals("in_kitchen", backend.orders().first { it.id == first }.status)
        val ticket = kitchen.documents().single()
        assertTrue(ticket, "ORDER #$first" in ticket && "2x Onion Rings" in ticket)
        // The label turns to DONE asynchronously, so the check is retried until it holds.
        waitFor { runCatching { compose.onNodeWithTag("status-$first").assertTextEquals("DONE") }.isSuccess }
        click("status-$first")
        waitForGone("order-$first")
        assertEquals("done", backend.orders().first { it.id == first }.status)
        // Moving the order to done must not print again, so there is still exactly one kitchen
        // document.
        assertEquals(1, kitchen.documents().size)
        click("kdsPos")
        waitForTag("logout")
    }

    @Test
    fun customerTabQrLink() {
        val bar = seedTab("Bar 7", RINGS)
        val walkIn = seedOrder(0, RINGS) // an order sent without a saved tab: an order-backed tab
        login()
        click("more")
        tag("customerQr").assertIsNotEnabled() // no tab selected
        click("ticketActionsClose")
        click("tab-$bar"); click("more"); click("customerQr")
        waitForTag("customerQrLink")
        // The expected link is the site URL plus customer_tab.php, carrying the tab's token as
        // stored by the backend.
        val token = backend.tabs().first { it.id == bar }.token
        tag("customerQrLink").assertTextEquals(siteUrl + "customer_tab.php?token=" + token)
        waitForTag("customerQrCode")
        click("customerQrClose")

        // The order-backed tab's tag is "tab-" followed by its negative id, hence the double dash.
        // Its QR request fails because it has no saved tab.
        click("tab--$walkIn"); click("more"); click("customerQr")
        waitForTag("customerQrError")
        tag("customerQrError").assertTextContains("Customer QR needs a saved POS tab first", substring = true)
        click("customerQrClose")
    }

    @Test
    fun navigateToKitchenAndBack_logOutTwoWays() {
        login()
        click("kds")
        waitForTag("kdsRefresh")
        click("kdsPos")
        waitForTag("logout")
        click("logout")
        waitForTag("login")
        // Logs in again with the server PIN, this time to log out through the ticket actions menu
        // instead of the logout button.
        login(SERVER_PIN)
        click("more"); click("ticketLogout")
        waitForTag("login")
        waitForGone("logout")
    }
}
