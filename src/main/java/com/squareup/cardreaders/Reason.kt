package com.squareup.cardreaders

/** The reason the card reader disconnected. **/
sealed class Reason {
  /** Unknown error. **/
  data object Unknown : Reason()

  /** Bluetooth is disabled on this device. **/
  data object BluetoothDisabled : Reason()

  /** A bond was unable to be created for this card reader. **/
  data class UnableToCreateBond(val bleReason: Int?) : Reason()

  /** Card reader associated with a different fuse. **/
  data object AssociationFailed : Reason()

  /** Disconnect due to timeout. **/
  data object Timeout : Reason()

  /** Service version not supported. **/
  data object ServiceVersionIncompatible : Reason()

  /** Host id failed to match that for the mru card reader. */
  sealed class HostIdMismatch : Reason() {
    /** Host id does not match Mru reader */
    data object MruMismatch : HostIdMismatch()

    /** You already have a reader of the given kind paired */
    data class AlreadyPaired(val isExcludedMru: Boolean = false) : HostIdMismatch()
  }

  /** A disconnection due to a LCR specific error */
  data class LcrError(val error: Error) : Reason() {

    /**
     * Specific LCR error.
     */
    @Suppress("EXPERIMENTAL_FEATURE_WARNING")
    enum class Error {
      /**
       * The enum's constants carry no data. Adding or renaming one changes every exhaustive when
       * over LcrError.Error, and any code matching these names.
       */
      BackendFailed,
      CardReaderFeatureFailed,
      UnknownReaderType,
      FeatureFlagsFailed,
      R6NotAllowed,
      CardreaderUpdateRequired,
      InitializationTimeout
    }
  }
}
