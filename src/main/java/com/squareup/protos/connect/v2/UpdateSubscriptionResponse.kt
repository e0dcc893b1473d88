/*
 * Holds the reply to a subscription update as an immutable protocol buffer message: a list of
 * Error entries, an optional Subscription, and any unrecognized wire bytes. The shape matches the
 * request type beside it. Builder, copy and newBuilder move values in and out, and the companion
 * ADAPTER owns sizing, encoding, decoding and redaction. CREATOR makes the message parcelable on
 * Android by encoding it through that adapter. Equality and hashing include the unknown bytes, so
 * two replies that differ only in unrecognized fields are not equal.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

public class UpdateSubscriptionResponse(
  errors: List<Error> = listOf(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.Subscription#ADAPTER",
    schemaIndex = 1,
  )
  public val subscription: Subscription? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<UpdateSubscriptionResponse, UpdateSubscriptionResponse.Builder>(ADAPTER,
    unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The errors are copied into an immutable list, so the caller's list can change without
   * affecting this message.
   */
  public val errors: List<Error> = immutableCopyOf("errors", errors)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.errors = errors
    builder.subscription = subscription
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateSubscriptionResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (errors != other.errors) return false
    if (subscription != other.subscription) return false
    return true
  }

  public override fun hashCode(): Int {
    // The cached value in the inherited hashCode field is reused unless it is 0. A null
    // subscription adds 0 after the multiply by 37.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + errors.hashCode()
      result = result * 37 + subscription.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The errors list is printed only when non-empty, and the subscription only when present.
    if (errors.isNotEmpty()) result += """errors=$errors"""
    if (subscription != null) result += """subscription=$subscription"""
    return result.joinToString(prefix = "UpdateSubscriptionResponse{", separator = ", ", postfix =
        "}")
  }

  public fun copy(
    errors: List<Error> = this.errors,
    subscription: Subscription? = this.subscription,
    unknownFields: ByteString = this.unknownFields,
  ): UpdateSubscriptionResponse = UpdateSubscriptionResponse(errors, subscription,
      unknownFields)

  public class Builder : Message.Builder<UpdateSubscriptionResponse, Builder>() {
    @JvmField
    public var errors: List<Error> = listOf()

    @JvmField
    public var subscription: Subscription? = null

    public fun errors(errors: List<Error>): Builder {
      // A list holding a null element fails here, at set time.
      checkElementsNotNull(errors)
      this.errors = errors
      return this
    }

    public fun subscription(subscription: Subscription?): Builder {
      this.subscription = subscription
      return this
    }

    public override fun build(): UpdateSubscriptionResponse = UpdateSubscriptionResponse(
        errors,
        subscription,
        buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UpdateSubscriptionResponse> = object :
        ProtoAdapter<UpdateSubscriptionResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateSubscriptionResponse::class, 
      "type.googleapis.com/squareup.connect.v2.UpdateSubscriptionResponse", 
      Syntax.PROTO_2, 
      null, 
      "squareup/buyersubs/external/subscriptions.proto"
    ) {
      public override fun encodedSize(`value`: UpdateSubscriptionResponse): Int {
        var size = value.unknownFields.size
        // Each Error is sized as its own tagged entry. An empty list and a null subscription add
        // nothing, so only the unknown bytes count.
        size += Error.ADAPTER.asRepeated().encodedSizeWithTag(1, value.errors)
        size += Subscription.ADAPTER.encodedSizeWithTag(2, value.subscription)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: UpdateSubscriptionResponse): Unit {
        // Errors are written first with tag 1, then the subscription with tag 2, and the unknown
        // bytes go last.
        Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors)
        Subscription.ADAPTER.encodeWithTag(writer, 2, value.subscription)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: UpdateSubscriptionResponse):
          Unit {
        // Steps run in reverse because the reverse writer builds its output from the end, which
        // gives the forward byte order.
        writer.writeBytes(value.unknownFields)
        Subscription.ADAPTER.encodeWithTag(writer, 2, value.subscription)
        Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors)
      }

      public override fun decode(reader: ProtoReader): UpdateSubscriptionResponse {
        val errors = mutableListOf<Error>()
        var subscription: Subscription? = null
        // Each tag 1 field adds one decoded Error, so three such fields give three errors in
        // arrival order. A repeated tag 2 keeps only the last subscription read, and other tags
        // are kept as unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> errors.add(Error.ADAPTER.decode(reader))
            2 -> subscription = Subscription.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateSubscriptionResponse(
          errors = errors,
          subscription = subscription,
          unknownFields = unknownFields
        )
      }

      // Redaction passes every error and the subscription through their own adapters' redact and
      // drops the unknown bytes.
      public override fun redact(`value`: UpdateSubscriptionResponse): UpdateSubscriptionResponse =
          value.copy(
        errors = value.errors.redactElements(Error.ADAPTER),
        subscription = value.subscription?.let(Subscription.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling and unparceling go through ADAPTER, so a parcel carries the protobuf encoding of
     * the message.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<UpdateSubscriptionResponse> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * The block configures a new Builder, whose built message is returned.
     */
    public fun build(body: Builder.() -> Unit): UpdateSubscriptionResponse {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
