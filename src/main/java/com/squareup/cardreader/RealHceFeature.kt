/*
 * Connects POS-side host card emulation requests to the native HCE feature and reports the
 * outcomes back to the POS. handleMessage must first receive InitializeHceCardReaderFeature, which
 * stores the native feature pointer. StartHce and CancelHce then use that pointer, turn the native
 * result into a POS enum, send it through posSender and also return it. The native side reports a
 * finished session through onHceComplete, which posts a separate message. resetIfInitialized
 * releases the pointer, and another initialize is then needed before start or cancel can run.
 */
package com.squareup.cardreader

import com.squareup.cardreader.HceCardType.*
import com.squareup.cardreader.HceCardreaderFeatureOutput.HceFeatureResult
import com.squareup.cardreader.HceCardreaderFeatureOutput.OnHceCardReadComplete
import com.squareup.cardreader.HceResult.*
import com.squareup.cardreader.HceSessionResult.*
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.ReaderMessage.ReaderOutput.Failure
import com.squareup.cardreader.ReaderMessage.ReaderOutput.Success
import com.squareup.cardreader.lcr.CrHceCardType
import com.squareup.cardreader.lcr.CrHceCardType.*
import com.squareup.cardreader.lcr.CrHceResult
import com.squareup.cardreader.lcr.CrHceResult.*
import com.squareup.cardreader.lcr.CrHceSessionResult
import com.squareup.cardreader.lcr.CrHceSessionResult.*
import com.squareup.cardreader.lcr.HceFeatureNativeInterface
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_hce_t

import kotlin.Unit

class RealHceFeature(
  private val posSender: SendsToPos<HceCardreaderFeatureOutput>,
  private val cardreaderProvider: CardreaderPointerProvider,
  private val hceFeatureNativeInterface: HceFeatureNativeInterface
) : HceFeature, CanReset, ReaderMessageHandler<HceCardReaderFeatureInput, Unit, ReaderOutput> {

  /**
   * Null until initialization succeeds, and null again after a reset; start and cancel check it
   * and throw IllegalStateException while it is null.
   */
  private var featurePointer: SWIGTYPE_p_cr_hce_t? = null

  override fun handleMessage(
    message: HceCardReaderFeatureInput,
    context: Unit
  ): ReaderOutput {
    return when (message) {
      HceCardReaderFeatureInput.InitializeHceCardReaderFeature -> {
        // The native init receives the cardreader pointer and this object, which implements the
        // onHceComplete callback.
        featurePointer = hceFeatureNativeInterface.hce_feature_init(
            cardreaderProvider.cardreaderPointer(),
            this
        )
        // A null pointer from init is reported as Failure, and the field stays null, so a later
        // StartHce or CancelHce throws.
        if (featurePointer != null) {
          Success(message)
        } else {
          Failure(message)
        }
      }
      is HceCardReaderFeatureInput.StartHce -> startHce(message)
      is HceCardReaderFeatureInput.CancelHce -> cancelHce(message)
    }
  }

  private fun cancelHce(message: HceCardReaderFeatureInput): ReaderOutput {
    return checkNotNull(featurePointer) {
      "Feature must be initialized"
    }.let { ptr ->
      hceFeatureNativeInterface.cr_hce_cancel(ptr)
    }.let { result ->
      HceFeatureResult(result.toPosEnum(), message)
    }.also {
      // The same HceFeatureResult goes to the POS and is also returned to the caller of
      // handleMessage.
      posSender.sendResponseToPos(it)
    }
  }

  private fun startHce(message: HceCardReaderFeatureInput.StartHce): ReaderOutput {
    // The POS card type is mapped to the native enum, while cardData and hceTimeout are passed
    // straight through.
    return checkNotNull(featurePointer) {
      "Feature must be initialized"
    }.let { ptr ->
      hceFeatureNativeInterface.hce_start(ptr, message.hceCardType.toLcrEnum(), message.cardData,
          message.hceTimeout)
    }.let { result ->
      HceFeatureResult(result.toPosEnum(), message)
    }.also {
      posSender.sendResponseToPos(it)
    }
  }

  override fun resetIfInitialized() {
    // Does nothing if the feature was never initialized or was already reset; clearing the field
    // at the end stops a second call from terminating or freeing the same pointer again.
    featurePointer?.let { ptr ->
      hceFeatureNativeInterface.apply {
        // Terminate before the JNI cleanup, as termination may still call back. Free comes last
        // because the two earlier calls still take ptr.
        cr_hce_term(ptr)
        cleanup_jni_resources_hce_feature(ptr)
        cr_hce_free(ptr)
      }
      featurePointer = null
    }
  }

  /**
   * Called with raw native integers, which swigToEnum turns into native enums before they are
   * mapped to POS types; the result is pushed to the POS rather than returned.
   */
  override fun onHceComplete(
    hceCardType: Int,
    cardData: ByteArray,
    resultCode: Int
  ) {
    posSender.sendResponseToPos(
        OnHceCardReadComplete(
            hceCardType = CrHceCardType.swigToEnum(hceCardType).toPosEnum(),
            cardData = cardData,
            hceResult = CrHceSessionResult.swigToEnum(resultCode).toPosEnum()
        )
    )
  }

  /**
   * These when expressions have no else branch, so adding a constant to either enum fails
   * compilation until its mapping is written here.
   */
  private fun CrHceCardType.toPosEnum(): HceCardType = when (this) {
    CR_HCE_CARD_TYPE_NOT_USED -> HCE_CARD_TYPE_NOT_USED
    CR_HCE_CARD_TYPE_SIMPLE_SETUP -> HCE_CARD_TYPE_SIMPLE_SETUP
    CR_HCE_CARD_TYPE_NDEF -> HCE_CARD_TYPE_NDEF
  }
  private fun CrHceSessionResult.toPosEnum(): HceSessionResult = when (this) {
    CR_HCE_SESSION_RESULT_UNUSED -> HCE_SESSION_RESULT_UNUSED
    CR_HCE_SESSION_RESULT_SUCCESSFUL -> HCE_SESSION_RESULT_SUCCESSFUL
    CR_HCE_SESSION_RESULT_PARTIAL_READ -> HCE_SESSION_RESULT_PARTIAL_READ
    CR_HCE_SESSION_RESULT_TIMEOUT -> HCE_SESSION_RESULT_TIMEOUT
    CR_HCE_SESSION_RESULT_UNSUCCESSFUL -> HCE_SESSION_RESULT_UNSUCCESSFUL
    CR_HCE_SESSION_RESULT_UNKNOWN_ERROR -> HCE_SESSION_RESULT_UNKNOWN_ERROR
  }
  private fun CrHceResult.toPosEnum(): HceResult = when (this) {
    CR_HCE_RESULT_SUCCESS -> HCE_RESULT_SUCCESS
    CR_HCE_RESULT_INVALID_PARAMETER -> HCE_RESULT_INVALID_PARAMETER
    CR_HCE_RESULT_NOT_INITIALIZED -> HCE_RESULT_NOT_INITIALIZED
    CR_HCE_RESULT_ALREADY_INITIALIZED -> HCE_RESULT_ALREADY_INITIALIZED
    CR_HCE_RESULT_NOT_TERMINATED -> HCE_RESULT_NOT_TERMINATED
    CR_HCE_RESULT_ALREADY_TERMINATED -> HCE_RESULT_ALREADY_TERMINATED
    CR_HCE_RESULT_SESSION_ERROR -> HCE_RESULT_SESSION_ERROR
    CR_HCE_RESULT_CALL_UNEXPECTED -> HCE_RESULT_CALL_UNEXPECTED
    CR_HCE_RESULT_NOT_SUPPORTED -> HCE_RESULT_NOT_SUPPORTED
    CR_HCE_RESULT_UNKNOWN_ERROR -> HCE_RESULT_UNKNOWN_ERROR
  }
  /**
   * Reverse of the card type mapping above, used only when starting a session.
   */
  private fun HceCardType.toLcrEnum(): CrHceCardType = when (this) {
    HCE_CARD_TYPE_NOT_USED -> CR_HCE_CARD_TYPE_NOT_USED
    HCE_CARD_TYPE_SIMPLE_SETUP -> CR_HCE_CARD_TYPE_SIMPLE_SETUP
    HCE_CARD_TYPE_NDEF -> CR_HCE_CARD_TYPE_NDEF
  }
}
