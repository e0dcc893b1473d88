/*
 * Routes tamper-detection requests between the POS side and a native tamper feature. handleMessage
 * runs native calls on a feature pointer that initialize creates, and results arrive later through
 * onTamperStatus and onTamperData, which forward them to posSender. InitializeTamperFeature must
 * be handled before any other message, because the other calls read the lateinit pointer and would
 * throw otherwise; resetIfInitialized tears the pointer down.
 */
package com.squareup.cardreader

import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.ReaderMessage.ReaderOutput.Success
import com.squareup.cardreader.TamperFeatureMessage.ClearFlaggedStatus
import com.squareup.cardreader.TamperFeatureMessage.InitializeTamperFeature
import com.squareup.cardreader.TamperFeatureMessage.RequestTamperData
import com.squareup.cardreader.TamperFeatureMessage.RequestTamperStatus
import com.squareup.cardreader.lcr.CrTamperResult
import com.squareup.cardreader.lcr.CrTamperStatus
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_tamper_t
import com.squareup.cardreader.lcr.TamperFeatureNativeInterface

internal class TamperFeatureV2(
  private val posSender: SendsToPos<TamperFeatureOutput>,
  private val cardreaderProvider: CardreaderPointerProvider,
  private val tamperFeatureNative: TamperFeatureNativeInterface
) : CanReset, TamperFeature,
  ReaderMessageHandler<TamperFeatureMessage, Unit, ReaderOutput> {
  private lateinit var featurePointer: SWIGTYPE_p_cr_tamper_t

  override fun handleMessage(
    message: TamperFeatureMessage,
    context: Unit
  ): ReaderOutput {
    when (message) {
      is InitializeTamperFeature -> initialize()
      is RequestTamperStatus -> requestTamperStatus()
      is RequestTamperData -> requestTamperData()
      is ClearFlaggedStatus -> clearFlaggedStatus()
    }
    // Every message gets Success back; the CrTamperResult values returned by the native calls are
    // not used.
    return Success(message)
  }

  private fun initialize() {
    // Passes this instance to the native side, so that it receives the tamper callbacks.
    featurePointer =
      tamperFeatureNative.tamper_initialize(cardreaderProvider.cardreaderPointer(), this)
  }

  override fun resetIfInitialized() {
    // Without this check, a reset before initialize would throw instead of doing nothing.
    if (::featurePointer.isInitialized) {
      // Terminates, then releases JNI resources, and frees the pointer last because the earlier
      // calls still use it.
      tamperFeatureNative.cr_tamper_term(featurePointer)
      tamperFeatureNative.cleanup_jni_resources_tamper(featurePointer)
      tamperFeatureNative.cr_tamper_free(featurePointer)
    }
  }

  private fun requestTamperStatus(): CrTamperResult {
    return tamperFeatureNative.cr_tamper_get_tamper_status(
      featurePointer
    )
  }

  private fun requestTamperData(): CrTamperResult {
    return tamperFeatureNative.cr_tamper_get_tamper_data(featurePointer)
  }

  private fun clearFlaggedStatus(): CrTamperResult {
    return tamperFeatureNative.cr_tamper_reset_tag(featurePointer)
  }

  override fun onTamperStatus(tamperStatus: Int) {
    // The raw native integer becomes the LCR enum first, then the POS-side enum.
    val crTamperStatus = CrTamperStatus.swigToEnum(tamperStatus)
    posSender.sendResponseToPos(
      TamperFeatureOutput.OnTamperStatus(
        LcrEnumUtilities.toPosEnum(
          crTamperStatus
        )
      )
    )
  }

  override fun onTamperData(tamperData: ByteArray) {
    posSender.sendResponseToPos(TamperFeatureOutput.OnTamperData(tamperData.asList()))
  }
}
