/*
 * Describes a software version (major, minor, revision, prerelease type and number, build id) as
 * an immutable proto2 message with a Builder and a ProtoAdapter, and Product nests it as its tag 2
 * field. Decoding reads tags into a Builder and then builds, and encoding writes each non-null
 * field under its tag, with encodedSize required to match that output. PrereleaseType maps the
 * sparse wire numbers 10 to 40 to constants, and numbers it does not know are kept as unknown
 * fields instead of failing the decode. No field is marked redacted, so redaction only drops
 * unknown fields.
 */
package com.squareup.protos.common.client;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Describes a software version.
 */
public final class Version extends Message<Version, Version.Builder> {
  public static final ProtoAdapter<Version> ADAPTER = new ProtoAdapter_Version();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are never filled in automatically; an unset field is null in the message, and
   * readers must apply these values themselves.
   */
  public static final Integer DEFAULT_MAJOR = 0;

  public static final Integer DEFAULT_MINOR = 0;

  public static final Integer DEFAULT_REVISION = 0;

  public static final PrereleaseType DEFAULT_PRERELEASE_TYPE = PrereleaseType.ALPHA;

  public static final Integer DEFAULT_PRERELEASE = 0;

  public static final String DEFAULT_BUILD_ID = "";

  /**
   * Declared uint32 but held in a signed Integer, so a value above Integer.MAX_VALUE appears
   * negative; a wire value of 4294967295, for example, reads back as -1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer major;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer minor;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer revision;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.common.client.Version$PrereleaseType#ADAPTER"
  )
  public final PrereleaseType prerelease_type;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer prerelease;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String build_id;

  public Version(Integer major, Integer minor, Integer revision, PrereleaseType prerelease_type,
      Integer prerelease, String build_id) {
    this(major, minor, revision, prerelease_type, prerelease, build_id, ByteString.EMPTY);
  }

  /**
   * Accepts nulls for any field with no range or ordering checks, for example minor larger than
   * major is fine.
   */
  public Version(Integer major, Integer minor, Integer revision, PrereleaseType prerelease_type,
      Integer prerelease, String build_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.major = major;
    this.minor = minor;
    this.revision = revision;
    this.prerelease_type = prerelease_type;
    this.prerelease = prerelease;
    this.build_id = build_id;
  }

  /**
   * Carries over the field references and unknown fields so that build() on an unchanged builder
   * returns an equal Version.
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
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Version)) return false;
    Version o = (Version) other;
    // Unknown fields are part of equality, so messages that differ only in unrecognised tags are
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(major, o.major)
        && Internal.equals(minor, o.minor)
        && Internal.equals(revision, o.revision)
        && Internal.equals(prerelease_type, o.prerelease_type)
        && Internal.equals(prerelease, o.prerelease)
        && Internal.equals(build_id, o.build_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Caches in the superclass's hashCode field, where 0 means not yet computed; each field is
    // folded in with a multiplier of 37, and a null field adds 0.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (major != null ? major.hashCode() : 0);
      result = result * 37 + (minor != null ? minor.hashCode() : 0);
      result = result * 37 + (revision != null ? revision.hashCode() : 0);
      result = result * 37 + (prerelease_type != null ? prerelease_type.hashCode() : 0);
      result = result * 37 + (prerelease != null ? prerelease.hashCode() : 0);
      result = result * 37 + (build_id != null ? build_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every present field is written with a leading ", ", and replace swaps the first two
    // characters for "Version{"; major=1 and minor=2 give "Version{major=1, minor=2}".
    StringBuilder builder = new StringBuilder();
    if (major != null) builder.append(", major=").append(major);
    if (minor != null) builder.append(", minor=").append(minor);
    if (revision != null) builder.append(", revision=").append(revision);
    if (prerelease_type != null) builder.append(", prerelease_type=").append(prerelease_type);
    if (prerelease != null) builder.append(", prerelease=").append(prerelease);
    // build_id goes through Internal.sanitize before being appended, while the numeric fields are
    // appended as they are.
    if (build_id != null) builder.append(", build_id=").append(Internal.sanitize(build_id));
    return builder.replace(0, 2, "Version{").append('}').toString();
  }

  /**
   * There is no constant for 0, and wire values step by 10, so ordinals and wire numbers differ.
   */
  public enum PrereleaseType implements WireEnum {
    ALPHA(10),

    BETA(20),

    PRERELEASE(30),

    RELEASE_CANDIDATE(40);

    public static final ProtoAdapter<PrereleaseType> ADAPTER = new ProtoAdapter_PrereleaseType();

    private final int value;

    PrereleaseType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static PrereleaseType fromValue(int value) {
      // Numbers that aren't multiples of 10 from 10 to 40, such as 15 or 0, return null.
      switch (value) {
        case 10: return ALPHA;
        case 20: return BETA;
        case 30: return PRERELEASE;
        case 40: return RELEASE_CANDIDATE;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_PrereleaseType extends EnumAdapter<PrereleaseType> {
      ProtoAdapter_PrereleaseType() {
        // Passes null as the identity value, so no constant is treated as the implicit default.
        super(PrereleaseType.class, Syntax.PROTO_2, null);
      }

      @Override
      protected PrereleaseType fromValue(int value) {
        return PrereleaseType.fromValue(value);
      }
    }
  }

  /**
   * build() does not check the fields, so any combination, including all null, gives a valid
   * Version.
   */
  public static final class Builder extends Message.Builder<Version, Builder> {
    public Integer major;

    public Integer minor;

    public Integer revision;

    public PrereleaseType prerelease_type;

    public Integer prerelease;

    public String build_id;

    public Builder() {
    }

    public Builder major(Integer major) {
      this.major = major;
      return this;
    }

    public Builder minor(Integer minor) {
      this.minor = minor;
      return this;
    }

    public Builder revision(Integer revision) {
      this.revision = revision;
      return this;
    }

    public Builder prerelease_type(PrereleaseType prerelease_type) {
      this.prerelease_type = prerelease_type;
      return this;
    }

    public Builder prerelease(Integer prerelease) {
      this.prerelease = prerelease;
      return this;
    }

    public Builder build_id(String build_id) {
      this.build_id = build_id;
      return this;
    }

    @Override
    public Version build() {
      // Unknown fields added to the builder, for example by decode, are bundled into the new
      // message here.
      return new Version(major, minor, revision, prerelease_type, prerelease, build_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Version extends ProtoAdapter<Version> {
    public ProtoAdapter_Version() {
      // Messages are length-delimited on the wire; the string arguments give the type URL and
      // source proto path.
      super(FieldEncoding.LENGTH_DELIMITED, Version.class, "type.googleapis.com/squareup.common.client.Version", Syntax.PROTO_2, null, "squareup/common/client.proto");
    }

    @Override
    public int encodedSize(Version value) {
      // Each encodedSizeWithTag returns 0 for a null field, so this total agrees with what encode
      // writes; a field added to encode but not here would give a wrong length prefix when Version
      // is nested in Product.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.major)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.minor)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.revision)
          + PrereleaseType.ADAPTER.encodedSizeWithTag(4, value.prerelease_type)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.prerelease)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.build_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Version value) throws IOException {
      // Tags go out in ascending order from 1 to 6, followed by the retained unknown bytes.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.major);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.minor);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.revision);
      PrereleaseType.ADAPTER.encodeWithTag(writer, 4, value.prerelease_type);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.prerelease);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.build_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, Version value) throws IOException {
      // Written in reverse because ReverseProtoWriter prepends; the result is the same byte
      // sequence as the forward encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.build_id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.prerelease);
      PrereleaseType.ADAPTER.encodeWithTag(writer, 4, value.prerelease_type);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.revision);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.minor);
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.major);
    }

    @Override
    public Version decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token opens this nested message and must be handed back to
      // endMessageAndGetUnknownFields after the loop.
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the end of the message; if a tag appears twice, the
      // later value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.major(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.minor(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.revision(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: {
            try {
              builder.prerelease_type(PrereleaseType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // A prerelease number with no constant, for example 25, is kept as a varint unknown
              // field under tag 4 and prerelease_type stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.prerelease(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.build_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The reader skips the field's bytes and keeps them to return when the message ends.
            reader.readUnknownField(tag);
          }
        }
      }
      // Attaches the skipped fields so a later encode writes them back unchanged.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Version redact(Version value) {
      Builder builder = value.newBuilder();
      // No field is marked redacted, so the only change is dropping unknown fields that might
      // carry data.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
