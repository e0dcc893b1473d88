/*
 * Holds a proto3 message of application details: version strings, build hash, build type, browser,
 * pixel size, environment and several string ids. It also holds its mutable Builder and the
 * ProtoAdapter that reads and writes the wire form. Values enter through the constructor, copy,
 * the Builder or decode. newBuilder and Builder.build move every field, plus the unknown-field
 * bytes, between the immutable and mutable forms. The adapter skips null scalars and enums left at
 * their UNKNOWN value. It keeps unrecognised tags and enum numbers as unknown fields, so they
 * survive a decode and re-encode. CREATOR reuses the same adapter for Parcelable.
 */
package com.squareup.protos.unifiedeventing.messages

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
 * Immutable message whose constructor parameters map one to one onto wire tags 3 through 17. The
 * two enum fields are non-null and default to their UNKNOWN constant, and the OMIT_IDENTITY label
 * means that constant is never written. The other fields are nullable, and null means absent on
 * the wire. unknownFields carries bytes for tags this class does not model and is handed to
 * AndroidMessage.
 */
class Application(
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "publicVersion",
    schemaIndex = 0,
  )
  public val public_version: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "buildSha",
    schemaIndex = 1,
  )
  public val build_sha: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.protos.unifiedeventing.messages.BuildType#ADAPTER",
    jsonName = "buildType",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val build_type: BuildType = BuildType.UNKNOWN_BUILD_TYPE,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "browserName",
    schemaIndex = 3,
  )
  public val browser_name: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "browserVersion",
    schemaIndex = 4,
  )
  public val browser_version: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "heightPx",
    schemaIndex = 5,
  )
  public val height_px: Int? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "widthPx",
    schemaIndex = 6,
  )
  public val width_px: Int? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.protos.unifiedeventing.messages.Environment#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  public val environment: Environment = Environment.UNKNOWN_ENVIRONMENT,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "sqAppId",
    schemaIndex = 8,
  )
  public val sq_app_id: String? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "isSuperPos",
    schemaIndex = 9,
  )
  public val is_super_pos: Boolean? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "userAgent",
    schemaIndex = 10,
  )
  public val user_agent: String? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "modeId",
    schemaIndex = 11,
  )
  public val mode_id: String? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 12,
  )
  public val engine: String? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "registryName",
    schemaIndex = 13,
  )
  public val registry_name: String? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "packageId",
    schemaIndex = 14,
  )
  public val package_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Application, Application.Builder>(ADAPTER, unknownFields) {
  // Copies all fields and the unknown-field bytes into a fresh Builder, so building it straight
  // away yields an Application equal to this one. The builder is independent, so changing it never
  // alters this instance.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.public_version = public_version
    builder.build_sha = build_sha
    builder.build_type = build_type
    builder.browser_name = browser_name
    builder.browser_version = browser_version
    builder.height_px = height_px
    builder.width_px = width_px
    builder.environment = environment
    builder.sq_app_id = sq_app_id
    builder.is_super_pos = is_super_pos
    builder.user_agent = user_agent
    builder.mode_id = mode_id
    builder.engine = engine
    builder.registry_name = registry_name
    builder.package_id = package_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Unknown fields are compared first, so two messages with identical known fields still differ
  // when one carries extra wire data the other lacks. Each remaining field is then compared with
  // ==, which is null-safe for the nullable properties.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Application) return false
    if (unknownFields != other.unknownFields) return false
    if (public_version != other.public_version) return false
    if (build_sha != other.build_sha) return false
    if (build_type != other.build_type) return false
    if (browser_name != other.browser_name) return false
    if (browser_version != other.browser_version) return false
    if (height_px != other.height_px) return false
    if (width_px != other.width_px) return false
    if (environment != other.environment) return false
    if (sq_app_id != other.sq_app_id) return false
    if (is_super_pos != other.is_super_pos) return false
    if (user_agent != other.user_agent) return false
    if (mode_id != other.mode_id) return false
    if (engine != other.engine) return false
    if (registry_name != other.registry_name) return false
    if (package_id != other.package_id) return false
    return true
  }

  // The hash is computed once and stored in the inherited hashCode field, with 0 meaning not yet
  // computed. A message whose real hash comes out as 0 is simply recomputed on every call, which
  // gives the same answer. Each step multiplies by 37 and adds the next field's hash, with null
  // fields contributing 0. Field order therefore matters: swapping two string values gives a
  // different hash. Because the class is immutable, the cached value never goes stale.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (public_version?.hashCode() ?: 0)
      result = result * 37 + (build_sha?.hashCode() ?: 0)
      result = result * 37 + build_type.hashCode()
      result = result * 37 + (browser_name?.hashCode() ?: 0)
      result = result * 37 + (browser_version?.hashCode() ?: 0)
      result = result * 37 + (height_px?.hashCode() ?: 0)
      result = result * 37 + (width_px?.hashCode() ?: 0)
      result = result * 37 + environment.hashCode()
      result = result * 37 + (sq_app_id?.hashCode() ?: 0)
      result = result * 37 + (is_super_pos?.hashCode() ?: 0)
      result = result * 37 + (user_agent?.hashCode() ?: 0)
      result = result * 37 + (mode_id?.hashCode() ?: 0)
      result = result * 37 + (engine?.hashCode() ?: 0)
      result = result * 37 + (registry_name?.hashCode() ?: 0)
      result = result * 37 + (package_id?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Nullable fields appear only when set, while build_type and environment are always printed,
  // even at their UNKNOWN default. For example, Application(build_sha = "abc") prints as
  // Application{build_sha=abc, build_type=UNKNOWN_BUILD_TYPE, environment=UNKNOWN_ENVIRONMENT}.
  // String values pass through sanitize before being joined, and unknown fields are never shown.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (public_version != null) result += """public_version=${sanitize(public_version)}"""
    if (build_sha != null) result += """build_sha=${sanitize(build_sha)}"""
    result += """build_type=$build_type"""
    if (browser_name != null) result += """browser_name=${sanitize(browser_name)}"""
    if (browser_version != null) result += """browser_version=${sanitize(browser_version)}"""
    if (height_px != null) result += """height_px=$height_px"""
    if (width_px != null) result += """width_px=$width_px"""
    result += """environment=$environment"""
    if (sq_app_id != null) result += """sq_app_id=${sanitize(sq_app_id)}"""
    if (is_super_pos != null) result += """is_super_pos=$is_super_pos"""
    if (user_agent != null) result += """user_agent=${sanitize(user_agent)}"""
    if (mode_id != null) result += """mode_id=${sanitize(mode_id)}"""
    if (engine != null) result += """engine=${sanitize(engine)}"""
    if (registry_name != null) result += """registry_name=${sanitize(registry_name)}"""
    if (package_id != null) result += """package_id=${sanitize(package_id)}"""
    return result.joinToString(prefix = "Application{", separator = ", ", postfix = "}")
  }

  // Every parameter defaults to the current value, so callers name only what changes;
  // copy(width_px = 800) keeps all other fields and the unknown bytes. The redact override in the
  // adapter relies on this to drop only unknownFields.
  public fun copy(
    public_version: String? = this.public_version,
    build_sha: String? = this.build_sha,
    build_type: BuildType = this.build_type,
    browser_name: String? = this.browser_name,
    browser_version: String? = this.browser_version,
    height_px: Int? = this.height_px,
    width_px: Int? = this.width_px,
    environment: Environment = this.environment,
    sq_app_id: String? = this.sq_app_id,
    is_super_pos: Boolean? = this.is_super_pos,
    user_agent: String? = this.user_agent,
    mode_id: String? = this.mode_id,
    engine: String? = this.engine,
    registry_name: String? = this.registry_name,
    package_id: String? = this.package_id,
    unknownFields: ByteString = this.unknownFields,
  ): Application = Application(public_version, build_sha, build_type, browser_name,
      browser_version, height_px, width_px, environment, sq_app_id, is_super_pos, user_agent,
      mode_id, engine, registry_name, package_id, unknownFields)

  // Mutable counterpart used for step-by-step construction. Its defaults match the constructor's,
  // so an untouched Builder builds a message equal to Application().
  public class Builder : Message.Builder<Application, Builder>() {
    // The fields are public @JvmField vars, so Java callers and the build DSL can assign them
    // directly instead of using the chaining setters below.
    @JvmField
    public var public_version: String? = null

    @JvmField
    public var build_sha: String? = null

    @JvmField
    public var build_type: BuildType = BuildType.UNKNOWN_BUILD_TYPE

    @JvmField
    public var browser_name: String? = null

    @JvmField
    public var browser_version: String? = null

    @JvmField
    public var height_px: Int? = null

    @JvmField
    public var width_px: Int? = null

    @JvmField
    public var environment: Environment = Environment.UNKNOWN_ENVIRONMENT

    @JvmField
    public var sq_app_id: String? = null

    @JvmField
    public var is_super_pos: Boolean? = null

    @JvmField
    public var user_agent: String? = null

    @JvmField
    public var mode_id: String? = null

    @JvmField
    public var engine: String? = null

    @JvmField
    public var registry_name: String? = null

    @JvmField
    public var package_id: String? = null

    // Each setter assigns one field and returns this so calls can be chained. Passing null clears
    // a nullable field back to absent.
    public fun public_version(public_version: String?): Builder {
      this.public_version = public_version
      return this
    }

    public fun build_sha(build_sha: String?): Builder {
      this.build_sha = build_sha
      return this
    }

    // Takes a non-null BuildType. Setting BuildType.UNKNOWN_BUILD_TYPE is the same as leaving the
    // field unset, because the adapter omits that value when encoding.
    public fun build_type(build_type: BuildType): Builder {
      this.build_type = build_type
      return this
    }

    public fun browser_name(browser_name: String?): Builder {
      this.browser_name = browser_name
      return this
    }

    public fun browser_version(browser_version: String?): Builder {
      this.browser_version = browser_version
      return this
    }

    public fun height_px(height_px: Int?): Builder {
      this.height_px = height_px
      return this
    }

    public fun width_px(width_px: Int?): Builder {
      this.width_px = width_px
      return this
    }

    // As with build_type, Environment.UNKNOWN_ENVIRONMENT here means not sent on the wire.
    public fun environment(environment: Environment): Builder {
      this.environment = environment
      return this
    }

    public fun sq_app_id(sq_app_id: String?): Builder {
      this.sq_app_id = sq_app_id
      return this
    }

    public fun is_super_pos(is_super_pos: Boolean?): Builder {
      this.is_super_pos = is_super_pos
      return this
    }

    public fun user_agent(user_agent: String?): Builder {
      this.user_agent = user_agent
      return this
    }

    public fun mode_id(mode_id: String?): Builder {
      this.mode_id = mode_id
      return this
    }

    public fun engine(engine: String?): Builder {
      this.engine = engine
      return this
    }

    public fun registry_name(registry_name: String?): Builder {
      this.registry_name = registry_name
      return this
    }

    public fun package_id(package_id: String?): Builder {
      this.package_id = package_id
      return this
    }

    // Passes every builder field to the constructor. buildUnknownFields collects any bytes added
    // through addUnknownFields, such as those copied in by newBuilder. Each call creates a new
    // Application, so the builder can be reused afterwards.
    override fun build(): Application = Application(
      public_version = public_version,
      build_sha = build_sha,
      build_type = build_type,
      browser_name = browser_name,
      browser_version = browser_version,
      height_px = height_px,
      width_px = width_px,
      environment = environment,
      sq_app_id = sq_app_id,
      is_super_pos = is_super_pos,
      user_agent = user_agent,
      mode_id = mode_id,
      engine = engine,
      registry_name = registry_name,
      package_id = package_id,
      unknownFields = buildUnknownFields()
    )
  }

  // Holds the shared adapter, the Parcelable creator and the DSL entry point. Nothing here keeps
  // per-instance state.
  public companion object {
    /**
     * The adapter is registered as LENGTH_DELIMITED, so when Application is nested inside another
     * message it is written as a length-prefixed embedded message. It also records the type URL,
     * proto3 syntax and the source .proto path used for lookup and JSON.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<Application> = object : ProtoAdapter<Application>(
      FieldEncoding.LENGTH_DELIMITED, 
      Application::class, 
      "type.googleapis.com/squareup.unifiedeventing.messages.Application", 
      Syntax.PROTO_3, 
      null, 
      "squareup/unifiedeventing/messages/context.proto"
    ) {
      // Must agree byte for byte with encode, because writers size nested messages from this
      // value. Null strings and ints add 0 bytes, and enum fields add nothing at their UNKNOWN
      // value. Tags 3 to 15 take a one-byte key, while tags 16 and 17 need two. For example,
      // registry_name = "ab" costs 2 + 1 length byte + 2 = 5 bytes. A negative height_px such as
      // -1 costs 1 + 10, since INT32 sign-extends to a ten-byte varint.
      override fun encodedSize(value: Application): Int {
        var size = value.unknownFields.size + STRING.encodedSizeWithTag(3, value.public_version)
        size += STRING.encodedSizeWithTag(4, value.build_sha)
        if (value.build_type != BuildType.UNKNOWN_BUILD_TYPE) size += BuildType.ADAPTER.encodedSizeWithTag(5, value.build_type)
        size += STRING.encodedSizeWithTag(6, value.browser_name)
        size += STRING.encodedSizeWithTag(7, value.browser_version)
        size += INT32.encodedSizeWithTag(8, value.height_px)
        size += INT32.encodedSizeWithTag(9, value.width_px)
        if (value.environment != Environment.UNKNOWN_ENVIRONMENT) size += Environment.ADAPTER.encodedSizeWithTag(10, value.environment)
        size += STRING.encodedSizeWithTag(11, value.sq_app_id)
        size += BOOL.encodedSizeWithTag(12, value.is_super_pos)
        size += STRING.encodedSizeWithTag(13, value.user_agent)
        size += STRING.encodedSizeWithTag(14, value.mode_id)
        size += STRING.encodedSizeWithTag(15, value.engine)
        size += STRING.encodedSizeWithTag(16, value.registry_name)
        size += STRING.encodedSizeWithTag(17, value.package_id)
        return size
      }

      // Forward writer: fields go out in ascending tag order, then the preserved unknown bytes are
      // appended last. The enum guards here must mirror those in encodedSize, or the declared
      // length would not match what is written.
      override fun encode(writer: ProtoWriter, value: Application) {
        STRING.encodeWithTag(writer, 3, value.public_version)
        STRING.encodeWithTag(writer, 4, value.build_sha)
        if (value.build_type != BuildType.UNKNOWN_BUILD_TYPE) BuildType.ADAPTER.encodeWithTag(writer, 5, value.build_type)
        STRING.encodeWithTag(writer, 6, value.browser_name)
        STRING.encodeWithTag(writer, 7, value.browser_version)
        INT32.encodeWithTag(writer, 8, value.height_px)
        INT32.encodeWithTag(writer, 9, value.width_px)
        if (value.environment != Environment.UNKNOWN_ENVIRONMENT) Environment.ADAPTER.encodeWithTag(writer, 10, value.environment)
        STRING.encodeWithTag(writer, 11, value.sq_app_id)
        BOOL.encodeWithTag(writer, 12, value.is_super_pos)
        STRING.encodeWithTag(writer, 13, value.user_agent)
        STRING.encodeWithTag(writer, 14, value.mode_id)
        STRING.encodeWithTag(writer, 15, value.engine)
        STRING.encodeWithTag(writer, 16, value.registry_name)
        STRING.encodeWithTag(writer, 17, value.package_id)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backwards. The unknown bytes are
      // therefore written first and the tags in descending order, which yields the same byte
      // layout as the forward encode. Reordering these lines changes the output order, and any new
      // field must be added in this mirrored position.
      override fun encode(writer: ReverseProtoWriter, value: Application) {
        writer.writeBytes(value.unknownFields)
        STRING.encodeWithTag(writer, 17, value.package_id)
        STRING.encodeWithTag(writer, 16, value.registry_name)
        STRING.encodeWithTag(writer, 15, value.engine)
        STRING.encodeWithTag(writer, 14, value.mode_id)
        STRING.encodeWithTag(writer, 13, value.user_agent)
        BOOL.encodeWithTag(writer, 12, value.is_super_pos)
        STRING.encodeWithTag(writer, 11, value.sq_app_id)
        if (value.environment != Environment.UNKNOWN_ENVIRONMENT) Environment.ADAPTER.encodeWithTag(writer, 10, value.environment)
        INT32.encodeWithTag(writer, 9, value.width_px)
        INT32.encodeWithTag(writer, 8, value.height_px)
        STRING.encodeWithTag(writer, 7, value.browser_version)
        STRING.encodeWithTag(writer, 6, value.browser_name)
        if (value.build_type != BuildType.UNKNOWN_BUILD_TYPE) BuildType.ADAPTER.encodeWithTag(writer, 5, value.build_type)
        STRING.encodeWithTag(writer, 4, value.build_sha)
        STRING.encodeWithTag(writer, 3, value.public_version)
      }

      // Starts every local at the same default as the constructor, so a field missing from the
      // input decodes to its default. If a tag appears twice, the later value overwrites the
      // earlier one. forEachTag loops until the message ends and returns the bytes of every tag
      // routed to readUnknownField.
      override fun decode(reader: ProtoReader): Application {
        var public_version: String? = null
        var build_sha: String? = null
        var build_type: BuildType = BuildType.UNKNOWN_BUILD_TYPE
        var browser_name: String? = null
        var browser_version: String? = null
        var height_px: Int? = null
        var width_px: Int? = null
        var environment: Environment = Environment.UNKNOWN_ENVIRONMENT
        var sq_app_id: String? = null
        var is_super_pos: Boolean? = null
        var user_agent: String? = null
        var mode_id: String? = null
        var engine: String? = null
        var registry_name: String? = null
        var package_id: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            3 -> public_version = STRING.decode(reader)
            4 -> build_sha = STRING.decode(reader)
            // An enum number this BuildType does not know throws EnumConstantNotFoundException. It
            // is stored back as a VARINT unknown field under tag 5, so re-encoding reproduces it
            // while build_type stays UNKNOWN_BUILD_TYPE.
            5 -> try {
              build_type = BuildType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> browser_name = STRING.decode(reader)
            7 -> browser_version = STRING.decode(reader)
            8 -> height_px = INT32.decode(reader)
            9 -> width_px = INT32.decode(reader)
            // Same handling as tag 5: an unrecognised Environment number is kept as a VARINT
            // unknown field under tag 10, and environment stays UNKNOWN_ENVIRONMENT.
            10 -> try {
              environment = Environment.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            11 -> sq_app_id = STRING.decode(reader)
            12 -> is_super_pos = BOOL.decode(reader)
            13 -> user_agent = STRING.decode(reader)
            14 -> mode_id = STRING.decode(reader)
            15 -> engine = STRING.decode(reader)
            16 -> registry_name = STRING.decode(reader)
            17 -> package_id = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The gathered unknown bytes go into the constructor, so equals, hashCode and both encode
        // paths all see them.
        return Application(
          public_version = public_version,
          build_sha = build_sha,
          build_type = build_type,
          browser_name = browser_name,
          browser_version = browser_version,
          height_px = height_px,
          width_px = width_px,
          environment = environment,
          sq_app_id = sq_app_id,
          is_super_pos = is_super_pos,
          user_agent = user_agent,
          mode_id = mode_id,
          engine = engine,
          registry_name = registry_name,
          package_id = package_id,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so only the unknown fields are dropped.
      override fun redact(value: Application): Application = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets Application travel in an Android Parcel by writing its encoded bytes through ADAPTER
     * and decoding them on the other side.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<Application> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * DSL entry point: Application.build { build_sha = "x"; width_px = 800 } runs the block
     * against a new Builder and returns the built message.
     */
    public inline fun build(body: Builder.() -> Unit): Application = Builder().apply(body).build()
  }
}
