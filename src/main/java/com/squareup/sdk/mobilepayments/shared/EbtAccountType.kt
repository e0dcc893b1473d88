package com.squareup.sdk.mobilepayments.shared

/** The benefit account an EBT card is charged or refunded on. */
enum class EbtAccountType {
  EBT_FOOD,
  EBT_CASH,
  EBT_WIC,
}
