package com.squareup.cardreader

/** The kind of card emulated in an HCE (host card emulation) session. */
enum class HceCardType {
  HCE_CARD_TYPE_NOT_USED,
  HCE_CARD_TYPE_SIMPLE_SETUP,
  HCE_CARD_TYPE_NDEF
}

/** The result code of an HCE feature call. */
enum class HceResult {
  HCE_RESULT_SUCCESS,
  HCE_RESULT_INVALID_PARAMETER,
  HCE_RESULT_NOT_INITIALIZED,
  HCE_RESULT_ALREADY_INITIALIZED,
  HCE_RESULT_NOT_TERMINATED,
  HCE_RESULT_ALREADY_TERMINATED,
  HCE_RESULT_SESSION_ERROR,
  HCE_RESULT_CALL_UNEXPECTED,
  HCE_RESULT_NOT_SUPPORTED,
  HCE_RESULT_UNKNOWN_ERROR
}

/** How an HCE session ended. */
enum class HceSessionResult {
  HCE_SESSION_RESULT_UNUSED,
  HCE_SESSION_RESULT_SUCCESSFUL,
  HCE_SESSION_RESULT_PARTIAL_READ,
  HCE_SESSION_RESULT_TIMEOUT,
  HCE_SESSION_RESULT_UNSUCCESSFUL,
  HCE_SESSION_RESULT_UNKNOWN_ERROR
}

/** Messages for a reader's HCE feature. */
sealed interface HceCardReaderFeatureInput : ReaderMessage.ReaderInput {
  object InitializeHceCardReaderFeature : HceCardReaderFeatureInput

  data class StartHce(
    val hceCardType: HceCardType,
    val cardData: ByteArray,
    val hceTimeout: Int
  ) : HceCardReaderFeatureInput

  data class CancelHce(val sourceId: String) : HceCardReaderFeatureInput
}

/** Results and callbacks of a reader's HCE feature. */
sealed interface HceCardreaderFeatureOutput : ReaderMessage.ReaderOutput {
  data class HceFeatureResult(
    val result: HceResult,
    val message: HceCardReaderFeatureInput
  ) : HceCardreaderFeatureOutput

  data class OnHceCardReadComplete(
    val hceCardType: HceCardType,
    val cardData: ByteArray,
    val hceResult: HceSessionResult
  ) : HceCardreaderFeatureOutput
}
