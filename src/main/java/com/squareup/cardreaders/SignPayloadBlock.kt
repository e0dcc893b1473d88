/*
 * Turns a raw validate-session payload into a signed one. It decodes the bytes as a
 * ValidateSessionRequest, asks the workflow's message signer to sign it using the attested key
 * service, and re-encodes the result. Each path reports exactly one metric through the workflow:
 * decode failure, signer failure, client error or success.
 */
package com.squareup.cardreaders

import com.squareup.protos.client.flipper.ValidateSessionRequest
import java.io.IOException

internal class SignPayloadBlock(private val payload: ByteArray, private val workflow: StandardSecureSessionWorkflow) {

  // Returns the signed, re-encoded request, or null when decoding or signing fails.
  suspend operator fun invoke(): ByteArray? {
    // Only IOException is caught here, so other decoding exceptions propagate to the caller.
    val request: ValidateSessionRequest = try {
      ValidateSessionRequest.ADAPTER.decode(payload)
    } catch (e: IOException) {
      workflow.logAttestedSigningMetric(
          "attested_key_sign_decode_failed", e.javaClass.simpleName, e.message
      )
      return null
    }

    val signResult = workflow.messageSigner.sign(request, workflow.attestedKeyService, 1)
    return signResult
        .onFailure {
          workflow.logAttestedSigningMetric("attested_key_sign_signer_failed", it.javaClass.simpleName, it.message)
        }
        .getOrNull()
        ?.let {
          val serializedData = ValidateSessionRequest.ADAPTER.encode(it)
          // A client error found inside the signed data is logged, but the encoded request is
          // still returned and sent. The success metric is logged only when no client error is
          // present.
          it.signing_data_
              ?.attested_key
              ?.client_error
              ?.let { error ->
                workflow.logAttestedSigningMetric(
                    "attested_key_sign_client_error", error.exception_class, error.message
                )
              } ?: workflow.logAttestedSigningMetric("attested_key_sign_success")
          return serializedData
        }
  }
}
