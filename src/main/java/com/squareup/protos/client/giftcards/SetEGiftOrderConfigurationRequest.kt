/*
 * Carries a request to set an eGift order configuration as an immutable protobuf message. It holds
 * an optional configuration (tag 1), a repeated list of new custom themes (tag 2), and an optional
 * client request UUID (tag 4). Any other tag, including 3, is kept as unknown bytes and written
 * back on encode. The constructor, Builder, copy and the companion ADAPTER all produce the same
 * immutable form, and the ADAPTER's size, encode and decode paths must stay in step tag for tag.
 * CREATOR reuses the ADAPTER to move instances through Android Parcels.
 */
package com.squareup.protos.client.giftcards

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Request to set an eGift order configuration.
 */
class SetEGiftOrderConfigurationRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.client.giftcards.EGiftOrderConfiguration#ADAPTER",
    schemaIndex = 0
  )
  val order_configuration: EGiftOrderConfiguration? = null,
  new_custom_egift_themes: List<EGiftTheme> = emptyList(),
  /**
   * Optional unique identifier for the request.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2
  )
  val client_request_uuid: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SetEGiftOrderConfigurationRequest, SetEGiftOrderConfigurationRequest.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.client.giftcards.EGiftTheme#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1
  )
  /**
   * Passes the constructor argument through immutableCopyOf under the field name, so the property
   * is a read-only list that the caller cannot change afterwards.
   */
  val new_custom_egift_themes: List<EGiftTheme> =
      immutableCopyOf("new_custom_egift_themes", new_custom_egift_themes)

  /**
   * Gives the builder the current values and unknown bytes, so building without changes yields a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.order_configuration = order_configuration
    builder.new_custom_egift_themes = new_custom_egift_themes
    builder.client_request_uuid = client_request_uuid
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields are compared first, so identical known fields with different unknown bytes
   * still compare as not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetEGiftOrderConfigurationRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (order_configuration != other.order_configuration) return false
    if (new_custom_egift_themes != other.new_custom_egift_themes) return false
    if (client_request_uuid != other.client_request_uuid) return false
    return true
  }

  /**
   * Computes the hash once and stores it in the inherited hashCode field, with 0 standing for not
   * computed. Each field folds in with a factor of 37. With all fields empty, the result is
   * ((u*37+0)*37+1)*37+0, where u is the unknown bytes' hash and 1 is the empty list's hash.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (order_configuration?.hashCode() ?: 0)
      result = result * 37 + new_custom_egift_themes.hashCode()
      result = result * 37 + (client_request_uuid?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (order_configuration != null) result += """order_configuration=$order_configuration"""
    if (new_custom_egift_themes.isNotEmpty()) result += """new_custom_egift_themes=$new_custom_egift_themes"""
    // The UUID goes through sanitize before printing, while the other fields use their own
    // toString.
    if (client_request_uuid != null) result += """client_request_uuid=${sanitize(client_request_uuid)}"""
    return result.joinToString(prefix = "SetEGiftOrderConfigurationRequest{", separator = ", ",
        postfix = "}")
  }

  fun copy(
    order_configuration: EGiftOrderConfiguration? = this.order_configuration,
    new_custom_egift_themes: List<EGiftTheme> = this.new_custom_egift_themes,
    client_request_uuid: String? = this.client_request_uuid,
    unknownFields: ByteString = this.unknownFields
  ): SetEGiftOrderConfigurationRequest = SetEGiftOrderConfigurationRequest(order_configuration,
      new_custom_egift_themes, client_request_uuid, unknownFields)

  /**
   * Holds mutable staging values; build hands them to the constructor, which makes the theme list
   * read-only.
   */
  class Builder : Message.Builder<SetEGiftOrderConfigurationRequest, Builder>() {
    @JvmField
    var order_configuration: EGiftOrderConfiguration? = null

    @JvmField
    var new_custom_egift_themes: List<EGiftTheme> = emptyList()

    @JvmField
    var client_request_uuid: String? = null

    fun order_configuration(order_configuration: EGiftOrderConfiguration?) = apply {
      this.order_configuration = order_configuration
    }

    fun new_custom_egift_themes(new_custom_egift_themes: List<EGiftTheme>) = apply {
      // Fails on any null element before the list is stored, so build never sees null themes.
      checkElementsNotNull(new_custom_egift_themes)
      this.new_custom_egift_themes = new_custom_egift_themes
    }

    /**
     * Optional unique identifier for the request.
     */
    fun client_request_uuid(client_request_uuid: String?) = apply {
      this.client_request_uuid = client_request_uuid
    }

    override fun build() = SetEGiftOrderConfigurationRequest(order_configuration,
        new_custom_egift_themes, client_request_uuid, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SetEGiftOrderConfigurationRequest> = object :
        ProtoAdapter<SetEGiftOrderConfigurationRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetEGiftOrderConfigurationRequest::class, 
      "type.googleapis.com/squareup.client.giftcards.SetEGiftOrderConfigurationRequest", 
      PROTO_2, 
      null, 
      "squareup/client/gift_cards/service.proto"
    ) {
      // Adds the unknown bytes' size to each field's tagged size; null optional fields and an
      // empty list add zero, so a blank request sizes to just its unknown bytes.
      override fun encodedSize(value: SetEGiftOrderConfigurationRequest): Int {
        var size = value.unknownFields.size
        size += EGiftOrderConfiguration.ADAPTER.encodedSizeWithTag(1, value.order_configuration)
        size += EGiftTheme.ADAPTER.asRepeated().encodedSizeWithTag(2,
            value.new_custom_egift_themes)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.client_request_uuid)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SetEGiftOrderConfigurationRequest) {
        EGiftOrderConfiguration.ADAPTER.encodeWithTag(writer, 1, value.order_configuration)
        EGiftTheme.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.new_custom_egift_themes)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.client_request_uuid)
        writer.writeBytes(value.unknownFields)
      }

      // Writes back to front, so tag 4 is written before tag 2 and tag 1 and the unknown bytes
      // come first. The finished bytes match the forward encoder's order.
      override fun encode(writer: ReverseProtoWriter, value: SetEGiftOrderConfigurationRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.client_request_uuid)
        EGiftTheme.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.new_custom_egift_themes)
        EGiftOrderConfiguration.ADAPTER.encodeWithTag(writer, 1, value.order_configuration)
      }

      // Repeated tag 1 or tag 4 values overwrite earlier ones, and each tag 2 occurrence adds one
      // theme in arrival order.
      override fun decode(reader: ProtoReader): SetEGiftOrderConfigurationRequest {
        var order_configuration: EGiftOrderConfiguration? = null
        val new_custom_egift_themes = mutableListOf<EGiftTheme>()
        var client_request_uuid: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> order_configuration = EGiftOrderConfiguration.ADAPTER.decode(reader)
            2 -> new_custom_egift_themes.add(EGiftTheme.ADAPTER.decode(reader))
            4 -> client_request_uuid = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetEGiftOrderConfigurationRequest(
          order_configuration = order_configuration,
          new_custom_egift_themes = new_custom_egift_themes,
          client_request_uuid = client_request_uuid,
          unknownFields = unknownFields
        )
      }

      // Drops unknown bytes and redacts the configuration and each theme through their adapters,
      // but client_request_uuid keeps its value because copy leaves it at its default.
      override fun redact(value: SetEGiftOrderConfigurationRequest): SetEGiftOrderConfigurationRequest = value.copy(
        order_configuration = value.order_configuration?.let(EGiftOrderConfiguration.ADAPTER::redact),
        new_custom_egift_themes = value.new_custom_egift_themes.redactElements(EGiftTheme.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<SetEGiftOrderConfigurationRequest> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Configures a new Builder with the lambda and builds it, so any field not set inside the
     * lambda keeps the Builder default.
     */
    inline fun build(body: Builder.() -> Unit): SetEGiftOrderConfigurationRequest =
        Builder().apply(body).build()
  }
}
