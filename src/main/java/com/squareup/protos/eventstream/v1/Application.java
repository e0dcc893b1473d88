/*
 * Defines two immutable proto2 messages: an application record with a nested version record, each
 * with its own builder and its own binary adapter. Callers fill a Builder, or call a constructor,
 * to get a message. The message's ADAPTER writes fields by tag number and reads them back through
 * a fresh Builder. Field bytes the decoder does not recognise are kept as an unknown-fields
 * ByteString. That blob is carried through newBuilder, equals, hashCode and encoding, so data from
 * a newer schema survives a round trip. Redaction copies a message and drops only those unknown
 * bytes.
 */
package com.squareup.protos.eventstream.v1;

import com.squareup.protos.common.countries.Country;
import com.squareup.protos.common.languages.Language;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Immutable message whose five fields may each be null; a null field means it was never set and is
 * left out when encoding.
 */
public final class Application extends Message<Application, Application.Builder> {
  /**
   * Every constructor passes this adapter to the superclass, which ties each instance to the
   * encoder and decoder defined below.
   */
  public static final ProtoAdapter<Application> ADAPTER = new ProtoAdapter_Application();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor decode substitute these DEFAULT_ constants; a field missing from
   * the input stays null rather than taking its default.
   */
  public static final String DEFAULT_TYPE = "";

  public static final String DEFAULT_BUILD_TYPE = "";

  public static final Language DEFAULT_LANGUAGE_CODE = Language.EN;

  public static final Country DEFAULT_COUNTRY_CODE = Country.US;

  /**
   * App type
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String type;

  /**
   * App version
   */
  @WireField(
      adapter = "com.squareup.protos.eventstream.v1.Application$Version#ADAPTER",
      tag = 2
  )
  public final Version version;

  /**
   * App build type
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String build_type;

  /**
   * Tracks the current application language setting.
   */
  @WireField(
      adapter = "com.squareup.protos.common.languages.Language#ADAPTER",
      tag = 4
  )
  @Deprecated
  public final Language language_code;

  /**
   * Tracks the country that the application is running in.
   */
  @WireField(
      adapter = "com.squareup.protos.common.countries.Country#ADAPTER",
      tag = 5
  )
  @Deprecated
  public final Country country_code;

  /**
   * Convenience form for building in code: it passes ByteString.EMPTY so the message carries no
   * unknown fields.
   */
  public Application(String type, Version version, String build_type, Language language_code,
      Country country_code) {
    this(type, version, build_type, language_code, country_code, ByteString.EMPTY);
  }

  public Application(String type, Version version, String build_type, Language language_code,
      Country country_code, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown-field bytes; unknownFields() later returns
    // those bytes to newBuilder, equals, hashCode and the encoders.
    super(ADAPTER, unknownFields);
    this.type = type;
    this.version = version;
    this.build_type = build_type;
    this.language_code = language_code;
    this.country_code = country_code;
  }

  /**
   * Copies every field and the unknown bytes, so calling build() on an unchanged builder yields a
   * message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.version = version;
    builder.build_type = build_type;
    builder.language_code = language_code;
    builder.country_code = country_code;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown bytes take part in equality, so two messages with identical fields but different
   * unrecognised data are not equal; Internal.equals treats two nulls as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Application)) return false;
    Application o = (Application) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(version, o.version)
        && Internal.equals(build_type, o.build_type)
        && Internal.equals(language_code, o.language_code)
        && Internal.equals(country_code, o.country_code);
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
   * message whose hash really comes out as 0 is therefore recomputed on each call, which is
   * harmless because the fields never change.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, or 0 for
      // null; with every field null the result is the unknown-bytes hash times 37 five times over.
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (build_type != null ? build_type.hashCode() : 0);
      result = result * 37 + (language_code != null ? language_code.hashCode() : 0);
      result = result * 37 + (country_code != null ? country_code.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each non-null field adds ", name=value". replace(0, 2, ...) then swaps the first ", " for the
   * class name and brace. With every field null the builder is empty, and replace clamps its end
   * to length 0, giving "Application{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // String fields go through Internal.sanitize before being appended; the enum and nested
    // message fields use their own toString.
    if (type != null) builder.append(", type=").append(Internal.sanitize(type));
    if (version != null) builder.append(", version=").append(version);
    if (build_type != null) builder.append(", build_type=").append(Internal.sanitize(build_type));
    if (language_code != null) builder.append(", language_code=").append(language_code);
    if (country_code != null) builder.append(", country_code=").append(country_code);
    return builder.replace(0, 2, "Application{").append('}').toString();
  }

  /**
   * Mutable, unvalidated staging object: fields are public, any may stay null, and each setter
   * returns this so calls can be chained before build().
   */
  public static final class Builder extends Message.Builder<Application, Builder> {
    public String type;

    public Version version;

    public String build_type;

    public Language language_code;

    public Country country_code;

    public Builder() {
    }

    /**
     * App type
     */
    public Builder type(String type) {
      this.type = type;
      return this;
    }

    /**
     * App version
     */
    public Builder version(Version version) {
      this.version = version;
      return this;
    }

    /**
     * App build type
     */
    public Builder build_type(String build_type) {
      this.build_type = build_type;
      return this;
    }

    /**
     * Tracks the current application language setting.
     */
    @Deprecated
    public Builder language_code(Language language_code) {
      this.language_code = language_code;
      return this;
    }

    /**
     * Tracks the country that the application is running in.
     */
    @Deprecated
    public Builder country_code(Country country_code) {
      this.country_code = country_code;
      return this;
    }

    /**
     * buildUnknownFields packages whatever unknown data was added through addUnknownFields or
     * addUnknownField, including bytes copied in by newBuilder or gathered by decode.
     */
    @Override
    public Application build() {
      return new Application(type, version, build_type, language_code, country_code,
          super.buildUnknownFields());
    }
  }

  /**
   * Registers length-delimited encoding, the message class, its type URL, proto2 syntax and the
   * source .proto path with the Wire runtime; the null argument is the identity value, which
   * proto2 messages do not use.
   */
  private static final class ProtoAdapter_Application extends ProtoAdapter<Application> {
    public ProtoAdapter_Application() {
      super(FieldEncoding.LENGTH_DELIMITED, Application.class, "type.googleapis.com/squareup.eventstream.v1.Application", Syntax.PROTO_2, null, "squareup/eventstream/v1/eventstream.proto");
    }

    /**
     * Total size is the sum of each field's tagged size plus the raw unknown bytes, and Wire
     * counts a null field as zero bytes. This must stay in step with both encode methods, because
     * writers use it to size the length prefix.
     */
    @Override
    public int encodedSize(Application value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
          + Version.ADAPTER.encodedSizeWithTag(2, value.version)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.build_type)
          + Language.ADAPTER.encodedSizeWithTag(4, value.language_code)
          + Country.ADAPTER.encodedSizeWithTag(5, value.country_code)
          + value.unknownFields().size();
    }

    /**
     * Writes fields in ascending tag order and appends the unknown bytes last, so re-encoding a
     * decoded message puts the unrecognised data after the known fields.
     */
    @Override
    public void encode(ProtoWriter writer, Application value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type);
      Version.ADAPTER.encodeWithTag(writer, 2, value.version);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.build_type);
      Language.ADAPTER.encodeWithTag(writer, 4, value.language_code);
      Country.ADAPTER.encodeWithTag(writer, 5, value.country_code);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * ReverseProtoWriter fills its buffer from the end toward the front, so the calls run in
     * exactly the opposite order. The finished bytes still read tag 1 first and the unknown bytes
     * last, matching the forward encoder.
     */
    @Override
    public void encode(ReverseProtoWriter writer, Application value) throws IOException {
      writer.writeBytes(value.unknownFields());
      Country.ADAPTER.encodeWithTag(writer, 5, value.country_code);
      Language.ADAPTER.encodeWithTag(writer, 4, value.language_code);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.build_type);
      Version.ADAPTER.encodeWithTag(writer, 2, value.version);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type);
    }

    /**
     * Reads tags until nextTag returns -1 at the end of this message. Each setter replaces the
     * earlier value, so if a tag repeats, the last occurrence wins. The nested version is decoded
     * whole and replaced rather than merged.
     */
    @Override
    public Application decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message's bytes start; it must be handed back to
      // endMessageAndGetUnknownFields to close the same message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.type(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.version(Version.ADAPTER.decode(reader)); break;
          case 3: builder.build_type(ProtoAdapter.STRING.decode(reader)); break;
          case 4: {
            try {
              // If the wire number has no matching Language constant, the adapter throws instead
              // of returning a value, and the catch below handles it.
              builder.language_code(Language.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The unmatched number is stored as a varint unknown field under tag 4, so
              // re-encoding still writes it, while language_code itself stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: {
            try {
              // Same handling as tag 4: a country number with no matching Country constant goes to
              // unknown fields under tag 5 instead of failing the whole decode.
              builder.country_code(Country.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // readUnknownField records the skipped field inside the reader, so unknown tags such
            // as a future tag 9 are not lost but returned at the end of the message.
            reader.readUnknownField(tag);
          }
        }
      }
      // Attaches the unknown fields the reader gathered during the loop; this must run after the
      // loop, once the reader has reached the end of this message.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Works on a copy: the nested version is redacted by its own adapter, and the unknown bytes
     * are cleared. The string and enum fields are kept as they are.
     */
    @Override
    public Application redact(Application value) {
      Builder builder = value.newBuilder();
      if (builder.version != null) builder.version = Version.ADAPTER.redact(builder.version);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Nested version message that holds only scalar and string fields. UINT32 values are carried in
   * Java Integer, so a wire value above Integer.MAX_VALUE reads back negative; for example,
   * 4294967295 becomes -1.
   */
  public static final class Version extends Message<Version, Version.Builder> {
    public static final ProtoAdapter<Version> ADAPTER = new ProtoAdapter_Version();

    private static final long serialVersionUID = 0L;

    /**
     * As with the outer message, these defaults are never applied automatically; an absent field
     * decodes as null, not 0 or the empty string.
     */
    public static final Integer DEFAULT_MAJOR = 0;

    public static final Integer DEFAULT_MINOR = 0;

    public static final Integer DEFAULT_REVISION = 0;

    public static final String DEFAULT_PRERELEASE_TYPE = "";

    public static final Integer DEFAULT_PRERELEASE = 0;

    public static final String DEFAULT_BUILD_ID = "";

    public static final String DEFAULT_VERSION_NAME = "";

    public static final String DEFAULT_VERSION_CODE = "";

    /**
     * Major version number
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        tag = 1
    )
    @Deprecated
    public final Integer major;

    /**
     * Minor version number
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        tag = 2
    )
    @Deprecated
    public final Integer minor;

    /**
     * Revision version number
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        tag = 3
    )
    @Deprecated
    public final Integer revision;

    /**
     * Pre-release type
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 4
    )
    @Deprecated
    public final String prerelease_type;

    /**
     * Pre-release version number
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        tag = 5
    )
    @Deprecated
    public final Integer prerelease;

    /**
     * Build id
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 6
    )
    public final String build_id;

    /**
     * What the user sees
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 7
    )
    public final String version_name;

    /**
     * What the Android Build system sees (Android only).
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 8
    )
    public final String version_code;

    /**
     * Convenience constructor with no unknown data; it delegates to the full constructor using
     * ByteString.EMPTY.
     */
    public Version(Integer major, Integer minor, Integer revision, String prerelease_type,
        Integer prerelease, String build_id, String version_name, String version_code) {
      this(major, minor, revision, prerelease_type, prerelease, build_id, version_name, version_code, ByteString.EMPTY);
    }

    public Version(Integer major, Integer minor, Integer revision, String prerelease_type,
        Integer prerelease, String build_id, String version_name, String version_code,
        ByteString unknownFields) {
      // Stores the adapter and unknown bytes in the superclass, which hands them back later
      // through unknownFields().
      super(ADAPTER, unknownFields);
      this.major = major;
      this.minor = minor;
      this.revision = revision;
      this.prerelease_type = prerelease_type;
      this.prerelease = prerelease;
      this.build_id = build_id;
      this.version_name = version_name;
      this.version_code = version_code;
    }

    /**
     * Copies all eight fields and the unknown bytes, so an unchanged builder rebuilds an equal
     * message.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.major = major;
      builder.minor = minor;
      builder.revision = revision;
      builder.prerelease_type = prerelease_type;
      builder.prerelease = prerelease;
      builder.build_id = build_id;
      builder.version_name = version_name;
      builder.version_code = version_code;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Equality covers the unknown bytes and all eight fields, each compared null-safely with
     * Internal.equals.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Version)) return false;
      Version o = (Version) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(major, o.major)
          && Internal.equals(minor, o.minor)
          && Internal.equals(revision, o.revision)
          && Internal.equals(prerelease_type, o.prerelease_type)
          && Internal.equals(prerelease, o.prerelease)
          && Internal.equals(build_id, o.build_id)
          && Internal.equals(version_name, o.version_name)
          && Internal.equals(version_code, o.version_code);
    }

    /**
     * Same lazy caching as the outer message: 0 marks an uncomputed hash, and each field folds in
     * as result * 37 + hash, with null counting as 0.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (major != null ? major.hashCode() : 0);
        result = result * 37 + (minor != null ? minor.hashCode() : 0);
        result = result * 37 + (revision != null ? revision.hashCode() : 0);
        result = result * 37 + (prerelease_type != null ? prerelease_type.hashCode() : 0);
        result = result * 37 + (prerelease != null ? prerelease.hashCode() : 0);
        result = result * 37 + (build_id != null ? build_id.hashCode() : 0);
        result = result * 37 + (version_name != null ? version_name.hashCode() : 0);
        result = result * 37 + (version_code != null ? version_code.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Builds ", name=value" pieces for the non-null fields only, passing strings through
     * Internal.sanitize. The first ", " is then replaced with "Version{"; with no fields set the
     * output is "Version{}".
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (major != null) builder.append(", major=").append(major);
      if (minor != null) builder.append(", minor=").append(minor);
      if (revision != null) builder.append(", revision=").append(revision);
      if (prerelease_type != null) builder.append(", prerelease_type=").append(Internal.sanitize(prerelease_type));
      if (prerelease != null) builder.append(", prerelease=").append(prerelease);
      if (build_id != null) builder.append(", build_id=").append(Internal.sanitize(build_id));
      if (version_name != null) builder.append(", version_name=").append(Internal.sanitize(version_name));
      if (version_code != null) builder.append(", version_code=").append(Internal.sanitize(version_code));
      return builder.replace(0, 2, "Version{").append('}').toString();
    }

    /**
     * Mutable builder with public fields and chaining setters. It does no range or null checks, so
     * any Integer, including negatives, passes through unchanged.
     */
    public static final class Builder extends Message.Builder<Version, Builder> {
      public Integer major;

      public Integer minor;

      public Integer revision;

      public String prerelease_type;

      public Integer prerelease;

      public String build_id;

      public String version_name;

      public String version_code;

      public Builder() {
      }

      /**
       * Major version number
       */
      @Deprecated
      public Builder major(Integer major) {
        this.major = major;
        return this;
      }

      /**
       * Minor version number
       */
      @Deprecated
      public Builder minor(Integer minor) {
        this.minor = minor;
        return this;
      }

      /**
       * Revision version number
       */
      @Deprecated
      public Builder revision(Integer revision) {
        this.revision = revision;
        return this;
      }

      /**
       * Pre-release type
       */
      @Deprecated
      public Builder prerelease_type(String prerelease_type) {
        this.prerelease_type = prerelease_type;
        return this;
      }

      /**
       * Pre-release version number
       */
      @Deprecated
      public Builder prerelease(Integer prerelease) {
        this.prerelease = prerelease;
        return this;
      }

      /**
       * Build id
       */
      public Builder build_id(String build_id) {
        this.build_id = build_id;
        return this;
      }

      /**
       * What the user sees
       */
      public Builder version_name(String version_name) {
        this.version_name = version_name;
        return this;
      }

      /**
       * What the Android Build system sees (Android only).
       */
      public Builder version_code(String version_code) {
        this.version_code = version_code;
        return this;
      }

      /**
       * Builds a new immutable Version from the current builder fields and any unknown data
       * collected so far.
       */
      @Override
      public Version build() {
        return new Version(major, minor, revision, prerelease_type, prerelease, build_id, version_name, version_code, super.buildUnknownFields());
      }
    }

    /**
     * Registers the nested type under its own type URL, using the same .proto path and proto2
     * syntax as the outer adapter.
     */
    private static final class ProtoAdapter_Version extends ProtoAdapter<Version> {
      public ProtoAdapter_Version() {
        super(FieldEncoding.LENGTH_DELIMITED, Version.class, "type.googleapis.com/squareup.eventstream.v1.Application.Version", Syntax.PROTO_2, null, "squareup/eventstream/v1/eventstream.proto");
      }

      /**
       * Sums each field's tagged size, counting null fields as zero, plus the unknown bytes; this
       * must match both encoders field for field.
       */
      @Override
      public int encodedSize(Version value) {
        return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.major)
            + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.minor)
            + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.revision)
            + ProtoAdapter.STRING.encodedSizeWithTag(4, value.prerelease_type)
            + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.prerelease)
            + ProtoAdapter.STRING.encodedSizeWithTag(6, value.build_id)
            + ProtoAdapter.STRING.encodedSizeWithTag(7, value.version_name)
            + ProtoAdapter.STRING.encodedSizeWithTag(8, value.version_code)
            + value.unknownFields().size();
      }

      /**
       * Writes tags 1 through 8 in order with the unknown bytes last; integer fields use the
       * UINT32 varint encoding.
       */
      @Override
      public void encode(ProtoWriter writer, Version value) throws IOException {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.major);
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.minor);
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.revision);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.prerelease_type);
        ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.prerelease);
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.build_id);
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.version_name);
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.version_code);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Mirror image of the forward encoder for a back-to-front writer: unknown bytes first and
       * tag 8 down to tag 1, so the output reads tag 1 first and the unknown data last.
       */
      @Override
      public void encode(ReverseProtoWriter writer, Version value) throws IOException {
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.version_code);
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.version_name);
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.build_id);
        ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.prerelease);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.prerelease_type);
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.revision);
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.minor);
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.major);
      }

      /**
       * Like the outer decode, a repeated tag keeps its last value, and any tag outside 1 to 8 is
       * passed to readUnknownField. The collected unknown fields are attached after the loop,
       * before build().
       */
      @Override
      public Version decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.major(ProtoAdapter.UINT32.decode(reader)); break;
            case 2: builder.minor(ProtoAdapter.UINT32.decode(reader)); break;
            case 3: builder.revision(ProtoAdapter.UINT32.decode(reader)); break;
            case 4: builder.prerelease_type(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.prerelease(ProtoAdapter.UINT32.decode(reader)); break;
            case 6: builder.build_id(ProtoAdapter.STRING.decode(reader)); break;
            case 7: builder.version_name(ProtoAdapter.STRING.decode(reader)); break;
            case 8: builder.version_code(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * None of these fields is redacted; only the unknown bytes are dropped. The outer adapter's
       * redact calls this method for its version field.
       */
      @Override
      public Version redact(Version value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
