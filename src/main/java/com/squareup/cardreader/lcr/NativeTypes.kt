package com.squareup.cardreader.lcr

// Handles and plain structures of the native card reader library (LCR), as its Java binding
// passes them: a handle only carries the address of a native object.

class SWIGTYPE_p_cr_cardreader_t(val cPtr: Long)
class SWIGTYPE_p_cr_payment_t(val cPtr: Long)
class SWIGTYPE_p_cr_securesession_feature_t(val cPtr: Long)
class SWIGTYPE_p_cr_secure_touch_mode_feature_t(val cPtr: Long)
class SWIGTYPE_p_cr_squid_existing_session_feature_t(val cPtr: Long)
class SWIGTYPE_p_cr_system_t(val cPtr: Long)
class SWIGTYPE_p_cr_tamper_t(val cPtr: Long)
class SWIGTYPE_p_cr_hce_t(val cPtr: Long)
class SWIGTYPE_p_crs_timer_api_t(val cPtr: Long)
class SWIGTYPE_p_void(val cPtr: Long)

/** The crypto functions the card reader uses for its secure session transport. */
class CrsSecureSessionCommsApi(val cPtr: Long)

/** The answer to the reader's request to disable the touch driver. */
class CrsStmDisableSquidTouchDriverResult {
  @JvmField var error_code: Short = 0
}

/** The answer to the reader's request to hide the PIN pad. */
class CrsStmHidePinPadResult {
  @JvmField var error_code: Short = 0
}

/** Where one secure touch PIN pad button is on the screen, and how big it is. */
class CrsStmPinPadButtonInfo {
  @JvmField var button_id: Short = 0
  @JvmField var x: Short = 0
  @JvmField var y: Short = 0
  @JvmField var width: Short = 0
  @JvmField var height: Short = 0
}

/** The screen the secure touch PIN pad is shown on. */
class CrsStmScreenConfig {
  @JvmField var orientation: Short = 0
  @JvmField var width: Short = 0
  @JvmField var height: Short = 0
}

/** The outcome of a secure session server message that the reader processed. */
class CrSecureSessionOperationResult(
  @JvmField val result: CrSecureSessionResult,
  @JvmField val error: CrSecureSessionServerError,
  @JvmField val uxHint: CrSecureSessionUxHint,
  @JvmField val localizedTitle: String,
  @JvmField val localizedDescription: String
)

/** The protocol versions this build of the library speaks. */
object CardreaderNativeConstants {
  const val CRS_TRANSPORT_PROTOCOL_VERSION = 3
  const val CRS_APP_PROTOCOL_VERSION = 11
  const val CRS_EP_PROTOCOL_VERSION = 2
}
