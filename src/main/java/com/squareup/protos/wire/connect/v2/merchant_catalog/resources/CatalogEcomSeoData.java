/*
 * Holds three optional text fields, all flagged redacted, as an immutable Wire proto2 message plus
 * preserved unknown bytes. A Builder assembles instances and newBuilder copies one back for edits.
 * The nested adapter sizes, encodes, decodes and redacts using tags 1 to 3. Because every field is
 * redacted, toString reveals only which fields are present, and redact returns a copy with all
 * three fields null and no unknown bytes.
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

public final class CatalogEcomSeoData extends Message<CatalogEcomSeoData, CatalogEcomSeoData.Builder> {
  public static final ProtoAdapter<CatalogEcomSeoData> ADAPTER = new ProtoAdapter_CatalogEcomSeoData();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PAGE_TITLE = "";

  public static final String DEFAULT_PAGE_DESCRIPTION = "";

  public static final String DEFAULT_PERMALINK = "";

  /**
   * Each of the three fields is flagged redacted: toString prints a marker instead of its value,
   * and redact sets it to null.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String page_title;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String page_description;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String permalink;

  public CatalogEcomSeoData(String page_title, String page_description, String permalink) {
    // Convenience form for callers with no unknown fields; it delegates with an empty ByteString.
    this(page_title, page_description, permalink, ByteString.EMPTY);
  }

  public CatalogEcomSeoData(String page_title, String page_description, String permalink,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.page_title = page_title;
    this.page_description = page_description;
    this.permalink = permalink;
  }

  @Override
  public Builder newBuilder() {
    // Copies the three fields and the unknown bytes so that build on the result yields an equal
    // message.
    Builder builder = new Builder();
    builder.page_title = page_title;
    builder.page_description = page_description;
    builder.permalink = permalink;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Unknown bytes take part in equality, so identical text fields with different unknown fields
    // compare unequal.
    if (other == this) return true;
    if (!(other instanceof CatalogEcomSeoData)) return false;
    CatalogEcomSeoData o = (CatalogEcomSeoData) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(page_title, o.page_title)
        && Internal.equals(page_description, o.page_description)
        && Internal.equals(permalink, o.permalink);
  }

  @Override
  public int hashCode() {
    // Cached in the base class, where zero means not yet computed. For example, with unknown-field
    // hash u and only permalink set to hash p, the result is u*37*37*37+p, since each null field
    // adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (page_title != null ? page_title.hashCode() : 0);
      result = result * 37 + (page_description != null ? page_description.hashCode() : 0);
      result = result * 37 + (permalink != null ? permalink.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // No field value is ever printed; with nothing set, replace on the empty builder yields
    // "CatalogEcomSeoData{}".
    StringBuilder builder = new StringBuilder();
    if (page_title != null) builder.append(", page_title=██");
    if (page_description != null) builder.append(", page_description=██");
    if (permalink != null) builder.append(", permalink=██");
    return builder.replace(0, 2, "CatalogEcomSeoData{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CatalogEcomSeoData, Builder> {
    public String page_title;

    public String page_description;

    public String permalink;

    public Builder() {
    }

    public Builder page_title(String page_title) {
      this.page_title = page_title;
      return this;
    }

    public Builder page_description(String page_description) {
      this.page_description = page_description;
      return this;
    }

    public Builder permalink(String permalink) {
      this.permalink = permalink;
      return this;
    }

    @Override
    public CatalogEcomSeoData build() {
      // Unknown bytes added through newBuilder or decode are carried into the new message.
      return new CatalogEcomSeoData(page_title, page_description, permalink, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogEcomSeoData extends ProtoAdapter<CatalogEcomSeoData> {
    public ProtoAdapter_CatalogEcomSeoData() {
      super(FieldEncoding.LENGTH_DELIMITED, CatalogEcomSeoData.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogEcomSeoData", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(CatalogEcomSeoData value) {
      // Each null field adds nothing, and the total must equal what encode writes, since it
      // becomes the length prefix when this message is nested.
      int size = 0;
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.page_title);
      size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.page_description);
      size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.permalink);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, CatalogEcomSeoData value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.page_title);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.page_description);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.permalink);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CatalogEcomSeoData value) throws IOException {
      // The reverse writer fills from the end, so unknown bytes and then tags 3 down to 1 produce
      // the same layout as the forward encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.permalink);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.page_description);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.page_title);
    }

    @Override
    public CatalogEcomSeoData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // No field here is an enum, so only unrecognized tags take the unknown path; they are read
      // into the reader and returned by endMessageAndGetUnknownFields.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.page_title(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 2: {
            builder.page_description(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 3: {
            builder.permalink(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogEcomSeoData redact(CatalogEcomSeoData value) {
      // Clears all three fields and the unknown bytes, so the result carries no values from the
      // input.
      Builder builder = value.newBuilder();
      builder.page_title = null;
      builder.page_description = null;
      builder.permalink = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
