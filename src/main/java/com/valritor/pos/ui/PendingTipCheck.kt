/*
 * Holds an order's payment with its tab and server; paidAt defaults to creation time in epoch
 * milliseconds.
 */
package com.valritor.pos.ui

data class PendingTipCheck(
    val orderId:    Int,
    val tabId:      Int,
    val tabName:    String,
    val paymentId:  String,
    val baseAmount: Double,
    val serverId:   Int,
    val serverName: String,
    val paidAt:     Long = System.currentTimeMillis(),
)
