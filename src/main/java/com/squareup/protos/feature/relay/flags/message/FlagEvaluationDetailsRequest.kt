/*
 * Holds one request to evaluate a flag with details, as an immutable protobuf message (proto2)
 * with a builder, a binary adapter and an Android Parcelable creator. Callers fill a Builder, or
 * the `build { }` helper, and `build()` passes the values to the constructor. The constructor
 * enforces that at most one of the two user contexts is set, so the check also runs after `copy()`
 * and after `ADAPTER.decode`. ADAPTER turns instances into field tags 1 to 8 and back, and keeps
 * unrecognised tags and enum values in `unknownFields` so they are written out again on re-encode.
 */
package com.squareup.protos.feature.relay.flags.message

import android.os.Parcelable
import com.squareup.protos.feature.relay.common.Attribute
import com.squareup.protos.feature.relay.common.DataType
import com.squareup.protos.feature.relay.common.Token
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
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import java.io.IOException
import okio.ByteString

/**
 * Request type for evaluating a flag with details.
 */
class FlagEvaluationDetailsRequest(
  /**
   * LaunchDarkly project of the flag.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.feature.relay.flags.message.LaunchDarklyProject#ADAPTER",
    schemaIndex = 0,
  )
  @JvmField
  val project: LaunchDarklyProject? = null,
  /**
   * LaunchDarkly feature flag key.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  @JvmField
  val flag_key: String? = null,
  /**
   * A Token identifying the user for which to evaluate the flag.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.feature.relay.common.Token#ADAPTER",
    schemaIndex = 2,
  )
  @JvmField
  val user_token: Token? = null,
  user_attributes: List<Attribute> = emptyList(),
  /**
   * Type of the LaunchDarkly flag.
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.protos.feature.relay.common.DataType#ADAPTER",
    schemaIndex = 4,
  )
  @JvmField
  val flag_type: DataType? = null,
  /**
   * Override for the user agent.
   */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 5,
  )
  @JvmField
  val user_agent_override: String? = null,
  /**
   * A single user context for use when evaluating the flag.
   */
  @field:WireField(
    tag = 7,
    oneofName = "composite_user_token",
    adapter = "com.squareup.protos.feature.relay.flags.message.SingleUserContext#ADAPTER",
    schemaIndex = 6,
  )
  @JvmField
  val single_user_context: SingleUserContext? = null,
  /**
   * A multi-user context for use to evaluate the flag.
   */
  @field:WireField(
    tag = 8,
    oneofName = "composite_user_token",
    adapter = "com.squareup.protos.feature.relay.flags.message.MultiUserContext#ADAPTER",
    schemaIndex = 7,
  )
  @JvmField
  val multi_user_context: MultiUserContext? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<FlagEvaluationDetailsRequest, FlagEvaluationDetailsRequest.Builder>(
    ADAPTER,
    unknownFields
) {
  /**
   * Additional attributes for this user.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.feature.relay.common.Attribute#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
  )
  // Backed by `immutableCopyOf` of the constructor argument, so the exposed list cannot be mutated
  // through this property; it defaults to an empty list rather than null, which is why `toString`
  // tests `isNotEmpty` instead of null.
  @JvmField
  val user_attributes: List<Attribute> = immutableCopyOf("user_attributes", user_attributes)

  // Runs on every construction path, including `copy`, `Builder.build` and `decode`; passing both
  // contexts non-null fails here with IllegalArgumentException before the object exists.
  init {
    // The composite_user_token oneof allows at most one context to be set.
    require(countNonNull(single_user_context, multi_user_context) <= 1) {
      "At most one of single_user_context, multi_user_context may be non-null"
    }
  }

  // Assigns the builder fields directly instead of calling the oneof setters, because those
  // setters would clear the other context; the copied pair is valid since `init` already allowed
  // at most one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.project = project
    builder.flag_key = flag_key
    builder.user_token = user_token
    builder.user_attributes = user_attributes
    builder.flag_type = flag_type
    builder.user_agent_override = user_agent_override
    builder.single_user_context = single_user_context
    builder.multi_user_context = multi_user_context
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares unknown fields first, then each field in declaration order; two messages that differ
  // only in retained unknown bytes are therefore unequal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FlagEvaluationDetailsRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (project != other.project) return false
    if (flag_key != other.flag_key) return false
    if (user_token != other.user_token) return false
    if (user_attributes != other.user_attributes) return false
    if (flag_type != other.flag_type) return false
    if (user_agent_override != other.user_agent_override) return false
    if (single_user_context != other.single_user_context) return false
    if (multi_user_context != other.multi_user_context) return false
    return true
  }

  // Caches the result in the inherited `hashCode` field, where 0 means not yet computed; each step
  // is `result * 37 + fieldHash`, with null counting as 0, so a field hash of 5 after a running
  // value of 2 gives 79. A message whose hash really is 0 is recomputed on every call.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (project?.hashCode() ?: 0)
      result = result * 37 + (flag_key?.hashCode() ?: 0)
      result = result * 37 + (user_token?.hashCode() ?: 0)
      result = result * 37 + user_attributes.hashCode()
      result = result * 37 + (flag_type?.hashCode() ?: 0)
      result = result * 37 + (user_agent_override?.hashCode() ?: 0)
      result = result * 37 + (single_user_context?.hashCode() ?: 0)
      result = result * 37 + (multi_user_context?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Lists only fields that are set, with null fields and an empty attribute list left out, so a
  // default instance prints `FlagEvaluationDetailsRequest{}`; the two string fields go through
  // `sanitize` before printing.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (project != null) result += """project=$project"""
    if (flag_key != null) result += """flag_key=${sanitize(flag_key)}"""
    if (user_token != null) result += """user_token=$user_token"""
    if (user_attributes.isNotEmpty()) result += """user_attributes=$user_attributes"""
    if (flag_type != null) result += """flag_type=$flag_type"""
    if (user_agent_override != null) result +=
        """user_agent_override=${sanitize(user_agent_override)}"""
    if (single_user_context != null) result += """single_user_context=$single_user_context"""
    if (multi_user_context != null) result += """multi_user_context=$multi_user_context"""
    return result.joinToString(
        prefix = "FlagEvaluationDetailsRequest{",
        separator = ", ",
        postfix = "}"
    )
  }

  // Builds a new instance through the constructor, so overriding one context while the other is
  // still set, for example giving `multi_user_context` on a copy that already has
  // `single_user_context`, throws from `init`.
  fun copy(
    project: LaunchDarklyProject? = this.project,
    flag_key: String? = this.flag_key,
    user_token: Token? = this.user_token,
    user_attributes: List<Attribute> = this.user_attributes,
    flag_type: DataType? = this.flag_type,
    user_agent_override: String? = this.user_agent_override,
    single_user_context: SingleUserContext? = this.single_user_context,
    multi_user_context: MultiUserContext? = this.multi_user_context,
    unknownFields: ByteString = this.unknownFields
  ): FlagEvaluationDetailsRequest = FlagEvaluationDetailsRequest(project, flag_key, user_token,
      user_attributes, flag_type, user_agent_override, single_user_context, multi_user_context,
      unknownFields)

  // Mutable staging area; its fields are plain vars with no validation until `build()` calls the
  // constructor.
  class Builder : Message.Builder<FlagEvaluationDetailsRequest, Builder>() {
    @JvmField
    var project: LaunchDarklyProject? = null

    @JvmField
    var flag_key: String? = null

    @JvmField
    var user_token: Token? = null

    // Assigning this field directly skips the null-element check that the `user_attributes()`
    // setter performs.
    @JvmField
    var user_attributes: List<Attribute> = emptyList()

    @JvmField
    var flag_type: DataType? = null

    @JvmField
    var user_agent_override: String? = null

    @JvmField
    var single_user_context: SingleUserContext? = null

    @JvmField
    var multi_user_context: MultiUserContext? = null

    /**
     * LaunchDarkly project of the flag.
     */
    fun project(project: LaunchDarklyProject?): Builder {
      this.project = project
      return this
    }

    /**
     * LaunchDarkly feature flag key.
     */
    fun flag_key(flag_key: String?): Builder {
      this.flag_key = flag_key
      return this
    }

    /**
     * A Token identifying the user for which to evaluate the flag.
     */
    fun user_token(user_token: Token?): Builder {
      this.user_token = user_token
      return this
    }

    /**
     * Additional attributes for this user.
     */
    fun user_attributes(user_attributes: List<Attribute>): Builder {
      // Rejects a list containing null elements at the time it is set, rather than later during
      // encoding.
      checkElementsNotNull(user_attributes)
      this.user_attributes = user_attributes
      return this
    }

    /**
     * Type of the LaunchDarkly flag.
     */
    fun flag_type(flag_type: DataType?): Builder {
      this.flag_type = flag_type
      return this
    }

    /**
     * Override for the user agent.
     */
    fun user_agent_override(user_agent_override: String?): Builder {
      this.user_agent_override = user_agent_override
      return this
    }

    /**
     * A single user context for use when evaluating the flag. Clears multi_user_context.
     */
    fun single_user_context(single_user_context: SingleUserContext?): Builder {
      // Passing null here leaves both contexts unset, because the other one is cleared regardless
      // of the argument.
      this.single_user_context = single_user_context
      this.multi_user_context = null
      return this
    }

    /**
     * A multi-user context for use to evaluate the flag. Clears single_user_context.
     */
    fun multi_user_context(multi_user_context: MultiUserContext?): Builder {
      this.multi_user_context = multi_user_context
      this.single_user_context = null
      return this
    }

    // Collects unknown fields added through `addUnknownFields` (for example by `newBuilder`) and
    // hands every value to the constructor, where the list copy and the oneof check happen.
    override fun build(): FlagEvaluationDetailsRequest = FlagEvaluationDetailsRequest(
      project = project,
      flag_key = flag_key,
      user_token = user_token,
      user_attributes = user_attributes,
      flag_type = flag_type,
      user_agent_override = user_agent_override,
      single_user_context = single_user_context,
      multi_user_context = multi_user_context,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Registered with the type URL and the .proto path shown below, using length-delimited
     * encoding as for any embedded message.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<FlagEvaluationDetailsRequest> = object :
        ProtoAdapter<FlagEvaluationDetailsRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      FlagEvaluationDetailsRequest::class, 
      "type.googleapis.com/squareup.feature.relay.flags.message.FlagEvaluationDetailsRequest", 
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/flags/message/flag_evaluation_details.proto"
    ) {
      // Each call adds the tag plus payload size of one field and adds nothing for a null value or
      // an empty list; retained unknown bytes count at their raw length.
      override fun encodedSize(value: FlagEvaluationDetailsRequest): Int {
        var size = value.unknownFields.size
        size += LaunchDarklyProject.ADAPTER.encodedSizeWithTag(1, value.project)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.flag_key)
        size += Token.ADAPTER.encodedSizeWithTag(3, value.user_token)
        size += Attribute.ADAPTER.asRepeated().encodedSizeWithTag(4, value.user_attributes)
        size += DataType.ADAPTER.encodedSizeWithTag(5, value.flag_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.user_agent_override)
        size += SingleUserContext.ADAPTER.encodedSizeWithTag(7, value.single_user_context)
        size += MultiUserContext.ADAPTER.encodedSizeWithTag(8, value.multi_user_context)
        return size
      }

      // Writes fields in ascending tag order and appends retained unknown fields last, matching
      // the byte count from `encodedSize`.
      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: FlagEvaluationDetailsRequest) {
        LaunchDarklyProject.ADAPTER.encodeWithTag(writer, 1, value.project)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.flag_key)
        Token.ADAPTER.encodeWithTag(writer, 3, value.user_token)
        Attribute.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.user_attributes)
        DataType.ADAPTER.encodeWithTag(writer, 5, value.flag_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.user_agent_override)
        SingleUserContext.ADAPTER.encodeWithTag(writer, 7, value.single_user_context)
        MultiUserContext.ADAPTER.encodeWithTag(writer, 8, value.multi_user_context)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so fields are written from last to first: unknown bytes, then
      // tags 8 down to 1. The resulting buffer reads in the same order as the forward encoder's
      // output.
      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: FlagEvaluationDetailsRequest) {
        writer.writeBytes(value.unknownFields)
        MultiUserContext.ADAPTER.encodeWithTag(writer, 8, value.multi_user_context)
        SingleUserContext.ADAPTER.encodeWithTag(writer, 7, value.single_user_context)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.user_agent_override)
        DataType.ADAPTER.encodeWithTag(writer, 5, value.flag_type)
        Attribute.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.user_attributes)
        Token.ADAPTER.encodeWithTag(writer, 3, value.user_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.flag_key)
        LaunchDarklyProject.ADAPTER.encodeWithTag(writer, 1, value.project)
      }

      // Starts every field at its unset default, then overwrites or appends as tags arrive until
      // `nextTag` returns -1 at the message end.
      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): FlagEvaluationDetailsRequest {
        var project: LaunchDarklyProject? = null
        var flag_key: String? = null
        var user_token: Token? = null
        // Collects every occurrence of tag 4 in arrival order; the constructor then takes its
        // immutable copy.
        val user_attributes = mutableListOf<Attribute>()
        var flag_type: DataType? = null
        var user_agent_override: String? = null
        var single_user_context: SingleUserContext? = null
        var multi_user_context: MultiUserContext? = null
        // The token returned here must be handed back to `endMessageAndGetUnknownFields` so that
        // unknown fields read inside this message are attached to it.
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            // An enum number with no matching constant does not fail the decode; it is kept as a
            // varint unknown field under tag 1, so re-encoding writes it again while `project`
            // stays null.
            1 -> try {
              project = LaunchDarklyProject.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> flag_key = ProtoAdapter.STRING.decode(reader)
            3 -> user_token = Token.ADAPTER.decode(reader)
            // Each tag 4 entry is one length-delimited Attribute message, appended rather than
            // replacing earlier entries.
            4 -> user_attributes.add(Attribute.ADAPTER.decode(reader))
            5 -> try {
              flag_type = DataType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> user_agent_override = ProtoAdapter.STRING.decode(reader)
            // A repeated tag 7 or 8 keeps the last value; input containing both tags sets both
            // locals, and the constructor's oneof check then rejects the message.
            7 -> single_user_context = SingleUserContext.ADAPTER.decode(reader)
            8 -> multi_user_context = MultiUserContext.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FlagEvaluationDetailsRequest(
          project = project,
          flag_key = flag_key,
          user_token = user_token,
          user_attributes = user_attributes,
          flag_type = flag_type,
          user_agent_override = user_agent_override,
          single_user_context = single_user_context,
          multi_user_context = multi_user_context,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Passes the token, each attribute and whichever context is set through that type's own
      // adapter `redact`, and drops all unknown bytes; project, flag_key, flag_type and
      // user_agent_override are copied unchanged.
      override fun redact(value: FlagEvaluationDetailsRequest): FlagEvaluationDetailsRequest =
          value.copy(
        user_token = value.user_token?.let(Token.ADAPTER::redact),
        user_attributes = value.user_attributes.redactElements(Attribute.ADAPTER),
        single_user_context = value.single_user_context?.let(SingleUserContext.ADAPTER::redact),
        multi_user_context = value.multi_user_context?.let(MultiUserContext.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Builds the Parcelable creator from ADAPTER, so parcels carry the same encoding the adapter
     * produces.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<FlagEvaluationDetailsRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Builds a [FlagEvaluationDetailsRequest] object.
     */
    fun build(body: Builder.() -> Unit): FlagEvaluationDetailsRequest {
      // Applies the caller's lambda to a fresh builder, so `build { flag_key("x") }` yields a
      // request with only flag_key set, after the usual constructor checks.
      val builder = Builder()
      body.invoke(builder)
      return builder.build()
    }
  }
}
