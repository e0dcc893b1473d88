/*
 * Transaction is an immutable proto2 message with five optional fields: id, created_at,
 * description, amount and type. It can travel as protobuf bytes or through an Android Parcel.
 * Callers either construct it directly or fill a Builder and call build(). The companion ADAPTER
 * encodes, decodes, sizes and redacts it, and CREATOR reuses that adapter for Parcel support.
 * Bytes for tags this class does not know are kept in unknownFields, so a decode followed by an
 * encode reproduces them.
 */
package com.squareup.protos.client.giftcards

import android.os.Parcelable
import com.squareup.protos.common.Money
import com.squareup.protos.common.time.DateTime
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
import com.squareup.wire.internal.sanitize
import java.io.IOException
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

@Deprecated(message = "Transaction is deprecated")
class Transaction(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    schemaIndex = 0
  )
  val id: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.common.time.DateTime#ADAPTER",
    schemaIndex = 1
  )
  val created_at: DateTime? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2
  )
  val description: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.common.Money#ADAPTER",
    schemaIndex = 3
  )
  val amount: Money? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.protos.client.giftcards.Transaction${'$'}Type#ADAPTER",
    schemaIndex = 4
  )
  val type: Type? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Transaction, Transaction.Builder>(ADAPTER, unknownFields) {
  /**
   * Every field and the unknown bytes are copied, so calling build() on an untouched builder
   * yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.id = id
    builder.created_at = created_at
    builder.description = description
    builder.amount = amount
    builder.type = type
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Transaction) return false
    // Unknown bytes count toward equality, so two messages with identical known fields but
    // different unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    return id == other.id
        && created_at == other.created_at
        && description == other.description
        && amount == other.amount
        && type == other.type
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A hash
    // that really comes out as 0 is recomputed on every call, but the result stays the same.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, using 0 for
      // null. For example, a start of 1 with id hash 5 gives 1*37+5 = 42.
      result = result * 37 + (id?.hashCode() ?: 0)
      result = result * 37 + (created_at?.hashCode() ?: 0)
      result = result * 37 + (description?.hashCode() ?: 0)
      result = result * 37 + (amount?.hashCode() ?: 0)
      result = result * 37 + (type?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (id != null) result += "id=$id"
    if (created_at != null) result += "created_at=$created_at"
    // Only description passes through sanitize; the other fields use their own toString.
    if (description != null) result += "description=${sanitize(description)}"
    if (amount != null) result += "amount=$amount"
    if (type != null) result += "type=$type"
    // Absent fields are left out entirely. For example, id=5 and type=LOAD give "Transaction{id=5,
    // type=LOAD}", and an empty message gives "Transaction{}".
    return result.joinToString(prefix = "Transaction{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so only the named fields change in the new
   * instance.
   */
  fun copy(
    id: Long? = this.id,
    created_at: DateTime? = this.created_at,
    description: String? = this.description,
    amount: Money? = this.amount,
    type: Type? = this.type,
    unknownFields: ByteString = this.unknownFields
  ): Transaction = Transaction(id, created_at, description, amount, type, unknownFields)

  /**
   * The fields are public and mutable, and each setter returns the builder so calls can be
   * chained. build() attaches any unknown bytes that were added to the builder.
   */
  class Builder : Message.Builder<Transaction, Builder>() {
    @JvmField
    var id: Long? = null

    @JvmField
    var created_at: DateTime? = null

    @JvmField
    var description: String? = null

    @JvmField
    var amount: Money? = null

    @JvmField
    var type: Type? = null

    fun id(id: Long?): Builder {
      this.id = id
      return this
    }

    fun created_at(created_at: DateTime?): Builder {
      this.created_at = created_at
      return this
    }

    fun description(description: String?): Builder {
      this.description = description
      return this
    }

    fun amount(amount: Money?): Builder {
      this.amount = amount
      return this
    }

    fun type(type: Type?): Builder {
      this.type = type
      return this
    }

    override fun build(): Transaction =
        Transaction(id, created_at, description, amount, type, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Transaction> = object : ProtoAdapter<Transaction>(
      FieldEncoding.LENGTH_DELIMITED, 
      Transaction::class, 
      "type.googleapis.com/squareup.client.giftcards.Transaction", 
      Syntax.PROTO_2, 
      null, 
      "squareup/client/gift_cards/data.proto"
    ) {
      // Returns the sum of the unknown bytes plus each field's tagged size. A null field adds
      // nothing because the WithTag helpers skip null values.
      override fun encodedSize(value: Transaction): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.id)
        size += DateTime.ADAPTER.encodedSizeWithTag(2, value.created_at)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.description)
        size += Money.ADAPTER.encodedSizeWithTag(4, value.amount)
        size += Type.ADAPTER.encodedSizeWithTag(5, value.type)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: Transaction) {
        // The forward writer emits fields in tag order 1 to 5 and appends the unknown bytes last.
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id)
        DateTime.ADAPTER.encodeWithTag(writer, 2, value.created_at)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description)
        Money.ADAPTER.encodeWithTag(writer, 4, value.amount)
        Type.ADAPTER.encodeWithTag(writer, 5, value.type)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: Transaction) {
        // The reverse writer fills its buffer from the end, so the steps run in the opposite order
        // to produce the same byte layout as the forward encode.
        writer.writeBytes(value.unknownFields)
        Type.ADAPTER.encodeWithTag(writer, 5, value.type)
        Money.ADAPTER.encodeWithTag(writer, 4, value.amount)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description)
        DateTime.ADAPTER.encodeWithTag(writer, 2, value.created_at)
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): Transaction {
        var id: Long? = null
        var created_at: DateTime? = null
        var description: String? = null
        var amount: Money? = null
        var type: Type? = null
        // forEachTag reads each tag in turn and returns the bytes of every field recorded as
        // unknown.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.INT64.decode(reader)
            2 -> created_at = DateTime.ADAPTER.decode(reader)
            3 -> description = ProtoAdapter.STRING.decode(reader)
            4 -> amount = Money.ADAPTER.decode(reader)
            // A number that Type.fromValue does not list makes the enum adapter throw. That number
            // is then stored as a varint unknown field under tag 5 instead of failing the decode.
            // For example, a type value of 7 leaves type null, and re-encoding still writes tag 5
            // with the value 7.
            5 -> try {
              type = Type.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(
                tag = tag, 
                fieldEncoding = FieldEncoding.VARINT, 
                value = e.value.toLong()
              )
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return Transaction(
          id = id, 
          created_at = created_at, 
          description = description, 
          amount = amount, 
          type = type, 
          unknownFields = unknownFields
        )
      }

      // Only created_at and amount are passed through their own adapters' redact. id, description
      // and type are copied unchanged, and all unknown bytes are discarded.
      override fun redact(value: Transaction): Transaction = value.copy(
        created_at = value.created_at?.let(DateTime.ADAPTER::redact),
        amount = value.amount?.let(Money.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Transaction> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Allows construction with a lambda, e.g. Transaction.build { id = 1 }, which applies the body
     * to a new Builder and then builds it.
     */
    inline fun build(body: Builder.() -> Unit): Transaction =
        Builder().apply(body).build()
  }

  enum class Type(
    override val value: Int
  ) : WireEnum {
    /**
     * Each constant's value is the number written on the wire for the type field.
     */
    UNKNOWN(0),
    LOAD(1),
    SPEND(2);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Type> = object : EnumAdapter<Type>(
        Type::class, 
        Syntax.PROTO_2, 
        UNKNOWN
      ) {
        // Delegates to the companion lookup. A null result for an unlisted number is what leads
        // decode above to keep that number as an unknown field.
        override fun fromValue(value: Int): Type? = Type.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): Type? = when (value) {
        0 -> UNKNOWN
        1 -> LOAD
        2 -> SPEND
        else -> null
      }
    }
  }
}
