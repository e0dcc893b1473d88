/*
 * Holds two optional strings, link_title (tag 1) and link_description (tag 2), as an immutable
 * proto2 message whose fields are both flagged redacted. Values enter through the constructors,
 * Builder or ADAPTER.decode, and leave through ADAPTER's encoders with any unknown-field bytes
 * appended. The redacted flag changes two paths. toString prints a placeholder instead of the
 * text, and ADAPTER.redact returns a copy with both strings and the unknown bytes removed.
 * Encoding, equals and hashCode still use the real values.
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

public final class CatalogOpenGraphData extends Message<CatalogOpenGraphData, CatalogOpenGraphData.Builder> {
  public static final ProtoAdapter<CatalogOpenGraphData> ADAPTER = new ProtoAdapter_CatalogOpenGraphData();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_LINK_TITLE = "";

  public static final String DEFAULT_LINK_DESCRIPTION = "";

  /**
   * redacted = true only marks the field; the masking itself is done by toString and redact below.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String link_title;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String link_description;

  public CatalogOpenGraphData(String link_title, String link_description) {
    this(link_title, link_description, ByteString.EMPTY);
  }

  /**
   * Stores the strings as given, with no masking at construction time.
   */
  public CatalogOpenGraphData(String link_title, String link_description, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.link_title = link_title;
    this.link_description = link_description;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.link_title = link_title;
    builder.link_description = link_description;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogOpenGraphData)) return false;
    CatalogOpenGraphData o = (CatalogOpenGraphData) other;
    // Compares the real strings, not masked ones, plus the unknown bytes.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(link_title, o.link_title)
        && Internal.equals(link_description, o.link_description);
  }

  @Override
  public int hashCode() {
    // Computed once and cached in Message's hashCode field, unless the result happens to be zero.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (link_title != null ? link_title.hashCode() : 0);
      result = result * 37 + (link_description != null ? link_description.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only whether a field is set is shown, and its text never reaches toString. With only a title
    // set, the output is CatalogOpenGraphData{link_title=██}.
    if (link_title != null) builder.append(", link_title=██");
    if (link_description != null) builder.append(", link_description=██");
    // Drops the leading ", "; with both fields null, the output is CatalogOpenGraphData{}.
    return builder.replace(0, 2, "CatalogOpenGraphData{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CatalogOpenGraphData, Builder> {
    public String link_title;

    public String link_description;

    public Builder() {
    }

    public Builder link_title(String link_title) {
      this.link_title = link_title;
      return this;
    }

    public Builder link_description(String link_description) {
      this.link_description = link_description;
      return this;
    }

    @Override
    public CatalogOpenGraphData build() {
      return new CatalogOpenGraphData(link_title, link_description, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogOpenGraphData extends ProtoAdapter<CatalogOpenGraphData> {
    public ProtoAdapter_CatalogOpenGraphData() {
      super(FieldEncoding.LENGTH_DELIMITED, CatalogOpenGraphData.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogOpenGraphData", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(CatalogOpenGraphData value) {
      // Sizes the real text, since redaction applies only to toString and redact. A null field
      // adds zero bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.link_title)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.link_description)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogOpenGraphData value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.link_title);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.link_description);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CatalogOpenGraphData value) throws IOException {
      // Reverse order of encode(ProtoWriter), because ReverseProtoWriter fills its buffer from the
      // end.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.link_description);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.link_title);
    }

    @Override
    public CatalogOpenGraphData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Stops when nextTag returns -1. A repeated tag keeps the last string read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.link_title(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.link_description(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognized tags are kept as unknown bytes instead of being discarded.
          default: reader.readUnknownField(tag); break;
        }
      }
      // Pairs with beginMessage through the token and hands the collected unknown bytes to the
      // builder.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogOpenGraphData redact(CatalogOpenGraphData value) {
      // newBuilder copies the real strings first, so they must be overwritten here before build().
      Builder builder = value.newBuilder();
      // Both fields are marked redacted, so they are dropped entirely.
      builder.link_title = null;
      builder.link_description = null;
      // Dropping the unknown bytes too means a copy redacted from fields alone encodes to zero
      // bytes: both fields are null and nothing is appended.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
