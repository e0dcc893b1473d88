/*
 * Drives the login screen through JobTest's helpers and checks each outcome on screen and in the
 * backend's recorded devices, requests and punches. Each test first gives input that must be
 * refused (a short code, an unreachable site, a wrong PIN, no PIN) and then the accepted input.
 * The clock test swaps the process-wide ProxySelector to record which thread each HTTP call ran
 * on.
 */
package com.valritor.pos

import android.os.Looper
import androidx.compose.ui.test.assertTextContains
import com.valritor.pos.auth.DeviceCredentialStore
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Pairing, the site URL, PIN login and the time clock, from the login screen. */
class LoginJobsTest : JobTest() {

    @Test
    fun pairsTheDeviceWithASixDigitCode() {
        // Five digits must be refused in the app itself, so the backend has no paired device
        // afterwards.
        type("pairCode", "48291")
        click("pair")
        waitForText("Enter the 6-digit pairing code")
        assertTrue(backend.pairedDevices().isEmpty())

        type("pairCode", "482913")
        click("pair")
        waitForText("Device paired")
        val device = backend.pairedDevices().single()
        val store = DeviceCredentialStore(compose.activity)
        // The token the backend issued for this pairing must be the one the device stored.
        assertEquals(device.get("device_token").asString, store.token())
        assertEquals(siteUrl, store.tenantUrl())
        // The repository now points at the tenant site: its mobile_config gives the brand name.
        waitForText("Harbor Street Grill")
        tag("siteUrl").assertTextContains(siteUrl)
    }

    @Test
    fun setsTheSiteUrlAndShowsItsBrandName() {
        // Nothing answers at this address, so fetching the site's setup fails and the error text
        // must show.
        type("siteUrl", "http://127.0.0.1:1/")
        click("saveSite")
        waitForText("Site setup error")

        type("siteUrl", siteUrl)
        click("saveSite")
        waitForText("Harbor Street Grill")
        assertTrue(backend.requests().any { it.startsWith("GET /mobile_config.php") })
    }

    @Test
    fun logsInWithAStaffPinAndLoadsThePos() {
        type("siteUrl", siteUrl)
        click("login")
        waitForText("Enter PIN")
        type("pin", "1111")
        click("login")
        waitForText("Invalid PIN")

        login(SERVER_PIN)
        waitForText("Sam Ortiz")
        waitForTag("item-101")
        waitForTag("cat-Desserts")
        // waitFor polls because these requests may be sent after the POS screen is already shown.
        for (action in listOf("get_tabs", "kitchen_orders", "discount_rules_pos")) {
            waitFor { backend.requests().any { it.endsWith("action=$action") } }
        }
        // Payment setup (tax 8.25 %, card fee 3.5 %) is in the totals: a $2.50 cola costs $2.80 by card.
        click("item-301")
        waitForText("Card $2.80")
    }

    @Test
    fun clocksInAndOutWithAPin() {
        // OkHttp asks the proxy selector on the thread that makes the call: Android refuses network on the main thread.
        val onMainThread = CopyOnWriteArrayList<Boolean>()
        val proxies = ProxySelector.getDefault()
        ProxySelector.setDefault(object : ProxySelector() {
            // Returns NO_PROXY so connections go direct, and records for each lookup whether it
            // ran on the main thread.
            override fun select(uri: URI) = listOf(Proxy.NO_PROXY).also { onMainThread += Looper.getMainLooper().isCurrentThread }
            override fun connectFailed(uri: URI, sa: SocketAddress, e: IOException) = Unit
        })
        type("siteUrl", siteUrl)
        click("loginClockIn")
        waitForText("Enter PIN for clock in/out")
        assertTrue(backend.punches().isEmpty())

        type("pin", SERVER_PIN)
        click("loginClockIn")
        waitForText("Sam Ortiz CLOCKED IN")
        click("loginClockOut")
        waitForText("Sam Ortiz CLOCKED OUT")
        // Employee 2 is Sam Ortiz, who logs in with SERVER_PIN; the punches are in then out, in
        // that order.
        assertEquals(listOf(2 to "in", 2 to "out"), backend.punches().map { it.employeeId to it.type })
        assertFalse(state().isLoggedIn)
        ProxySelector.setDefault(proxies)
        // setOf(false) needs at least one recorded lookup, and none of them on the main thread.
        assertEquals(setOf(false), onMainThread.toSet())
    }
}
