/*
 * Carries an order count and a gross sales total, both starting at zero.
 */
package com.valritor.pos.ui

data class DashboardMetrics(
    val totalOrders: Int = 0,
    val grossSales: Double = 0.0,
)
