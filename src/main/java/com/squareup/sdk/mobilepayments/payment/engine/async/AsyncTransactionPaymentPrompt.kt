/*
 * Converts a Payment from an async transaction into one of four prompt variants, and records
 * whether each variant supports cancelling the payment. Payment.toPaymentPrompt checks the wallet
 * brand first and hands Lightning and multi-brand wallets to private converters. Only when neither
 * brand matches does it fall back to the trusted partner type. A missing or unrecognized field
 * ends in an IllegalStateException, usually naming the field path after MISSING_FIELD_ERROR.
 * toDigitalWallet and toId are separate helpers that the conversion itself does not call.
 */
package com.squareup.sdk.mobilepayments.payment.engine.async

import com.squareup.protos.connect.v2.LightningDetails
import com.squareup.protos.connect.v2.MultiBrandDetails
import com.squareup.protos.connect.v2.MultiBrandDetails.MultiBrandPaymentMethod
import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.TrustedPartnerDetails.Type
import com.squareup.qrpushpayments.DigitalWallet

public sealed interface AsyncTransactionPaymentPrompt {
  /**
   * Only PaymentLink sets this to false; the Bitcoin, multi-brand and Terminal variants set it to
   * true.
   */
  public val supportsCancelPayment: Boolean

  public data class BitcoinPaymentPrompt(
    public val lightningInvoice: String,
    public val bitcoinAmountMillisats: Long,
  ) : AsyncTransactionPaymentPrompt {
    override val supportsCancelPayment: Boolean = true
  }

  public data class MultiBrandQrPaymentPrompt(
    public val qrCodeAuthUrl: String,
    public val supportedWallets: List<MultiBrandPaymentMethod>,
    public val expiresAt: String?,
  ) : AsyncTransactionPaymentPrompt {
    override val supportsCancelPayment: Boolean = true
  }

  public data class PaymentLink(
    public val url: String,
  ) : AsyncTransactionPaymentPrompt {
    override val supportsCancelPayment: Boolean = false
  }

  public data object Terminal : AsyncTransactionPaymentPrompt {
    override val supportsCancelPayment: Boolean = true
  }

  public companion object {
    /**
     * Converts a [Payment] returned from an async transaction into its corresponding [AsyncTransactionPaymentPrompt].
     *
     * @throws IllegalStateException when a required field of the payment is missing or unrecognized.
     */
    public fun Payment.toPaymentPrompt(): AsyncTransactionPaymentPrompt {
      val type = trusted_partner_details?.type
      // The wallet brand takes priority over trusted_partner_details, so a payment with brand
      // "LIGHTNING" becomes a BitcoinPaymentPrompt even if a partner type is also set.
      return when {
        wallet_details?.brand == BRAND_LIGHTNING -> checkNotNull(wallet_details?.lightning_details) {
          "${MISSING_FIELD_ERROR}wallet_details.lightning_details"
        }.toPaymentPrompt()
        wallet_details?.brand == BRAND_MULTI_BRAND -> checkNotNull(wallet_details?.multi_brand_details) {
          "${MISSING_FIELD_ERROR}wallet_details.multi_brand_details"
        }.toPaymentPrompt()
        else -> {
          when (type) {
            // NO_TYPE and a null type both throw, because once no brand matches, the partner type
            // is the only way left to choose a variant.
            Type.NO_TYPE, null -> error("${MISSING_FIELD_ERROR}trusted_partner_details.type")

            Type.THIRD_PARTY_TERMINAL -> Terminal
            Type.PAYMENT_LINK -> {
              // The details object and its payment_url are checked separately, so the error
              // message names whichever level is absent.
              val paymentLinkDetails = checkNotNull(trusted_partner_details?.payment_link_details) {
                "${MISSING_FIELD_ERROR}trusted_partner_details.payment_link_details"
              }
              val paymentUrl = checkNotNull(paymentLinkDetails.payment_url) {
                "${MISSING_FIELD_ERROR}trusted_partner_details.payment_link_details.payment_url"
              }
              PaymentLink(paymentUrl)
            }

            else -> error("${MISSING_FIELD_ERROR}Invalid async transaction response.")
          }
        }
      }
    }

    private fun LightningDetails.toPaymentPrompt(): BitcoinPaymentPrompt {
      val invoice = checkNotNull(payment_url) { "${MISSING_FIELD_ERROR}wallet_details.invoice" }
      val bitcoinAmount = checkNotNull(amount_milli_sats) { "${MISSING_FIELD_ERROR}wallet_details.bitcoin_amount" }
      // amount_milli_sats arrives as a string: "1500" becomes 1500L, while "1.5" fails
      // toLongOrNull and throws with the raw value in the message.
      return BitcoinPaymentPrompt(
        lightningInvoice = invoice,
        bitcoinAmountMillisats = bitcoinAmount.toLongOrNull()
          ?: error("Invalid bitcoin amount in AsyncTransaction payment: $bitcoinAmount"),
      )
    }

    private fun MultiBrandDetails.toPaymentPrompt(): MultiBrandQrPaymentPrompt {
      val qrCodeAuthUrl = checkNotNull(qr_code_auth_url) {
        "${MISSING_FIELD_ERROR}wallet_details.multi_brand_details.qr_code_auth_url"
      }

      // An empty list throws even when qr_code_auth_url is present, so every
      // MultiBrandQrPaymentPrompt carries at least one method.
      if (available_payment_methods.isEmpty()) {
        error("${MISSING_FIELD_ERROR}wallet_details.multi_brand_details.available_payment_methods (empty)")
      }

      // supportedWallets keeps the raw proto values, including any that toDigitalWallet would map
      // to null; expiresAt may be null.
      return MultiBrandQrPaymentPrompt(
        qrCodeAuthUrl = qrCodeAuthUrl,
        supportedWallets = this.available_payment_methods,
        expiresAt = this.expires_at,
      )
    }

    /** Maps a multi-brand payment method proto enum to a [DigitalWallet] SDK value, or null if unrecognized. */

    public fun MultiBrandPaymentMethod.toDigitalWallet(): DigitalWallet? = when (this) {
      MultiBrandPaymentMethod.PAYPAY -> DigitalWallet.PayPay
      MultiBrandPaymentMethod.AU_PAY -> DigitalWallet.AuPay
      MultiBrandPaymentMethod.MERPAY -> DigitalWallet.MerPay
      MultiBrandPaymentMethod.RAKUTEN_PAY -> DigitalWallet.RakutenPay
      MultiBrandPaymentMethod.D_BARAI -> DigitalWallet.DBarai
      MultiBrandPaymentMethod.ALIPAY -> DigitalWallet.AlipayPlus
      MultiBrandPaymentMethod.WECHAT_PAY -> DigitalWallet.WechatPay
      else -> null
    }

    /**
     * Returns the id of a [Payment].
     */
    public fun Payment.toId(): String {
      // Throws IllegalStateException ending in "id" when the payment has no id.
      return checkNotNull(id) { "${MISSING_FIELD_ERROR}id" }
    }

    /**
     * These are compared to wallet_details.brand by exact, case-sensitive string equality.
     */
    private const val BRAND_LIGHTNING = "LIGHTNING"
    private const val BRAND_MULTI_BRAND = "MULTI_BRAND"

    /**
     * Every error in this companion starts with this prefix, except the invalid bitcoin amount
     * error.
     */
    public const val MISSING_FIELD_ERROR: String = "Missing or unrecognized field in AsyncTransaction payment: "
  }
}
