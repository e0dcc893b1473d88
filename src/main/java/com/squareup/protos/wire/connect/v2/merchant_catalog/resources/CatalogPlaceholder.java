/*
 * Holds one immutable protobuf record for a catalog placeholder: a redacted name, a placeholder
 * type and a multi-unit flag, plus any bytes under unrecognized tags. It converts to and from the
 * wire format through the nested ProtoAdapter. Decoding fills a Builder from each tag read and
 * then builds it, while newBuilder copies a message back into a Builder for edits. Unknown bytes
 * travel through decode, encode, equals and hashCode, and only redact removes them, together with
 * the name.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogPlaceholderType;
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

public final class CatalogPlaceholder extends Message<CatalogPlaceholder, CatalogPlaceholder.Builder> {
  /**
   * Shared adapter passed to the superclass; encoding, decoding and redaction of every placeholder
   * run through it.
   */
  public static final ProtoAdapter<CatalogPlaceholder> ADAPTER = new ProtoAdapter_CatalogPlaceholder();

  private static final long serialVersionUID = 0L;

  /**
   * The constants below are never substituted for null fields here; a placeholder decoded without
   * a field keeps null, and callers supply these defaults themselves.
   */
  public static final String DEFAULT_NAME = "";

  public static final CatalogPlaceholderType DEFAULT_PLACEHOLDER_TYPE = CatalogPlaceholderType.PLACEHOLDER_TYPE_UNKNOWN;

  public static final Boolean DEFAULT_MULTI_UNIT_MODE = false;

  /**
   * Redacted field: hidden by toString and nulled by redact.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String name;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogPlaceholderType#ADAPTER"
  )
  public final CatalogPlaceholderType placeholder_type;

  /**
   * Whether this record is part of a multi-unit environment.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean multi_unit_mode;

  public CatalogPlaceholder(String name, CatalogPlaceholderType placeholder_type,
      Boolean multi_unit_mode) {
    // Creates a placeholder with no unrecognized bytes.
    this(name, placeholder_type, multi_unit_mode, ByteString.EMPTY);
  }

  public CatalogPlaceholder(String name, CatalogPlaceholderType placeholder_type,
      Boolean multi_unit_mode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.placeholder_type = placeholder_type;
    this.multi_unit_mode = multi_unit_mode;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.placeholder_type = placeholder_type;
    builder.multi_unit_mode = multi_unit_mode;
    // Copying the unknown bytes keeps them when the builder is turned back into a message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogPlaceholder)) return false;
    CatalogPlaceholder o = (CatalogPlaceholder) other;
    // Unknown bytes are compared too, so equal fields alone do not make two placeholders equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(placeholder_type, o.placeholder_type)
        && Internal.equals(multi_unit_mode, o.multi_unit_mode);
  }

  @Override
  public int hashCode() {
    // Uses the inherited hashCode field as a cache, with 0 meaning not computed, so a hash that
    // evaluates to 0 is rebuilt on each call. The fields are final, so the cached value stays
    // valid. The unknown-bytes hash is folded with each field as result * 37 + hash, and null
    // counts as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (placeholder_type != null ? placeholder_type.hashCode() : 0);
      result = result * 37 + (multi_unit_mode != null ? multi_unit_mode.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Reports only that a name exists; its text is never appended.
    if (name != null) builder.append(", name=██");
    if (placeholder_type != null) builder.append(", placeholder_type=").append(placeholder_type);
    if (multi_unit_mode != null) builder.append(", multi_unit_mode=").append(multi_unit_mode);
    // The first ", " is swapped for the prefix. For example, multi_unit_mode false alone gives
    // "CatalogPlaceholder{multi_unit_mode=false}", and with no fields set the empty buffer becomes
    // "CatalogPlaceholder{}".
    return builder.replace(0, 2, "CatalogPlaceholder{").append('}').toString();
  }

  /**
   * Mutable holder with no validation; setters return this for chaining, and newBuilder and redact
   * write the public fields directly.
   */
  public static final class Builder extends Message.Builder<CatalogPlaceholder, Builder> {
    public String name;

    public CatalogPlaceholderType placeholder_type;

    public Boolean multi_unit_mode;

    public Builder() {
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder placeholder_type(CatalogPlaceholderType placeholder_type) {
      this.placeholder_type = placeholder_type;
      return this;
    }

    /**
     * Whether this record is part of a multi-unit environment.
     */
    public Builder multi_unit_mode(Boolean multi_unit_mode) {
      this.multi_unit_mode = multi_unit_mode;
      return this;
    }

    @Override
    public CatalogPlaceholder build() {
      // Attaches the unknown bytes collected through addUnknownField and addUnknownFields to the
      // new placeholder.
      return new CatalogPlaceholder(name, placeholder_type, multi_unit_mode, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogPlaceholder extends ProtoAdapter<CatalogPlaceholder> {
    public ProtoAdapter_CatalogPlaceholder() {
      super(FieldEncoding.LENGTH_DELIMITED, CatalogPlaceholder.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogPlaceholder", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(CatalogPlaceholder value) {
      // Null fields contribute 0 since they are skipped on encode, and the unknown bytes add their
      // exact length because they are written unchanged.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + CatalogPlaceholderType.ADAPTER.encodedSizeWithTag(2, value.placeholder_type)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.multi_unit_mode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogPlaceholder value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      CatalogPlaceholderType.ADAPTER.encodeWithTag(writer, 2, value.placeholder_type);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.multi_unit_mode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CatalogPlaceholder value) throws IOException {
      // The reverse writer builds output back to front, so writing the unknown bytes and then tags
      // 3, 2 and 1 produces the forward layout: tag 1 first, unknown bytes last.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.multi_unit_mode);
      CatalogPlaceholderType.ADAPTER.encodeWithTag(writer, 2, value.placeholder_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
    }

    @Override
    public CatalogPlaceholder decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage's token closes this message at endMessageAndGetUnknownFields, and nextTag
      // signals the end with -1. A repeated tag overwrites the value read earlier.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.placeholder_type(CatalogPlaceholderType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // A type number that CatalogPlaceholderType does not define is saved as a varint
              // unknown field under tag 2, so the decode succeeds and re-encoding writes the
              // number back; placeholder_type is not set from it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.multi_unit_mode(ProtoAdapter.BOOL.decode(reader)); break;
          // Any other tag goes into the reader's unknown buffer, which is collected once the loop
          // ends.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogPlaceholder redact(CatalogPlaceholder value) {
      Builder builder = value.newBuilder();
      // The type and flag are kept; unknown bytes are cleared as well, so unreadable content is
      // not carried into the redacted copy.
      builder.name = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
