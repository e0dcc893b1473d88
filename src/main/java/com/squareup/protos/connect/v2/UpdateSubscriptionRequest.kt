/*
 * Holds an update-subscription request as an immutable protocol buffer message: an id, a
 * Subscription value, a list of field names to clear, and any wire bytes this class does not
 * recognize. Instances come from the constructor, the Builder or the companion build block.
 * newBuilder and copy carry every field, unknown bytes included, back out for edits. The companion
 * ADAPTER does all sizing, encoding, decoding and redaction, and CREATOR routes Android parceling
 * through that same adapter, so both share one byte format.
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
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class UpdateSubscriptionRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  public val subscription_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.Subscription#ADAPTER",
    schemaIndex = 1,
  )
  public val subscription: Subscription? = null,
  fields_to_clear: List<String> = listOf(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<UpdateSubscriptionRequest, UpdateSubscriptionRequest.Builder>(ADAPTER,
    unknownFields) {
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  /**
   * The caller's list is copied into an immutable list, so later changes to the list passed in do
   * not reach this message.
   */
  public val fields_to_clear: List<String> = immutableCopyOf("fields_to_clear", fields_to_clear)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.subscription_id = subscription_id
    builder.subscription = subscription
    builder.fields_to_clear = fields_to_clear
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateSubscriptionRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (subscription_id != other.subscription_id) return false
    if (subscription != other.subscription) return false
    if (fields_to_clear != other.fields_to_clear) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and 0 marks it as not yet computed. A
    // null field adds 0 before the next multiply by 37. If the combined value itself is 0, it is
    // recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + subscription_id.hashCode()
      result = result * 37 + subscription.hashCode()
      result = result * 37 + fields_to_clear.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only fields that are set or non-empty are listed, and the id and the name list go through
    // sanitize before printing.
    if (subscription_id != null) result += """subscription_id=${sanitize(subscription_id)}"""
    if (subscription != null) result += """subscription=$subscription"""
    if (fields_to_clear.isNotEmpty()) result += """fields_to_clear=${sanitize(fields_to_clear)}"""
    return result.joinToString(prefix = "UpdateSubscriptionRequest{", separator = ", ", postfix =
        "}")
  }

  /**
   * Each argument defaults to the current value, so copy(subscription = null) keeps the id, the
   * list and the unknown bytes.
   */
  public fun copy(
    subscription_id: String? = this.subscription_id,
    subscription: Subscription? = this.subscription,
    fields_to_clear: List<String> = this.fields_to_clear,
    unknownFields: ByteString = this.unknownFields,
  ): UpdateSubscriptionRequest = UpdateSubscriptionRequest(subscription_id, subscription,
      fields_to_clear, unknownFields)

  public class Builder : Message.Builder<UpdateSubscriptionRequest, Builder>() {
    @JvmField
    public var subscription_id: String? = null

    @JvmField
    public var subscription: Subscription? = null

    @JvmField
    public var fields_to_clear: List<String> = listOf()

    public fun subscription_id(subscription_id: String?): Builder {
      this.subscription_id = subscription_id
      return this
    }

    public fun subscription(subscription: Subscription?): Builder {
      this.subscription = subscription
      return this
    }

    public fun fields_to_clear(fields_to_clear: List<String>): Builder {
      // Null elements are rejected here, when the list is set, rather than later in build.
      checkElementsNotNull(fields_to_clear)
      this.fields_to_clear = fields_to_clear
      return this
    }

    // Unknown bytes gathered through addUnknownFields, for example from newBuilder, are carried
    // into the new message.
    public override fun build(): UpdateSubscriptionRequest = UpdateSubscriptionRequest(
        subscription_id,
        subscription,
        fields_to_clear,
        buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UpdateSubscriptionRequest> = object :
        ProtoAdapter<UpdateSubscriptionRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateSubscriptionRequest::class, 
      "type.googleapis.com/squareup.connect.v2.UpdateSubscriptionRequest", 
      Syntax.PROTO_2, 
      null, 
      "squareup/buyersubs/external/subscriptions.proto"
    ) {
      public override fun encodedSize(`value`: UpdateSubscriptionRequest): Int {
        // Sizing starts from the raw unknown bytes. A null single field or an empty repeated field
        // adds nothing, because such fields are left off the wire.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.subscription_id)
        size += Subscription.ADAPTER.encodedSizeWithTag(2, value.subscription)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.fields_to_clear)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: UpdateSubscriptionRequest): Unit {
        // The forward writer emits tags 1, 2 and 3 in order and appends the unknown bytes last.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.subscription_id)
        Subscription.ADAPTER.encodeWithTag(writer, 2, value.subscription)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.fields_to_clear)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: UpdateSubscriptionRequest):
          Unit {
        // The reverse writer fills its buffer from the end, so these steps run in the opposite
        // order to yield the same layout as the forward encode.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.fields_to_clear)
        Subscription.ADAPTER.encodeWithTag(writer, 2, value.subscription)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.subscription_id)
      }

      public override fun decode(reader: ProtoReader): UpdateSubscriptionRequest {
        var subscription_id: String? = null
        var subscription: Subscription? = null
        val fields_to_clear = mutableListOf<String>()
        // forEachTag reads each field in turn and returns the bytes of tags sent to
        // readUnknownField. A repeated tag 1 or 2 keeps the last value read, while every tag 3
        // appends, so tag-3 entries "a" then "b" decode as ["a", "b"].
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> subscription_id = ProtoAdapter.STRING.decode(reader)
            2 -> subscription = Subscription.ADAPTER.decode(reader)
            3 -> fields_to_clear.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateSubscriptionRequest(
          subscription_id = subscription_id,
          subscription = subscription,
          fields_to_clear = fields_to_clear,
          unknownFields = unknownFields
        )
      }

      // Redaction empties the unknown bytes and redacts a nested subscription through its own
      // adapter, while the id and the name list are kept unchanged.
      public override fun redact(`value`: UpdateSubscriptionRequest): UpdateSubscriptionRequest =
          value.copy(
        subscription = value.subscription?.let(Subscription.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<UpdateSubscriptionRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * The block runs against a fresh Builder, and its build() result is returned.
     */
    public fun build(body: Builder.() -> Unit): UpdateSubscriptionRequest {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
