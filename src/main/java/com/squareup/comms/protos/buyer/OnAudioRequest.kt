/*
 * Defines a Wire protocol-buffer message that pairs a required TmnAudio enum value with a required
 * CardreaderConnectionId. It can be built through Builder or the build DSL, written to bytes, and
 * read back through the companion ADAPTER. CREATOR parcels the message with that same adapter.
 * Decoding an unrecognized audio value keeps it as an unknown field, so that input ends without
 * the required field and fails. Equality and the cached hash both include unknown fields, so two
 * otherwise equal messages differ when their preserved unknown bytes differ.
 */
package com.squareup.comms.protos.buyer

import android.os.Parcelable
import com.squareup.comms.protos.common.CardreaderConnectionId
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
import com.squareup.wire.internal.missingRequiredFields
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

class OnAudioRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.comms.protos.buyer.OnAudioRequest${'$'}TmnAudio#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0,
  )
  val audioMessage: TmnAudio,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.comms.protos.common.CardreaderConnectionId#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1,
  )
  val readerId: CardreaderConnectionId,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnAudioRequest, OnAudioRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Starts the Builder from this message's values and unknown fields, so build() on an unchanged
   * builder gives an equal message.
   */
  override fun newBuilder(): Builder {
    val result = Builder()
    result.audioMessage = audioMessage
    result.readerId = readerId
    result.addUnknownFields(unknownFields)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnAudioRequest) return false
    return unknownFields == other.unknownFields &&
        audioMessage == other.audioMessage &&
        readerId == other.readerId
  }

  /**
   * The hash is cached in super.hashCode, with 0 meaning not yet computed. A message whose hash
   * really comes out as 0 is therefore recomputed on every call, which is still correct.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + audioMessage.hashCode()
      result = result * 37 + readerId.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """audioMessage=$audioMessage"""
    result += """readerId=$readerId"""
    return result.joinToString(prefix = "OnAudioRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    audioMessage: TmnAudio = this.audioMessage,
    readerId: CardreaderConnectionId = this.readerId,
    unknownFields: ByteString = this.unknownFields
  ): OnAudioRequest = OnAudioRequest(audioMessage, readerId, unknownFields)

  @Suppress("NAME_SHADOWING")
  class Builder : Message.Builder<OnAudioRequest, Builder>() {
    @JvmField
    var audioMessage: TmnAudio? = null

    @JvmField
    var readerId: CardreaderConnectionId? = null

    fun audioMessage(audioMessage: TmnAudio): Builder {
      this.audioMessage = audioMessage
      return this
    }

    // Unlike audioMessage(), this setter takes null. A null left here makes build() throw.
    fun readerId(readerId: CardreaderConnectionId?): Builder {
      this.readerId = readerId
      return this
    }

    // Both fields are required, so this throws unless both setters ran or both values came from
    // newBuilder().
    override fun build(): OnAudioRequest {
      return OnAudioRequest(
          audioMessage = audioMessage ?: throw missingRequiredFields(audioMessage, "audioMessage"),
          readerId = readerId ?: throw missingRequiredFields(readerId, "readerId"),
          unknownFields = buildUnknownFields()
      )
    }
  }

  /**
   * Each constant carries its wire number in value, and fromValue is the reverse mapping. The
   * numbers 0 through 6 are the only ones recognized.
   */
  enum class TmnAudio(
    override val value: Int
  ) : WireEnum {
    TMN_AUDIO_QP_SUCCESS(0),

    TMN_AUDIO_ID_SUCCESS(1),

    TMN_AUDIO_SUICA_SUCCESS(2),

    TMN_AUDIO_SUICA_SUCCESS_2(3),

    TMN_AUDIO_FAILURE(4),

    TMN_AUDIO_RE_TOUCH_LOOP(5),

    TMN_AUDIO_NONE(6),
    ;

    companion object {
      /**
       * TMN_AUDIO_QP_SUCCESS is passed as the adapter's identity value for proto2 enums.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<TmnAudio> = object : EnumAdapter<TmnAudio>(
          TmnAudio::class,
          Syntax.PROTO_2,
          TMN_AUDIO_QP_SUCCESS
      ) {
        override fun fromValue(`value`: Int): TmnAudio? = TmnAudio.fromValue(value)
      }

      @JvmStatic
      fun fromValue(`value`: Int): TmnAudio? = when (value) {
        0 -> TMN_AUDIO_QP_SUCCESS
        1 -> TMN_AUDIO_ID_SUCCESS
        2 -> TMN_AUDIO_SUICA_SUCCESS
        3 -> TMN_AUDIO_SUICA_SUCCESS_2
        4 -> TMN_AUDIO_FAILURE
        5 -> TMN_AUDIO_RE_TOUCH_LOOP
        6 -> TMN_AUDIO_NONE
        else -> null
      }
    }
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<OnAudioRequest> = object : ProtoAdapter<OnAudioRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      OnAudioRequest::class,
      "type.googleapis.com/squareup.comms.OnAudioRequest",
      Syntax.PROTO_2,
      null,
      "buyer.proto"
    ) {
      // The size is the unknown-field bytes plus each tagged field. It must match exactly what
      // encode writes, because callers use it to size the length prefix.
      override fun encodedSize(`value`: OnAudioRequest): Int {
        var size = value.unknownFields.size
        size += TmnAudio.ADAPTER.encodedSizeWithTag(1, value.audioMessage)
        size += CardreaderConnectionId.ADAPTER.encodedSizeWithTag(2, value.readerId)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: OnAudioRequest) {
        TmnAudio.ADAPTER.encodeWithTag(writer, 1, value.audioMessage)
        CardreaderConnectionId.ADAPTER.encodeWithTag(writer, 2, value.readerId)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end of its buffer, so fields are emitted last-first. The
      // resulting bytes read in tag order 1, 2 and then the unknown fields, the same as the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: OnAudioRequest) {
        writer.writeBytes(value.unknownFields)
        CardreaderConnectionId.ADAPTER.encodeWithTag(writer, 2, value.readerId)
        TmnAudio.ADAPTER.encodeWithTag(writer, 1, value.audioMessage)
      }

      // Reads tags until the message ends. If a tag repeats, the last value wins. Any tag other
      // than 1 or 2 is kept in unknownFields.
      override fun decode(reader: ProtoReader): OnAudioRequest {
        var audioMessage: TmnAudio? = null
        var readerId: CardreaderConnectionId? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 carries an unrecognized number such as 9, audioMessage stays null. Unless a
            // later tag 1 is valid, the required check below then throws even though the bytes
            // were preserved.
            1 -> try {
              audioMessage = TmnAudio.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unrecognized enum values are kept as unknown fields.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> readerId = CardreaderConnectionId.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OnAudioRequest(
            audioMessage = audioMessage ?: throw missingRequiredFields(audioMessage, "audioMessage"),
            readerId = readerId ?: throw missingRequiredFields(readerId, "readerId"),
            unknownFields = unknownFields
        )
      }

      // audioMessage is kept, readerId is passed through its own adapter's redaction, and all
      // unknown fields are dropped.
      override fun redact(`value`: OnAudioRequest): OnAudioRequest = value.copy(
        readerId = CardreaderConnectionId.ADAPTER.redact(value.readerId),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<OnAudioRequest> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Applies body to a fresh Builder and builds at once, so the block must set both required
     * fields.
     */
    fun build(body: Builder.() -> Unit): OnAudioRequest = Builder().apply(body).build()
  }
}
