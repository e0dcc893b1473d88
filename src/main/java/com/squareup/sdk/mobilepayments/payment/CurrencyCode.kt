package com.squareup.sdk.mobilepayments.payment

/**
 * The currencies of the SDK's amounts: [code] is the ISO 4217 number (as the account's currency
 * arrives from the server), [symbol] what Money.toString prints. JPY amounts have no minor unit.
 */
enum class CurrencyCode(val code: Int, val symbol: Char) {
  USD(840, '$'),
  JPY(392, '¥'),
}
