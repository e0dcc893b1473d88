// Stand-in for the payments SDK's currency codes (missing from the first commit): the currencies
// its callers name, with the symbol Money.toString prints (JPY amounts have no minor unit).
package com.squareup.sdk.mobilepayments.payment

enum class CurrencyCode(val symbol: Char) {
  USD('$'),
  JPY('¥'),
}
