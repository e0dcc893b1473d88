/*
 * Holds two optional strings, translated_value (tag 1) and override_value (tag 2), as an immutable
 * proto2 message built on the Wire library. Instances come from the constructors, from
 * Builder.build(), or from ADAPTER.decode, which fills a Builder tag by tag. newBuilder() copies
 * an instance back into a Builder for changes. ADAPTER sizes and writes both fields plus any
 * unknown-field bytes, so tags from a newer schema survive a decode and re-encode. equals and
 * hashCode include those unknown bytes, so two messages with the same strings but different extra
 * tags are not equal.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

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

public final class CatalogObjectFieldTranslation extends Message<CatalogObjectFieldTranslation, CatalogObjectFieldTranslation.Builder> {
  /**
   * Shared codec for this type, handed to every instance through the superclass constructor.
   */
  public static final ProtoAdapter<CatalogObjectFieldTranslation> ADAPTER = new ProtoAdapter_CatalogObjectFieldTranslation();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TRANSLATED_VALUE = "";

  public static final String DEFAULT_OVERRIDE_VALUE = "";

  /**
   * Null means the field was absent on the wire, and the encoders skip a null field instead of
   * writing an empty string.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String translated_value;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String override_value;

  public CatalogObjectFieldTranslation(String translated_value, String override_value) {
    this(translated_value, override_value, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of tags this class does not know; the two-argument form
   * passes ByteString.EMPTY, meaning none.
   */
  public CatalogObjectFieldTranslation(String translated_value, String override_value, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.translated_value = translated_value;
    this.override_value = override_value;
  }

  @Override
  public Builder newBuilder() {
    // Copies both fields and the unknown bytes, so calling build() on an unchanged builder returns
    // an equal message.
    Builder builder = new Builder();
    builder.translated_value = translated_value;
    builder.override_value = override_value;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogObjectFieldTranslation)) return false;
    CatalogObjectFieldTranslation o = (CatalogObjectFieldTranslation) other;
    // A decoded message carrying an extra tag differs from one built with the same strings.
    // Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(translated_value, o.translated_value)
        && Internal.equals(override_value, o.override_value);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field from Message, and zero means not computed yet, so a hash that
    // really is zero is recomputed on every call. With both strings null, the result is the
    // unknown-bytes hash times 37 times 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (translated_value != null ? translated_value.hashCode() : 0);
      result = result * 37 + (override_value != null ? override_value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds a leading ", " pair; unknown fields are never printed.
    if (translated_value != null) builder.append(", translated_value=").append(Internal.sanitize(translated_value));
    if (override_value != null) builder.append(", override_value=").append(Internal.sanitize(override_value));
    // replace(0, 2, ...) swaps the first ", " for the class name. With both fields null the
    // builder is empty, the end index is clamped to zero, and the result is
    // CatalogObjectFieldTranslation{}.
    return builder.replace(0, 2, "CatalogObjectFieldTranslation{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CatalogObjectFieldTranslation, Builder> {
    public String translated_value;

    public String override_value;

    public Builder() {
    }

    public Builder translated_value(String translated_value) {
      this.translated_value = translated_value;
      return this;
    }

    public Builder override_value(String override_value) {
      this.override_value = override_value;
      return this;
    }

    @Override
    public CatalogObjectFieldTranslation build() {
      // No validation happens here, so unset fields stay null.
      return new CatalogObjectFieldTranslation(translated_value, override_value, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogObjectFieldTranslation extends ProtoAdapter<CatalogObjectFieldTranslation> {
    public ProtoAdapter_CatalogObjectFieldTranslation() {
      // LENGTH_DELIMITED makes an enclosing message write this one as a length-prefixed block of
      // bytes.
      super(FieldEncoding.LENGTH_DELIMITED, CatalogObjectFieldTranslation.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogObjectFieldTranslation", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(CatalogObjectFieldTranslation value) {
      // Must agree byte for byte with encode, because a writer uses it to size the length prefix.
      // A null string adds nothing, and translated_value "abc" costs 5 bytes: tag byte 0x0A,
      // length 3, then three UTF-8 bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.translated_value)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.override_value)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogObjectFieldTranslation value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.translated_value);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.override_value);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CatalogObjectFieldTranslation value) throws IOException {
      // ReverseProtoWriter fills its buffer from the end, so writing the unknown bytes, then tag
      // 2, then tag 1 produces the same tag 1, tag 2, unknown order as the forward encoder.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.override_value);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.translated_value);
    }

    @Override
    public CatalogObjectFieldTranslation decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a tag repeats, the setter overwrites the
      // earlier value, so the last one read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.translated_value(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.override_value(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognized tags are buffered by the reader, not dropped.
          default: reader.readUnknownField(tag); break;
        }
      }
      // The token from beginMessage must be passed back here to close the same nesting level and
      // collect its unknown bytes.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogObjectFieldTranslation redact(CatalogObjectFieldTranslation value) {
      // Neither string is marked redacted, so both are kept and only the unknown bytes are
      // removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
