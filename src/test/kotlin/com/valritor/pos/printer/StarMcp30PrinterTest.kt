/*
 * Prints through StarMcp30Printer to a PrinterListener on 127.0.0.71. The received document is
 * compared line by line after trimming each line and dropping blank ones. The receipt test covers
 * line merging, totals with the fallback tax rate, the tip line, the QR link and the cut. The
 * kitchen test covers merging and a blank IP.
 */
package com.valritor.pos.printer

import androidx.test.core.app.ApplicationProvider
import com.valritor.pos.model.OrderDto
import com.valritor.pos.model.OrderItemDto
import com.valritor.pos.model.PrinterSettingsDto
import com.valritor.pos.model.TabCartItemDto
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.printer.PrinterListener

@RunWith(RobolectricTestRunner::class)
class StarMcp30PrinterTest {
    private val ip = "127.0.0.71"
    private val listener = PrinterListener(ip)
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    /**
     * Closes the listener so its address is free for the next test.
     */
    @After fun stop() = listener.close()

    /**
     * Throws a NullPointerException if no document arrived.
     */
    private fun lines(doc: String?) = doc!!.lines().map { it.trim() }.filter { it.isNotEmpty() }

    @Test
    fun receiptMergesLinesAndPrintsTotalsTipLinesAndQrLink() = runBlocking {
        val cart = listOf(
            TabCartItemDto(name = "Burger", quantity = 1, price = 10.0, notes = "no onion"),
            TabCartItemDto(name = "burger", quantity = 0, price = 10.0, notes = "NO ONION"),
            TabCartItemDto(name = "Burger", quantity = 1, price = 12.0),
        )
        val result = StarMcp30Printer.printReceipt(
            context, ip, "Table 4", "Ana", cart, PrinterSettingsDto(taxRate = 0.0),
            customerQrUrl = "http://127.0.0.1/tab/9", showTipLine = true,
        )
        assertTrue(result.isSuccess)
        val doc = lines(listener.awaitDocument())
        // Same name, notes (any case) and price merge; a zero quantity counts as one; the 0 rate
        // falls back to 12.5%.
        assertEquals(listOf("2x Burger", "no onion", "$20.00", "1x Burger", "$12.00"), doc.subList(6, 11))
        // Worked numbers: 2 × 10.00 + 12.00 = 32.00, and 12.5% of 32.00 is 4.00, giving a total of
        // 36.00.
        assertTrue(doc.containsAll(listOf("Staff: Ana", "Subtotal   $32.00", "Tax & Fees              $4.00", "TOTAL   $36.00")))
        assertTrue(doc.containsAll(listOf("TIP:   ____________________", "[QR] http://127.0.0.1/tab/9", "[CUT Partial]")))
    }

    @Test
    fun kitchenTicketMergesSameNameAndNotesAndBlankIpFails() = runBlocking {
        val order = OrderDto(
            id = 42,
            items = listOf(
                OrderItemDto("burger", 1, "No onion"), OrderItemDto("Burger", 2, "No onion"),
                OrderItemDto("Burger", 1, "no onion"), OrderItemDto("", 0),
            ),
        )
        // A blank IP fails without printing, which is why exactly one document reaches the
        // listener.
        assertTrue(StarMcp30Printer.printKitchenTicket(context, " ", order).isFailure)
        assertTrue(StarMcp30Printer.printKitchenTicket(context, ip, order).isSuccess)
        val doc = lines(listener.awaitDocument())
        // Merging ignores the case of the name and keeps the first spelling, burger. Notes that
        // differ in case stay apart, so "No onion" and "no onion" print on separate lines. A blank
        // name with quantity 0 prints as 1x UNKNOWN ITEM.
        assertEquals(
            listOf("KITCHEN", "ORDER #42", "--------------------------------", "3x burger", "No onion", "1x Burger", "no onion", "1x UNKNOWN ITEM"),
            doc.subList(0, 8),
        )
        assertEquals(1, listener.documents().size)
    }
}
