/*
 * Checks the totals AppUiState derives from its cart and payment setup: subtotal, card and cash
 * totals, the clamped discount and nickel rounding.
 */
package com.valritor.pos.ui

import com.valritor.pos.model.MenuItemDto
import com.valritor.pos.model.PaymentSetupDto
import org.junit.Assert.assertEquals
import org.junit.Test

class AppUiStateTotalsTest {
    private fun item(id: Int, price: Double) = MenuItemDto(id = id, name = "Item $id", price = price)

    @Test
    fun cardAndCashTotalsFollowTaxFeeAndDiscountRules() {
        val state = AppUiState(
            cart = listOf(CartLine(item(1, 60.0)), CartLine(item(2, 20.0), quantity = 2), CartLine(item(3, 9.0), comped = true)),
            paymentSetup = PaymentSetupDto(taxRate = 0.08, cardFeePercent = 0.03, cashDiscountPercent = 0.05),
        )
        // 60 plus two at 20 makes 100, and the comped 9 line adds nothing.
        assertEquals(100.0, state.subtotal, 0.001)
        // 100 with 8% tax is 108, and the 3% card fee on that makes 111.24.
        assertEquals(111.24, state.cardTotal, 0.001)
        // Cash: 100 less 5% is 95, and 8% tax on that makes 102.60.
        assertEquals(102.60, state.cashTotal, 0.001)
        // A discount above the subtotal is capped; a negative one counts as zero.
        assertEquals(100.0, state.copy(discountAmount = 150.0).cleanDiscount, 0.001)
        assertEquals(0.0, state.copy(discountAmount = -5.0).cleanDiscount, 0.001)
        assertEquals(12.35, roundNickel(12.37), 0.0001)
    }
}
