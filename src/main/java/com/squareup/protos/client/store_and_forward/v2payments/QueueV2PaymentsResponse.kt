/*
 * Wire-style protobuf message for the reply to queueing a batch of V2 payments. It holds an
 * optional batch status enum under tag 1, a repeated list of per-payment results under tag 3, and
 * any unrecognized fields as raw bytes. The companion ADAPTER sizes, encodes, decodes and redacts
 * it. Builder and copy make new instances, and CREATOR parcels it on Android through the same
 * adapter. Instances don't change after construction: the list is copied when built, and the hash
 * is cached on first use.
 */
package com.squareup.protos.client.store_and_forward.v2payments

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * queue_payment_result is a plain parameter, not a property, so the body can store its own copy in
 * the field of the same name.
 */
class QueueV2PaymentsResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.client.store_and_forward.v2payments.QueueV2PaymentsResponse${'$'}BatchStatus#ADAPTER",
    schemaIndex = 0,
  )
  @JvmField
  val batch_status: BatchStatus? = null,
  queue_payment_result: List<QueueV2PaymentResult> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<QueueV2PaymentsResponse, QueueV2PaymentsResponse.Builder>(ADAPTER, unknownFields)
{
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.client.store_and_forward.v2payments.QueueV2PaymentResult#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * Copying here means later changes to the caller's list never reach the message.
   */
  @JvmField
  val queue_payment_result: List<QueueV2PaymentResult> =
      immutableCopyOf("queue_payment_result", queue_payment_result)

  /**
   * The list is passed over as is, since it is already an immutable copy; unknown fields are
   * carried over so a rebuilt message keeps them.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.batch_status = batch_status
    builder.queue_payment_result = queue_payment_result
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is QueueV2PaymentsResponse) return false
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (batch_status != other.batch_status) return false
    if (queue_payment_result != other.queue_payment_result) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field works as a cache where 0 means not yet computed, so a message
    // whose real hash is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (batch_status?.hashCode() ?: 0)
      result = result * 37 + queue_payment_result.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (batch_status != null) result += """batch_status=$batch_status"""
    // Null status and an empty list are left out, so a message with only FAILURE prints as
    // QueueV2PaymentsResponse{batch_status=FAILURE}.
    if (queue_payment_result.isNotEmpty()) result += """queue_payment_result=$queue_payment_result"""
    return result.joinToString(prefix = "QueueV2PaymentsResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    batch_status: BatchStatus? = this.batch_status,
    queue_payment_result: List<QueueV2PaymentResult> = this.queue_payment_result,
    unknownFields: ByteString = this.unknownFields,
  ): QueueV2PaymentsResponse = QueueV2PaymentsResponse(batch_status, queue_payment_result,
      unknownFields)

  class Builder : Message.Builder<QueueV2PaymentsResponse, Builder>() {
    @JvmField
    var batch_status: BatchStatus? = null

    @JvmField
    var queue_payment_result: List<QueueV2PaymentResult> = emptyList()

    fun batch_status(batch_status: BatchStatus?): Builder {
      this.batch_status = batch_status
      return this
    }

    fun queue_payment_result(queue_payment_result: List<QueueV2PaymentResult>): Builder {
      // Rejects a list containing null. The list is stored without a copy here; the constructor
      // copies it at build time.
      checkElementsNotNull(queue_payment_result)
      this.queue_payment_result = queue_payment_result
      return this
    }

    override fun build(): QueueV2PaymentsResponse =
        QueueV2PaymentsResponse(batch_status, queue_payment_result, buildUnknownFields())
  }

  /**
   * Each constant's value is the number written on the wire.
   */
  enum class BatchStatus(
    override val `value`: Int,
  ) : WireEnum {
    SUCCESS(0),
    FAILURE(1),
    ;

    companion object {
      /**
       * SUCCESS is passed as the adapter's identity value.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<BatchStatus> = object : EnumAdapter<BatchStatus>(
        BatchStatus::class,
        Syntax.PROTO_2,
        BatchStatus.SUCCESS
      ) {
        override fun fromValue(`value`: Int): BatchStatus? = BatchStatus.fromValue(value)
      }

      @JvmStatic
      fun fromValue(`value`: Int): BatchStatus? = when (value) {
        0 -> SUCCESS
        1 -> FAILURE
        else -> null
      }
    }
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<QueueV2PaymentsResponse> = object :
        ProtoAdapter<QueueV2PaymentsResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      QueueV2PaymentsResponse::class, 
      "type.googleapis.com/squareup.client.store_and_forward.v2payments.QueueV2PaymentsResponse", 
      Syntax.PROTO_2, 
      null, 
      "squareup/client/store_and_forward/v2payments/service.proto"
    ) {
      // Must agree byte for byte with encode; a null batch_status adds nothing to the size.
      override fun encodedSize(`value`: QueueV2PaymentsResponse): Int {
        var size = value.unknownFields.size
        size += BatchStatus.ADAPTER.encodedSizeWithTag(1, value.batch_status)
        size += QueueV2PaymentResult.ADAPTER.asRepeated().encodedSizeWithTag(3,
            value.queue_payment_result)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: QueueV2PaymentsResponse) {
        BatchStatus.ADAPTER.encodeWithTag(writer, 1, value.batch_status)
        QueueV2PaymentResult.ADAPTER.asRepeated().encodeWithTag(writer, 3,
            value.queue_payment_result)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so fields are written in the opposite order to give
      // the same bytes as the forward encode: tag 1, then tag 3, then unknown fields.
      override fun encode(writer: ReverseProtoWriter, `value`: QueueV2PaymentsResponse) {
        writer.writeBytes(value.unknownFields)
        QueueV2PaymentResult.ADAPTER.asRepeated().encodeWithTag(writer, 3,
            value.queue_payment_result)
        BatchStatus.ADAPTER.encodeWithTag(writer, 1, value.batch_status)
      }

      override fun decode(reader: ProtoReader): QueueV2PaymentsResponse {
        var batch_status: BatchStatus? = null
        val queue_payment_result = mutableListOf<QueueV2PaymentResult>()
        // forEachTag returns the bytes of every field routed to the unknown-field calls below.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              batch_status = BatchStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An unlisted status number, such as 2, is kept as a varint unknown field instead of
              // failing the decode, so re-encoding still writes it.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Each tag 3 occurrence appends one result, keeping stream order.
            3 -> queue_payment_result.add(QueueV2PaymentResult.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return QueueV2PaymentsResponse(
          batch_status = batch_status,
          queue_payment_result = queue_payment_result,
          unknownFields = unknownFields
        )
      }

      // The status is kept, each result is redacted by its own adapter, and unknown fields are
      // dropped.
      override fun redact(`value`: QueueV2PaymentsResponse): QueueV2PaymentsResponse = value.copy(
        queue_payment_result = value.queue_payment_result.redactElements(QueueV2PaymentResult.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<QueueV2PaymentsResponse> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Runs the block on a fresh Builder, for example build { batch_status(BatchStatus.FAILURE) }.
     */
    inline fun build(body: Builder.() -> Unit): QueueV2PaymentsResponse {
      return Builder().apply(body).build()
    }
  }
}
