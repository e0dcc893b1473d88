/*
 * Drives one card reader's native core through its lifecycle, turning incoming messages into
 * native calls and native callbacks into outputs for the POS. A PrepareCardReaderFeature message
 * must come first. It creates the native reader in standard, ECR or RPC form and stores the
 * pointer that the connect, feature-flag, crypto and reset calls use. Connect messages then attach
 * the reader by the matching path, and most results are both returned and sent to the POS. The
 * class is also the native delegate, so reader callbacks arrive here and are forwarded.
 * resetIfInitialized tears the native objects down and marks the feature terminated so pending RPC
 * callbacks stop.
 */
package com.squareup.cardreader

import com.squareup.cardreader.CardReaderFeatureMessage.PrepareType.Ecr
import com.squareup.cardreader.CardReaderFeatureMessage.PrepareType.Rpc
import com.squareup.cardreader.CardReaderFeatureMessage.PrepareType.Standard
import com.squareup.cardreader.CardReaderFeatureOutput.CardreaderResult
import com.squareup.cardreader.CardReaderFeatureOutput.LcrFeatureFlagDefaultsReceived
import com.squareup.cardreader.CardReaderFeatureOutput.LcrFeatureFlagsFailed
import com.squareup.cardreader.CardReaderFeatureOutput.OnCardReaderFeatureFailed
import com.squareup.cardreader.CardReaderFeatureOutput.OnCardReaderFeatureInitialized
import com.squareup.cardreader.CardReaderFeatureOutput.OnCommsVersionAcquired
import com.squareup.cardreader.CardReaderFeatureOutput.OnConnectFailed
import com.squareup.cardreader.CardReaderFeatureOutput.OnConnectSuccess
import com.squareup.cardreader.CardReaderFeatureOutput.OnEcrCallbackRecvd
import com.squareup.cardreader.CardReaderFeatureOutput.OnReaderError
import com.squareup.cardreader.CardReaderFeatureOutput.OnReaderReady
import com.squareup.cardreader.CardReaderFeatureOutput.OnReportError
import com.squareup.cardreader.CardReaderFeatureOutput.OnRpcServerDisconnect
import com.squareup.cardreader.CardReaderFeatureOutput.OnTraceIdChanged
import com.squareup.cardreader.lcr.CardreaderNativeInterface
import com.squareup.cardreader.lcr.CrCardreaderResult
import com.squareup.cardreader.lcr.CrCardreaderResult.CR_CARDREADER_RESULT_SUCCESS
import com.squareup.cardreader.lcr.CrCardreaderType
import com.squareup.cardreader.lcr.CrCommsVersionResult
import com.squareup.cardreader.lcr.CrsSecureSessionCommsApi
import com.squareup.cardreader.lcr.LogNativeInterface
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_cardreader_t
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_squid_existing_session_feature_t
import com.squareup.cardreader.lcr.SquidExistingSessionResult
import com.squareup.cardreader.lcr.SquidExistingSessionResult.CR_SQUID_EXISTING_SESSION_FEATURE_RESULT_SUCCESS
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.EmbeddedCardreaderIdentifier
import com.squareup.cardreaders.EcrAudioPlayer
import com.squareup.cardreaders.EcrCustomTmsCache
import com.squareup.environment.EnvironmentResolver
import com.squareup.features.buyer.AvailableBuyerFeature
import com.squareup.features.buyer.SharedBuyerFeatures
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logcat.LogPriority
import logcat.logcat

/**
 * reinitializeSquidKeyAgree is handed to the native RPC prepare. When it is false, prepareRpc also
 * attaches an existing-session feature to the new reader. resetSpe reaches only the non-socket RPC
 * connect.
 */
class CardReaderFeatureV2 internal constructor(
  val cardreaderIdentifier: CardreaderIdentifier,
  private val posSender: SendsToPos<CardReaderFeatureOutput>,
  private val timerProvider: TimerPointerProvider,
  private val backendProvider: BackendPointerProvider,
  private val cardreaderNative: CardreaderNativeInterface,
  private val logNative: LogNativeInterface,
  private val installationId: String,
  private val environmentResolver: EnvironmentResolver,
  private val ecrCustomTmsCache: EcrCustomTmsCache,
  private val lcrScope: CoroutineScope,
  private val features: SharedBuyerFeatures,

  // RPC
  val reinitializeSquidKeyAgree: Boolean,
  private val ecrAudioPlayer: EcrAudioPlayer,
  private val resetSpe: Boolean
) : CardreaderPointerProvider,
  CanReset,
  CardReaderFeature,
  ReaderMessageHandler<CardReaderFeatureMessage, Unit, ReaderMessage.ReaderOutput>,
  TransportSecurityCardreaderPointerProvider {
  /**
   * Set only when prepare gets a non-null pointer, and left unchanged by a failed prepare.
   * cardreaderPointer, connectStandard and setLcrFeatureFlags read it without a check, so they
   * need a successful prepare first: reading an unassigned lateinit throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var featurePointer: SWIGTYPE_p_cr_cardreader_t
  /**
   * Assigned only on the reuse path of reuseSquidKeyAgreeSession. When reinitializeSquidKeyAgree
   * is true it stays unset, and resetIfInitialized skips it.
   */
  private lateinit var squidKeyAgreeSessionPointer: SWIGTYPE_p_cr_squid_existing_session_feature_t
  /**
   * Set by resetIfInitialized. onRpcCallbackRecvd reads it to stop scheduling native RPC
   * processing once the reader has been torn down.
   */
  private var isFeatureTerminated = false

  override fun cardreaderPointer(): SWIGTYPE_p_cr_cardreader_t = featurePointer

  override fun handleMessage(
    message: CardReaderFeatureMessage,
    context: Unit
  ): ReaderMessage.ReaderOutput {
    // Every branch except ProcessEcrCallback also sends its output to the POS. The ECR callback
    // branch only runs native processing and returns Success wrapping the message.
    return when (message) {
      is CardReaderFeatureMessage.PrepareCardReaderFeature -> {
        prepare(message).also(posSender::sendResponseToPos)
      }

      is CardReaderFeatureMessage.ProcessEcrCallback -> {
        cardreaderNative.process_ecr_callback()
        ReaderMessage.ReaderOutput.Success(message)
      }

      is CardReaderFeatureMessage.SetLcrFeatureFlags -> {
        // Native success maps to LcrFeatureFlagsSuccess. Any other code maps to a failure carrying
        // the POS form of that same code.
        val output = setLcrFeatureFlags(message.featureFlags).let { result ->
          when (result) {
            CR_CARDREADER_RESULT_SUCCESS -> CardReaderFeatureOutput.LcrFeatureFlagsSuccess
            else -> LcrFeatureFlagsFailed(result.toPosEnum())
          }
        }
        posSender.sendResponseToPos(output)
        output
      }

      is CardReaderFeatureMessage.ConnectRpc -> {
        connectRpc(message).also(posSender::sendResponseToPos)
      }

      is CardReaderFeatureMessage.ConnectStandard -> {
        connectStandard().also(posSender::sendResponseToPos)
      }

      is CardReaderFeatureMessage.ConnectEcr -> {
        connectEcr().also(posSender::sendResponseToPos)
      }

      is CardReaderFeatureMessage.GetLcrFeatureFlagDefaults -> {
        // Reads the defaults directly from the native library, so this works without a prepared
        // reader pointer.
        val output = LcrFeatureFlagDefaultsReceived(
          names = cardreaderNative.cardreader_get_lcr_feature_flag_default_names().toList(),
          defaults = cardreaderNative.cardreader_get_lcr_feature_flag_default_values().toList()
        )
        posSender.sendResponseToPos(output)
        output
      }
    }
  }

  /**
   * Returns success without allocating anything when reinitializeSquidKeyAgree is true or the
   * pointer is null. Otherwise it allocates a session and initializes it against the reader and
   * the native RPC client, then returns that init result.
   */
  private fun reuseSquidKeyAgreeSession(cardreaderPointer: SWIGTYPE_p_cr_cardreader_t?): SquidExistingSessionResult {
    // Nothing is allocated here, so success is returned. A null pointer still fails prepare,
    // because prepareRpc returns it.
    return when (reinitializeSquidKeyAgree || cardreaderPointer == null) {
      true -> CR_SQUID_EXISTING_SESSION_FEATURE_RESULT_SUCCESS
      false -> {
        cardreaderNative.squid_existing_session_feature_alloc().let { psquidSession ->
          cardreaderNative.squid_existing_session_feature_init(
            psquidSession,
            cardreaderPointer,
            cardreaderNative.get_rpc_client()
          ).also {
            // Recorded whatever init returns, so the allocated session is termed and freed: by
            // prepareRpc when init fails, else by resetIfInitialized.
            this.squidKeyAgreeSessionPointer = psquidSession
          }
        }
      }
    }
  }

  private fun prepare(
    message: CardReaderFeatureMessage.PrepareCardReaderFeature
  ): CardReaderFeatureOutput {
    // Logging is switched before any native initialization, so messages produced during init
    // follow the requested setting.
    logNative.set_logging_enabled(message.enableNativeLogging)
    val newCardreaderPointer = when (val prepareType = message.prepareType) {
      is Standard -> prepareStandard()
      is Ecr -> prepareEcr(prepareType.accountCountryCode)
      is Rpc -> prepareRpc()
    }
    // A null pointer from any prepare path reports CardreaderResultNotInitialized and keeps any
    // earlier featurePointer.
    newCardreaderPointer ?: return OnCardReaderFeatureFailed(
      CardreaderResult.CardreaderResultNotInitialized
    )
    this@CardReaderFeatureV2.featurePointer = newCardreaderPointer
    return OnCardReaderFeatureInitialized
  }

  private fun prepareStandard(): SWIGTYPE_p_cr_cardreader_t? {
    // Only the standard path supplies a backend pointer. Passing this as delegate routes native
    // callbacks to the overrides below.
    return cardreaderNative.cardreader_initialize(
      backendPointer = backendProvider.backendPointer(),
      timerPointer = timerProvider.timerPointer(),
      delegate = this
    )
  }

  private fun prepareEcr(accountCountryCode: Int?): SWIGTYPE_p_cr_cardreader_t? {
    // A cached custom TMS takes priority. That branch ignores accountCountryCode, the production
    // flag and the Interac feature, and it needs no country code.
    val cardreaderPointer = if (ecrCustomTmsCache.ecrCustomTms != null) {
      logcat("CardReaderFeatureV2", LogPriority.DEBUG) {
        String.format(Locale.US, "Initializing ecr with custom tms: %s", ecrCustomTmsCache.ecrCustomTms)
      }
      cardreaderNative.cardreader_initialize_ecr_with_tms(
        timerPointer = timerProvider.timerPointer(),
        delegate = this,
        ecrUniqueId = "EC" + installationId.replace("-", "").take(14)
          .uppercase(Locale.US),
        tmsName = ecrCustomTmsCache.ecrCustomTms!!.tmsName,
        tmsData = ecrCustomTmsCache.ecrCustomTms!!.tmsData
      )
    } else {
      logcat("CardReaderFeatureV2", LogPriority.DEBUG) { "Initializing ecr" }
      // Without a country code the reader is not initialized, and the early return also skips
      // setEcrTones.
      if (accountCountryCode == null) {
        return null
      }
      cardreaderNative.cardreader_initialize_ecr(
        timerPointer = timerProvider.timerPointer(),
        delegate = this,
        accountCountryCode = accountCountryCode,
        ecrUniqueId = "EC" + installationId.replace("-", "").take(14)
          .uppercase(Locale.US),
        production = environmentResolver.isProduction(),
        enableInterac = features.isEnabled(AvailableBuyerFeature.ECR_ENABLE_INTERAC)
      )
    }

    // Runs after either initialization branch, whether or not it returned a pointer.
    setEcrTones()

    return cardreaderPointer
  }

  private fun prepareRpc(): SWIGTYPE_p_cr_cardreader_t? {
    // reinitializeSquidKeyAgree is the third, positional argument to the native RPC prepare.
    val cardreaderPointer = cardreaderNative.cardreader_prepare_rpc(
      timerPointer = timerProvider.timerPointer(),
      cardreaderDelegate = this,
      reinitializeSquidKeyAgree
    )
    // The session and pointer are released when session reuse fails, so prepare reports
    // CardreaderResultNotInitialized.
    if (cardreaderPointer != null &&
      reuseSquidKeyAgreeSession(cardreaderPointer) != CR_SQUID_EXISTING_SESSION_FEATURE_RESULT_SUCCESS
    ) {
      cardreaderNative.squid_existing_session_feature_term(squidKeyAgreeSessionPointer)
      cardreaderNative.squid_existing_session_feature_free(squidKeyAgreeSessionPointer)
      cardreaderNative.cr_cardreader_term(cardreaderPointer)
      cardreaderNative.cleanup_jni_resources_cardreader(cardreaderPointer)
      cardreaderNative.cr_cardreader_free(cardreaderPointer)
      return null
    }
    return cardreaderPointer
  }

  private fun connectStandard(): CardReaderFeatureOutput {
    // Only CardreaderResultSuccess counts as connected. Any other native result becomes
    // OnConnectFailed.
    val result = cardreaderNative
      .cr_cardreader_notify_reader_plugged(featurePointer)
      .toPosEnum()
    return if (result == CardreaderResult.CardreaderResultSuccess) {
      OnConnectSuccess
    } else {
      OnConnectFailed
    }
  }

  private fun connectEcr(): CardReaderFeatureOutput {
    return if (cardreaderNative.cardreader_connect_ecr()) {
      OnConnectSuccess
    } else {
      OnConnectFailed
    }
  }

  private fun connectRpc(
    connectRpcMessage: CardReaderFeatureMessage.ConnectRpc
  ): CardReaderFeatureOutput {
    // With no host name, the native RPC connect runs with resetSpe. With a host name, the socket
    // path runs with its retry loop.
    val isConnectSuccess = when (val tcpHostName = connectRpcMessage.tcpHostName) {
      null -> {
        cardreaderNative.cardreader_connect_rpc(resetSpe)
      }
      else -> {
        connectRpcSocket(tcpHostName)
      }
    }
    return if (isConnectSuccess) {
      OnConnectSuccess
    } else {
      OnConnectFailed
    }
  }

  private fun connectRpcSocket(tcpHostName: String): Boolean {
    val (ipAddr, port) = tcpHostName.split(":")
    // Makes up to RPC_SOCKET_CONNECTION_RETRY_COUNT attempts and blocks the calling thread. It
    // returns true on the first success.
    for (i in 0 until RPC_SOCKET_CONNECTION_RETRY_COUNT) {
      val isSocketConnectionSuccess = cardreaderNative.cardreader_connect_rpc_socket(
        ipAddr,
        port.toInt(),
        false
      )
      if (isSocketConnectionSuccess) {
        return true
      }
      // The sleep also follows the last failed attempt, so five failures block for about 1500 ms
      // plus the time spent in the connect calls.
      Thread.sleep(RPC_SOCKET_CONNECTION_SLEEP_MS)
    }
    return false
  }

  override fun resetIfInitialized() {
    // Does nothing unless a prepare succeeded.
    if (!this::featurePointer.isInitialized) {
      return
    }
    // The session was initialized against the reader pointer, so it is released before the reader
    // itself.
    if (!reinitializeSquidKeyAgree && this::squidKeyAgreeSessionPointer.isInitialized) {
      cardreaderNative.squid_existing_session_feature_term(squidKeyAgreeSessionPointer)
      cardreaderNative.squid_existing_session_feature_free(squidKeyAgreeSessionPointer)
    }
    // Same condition as setEcrTones, so tones are reset only in the configuration where they may
    // have been set.
    if (cardreaderIdentifier is EmbeddedCardreaderIdentifier &&
      features.isEnabled(AvailableBuyerFeature.ECR_ENABLE_ECR_NATIVE_AUDIO)
    ) {
      cardreaderNative.cardreader_reset_ecr_audio_tones()
    }
    // Follows the teardown order of prepareRpc's failure path (term, JNI cleanup, free), preceded
    // by an unplug notification.
    cardreaderNative.cr_cardreader_notify_reader_unplugged(featurePointer)
    cardreaderNative.cr_cardreader_term(featurePointer)
    cardreaderNative.cleanup_jni_resources_cardreader(featurePointer)
    cardreaderNative.cr_cardreader_free(featurePointer)
    // Set last, so RPC callbacks keep being scheduled until teardown finishes.
    isFeatureTerminated = true
  }

  override fun setCryptoApi(secureSessionCommsApi: CrsSecureSessionCommsApi) {
    // Silently ignored before a successful prepare.
    if (this::featurePointer.isInitialized) {
      cardreaderNative.cr_cardreader_set_crypto_api(featurePointer, secureSessionCommsApi)
    }
  }

  /**
   * Sets the Cardreader tone setup.
   */
  private fun setEcrTones() {
    if (cardreaderIdentifier is EmbeddedCardreaderIdentifier &&
      features.isEnabled(AvailableBuyerFeature.ECR_ENABLE_ECR_NATIVE_AUDIO)
    ) {
      val successTone = ecrAudioPlayer.readAudioBytes(EcrAudioPlayer.AudioResource.Success)
      val failureTone = ecrAudioPlayer.readAudioBytes(EcrAudioPlayer.AudioResource.Failure)
      // Tones are set only as a pair. If either resource reads as null, nothing is sent to the
      // native layer.
      if (successTone != null && failureTone != null) {
        cardreaderNative.cardreader_set_ecr_audio_tones(successTone, failureTone)
      }
    }
  }

  /**
   * Native callbacks pass raw ints, which are converted through the SWIG enums into POS enums
   * before forwarding.
   */
  override fun onReaderReady(readerType: Int) =
    posSender.sendResponseToPos(OnReaderReady(CrCardreaderType.swigToEnum(readerType).toPosEnum()))

  override fun onReaderError() {
    posSender.sendResponseToPos(OnReaderError)
  }

  override fun onCommsVersionAcquired(
    resultValue: Int,
    transportVersion: Int,
    appVersion: Int,
    endpointVersion: Int
  ) {
    // The result code is converted to a POS enum. The three version numbers are forwarded
    // unchanged.
    posSender.sendResponseToPos(
      OnCommsVersionAcquired(
        CrCommsVersionResult.swigToEnum(resultValue).toPosEnum(),
        transportVersion,
        appVersion,
        endpointVersion
      )
    )
  }

  override fun reportError(endPoint: Int, message: String) {
    posSender.sendResponseToPos(OnReportError(endPoint, message))
  }

  override fun onRpcCallbackRecvd() {
    // Checked twice: once before scheduling, and again inside the coroutine, because a reset may
    // run between launch and execution.
    if (!isFeatureTerminated) {
      lcrScope.launch {
        if (!isFeatureTerminated) {
          cardreaderNative.process_rpc_callback()
        }
      }
    }
  }

  /**
   * Unlike the RPC callback, this is only reported to the POS. The native processing runs later,
   * when a ProcessEcrCallback message arrives.
   */
  override fun onEcrCallbackRecvd() {
    posSender.sendResponseToPos(OnEcrCallbackRecvd)
  }

  override fun onTraceIdChanged(traceId: Int, id: String) {
    // Only the trace id is converted. The id string is passed through as received.
    posSender.sendResponseToPos(
      OnTraceIdChanged(traceId.toPosTraceIdEnum(), id)
    )
  }

  override fun onRpcServerDisconnected() {
    posSender.sendResponseToPos(OnRpcServerDisconnect)
  }

  /**
   * Applies flags in map iteration order and returns the first non-success code. Flags set before
   * that failure stay set, and an empty map returns success.
   */
  private fun setLcrFeatureFlags(featureFlags: Map<String, Boolean>): CrCardreaderResult {
    featureFlags.forEach {
      val featureFlagResult = cardreaderNative.system_set_lcr_feature_flag(
        featurePointer,
        it.key,
        if (it.value) 1 else 0
      )
      if (featureFlagResult != CR_CARDREADER_RESULT_SUCCESS) {
        return featureFlagResult
      }
    }

    return CR_CARDREADER_RESULT_SUCCESS
  }

  private companion object {
    const val ENABLED: Short = 1
    const val DISABLED: Short = 0

    /**
     * Together these bound the socket connect loop at five attempts with a 300 ms pause after each
     * failure.
     */
    const val RPC_SOCKET_CONNECTION_RETRY_COUNT = 5

    const val RPC_SOCKET_CONNECTION_SLEEP_MS: Long = 300
  }
}
