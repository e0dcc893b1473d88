package com.squareup.cdx.payment

import com.squareup.cardreader.EmvApplication
import com.squareup.cardreader.PaymentAccountType
import com.squareup.util.Secret

/** What the POS asks a running EMV payment on a reader to do. */
sealed interface EmvPaymentInteractionAction : InteractionActionApi {
  data class ChooseApplication(val application: EmvApplication) : EmvPaymentInteractionAction

  data class ChooseAccount(val account: PaymentAccountType) : EmvPaymentInteractionAction

  /** Hands the server's authorization response to the card. */
  data class AuthorizeWithResponseData(val authorizeProtoMessage: List<Byte>) :
    EmvPaymentInteractionAction

  data object OnPinBypass : EmvPaymentInteractionAction

  data class OnPinDigitEntered(val digit: Secret<Int>) : EmvPaymentInteractionAction

  data object OnPinPadReset : EmvPaymentInteractionAction

  data object SubmitPinBlock : EmvPaymentInteractionAction

  /** Has the embedded reader encrypt the PIN entered on the device. */
  class EncryptEcrPin(val pinblock: ByteArray, val pseudoPanblock: ByteArray) :
    EmvPaymentInteractionAction

  /** Has the embedded reader encrypt the card number from [authorizationData]. */
  class ExtractEcrPan(val authorizationData: ByteArray) : EmvPaymentInteractionAction
}
