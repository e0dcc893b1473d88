/*
 * Moves values between the native reader library and the POS layer. Most functions pick the target
 * constant by the source constant's ordinal, and the five TMN ones pick it by name. The PIN pad,
 * reader type and trace id conversions map case by case, with a fallback for anything not listed.
 * The object's JvmStatic overloads are for Java callers and the extension functions are for
 * Kotlin, but both paths end in the same two private helpers. The file ends by splitting epoch
 * millis into the date fields the payment calls take.
 */
package com.squareup.cardreader

import com.squareup.cardreader.CardReaderFeatureOutput.CardreaderResult
import com.squareup.cardreader.CardReaderFeatureOutput.CommsVersionResult
import com.squareup.cardreader.CardReaderFeatureOutput.TraceIdType
import com.squareup.cardreader.PaymentFeatureOutput.CardAction
import com.squareup.cardreader.PaymentFeatureOutput.PaymentResult
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionFeatureResult
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionUxHint
import com.squareup.cardreader.SystemFeatureOutput.NotificationAction
import com.squareup.cardreader.SystemFeatureOutput.NotificationType
import com.squareup.cardreader.SystemFeatureOutput.ReaderCapability
import com.squareup.cardreader.SystemFeatureOutput.ReaderError
import com.squareup.cardreader.SystemFeatureOutput.ReaderNotification
import com.squareup.cardreader.SystemFeatureOutput.ReaderNotificationId
import com.squareup.cardreader.SystemFeatureOutput.SystemFeatureResult
import com.squareup.cardreader.TamperFeatureOutput.TamperStatus
import com.squareup.cardreader.lcr.CrCardreaderResult
import com.squareup.cardreader.lcr.CrCardreaderType
import com.squareup.cardreader.lcr.CrCommsVersionResult
import com.squareup.cardreader.lcr.CrPaymentAccountType
import com.squareup.cardreader.lcr.CrPaymentCardAction
import com.squareup.cardreader.lcr.CrPaymentNdefApplicationType
import com.squareup.cardreader.lcr.CrPaymentRecordApplicationType
import com.squareup.cardreader.lcr.CrPaymentResult
import com.squareup.cardreader.lcr.CrSecureSessionResult
import com.squareup.cardreader.lcr.CrSecureSessionUxHint
import com.squareup.cardreader.lcr.CrSystemResult
import com.squareup.cardreader.lcr.CrTamperStatus
import com.squareup.cardreader.lcr.CrsCapability
import com.squareup.cardreader.lcr.CrsStmOrientation
import com.squareup.cardreader.lcr.CrsStmPinPadEventId
import com.squareup.rotation.DisplayRotator
import com.squareup.securetouch.IgnoredEvent
import com.squareup.securetouch.KeypadAccessibilityPressed
import com.squareup.securetouch.KeypadAccessibilityStaged
import com.squareup.securetouch.KeypadAccessibilityTouched
import com.squareup.securetouch.KeypadCancelStaged
import com.squareup.securetouch.KeypadCancelTouched
import com.squareup.securetouch.KeypadClearStaged
import com.squareup.securetouch.KeypadClearTouched
import com.squareup.securetouch.KeypadCleared
import com.squareup.securetouch.KeypadDeletePressed
import com.squareup.securetouch.KeypadDigitEntered
import com.squareup.securetouch.KeypadDigitStaged
import com.squareup.securetouch.KeypadDigitTouched
import com.squareup.securetouch.KeypadDoneStaged
import com.squareup.securetouch.KeypadDoneTouched
import com.squareup.securetouch.KeypadInvalidAction
import com.squareup.securetouch.KeypadNoKeyAreaTouched
import com.squareup.securetouch.SecureKey
import com.squareup.securetouch.SecureTouchFeatureEvent
import com.squareup.securetouch.SecureTouchUserCancelled
import com.squareup.securetouch.SecureTouchUserDone
import com.squareup.securetouch.TouchUpFromNoKeyArea
import com.squareup.cardreader.lcr.CrsNotificationAction
import com.squareup.cardreader.lcr.CrsNotificationIdType
import com.squareup.cardreader.lcr.CrsReaderNotificationId
import com.squareup.cardreader.lcr.CrsTmnAudio
import com.squareup.cardreader.lcr.CrsTmnBrandId
import com.squareup.cardreader.lcr.CrsTmnMessage
import com.squareup.cardreader.lcr.CrsTmnRequestType
import com.squareup.cardreader.lcr.TmnTransactionResult as CrsTmnTransactionResult
import java.util.Calendar
import java.util.TimeZone

// Conversions between the native library's enums and the POS enums. Each native enum lists the
// same values in the same order as its POS counterpart, so they convert by position; the TMN
// enums share their constant names and convert by name.

/** The POS value at the position of [native] in its enum. */
private inline fun <reified P : Enum<P>> byPosition(native: Enum<*>): P =
  enumValues<P>()[native.ordinal]

/** The native value at the position of [pos] in its enum. */
private inline fun <reified N : Enum<N>> toNativeByPosition(pos: Enum<*>): N =
  enumValues<N>()[pos.ordinal]

/**
 * Each member is JvmStatic, so Java calls it as a static method without INSTANCE. The overload is
 * chosen by the native argument type. The reified type of byPosition is inferred from each
 * declared return type.
 */
object LcrEnumUtilities {
  /**
   * Example: the native constant with ordinal 2 gives SystemFeatureResult's third constant. Adding
   * a constant to only one of the two enums shifts every later mapping. If the native enum is
   * longer, a high ordinal throws ArrayIndexOutOfBoundsException.
   */
  @JvmStatic fun toPosEnum(result: CrSystemResult): SystemFeatureResult = byPosition(result)

  @JvmStatic fun toPosEnum(capability: CrsCapability): ReaderCapability = byPosition(capability)

  @JvmStatic fun toPosEnum(id: CrsReaderNotificationId): ReaderNotificationId = byPosition(id)

  @JvmStatic fun toPosEnum(type: CrsNotificationIdType): NotificationType = byPosition(type)

  @JvmStatic fun toPosEnum(action: CrsNotificationAction): NotificationAction = byPosition(action)

  @JvmStatic fun toPosEnum(status: CrTamperStatus): TamperStatus = byPosition(status)

  /**
   * An error of the reader's older error reporting, as a notification: an error needing the
   * reader to be restarted is a reboot error, the others ask for support.
   */
  @JvmStatic fun convertToNotification(error: ReaderError): ReaderNotification {
    // This when lists every ReaderError case with no else branch, so each new ReaderError constant
    // must be given a notification id here.
    val id = when (error) {
      ReaderError.ReaderErrorUnknown -> ReaderNotificationId.NotificationUnknown
      ReaderError.ReaderErrorTamper -> ReaderNotificationId.NotificationTamper
      ReaderError.ReaderErrorBatteryCritical -> ReaderNotificationId.NotificationBatteryCritical
      ReaderError.ReaderErrorTemperature -> ReaderNotificationId.NotificationTemperatureHigh
      ReaderError.ReaderErrorFirmware -> ReaderNotificationId.NotificationFirmwareCorrupt
    }
    // Only temperature and firmware errors ask for a reboot. For example, ReaderErrorTamper gives
    // NotificationTamper with NotificationActionContactSupport, while ReaderErrorFirmware gives
    // NotificationFirmwareCorrupt with NotificationActionReboot.
    val action = when (error) {
      ReaderError.ReaderErrorTemperature,
      ReaderError.ReaderErrorFirmware -> NotificationAction.NotificationActionReboot
      else -> NotificationAction.NotificationActionContactSupport
    }
    // Every result is typed NotificationTypeError and takes the error constant's name as its name
    // string.
    return ReaderNotification(error.name, id, NotificationType.NotificationTypeError, action)
  }
}

/**
 * The Kotlin extension conversions follow the same ordinal rule as the object's overloads, each
 * taking its target type from the return type.
 */
fun CrPaymentResult.toPosEnum(): PaymentResult = byPosition(this)

fun CrCardreaderResult.toPosEnum(): CardreaderResult = byPosition(this)

fun CrCommsVersionResult.toPosEnum(): CommsVersionResult = byPosition(this)

fun CrPaymentCardAction.toPosEnum(): CardAction = byPosition(this)

fun CrPaymentAccountType.toPosEnum(): PaymentAccountType = byPosition(this)

/**
 * This is the inverse of the conversion above. Converting a native account type to the POS enum
 * and back gives the starting constant, provided both enums keep the same order and length.
 */
fun PaymentAccountType.toSwigEnum(): CrPaymentAccountType = toNativeByPosition(this)

fun CrSecureSessionResult.toPosEnum(): SecureSessionFeatureResult = byPosition(this)

fun CrSecureSessionUxHint.toPosEnum(): SecureSessionUxHint = byPosition(this)

/**
 * This reverses toPosEnum for UX hints, so CrSecureSessionUxHint and SecureSessionUxHint must stay
 * aligned in both directions.
 */
fun SecureSessionUxHint.toSwigEnum(): CrSecureSessionUxHint = toNativeByPosition(this)

/**
 * NdefApplicationType is mapped by position onto two different native enums, here and on the next
 * line. Both native enums must therefore list their values in NdefApplicationType's order.
 */
fun NdefApplicationType.toSwigEnum(): CrPaymentNdefApplicationType = toNativeByPosition(this)

fun NdefApplicationType.toRecordLcrEnum(): CrPaymentRecordApplicationType = toNativeByPosition(this)

/**
 * This is the inverse of toRecordLcrEnum. A native record type whose ordinal is past the end of
 * NdefApplicationType throws instead of mapping.
 */
fun CrPaymentRecordApplicationType.toPosEnum(): NdefApplicationType = byPosition(this)

/**
 * The first Orientation constant becomes the first CrsStmOrientation, the second the second, and
 * so on.
 */
fun DisplayRotator.Orientation.toStmOrientation(): CrsStmOrientation = toNativeByPosition(this)

/** The PIN pad key that a button id names; null for the ids that are events, not buttons. */
fun CrsStmPinPadEventId.toSecureKey(): SecureKey? =
  if (this < CrsStmPinPadEventId.CRS_STM_EVENT_BUTTON_ID_MAX) SecureKey.entries[ordinal] else null

/**
 * What a PIN pad event means to the POS. A digit button itself tells nothing (the digit stays in
 * the reader; DIGIT_ENTERED follows), nor do the clear button (CLEARED follows), the button count
 * and the keepalive.
 */
fun CrsStmPinPadEventId.toKeyPressEvent(): SecureTouchFeatureEvent = when (this) {
  // Of the button ids, only delete, cancel, done and accessibility reach the POS as events of
  // their own.
  CrsStmPinPadEventId.CRS_STM_EVENT_BUTTON_ID_DELETE -> KeypadDeletePressed
  CrsStmPinPadEventId.CRS_STM_EVENT_BUTTON_ID_CANCEL -> SecureTouchUserCancelled
  CrsStmPinPadEventId.CRS_STM_EVENT_BUTTON_ID_DONE -> SecureTouchUserDone
  CrsStmPinPadEventId.CRS_STM_EVENT_BUTTON_ID_ACCESSIBILITY -> KeypadAccessibilityPressed
  // KeypadDigitEntered is used here as a value with no arguments, so no digit value passes through
  // this conversion.
  CrsStmPinPadEventId.CRS_STM_EVENT_DIGIT_ENTERED -> KeypadDigitEntered
  CrsStmPinPadEventId.CRS_STM_EVENT_CLEARED -> KeypadCleared
  // The invalid-action event and the ignored fallback keep the native constant's name. They are
  // the only results here that carry data.
  CrsStmPinPadEventId.CRS_STM_EVENT_INVALID_ACTION -> KeypadInvalidAction(name)
  // Each touched or staged event for digits, done, cancel, clear and accessibility maps one to one
  // onto its POS counterpart.
  CrsStmPinPadEventId.CRS_STM_EVENT_DIGIT_TOUCHED -> KeypadDigitTouched
  CrsStmPinPadEventId.CRS_STM_EVENT_DIGIT_STAGED -> KeypadDigitStaged
  CrsStmPinPadEventId.CRS_STM_EVENT_DONE_TOUCHED -> KeypadDoneTouched
  CrsStmPinPadEventId.CRS_STM_EVENT_DONE_STAGED -> KeypadDoneStaged
  CrsStmPinPadEventId.CRS_STM_EVENT_CANCEL_TOUCHED -> KeypadCancelTouched
  CrsStmPinPadEventId.CRS_STM_EVENT_CANCEL_STAGED -> KeypadCancelStaged
  CrsStmPinPadEventId.CRS_STM_EVENT_CLEAR_TOUCHED -> KeypadClearTouched
  CrsStmPinPadEventId.CRS_STM_EVENT_CLEAR_STAGED -> KeypadClearStaged
  CrsStmPinPadEventId.CRS_STM_EVENT_ACCESSIBILITY_TOUCHED -> KeypadAccessibilityTouched
  CrsStmPinPadEventId.CRS_STM_EVENT_ACCESSIBILITY_STAGED -> KeypadAccessibilityStaged
  // A touch outside the keys and the release of that touch are two separate events.
  CrsStmPinPadEventId.CRS_STM_EVENT_NO_KEY_AREA_TOUCHED -> KeypadNoKeyAreaTouched
  CrsStmPinPadEventId.CRS_STM_EVENT_TOUCH_UP_FROM_NO_KEY_AREA -> TouchUpFromNoKeyArea
  else -> IgnoredEvent(name)
}

/**
 * The TMN conversions look up the constant with the same name, so the order of the constants
 * doesn't matter. A name present in only one of the two enums makes valueOf throw
 * IllegalArgumentException when that value is converted.
 */
fun TmnRequestType.toSwigEnum(): CrsTmnRequestType = CrsTmnRequestType.valueOf(name)

fun TmnBrandId.toSwigEnum(): CrsTmnBrandId = CrsTmnBrandId.valueOf(name)

/**
 * The native TmnTransactionResult is imported as CrsTmnTransactionResult because the POS enum has
 * the same simple name.
 */
fun CrsTmnTransactionResult.toPosEnum(): TmnTransactionResult = TmnTransactionResult.valueOf(name)

fun CrsTmnMessage.toPosEnum(): TmnMessage = TmnMessage.valueOf(name)

fun CrsTmnAudio.toPosEnum(): TmnAudio = TmnAudio.valueOf(name)

/** The reader model of a native reader type; the models the POS doesn't run are not supported. */
fun CrCardreaderType.toPosEnum(): CardreaderType = when (this) {
  // This maps case by case, not by position, so new native types don't shift anything. Any native
  // type not listed becomes UNKNOWN_OR_NOT_SUPPORTED.
  CrCardreaderType.CR_CARDREADER_READER_TYPE_R4 -> CardreaderType.R4
  CrCardreaderType.CR_CARDREADER_READER_TYPE_R12 -> CardreaderType.R12
  CrCardreaderType.CR_CARDREADER_READER_TYPE_R12C -> CardreaderType.R12C
  // Both native R12D variants collapse to one POS model, so the native variant can't be recovered
  // from the result.
  CrCardreaderType.CR_CARDREADER_READER_TYPE_R12D,
  CrCardreaderType.CR_CARDREADER_READER_TYPE_R12D_K450 -> CardreaderType.R12D
  CrCardreaderType.CR_CARDREADER_READER_TYPE_X2 -> CardreaderType.X2
  CrCardreaderType.CR_CARDREADER_READER_TYPE_X2B -> CardreaderType.X2B
  CrCardreaderType.CR_CARDREADER_READER_TYPE_X2C -> CardreaderType.X2C
  CrCardreaderType.CR_CARDREADER_READER_TYPE_T2 -> CardreaderType.T2
  CrCardreaderType.CR_CARDREADER_READER_TYPE_T2B -> CardreaderType.T2B
  CrCardreaderType.CR_CARDREADER_READER_TYPE_T2C -> CardreaderType.T2C
  CrCardreaderType.CR_CARDREADER_READER_TYPE_T3A -> CardreaderType.T3A
  CrCardreaderType.CR_CARDREADER_READER_TYPE_K1A -> CardreaderType.K1A
  CrCardreaderType.CR_CARDREADER_READER_TYPE_E1A -> CardreaderType.E1A
  // Nothing in this when yields R41 or R42, and ECR is the last explicit case before the fallback.
  CrCardreaderType.CR_CARDREADER_READER_TYPE_ECR -> CardreaderType.ECR
  else -> CardreaderType.UNKNOWN_OR_NOT_SUPPORTED
}

/** The trace id type of a native trace id code; unknown codes give [TraceIdType.Unknown]. */
fun Int.toPosTraceIdEnum(): TraceIdType = when (this) {
  // Codes 0 to 3 map to named types. Any other code, such as 4 or -1, gives TraceIdType.Unknown
  // rather than throwing.
  0 -> TraceIdType.None
  1 -> TraceIdType.ConnectionCounter
  2 -> TraceIdType.ConnectionSession
  3 -> TraceIdType.Checkout
  else -> TraceIdType.Unknown
}

/** A local date and time split into the fields the native payment calls take. */
internal class ReaderTime(
  val year: Int,
  val month: Int,
  val day: Int,
  val hour: Int,
  val minute: Int,
  val second: Int
)

/** These epoch millis as local date and time fields; the month counts from 1. */
internal fun Long.asTime(): ReaderTime {
  /**
   * The device's default time zone is used, so the same millis give different fields in different
   * zones. For example, 0 reads as 1970-01-01 00:00:00 only when the zone is UTC.
   */
  val calendar = Calendar.getInstance(TimeZone.getDefault()).apply { timeInMillis = this@asTime }
  /**
   * Calendar.MONTH counts January as 0, hence the +1: a March date reads 2 and is stored as 3.
   * HOUR_OF_DAY runs from 0 to 23.
   */
  return ReaderTime(
    calendar.get(Calendar.YEAR),
    calendar.get(Calendar.MONTH) + 1,
    calendar.get(Calendar.DAY_OF_MONTH),
    calendar.get(Calendar.HOUR_OF_DAY),
    calendar.get(Calendar.MINUTE),
    calendar.get(Calendar.SECOND)
  )
}
