/*
 * Holds a cash payment as the amount the buyer handed over and the change given back, and both are
 * required. Instances come from the public constructor or from Builder, whose build() passes its
 * two values to a private constructor. Equality and hashing cover both amounts.
 */
package com.squareup.sdk.mobilepayments.payment

public class CashPaymentDetails(
  public val buyerSuppliedMoney: Money,
  public val changeBackMoney: Money,
) {

  private constructor(builder: Builder) : this(
    builder.buyerSuppliedMoney,
    builder.changeBackMoney,
  )

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as CashPaymentDetails

    if (buyerSuppliedMoney != other.buyerSuppliedMoney) return false
    if (changeBackMoney != other.changeBackMoney) return false

    return true
  }

  override fun hashCode(): Int {
    var result = buyerSuppliedMoney.hashCode()
    result = 31 * result + changeBackMoney.hashCode()
    return result
  }

  override fun toString(): String {
    return "CashPaymentDetails(buyerSuppliedMoney=$buyerSuppliedMoney, " +
      "changeBackMoney=$changeBackMoney)"
  }

  /**
   * build() copies the two current values into a new instance, so later changes to the Builder's
   * fields do not reach it.
   */
  public class Builder(
    internal var buyerSuppliedMoney: Money,
    internal var changeBackMoney: Money,
  ) {

    public fun build(): CashPaymentDetails {
      return CashPaymentDetails(this)
    }
  }
}
