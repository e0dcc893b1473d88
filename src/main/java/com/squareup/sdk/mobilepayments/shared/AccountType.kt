/*
 * Maps the card reader's payment account types to the SDK's public AccountType and back, one to
 * one, so a value converted both ways comes back unchanged.
 */
package com.squareup.sdk.mobilepayments.shared

import com.squareup.cardreader.PaymentAccountType

/** The account of a card that a buyer picks on the reader (debit is shown as checking). */
enum class AccountType {
  DEFAULT,
  SAVINGS,
  DEBIT,
  CREDIT,
}

/**
 * The when is an expression with no else, so a new PaymentAccountType case stops compilation here
 * until it is mapped.
 */
internal fun PaymentAccountType.toAccountType(): AccountType = when (this) {
  PaymentAccountType.PAYMENT_ACCOUNT_TYPE_DEFAULT -> AccountType.DEFAULT
  PaymentAccountType.PAYMENT_ACCOUNT_TYPE_SAVINGS -> AccountType.SAVINGS
  PaymentAccountType.PAYMENT_ACCOUNT_TYPE_DEBIT -> AccountType.DEBIT
  PaymentAccountType.PAYMENT_ACCOUNT_TYPE_CREDIT -> AccountType.CREDIT
}

internal fun AccountType.toPaymentAccountType(): PaymentAccountType = when (this) {
  AccountType.DEFAULT -> PaymentAccountType.PAYMENT_ACCOUNT_TYPE_DEFAULT
  AccountType.SAVINGS -> PaymentAccountType.PAYMENT_ACCOUNT_TYPE_SAVINGS
  AccountType.DEBIT -> PaymentAccountType.PAYMENT_ACCOUNT_TYPE_DEBIT
  AccountType.CREDIT -> PaymentAccountType.PAYMENT_ACCOUNT_TYPE_CREDIT
}
