/*
 * Holds one cash payment on a check: the amount paid, the cash tendered and the change due.
 */
package com.valritor.pos.ui

data class SplitCashReceipt(
    val checkId:      Int,
    val paymentId:    Int,
    val amountPaid:   Double,
    val cashTendered: Double,
    val changeDue:    Double
)
