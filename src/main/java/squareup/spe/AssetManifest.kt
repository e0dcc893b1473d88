/*
 * Holds one asset manifest as an immutable proto2 message with nine optional fields, mainly
 * scalars, byte strings and three enums. Instances come from the constructor, from the Builder,
 * from copy, or from the ADAPTER's decode method. The companion ADAPTER turns messages into
 * protobuf bytes and back: decode reads tags into local variables and then constructs the message,
 * and the two encode methods write the same bytes in opposite call orders. Bytes under tags this
 * class does not recognize are kept in unknownFields by decode, newBuilder and copy, so
 * re-encoding keeps them. CREATOR lets the message be sent in Android Parcels through the same
 * adapter.
 */
package squareup.spe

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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every field is nullable, and null means the tag was absent. Tags 1 to 9 match the WireField
 * annotations, and the adapter strings name the codec used for each field.
 */
class AssetManifest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 0
  )
  @JvmField
  val version: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 1
  )
  @JvmField
  val valid: Boolean? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2
  )
  @JvmField
  val product_id: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 3
  )
  @JvmField
  val percent_complete: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    schemaIndex = 4
  )
  @JvmField
  val image_hash: ByteString? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    schemaIndex = 5
  )
  @JvmField
  val git_hash: ByteString? = null,
  @field:WireField(
    tag = 7,
    adapter = "squareup.spe.AssetType#ADAPTER",
    schemaIndex = 6
  )
  @JvmField
  val asset_type: AssetType? = null,
  @field:WireField(
    tag = 8,
    adapter = "squareup.spe.AssetSlot#ADAPTER",
    schemaIndex = 7
  )
  @JvmField
  val slot: AssetSlot? = null,
  @field:WireField(
    tag = 9,
    adapter = "squareup.spe.Cpu#ADAPTER",
    schemaIndex = 8
  )
  @JvmField
  val cpu: Cpu? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<AssetManifest, AssetManifest.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the retained unknown bytes, so calling build() on an unchanged builder
  // yields a message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.version = version
    builder.valid = valid
    builder.product_id = product_id
    builder.percent_complete = percent_complete
    builder.image_hash = image_hash
    builder.git_hash = git_hash
    builder.asset_type = asset_type
    builder.slot = slot
    builder.cpu = cpu
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares unknownFields before the nine fields, so two messages that differ only in retained
  // unknown bytes are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AssetManifest) return false
    if (unknownFields != other.unknownFields) return false
    if (version != other.version) return false
    if (valid != other.valid) return false
    if (product_id != other.product_id) return false
    if (percent_complete != other.percent_complete) return false
    if (image_hash != other.image_hash) return false
    if (git_hash != other.git_hash) return false
    if (asset_type != other.asset_type) return false
    if (slot != other.slot) return false
    if (cpu != other.cpu) return false
    return true
  }

  // Caches the result in the inherited hashCode field, where 0 means not computed yet. A message
  // whose hash really works out to 0 is therefore recomputed on every call. Each step multiplies
  // by 37 and adds the next field's hash, with 0 for null. For example, if the running result is h
  // and version is null, the next value is h*37.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (version?.hashCode() ?: 0)
      result = result * 37 + (valid?.hashCode() ?: 0)
      result = result * 37 + (product_id?.hashCode() ?: 0)
      result = result * 37 + (percent_complete?.hashCode() ?: 0)
      result = result * 37 + (image_hash?.hashCode() ?: 0)
      result = result * 37 + (git_hash?.hashCode() ?: 0)
      result = result * 37 + (asset_type?.hashCode() ?: 0)
      result = result * 37 + (slot?.hashCode() ?: 0)
      result = result * 37 + (cpu?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Lists only non-null fields and passes product_id through sanitize. With only version=3 and
  // valid=true set, the output is AssetManifest{version=3, valid=true}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (version != null) result += """version=$version"""
    if (valid != null) result += """valid=$valid"""
    if (product_id != null) result += """product_id=${sanitize(product_id)}"""
    if (percent_complete != null) result += """percent_complete=$percent_complete"""
    if (image_hash != null) result += """image_hash=$image_hash"""
    if (git_hash != null) result += """git_hash=$git_hash"""
    if (asset_type != null) result += """asset_type=$asset_type"""
    if (slot != null) result += """slot=$slot"""
    if (cpu != null) result += """cpu=$cpu"""
    return result.joinToString(prefix = "AssetManifest{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so copy(valid = false) changes only valid and
  // keeps every other field, including unknownFields.
  fun copy(
    version: Int? = this.version,
    valid: Boolean? = this.valid,
    product_id: String? = this.product_id,
    percent_complete: Int? = this.percent_complete,
    image_hash: ByteString? = this.image_hash,
    git_hash: ByteString? = this.git_hash,
    asset_type: AssetType? = this.asset_type,
    slot: AssetSlot? = this.slot,
    cpu: Cpu? = this.cpu,
    unknownFields: ByteString = this.unknownFields
  ): AssetManifest = AssetManifest(version, valid, product_id, percent_complete, image_hash,
      git_hash, asset_type, slot, cpu, unknownFields)

  // A mutable counterpart of the message. Its fields can be assigned directly, and each setter
  // returns the same builder so that calls can be chained.
  class Builder : Message.Builder<AssetManifest, Builder>() {
    @JvmField
    var version: Int? = null

    @JvmField
    var valid: Boolean? = null

    @JvmField
    var product_id: String? = null

    @JvmField
    var percent_complete: Int? = null

    @JvmField
    var image_hash: ByteString? = null

    @JvmField
    var git_hash: ByteString? = null

    @JvmField
    var asset_type: AssetType? = null

    @JvmField
    var slot: AssetSlot? = null

    @JvmField
    var cpu: Cpu? = null

    fun version(version: Int?): Builder {
      this.version = version
      return this
    }

    fun valid(valid: Boolean?): Builder {
      this.valid = valid
      return this
    }

    fun product_id(product_id: String?): Builder {
      this.product_id = product_id
      return this
    }

    fun percent_complete(percent_complete: Int?): Builder {
      this.percent_complete = percent_complete
      return this
    }

    fun image_hash(image_hash: ByteString?): Builder {
      this.image_hash = image_hash
      return this
    }

    fun git_hash(git_hash: ByteString?): Builder {
      this.git_hash = git_hash
      return this
    }

    fun asset_type(asset_type: AssetType?): Builder {
      this.asset_type = asset_type
      return this
    }

    fun slot(slot: AssetSlot?): Builder {
      this.slot = slot
      return this
    }

    fun cpu(cpu: Cpu?): Builder {
      this.cpu = cpu
      return this
    }

    // buildUnknownFields() gathers the bytes passed earlier to addUnknownFields, for example those
    // carried over by newBuilder.
    override fun build(): AssetManifest = AssetManifest(
      version = version,
      valid = valid,
      product_id = product_id,
      percent_complete = percent_complete,
      image_hash = image_hash,
      git_hash = git_hash,
      asset_type = asset_type,
      slot = slot,
      cpu = cpu,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Uses LENGTH_DELIMITED because a nested message is written as a length-prefixed byte block.
     * The arguments also give the type URL, proto2 syntax and the schema file path.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<AssetManifest> = object : ProtoAdapter<AssetManifest>(
      FieldEncoding.LENGTH_DELIMITED, 
      AssetManifest::class, 
      "type.googleapis.com/squareup.spe.AssetManifest", 
      Syntax.PROTO_2, 
      null, 
      "squareup/spe/fwup.proto"
    ) {
      // Adds the tag-plus-value size of every field to the size of the unknown bytes.
      // encodedSizeWithTag returns 0 for null, so absent fields cost nothing. This total must stay
      // equal to what encode writes.
      override fun encodedSize(value: AssetManifest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.version)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.valid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.product_id)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.percent_complete)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(5, value.image_hash)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(6, value.git_hash)
        size += AssetType.ADAPTER.encodedSizeWithTag(7, value.asset_type)
        size += AssetSlot.ADAPTER.encodedSizeWithTag(8, value.slot)
        size += Cpu.ADAPTER.encodedSizeWithTag(9, value.cpu)
        return size
      }

      // Writes tags in ascending order, skips null fields, and appends the unknown bytes last.
      override fun encode(writer: ProtoWriter, value: AssetManifest) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.version)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.valid)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.product_id)
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.percent_complete)
        ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.image_hash)
        ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.git_hash)
        AssetType.ADAPTER.encodeWithTag(writer, 7, value.asset_type)
        AssetSlot.ADAPTER.encodeWithTag(writer, 8, value.slot)
        Cpu.ADAPTER.encodeWithTag(writer, 9, value.cpu)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the calls run in reverse tag order.
      // The unknown bytes are written first here and land last, which gives the same byte sequence
      // as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: AssetManifest) {
        writer.writeBytes(value.unknownFields)
        Cpu.ADAPTER.encodeWithTag(writer, 9, value.cpu)
        AssetSlot.ADAPTER.encodeWithTag(writer, 8, value.slot)
        AssetType.ADAPTER.encodeWithTag(writer, 7, value.asset_type)
        ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.git_hash)
        ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.image_hash)
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.percent_complete)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.product_id)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.valid)
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.version)
      }

      // All locals start as null. forEachTag calls the lambda once per tag read and returns the
      // bytes collected for unrecognized tags. If a tag appears twice, the later value overwrites
      // the earlier one. Any tag outside 1 to 9 is handed to readUnknownField, which keeps its
      // bytes.
      override fun decode(reader: ProtoReader): AssetManifest {
        var version: Int? = null
        var valid: Boolean? = null
        var product_id: String? = null
        var percent_complete: Int? = null
        var image_hash: ByteString? = null
        var git_hash: ByteString? = null
        var asset_type: AssetType? = null
        var slot: AssetSlot? = null
        var cpu: Cpu? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> version = ProtoAdapter.UINT32.decode(reader)
            2 -> valid = ProtoAdapter.BOOL.decode(reader)
            3 -> product_id = ProtoAdapter.STRING.decode(reader)
            4 -> percent_complete = ProtoAdapter.UINT32.decode(reader)
            5 -> image_hash = ProtoAdapter.BYTES.decode(reader)
            6 -> git_hash = ProtoAdapter.BYTES.decode(reader)
            // A number that AssetType does not define throws EnumConstantNotFoundException. The
            // raw number is then stored as a varint unknown field under tag 7, so asset_type keeps
            // its previous value (null unless tag 7 was read earlier) and the number survives
            // re-encoding.
            7 -> try {
              asset_type = AssetType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Handles slot numbers that AssetSlot does not define the same way, keeping them under
            // tag 8.
            8 -> try {
              slot = AssetSlot.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Handles cpu numbers that Cpu does not define the same way, keeping them under tag 9.
            9 -> try {
              cpu = Cpu.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // Fields whose tags never appeared stay null.
        return AssetManifest(
          version = version,
          valid = valid,
          product_id = product_id,
          percent_complete = percent_complete,
          image_hash = image_hash,
          git_hash = git_hash,
          asset_type = asset_type,
          slot = slot,
          cpu = cpu,
          unknownFields = unknownFields
        )
      }

      // Clears only the unknown bytes. None of the nine fields is marked for redaction, so all
      // their values are kept.
      override fun redact(value: AssetManifest): AssetManifest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels write and read the message through ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<AssetManifest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Runs body against a new Builder and then builds. For example, AssetManifest.build { version
     * = 2; valid = true } leaves the other seven fields null.
     */
    fun build(body: Builder.() -> Unit): AssetManifest = Builder().apply(body).build()
  }
}
