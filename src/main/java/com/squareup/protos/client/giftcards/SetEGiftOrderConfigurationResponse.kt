/*
 * Holds an immutable response carrying an optional status, a list of e-gift themes and an optional
 * order configuration, and converts it to and from the protobuf wire format. Instances come from
 * the constructor, from copy, or from the nested Builder, whose build passes its fields and
 * collected unknown fields to the constructor, while newBuilder goes the other way. The companion
 * ADAPTER sizes, encodes forwards or in reverse, decodes and redacts messages, and the Parcelable
 * CREATOR is built on that same adapter. Unrecognized fields read while decoding are kept in
 * unknownFields and written back out when encoding.
 */
package com.squareup.protos.client.giftcards

import android.os.Parcelable
import com.squareup.protos.client.Status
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

public class SetEGiftOrderConfigurationResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.client.Status#ADAPTER",
    schemaIndex = 0,
  )
  @JvmField
  public val status: Status? = null,
  all_egift_themes: List<EGiftTheme> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.client.giftcards.EGiftOrderConfiguration#ADAPTER",
    schemaIndex = 2,
  )
  @JvmField
  public val order_configuration: EGiftOrderConfiguration? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SetEGiftOrderConfigurationResponse, SetEGiftOrderConfigurationResponse.Builder>(ADAPTER,
    unknownFields) {
  /**
   * The constructor parameter is copied through immutableCopyOf under the name "all_egift_themes",
   * so later changes to the caller's list, such as the mutable list filled in decode, do not show
   * up in this message.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.client.giftcards.EGiftTheme#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  @JvmField
  public val all_egift_themes: List<EGiftTheme> = immutableCopyOf("all_egift_themes", all_egift_themes)

  /**
   * Each field and the unknown fields are carried over, so building the returned builder unchanged
   * gives a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.status = status
    builder.all_egift_themes = all_egift_themes
    builder.order_configuration = order_configuration
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetEGiftOrderConfigurationResponse) return false
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognized data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (all_egift_themes != other.all_egift_themes) return false
    if (order_configuration != other.order_configuration) return false
    return true
  }

  public override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose hash really works out to 0 is recomputed on every call. Each step multiplies
    // by 37 and adds the next field's hash, with 0 for a null field.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + all_egift_themes.hashCode()
      result = result * 37 + (order_configuration?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields and an empty theme list are left out, so a message with nothing set prints as
    // "SetEGiftOrderConfigurationResponse{}".
    if (status != null) result += """status=$status"""
    if (all_egift_themes.isNotEmpty()) result += """all_egift_themes=$all_egift_themes"""
    if (order_configuration != null) result += """order_configuration=$order_configuration"""
    return result.joinToString(
      prefix = "SetEGiftOrderConfigurationResponse{",
      separator = ", ",
      postfix = "}",
    )
  }

  /**
   * Goes through the constructor again, so a passed list is copied once more.
   */
  public fun copy(
    status: Status? = this.status,
    all_egift_themes: List<EGiftTheme> = this.all_egift_themes,
    order_configuration: EGiftOrderConfiguration? = this.order_configuration,
    unknownFields: ByteString = this.unknownFields,
  ): SetEGiftOrderConfigurationResponse =
      SetEGiftOrderConfigurationResponse(status, all_egift_themes, order_configuration,
      unknownFields)

  public class Builder :
      Message.Builder<SetEGiftOrderConfigurationResponse, Builder>() {
    @JvmField
    public var status: Status? = null

    @JvmField
    public var all_egift_themes: List<EGiftTheme> = emptyList()

    @JvmField
    public var order_configuration: EGiftOrderConfiguration? = null

    public fun status(status: Status?): Builder {
      this.status = status
      return this
    }

    public fun all_egift_themes(all_egift_themes: List<EGiftTheme>): Builder {
      // Throws if the list holds a null element, which Java callers can pass, before it is stored.
      checkElementsNotNull(all_egift_themes)
      this.all_egift_themes = all_egift_themes
      return this
    }

    public fun order_configuration(order_configuration: EGiftOrderConfiguration?): Builder {
      this.order_configuration = order_configuration
      return this
    }

    // buildUnknownFields supplies whatever unknown fields were added, for example by newBuilder.
    public override fun build(): SetEGiftOrderConfigurationResponse = SetEGiftOrderConfigurationResponse(
      status,
      all_egift_themes,
      order_configuration,
      buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SetEGiftOrderConfigurationResponse> =
        object : ProtoAdapter<SetEGiftOrderConfigurationResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetEGiftOrderConfigurationResponse::class, 
      "type.googleapis.com/squareup.client.giftcards.SetEGiftOrderConfigurationResponse", 
      Syntax.PROTO_2, 
      null, 
      "squareup/client/gift_cards/service.proto"
    ) {
      public override fun encodedSize(value: SetEGiftOrderConfigurationResponse): Int {
        // Null optional fields and an empty theme list add nothing, so an empty message with no
        // unknown fields has size 0.
        var size = value.unknownFields.size
        size += Status.ADAPTER.encodedSizeWithTag(1, value.status)
        size += EGiftTheme.ADAPTER.asRepeated().encodedSizeWithTag(2, value.all_egift_themes)
        size += EGiftOrderConfiguration.ADAPTER.encodedSizeWithTag(3, value.order_configuration)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: SetEGiftOrderConfigurationResponse):
          Unit {
        // Fields are written in ascending tag order, with the unknown fields at the end.
        Status.ADAPTER.encodeWithTag(writer, 1, value.status)
        EGiftTheme.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.all_egift_themes)
        EGiftOrderConfiguration.ADAPTER.encodeWithTag(writer, 3, value.order_configuration)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter,
          value: SetEGiftOrderConfigurationResponse): Unit {
        // The reverse writer fills its buffer from the end backwards, so the steps run in the
        // opposite order to the forward encode, unknown fields first and tag 1 last, to give the
        // same byte order.
        writer.writeBytes(value.unknownFields)
        EGiftOrderConfiguration.ADAPTER.encodeWithTag(writer, 3, value.order_configuration)
        EGiftTheme.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.all_egift_themes)
        Status.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      public override fun decode(reader: ProtoReader): SetEGiftOrderConfigurationResponse {
        var status: Status? = null
        val all_egift_themes = mutableListOf<EGiftTheme>()
        var order_configuration: EGiftOrderConfiguration? = null
        // Tag 2 appends one theme each time it occurs. A repeated tag 1 or 3 overwrites the
        // earlier value, so the last one read wins. Any other tag is read as an unknown field, and
        // forEachTag returns these as the ByteString passed to the constructor.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = Status.ADAPTER.decode(reader)
            2 -> all_egift_themes.add(EGiftTheme.ADAPTER.decode(reader))
            3 -> order_configuration = EGiftOrderConfiguration.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetEGiftOrderConfigurationResponse(
          status = status,
          all_egift_themes = all_egift_themes,
          order_configuration = order_configuration,
          unknownFields = unknownFields
        )
      }

      // Nested messages and each theme are redacted through their own adapters, a null stays null,
      // and unknown fields are dropped, because their contents cannot be checked.
      public override fun redact(value: SetEGiftOrderConfigurationResponse):
          SetEGiftOrderConfigurationResponse = value.copy(
        status = value.status?.let(Status.ADAPTER::redact),
        all_egift_themes = value.all_egift_themes.redactElements(EGiftTheme.ADAPTER),
        order_configuration = value.order_configuration?.let(EGiftOrderConfiguration.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling goes through ADAPTER, so a parcel carries the same encoded bytes as the wire form.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<SetEGiftOrderConfigurationResponse> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Fields not set in the block keep the Builder defaults. For example, build { status = s }
     * gives an empty theme list and a null order configuration.
     */
    public inline fun build(body: Builder.() -> Unit): SetEGiftOrderConfigurationResponse =
        Builder().apply(body).build()
  }
}
