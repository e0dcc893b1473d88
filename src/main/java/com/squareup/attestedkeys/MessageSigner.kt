package com.squareup.attestedkeys

import com.squareup.protos.common.signing.AttestedKeyClientError
import com.squareup.protos.common.signing.AttestedKeySignature
import com.squareup.protos.common.signing.SigningData
import com.squareup.wire.Message
import dev.zacsweers.metro.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Signs a Wire request with an attested key. The signature covers the request's encoding without
 * its `signing_data_` field, and is carried back in that field. When the key can't sign, the
 * request still comes back, its signing data holding the key's client error instead of a
 * signature; a failed [Result] means the request itself can't carry signing data.
 */
@Inject
class MessageSigner {
  suspend fun <M : Message<M, *>> sign(
    wireMessage: M,
    attestedKeyService: AttestedKeyService,
    maxAttempts: Int? = null,
  ): Result<M> {
    val unsigned = try {
      wireMessage.withSigningData(null)
    } catch (e: MessageSigningException) {
      return Result.failure(e)
    }
    val payload = unsigned.adapter.encode(unsigned)
    val attestedKey = try {
      attestedKeyService.prepare(maxAttempts).getOrThrow()
      val signed = attestedKeyService.sign(payload).getOrThrow()
      AttestedKeySignature(
        alias = signed.alias,
        certificates = signed.certificates,
        signature = signed.signature,
      )
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      AttestedKeySignature(
        client_error = AttestedKeyClientError(
          exception_class = e.javaClass.name,
          message = e.message,
        ),
      )
    }
    return Result.success(unsigned.withSigningData(SigningData(attested_key = attestedKey)))
  }

  private fun <M : Message<M, *>> M.withSigningData(signingData: SigningData?): M {
    val builder = newBuilder()
    val setter = try {
      builder.javaClass.getMethod(SIGNING_DATA_FIELD, SigningData::class.java)
    } catch (e: NoSuchMethodException) {
      throw ReflectionException("${javaClass.name} has no $SIGNING_DATA_FIELD field", e)
    }
    try {
      setter.invoke(builder, signingData)
    } catch (e: ReflectiveOperationException) {
      throw ReflectionException("can't set ${javaClass.name}.$SIGNING_DATA_FIELD", e)
    }
    return builder.build()
  }

  private companion object {
    const val SIGNING_DATA_FIELD = "signing_data_"
  }
}
