/*
 * Holds one immutable protobuf record for a catalog page (name, tag id, layout, index and
 * multi-unit flag) and converts it to and from the wire format through the nested adapter.
 * Instances come from the constructors, from Builder.build, or from ADAPTER.decode, which fills a
 * Builder tag by tag and then builds it. newBuilder goes the other way, so an edited copy can be
 * made. Bytes under tags the adapter does not handle are kept as unknown fields, so a decode
 * followed by an encode keeps them, and equals and hashCode count them. redact returns a copy with
 * neither the name nor those unknown bytes.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogPageLayout;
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

public final class CatalogPage extends Message<CatalogPage, CatalogPage.Builder> {
  /**
   * Single shared adapter; the constructor hands it to the superclass, and every encode, decode
   * and redact of this type goes through it.
   */
  public static final ProtoAdapter<CatalogPage> ADAPTER = new ProtoAdapter_CatalogPage();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants is applied in this class: an unset field stays null in the
   * builder, in the message and after decoding, so readers must fall back to these values
   * themselves.
   */
  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_TAG_ID = "";

  public static final CatalogPageLayout DEFAULT_PAGE_LAYOUT = CatalogPageLayout.PAGE_LAYOUT_UNKNOWN;

  public static final Integer DEFAULT_PAGE_INDEX = 0;

  public static final Boolean DEFAULT_MULTI_UNIT_MODE = false;

  /**
   * Marked redacted: toString never prints its value and redact sets it to null.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String name;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String tag_id;

  /**
   * The layout to render on the page
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogPageLayout#ADAPTER"
  )
  public final CatalogPageLayout page_layout;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer page_index;

  /**
   * Whether this record is part of a multi-unit environment.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean multi_unit_mode;

  public CatalogPage(String name, String tag_id, CatalogPageLayout page_layout, Integer page_index,
      Boolean multi_unit_mode) {
    // Shorthand for a page with no unknown-field bytes.
    this(name, tag_id, page_layout, page_index, multi_unit_mode, ByteString.EMPTY);
  }

  public CatalogPage(String name, String tag_id, CatalogPageLayout page_layout, Integer page_index,
      Boolean multi_unit_mode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.tag_id = tag_id;
    this.page_layout = page_layout;
    this.page_index = page_index;
    this.multi_unit_mode = multi_unit_mode;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.tag_id = tag_id;
    builder.page_layout = page_layout;
    builder.page_index = page_index;
    builder.multi_unit_mode = multi_unit_mode;
    // Carries the unknown bytes across so that a copy rebuilt from this builder still encodes
    // them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogPage)) return false;
    CatalogPage o = (CatalogPage) other;
    // Unknown bytes take part in equality, so two pages with equal fields but different
    // unrecognized data are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(tag_id, o.tag_id)
        && Internal.equals(page_layout, o.page_layout)
        && Internal.equals(page_index, o.page_index)
        && Internal.equals(multi_unit_mode, o.multi_unit_mode);
  }

  @Override
  public int hashCode() {
    // Caches the result in the inherited hashCode field, where 0 means not yet computed; a page
    // whose hash really is 0 is recomputed on every call. The fields are final, so the cache
    // cannot go stale. Each step multiplies by 37 and adds the next field's hash, and a null field
    // counts as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (tag_id != null ? tag_id.hashCode() : 0);
      result = result * 37 + (page_layout != null ? page_layout.hashCode() : 0);
      result = result * 37 + (page_index != null ? page_index.hashCode() : 0);
      result = result * 37 + (multi_unit_mode != null ? multi_unit_mode.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field appends itself with a leading ", "; for name only the fact that it is set
    // appears, never its value.
    if (name != null) builder.append(", name=██");
    if (tag_id != null) builder.append(", tag_id=").append(Internal.sanitize(tag_id));
    if (page_layout != null) builder.append(", page_layout=").append(page_layout);
    if (page_index != null) builder.append(", page_index=").append(page_index);
    if (multi_unit_mode != null) builder.append(", multi_unit_mode=").append(multi_unit_mode);
    // Replaces the first two characters, the leading ", ", with the prefix. For example, tag_id
    // "t" and page_index 3 give "CatalogPage{tag_id=t, page_index=3}". When every field is null
    // the buffer is empty, and replace just inserts the prefix, giving "CatalogPage{}".
    return builder.replace(0, 2, "CatalogPage{").append('}').toString();
  }

  /**
   * Mutable and unchecked: any field may be left null, and setters return this so calls can be
   * chained. newBuilder and redact assign the public fields directly.
   */
  public static final class Builder extends Message.Builder<CatalogPage, Builder> {
    public String name;

    public String tag_id;

    public CatalogPageLayout page_layout;

    public Integer page_index;

    public Boolean multi_unit_mode;

    public Builder() {
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder tag_id(String tag_id) {
      this.tag_id = tag_id;
      return this;
    }

    /**
     * The layout to render on the page
     */
    public Builder page_layout(CatalogPageLayout page_layout) {
      this.page_layout = page_layout;
      return this;
    }

    public Builder page_index(Integer page_index) {
      this.page_index = page_index;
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
    public CatalogPage build() {
      // buildUnknownFields gathers the bytes added through addUnknownField and addUnknownFields,
      // so they end up on the built page.
      return new CatalogPage(name, tag_id, page_layout, page_index, multi_unit_mode, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogPage extends ProtoAdapter<CatalogPage> {
    public ProtoAdapter_CatalogPage() {
      super(FieldEncoding.LENGTH_DELIMITED, CatalogPage.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogPage", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(CatalogPage value) {
      // A null field adds 0, because an absent proto2 field is not written. The unknown bytes
      // count at their raw size because encode copies them verbatim.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.tag_id)
          + CatalogPageLayout.ADAPTER.encodedSizeWithTag(3, value.page_layout)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.page_index)
          + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.multi_unit_mode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogPage value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tag_id);
      CatalogPageLayout.ADAPTER.encodeWithTag(writer, 3, value.page_layout);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.page_index);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.multi_unit_mode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CatalogPage value) throws IOException {
      // ReverseProtoWriter fills its output from the end, so writing the unknown bytes first and
      // then tags 5 down to 1 yields the same byte order as the forward encode: tag 1 first,
      // unknown bytes last.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.multi_unit_mode);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.page_index);
      CatalogPageLayout.ADAPTER.encodeWithTag(writer, 3, value.page_layout);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tag_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
    }

    @Override
    public CatalogPage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessageAndGetUnknownFields, and
      // nextTag returns -1 at the end of this message. If a tag appears twice, its later value
      // replaces the earlier one in the builder.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.tag_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            try {
              builder.page_layout(CatalogPageLayout.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // A layout number with no CatalogPageLayout constant is kept as a varint unknown
              // field under tag 3 rather than failing the decode, so re-encoding still writes it.
              // page_layout keeps its earlier value, or null if none was read.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.page_index(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.multi_unit_mode(ProtoAdapter.BOOL.decode(reader)); break;
          // Tags outside 1 to 5 are copied into the reader's unknown buffer, which
          // endMessageAndGetUnknownFields returns after the loop.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogPage redact(CatalogPage value) {
      Builder builder = value.newBuilder();
      // All other fields keep their values. Unknown bytes are cleared too, so content under tags
      // this code cannot read does not survive in the redacted copy.
      builder.name = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
