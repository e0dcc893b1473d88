package com.squareup.cardreader

import com.squareup.cardreader.lcr.CrPaymentAccountType
import com.squareup.cardreader.lcr.CrsTmnBrandId
import com.squareup.cardreader.protos.ReaderProtos
import com.squareup.protos.client.tarkin.AssetUpdateResponse
import com.squareup.securetouch.SecureTouchApplicationEvent
import com.squareup.util.Secret

/**
 * One reader as the older card reader API drives it: its identity and state ([cardReaderInfo]),
 * payments and refunds, PIN entry, secure session, firmware updates, e-money (TMN) and the
 * embedded reader's requests.
 */
interface CardReader {
  val id: CardReaderId
  val cardReaderInfo: CardReaderInfo

  /** Whether the reader may take a payment now. */
  fun isReady(): Boolean
  fun isCardPresent(): Boolean
  fun isInPayment(): Boolean

  fun initializeFeatures(
    mcc: Int,
    currencyCode: Int,
    readerFeatureFlags: Map<String?, Boolean>?,
    lcrFeatureFlags: Map<String?, Boolean>?
  )
  fun ready()
  fun reset()
  fun forget()
  fun identify()
  fun powerOff()
  fun requestPowerStatus()
  fun sendPowerupHint(timeoutSeconds: Int)
  fun setDocked(isDocked: Boolean)
  fun setIgnoreFirmwareUpdateRestart(value: Boolean)
  fun processFirmwareUpdateResponse(updateResponse: AssetUpdateResponse)

  fun startPayment(amount: Long)
  fun startPayment(amountAuthorized: Long, currentTimeMillis: Long)
  fun startStoreAndForwardPayment(amount: Long)
  fun startStoreAndForwardPayment(amountAuthorized: Long, currentTimeMillis: Long)
  fun startVasPayment(merchantLoyaltyId: ByteArray, passUrl: String, amount: Long)
  fun startVasPayment(
    merchantLoyaltyId: ByteArray,
    passUrl: String,
    amountAuthorized: Long,
    currentTimeMillis: Long
  )
  fun startVasOnly(merchantLoyaltyId: ByteArray)
  fun startRefund(amountAuthorized: Long)
  fun startRefund(amountAuthorized: Long, currentTimeMillis: Long)
  fun getCardInfo(timeMillis: Long)
  fun enableSwipePassthrough(enable: Boolean)
  fun cancelPayment()
  fun processARPC(data: ByteArray)
  fun selectApplication(application: EmvApplication)
  fun selectAccountType(accountType: CrPaymentAccountType)

  fun onPinDigitEntered(digit: Secret<Int?>?)
  fun onPinBypass()
  fun onPinPadReset()
  fun submitPinBlock()

  fun onTamperDataSent()
  fun onCoreDumpDataSent()
  fun processSecureSessionMessageFromServer(payload: ByteArray)
  fun abortSecureSession(reason: AbortSecureSessionReason)
  fun reinitializeSecureSession()
  fun onSecureTouchApplicationEvent(event: SecureTouchApplicationEvent)

  fun startTmnPayment(brandId: CrsTmnBrandId?, transactionId: String?, amountAuthorized: Long)
  fun startTmnRefund(brandId: CrsTmnBrandId?, transactionId: String?, amountAuthorized: Long)
  fun startTmnCheckBalance(brandId: CrsTmnBrandId?, transactionId: String?, amountAuthorized: Long)
  fun startTmnTestPayment(brandId: CrsTmnBrandId?, transactionId: String?, amountAuthorized: Long)
  fun startTmnMiryo(miryoData: ByteArray?, miryoTransactionId: String?)
  fun sendTmnDataToReader(tmnBytes: ByteArray?)
  fun ackTmnWriteNotify()
  fun cancelTmnRequest()

  fun ecrExtractPan(authorizationData: ByteArray)
  fun encryptEcrPinEntry(pinblock: Secret<ByteArray?>?, pseudoPanBlock: ByteArray?)

  /** Why a secure session was given up. */
  enum class AbortSecureSessionReason {
    NETWORK_ERROR,
    CLIENT_ERROR,
    SERVER_ERROR,
  }
}

/** A reader on a buyer display (Bran): it takes the reader's own messages. */
interface BranCardReader {
  fun sendMessageToReader(message: ReaderProtos.SendMessageToReader)
}

/** The link to the buyer display, over which its reader's messages go. */
interface RemoteCardReaderBus {
  fun sendMessageToReader(message: ReaderProtos.SendMessageToReader)
}
