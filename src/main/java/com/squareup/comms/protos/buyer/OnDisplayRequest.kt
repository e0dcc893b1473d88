/*
 * Holds one request made of a display message code, amount and balance strings, and a card reader
 * connection id, and converts it to and from protobuf bytes and Android parcels. Callers either
 * construct it directly or fill a Builder, whose build() checks that all four required fields are
 * present. ADAPTER writes the fields under tags 1 to 4, followed by any unknown bytes, and
 * decode() reverses this with the same required-field checks. CREATOR parcels the message by way
 * of ADAPTER, so both paths share the same wire form.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * All four fields are required and non-null. unknownFields keeps the raw bytes of tags this class
 * does not read, so decoding and then re-encoding a message passes them through unchanged.
 */
class OnDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.comms.protos.buyer.OnDisplayRequest${'$'}TmnMessage#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0
  )
  val displayMessage: TmnMessage,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1
  )
  val amount: String,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 2
  )
  val balance: String,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.comms.protos.common.CardreaderConnectionId#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 3
  )
  val readerId: CardreaderConnectionId,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnDisplayRequest, OnDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes, so a message edited through the builder and rebuilt
   * keeps whatever it did not touch.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.displayMessage = displayMessage
    builder.amount = amount
    builder.balance = balance
    builder.readerId = readerId
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnDisplayRequest) return false
    // Unknown bytes count toward equality, so two requests with identical fields but different
    // unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (displayMessage != other.displayMessage) return false
    if (amount != other.amount) return false
    if (balance != other.balance) return false
    if (readerId != other.readerId) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed. A value
    // whose hash works out to 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      // Folds the fields in a fixed order with multiplier 37. For example, if the unknown-bytes
      // hash is 1 and the displayMessage hash is 2, the start value is 37 * 1 + 2 = 39, and then
      // amount is added as 39 * 37 + amount hash.
      result = 37 * unknownFields.hashCode() + displayMessage.hashCode()
      result = result * 37 + amount.hashCode()
      result = result * 37 + balance.hashCode()
      result = result * 37 + readerId.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "displayMessage=$displayMessage"
    // The two strings pass through sanitize, while displayMessage and readerId print through their
    // own toString.
    result += "amount=${sanitize(amount)}"
    result += "balance=${sanitize(balance)}"
    result += "readerId=$readerId"
    return result.joinToString(prefix = "OnDisplayRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(amount = "0") changes only amount and
   * keeps the unknown bytes.
   */
  fun copy(
    displayMessage: TmnMessage = this.displayMessage,
    amount: String = this.amount,
    balance: String = this.balance,
    readerId: CardreaderConnectionId = this.readerId,
    unknownFields: ByteString = this.unknownFields
  ): OnDisplayRequest = OnDisplayRequest(displayMessage, amount, balance, readerId, unknownFields)

  /**
   * Each constant's value is its number on the wire. These numbers run from 0 to 22 with no gaps.
   */
  enum class TmnMessage(
    override val value: Int
  ) : WireEnum {
    TMN_MSG_UNKNOWN_ERROR(0),

    TMN_MSG_WAITING(1),

    TMN_MSG_PROCESSING_TRANSACTION(2),

    TMN_MSG_COMPLETE_NORMAL_SETTLE(3),

    TMN_MSG_INSUFFICIENT_BALANCE(4),

    TMN_MSG_SEVERAL_SUICA_CARD(5),

    TMN_MSG_RETAP_WAITING(6),

    TMN_MSG_ONLINE_PROCESSING(7),

    TMN_MSG_COMPLETE_NORMAL_CHECK_BAL(8),

    TMN_MSG_READ_ERROR(9),

    TMN_MSG_WRITE_ERROR(10),

    TMN_MSG_INVALID_CARD(11),

    TMN_MSG_CANCEL(12),

    TMN_MSG_DIFFERENT_CARD(13),

    TMN_MSG_COMMON_ERROR(14),

    TMN_MSG_EXCEEDED_LIMIT_AMOUNT(15),

    TMN_MSG_EXPIRED_CARD(16),

    TMN_MSG_LOCKED_MOBILE_SERVICE(17),

    TMN_MSG_WRONG_CARD_ERROR(18),

    TMN_MSG_POLLING_TIMEOUT(19),

    TMN_MSG_MIRYO_RESULT_SUCCESS(20),

    TMN_MSG_MIRYO_RESULT_FAILURE(21),

    TMN_MSG_MIRYO_RESULT_UNKNOWN(22);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<TmnMessage> = object : EnumAdapter<TmnMessage>(
          TmnMessage::class, Syntax.PROTO_2, TMN_MSG_UNKNOWN_ERROR) {
        override fun fromValue(value: Int): TmnMessage? = TmnMessage.fromValue(value)
      }

      /**
       * Any number outside 0 to 22 maps to null, for example 23. The enum adapter then throws
       * EnumConstantNotFoundException, which decode catches.
       */
      @JvmStatic
      fun fromValue(value: Int): TmnMessage? = when (value) {
        0 -> TMN_MSG_UNKNOWN_ERROR
        1 -> TMN_MSG_WAITING
        2 -> TMN_MSG_PROCESSING_TRANSACTION
        3 -> TMN_MSG_COMPLETE_NORMAL_SETTLE
        4 -> TMN_MSG_INSUFFICIENT_BALANCE
        5 -> TMN_MSG_SEVERAL_SUICA_CARD
        6 -> TMN_MSG_RETAP_WAITING
        7 -> TMN_MSG_ONLINE_PROCESSING
        8 -> TMN_MSG_COMPLETE_NORMAL_CHECK_BAL
        9 -> TMN_MSG_READ_ERROR
        10 -> TMN_MSG_WRITE_ERROR
        11 -> TMN_MSG_INVALID_CARD
        12 -> TMN_MSG_CANCEL
        13 -> TMN_MSG_DIFFERENT_CARD
        14 -> TMN_MSG_COMMON_ERROR
        15 -> TMN_MSG_EXCEEDED_LIMIT_AMOUNT
        16 -> TMN_MSG_EXPIRED_CARD
        17 -> TMN_MSG_LOCKED_MOBILE_SERVICE
        18 -> TMN_MSG_WRONG_CARD_ERROR
        19 -> TMN_MSG_POLLING_TIMEOUT
        20 -> TMN_MSG_MIRYO_RESULT_SUCCESS
        21 -> TMN_MSG_MIRYO_RESULT_FAILURE
        22 -> TMN_MSG_MIRYO_RESULT_UNKNOWN
        else -> null
      }
    }
  }

  /**
   * Fields start as null so that build() can tell which required value was never set.
   */
  class Builder : Message.Builder<OnDisplayRequest, Builder>() {
    @JvmField
    var displayMessage: TmnMessage? = null

    @JvmField
    var amount: String? = null

    @JvmField
    var balance: String? = null

    @JvmField
    var readerId: CardreaderConnectionId? = null

    fun displayMessage(displayMessage: TmnMessage): Builder = apply {
      this.displayMessage = displayMessage
    }

    fun amount(amount: String): Builder = apply {
      this.amount = amount
    }

    fun balance(balance: String): Builder = apply {
      this.balance = balance
    }

    /**
     * Unlike the other setters, this one accepts null. Passing null leaves readerId unset, and
     * build() then throws.
     */
    fun readerId(readerId: CardreaderConnectionId?): Builder = apply {
      this.readerId = readerId
    }

    /**
     * The checks run in field order and each one throws on its own, so only the first missing
     * field is named. For example, with amount and balance both unset, only amount is reported.
     */
    override fun build(): OnDisplayRequest {
      val displayMessage = displayMessage ?: throw missingRequiredFields(
          displayMessage, "displayMessage")
      val amount = amount ?: throw missingRequiredFields(amount, "amount")
      val balance = balance ?: throw missingRequiredFields(balance, "balance")
      val readerId = readerId ?: throw missingRequiredFields(readerId, "readerId")
      return OnDisplayRequest(
        displayMessage = displayMessage,
        amount = amount,
        balance = balance,
        readerId = readerId,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OnDisplayRequest> = object : ProtoAdapter<OnDisplayRequest>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnDisplayRequest::class, 
        "type.googleapis.com/squareup.comms.OnDisplayRequest", 
        Syntax.PROTO_2, 
        null, 
        "buyer.proto"
      ) {
      override fun encodedSize(value: OnDisplayRequest): Int {
        // The result is the unknown bytes plus each tagged field. For example, amount "100" costs
        // 1 tag byte, 1 length byte and 3 data bytes, which is 5.
        var size = value.unknownFields.size
        size += TmnMessage.ADAPTER.encodedSizeWithTag(1, value.displayMessage)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.amount)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.balance)
        size += CardreaderConnectionId.ADAPTER.encodedSizeWithTag(4, value.readerId)
        return size
      }

      // Writes tags in ascending order and puts the unknown bytes last.
      override fun encode(writer: ProtoWriter, value: OnDisplayRequest) {
        TmnMessage.ADAPTER.encodeWithTag(writer, 1, value.displayMessage)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.amount)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.balance)
        CardreaderConnectionId.ADAPTER.encodeWithTag(writer, 4, value.readerId)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end, so the steps run in reverse order to
      // produce the same bytes as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: OnDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        CardreaderConnectionId.ADAPTER.encodeWithTag(writer, 4, value.readerId)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.balance)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.amount)
        TmnMessage.ADAPTER.encodeWithTag(writer, 1, value.displayMessage)
      }

      override fun decode(reader: ProtoReader): OnDisplayRequest {
        var displayMessage: TmnMessage? = null
        var amount: String? = null
        var balance: String? = null
        var readerId: CardreaderConnectionId? = null
        // forEachTag collects every skipped or unread field into unknownFields. If a tag appears
        // more than once, the last value read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              displayMessage = TmnMessage.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> amount = ProtoAdapter.STRING.decode(reader)
            3 -> balance = ProtoAdapter.STRING.decode(reader)
            4 -> readerId = CardreaderConnectionId.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A message lacking any required tag throws here instead of producing a partial object.
        return OnDisplayRequest(
          displayMessage = displayMessage ?: throw missingRequiredFields(displayMessage,
              "displayMessage"), 
          amount = amount ?: throw missingRequiredFields(amount, "amount"), 
          balance = balance ?: throw missingRequiredFields(balance, "balance"), 
          readerId = readerId ?: throw missingRequiredFields(readerId, "readerId"), 
          unknownFields = unknownFields
        )
      }

      // readerId is redacted by its own adapter and the unknown bytes are dropped. amount, balance
      // and displayMessage are kept as they are.
      override fun redact(value: OnDisplayRequest): OnDisplayRequest = value.copy(
        readerId = CardreaderConnectionId.ADAPTER.redact(value.readerId),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<OnDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
