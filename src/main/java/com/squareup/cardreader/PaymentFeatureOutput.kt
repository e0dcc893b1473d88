/*
 * Defines the outputs the payment feature can send back, as a sealed hierarchy of ReaderOutput
 * types, so a handler can switch over them exhaustively. PaymentFeatureResult answers one input
 * message by pairing it with a PaymentResult code. The nested EMV and NDEF interfaces group the
 * callbacks the reader raises on its own, so code can match a whole family before a single case.
 * The TMN and record interfaces are declared at the top level of this file yet extend
 * PaymentFeatureOutput, which a sealed interface allows within its own package and module.
 */
package com.squareup.cardreader

/** Results and callbacks of a reader's payment feature. */
sealed interface PaymentFeatureOutput : ReaderMessage.ReaderOutput {

  /** The immediate result of handling a [PaymentFeatureMessage]. */
  data class PaymentFeatureResult(
    val paymentResult: PaymentResult,
    val message: PaymentFeatureMessage
  ) : PaymentFeatureOutput

  /** Callbacks of an EMV (dip, tap, swipe) payment interaction. */
  sealed interface EmvPaymentFeatureOutput : PaymentFeatureOutput {
    /**
     * The two flags are separate fields, and nothing here ties willContinuePayment to present, so
     * a handler has to read both.
     */
    data class OnCardPresenceChanged(
      val present: Boolean,
      val willContinuePayment: Boolean
    ) : EmvPaymentFeatureOutput

    /**
     * Holds both the action the buyer must take and the standard message to show, as two
     * independent enum values.
     */
    data class OnCardActionRequired(
      val cardAction: CardAction,
      val stdMsg: StandardPaymentMessage
    ) : EmvPaymentFeatureOutput

    /**
     * Nothing here checks the list's size, so an empty applications list can be built.
     */
    data class OnApplicationSelectionRequired(
      val applications: List<EmvApplication>
    ) : EmvPaymentFeatureOutput

    data class OnAccountSelectionRequired(
      val accountTypes: List<PaymentAccountType>,
      val languagePrefs: List<String>,
      val applicationId: String
    ) : EmvPaymentFeatureOutput

    /**
     * paymentData and paymentTimingsArray are Lists, so the generated equals and hashCode compare
     * them element by element. cardDescription is nullable here, while the auth request types
     * below require one.
     */
    data class OnPaymentComplete(
      val paymentData: List<Byte>,
      val onPaymentCompleteResult: OnPaymentCompleteResult,
      val approvedOffline: Boolean,
      val cardDescription: CardDescription?,
      val stdMsg: StandardPaymentMessage,
      val paymentTimingsArray: List<PaymentTiming>,
      val cardAction: CardAction
    ) : EmvPaymentFeatureOutput

    /**
     * Has the same three fields as OnContactlessEmvAuthRequest, so only the class tells contact
     * from contactless; a when has to match on the type.
     */
    data class OnEmvAuthRequest(
      val requestData: List<Byte>,
      val cardPresenceRequired: Boolean,
      val cardDescription: CardDescription
    ) : EmvPaymentFeatureOutput

    data class OnContactlessEmvAuthRequest(
      val requestData: List<Byte>,
      val cardPresenceRequired: Boolean,
      val cardDescription: CardDescription
    ) : EmvPaymentFeatureOutput

    data class OnSwipePassthrough(
      val swipeData: List<Byte>,
      val cardDescription: CardDescription
    ) : EmvPaymentFeatureOutput

    data class OnCardholderNameReceived(val cardDescription: CardDescription) :
      EmvPaymentFeatureOutput

    /**
     * An object, so there is one shared instance that carries no data.
     */
    object OnPaymentProcessingStarted : EmvPaymentFeatureOutput

    data class OnAudioVisualRequest(val audioVisualId: AudioVisualId) : EmvPaymentFeatureOutput

    /**
     * Unlike the List<Byte> fields above, the two loyalty ByteArrays are compared by reference in
     * the generated equals and hashCode, so two responses holding equal bytes in different arrays
     * are not equal.
     */
    data class OnVasResponse(
      val vasProtocol: VasProtocol,
      val loyaltyResult: VasLoyaltyResult,
      val finished: Boolean,
      val merchantLoyaltyData: ByteArray,
      val buyerLoyaltyData: ByteArray
    ) : EmvPaymentFeatureOutput

    /** The reader asks the POS to translate raw swipe data; see ProcessTranslatedSwipeData. */
    data class OnSwipeTranslationRequest(val swipeData: ByteArray) : EmvPaymentFeatureOutput

    /**
     * Adding a constant here makes every exhaustive when over OnPaymentCompleteResult fail to
     * compile until the new case is handled.
     */
    enum class OnPaymentCompleteResult {
      Terminated,
      SuccessIccApprove,
      SuccessIccApproveWithSignature,
      FailureIccDecline,
      FailureIccReverse,
      SuccessMagstripe,
      SuccessMagstripeSchemeFallback,
      SuccessMagstripeTechnicalFallback,
      TimedOut,
    }

    enum class StandardPaymentMessage {
      /**
       * None and NoMsg are separate constants, and comparing against one never matches the other.
       */
      None,
      Amount,
      AmountOk,
      Approved,
      CallYourBank,
      CancelOrEnter,
      CardError,
      Declined,
      EnterAmount,
      EnterPin,
      IncorrectPin,
      InsertCard,
      NotAccepted,
      PinOk,
      PleaseWait,
      ProcessingError,
      RemoveCard,
      UseChipReader,
      UseMagStrip,
      TryAgain,
      Welcome,
      PresentCard,
      Processing,
      CardReadOkPlsRemoveCard,
      PlsInsertOrSwipeCard,
      PlsPresentOneCard,
      ApprovedPlsSign,
      AuthorisingPlsWait,
      InsertSwipeOrTryAnotherCard,
      PlsInsertCard,
      NoMsg,
      SeePhoneForInstructions,
      PresentCardAgain,
      UnlockPhoneToPay,
      TooManyTap,
      NotAuthorizedInOfflineMode,
      LoyaltyPassManuallySelected,
    }

    enum class AudioVisualId {
      BuzzerSuccess,
      MasterCardSuccess,
      VisaSuccess,
      AmexSuccess,
      JcbSuccess,
      DiscoverSuccess,
      CupSuccess,
      InteracSuccess,
      EftposSuccess,
    }

    enum class VasProtocol {
      VasProtocolNone,
      VasProtocolUrl,
      VasProtocolFull,
    }

    enum class VasLoyaltyResult {
      VasSuccess,
      VasDataNotFound,
      VasUrlPushFailed,
      VasCancelled,
      VasTerminated,
      VasSkipped,
    }
  }

  /** NDEF read and write completions; the payment feature drops their data. */
  sealed interface NdefPaymentFeatureOutput : PaymentFeatureOutput {
    /**
     * Both NDEF completions are objects with no payload.
     */
    object OnReadNdefComplete : NdefPaymentFeatureOutput
    object OnWriteNdefComplete : NdefPaymentFeatureOutput
  }

  /** What the reader asks the buyer to do with the card. */
  enum class CardAction {
    /**
     * OnCardActionRequired and OnPaymentComplete both hold a non-null CardAction, so None is the
     * value they carry when there is no action.
     */
    None,
    InsertCard,
    ReinsertCard,
    RequestSwipeTechnical,
    RequestSwipeScheme,
    SwipeAgain,
    InsertFromContactless,
    ContactlessErrorTryAnotherCard,
    ContactlessErrorTryAgain,
    ContactlessSeePhone,
    ContactlessUnlockPhoneToPay,
    ContactlessPresentOnlyOne,
    ContactlessCardLimitExceededTryAnotherCard,
    ContactlessLimitExceededInsertCard,
    RequestTap,
    IssuerRequestedPresentCardAgain,
  }

  /** The result code of a payment feature call. */
  enum class PaymentResult {
    /**
     * The first nine names match SystemFeatureResult's nine, but the two are separate enum types,
     * so one can't be passed where the other is expected.
     */
    Success,
    InvalidParameter,
    NotInitialized,
    AlreadyInitialized,
    NotTerminated,
    AlreadyTerminated,
    SessionError,
    CallUnexpected,
    Fatal,
    NotSupported,
  }
}

/** TMN (transit / e-money) callbacks of the payment feature. */
sealed interface TmnPaymentFeatureOutput : PaymentFeatureOutput {
  /**
   * Three sibling sealed interfaces split the TMN outputs into transaction, UI and audio groups,
   * so a consumer can match only its own group.
   */
  sealed interface TmnPaymentTransactionOutput : TmnPaymentFeatureOutput {
    data class OnTmnAuthRequest(val tmnData: ByteArray) : TmnPaymentTransactionOutput

    data class OnTmnDataToTmn(val transactionId: String, val tmnData: ByteArray) :
      TmnPaymentTransactionOutput

    data class OnTmnTransactionComplete(
      val tmnTransactionResult: TmnTransactionResult,
      val paymentTimings: List<PaymentTiming>
    ) : TmnPaymentTransactionOutput

    data class OnTmnWriteNotify(
      val balanceBefore: Int,
      val amount: Int,
      val miryoData: ByteArray
    ) : TmnPaymentTransactionOutput
  }

  sealed interface TmnPaymentUiOutput : TmnPaymentFeatureOutput {
    /**
     * amount and balance are carried as Strings, unlike the Int amounts of OnTmnWriteNotify, so no
     * arithmetic is done on them here.
     */
    data class OnDisplayRequest(
      val displayMessage: TmnMessage,
      val amount: String,
      val balance: String
    ) : TmnPaymentUiOutput
  }

  sealed interface TmnPaymentAudioOutput : TmnPaymentFeatureOutput {
    data class OnAudioRequest(val audioMessage: TmnAudio) : TmnPaymentAudioOutput
  }
}

/** Card record callbacks of the payment feature. */
sealed interface RecordPaymentFeatureOutput : PaymentFeatureOutput {
  /** The reader needs a MID response (a key derived from the card's uid). */
  data class OnMidRequest(val uid: ByteArray, val uidLength: Int?) : RecordPaymentFeatureOutput

  /**
   * index, totalIndex and resultCode are plain Ints. Nothing in this type checks that index is
   * below totalIndex or limits resultCode to any set of values.
   */
  data class OnRecordRequestComplete(
    val applicationType: NdefApplicationType,
    val merchantId: ByteArray,
    val uid: ByteArray,
    val index: Int,
    val totalIndex: Int,
    val recordData: RecordData,
    val resultCode: Int
  ) : RecordPaymentFeatureOutput
}
