/*
 * Declares the capability flags a cardreader reports; implementers must supply every flag except
 * supportsDipSlotOverride.
 */
package com.squareup.cardreaders

interface CardreaderFeatures {
  val hasWirelessSignalStrength: Boolean
  val hasBattery: Boolean
  val secureSessionType: SecureSessionType
  val supportsSwipes: Boolean
  val supportsEmvTaps: Boolean
  val supportsEmvDips: Boolean
  val supportsEmvStoreAndForward: Boolean
  val supportsNfcTimeouts: Boolean
  val supportsSpeDrivenPaymentVolume: Boolean
  val supportsRecord: Boolean
  val supportsReadNfcPayload: Boolean
  val supportsAppleVas: Boolean
  val supportsTamper: Boolean
  val supportsFirmwareUpdate: Boolean
  val supportsTmnTaps: Boolean
  val supportsCoreDump: Boolean
  /**
   * Defaults to false, so implementations that do not override it report no dip slot override
   * support.
   */
  val supportsDipSlotOverride: Boolean
    get() = false
}
