/*
 * Maps each native code that crosses between this app and the native reader library to a Kotlin
 * enum constant, and back. Every enum turns a constant into its Int with swigValue(). All of them
 * except CrsStmOrientation turn an Int back into a constant with the companion's swigToEnum().
 * Both directions rest only on declaration order, because the value is the constant's ordinal.
 * Adding, removing or reordering a constant therefore shifts the code of every constant after it,
 * and the result must still match the native definitions. The enums share no state and do not
 * depend on one another.
 */
package com.squareup.cardreader.lcr

// The native card reader library's (LCR) enums, as its Java binding names them. Each constant
// has the native value of its position; swigToEnum() throws for a value the library does not
// define.

enum class CrCardreaderType {
  /**
   * Declaration order sets the codes: A10 is 0, E1A is 1, ECR is 2, and so on up to X2C at 21. The
   * 22 constants cover the codes 0 through 21.
   */
  CR_CARDREADER_READER_TYPE_A10,
  CR_CARDREADER_READER_TYPE_E1A,
  CR_CARDREADER_READER_TYPE_ECR,
  CR_CARDREADER_READER_TYPE_GEN2,
  CR_CARDREADER_READER_TYPE_K1A,
  CR_CARDREADER_READER_TYPE_O1,
  CR_CARDREADER_READER_TYPE_R12,
  CR_CARDREADER_READER_TYPE_R12C,
  CR_CARDREADER_READER_TYPE_R12D,
  CR_CARDREADER_READER_TYPE_R12D_K450,
  CR_CARDREADER_READER_TYPE_R4,
  CR_CARDREADER_READER_TYPE_R6,
  CR_CARDREADER_READER_TYPE_S3,
  CR_CARDREADER_READER_TYPE_S3B,
  CR_CARDREADER_READER_TYPE_T2,
  CR_CARDREADER_READER_TYPE_T2B,
  CR_CARDREADER_READER_TYPE_T2C,
  CR_CARDREADER_READER_TYPE_T3A,
  /**
   * UNKNOWN sits at code 18, between T3A and X2, not at the end. A code with no constant here,
   * such as 22 or -1, does not fall back to UNKNOWN; swigToEnum() throws instead.
   */
  CR_CARDREADER_READER_TYPE_UNKNOWN,
  CR_CARDREADER_READER_TYPE_X2,
  CR_CARDREADER_READER_TYPE_X2B,
  CR_CARDREADER_READER_TYPE_X2C;

  /**
   * Returns the constant's position in the list above, which is the code sent to the native
   * library. For example, CR_CARDREADER_READER_TYPE_R12 gives 6.
   */
  fun swigValue(): Int = ordinal

  /**
   * swigToEnum looks the code up by index in entries. getOrNull returns null for any index below 0
   * or at or above the number of constants, and the elvis operator turns that null into an
   * IllegalArgumentException naming the type and the value. Callers therefore get a constant or an
   * exception, never null.
   */
  companion object {
    /**
     * Makes swigToEnum a static method of the enum class for Java callers, so they can write
     * CrCardreaderType.swigToEnum(value) without going through Companion. The same holds for every
     * other swigToEnum below.
     */
    @JvmStatic
    fun swigToEnum(swigValue: Int): CrCardreaderType = entries.getOrNull(swigValue)
      ?: throw IllegalArgumentException("No enum CrCardreaderType with value $swigValue")
  }
}

/**
 * SUCCESS is 0, so a zero code maps to success. The error codes run from 1 (INVALID_PARAMETER) to
 * 7 (UNKNOWN_ERROR), and swigToEnum(8) throws.
 */
enum class CrCardreaderResult {
  CR_CARDREADER_RESULT_SUCCESS,
  CR_CARDREADER_RESULT_INVALID_PARAMETER,
  CR_CARDREADER_RESULT_NOT_INITIALIZED,
  CR_CARDREADER_RESULT_ALREADY_INITIALIZED,
  CR_CARDREADER_RESULT_NOT_TERMINATED,
  CR_CARDREADER_RESULT_ALREADY_TERMINATED,
  CR_CARDREADER_RESULT_CALL_UNEXPECTED,
  CR_CARDREADER_RESULT_UNKNOWN_ERROR;

  /**
   * For every constant x, swigToEnum(x.swigValue()) returns x, because both directions go through
   * the same ordinal.
   */
  fun swigValue(): Int = ordinal

  companion object {
    @JvmStatic
    fun swigToEnum(swigValue: Int): CrCardreaderResult = entries.getOrNull(swigValue)
      ?: throw IllegalArgumentException("No enum CrCardreaderResult with value $swigValue")
  }
}

/**
 * OK is 0 and INVALID is 3, so swigToEnum(4) throws instead of mapping to INVALID.
 */
enum class CrCommsVersionResult {
  CR_COMMS_VERSION_RESULT_OK,
  CR_COMMS_VERSION_RESULT_CARDREADER_UPDATE_REQUIRED,
  CR_COMMS_VERSION_RESULT_FIRMWARE_UPDATE_REQUIRED,
  CR_COMMS_VERSION_RESULT_INVALID;

  fun swigValue(): Int = ordinal

  companion object {
    @JvmStatic
    fun swigToEnum(swigValue: Int): CrCommsVersionResult = entries.getOrNull(swigValue)
      ?: throw IllegalArgumentException("No enum CrCommsVersionResult with value $swigValue")
  }
}

/**
 * Codes from the different result enums must not be mixed. Here 6 is SESSION_ERROR and 7 is
 * CALL_UNEXPECTED, while in CrCardreaderResult 6 is CALL_UNEXPECTED. FATAL is 8 and NOT_SUPPORTED
 * is 9.
 */
enum class CrPaymentResult {
  CR_PAYMENT_RESULT_SUCCESS,
  CR_PAYMENT_RESULT_INVALID_PARAMETER,
  CR_PAYMENT_RESULT_NOT_INITIALIZED,
  CR_PAYMENT_RESULT_ALREADY_INITIALIZED,
  CR_PAYMENT_RESULT_NOT_TERMINATED,
  CR_PAYMENT_RESULT_ALREADY_TERMINATED,
  CR_PAYMENT_RESULT_SESSION_ERROR,
  CR_PAYMENT_RESULT_CALL_UNEXPECTED,
  CR_PAYMENT_RESULT_FATAL,
  CR_PAYMENT_RESULT_NOT_SUPPORTED;

  fun swigValue(): Int = ordinal

  companion object {
    @JvmStatic
    fun swigToEnum(swigValue: Int): CrPaymentResult = entries.getOrNull(swigValue)
      ?: throw IllegalArgumentException("No enum CrPaymentResult with value $swigValue")
  }
}

/**
 * TERMINATED is 0. The SUCCESS_ names are 1, 2, 5, 6 and 7, and TIMED_OUT is 8, the highest code,
 * so a code of 9 throws.
 */
enum class CrPaymentPaymentResult {
  CR_PAYMENT_PAYMENT_RESULT_TERMINATED,
  CR_PAYMENT_PAYMENT_RESULT_SUCCESS_ICC_APPROVE,
  CR_PAYMENT_PAYMENT_RESULT_SUCCESS_ICC_APPROVE_WITH_SIGNATURE,
  CR_PAYMENT_PAYMENT_RESULT_FAILURE_ICC_DECLINE,
  CR_PAYMENT_PAYMENT_RESULT_FAILURE_ICC_REVERSE,
  CR_PAYMENT_PAYMENT_RESULT_SUCCESS_MAGSWIPE,
  CR_PAYMENT_PAYMENT_RESULT_SUCCESS_MAGSWIPE_SCHEME_FALLBACK,
  CR_PAYMENT_PAYMENT_RESULT_SUCCESS_MAGSWIPE_TECHNICAL_FALLBACK,
  CR_PAYMENT_PAYMENT_RESULT_TIMED_OUT;

  fun swigValue(): Int = ordinal

  companion object {
    @JvmStatic
    fun swigToEnum(swigValue: Int): CrPaymentPaymentResult = entries.getOrNull(swigValue)
      ?: throw IllegalArgumentException("No enum CrPaymentPaymentResult with value $swigValue")
  }
}

/**
 * The 37 constants run from NONE at 0 to LOYALTY_PASS_MANUALLY_SELECTED at 36. NONE (0) and NO_MSG
 * (30) are two distinct codes, and swigToEnum keeps them apart.
 */
enum class CrPaymentStandardMessage {
  CR_PAYMENT_STD_MSG_NONE,
  CR_PAYMENT_STD_MSG_AMOUNT,
  CR_PAYMENT_STD_MSG_AMOUNT_OK,
  CR_PAYMENT_STD_MSG_APPROVED,
  CR_PAYMENT_STD_MSG_CALL_YOUR_BANK,
  CR_PAYMENT_STD_MSG_CANCEL_OR_ENTER,
  CR_PAYMENT_STD_MSG_CARD_ERROR,
  CR_PAYMENT_STD_MSG_DECLINED,
  CR_PAYMENT_STD_MSG_ENTER_AMOUNT,
  CR_PAYMENT_STD_MSG_ENTER_PIN,
  CR_PAYMENT_STD_MSG_INCORRECT_PIN,
  CR_PAYMENT_STD_MSG_INSERT_CARD,
  CR_PAYMENT_STD_MSG_NOT_ACCEPTED,
  CR_PAYMENT_STD_MSG_PIN_OK,
  CR_PAYMENT_STD_MSG_PLEASE_WAIT,
  CR_PAYMENT_STD_MSG_PROCESSING_ERROR,
  CR_PAYMENT_STD_MSG_REMOVE_CARD,
  CR_PAYMENT_STD_MSG_USE_CHIP_READER,
  CR_PAYMENT_STD_MSG_USE_MAG_STRIP,
  CR_PAYMENT_STD_MSG_TRY_AGAIN,
  CR_PAYMENT_STD_MSG_WELCOME,
  CR_PAYMENT_STD_MSG_PRESENT_CARD,
  CR_PAYMENT_STD_MSG_PROCESSING,
  CR_PAYMENT_STD_MSG_CARD_READ_OK_PLS_REMOVE_CARD,
  CR_PAYMENT_STD_MSG_PLS_INSERT_OR_SWIPE_CARD,
  CR_PAYMENT_STD_MSG_PLS_PRESENT_ONE_CARD,
  CR_PAYMENT_STD_MSG_APPROVED_PLS_SIGN,
  CR_PAYMENT_STD_MSG_AUTHORISING_PLS_WAIT,
  CR_PAYMENT_STD_MSG_INSERT_SWIPE_OR_TRY_ANOTHER_CARD,
  CR_PAYMENT_STD_MSG_PLS_INSERT_CARD,
  /**
   * NO_MSG is code 30 and is not the same constant as NONE at code 0.
   */
  CR_PAYMENT_STD_MSG_NO_MSG,
  CR_PAYMENT_STD_MSG_SEE_PHONE_FOR_INSTRUCTIONS,
  CR_PAYMENT_STD_MSG_PRESENT_CARD_AGAIN,
  CR_PAYMENT_STD_MSG_UNLOCK_PHONE_TO_PAY,
  CR_PAYMENT_STD_MSG_TOO_MANY_TAP,
  CR_PAYMENT_STD_MSG_NOT_AUTHORIZED_IN_OFFLINE_MODE,
  CR_PAYMENT_STD_MSG_LOYALTY_PASS_MANUALLY_SELECTED;

  fun swigValue(): Int = ordinal

  companion object {
    @JvmStatic
    fun swigToEnum(swigValue: Int): CrPaymentStandardMessage = entries.getOrNull(swigValue)
      ?: throw IllegalArgumentException("No enum CrPaymentStandardMessage with value $swigValue")
  }
}

/**
 * The 16 constants run from NONE at 0 to ISSUER_REQUESTED_PRESENT_CARD_AGAIN at 15. For example,
 * swigToEnum(14) gives REQUEST_TAP.
 */
enum class CrPaymentCardAction {
  CR_PAYMENT_CARD_ACTION_NONE,
  CR_PAYMENT_CARD_ACTION_INSERT_CARD,
  CR_PAYMENT_CARD_ACTION_REINSERT_CARD,
  CR_PAYMENT_CARD_ACTION_REQUEST_SWIPE_TECHNICAL,
  CR_PAYMENT_CARD_ACTION_REQUEST_SWIPE_SCHEME,
  CR_PAYMENT_CARD_ACTION_SWIPE_AGAIN,
  CR_PAYMENT_CARD_ACTION_INSERT_FROM_CONTACTLESS,
  CR_PAYMENT_CARD_ACTION_CONTACTLESS_ERROR_TRY_ANOTHER_CARD,
  CR_PAYMENT_CARD_ACTION_CONTACTLESS_ERROR_TRY_AGAIN,
  CR_PAYMENT_CARD_ACTION_CONTACTLESS_SEE_PHONE,
  CR_PAYMENT_CARD_ACTION_CONTACTLESS_UNLOCK_PHONE_TO_PAY,
  CR_PAYMENT_CARD_ACTION_CONTACTLESS_PRESENT_ONLY_ONE,
  CR_PAYMENT_CARD_ACTION_CONTACTLESS_CARD_LIMIT_EXCEEDED_TRY_ANOTHER_CARD,
  CR_PAYMENT_CARD_ACTION_CONTACTLESS_LIMIT_EXCEEDED_INSERT_CARD,
  CR_PAYMENT_CARD_ACTION_REQUEST_TAP,
  CR_PAYMENT_CARD_ACTION_ISSUER_REQUESTED_PRESENT_CARD_AGAIN;

  fun swigValue(): Int = ordinal

  companion object {
    @JvmStatic
    fun swigToEnum(swigValue: Int): CrPaymentCardAction = entries.getOrNull(swigValue)
      ?: throw IllegalArgumentException("No enum CrPaymentCardAction with value $swigValue")
  }
}

/**
 * BUZZER_SUCCESS is 0 and EFTPOS_SUCCESS is 8, the last of 9 constants.
 */
enum class CrAudioVisualId {
  CR_AUDIO_VISUAL_BUZZER_SUCCESS,
  CR_AUDIO_VISUAL_MASTERCARD_SUCCESS,
  CR_AUDIO_VISUAL_VISA_SUCCESS,
  CR_AUDIO_VISUAL_AMEX_SUCCESS,
  CR_AUDIO_VISUAL_JCB_SUCCESS,
  CR_AUDIO_VISUAL_DISCOVER_SUCCESS,
  CR_AUDIO_VISUAL_CUP_SUCCESS,
  CR_AUDIO_VISUAL_INTERAC_SUCCESS,
  CR_AUDIO_VISUAL_EFTPOS_SUCCESS;

  fun swigValue(): Int = ordinal

  companion object {
    @JvmStatic
    fun swigToEnum(swigValue: Int): CrAudioVisualId = entries.getOrNull(swigValue)
      ?: throw IllegalArgumentException("No enum CrAudioVisualId with value $swigValue")
  }
}

/**
 * NONE is 0, URL is 1 and FULL is 2. Any other code throws.
 */
enum class CrPaymentVasProtocol {
  CR_PAYMENT_VAS_PROTOCOL_NONE,
  CR_PAYMENT_VAS_PROTOCOL_URL,
  CR_PAYMENT_VAS_PROTOCOL_FULL;

  fun swigValue(): Int = ordinal

  companion object {
    @JvmStatic
    fun swigToEnum(swigValue: Int): CrPaymentVasProtocol = entries.getOrNull(swigValue)
      ?: throw IllegalArgumentException("No enum CrPaymentVasProtocol with value $swigValue")
  }
}

/**
 * SUCCESS is 0 and SKIPPED is 5. CANCELED (3) and TERMINATED (4) are separate codes.
 */
enum class CrPaymentLoyaltyResult {
  CR_PAYMENT_LOYALTY_RESULT_SUCCESS,
  CR_PAYMENT_LOYALTY_RESULT_VAS_DATA_NOT_FOUND,
  CR_PAYMENT_LOYALTY_RESULT_URL_PUSH_FAILED,
  CR_PAYMENT_LOYALTY_RESULT_CANCELED,
  CR_PAYMENT_LOYALTY_RESULT_TERMINATED,
  CR_PAYMENT_LOYALTY_RESULT_SKIPPED;

  fun swigValue(): Int = ordinal

  companion object {
    @JvmStatic
    fun swigToEnum(swigValue: Int): CrPaymentLoyaltyResult = entries.getOrNull(swigValue)
      ?: throw IllegalArgumentException("No enum CrPaymentLoyaltyResult with value $swigValue")
  }
}

/**
 * DEFAULT is 0, SAVINGS 1, DEBIT 2 and CREDIT 3.
 */
enum class CrPaymentAccountType {
  CR_PAYMENT_ACCOUNT_TYPE_DEFAULT,
  CR_PAYMENT_ACCOUNT_TYPE_SAVINGS,
  CR_PAYMENT_ACCOUNT_TYPE_DEBIT,
  CR_PAYMENT_ACCOUNT_TYPE_CREDIT;

  fun swigValue(): Int = ordinal

  companion object {
    @JvmStatic
    fun swigToEnum(swigValue: Int): CrPaymentAccountType = entries.getOrNull(swigValue)
      ?: throw IllegalArgumentException("No enum CrPaymentAccountType with value $swigValue")
  }
}

/**
 * PURCHASE is 0 and REFUND is 1, so swigToEnum(2) throws.
 */
enum class CrPaymentTransactionType {
  CR_PAYMENT_TRANSACTION_TYPE_PURCHASE,
  CR_PAYMENT_TRANSACTION_TYPE_REFUND;

  fun swigValue(): Int = ordinal

  companion object {
    @JvmStatic
    fun swigToEnum(swigValue: Int): CrPaymentTransactionType = entries.getOrNull(swigValue)
      ?: throw IllegalArgumentException("No enum CrPaymentTransactionType with value $swigValue")
  }
}

/**
 * Uses the same four suffixes in the same order as CrPaymentNdefApplicationType, so a given code
 * names the same suffix in both: 1 is LOYALTY and 3 is UNKNOWN. The two are still separate types.
 */
enum class CrPaymentRecordApplicationType {
  CR_PAYMENT_RECORD_APPLICATION_TYPE_TEAM_MANAGEMENT,
  CR_PAYMENT_RECORD_APPLICATION_TYPE_LOYALTY,
  CR_PAYMENT_RECORD_APPLICATION_TYPE_GIFT,
  CR_PAYMENT_RECORD_APPLICATION_TYPE_UNKNOWN;

  fun swigValue(): Int = ordinal

  companion object {
    @JvmStatic
    fun swigToEnum(swigValue: Int): CrPaymentRecordApplicationType = entries.getOrNull(swigValue)
      ?: throw IllegalArgumentException("No enum CrPaymentRecordApplicationType with value $swigValue")
  }
}

/**
 * Keeping this order in step with CrPaymentRecordApplicationType keeps equal codes under equal
 * names. For example, GIFT is 2 in both.
 */
enum class CrPaymentNdefApplicationType {
  CR_PAYMENT_NDEF_APPLICATION_TYPE_TEAM_MANAGEMENT,
  CR_PAYMENT_NDEF_APPLICATION_TYPE_LOYALTY,
  CR_PAYMENT_NDEF_APPLICATION_TYPE_GIFT,
  CR_PAYMENT_NDEF_APPLICATION_TYPE_UNKNOWN;

  fun swigValue(): Int = ordinal

  companion object {
    @JvmStatic
    fun swigToEnum(swigValue: Int): CrPaymentNdefApplicationType = entries.getOrNull(swigValue)
      ?: throw IllegalArgumentException("No enum CrPaymentNdefApplicationType with value $swigValue")
  }
}

/**
 * NA takes 0, so SUCCESS is 1 here, unlike the result enums above where success is 0. The 16
 * constants end with UNKNOWN_ERROR at 15.
 */
enum class CrPaymentRecordResult {
  RECORD_RESULT_NA,
  RECORD_RESULT_SUCCESS,
  RECORD_RESULT_FAILED,
  RECORD_RESULT_CANCELED,
  RECORD_RESULT_TIMEOUT,
  RECORD_RESULT_CARD_FULL,
  RECORD_RESULT_NOT_ACTIVATED,
  RECORD_RESULT_CRYPTO_ERROR,
  RECORD_RESULT_INCORRECT_APPLICATION_TYPE,
  RECORD_RESULT_INCORRECT_MERCHANT_ID,
  RECORD_RESULT_RECORD_EXISTS,
  RECORD_RESULT_RECORD_NOT_FOUND,
  RECORD_RESULT_UID_MISMATCH,
  RECORD_RESULT_UNSUPPORTED_CARD,
  RECORD_RESULT_DEFECTIVE_CARD,
  RECORD_RESULT_UNKNOWN_ERROR;

  fun swigValue(): Int = ordinal

  companion object {
    @JvmStatic
    fun swigToEnum(swigValue: Int): CrPaymentRecordResult = entries.getOrNull(swigValue)
      ?: throw IllegalArgumentException("No enum CrPaymentRecordResult with value $swigValue")
  }
}

/**
 * The 20 constants run from SUCCESS at 0 to OTHER at 19. INSUFFICIENT_BALANCE is 5 here, while
 * CrsTmnMessage gives that name code 4.
 */
enum class TmnTransactionResult {
  TMN_RESULT_SUCCESS,
  TMN_RESULT_CARD_READ_ERROR,
  TMN_RESULT_DISABLED_CARD,
  TMN_RESULT_INVALID_BRAND_SELECTION,
  TMN_RESULT_CANCELLATION,
  TMN_RESULT_INSUFFICIENT_BALANCE,
  TMN_RESULT_WAITING_FOR_RETOUCH,
  TMN_RESULT_TMN_CENTER_ERROR,
  TMN_RESULT_POLLING_TIMEOUT,
  TMN_RESULT_IMPOSSIBLE_OPERATION,
  TMN_RESULT_MULTIPLE_CARDS_DETECTED,
  TMN_RESULT_EXCEED_THRESHOLD,
  TMN_RESULT_CENTER_OPERATION_FAILED,
  TMN_RESULT_INVALID_PARAMETER,
  TMN_RESULT_SUMMARY_ERROR,
  TMN_RESULT_DISABLED_TERMINAL,
  TMN_RESULT_ONLINE_PROCESSING_FAILURE,
  TMN_RESULT_MIRYO_RESOLUTION_FAILURE,
  TMN_RESULT_MIRYO_RESULT_FAILURE,
  TMN_RESULT_OTHER;

  fun swigValue(): Int = ordinal

  companion object {
    @JvmStatic
    fun swigToEnum(swigValue: Int): TmnTransactionResult = entries.getOrNull(swigValue)
      ?: throw IllegalArgumentException("No enum TmnTransactionResult with value $swigValue")
  }
}

/**
 * UNKNOWN_ERROR is 0, so a zero code maps to it. The 23 constants run up to MIRYO_RESULT_UNKNOWN
 * at 22.
 */
enum class CrsTmnMessage {
  TMN_MSG_UNKNOWN_ERROR,
  TMN_MSG_WAITING,
  TMN_MSG_PROCESSING_TRANSACTION,
  TMN_MSG_COMPLETE_NORMAL_SETTLE,
  TMN_MSG_INSUFFICIENT_BALANCE,
  TMN_MSG_SEVERAL_SUICA_CARD,
  TMN_MSG_RETAP_WAITING,
  TMN_MSG_ONLINE_PROCESSING,
  TMN_MSG_COMPLETE_NORMAL_CHECK_BAL,
  TMN_MSG_READ_ERROR,
  TMN_MSG_WRITE_ERROR,
  TMN_MSG_INVALID_CARD,
  TMN_MSG_CANCEL,
  TMN_MSG_DIFFERENT_CARD,
  TMN_MSG_COMMON_ERROR,
  TMN_MSG_EXCEEDED_LIMIT_AMOUNT,
  TMN_MSG_EXPIRED_CARD,
  TMN_MSG_LOCKED_MOBILE_SERVICE,
  TMN_MSG_WRONG_CARD_ERROR,
  TMN_MSG_POLLING_TIMEOUT,
  TMN_MSG_MIRYO_RESULT_SUCCESS,
  TMN_MSG_MIRYO_RESULT_FAILURE,
  TMN_MSG_MIRYO_RESULT_UNKNOWN;

  fun swigValue(): Int = ordinal

  companion object {
    @JvmStatic
    fun swigToEnum(swigValue: Int): CrsTmnMessage = entries.getOrNull(swigValue)
      ?: throw IllegalArgumentException("No enum CrsTmnMessage with value $swigValue")
  }
}

/**
 * NONE is last, at 6, so a zero code maps to QP_SUCCESS, not to NONE.
 */
enum class CrsTmnAudio {
  TMN_AUDIO_QP_SUCCESS,
  TMN_AUDIO_ID_SUCCESS,
  TMN_AUDIO_SUICA_SUCCESS,
  TMN_AUDIO_SUICA_SUCCESS_2,
  TMN_AUDIO_FAILURE,
  TMN_AUDIO_RE_TOUCH_LOOP,
  TMN_AUDIO_NONE;

  fun swigValue(): Int = ordinal

  companion object {
    @JvmStatic
    fun swigToEnum(swigValue: Int): CrsTmnAudio = entries.getOrNull(swigValue)
      ?: throw IllegalArgumentException("No enum CrsTmnAudio with value $swigValue")
  }
}

/**
 * COMMON is 0 and PITAPA is 7, the last of 8 constants. For example, SUICA is 3.
 */
enum class CrsTmnBrandId {
  TMN_BRAND_ID_COMMON,
  TMN_BRAND_ID_QUICPAY,
  TMN_BRAND_ID_ID,
  TMN_BRAND_ID_SUICA,
  TMN_BRAND_ID_RAKUTEN,
  TMN_BRAND_ID_WAON,
  TMN_BRAND_ID_NANACO,
  TMN_BRAND_ID_PITAPA;

  fun swigValue(): Int = ordinal

  companion object {
    @JvmStatic
    fun swigToEnum(swigValue: Int): CrsTmnBrandId = entries.getOrNull(swigValue)
      ?: throw IllegalArgumentException("No enum CrsTmnBrandId with value $swigValue")
  }
}

/**
 * TRANSACTION is 0 and VOID_UNKNOWN is 6. CHECK_RESULT is 5.
 */
enum class CrsTmnRequestType {
  TMN_REQUEST_TRANSACTION,
  TMN_REQUEST_CHECK_BALANCE,
  TMN_REQUEST_CANCELLATION,
  TMN_REQUEST_CHECK_HISTORY,
  TMN_REQUEST_ONLINE_TEST,
  TMN_REQUEST_CHECK_RESULT,
  TMN_REQUEST_VOID_UNKNOWN;

  fun swigValue(): Int = ordinal

  companion object {
    @JvmStatic
    fun swigToEnum(swigValue: Int): CrsTmnRequestType = entries.getOrNull(swigValue)
      ?: throw IllegalArgumentException("No enum CrsTmnRequestType with value $swigValue")
  }
}

/**
 * The 12 constants run from SUCCESS at 0 to UNKNOWN_ERROR at 11. SESSION_ERROR is 6 and
 * CALL_UNEXPECTED is 7, as in CrPaymentResult. From 8 on, the codes are this enum's own.
 */
enum class CrSecureSessionResult {
  CR_SECURESESSION_FEATURE_RESULT_SUCCESS,
  CR_SECURESESSION_FEATURE_RESULT_INVALID_PARAMETER,
  CR_SECURESESSION_FEATURE_RESULT_NOT_INITIALIZED,
  CR_SECURESESSION_FEATURE_RESULT_ALREADY_INITIALIZED,
  CR_SECURESESSION_FEATURE_RESULT_NOT_TERMINATED,
  CR_SECURESESSION_FEATURE_RESULT_ALREADY_TERMINATED,
  CR_SECURESESSION_FEATURE_RESULT_SESSION_ERROR,
  CR_SECURESESSION_FEATURE_RESULT_CALL_UNEXPECTED,
  CR_SECURESESSION_FEATURE_RESULT_API_CALL,
  CR_SECURESESSION_FEATURE_RESULT_SERVER_DENY_ERROR,
  CR_SECURESESSION_FEATURE_RESULT_MAX_READERS_CONNECTED,
  CR_SECURESESSION_FEATURE_RESULT_UNKNOWN_ERROR;

  fun swigValue(): Int = ordinal

  companion object {
    @JvmStatic
    fun swigToEnum(swigValue: Int): CrSecureSessionResult = entries.getOrNull(swigValue)
      ?: throw IllegalArgumentException("No enum CrSecureSessionResult with value $swigValue")
  }
}

/**
 * The constants are sorted by suffix name, so a zero code maps to APP_DAMAGED, and NONE is 11 with
 * NOT_DENIED at 12. A new name inserted in sorted order would renumber every constant after it.
 * The 18 constants end at UNKNOWN_DENY_REASON, 17.
 */
enum class CrSecureSessionServerError {
  CR_SECURESESSION_FEATURE_SERVER_ERROR_APP_DAMAGED,
  CR_SECURESESSION_FEATURE_SERVER_ERROR_APP_TOO_OLD,
  CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_FIRMWARE_DAMAGED,
  CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_FIRMWARE_MODIFIED,
  CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_FIRMWARE_NOT_SUPPORTED,
  CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_FIRMWARE_TOO_OLD,
  CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_HARDWARE_NOT_SUPPORTED,
  CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_IN_ACCESSIBILITY_MODE,
  CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_IN_DEVELOPER_MODE,
  CR_SECURESESSION_FEATURE_SERVER_ERROR_GENERIC_ERROR,
  CR_SECURESESSION_FEATURE_SERVER_ERROR_INVALID_REQUEST,
  /**
   * NONE has code 11, not 0.
   */
  CR_SECURESESSION_FEATURE_SERVER_ERROR_NONE,
  CR_SECURESESSION_FEATURE_SERVER_ERROR_NOT_DENIED,
  CR_SECURESESSION_FEATURE_SERVER_ERROR_PARSE_ERROR,
  CR_SECURESESSION_FEATURE_SERVER_ERROR_SELLER_NOT_ACTIVATED,
  CR_SECURESESSION_FEATURE_SERVER_ERROR_SELLER_NOT_ELIGIBLE,
  CR_SECURESESSION_FEATURE_SERVER_ERROR_SELLER_SUSPENDED,
  CR_SECURESESSION_FEATURE_SERVER_ERROR_UNKNOWN_DENY_REASON;

  fun swigValue(): Int = ordinal

  companion object {
    @JvmStatic
    fun swigToEnum(swigValue: Int): CrSecureSessionServerError = entries.getOrNull(swigValue)
      ?: throw IllegalArgumentException("No enum CrSecureSessionServerError with value $swigValue")
  }
}

/**
 * NONE is 0, PLANNED_OFFLINE 1, SUPPORTED 2 and UNPLANNED_OFFLINE 3.
 */
enum class CrSecureSessionOfflineMode {
  CR_SECURESESSION_FEATURE_OFFLINE_MODE_NONE,
  CR_SECURESESSION_FEATURE_OFFLINE_MODE_PLANNED_OFFLINE,
  CR_SECURESESSION_FEATURE_OFFLINE_MODE_SUPPORTED,
  CR_SECURESESSION_FEATURE_OFFLINE_MODE_UNPLANNED_OFFLINE;

  fun swigValue(): Int = ordinal

  companion object {
    @JvmStatic
    fun swigToEnum(swigValue: Int): CrSecureSessionOfflineMode = entries.getOrNull(swigValue)
      ?: throw IllegalArgumentException("No enum CrSecureSessionOfflineMode with value $swigValue")
  }
}

/**
 * NO_SUGGESTED_ACTION is 0 and SUGGEST_CONTACT_SUPPORT is 3.
 */
enum class CrSecureSessionUxHint {
  CR_SECURESESSION_FEATURE_UX_HINT_NO_SUGGESTED_ACTION,
  CR_SECURESESSION_FEATURE_UX_HINT_SUGGEST_RETRY,
  CR_SECURESESSION_FEATURE_UX_HINT_SUGGEST_ACTIVATION,
  CR_SECURESESSION_FEATURE_UX_HINT_SUGGEST_CONTACT_SUPPORT;

  fun swigValue(): Int = ordinal

  companion object {
    @JvmStatic
    fun swigToEnum(swigValue: Int): CrSecureSessionUxHint = entries.getOrNull(swigValue)
      ?: throw IllegalArgumentException("No enum CrSecureSessionUxHint with value $swigValue")
  }
}

/**
 * The first eight codes match CrPaymentResult's first eight by name: SESSION_ERROR is 6 and
 * CALL_UNEXPECTED is 7. FATAL is 8, the last code.
 */
enum class CrSystemResult {
  CR_SYSTEM_RESULT_SUCCESS,
  CR_SYSTEM_RESULT_INVALID_PARAMETER,
  CR_SYSTEM_RESULT_NOT_INITIALIZED,
  CR_SYSTEM_RESULT_ALREADY_INITIALIZED,
  CR_SYSTEM_RESULT_NOT_TERMINATED,
  CR_SYSTEM_RESULT_ALREADY_TERMINATED,
  CR_SYSTEM_RESULT_SESSION_ERROR,
  CR_SYSTEM_RESULT_CALL_UNEXPECTED,
  CR_SYSTEM_RESULT_FATAL;

  fun swigValue(): Int = ordinal

  companion object {
    @JvmStatic
    fun swigToEnum(swigValue: Int): CrSystemResult = entries.getOrNull(swigValue)
      ?: throw IllegalArgumentException("No enum CrSystemResult with value $swigValue")
  }
}

/**
 * CARD_PRESENCE_OVERRIDE is 0 and FWUP_PREFERRED_TRIGGER_TIME is 3. The code is a plain position,
 * one per constant.
 */
enum class CrsCapability {
  CRS_CAPABILITY_CARD_PRESENCE_OVERRIDE,
  CRS_CAPABILITY_SWIPE_TRANSLATION,
  CRS_CAPABILITY_REDUCED_CHARGING_MODE,
  CRS_CAPABILITY_FWUP_PREFERRED_TRIGGER_TIME;

  fun swigValue(): Int = ordinal

  companion object {
    @JvmStatic
    fun swigToEnum(swigValue: Int): CrsCapability = entries.getOrNull(swigValue)
      ?: throw IllegalArgumentException("No enum CrsCapability with value $swigValue")
  }
}

/**
 * There are no NOT_TERMINATED or ALREADY_TERMINATED entries, so CALL_UNEXPECTED is 4 here rather
 * than 6 as in CrCardreaderResult, and UNKNOWN_ERROR is 5.
 */
enum class CrTamperResult {
  CR_TAMPER_RESULT_SUCCESS,
  CR_TAMPER_RESULT_INVALID_PARAMETER,
  CR_TAMPER_RESULT_NOT_INITIALIZED,
  CR_TAMPER_RESULT_ALREADY_INITIALIZED,
  CR_TAMPER_RESULT_CALL_UNEXPECTED,
  CR_TAMPER_RESULT_UNKNOWN_ERROR;

  fun swigValue(): Int = ordinal

  companion object {
    @JvmStatic
    fun swigToEnum(swigValue: Int): CrTamperResult = entries.getOrNull(swigValue)
      ?: throw IllegalArgumentException("No enum CrTamperResult with value $swigValue")
  }
}

/**
 * NORMAL is 0, TAMPERED 1, FLAGGED 2 and UNKNOWN 3.
 */
enum class CrTamperStatus {
  CR_TAMPER_STATUS_NORMAL,
  CR_TAMPER_STATUS_TAMPERED,
  CR_TAMPER_STATUS_FLAGGED,
  CR_TAMPER_STATUS_UNKNOWN;

  fun swigValue(): Int = ordinal

  companion object {
    @JvmStatic
    fun swigToEnum(swigValue: Int): CrTamperStatus = entries.getOrNull(swigValue)
      ?: throw IllegalArgumentException("No enum CrTamperStatus with value $swigValue")
  }
}

/**
 * Has 5 constants: CALL_UNEXPECTED is 3 and UNKNOWN_ERROR is 4.
 */
enum class CrSecureTouchResult {
  CR_SECURE_TOUCH_MODE_FEATURE_RESULT_SUCCESS,
  CR_SECURE_TOUCH_MODE_FEATURE_RESULT_INVALID_PARAMETER,
  CR_SECURE_TOUCH_MODE_FEATURE_RESULT_NOT_INITIALIZED,
  CR_SECURE_TOUCH_MODE_FEATURE_RESULT_CALL_UNEXPECTED,
  CR_SECURE_TOUCH_MODE_FEATURE_RESULT_UNKNOWN_ERROR;

  fun swigValue(): Int = ordinal

  companion object {
    @JvmStatic
    fun swigToEnum(swigValue: Int): CrSecureTouchResult = entries.getOrNull(swigValue)
      ?: throw IllegalArgumentException("No enum CrSecureTouchResult with value $swigValue")
  }
}

/**
 * Sorted by name, so FINAL is 0, FIRST 1, NONE 2 and RETRY 3. A zero code means FINAL, not NONE.
 */
enum class CrSecureTouchPinTry {
  CR_SECURE_TOUCH_MODE_PIN_TRY_FINAL,
  CR_SECURE_TOUCH_MODE_PIN_TRY_FIRST,
  CR_SECURE_TOUCH_MODE_PIN_TRY_NONE,
  CR_SECURE_TOUCH_MODE_PIN_TRY_RETRY;

  fun swigValue(): Int = ordinal

  companion object {
    @JvmStatic
    fun swigToEnum(swigValue: Int): CrSecureTouchPinTry = entries.getOrNull(swigValue)
      ?: throw IllegalArgumentException("No enum CrSecureTouchPinTry with value $swigValue")
  }
}

/** How the screen that shows the secure touch PIN pad is turned. */
enum class CrsStmOrientation {
  /**
   * PORTRAIT is 0, LANDSCAPE 1, REVERSE_PORTRAIT 2 and REVERSE_LANDSCAPE 3.
   */
  CRS_STM_ORIENTATION_PORTRAIT,
  CRS_STM_ORIENTATION_LANDSCAPE,
  CRS_STM_ORIENTATION_REVERSE_PORTRAIT,
  CRS_STM_ORIENTATION_REVERSE_LANDSCAPE;

  /**
   * This is the only conversion this enum has. With no companion swigToEnum, an Int cannot be
   * turned back into an orientation here.
   */
  fun swigValue(): Int = ordinal
}

/**
 * REGULAR is 0 and ACCESS is 1. Any other code throws.
 */
enum class CrsStmPinPadConfigType {
  CRS_STM_PINPAD_CONFIG_REGULAR,
  CRS_STM_PINPAD_CONFIG_ACCESS;

  fun swigValue(): Int = ordinal

  companion object {
    @JvmStatic
    fun swigToEnum(swigValue: Int): CrsStmPinPadConfigType = entries.getOrNull(swigValue)
      ?: throw IllegalArgumentException("No enum CrsStmPinPadConfigType with value $swigValue")
  }
}

/**
 * The constant named PIN_PAD_1_9 has code 0 and PIN_PAD_0 has code 1, so the digit in a name is
 * not its code.
 */
enum class CrsStmAccessibilityPinPadType {
  CRS_STM_ACCESSIBILITY_PIN_PAD_1_9,
  CRS_STM_ACCESSIBILITY_PIN_PAD_0;

  fun swigValue(): Int = ordinal

  companion object {
    @JvmStatic
    fun swigToEnum(swigValue: Int): CrsStmAccessibilityPinPadType = entries.getOrNull(swigValue)
      ?: throw IllegalArgumentException("No enum CrsStmAccessibilityPinPadType with value $swigValue")
  }
}

/**
 * BUTTON_ID_n has code n for 0 through 9. DELETE through ACCESSIBILITY take 10 to 14, and the
 * events run from DIGIT_ENTERED at 16 to KEEPALIVE at 31, for 32 constants in all.
 */
enum class CrsStmPinPadEventId {
  CRS_STM_EVENT_BUTTON_ID_0,
  CRS_STM_EVENT_BUTTON_ID_1,
  CRS_STM_EVENT_BUTTON_ID_2,
  CRS_STM_EVENT_BUTTON_ID_3,
  CRS_STM_EVENT_BUTTON_ID_4,
  CRS_STM_EVENT_BUTTON_ID_5,
  CRS_STM_EVENT_BUTTON_ID_6,
  CRS_STM_EVENT_BUTTON_ID_7,
  CRS_STM_EVENT_BUTTON_ID_8,
  CRS_STM_EVENT_BUTTON_ID_9,
  CRS_STM_EVENT_BUTTON_ID_DELETE,
  CRS_STM_EVENT_BUTTON_ID_CLEAR,
  CRS_STM_EVENT_BUTTON_ID_CANCEL,
  CRS_STM_EVENT_BUTTON_ID_DONE,
  CRS_STM_EVENT_BUTTON_ID_ACCESSIBILITY,
  /**
   * MAX is a constant of its own at 15: swigToEnum(15) returns it rather than throwing. Inserting
   * a button before it would move it and every event code after it.
   */
  CRS_STM_EVENT_BUTTON_ID_MAX,
  CRS_STM_EVENT_DIGIT_ENTERED,
  CRS_STM_EVENT_CLEARED,
  CRS_STM_EVENT_INVALID_ACTION,
  CRS_STM_EVENT_DIGIT_TOUCHED,
  CRS_STM_EVENT_DIGIT_STAGED,
  CRS_STM_EVENT_DONE_TOUCHED,
  CRS_STM_EVENT_DONE_STAGED,
  CRS_STM_EVENT_CANCEL_TOUCHED,
  CRS_STM_EVENT_CANCEL_STAGED,
  CRS_STM_EVENT_CLEAR_TOUCHED,
  CRS_STM_EVENT_CLEAR_STAGED,
  CRS_STM_EVENT_ACCESSIBILITY_TOUCHED,
  CRS_STM_EVENT_ACCESSIBILITY_STAGED,
  CRS_STM_EVENT_NO_KEY_AREA_TOUCHED,
  CRS_STM_EVENT_TOUCH_UP_FROM_NO_KEY_AREA,
  CRS_STM_EVENT_KEEPALIVE;

  fun swigValue(): Int = ordinal

  companion object {
    @JvmStatic
    fun swigToEnum(swigValue: Int): CrsStmPinPadEventId = entries.getOrNull(swigValue)
      ?: throw IllegalArgumentException("No enum CrsStmPinPadEventId with value $swigValue")
  }
}

/**
 * NOT_USED is 0, SIMPLE_SETUP 1 and NDEF 2.
 */
enum class CrHceCardType {
  CR_HCE_CARD_TYPE_NOT_USED,
  CR_HCE_CARD_TYPE_SIMPLE_SETUP,
  CR_HCE_CARD_TYPE_NDEF;

  fun swigValue(): Int = ordinal

  companion object {
    @JvmStatic
    fun swigToEnum(swigValue: Int): CrHceCardType = entries.getOrNull(swigValue)
      ?: throw IllegalArgumentException("No enum CrHceCardType with value $swigValue")
  }
}

/**
 * Matches CrPaymentResult through CALL_UNEXPECTED at 7, then differs: NOT_SUPPORTED is 8 here but
 * 9 there, and UNKNOWN_ERROR is 9.
 */
enum class CrHceResult {
  CR_HCE_RESULT_SUCCESS,
  CR_HCE_RESULT_INVALID_PARAMETER,
  CR_HCE_RESULT_NOT_INITIALIZED,
  CR_HCE_RESULT_ALREADY_INITIALIZED,
  CR_HCE_RESULT_NOT_TERMINATED,
  CR_HCE_RESULT_ALREADY_TERMINATED,
  CR_HCE_RESULT_SESSION_ERROR,
  CR_HCE_RESULT_CALL_UNEXPECTED,
  CR_HCE_RESULT_NOT_SUPPORTED,
  CR_HCE_RESULT_UNKNOWN_ERROR;

  fun swigValue(): Int = ordinal

  companion object {
    @JvmStatic
    fun swigToEnum(swigValue: Int): CrHceResult = entries.getOrNull(swigValue)
      ?: throw IllegalArgumentException("No enum CrHceResult with value $swigValue")
  }
}

/**
 * UNUSED is 0, so SUCCESSFUL is 1. UNKNOWN_ERROR is 5.
 */
enum class CrHceSessionResult {
  CR_HCE_SESSION_RESULT_UNUSED,
  CR_HCE_SESSION_RESULT_SUCCESSFUL,
  CR_HCE_SESSION_RESULT_PARTIAL_READ,
  CR_HCE_SESSION_RESULT_TIMEOUT,
  CR_HCE_SESSION_RESULT_UNSUCCESSFUL,
  CR_HCE_SESSION_RESULT_UNKNOWN_ERROR;

  fun swigValue(): Int = ordinal

  companion object {
    @JvmStatic
    fun swigToEnum(swigValue: Int): CrHceSessionResult = entries.getOrNull(swigValue)
      ?: throw IllegalArgumentException("No enum CrHceSessionResult with value $swigValue")
  }
}

/**
 * The codes rise in the order listed, from CRITICAL_INFO at 0 to DEBUG at 5.
 */
enum class CrsLogLevel {
  CRS_LOG_LEVEL_CRITICAL_INFO,
  CRS_LOG_LEVEL_ERROR,
  CRS_LOG_LEVEL_WARNING,
  CRS_LOG_LEVEL_NOTICE,
  CRS_LOG_LEVEL_INFO,
  CRS_LOG_LEVEL_DEBUG;

  fun swigValue(): Int = ordinal

  companion object {
    @JvmStatic
    fun swigToEnum(swigValue: Int): CrsLogLevel = entries.getOrNull(swigValue)
      ?: throw IllegalArgumentException("No enum CrsLogLevel with value $swigValue")
  }
}

/**
 * SUCCESS is 0 and ERROR is 1. Any other code throws rather than mapping to ERROR.
 */
enum class SquidExistingSessionResult {
  CR_SQUID_EXISTING_SESSION_FEATURE_RESULT_SUCCESS,
  CR_SQUID_EXISTING_SESSION_FEATURE_RESULT_ERROR;

  fun swigValue(): Int = ordinal

  companion object {
    @JvmStatic
    fun swigToEnum(swigValue: Int): SquidExistingSessionResult = entries.getOrNull(swigValue)
      ?: throw IllegalArgumentException("No enum SquidExistingSessionResult with value $swigValue")
  }
}

/**
 * SUCCESS is 0 and DUPLICATE_UPDATE_TO_SLOT is 6, the last of 7 constants. WILL_RESET is 5.
 */
enum class CrsFirmwareUpdateResult {
  CRS_FWUP_RESULT_SUCCESS,
  CRS_FWUP_RESULT_ERROR,
  CRS_FWUP_RESULT_NOT_SUPPORTED,
  CRS_FWUP_RESULT_BAD_HEADER,
  CRS_FWUP_RESULT_BAD_DATA,
  CRS_FWUP_RESULT_WILL_RESET,
  CRS_FWUP_RESULT_DUPLICATE_UPDATE_TO_SLOT;

  fun swigValue(): Int = ordinal

  companion object {
    @JvmStatic
    fun swigToEnum(swigValue: Int): CrsFirmwareUpdateResult = entries.getOrNull(swigValue)
      ?: throw IllegalArgumentException("No enum CrsFirmwareUpdateResult with value $swigValue")
  }
}

/**
 * UNKNOWN is 0 and NFC_ERROR is 7. For example, TEMPERATURE_HIGH is 4.
 */
enum class CrsReaderNotificationId {
  CRS_READER_NOTIFICATION_UNKNOWN,
  CRS_READER_NOTIFICATION_TAMPER,
  CRS_READER_NOTIFICATION_BATTERY_LOW,
  CRS_READER_NOTIFICATION_BATTERY_CRITICAL,
  CRS_READER_NOTIFICATION_TEMPERATURE_HIGH,
  CRS_READER_NOTIFICATION_FIRMWARE_CORRUPT,
  CRS_READER_NOTIFICATION_CARD_READER_ERROR,
  CRS_READER_NOTIFICATION_NFC_ERROR;

  fun swigValue(): Int = ordinal

  companion object {
    @JvmStatic
    fun swigToEnum(swigValue: Int): CrsReaderNotificationId = entries.getOrNull(swigValue)
      ?: throw IllegalArgumentException("No enum CrsReaderNotificationId with value $swigValue")
  }
}

/**
 * ERROR is 0, WARNING 1 and INFO 2.
 */
enum class CrsNotificationIdType {
  CRS_NOTIFICATION_ID_TYPE_ERROR,
  CRS_NOTIFICATION_ID_TYPE_WARNING,
  CRS_NOTIFICATION_ID_TYPE_INFO;

  fun swigValue(): Int = ordinal

  companion object {
    @JvmStatic
    fun swigToEnum(swigValue: Int): CrsNotificationIdType = entries.getOrNull(swigValue)
      ?: throw IllegalArgumentException("No enum CrsNotificationIdType with value $swigValue")
  }
}

/**
 * NONE is 0, RETRY 1, REBOOT 2 and CONTACT_SUPPORT 3. swigToEnum(4) throws.
 */
enum class CrsNotificationAction {
  CRS_NOTIFICATION_ACTION_NONE,
  CRS_NOTIFICATION_ACTION_RETRY,
  CRS_NOTIFICATION_ACTION_REBOOT,
  CRS_NOTIFICATION_ACTION_CONTACT_SUPPORT;

  fun swigValue(): Int = ordinal

  companion object {
    @JvmStatic
    fun swigToEnum(swigValue: Int): CrsNotificationAction = entries.getOrNull(swigValue)
      ?: throw IllegalArgumentException("No enum CrsNotificationAction with value $swigValue")
  }
}
