package com.squareup.cardreaders.logging

import com.squareup.cdx.payment.EmvPaymentInteractionAction
import com.squareup.cdx.payment.InteractionAction
import com.squareup.cdx.payment.InteractionActionApi
import com.squareup.cdx.payment.TmnPaymentInteractionAction

/**
 * Maps some fields of the [InteractionActionApi] classes to strings so they can be logged, as
 * [mapLoggableMetadata] does for the events. PIN digits, PIN blocks, card numbers and the server's
 * authorization data are never logged; an action with nothing else to log maps to null.
 */
internal fun InteractionActionApi.mapLoggableMetadata(): Map<String, String>? {
  val metadata: Map<String, String> = when (this) {
    is InteractionAction.Cancel -> mapOf("sourceId" to sourceId)
    is EmvPaymentInteractionAction.ChooseApplication -> mapOf("application" to application.label)
    is EmvPaymentInteractionAction.ChooseAccount -> mapOf("account" to account.name)
    is EmvPaymentInteractionAction.AuthorizeWithResponseData,
    EmvPaymentInteractionAction.OnPinBypass,
    is EmvPaymentInteractionAction.OnPinDigitEntered,
    EmvPaymentInteractionAction.OnPinPadReset,
    EmvPaymentInteractionAction.SubmitPinBlock,
    is EmvPaymentInteractionAction.EncryptEcrPin,
    is EmvPaymentInteractionAction.ExtractEcrPan,
    TmnPaymentInteractionAction.StartTmnPaymentInMiryo,
    TmnPaymentInteractionAction.CancelTmnPaymentRequest -> emptyMap()
  }
  return metadata.takeIf { it.isNotEmpty() }
}
