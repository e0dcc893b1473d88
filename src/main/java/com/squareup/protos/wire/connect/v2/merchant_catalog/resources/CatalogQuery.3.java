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
import java.util.Collections;
import java.util.List;

import okio.ByteString;

/**
 * Query descriptors for the catalog. Each nested message is one filter kind, and each follows the
 * same rules for unknown fields, caching and redaction.
 */
public final class CatalogQuery extends Message<CatalogQuery, CatalogQuery.Builder> {
  public static final ProtoAdapter<CatalogQuery> ADAPTER = new ProtoAdapter_CatalogQuery();

  /**
   * Matches values of one named attribute by a leading string. The prefix text itself counts as
   * sensitive.
   */
  public static final class Prefix extends Message<Prefix, Prefix.Builder> {
    public static final ProtoAdapter<Prefix> ADAPTER = new ProtoAdapter_Prefix();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ATTRIBUTE_NAME = "";

    public static final String DEFAULT_ATTRIBUTE_PREFIX = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String attribute_name;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        redacted = true
    )
    public final String attribute_prefix;

    /**
     * This form starts with no unknown fields. The longer form carries bytes kept from a decode.
     */
    public Prefix(String attribute_name, String attribute_prefix) {
      this(attribute_name, attribute_prefix, ByteString.EMPTY);
    }

    public Prefix(String attribute_name, String attribute_prefix, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.attribute_name = attribute_name;
      this.attribute_prefix = attribute_prefix;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.attribute_name = attribute_name;
      builder.attribute_prefix = attribute_prefix;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Prefix)) return false;
      Prefix o = (Prefix) other;
      // Unknown fields take part in equality. Two messages with identical known fields but
      // different unknown bytes are not equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(attribute_name, o.attribute_name)
          && Internal.equals(attribute_prefix, o.attribute_prefix);
    }

    @Override
    public int hashCode() {
      // A hash of 0 means "not computed yet". A message whose real hash is 0 is recomputed on
      // every call, which gives the same result, only more slowly.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // Each field folds in as result * 37 + fieldHash. A null field adds 0, so the field's
        // position still changes the result.
        result = result * 37 + (attribute_name != null ? attribute_name.hashCode() : 0);
        result = result * 37 + (attribute_prefix != null ? attribute_prefix.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (attribute_name != null) builder.append(", attribute_name=").append(Internal.sanitize(attribute_name));
      // The prefix value is never printed, only a mask. This matches redacted = true on the field.
      if (attribute_prefix != null) builder.append(", attribute_prefix=██");
      // Every appended part starts with ", ". Replacing the first two characters turns the leading
      // separator into the class prefix. With no fields set the buffer is empty, and the replace
      // still yields "Prefix{}".
      return builder.replace(0, 2, "Prefix{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Prefix, Builder> {
      public String attribute_name;

      public String attribute_prefix;

      public Builder() {
      }

      public Builder attribute_name(String attribute_name) {
        this.attribute_name = attribute_name;
        return this;
      }

      public Builder attribute_prefix(String attribute_prefix) {
        this.attribute_prefix = attribute_prefix;
        return this;
      }

      @Override
      public Prefix build() {
        return new Prefix(attribute_name, attribute_prefix, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Prefix extends ProtoAdapter<Prefix> {
      public ProtoAdapter_Prefix() {
        // Proto2 syntax means presence is tracked by null, not by comparing against default
        // values.
        super(FieldEncoding.LENGTH_DELIMITED, Prefix.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogQuery.Prefix", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
      }

      @Override
      public int encodedSize(Prefix value) {
        // A null field adds nothing and is left off the wire. An attribute_name of "abc" costs 5
        // bytes: key 1, length 1, data 3.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.attribute_name)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.attribute_prefix)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Prefix value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.attribute_name);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.attribute_prefix);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * The reverse writer fills its buffer from the end, so the steps run backwards: unknown
       * fields first, then tag 2, then tag 1. The bytes still come out as tag 1, tag 2, then
       * unknown fields, the same as the forward encode. If fields are added, keep both methods
       * mirrored.
       */
      @Override
      public void encode(ReverseProtoWriter writer, Prefix value) throws IOException {
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.attribute_prefix);
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.attribute_name);
      }

      @Override
      public Prefix decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        int tag;
        // Tags are read until the message ends. A tag seen twice is handled again, so for
        // single-valued fields the last value on the wire wins.
        while ((tag = reader.nextTag()) != -1) {
          switch (tag) {
            case 1: {
              builder.attribute_name(ProtoAdapter.STRING.decode(reader));
              break;
            }
            case 2: {
              builder.attribute_prefix(ProtoAdapter.STRING.decode(reader));
              break;
            }
            default: {
              // Tags this adapter does not know are kept rather than discarded. They come back
              // through endMessageAndGetUnknownFields and are written again on encode.
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Redaction nulls only attribute_prefix. The name is kept, and unknown fields are dropped
       * because their contents cannot be checked for sensitive data.
       */
      @Override
      public Prefix redact(Prefix value) {
        Builder builder = value.newBuilder();
        builder.attribute_prefix = null;
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Bounds one named attribute between two 64-bit values. Either bound may be null, meaning it was
   * not sent.
   */
  public static final class Range extends Message<Range, Range.Builder> {
    public static final ProtoAdapter<Range> ADAPTER = new ProtoAdapter_Range();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ATTRIBUTE_NAME = "";

    /**
     * The defaults are not applied on decode. A bound absent from the wire stays null, which
     * differs from an explicit 0.
     */
    public static final Long DEFAULT_ATTRIBUTE_MIN_VALUE = 0L;

    public static final Long DEFAULT_ATTRIBUTE_MAX_VALUE = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String attribute_name;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long attribute_min_value;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long attribute_max_value;

    public Range(String attribute_name, Long attribute_min_value, Long attribute_max_value) {
      this(attribute_name, attribute_min_value, attribute_max_value, ByteString.EMPTY);
    }

    public Range(String attribute_name, Long attribute_min_value, Long attribute_max_value, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.attribute_name = attribute_name;
      this.attribute_min_value = attribute_min_value;
      this.attribute_max_value = attribute_max_value;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.attribute_name = attribute_name;
      builder.attribute_min_value = attribute_min_value;
      builder.attribute_max_value = attribute_max_value;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Range)) return false;
      Range o = (Range) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(attribute_name, o.attribute_name)
          && Internal.equals(attribute_min_value, o.attribute_min_value)
          && Internal.equals(attribute_max_value, o.attribute_max_value);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (attribute_name != null ? attribute_name.hashCode() : 0);
        result = result * 37 + (attribute_min_value != null ? attribute_min_value.hashCode() : 0);
        result = result * 37 + (attribute_max_value != null ? attribute_max_value.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (attribute_name != null) builder.append(", attribute_name=").append(Internal.sanitize(attribute_name));
      if (attribute_min_value != null) builder.append(", attribute_min_value=").append(attribute_min_value);
      if (attribute_max_value != null) builder.append(", attribute_max_value=").append(attribute_max_value);
      return builder.replace(0, 2, "Range{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Range, Builder> {
      public String attribute_name;

      public Long attribute_min_value;

      public Long attribute_max_value;

      public Builder() {
      }

      public Builder attribute_name(String attribute_name) {
        this.attribute_name = attribute_name;
        return this;
      }

      public Builder attribute_min_value(Long attribute_min_value) {
        this.attribute_min_value = attribute_min_value;
        return this;
      }

      public Builder attribute_max_value(Long attribute_max_value) {
        this.attribute_max_value = attribute_max_value;
        return this;
      }

      @Override
      public Range build() {
        return new Range(attribute_name, attribute_min_value, attribute_max_value, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Range extends ProtoAdapter<Range> {
      public ProtoAdapter_Range() {
        super(FieldEncoding.LENGTH_DELIMITED, Range.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogQuery.Range", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
      }

      @Override
      public int encodedSize(Range value) {
        // INT64 is a plain varint, so negative values always take ten bytes. A min of 5 costs 2
        // bytes (key plus value), while a min of -1 costs 11.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.attribute_name)
            + ProtoAdapter.INT64.encodedSizeWithTag(2, value.attribute_min_value)
            + ProtoAdapter.INT64.encodedSizeWithTag(3, value.attribute_max_value)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Range value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.attribute_name);
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.attribute_min_value);
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.attribute_max_value);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, Range value) throws IOException {
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.attribute_max_value);
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.attribute_min_value);
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.attribute_name);
      }

      @Override
      public Range decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        int tag;
        while ((tag = reader.nextTag()) != -1) {
          switch (tag) {
            case 1: {
              builder.attribute_name(ProtoAdapter.STRING.decode(reader));
              break;
            }
            case 2: {
              builder.attribute_min_value(ProtoAdapter.INT64.decode(reader));
              break;
            }
            case 3: {
              builder.attribute_max_value(ProtoAdapter.INT64.decode(reader));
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

      /**
       * No Range field is marked redacted, so both bounds and the name survive. Only unknown
       * fields are stripped.
       */
      @Override
      public Range redact(Range value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Holds search keywords, all treated as sensitive.
   */
  public static final class Text extends Message<Text, Text.Builder> {
    public static final ProtoAdapter<Text> ADAPTER = new ProtoAdapter_Text();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        redacted = true
    )
    public final List<String> keywords;

    public Text(List<String> keywords) {
      this(keywords, ByteString.EMPTY);
    }

    public Text(List<String> keywords, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // The stored list is the immutable result, so the public field cannot be changed after
      // construction.
      this.keywords = Internal.immutableCopyOf("keywords", keywords);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.keywords = Internal.copyOf(keywords);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Text)) return false;
      Text o = (Text) other;
      return unknownFields().equals(o.unknownFields())
          && keywords.equals(o.keywords);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + keywords.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // An empty keyword list prints nothing, while a non-empty one prints only a mask. A reader
      // of the log can tell whether keywords were present but not what they were.
      if (!keywords.isEmpty()) builder.append(", keywords=██");
      return builder.replace(0, 2, "Text{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Text, Builder> {
      public List<String> keywords;

      public Builder() {
        keywords = Internal.newMutableList();
      }

      /**
       * The caller's list is stored by reference after the null-element check. Changes the caller
       * makes to it before build() show up in the built message.
       */
      public Builder keywords(List<String> keywords) {
        Internal.checkElementsNotNull(keywords);
        this.keywords = keywords;
        return this;
      }

      @Override
      public Text build() {
        return new Text(keywords, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Text extends ProtoAdapter<Text> {
      public ProtoAdapter_Text() {
        super(FieldEncoding.LENGTH_DELIMITED, Text.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogQuery.Text", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
      }

      @Override
      public int encodedSize(Text value) {
        return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.keywords)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Text value) throws IOException {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.keywords);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, Text value) throws IOException {
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.keywords);
      }

      @Override
      public Text decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        int tag;
        while ((tag = reader.nextTag()) != -1) {
          switch (tag) {
            case 1: {
              // Each occurrence of tag 1 appends one keyword. Wire order is preserved and
              // duplicates are kept.
              builder.keywords.add(ProtoAdapter.STRING.decode(reader));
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

      /**
       * Redaction removes every keyword, including the empty list case, so a redacted Text always
       * has no keywords.
       */
      @Override
      public Text redact(Text value) {
        Builder builder = value.newBuilder();
        // Redacted keywords are dropped entirely.
        builder.keywords = Collections.emptyList();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Holds a list of tax ids. An empty list is valid and encodes to zero bytes beyond any unknown
   * fields.
   */
  public static final class ItemsForTax extends Message<ItemsForTax, ItemsForTax.Builder> {
    public static final ProtoAdapter<ItemsForTax> ADAPTER = new ProtoAdapter_ItemsForTax();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> tax_ids;

    public ItemsForTax(List<String> tax_ids) {
      this(tax_ids, ByteString.EMPTY);
    }

    public ItemsForTax(List<String> tax_ids, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // The stored list is the immutable result, so the public field cannot be changed after
      // construction.
      this.tax_ids = Internal.immutableCopyOf("tax_ids", tax_ids);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.tax_ids = Internal.copyOf(tax_ids);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ItemsForTax)) return false;
      ItemsForTax o = (ItemsForTax) other;
      return unknownFields().equals(o.unknownFields())
          && tax_ids.equals(o.tax_ids);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + tax_ids.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Unlike Text keywords, tax ids are not redacted and print in full.
      if (!tax_ids.isEmpty()) builder.append(", tax_ids=").append(Internal.sanitize(tax_ids));
      return builder.replace(0, 2, "ItemsForTax{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ItemsForTax, Builder> {
      public List<String> tax_ids;

      public Builder() {
        tax_ids = Internal.newMutableList();
      }

      /**
       * The same by-reference rule applies here. A list containing a null element is refused when
       * it is set, not when build() runs.
       */
      public Builder tax_ids(List<String> tax_ids) {
        Internal.checkElementsNotNull(tax_ids);
        this.tax_ids = tax_ids;
        return this;
      }

      @Override
      public ItemsForTax build() {
        return new ItemsForTax(tax_ids, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ItemsForTax extends ProtoAdapter<ItemsForTax> {
      public ProtoAdapter_ItemsForTax() {
        super(FieldEncoding.LENGTH_DELIMITED, ItemsForTax.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogQuery.ItemsForTax", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
      }

      @Override
      public int encodedSize(ItemsForTax value) {
        return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.tax_ids)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ItemsForTax value) throws IOException {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.tax_ids);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, ItemsForTax value) throws IOException {
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.tax_ids);
      }

      @Override
      public ItemsForTax decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        int tag;
        while ((tag = reader.nextTag()) != -1) {
          switch (tag) {
            case 1: {
              // Each occurrence of tag 1 appends one id, in wire order, and duplicates are kept.
              builder.tax_ids.add(ProtoAdapter.STRING.decode(reader));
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
      public ItemsForTax redact(ItemsForTax value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
