package com.squareup.cardreader;

import com.squareup.cardreader.lcr.CrTamperStatus;
import com.squareup.protos.client.bills.CardData;

/**
 * What the POS knows of one reader of the older card reader API: whether it is connected, its
 * firmware update and payment state, and what readiness needs (secure session, TMS country
 * code, system info, tamper status).
 */
public class CardReaderInfo {
  /** How the reader is connected to this device. */
  public enum ConnectionType {
    BLE,
    USB,
  }

  private final CardData.ReaderType readerType;
  private final ConnectionType connectionType;
  private final String readerName;
  private final String address;
  private boolean connected;
  private boolean initialFirmwareUpdateCheckCompleted;
  private boolean readerRequiresFirmwareUpdate;
  private boolean serverRequiresFirmwareUpdate;
  private boolean firmwareUpdateInProgress;
  private boolean supportsFirmwareUpdateFromSquidImage;
  private CrTamperStatus tamperStatus = CrTamperStatus.CR_TAMPER_STATUS_UNKNOWN;
  private boolean secureSession;
  private boolean validTmsCountryCode;
  private boolean systemInfoAcquired;
  private boolean cardPresent;
  private boolean inPayment;
  private long paymentAmountAuthorized;

  /**
   * The reader of type {@code readerType} connected over {@code connectionType}, shown as
   * {@code readerName} (null when unnamed), at {@code address} (its Bluetooth address; null for a
   * reader without one).
   */
  public CardReaderInfo(
      CardData.ReaderType readerType,
      ConnectionType connectionType,
      String readerName,
      String address) {
    this.readerType = readerType;
    this.connectionType = connectionType;
    this.readerName = readerName;
    this.address = address;
  }

  public CardData.ReaderType getReaderType() {
    return readerType;
  }

  public ConnectionType getConnectionType() {
    return connectionType;
  }

  public String getReaderName() {
    return readerName;
  }

  public String getAddress() {
    return address;
  }

  public boolean isConnected() {
    return connected;
  }

  public void setConnected(boolean connected) {
    this.connected = connected;
  }

  /** Whether the server answered the first firmware check of this connection. */
  public boolean isInitialFirmwareUpdateCheckCompleted() {
    return initialFirmwareUpdateCheckCompleted;
  }

  /** An update is blocking when the reader or the server requires it. */
  public boolean isFirmwareUpdateBlocking() {
    return readerRequiresFirmwareUpdate || serverRequiresFirmwareUpdate;
  }

  public void setReaderRequiresFirmwareUpdate(boolean required) {
    readerRequiresFirmwareUpdate = required;
  }

  /** The server's answer to the firmware check; the first one completes the initial check. */
  public void setServerRequiresFirmwareUpdate(boolean required) {
    serverRequiresFirmwareUpdate = required;
    initialFirmwareUpdateCheckCompleted = true;
  }

  public boolean isFirmwareUpdateInProgress() {
    return firmwareUpdateInProgress;
  }

  public void setFirmwareUpdateInProgress(boolean inProgress) {
    firmwareUpdateInProgress = inProgress;
  }

  /** Every asset is updated: nothing is required or in progress any more. */
  public void setFirmwareUpdatesComplete() {
    firmwareUpdateInProgress = false;
    readerRequiresFirmwareUpdate = false;
    serverRequiresFirmwareUpdate = false;
  }

  public boolean supportsFirmwareUpdateFromSquidImage() {
    return supportsFirmwareUpdateFromSquidImage;
  }

  public CrTamperStatus getTamperStatus() {
    return tamperStatus;
  }

  public boolean hasSecureSession() {
    return secureSession;
  }

  public boolean hasValidTmsCountryCode() {
    return validTmsCountryCode;
  }

  public boolean isSystemInfoAcquired() {
    return systemInfoAcquired;
  }

  public boolean isCardPresent() {
    return cardPresent;
  }

  public boolean isInPayment() {
    return inPayment;
  }

  /** A payment (or refund) of {@code amountAuthorized} started on the reader. */
  public void setIsInPayment(long amountAuthorized) {
    inPayment = true;
    paymentAmountAuthorized = amountAuthorized;
  }

  public void setNotInPayment() {
    inPayment = false;
    paymentAmountAuthorized = 0;
  }

  public void setPaymentAmountAuthorized(long amountAuthorized) {
    paymentAmountAuthorized = amountAuthorized;
  }
}
