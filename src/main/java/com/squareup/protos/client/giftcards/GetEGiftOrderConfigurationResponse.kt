/*
 * Holds one reply message made of an optional status, a repeated list of themes, an optional order
 * configuration and a repeated list of money amounts, as an immutable Wire protobuf type for
 * proto2. Values reach it through the constructor, the Builder, copy or ADAPTER.decode, and leave
 * through ADAPTER's encode methods or CREATOR, which parcels the message using the same adapter.
 * Bytes under tags the adapter does not know are kept in unknownFields, so decoding and then
 * encoding again carries them through. The Builder is the only mutable part, and build hands its
 * state to the constructor.
 */
package com.squareup.protos.client.giftcards

import android.os.Parcelable
import com.squareup.protos.client.Status
import com.squareup.protos.common.Money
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
import java.io.IOException

/**
 * The two list parameters are not stored directly. They become the body properties below, and
 * unknownFields goes to the superclass, where equals, hashCode and both encoders read it.
 */
class GetEGiftOrderConfigurationResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.client.Status#ADAPTER",
    schemaIndex = 0
  )
  @JvmField
  val status: Status? = null,
  all_egift_themes: List<EGiftTheme> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.client.giftcards.EGiftOrderConfiguration#ADAPTER",
    schemaIndex = 2
  )
  @JvmField
  val order_configuration: EGiftOrderConfiguration? = null,
  denomination_amounts: List<Money> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GetEGiftOrderConfigurationResponse, GetEGiftOrderConfigurationResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * The list is passed through immutableCopyOf under its field name, so the stored property is
   * decoupled from the caller's list, such as the mutable list that decode fills.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.client.giftcards.EGiftTheme#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1
  )
  @JvmField
  val all_egift_themes: List<EGiftTheme> = immutableCopyOf("all_egift_themes", all_egift_themes)

  /**
   * Same handling as all_egift_themes: a repeated field under tag 4, stored through
   * immutableCopyOf.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.common.Money#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 3
  )
  @JvmField
  val denomination_amounts: List<Money> = immutableCopyOf("denomination_amounts",
      denomination_amounts)

  /**
   * The builder takes the same list references. Its setters replace whole lists, so building from
   * it cannot change this message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.status = status
    builder.all_egift_themes = all_egift_themes
    builder.order_configuration = order_configuration
    builder.denomination_amounts = denomination_amounts
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields takes part in the comparison. Two messages with equal known fields but different
   * unrecognised bytes are therefore not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetEGiftOrderConfigurationResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (all_egift_themes != other.all_egift_themes) return false
    if (order_configuration != other.order_configuration) return false
    if (denomination_amounts != other.denomination_amounts) return false
    return true
  }

  /**
   * The result is cached in super.hashCode, with 0 meaning not yet computed. A message whose hash
   * really is 0 is recomputed on every call. Each step multiplies by 37 and adds the next field,
   * with 0 for a null field.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + all_egift_themes.hashCode()
      result = result * 37 + (order_configuration?.hashCode() ?: 0)
      result = result * 37 + denomination_amounts.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Null and empty fields are left out, and unknownFields is never shown. A message with only
   * status set prints as GetEGiftOrderConfigurationResponse{status=...}, and an empty one prints
   * as GetEGiftOrderConfigurationResponse{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    if (all_egift_themes.isNotEmpty()) result += """all_egift_themes=$all_egift_themes"""
    if (order_configuration != null) result += """order_configuration=$order_configuration"""
    if (denomination_amounts.isNotEmpty()) result +=
        """denomination_amounts=$denomination_amounts"""
    return result.joinToString(prefix = "GetEGiftOrderConfigurationResponse{", separator = ", ",
        postfix = "}")
  }

  /**
   * Each parameter defaults to the current value. Any list passed in goes back through the
   * constructor's immutableCopyOf.
   */
  fun copy(
    status: Status? = this.status,
    all_egift_themes: List<EGiftTheme> = this.all_egift_themes,
    order_configuration: EGiftOrderConfiguration? = this.order_configuration,
    denomination_amounts: List<Money> = this.denomination_amounts,
    unknownFields: ByteString = this.unknownFields
  ): GetEGiftOrderConfigurationResponse = GetEGiftOrderConfigurationResponse(status,
      all_egift_themes, order_configuration, denomination_amounts, unknownFields)

  /**
   * Fields start as null or empty, so build() on a fresh Builder gives a message equal to the
   * no-argument constructor's.
   */
  class Builder : Message.Builder<GetEGiftOrderConfigurationResponse, Builder>() {
    @JvmField
    var status: Status? = null

    @JvmField
    var all_egift_themes: List<EGiftTheme> = emptyList()

    @JvmField
    var order_configuration: EGiftOrderConfiguration? = null

    @JvmField
    var denomination_amounts: List<Money> = emptyList()

    fun status(status: Status?): Builder {
      this.status = status
      return this
    }

    // checkElementsNotNull rejects lists holding null elements, which only Java callers can pass.
    // Assigning the field directly skips this check.
    fun all_egift_themes(all_egift_themes: List<EGiftTheme>): Builder {
      checkElementsNotNull(all_egift_themes)
      this.all_egift_themes = all_egift_themes
      return this
    }

    fun order_configuration(order_configuration: EGiftOrderConfiguration?): Builder {
      this.order_configuration = order_configuration
      return this
    }

    fun denomination_amounts(denomination_amounts: List<Money>): Builder {
      checkElementsNotNull(denomination_amounts)
      this.denomination_amounts = denomination_amounts
      return this
    }

    // buildUnknownFields returns whatever addUnknownFields collected, for example the bytes copied
    // in by newBuilder.
    override fun build(): GetEGiftOrderConfigurationResponse = GetEGiftOrderConfigurationResponse(
        status = status,
        all_egift_themes = all_egift_themes,
        order_configuration = order_configuration,
        denomination_amounts = denomination_amounts,
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetEGiftOrderConfigurationResponse> = object :
        ProtoAdapter<GetEGiftOrderConfigurationResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetEGiftOrderConfigurationResponse::class, 
      "type.googleapis.com/squareup.client.giftcards.GetEGiftOrderConfigurationResponse", 
      Syntax.PROTO_2, 
      null, 
      "squareup/client/gift_cards/service.proto"
    ) {
      // Null singular fields and empty lists add nothing to the size, so a message with every
      // field unset has the size of its unknownFields alone.
      override fun encodedSize(value: GetEGiftOrderConfigurationResponse): Int {
        var size = value.unknownFields.size
        size += Status.ADAPTER.encodedSizeWithTag(1, value.status)
        size += EGiftTheme.ADAPTER.asRepeated().encodedSizeWithTag(2, value.all_egift_themes)
        size += EGiftOrderConfiguration.ADAPTER.encodedSizeWithTag(3, value.order_configuration)
        size += Money.ADAPTER.asRepeated().encodedSizeWithTag(4, value.denomination_amounts)
        return size
      }

      // Fields are written in ascending tag order, with unknown bytes last. This order must match
      // encodedSize and mirror the reverse encoder.
      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: GetEGiftOrderConfigurationResponse) {
        Status.ADAPTER.encodeWithTag(writer, 1, value.status)
        EGiftTheme.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.all_egift_themes)
        EGiftOrderConfiguration.ADAPTER.encodeWithTag(writer, 3, value.order_configuration)
        Money.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.denomination_amounts)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output from the end backwards. Writing unknownFields first
      // and then tags 4 down to 1 therefore yields the same byte order as the forward encoder.
      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: GetEGiftOrderConfigurationResponse) {
        writer.writeBytes(value.unknownFields)
        Money.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.denomination_amounts)
        EGiftOrderConfiguration.ADAPTER.encodeWithTag(writer, 3, value.order_configuration)
        EGiftTheme.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.all_egift_themes)
        Status.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      // Repeated tags 2 and 4 append each occurrence in wire order. A repeated singular tag such
      // as 1 or 3 simply overwrites, so the last value read is kept. Any other tag is stored
      // through readUnknownField, and forEachTag returns those bytes.
      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): GetEGiftOrderConfigurationResponse {
        var status: Status? = null
        val all_egift_themes = mutableListOf<EGiftTheme>()
        var order_configuration: EGiftOrderConfiguration? = null
        val denomination_amounts = mutableListOf<Money>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = Status.ADAPTER.decode(reader)
            2 -> all_egift_themes.add(EGiftTheme.ADAPTER.decode(reader))
            3 -> order_configuration = EGiftOrderConfiguration.ADAPTER.decode(reader)
            4 -> denomination_amounts.add(Money.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GetEGiftOrderConfigurationResponse(
          status = status,
          all_egift_themes = all_egift_themes,
          order_configuration = order_configuration,
          denomination_amounts = denomination_amounts,
          unknownFields = unknownFields
        )
      }

      // Each nested value is redacted by its own adapter, element by element for the lists, and
      // the unknown bytes are dropped, since their content cannot be inspected.
      override fun redact(value: GetEGiftOrderConfigurationResponse): GetEGiftOrderConfigurationResponse = value.copy(
        status = value.status?.let(Status.ADAPTER::redact),
        all_egift_themes = value.all_egift_themes.redactElements(EGiftTheme.ADAPTER),
        order_configuration = value.order_configuration?.let(EGiftOrderConfiguration.ADAPTER::redact),
        denomination_amounts = value.denomination_amounts.redactElements(Money.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A parcel carries the message in its ADAPTER encoding, so it round-trips exactly as encode
     * and decode do.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<GetEGiftOrderConfigurationResponse> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * The builder can be filled in a lambda, as in GetEGiftOrderConfigurationResponse.build {
     * status = s }, which applies the body to a fresh Builder and calls build().
     */
    inline fun build(body: Builder.() -> Unit): GetEGiftOrderConfigurationResponse =
        Builder().apply(body).build()
  }
}
