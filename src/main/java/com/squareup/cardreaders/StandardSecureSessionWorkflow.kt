package com.squareup.cardreaders

import com.squareup.cardreader.SecureSessionFeatureOutput
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal const val NUMBER_OF_RETRIES = 2

/**
 * Length of time between secure session retries.
 */
internal val RETRY_DELAY = 2.toDuration(DurationUnit.SECONDS)

internal const val SECURE_SESSION_TIMEOUT_WORKER_KEY = "secure_session_establishment_timer"

/**
 * Attested-key signing metric names; SignPayloadBlock logs these same strings as literals.
 */
private const val ATT_KEY_SIGN_SUCCESS = "attested_key_sign_success"
private const val ATT_KEY_SIGN_TIMEOUT = "attested_key_sign_timeout"
private const val ATT_KEY_SIGN_DECODE_FAILED = "attested_key_sign_decode_failed"
private const val ATT_KEY_SIGN_EXCEPTION = "attested_key_sign_exception"
private const val ATT_KEY_SIGN_SIGNER_FAILED = "attested_key_sign_signer_failed"
private const val ATT_KEY_SIGN_CLIENT_ERROR = "attested_key_sign_client_error"

/**
 * Every result maps to Denied, whatever it holds; the UX hint, localized title and description,
 * and server error carry over unchanged.
 */
internal fun SecureSessionFeatureOutput.OnSecureSessionResult.asPublicResult(): SecureSessionReadiness =
  SecureSessionReadiness.NotReady.Failed.Denied(
      uxHint = uxHint,
      localizedTitle = localizedTitle,
      localizedDescription = localizedDescription,
      secureSessionServerError = serverError
  )
