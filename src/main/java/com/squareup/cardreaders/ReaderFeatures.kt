/*
 * Derives a reader's capability set from its type and from whether it may process cards. It uses a
 * few type groups: magstripe (R4, R41, R42), BLE (R12, R12C, R12D), embedded (ECR), and a set of
 * readers with an overridable dip slot. The flags are computed once into a private data class
 * behind CardreaderFeatures, so callers see only the interface.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.CardreaderType.E1A
import com.squareup.cardreader.CardreaderType.ECR
import com.squareup.cardreader.CardreaderType.K1A
import com.squareup.cardreader.CardreaderType.R12
import com.squareup.cardreader.CardreaderType.R12C
import com.squareup.cardreader.CardreaderType.R12D
import com.squareup.cardreader.CardreaderType.R4
import com.squareup.cardreader.CardreaderType.R41
import com.squareup.cardreader.CardreaderType.R42
import com.squareup.cardreader.CardreaderType.T2
import com.squareup.cardreader.CardreaderType.T2B
import com.squareup.cardreader.CardreaderType.T2C
import com.squareup.cardreader.CardreaderType.T3A
import com.squareup.cardreader.CardreaderType.UNKNOWN_OR_NOT_SUPPORTED
import com.squareup.cardreader.CardreaderType.X2
import com.squareup.cardreader.CardreaderType.X2B
import com.squareup.cardreader.CardreaderType.X2C

/**
 * What a reader of [readerType] can do. A reader that may not process cards
 * ([isEligibleToProcessCards] false) takes no payments and runs no tamper check; one that
 * [onlySupportReadNfcPayload] only reads NFC payloads.
 */
fun featuresFor(
  readerType: CardreaderType,
  isEligibleToProcessCards: Boolean,
  secureSessionType: SecureSessionType? = null,
  onlySupportReadNfcPayload: Boolean = false
): CardreaderFeatures {
  // Only these three types are magstripe; every other known type is treated as smart.
  val magstripe = readerType == R4 || readerType == R41 || readerType == R42
  val bleReader = readerType == R12 || readerType == R12C || readerType == R12D
  val embedded = readerType == ECR
  val known = readerType != UNKNOWN_OR_NOT_SUPPORTED
  // UNKNOWN_OR_NOT_SUPPORTED is neither known nor smart and is in no group, so every flag comes
  // out false. Its secure session type is Standard unless one is passed.
  val smart = known && !magstripe
  // Every payment flag needs this. supportsTamper needs only isEligibleToProcessCards. Record,
  // read NFC payload, firmware update and core dump need neither, so a reader limited to NFC
  // payloads still gets those.
  val payments = isEligibleToProcessCards && !onlySupportReadNfcPayload
  // Example: an eligible R12 gets battery, signal strength, taps, dips, store-and-forward, Apple
  // VAS, tamper and dip-slot override. It gets no swipes or SPE-driven volume, being BLE, and no
  // TMN taps, which need R12D. An eligible ECR gets the ECR session unless one is passed, plus
  // taps and read NFC payload. It gets no swipes, dips, tamper, record or firmware update.
  return ReaderFeatures(
    hasWirelessSignalStrength = bleReader,
    hasBattery = bleReader || readerType == T2 || readerType == T2B || readerType == T3A,
    secureSessionType = secureSessionType
      ?: if (embedded) SecureSessionType.ECR else SecureSessionType.Standard,
    supportsSwipes = payments && known && !embedded && !bleReader,
    supportsEmvTaps = payments && smart,
    supportsEmvDips = payments && smart && !embedded,
    supportsEmvStoreAndForward = payments && bleReader,
    supportsNfcTimeouts = payments && smart,
    supportsSpeDrivenPaymentVolume = payments && smart && !embedded && !bleReader,
    supportsRecord = smart && !embedded,
    supportsReadNfcPayload = smart,
    supportsAppleVas = payments && smart && !embedded,
    supportsTamper = isEligibleToProcessCards && smart && !embedded,
    supportsFirmwareUpdate = smart && !embedded,
    supportsTmnTaps = payments && readerType == R12D,
    supportsCoreDump = smart && !embedded,
    supportsDipSlotOverride = payments && (bleReader || readerType in dipSlotReaders)
  )
}

/**
 * Non-BLE readers whose dip slot can be overridden; the R12 types get the flag through bleReader
 * instead.
 */
private val dipSlotReaders = setOf(X2, X2B, X2C, T2, T2B, T2C, T3A, K1A, E1A)

private data class ReaderFeatures(
  override val hasWirelessSignalStrength: Boolean,
  override val hasBattery: Boolean,
  override val secureSessionType: SecureSessionType,
  override val supportsSwipes: Boolean,
  override val supportsEmvTaps: Boolean,
  override val supportsEmvDips: Boolean,
  override val supportsEmvStoreAndForward: Boolean,
  override val supportsNfcTimeouts: Boolean,
  override val supportsSpeDrivenPaymentVolume: Boolean,
  override val supportsRecord: Boolean,
  override val supportsReadNfcPayload: Boolean,
  override val supportsAppleVas: Boolean,
  override val supportsTamper: Boolean,
  override val supportsFirmwareUpdate: Boolean,
  override val supportsTmnTaps: Boolean,
  override val supportsCoreDump: Boolean,
  override val supportsDipSlotOverride: Boolean
) : CardreaderFeatures
