package com.squareup.sdk.mobilepayments.shared

import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.wire.connect.v2.common.Money

/** The same amount as the common [com.squareup.protos.common.Money] that the money formatters take. */
internal fun Money.toCommonMoney(): com.squareup.protos.common.Money =
  com.squareup.protos.common.Money(amount, CurrencyCode.valueOf(currency.name))
