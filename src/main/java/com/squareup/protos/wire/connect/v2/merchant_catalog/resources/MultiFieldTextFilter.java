/*
 * Holds a text search filter as an immutable protocol-buffer message: a search phrase, which
 * catalog fields it must match (any, all or none of them), and two yes/no options. Callers fill a
 * Builder and call build(), or call newBuilder() on an existing message to change a copy. ADAPTER
 * turns messages into wire bytes and back. The nested FieldValues holds the three field lists, and
 * SearchField gives the numeric wire value of each searchable field. Wire tags or enum values the
 * code does not know are kept as unknown fields, so they are written back out when the message is
 * encoded again.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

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
import java.util.List;

import okio.ByteString;

/**
 * The setting to match multiple fields in the text filter expression.
 */
public final class MultiFieldTextFilter extends Message<MultiFieldTextFilter, MultiFieldTextFilter.Builder> {
  /**
   * Shared codec for every MultiFieldTextFilter. The WireField annotations below give each field's
   * tag and name the adapters this codec uses.
   */
  public static final ProtoAdapter<MultiFieldTextFilter> ADAPTER = new ProtoAdapter_MultiFieldTextFilter();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_MATCH_WHOLE_PHRASE = false;

  public static final String DEFAULT_TEXT_FILTER = "";

  /**
   * Set to the same value as DEFAULT_MATCH_WHOLE_PHRASE, so this default is false too.
   */
  public static final Boolean DEFAULT_ENABLE_FUZZY_SEARCH = DEFAULT_MATCH_WHOLE_PHRASE;

  /**
   * The text expression to search across the specified searched fields.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String text_filter;

  /**
   * The fields to be search against
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.MultiFieldTextFilter$FieldValues#ADAPTER"
  )
  public final FieldValues fields;

  /**
   * Tag 3 is not used in this message. A tag 3 on the wire reaches the default branch of decode
   * and is kept as an unknown field.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean match_whole_phrase;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @Deprecated
  public final Boolean enable_fuzzy_search;

  public MultiFieldTextFilter(String text_filter, FieldValues fields, Boolean match_whole_phrase,
      Boolean enable_fuzzy_search) {
    this(text_filter, fields, match_whole_phrase, enable_fuzzy_search, ByteString.EMPTY);
  }

  /**
   * Fields are stored as given, with no copy and no null check; a null field means the field was
   * not set. unknownFields holds wire data that decode did not recognise, and it is written back
   * out on encode.
   */
  public MultiFieldTextFilter(String text_filter, FieldValues fields, Boolean match_whole_phrase,
      Boolean enable_fuzzy_search, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.text_filter = text_filter;
    this.fields = fields;
    this.match_whole_phrase = match_whole_phrase;
    this.enable_fuzzy_search = enable_fuzzy_search;
  }

  @Override
  public MultiFieldTextFilter.Builder newBuilder() {
    // Copies the current values into a new Builder, together with the unknown fields, so build()
    // on an unchanged builder gives a message equal to this one.
    MultiFieldTextFilter.Builder builder = new MultiFieldTextFilter.Builder();
    builder.text_filter = text_filter;
    builder.fields = fields;
    builder.match_whole_phrase = match_whole_phrase;
    builder.enable_fuzzy_search = enable_fuzzy_search;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MultiFieldTextFilter)) return false;
    MultiFieldTextFilter o = (MultiFieldTextFilter) other;
    // Internal.equals is used because any of the four fields may be null. Two messages whose only
    // difference is their unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(text_filter, o.text_filter)
        && Internal.equals(fields, o.fields)
        && Internal.equals(match_whole_phrase, o.match_whole_phrase)
        && Internal.equals(enable_fuzzy_search, o.enable_fuzzy_search);
  }

  @Override
  public int hashCode() {
    // The hash is kept in the inherited hashCode field after the first call. If a message's real
    // hash comes out as 0, it is worked out again on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (text_filter != null ? text_filter.hashCode() : 0);
      result = result * 37 + (fields != null ? fields.hashCode() : 0);
      result = result * 37 + (match_whole_phrase != null ? match_whole_phrase.hashCode() : 0);
      result = result * 37 + (enable_fuzzy_search != null ? enable_fuzzy_search.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The filter text is never printed; a fixed mask shows only that it is set.
    if (text_filter != null) builder.append(", text_filter=██");
    if (fields != null) builder.append(", fields=").append(fields);
    if (match_whole_phrase != null) builder.append(", match_whole_phrase=").append(match_whole_phrase);
    if (enable_fuzzy_search != null) builder.append(", enable_fuzzy_search=").append(enable_fuzzy_search);
    // Every part starts with ", ", and replace(0, 2, …) turns the first one into the class prefix.
    // If no field is set, the builder is empty, the replace just inserts the prefix, and the
    // result is MultiFieldTextFilter{}.
    return builder.replace(0, 2, "MultiFieldTextFilter{").append('}').toString();
  }

  /**
   * Fields a search can be run against, each with the number used on the wire. Value 0 is the
   * first constant and is the one passed to the adapter as its default.
   */
  public enum SearchField implements WireEnum {
    SEARCH_FIELD_DO_NOT_USE(0),

    ITEM_NAME(1),

    ITEM_DESCRIPTION(2),

    ITEM_ABBREVIATION(3),

    ITEM_VARIATION_NAME(4),

    ITEM_VARIATION_SKU(5),

    ITEM_VARIATION_UPC(6),

    ITEM_VARIATION_VENDOR_CODE(7),

    ITEM_CUSTOM_ATTRIBUTES_STRING(8),

    ITEM_VARIATION_CUSTOM_ATTRIBUTES_STRING(9),

    ITEM_CUSTOM_ATTRIBUTES_NUMBER(10),

    ITEM_VARIATION_CUSTOM_ATTRIBUTES_NUMBER(11),

    ITEM_CUSTOM_ATTRIBUTES_SELECTION(12),

    ITEM_VARIATION_CUSTOM_ATTRIBUTES_SELECTION(13),

    ITEM_BUYER_FACING_NAME(14);

    public static final ProtoAdapter<SearchField> ADAPTER = new ProtoAdapter_SearchField();

    private final int value;

    SearchField(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static SearchField fromValue(int value) {
      // Maps a wire number back to its constant. Any number not listed, for example 15 or -1,
      // gives null, and the enum adapter then treats it as an unknown constant.
      switch (value) {
        case 0: return SEARCH_FIELD_DO_NOT_USE;
        case 1: return ITEM_NAME;
        case 2: return ITEM_DESCRIPTION;
        case 3: return ITEM_ABBREVIATION;
        case 4: return ITEM_VARIATION_NAME;
        case 5: return ITEM_VARIATION_SKU;
        case 6: return ITEM_VARIATION_UPC;
        case 7: return ITEM_VARIATION_VENDOR_CODE;
        case 8: return ITEM_CUSTOM_ATTRIBUTES_STRING;
        case 9: return ITEM_VARIATION_CUSTOM_ATTRIBUTES_STRING;
        case 10: return ITEM_CUSTOM_ATTRIBUTES_NUMBER;
        case 11: return ITEM_VARIATION_CUSTOM_ATTRIBUTES_NUMBER;
        case 12: return ITEM_CUSTOM_ATTRIBUTES_SELECTION;
        case 13: return ITEM_VARIATION_CUSTOM_ATTRIBUTES_SELECTION;
        case 14: return ITEM_BUYER_FACING_NAME;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_SearchField extends EnumAdapter<SearchField> {
      ProtoAdapter_SearchField() {
        // Registers the enum as proto2 and passes SEARCH_FIELD_DO_NOT_USE as the adapter's
        // identity value.
        super(SearchField.class, Syntax.PROTO_2, SEARCH_FIELD_DO_NOT_USE);
      }

      @Override
      protected SearchField fromValue(int value) {
        return SearchField.fromValue(value);
      }
    }
  }

  /**
   * Builder with public, changeable fields. Nothing is checked until build(), and build() allows
   * every field to stay null.
   */
  public static final class Builder extends Message.Builder<MultiFieldTextFilter, MultiFieldTextFilter.Builder> {
    public String text_filter;

    public FieldValues fields;

    public Boolean match_whole_phrase;

    public Boolean enable_fuzzy_search;

    public Builder() {
    }

    public MultiFieldTextFilter.Builder text_filter(String text_filter) {
      this.text_filter = text_filter;
      return this;
    }

    public MultiFieldTextFilter.Builder fields(FieldValues fields) {
      this.fields = fields;
      return this;
    }

    public MultiFieldTextFilter.Builder match_whole_phrase(Boolean match_whole_phrase) {
      this.match_whole_phrase = match_whole_phrase;
      return this;
    }

    @Deprecated
    public MultiFieldTextFilter.Builder enable_fuzzy_search(Boolean enable_fuzzy_search) {
      this.enable_fuzzy_search = enable_fuzzy_search;
      return this;
    }

    @Override
    public MultiFieldTextFilter build() {
      // buildUnknownFields() gathers the unknown data added through addUnknownFields, for example
      // from newBuilder() or from decode.
      return new MultiFieldTextFilter(text_filter, fields, match_whole_phrase, enable_fuzzy_search, super.buildUnknownFields());
    }
  }

  /**
   * The three groups of fields to match: any, all and none. Each list is never null after
   * construction and holds SearchField values in the order they were added or decoded.
   */
  public static final class FieldValues extends Message<FieldValues, FieldValues.Builder> {
    public static final ProtoAdapter<FieldValues> ADAPTER = new ProtoAdapter_FieldValues();

    private static final long serialVersionUID = 0L;

    /**
     * Any of these fields are considered to be a match of the text expression.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.MultiFieldTextFilter$SearchField#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<SearchField> any;

    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.MultiFieldTextFilter$SearchField#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<SearchField> all;

    /**
     * None of these fields should be a match of the text expression.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.MultiFieldTextFilter$SearchField#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<SearchField> none;

    public FieldValues(List<SearchField> any, List<SearchField> all,
        List<SearchField> none) {
      this(any, all, none, ByteString.EMPTY);
    }

    /**
     * Each list is copied through Internal.immutableCopyOf. Changing the caller's list or a
     * builder's list afterwards does not change this message.
     */
    public FieldValues(List<SearchField> any, List<SearchField> all,
        List<SearchField> none, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.any = Internal.immutableCopyOf("any", any);
      this.all = Internal.immutableCopyOf("all", all);
      this.none = Internal.immutableCopyOf("none", none);
    }

    @Override
    public FieldValues.Builder newBuilder() {
      FieldValues.Builder builder = new FieldValues.Builder();
      // Gives the builder changeable copies, so adding to builder.any does not touch this
      // message's list.
      builder.any = Internal.copyOf(any);
      builder.all = Internal.copyOf(all);
      builder.none = Internal.copyOf(none);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof FieldValues)) return false;
      FieldValues o = (FieldValues) other;
      // Plain equals works here because the constructor never leaves a list null. List order
      // matters, so [ITEM_NAME, ITEM_DESCRIPTION] and [ITEM_DESCRIPTION, ITEM_NAME] are not equal.
      return unknownFields().equals(o.unknownFields())
          && any.equals(o.any)
          && all.equals(o.all)
          && none.equals(o.none);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + any.hashCode();
        result = result * 37 + all.hashCode();
        result = result * 37 + none.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Empty lists are left out, so a message with three empty lists prints FieldValues{}.
      if (!any.isEmpty()) builder.append(", any=").append(any);
      if (!all.isEmpty()) builder.append(", all=").append(all);
      if (!none.isEmpty()) builder.append(", none=").append(none);
      return builder.replace(0, 2, "FieldValues{").append('}').toString();
    }

    private static final class ProtoAdapter_FieldValues extends ProtoAdapter<FieldValues> {
      public ProtoAdapter_FieldValues() {
        super(FieldEncoding.LENGTH_DELIMITED, FieldValues.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.MultiFieldTextFilter.FieldValues", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
      }

      @Override
      public int encodedSize(FieldValues value) {
        int size = 0;
        // Must add up the same tags and values that encode writes. An empty list adds nothing.
        size += SearchField.ADAPTER.asRepeated().encodedSizeWithTag(1, value.any);
        size += SearchField.ADAPTER.asRepeated().encodedSizeWithTag(2, value.all);
        size += SearchField.ADAPTER.asRepeated().encodedSizeWithTag(3, value.none);
        size += value.unknownFields().size();
        return size;
      }

      @Override
      public void encode(ProtoWriter writer, FieldValues value) throws IOException {
        SearchField.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.any);
        SearchField.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.all);
        SearchField.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.none);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, FieldValues value) throws IOException {
        // The reverse writer builds its output from the end, so writing unknown bytes first and
        // tag 1 last leaves the bytes in the same order the forward encode gives: tag 1, 2, 3,
        // then unknown data.
        writer.writeBytes(value.unknownFields());
        SearchField.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.none);
        SearchField.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.all);
        SearchField.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.any);
      }

      @Override
      public FieldValues decode(ProtoReader reader) throws IOException {
        FieldValues.Builder builder = new FieldValues.Builder();
        long token = reader.beginMessage();
        // nextTag() returns -1 at the end of this message. Repeated entries may arrive mixed, so
        // each one is appended to its list as it is read.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: {
              try {
                builder.any.add(SearchField.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                // A number that SearchField.fromValue does not know is not dropped. It is stored
                // as an unknown varint under the same tag, so a 20 read under tag 2 is left out of
                // all but is written back on the next encode.
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 2: {
              try {
                builder.all.add(SearchField.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 3: {
              try {
                builder.none.add(SearchField.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        // Adds any unknown fields that readUnknownField collected to those added in the catch
        // blocks before building.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public FieldValues redact(FieldValues value) {
        FieldValues.Builder builder = value.newBuilder();
        // No field here is marked redacted, so the three lists are kept. Only the unknown bytes
        // are cleared, because their content cannot be checked.
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<FieldValues, FieldValues.Builder> {
      public List<SearchField> any;

      public List<SearchField> all;

      public List<SearchField> none;

      /**
       * Starts with empty lists, so decode can append to them right away and build() never gets a
       * null list.
       */
      public Builder() {
        any = Internal.newMutableList();
        all = Internal.newMutableList();
        none = Internal.newMutableList();
      }

      public FieldValues.Builder any(List<SearchField> any) {
        // Throws if the list contains a null element. The list itself is stored without a copy
        // until build() copies it.
        Internal.checkElementsNotNull(any);
        this.any = any;
        return this;
      }

      public FieldValues.Builder all(List<SearchField> all) {
        Internal.checkElementsNotNull(all);
        this.all = all;
        return this;
      }

      public FieldValues.Builder none(List<SearchField> none) {
        Internal.checkElementsNotNull(none);
        this.none = none;
        return this;
      }

      @Override
      public FieldValues build() {
        return new FieldValues(any, all, none, super.buildUnknownFields());
      }
    }
  }

  /**
   * Codec for the outer message. It writes the nested FieldValues as a length-delimited field
   * under tag 2.
   */
  private static final class ProtoAdapter_MultiFieldTextFilter extends ProtoAdapter<MultiFieldTextFilter> {
    public ProtoAdapter_MultiFieldTextFilter() {
      super(FieldEncoding.LENGTH_DELIMITED, MultiFieldTextFilter.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.MultiFieldTextFilter", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(MultiFieldTextFilter value) {
      int size = 0;
      // Each field that is null adds nothing, so a message with no fields set and no unknown bytes
      // has size 0.
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.text_filter);
      size += FieldValues.ADAPTER.encodedSizeWithTag(2, value.fields);
      size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.match_whole_phrase);
      size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.enable_fuzzy_search);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, MultiFieldTextFilter value) throws IOException {
      // Fields are written in ascending tag order, and unknown bytes last.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text_filter);
      FieldValues.ADAPTER.encodeWithTag(writer, 2, value.fields);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.match_whole_phrase);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.enable_fuzzy_search);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, MultiFieldTextFilter value) throws IOException {
      // Order is the reverse of the forward encode, because this writer fills its buffer from the
      // end.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.enable_fuzzy_search);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.match_whole_phrase);
      FieldValues.ADAPTER.encodeWithTag(writer, 2, value.fields);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text_filter);
    }

    @Override
    public MultiFieldTextFilter decode(ProtoReader reader) throws IOException {
      MultiFieldTextFilter.Builder builder = new MultiFieldTextFilter.Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag is repeated, the later value replaces the earlier one for these single
          // fields, and the same holds for fields under tag 2.
          case 1: builder.text_filter(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.fields(FieldValues.ADAPTER.decode(reader)); break;
          case 4: builder.match_whole_phrase(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.enable_fuzzy_search(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unrecognised tags, including 3 and any above 5, are kept so they go back out on
            // encode.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public MultiFieldTextFilter redact(MultiFieldTextFilter value) {
      MultiFieldTextFilter.Builder builder = value.newBuilder();
      // text_filter is marked redacted, so it is removed. fields goes through its own redact,
      // which clears only its unknown bytes. Both boolean flags are kept.
      builder.text_filter = null;
      if (builder.fields != null) builder.fields = FieldValues.ADAPTER.redact(builder.fields);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
