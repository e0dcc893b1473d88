/*
 * Bundles payment settings: which tenders are on, the default provider, Square and Poynt
 * connection details, and tax, card fee, cash discount and preauthorization amounts.
 */
package com.valritor.pos.model

/**
 * With no arguments only cash is enabled and chosen as default, Square and Poynt stay off and
 * unconfigured, and rates are fractions such as 0.035.
 */
data class PaymentSetupDto(
    val cashEnabled: Boolean = true,
    val squareEnabled: Boolean = false,
    val poyntEnabled: Boolean = false,
    val defaultProvider: String = "cash",
    val poyntPosMode: String = "smart_terminal",
    val poyntCollectEnabled: Boolean = true,
    val poyntTerminalId: String = "",
    val squareConfigured: Boolean = false,
    val squareEnvironment: String = "production",
    val squareApplicationId: String = "",
    val squareLocationId: String = "",
    val squareCurrency: String = "USD",
    val squareAuthorizeUrl: String = "",
    val squarePaidUrl: String = "",
    val poyntConfigured: Boolean = false,
    val taxRate: Double = 0.0825,
    val cardFeePercent: Double = 0.035,
    val cashDiscountPercent: Double = 0.0,
    val preauthAmount: Double = 50.0
)
