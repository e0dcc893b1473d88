/*
 * Builds the names shown to users for card readers, as TextData. The connection identifier picks a
 * base name, and the last four serial characters can be appended to it. Merchant country and
 * device screen size choose between the US-specific reader name and the shorter name.
 * localizedName relies on r12LocalizedName for Bluetooth and USB readers. mapToScaledModelName
 * turns a reader type and serial number into a model name, logging and reporting serials it cannot
 * parse. Country and screen size are read on every call, so names follow their current values.
 */
package com.squareup.cardreaders

import com.squareup.CountryCode
import com.squareup.cardreader.lcr.CrCardreaderType
import com.squareup.cardreader.lcr.CrCardreaderType.CR_CARDREADER_READER_TYPE_A10
import com.squareup.cardreader.lcr.CrCardreaderType.CR_CARDREADER_READER_TYPE_E1A
import com.squareup.cardreader.lcr.CrCardreaderType.CR_CARDREADER_READER_TYPE_ECR
import com.squareup.cardreader.lcr.CrCardreaderType.CR_CARDREADER_READER_TYPE_GEN2
import com.squareup.cardreader.lcr.CrCardreaderType.CR_CARDREADER_READER_TYPE_K1A
import com.squareup.cardreader.lcr.CrCardreaderType.CR_CARDREADER_READER_TYPE_O1
import com.squareup.cardreader.lcr.CrCardreaderType.CR_CARDREADER_READER_TYPE_R12
import com.squareup.cardreader.lcr.CrCardreaderType.CR_CARDREADER_READER_TYPE_R12C
import com.squareup.cardreader.lcr.CrCardreaderType.CR_CARDREADER_READER_TYPE_R12D
import com.squareup.cardreader.lcr.CrCardreaderType.CR_CARDREADER_READER_TYPE_R12D_K450
import com.squareup.cardreader.lcr.CrCardreaderType.CR_CARDREADER_READER_TYPE_R4
import com.squareup.cardreader.lcr.CrCardreaderType.CR_CARDREADER_READER_TYPE_R6
import com.squareup.cardreader.lcr.CrCardreaderType.CR_CARDREADER_READER_TYPE_S3
import com.squareup.cardreader.lcr.CrCardreaderType.CR_CARDREADER_READER_TYPE_S3B
import com.squareup.cardreader.lcr.CrCardreaderType.CR_CARDREADER_READER_TYPE_T2
import com.squareup.cardreader.lcr.CrCardreaderType.CR_CARDREADER_READER_TYPE_T2B
import com.squareup.cardreader.lcr.CrCardreaderType.CR_CARDREADER_READER_TYPE_T2C
import com.squareup.cardreader.lcr.CrCardreaderType.CR_CARDREADER_READER_TYPE_T3A
import com.squareup.cardreader.lcr.CrCardreaderType.CR_CARDREADER_READER_TYPE_UNKNOWN
import com.squareup.cardreader.lcr.CrCardreaderType.CR_CARDREADER_READER_TYPE_X2
import com.squareup.cardreader.lcr.CrCardreaderType.CR_CARDREADER_READER_TYPE_X2B
import com.squareup.cardreader.lcr.CrCardreaderType.CR_CARDREADER_READER_TYPE_X2C
import com.squareup.cdx.analytics.reader.CardreaderAnalyticsLogger
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.textdata.TextData
import com.squareup.textdata.TextData.PhraseModel
import com.squareup.textdata.TextData.ResourceString
import com.squareup.user.MerchantCountryCodeProvider
import com.squareup.util.Device
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.SingleIn
import logcat.LogPriority.ERROR
import logcat.logcat

/**
 * Bound as the app-wide CardreaderNameUtil with a single instance in the app scope; it keeps no
 * mutable state of its own.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class RealCardreaderNameUtil(
  private val device: Device,
  private val merchantCountryCodeProvider: MerchantCountryCodeProvider,
  private val cardreaderAnalyticsLogger: CardreaderAnalyticsLogger,
  private val squidHardwareProductName: SquidHardwareProductName
) : CardreaderNameUtil {
  override fun localizedName(
    cardreader: Cardreader,
    isScaledName: Boolean,
    includeSerialSuffix: Boolean
  ): TextData<CharSequence> {
    // The kind of identifier decides the name. Identifiers not matched here, such as TCP
    // identifiers other than VirtualReader, fall back to the generic reader string. The virtual
    // reader name embeds the enum name of its reader type.
    val baseName = when (val id = cardreader.identifier) {
      is CardreaderIdentifier.AudioCardreaderIdentifier -> ResourceString(R.string.square_magstripe_reader)
      is CardreaderIdentifier.BleCardreaderIdentifier, is CardreaderIdentifier.UsbCardreaderIdentifier -> r12LocalizedName(isScaledName = isScaledName)
      is CardreaderIdentifier.EmbeddedCardreaderIdentifier -> ResourceString(R.string.reader_tap_to_pay)
      is CardreaderIdentifier.InternalCardreaderIdentifier -> squidHardwareProductName.getHardwareDisplayName()
      is CardreaderIdentifier.TcpCardreaderIdentifier.VirtualReader -> PhraseModel(R.string.square_virtual_reader)
        .with("reader_type", id.readerType.name)
      else -> ResourceString(R.string.square_reader)
    }

    if (!includeSerialSuffix) return baseName

    // Only connected smart readers supply a serial here; any other reader state, or a null serial,
    // gives an empty suffix. takeLast(4) keeps short serials whole, so "ABC" stays "ABC", while
    // "1234567890" becomes "7890".
    val serialSuffix = (cardreader as? Cardreader.Connected.ConnectedSmart)
      ?.serialNumber
      ?.takeLast(4)
      .orEmpty()

    // A blank suffix, including one made only of spaces, returns the base name unchanged instead
    // of formatting with an empty serial.
    return if (serialSuffix.isNotBlank()) {
      PhraseModel(R.string.reader_name_with_serial_format)
        .with("reader_name", baseName)
        .with("serial", serialSuffix)
    } else {
      baseName
    }
  }

  /**
   * For example, a US merchant on a phone gets the US name when isScaledName is false and the
   * generic name when it is true. On a US tablet, the US name is used either way.
   */
  override fun r12LocalizedName(isScaledName: Boolean): TextData<CharSequence> =
    if (merchantCountryCodeProvider.countryCode == CountryCode.US &&
      // Outside the US, and for scaled names on phones, the short name is used.
      (!isScaledName || device.screenSize.value.isTablet)
    ) {
      ResourceString(R.string.square_reader_us)
    } else {
      ResourceString(R.string.square_reader)
    }

  override fun mapToScaledModelName(
    fullModelName: Boolean,
    lcrReaderType: CrCardreaderType,
    serialNumber: String,
    connectionType: String?
  ): TextData<CharSequence>? {
    // The when is the returned value, so it must cover every CrCardreaderType constant. Any new
    // constant needs a branch here before this compiles.
    return when (lcrReaderType) {
      // for r12 we map the serialNumber to a corresponding model name
      CR_CARDREADER_READER_TYPE_R12 -> {
        // The R12 model comes from the version parsed out of the serial number. fullModelName then
        // selects that version's full or short model name.
        CardreaderNameUtil.mapR12abSerialNumberToVersion(serialNumber)
          ?.let { if (fullModelName) it.fullModel else it.shortModel }
          ?: run {
            // A serial that cannot be parsed is logged locally and sent to analytics with the
            // connection type. The method then returns null, so the caller receives no model name.
            logcat(ERROR) { "Unable to parse serial number $serialNumber for R12a/b version" }
            cardreaderAnalyticsLogger.logFailedToParseR12SerialNumber(serialNumber, connectionType)
            null
          }
      }
      CR_CARDREADER_READER_TYPE_R12C -> {
        if (fullModelName) {
          ResourceString(R.string.reader_r12c_model_full)
        } else {
          ResourceString(R.string.reader_r12c_model_short)
        }
      }
      CR_CARDREADER_READER_TYPE_R12D -> {
        if (fullModelName) {
          ResourceString(R.string.reader_r12d_model_full)
        } else {
          ResourceString(R.string.reader_r12d_model_short)
        }
      }
      // Every other reader type yields null. Only R12, R12C and R12D produce a model name.
      CR_CARDREADER_READER_TYPE_UNKNOWN,
      CR_CARDREADER_READER_TYPE_GEN2,
      CR_CARDREADER_READER_TYPE_O1,
      CR_CARDREADER_READER_TYPE_R4,
      CR_CARDREADER_READER_TYPE_R6,
      CR_CARDREADER_READER_TYPE_A10,
      CR_CARDREADER_READER_TYPE_X2,
      CR_CARDREADER_READER_TYPE_T2,
      CR_CARDREADER_READER_TYPE_X2B,
      CR_CARDREADER_READER_TYPE_T2B,
      CR_CARDREADER_READER_TYPE_T2C,
      CR_CARDREADER_READER_TYPE_S3,
      CR_CARDREADER_READER_TYPE_S3B,
      CR_CARDREADER_READER_TYPE_R12D_K450,
      CR_CARDREADER_READER_TYPE_E1A,
      CR_CARDREADER_READER_TYPE_ECR,
      CR_CARDREADER_READER_TYPE_T3A,
      CR_CARDREADER_READER_TYPE_X2C,
      CR_CARDREADER_READER_TYPE_K1A -> null
    }
  }
}
