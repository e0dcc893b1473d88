/*
 * Defines an immutable Wire protocol buffer message for a flag request, together with its mutable
 * Builder and the ProtoAdapter that sizes, encodes, decodes and redacts it. Data flows into an
 * instance through the constructor, through Builder.build() or the inline build DSL, or through
 * ADAPTER.decode(). In every case the init block checks two oneof groups: flag_project
 * (project_id, project) and composite_user_token (the three user context fields). The Builder's
 * oneof setters clear the other members of their group so that build() passes those checks.
 * ADAPTER also backs Parcelable support through CREATOR, and the hash code is cached in the
 * inherited hashCode field after the first computation.
 */
package com.squareup.protos.feature.relay.flags.message

import android.os.Parcelable
import com.squareup.protos.feature.relay.common.DataType
import com.squareup.protos.feature.relay.common.Token
import com.squareup.protos.feature.relay.common.UserAttributes
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.countNonNull
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Flag request data
 */
public class GetFlagRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    oneofName = "flag_project",
    schemaIndex = 0,
  )
  @Deprecated(
    message = "project_id is deprecated",
    level = DeprecationLevel.WARNING,
  )
  @JvmField
  public val project_id: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.protos.feature.relay.flags.message.LaunchDarklyProject#ADAPTER",
    oneofName = "flag_project",
    schemaIndex = 1,
  )
  @JvmField
  public val project: LaunchDarklyProject? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  @JvmField
  public val flag_name: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.feature.relay.common.DataType#ADAPTER",
    schemaIndex = 3,
  )
  @JvmField
  public val flag_type: DataType? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.feature.relay.common.Token#ADAPTER",
    schemaIndex = 4,
  )
  @JvmField
  public val user_token: Token? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.protos.feature.relay.common.UserAttributes#ADAPTER",
    schemaIndex = 5,
  )
  @JvmField
  public val user_attributes: UserAttributes? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 6,
  )
  @JvmField
  public val include_value_expiration: Boolean? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.protos.feature.relay.flags.message.SingleUserContext#ADAPTER",
    oneofName = "composite_user_token",
    schemaIndex = 7,
  )
  @JvmField
  public val single_user_context: SingleUserContext? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.protos.feature.relay.flags.message.MultiUserContext#ADAPTER",
    oneofName = "composite_user_token",
    schemaIndex = 8,
  )
  @JvmField
  public val multi_user_context: MultiUserContext? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.protos.feature.relay.flags.message.MultipassSessionUserContext#ADAPTER",
    oneofName = "composite_user_token",
    schemaIndex = 9,
  )
  @JvmField
  public val multipass_session_user_context: MultipassSessionUserContext? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.protos.feature.relay.flags.message.FlagConfig#ADAPTER",
    schemaIndex = 10,
  )
  @JvmField
  public val flag_config: FlagConfig? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GetFlagRequest, GetFlagRequest.Builder>(ADAPTER, unknownFields) {
  // Every construction path ends here, including build(), copy() and decode(). An instance that
  // breaks either oneof group therefore cannot exist, and require throws IllegalArgumentException
  // instead.
  init {
    // countNonNull counts its non-null arguments. Setting both project_id and project gives 2, so
    // construction fails, while leaving both null gives 0 and is allowed.
    require(countNonNull(project_id, project) <= 1) {
      "At most one of project_id, project may be non-null"
    }
    // Same rule for the user context group. Any two of the three contexts set together make the
    // count 2 or more and throw, and setting none is allowed.
    require(countNonNull(single_user_context, multi_user_context,
        multipass_session_user_context) <= 1) {
      
        "At most one of single_user_context, multi_user_context, multipass_session_user_context may be non-null"
    }
  }

  // Fields are assigned directly instead of through the clearing setters. This is fine because
  // this instance already satisfies both oneof checks.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.project_id = project_id
    builder.project = project
    builder.flag_name = flag_name
    builder.flag_type = flag_type
    builder.user_token = user_token
    builder.user_attributes = user_attributes
    builder.include_value_expiration = include_value_expiration
    builder.single_user_context = single_user_context
    builder.multi_user_context = multi_user_context
    builder.multipass_session_user_context = multipass_session_user_context
    builder.flag_config = flag_config
    // Carries tag bytes that this schema does not know, so that re-encoding from the builder keeps
    // them.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares every schema field plus the unknown bytes, all by value.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetFlagRequest) return false
    // Unknown fields count toward equality. Two requests with identical known fields but different
    // unrecognized bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (project_id != other.project_id) return false
    if (project != other.project) return false
    if (flag_name != other.flag_name) return false
    if (flag_type != other.flag_type) return false
    if (user_token != other.user_token) return false
    if (user_attributes != other.user_attributes) return false
    if (include_value_expiration != other.include_value_expiration) return false
    if (single_user_context != other.single_user_context) return false
    if (multi_user_context != other.multi_user_context) return false
    if (multipass_session_user_context != other.multipass_session_user_context) return false
    if (flag_config != other.flag_config) return false
    return true
  }

  // Hashes in the same field order that equals() uses, so equal messages get equal hashes.
  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, and 0 means it has not been computed yet. A
    // message whose hash happens to be 0 is rehashed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the field's hash, with 0 for null. If only flag_name
      // is set, with hash f, and the unknown bytes hash to u, the result is (u*37^3 + f)*37^8,
      // wrapping on Int overflow.
      result = result * 37 + (project_id?.hashCode() ?: 0)
      result = result * 37 + (project?.hashCode() ?: 0)
      result = result * 37 + (flag_name?.hashCode() ?: 0)
      result = result * 37 + (flag_type?.hashCode() ?: 0)
      result = result * 37 + (user_token?.hashCode() ?: 0)
      result = result * 37 + (user_attributes?.hashCode() ?: 0)
      result = result * 37 + (include_value_expiration?.hashCode() ?: 0)
      result = result * 37 + (single_user_context?.hashCode() ?: 0)
      result = result * 37 + (multi_user_context?.hashCode() ?: 0)
      result = result * 37 + (multipass_session_user_context?.hashCode() ?: 0)
      result = result * 37 + (flag_config?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Lists only non-null fields. An empty request prints "GetFlagRequest{}", and one with only
  // include_value_expiration = true prints "GetFlagRequest{include_value_expiration=true}".
  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only the String fields go through sanitize. Nested messages and the enum use their own
    // toString.
    if (project_id != null) result += """project_id=${sanitize(project_id)}"""
    if (project != null) result += """project=$project"""
    if (flag_name != null) result += """flag_name=${sanitize(flag_name)}"""
    if (flag_type != null) result += """flag_type=$flag_type"""
    if (user_token != null) result += """user_token=$user_token"""
    if (user_attributes != null) result += """user_attributes=$user_attributes"""
    if (include_value_expiration != null)
        result += """include_value_expiration=$include_value_expiration"""
    if (single_user_context != null) result += """single_user_context=$single_user_context"""
    if (multi_user_context != null) result += """multi_user_context=$multi_user_context"""
    if (multipass_session_user_context != null)
        result += """multipass_session_user_context=$multipass_session_user_context"""
    if (flag_config != null) result += """flag_config=$flag_config"""
    return result.joinToString(prefix = "GetFlagRequest{", separator = ", ", postfix = "}")
  }

  // Builds through the constructor, so the oneof checks apply. Calling copy(project = p) on a
  // request that has project_id set throws, because project_id keeps its current value unless it
  // is passed as null.
  public fun copy(
    project_id: String? = this.project_id,
    project: LaunchDarklyProject? = this.project,
    flag_name: String? = this.flag_name,
    flag_type: DataType? = this.flag_type,
    user_token: Token? = this.user_token,
    user_attributes: UserAttributes? = this.user_attributes,
    include_value_expiration: Boolean? = this.include_value_expiration,
    single_user_context: SingleUserContext? = this.single_user_context,
    multi_user_context: MultiUserContext? = this.multi_user_context,
    multipass_session_user_context: MultipassSessionUserContext? =
        this.multipass_session_user_context,
    flag_config: FlagConfig? = this.flag_config,
    unknownFields: ByteString = this.unknownFields,
  ): GetFlagRequest = GetFlagRequest(project_id, project, flag_name, flag_type, user_token,
      user_attributes, include_value_expiration, single_user_context, multi_user_context,
      multipass_session_user_context, flag_config, unknownFields)

  // Mutable counterpart of the message. Because the fields are public @JvmField vars, assigning
  // them directly skips the oneof clearing that the setter methods perform.
  public class Builder : Message.Builder<GetFlagRequest, Builder>() {
    @JvmField
    public var project_id: String? = null

    @JvmField
    public var project: LaunchDarklyProject? = null

    @JvmField
    public var flag_name: String? = null

    @JvmField
    public var flag_type: DataType? = null

    @JvmField
    public var user_token: Token? = null

    @JvmField
    public var user_attributes: UserAttributes? = null

    @JvmField
    public var include_value_expiration: Boolean? = null

    @JvmField
    public var single_user_context: SingleUserContext? = null

    @JvmField
    public var multi_user_context: MultiUserContext? = null

    @JvmField
    public var multipass_session_user_context: MultipassSessionUserContext? = null

    @JvmField
    public var flag_config: FlagConfig? = null

    public fun flag_name(flag_name: String?): Builder {
      this.flag_name = flag_name
      return this
    }

    public fun flag_type(flag_type: DataType?): Builder {
      this.flag_type = flag_type
      return this
    }

    public fun user_token(user_token: Token?): Builder {
      this.user_token = user_token
      return this
    }

    public fun user_attributes(user_attributes: UserAttributes?): Builder {
      this.user_attributes = user_attributes
      return this
    }

    public fun include_value_expiration(include_value_expiration: Boolean?): Builder {
      this.include_value_expiration = include_value_expiration
      return this
    }

    public fun flag_config(flag_config: FlagConfig?): Builder {
      this.flag_config = flag_config
      return this
    }

    @Deprecated(
      message = "project_id is deprecated",
      level = DeprecationLevel.WARNING,
    )
    // Deprecated but still usable. Choosing project_id as the flag_project member discards any
    // project already set.
    public fun project_id(project_id: String?): Builder {
      this.project_id = project_id
      // Clearing the other member keeps build() from failing the flag_project check.
      this.project = null
      return this
    }

    // Choosing project as the flag_project member discards any project_id already set, even when
    // the argument is null.
    public fun project(project: LaunchDarklyProject?): Builder {
      this.project = project
      this.project_id = null
      return this
    }

    // Each of the three context setters nulls the other two. The last one called wins, and build()
    // never sees more than one of them set.
    public fun single_user_context(single_user_context: SingleUserContext?): Builder {
      this.single_user_context = single_user_context
      this.multi_user_context = null
      this.multipass_session_user_context = null
      return this
    }

    public fun multi_user_context(multi_user_context: MultiUserContext?): Builder {
      this.multi_user_context = multi_user_context
      this.single_user_context = null
      this.multipass_session_user_context = null
      return this
    }

    public fun multipass_session_user_context(multipass_session_user_context:
        MultipassSessionUserContext?): Builder {
      this.multipass_session_user_context = multipass_session_user_context
      this.single_user_context = null
      this.multi_user_context = null
      return this
    }

    // Passes the current field values to the constructor, so directly assigned conflicting oneof
    // fields surface here as an IllegalArgumentException.
    public override fun build(): GetFlagRequest = GetFlagRequest(
      project_id = project_id,
      project = project,
      flag_name = flag_name,
      flag_type = flag_type,
      user_token = user_token,
      user_attributes = user_attributes,
      include_value_expiration = include_value_expiration,
      single_user_context = single_user_context,
      multi_user_context = multi_user_context,
      multipass_session_user_context = multipass_session_user_context,
      flag_config = flag_config,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Single codec for this message, used by encoding, decoding, redaction and CREATOR. Every
     * field is an optional proto2 field.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<GetFlagRequest> = object :
        ProtoAdapter<GetFlagRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetFlagRequest::class, 
      "type.googleapis.com/squareup.feature.relay.flags.message.GetFlagRequest", 
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/flags/message/get_flags.proto"
    ) {
      // Reports the exact byte length that encode() will produce. Null fields contribute 0.
      public override fun encodedSize(`value`: GetFlagRequest): Int {
        // Unknown bytes are written back out verbatim, so they count at their raw size.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.project_id)
        size += LaunchDarklyProject.ADAPTER.encodedSizeWithTag(6, value.project)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.flag_name)
        size += DataType.ADAPTER.encodedSizeWithTag(3, value.flag_type)
        size += Token.ADAPTER.encodedSizeWithTag(4, value.user_token)
        size += UserAttributes.ADAPTER.encodedSizeWithTag(5, value.user_attributes)
        // For example, include_value_expiration = true adds 2 bytes: one key byte (7 << 3 = 56)
        // and one varint byte for the value.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.include_value_expiration)
        size += SingleUserContext.ADAPTER.encodedSizeWithTag(8, value.single_user_context)
        size += MultiUserContext.ADAPTER.encodedSizeWithTag(9, value.multi_user_context)
        size +=
            MultipassSessionUserContext.ADAPTER.encodedSizeWithTag(10,
                value.multipass_session_user_context)
        size += FlagConfig.ADAPTER.encodedSizeWithTag(11, value.flag_config)
        return size
      }

      // Writes the fields outside any oneof first, in ascending tag order, then the oneof members,
      // then the unknown bytes. The decoder accepts tags in any order.
      public override fun encode(writer: ProtoWriter, `value`: GetFlagRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.flag_name)
        DataType.ADAPTER.encodeWithTag(writer, 3, value.flag_type)
        Token.ADAPTER.encodeWithTag(writer, 4, value.user_token)
        UserAttributes.ADAPTER.encodeWithTag(writer, 5, value.user_attributes)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.include_value_expiration)
        FlagConfig.ADAPTER.encodeWithTag(writer, 11, value.flag_config)
        // At most one member of each oneof is non-null, and encodeWithTag writes nothing for null,
        // so each group emits at most one field.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.project_id)
        LaunchDarklyProject.ADAPTER.encodeWithTag(writer, 6, value.project)
        SingleUserContext.ADAPTER.encodeWithTag(writer, 8, value.single_user_context)
        MultiUserContext.ADAPTER.encodeWithTag(writer, 9, value.multi_user_context)
        MultipassSessionUserContext.ADAPTER.encodeWithTag(writer, 10,
            value.multipass_session_user_context)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output from the end backwards, so the calls run in the exact
      // reverse of the forward encode(). Both produce the same byte order.
      public override fun encode(writer: ReverseProtoWriter, `value`: GetFlagRequest) {
        writer.writeBytes(value.unknownFields)
        MultipassSessionUserContext.ADAPTER.encodeWithTag(writer, 10,
            value.multipass_session_user_context)
        MultiUserContext.ADAPTER.encodeWithTag(writer, 9, value.multi_user_context)
        SingleUserContext.ADAPTER.encodeWithTag(writer, 8, value.single_user_context)
        LaunchDarklyProject.ADAPTER.encodeWithTag(writer, 6, value.project)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.project_id)
        FlagConfig.ADAPTER.encodeWithTag(writer, 11, value.flag_config)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.include_value_expiration)
        UserAttributes.ADAPTER.encodeWithTag(writer, 5, value.user_attributes)
        Token.ADAPTER.encodeWithTag(writer, 4, value.user_token)
        DataType.ADAPTER.encodeWithTag(writer, 3, value.flag_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.flag_name)
      }

      // Collects each field into a local as its tag appears, then builds the message once at the
      // end. If a field repeats, the last value read wins.
      public override fun decode(reader: ProtoReader): GetFlagRequest {
        var project_id: String? = null
        var project: LaunchDarklyProject? = null
        var flag_name: String? = null
        var flag_type: DataType? = null
        var user_token: Token? = null
        var user_attributes: UserAttributes? = null
        var include_value_expiration: Boolean? = null
        var single_user_context: SingleUserContext? = null
        var multi_user_context: MultiUserContext? = null
        var multipass_session_user_context: MultipassSessionUserContext? = null
        var flag_config: FlagConfig? = null
        // forEachTag reads tags until the message ends and returns the bytes of every field passed
        // to readUnknownField or addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> project_id = ProtoAdapter.STRING.decode(reader)
            2 -> flag_name = ProtoAdapter.STRING.decode(reader)
            // An enum number this schema does not know is kept as an unknown varint field, and
            // flag_type stays null. It is not treated as an error.
            3 -> try {
              flag_type = DataType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> user_token = Token.ADAPTER.decode(reader)
            5 -> user_attributes = UserAttributes.ADAPTER.decode(reader)
            // Tag 6 gets the same unknown-number handling as flag_type, so its value is preserved
            // in unknownFields instead of failing the decode.
            6 -> try {
              project = LaunchDarklyProject.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            7 -> include_value_expiration = ProtoAdapter.BOOL.decode(reader)
            8 -> single_user_context = SingleUserContext.ADAPTER.decode(reader)
            9 -> multi_user_context = MultiUserContext.ADAPTER.decode(reader)
            // Separate tags for oneof members are stored independently here. If a stream carries
            // two of them, the constructor's check rejects the result.
            10 ->
                multipass_session_user_context =
                    MultipassSessionUserContext.ADAPTER.decode(reader)
            11 -> flag_config = FlagConfig.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Construction runs the init checks, so decoded input that sets both project_id and
        // project throws IllegalArgumentException.
        return GetFlagRequest(
          project_id = project_id,
          project = project,
          flag_name = flag_name,
          flag_type = flag_type,
          user_token = user_token,
          user_attributes = user_attributes,
          include_value_expiration = include_value_expiration,
          single_user_context = single_user_context,
          multi_user_context = multi_user_context,
          multipass_session_user_context = multipass_session_user_context,
          flag_config = flag_config,
          unknownFields = unknownFields
        )
      }

      // Replaces each nested message with its own redacted form and drops all unknown bytes.
      // project_id, project, flag_name, flag_type and include_value_expiration are copied
      // unchanged.
      public override fun redact(`value`: GetFlagRequest): GetFlagRequest = value.copy(
        user_token = value.user_token?.let(Token.ADAPTER::redact),
        user_attributes = value.user_attributes?.let(UserAttributes.ADAPTER::redact),
        single_user_context = value.single_user_context?.let(SingleUserContext.ADAPTER::redact),
        multi_user_context = value.multi_user_context?.let(MultiUserContext.ADAPTER::redact),
        multipass_session_user_context = value.multipass_session_user_context?.let(MultipassSessionUserContext.ADAPTER::redact),
        flag_config = value.flag_config?.let(FlagConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable support built on ADAPTER, so the parcel carries the proto encoding of the
     * message.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<GetFlagRequest> = AndroidMessage.newCreator(ADAPTER)

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): GetFlagRequest = Builder().apply(body).build()
  }
}
