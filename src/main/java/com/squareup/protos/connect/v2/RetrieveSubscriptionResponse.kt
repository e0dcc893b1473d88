/*
 * Models a response that carries a repeated list of Error messages (tag 1) and an optional nested
 * Subscription (tag 2), along with any unknown tags kept as raw bytes. The errors list is copied
 * into an immutable list when the message is constructed, so later changes to the caller's list do
 * not reach the message. ADAPTER passes each nested value to Error.ADAPTER or Subscription.ADAPTER
 * for sizing, encoding, decoding and redaction, and only handles the tags and ordering itself.
 * Builder, copy and newBuilder move the fields between mutable and immutable forms. CREATOR
 * parcels instances through ADAPTER.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

class RetrieveSubscriptionResponse(
  errors: List<com.squareup.protos.connect.v2.resources.Error> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.Subscription#ADAPTER",
    schemaIndex = 1
  )
  @JvmField
  val subscription: Subscription? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RetrieveSubscriptionResponse, RetrieveSubscriptionResponse.Builder>(ADAPTER,
    unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  /**
   * Declared in the class body rather than the constructor so that the immutableCopyOf copy is
   * what gets stored. The "errors" name is passed along for use in the helper's messages.
   */
  @JvmField
  val errors: List<com.squareup.protos.connect.v2.resources.Error> =
      immutableCopyOf("errors", errors)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    // Hands the already-immutable list to the builder. Builder.errors(...) replaces this list and
    // never mutates it.
    builder.errors = errors
    builder.subscription = subscription
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RetrieveSubscriptionResponse) return false
    if (unknownFields != other.unknownFields) return false
    // List equality compares elements in order, so the same errors in a different order make two
    // responses unequal.
    if (errors != other.errors) return false
    if (subscription != other.subscription) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + errors.hashCode()
      // A null subscription adds 0, so a response with no subscription hashes only from the
      // unknown bytes and the errors list.
      result = result * 37 + subscription.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The errors list is shown only when it is non-empty. Each element is rendered by its own
    // toString.
    if (errors.isNotEmpty()) result += """errors=$errors"""
    if (subscription != null) result += """subscription=$subscription"""
    return result.joinToString(prefix = "RetrieveSubscriptionResponse{", separator = ", ", postfix =
        "}")
  }

  public fun copy(
    errors: List<com.squareup.protos.connect.v2.resources.Error> = this.errors,
    subscription: Subscription? = this.subscription,
    unknownFields: ByteString = this.unknownFields
  ): RetrieveSubscriptionResponse = RetrieveSubscriptionResponse(errors, subscription, unknownFields)

  public class Builder : Message.Builder<RetrieveSubscriptionResponse, Builder>() {
    @JvmField
    public var errors: List<com.squareup.protos.connect.v2.resources.Error> = emptyList()

    @JvmField
    public var subscription: Subscription? = null

    // Rejects a list that contains null elements before storing it. Assigning the public errors
    // field directly skips this check.
    public fun errors(errors: List<com.squareup.protos.connect.v2.resources.Error>): Builder {
      checkElementsNotNull(errors)
      this.errors = errors
      return this
    }

    public fun subscription(subscription: Subscription?): Builder {
      this.subscription = subscription
      return this
    }

    public override fun build(): RetrieveSubscriptionResponse = RetrieveSubscriptionResponse(
      errors = errors,
      subscription = subscription,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RetrieveSubscriptionResponse> = object :
        ProtoAdapter<RetrieveSubscriptionResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      RetrieveSubscriptionResponse::class, 
      "type.googleapis.com/squareup.connect.v2.RetrieveSubscriptionResponse", 
      Syntax.PROTO_2, 
      null, 
      "squareup/buyersubs/external/subscriptions.proto"
    ) {
      public override fun encodedSize(`value`: RetrieveSubscriptionResponse): Int {
        var size = value.unknownFields.size
        // asRepeated sizes each element as its own tag-1 record, so an empty list contributes 0
        // bytes.
        size += com.squareup.protos.connect.v2.resources.Error.ADAPTER.asRepeated().encodedSizeWithTag(1,
            value.errors)
        size += Subscription.ADAPTER.encodedSizeWithTag(2, value.subscription)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: RetrieveSubscriptionResponse): Unit {
        // Writes one tag-1 record per error in list order, then the subscription, then the unknown
        // bytes.
        com.squareup.protos.connect.v2.resources.Error.ADAPTER.asRepeated().encodeWithTag(writer, 1,
            value.errors)
        Subscription.ADAPTER.encodeWithTag(writer, 2, value.subscription)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: RetrieveSubscriptionResponse):
          Unit {
        writer.writeBytes(value.unknownFields)
        // Reversed relative to the forward encode because ReverseProtoWriter builds its output
        // from the end.
        Subscription.ADAPTER.encodeWithTag(writer, 2, value.subscription)
        com.squareup.protos.connect.v2.resources.Error.ADAPTER.asRepeated().encodeWithTag(writer, 1,
            value.errors)
      }

      public override fun decode(reader: ProtoReader): RetrieveSubscriptionResponse {
        // Each tag-1 record read from the input appends one Error, in wire order.
        val errors = mutableListOf<com.squareup.protos.connect.v2.resources.Error>()
        var subscription: Subscription? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> errors.add(com.squareup.protos.connect.v2.resources.Error.ADAPTER.decode(reader))
            // When tag 2 appears more than once, the last decoded subscription replaces any
            // earlier one.
            2 -> subscription = Subscription.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RetrieveSubscriptionResponse(
          errors = errors,
          subscription = subscription,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into every error and into the subscription when it is present. A null
      // subscription stays null, and the unknown bytes are dropped.
      public override fun redact(`value`: RetrieveSubscriptionResponse):
          RetrieveSubscriptionResponse = value.copy(
        errors = value.errors.redactElements(com.squareup.protos.connect.v2.resources.Error.ADAPTER),
        subscription = value.subscription?.let(Subscription.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<RetrieveSubscriptionResponse> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): RetrieveSubscriptionResponse =
        Builder().apply(body).build()
  }
}
