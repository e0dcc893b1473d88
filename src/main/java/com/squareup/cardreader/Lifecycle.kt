package com.squareup.cardreader

/** Creates and removes the features of one reader in the messenger. */
sealed interface Lifecycle : ReaderMessage.ReaderInput {
  /** Creates the set of features that a reader of one kind needs. */
  sealed interface CreateFeatures : Lifecycle {
    object CreateAudioFeatures : CreateFeatures
    object CreateBleFeatures : CreateFeatures
    object CreateUsbFeatures : CreateFeatures
    object CreateEcrFeatures : CreateFeatures

    /** Readers inside this device (its own secure processor). */
    sealed interface CreateInternalFeatures : CreateFeatures {
      object Default : CreateInternalFeatures
      object Bran : CreateInternalFeatures
      object SecureTouch : CreateInternalFeatures
      object VirtualWithSecureSession : CreateInternalFeatures
    }

    /** Readers whose features live on another device; [createFeaturesOnRemote] is sent there. */
    data class CreateRemoteFeatures(val createFeaturesOnRemote: ReaderMessage.ReaderInput) :
      CreateFeatures
  }

  /** Resets and removes all features of the reader. */
  object CleanupFeatures : Lifecycle

  /** The reader's secure processor restarted. */
  object SpeRestarted : Lifecycle
}

/** Results of [Lifecycle] messages. */
sealed interface LifecycleOutput : ReaderMessage.ReaderOutput {
  object CreatedFeatures : LifecycleOutput

  sealed interface Error : LifecycleOutput {
    object DuplicateCardreader : Error
    object NonExistantCardReader : Error
  }
}
