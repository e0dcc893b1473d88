/*
 * DateTime is an immutable proto2 message with fields instant_usec, timezone_offset_min, posix_tz,
 * a repeated tz_name list and ordinal, and it keeps any unknown fields it decodes. Values are
 * gathered in a Builder, and build() passes them to the full constructor; newBuilder() copies a
 * message back into a fresh Builder. The private adapter works out the encoded size, writes fields
 * forward or in reverse, decodes tag by tag into a Builder, and redacts by dropping unknown
 * fields. equals and hashCode cover every field, including the unknown bytes, and hashCode is
 * cached after its first computation.
 */
package com.squareup.protos.common.time;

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
import java.util.List;

import okio.ByteString;

public final class DateTime extends Message<DateTime, DateTime.Builder> {
	public static final ProtoAdapter<DateTime> ADAPTER = new ProtoAdapter_DateTime();
	private static final long serialVersionUID = 0L;
	public static final Long DEFAULT_INSTANT_USEC = 0L;
	public static final String DEFAULT_POSIX_TZ = "";
	public static final Integer DEFAULT_TIMEZONE_OFFSET_MIN = 0;
	/**
	 * This points at the same Long zero as DEFAULT_INSTANT_USEC, so both defaults are 0.
	 */
	public static final Long DEFAULT_ORDINAL = DEFAULT_INSTANT_USEC;

	@WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64")
	public final Long instant_usec;

	/**
	 * SINT32 uses zigzag encoding, so negative values stay short: -300 becomes (-600 ^ -1) = 599,
	 * which takes two varint bytes instead of the ten a negative INT32 would use.
	 */
	@WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#SINT32")
	public final Integer timezone_offset_min;

	@WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
	public final String posix_tz;

	/**
	 * Each element is written as its own tag-4 field, so a list of three names produces three
	 * tagged strings on the wire.
	 */
	@WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING",
			label = WireField.Label.REPEATED)
	public final List<String> tz_name;

	@WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT64")
	public final Long ordinal;

	public DateTime(final Long instant_usec, final Integer timezone_offset_min, final String posix_tz, final List<String> tz_name, final Long ordinal) {
		this(instant_usec, timezone_offset_min, posix_tz, tz_name, ordinal, ByteString.EMPTY);
	}

	public DateTime(final Long instant_usec, final Integer timezone_offset_min, final String posix_tz, final List<String> tz_name, final Long ordinal, final ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.instant_usec = instant_usec;
		this.timezone_offset_min = timezone_offset_min;
		this.posix_tz = posix_tz;
		// Internal.immutableCopyOf stores an unmodifiable snapshot, so later changes to the
		// Builder's list or the caller's list don't alter this message.
		this.tz_name = Internal.immutableCopyOf("tz_name", tz_name);
		this.ordinal = ordinal;
	}

	@Override
	public Builder newBuilder() {
		final Builder builder = new Builder();
		builder.instant_usec = this.instant_usec;
		builder.timezone_offset_min = this.timezone_offset_min;
		builder.posix_tz = this.posix_tz;
		// The Builder gets its own mutable list, so adding to it never touches this message's
		// unmodifiable list.
		builder.tz_name = Internal.copyOf(this.tz_name);
		builder.ordinal = this.ordinal;
		builder.addUnknownFields(this.unknownFields());
		return builder;
	}

	@Override
	public boolean equals(final Object other) {
		if (other == this) { return true; }
		if (!(other instanceof DateTime)) { return false; }
		final DateTime o = (DateTime) other;
		// Unknown fields are compared too, so two messages with identical known fields but
		// different unknown bytes are unequal; tz_name is compared without a null check because
		// the constructor always sets it.
		return unknownFields().equals(o.unknownFields()) && Internal.equals(instant_usec, o.instant_usec) && Internal.equals(timezone_offset_min, o.timezone_offset_min) && Internal.equals(posix_tz, o.posix_tz) && tz_name.equals(o.tz_name) && Internal.equals(ordinal, o.ordinal);
	}

	@Override
	public int hashCode() {
		// A stored 0 means "not yet computed", so a hash that really works out to 0 is recomputed
		// on every call.
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			result = result * 37 + (instant_usec != null ? instant_usec.hashCode() : 0);
			result = result * 37 + (timezone_offset_min != null ? timezone_offset_min.hashCode() : 0);
			result = result * 37 + (posix_tz != null ? posix_tz.hashCode() : 0);
			result = result * 37 + tz_name.hashCode();
			result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		if (instant_usec != null) { builder.append(", instant_usec=").append(instant_usec); }
		if (timezone_offset_min != null) { builder.append(", timezone_offset_min=").append(timezone_offset_min); }
		if (posix_tz != null) { builder.append(", posix_tz=").append(Internal.sanitize(posix_tz)); }
		if (!tz_name.isEmpty()) { builder.append(", tz_name=").append(Internal.sanitize(tz_name)); }
		if (ordinal != null) { builder.append(", ordinal=").append(ordinal); }
		// Each present field adds a leading ", ", and replace(0, 2, ...) turns the first separator
		// into "DateTime{". With only instant_usec=5 the result is "DateTime{instant_usec=5}";
		// with nothing set, it gives "DateTime{}".
		return builder.replace(0, 2, "DateTime{").append('}').toString();
	}

	public static final class Builder extends Message.Builder<DateTime, Builder> {
		public Long instant_usec;

		public Integer timezone_offset_min;

		public String posix_tz;

		public List<String> tz_name = Internal.newMutableList();

		public Long ordinal;

		public Builder instant_usec(final Long instant_usec) {
			this.instant_usec = instant_usec;
			return this;
		}

		public Builder timezone_offset_min(final Integer timezone_offset_min) {
			this.timezone_offset_min = timezone_offset_min;
			return this;
		}

		public Builder posix_tz(final String posix_tz) {
			this.posix_tz = posix_tz;
			return this;
		}

		public Builder tz_name(final List<String> tz_name) {
			// Null elements are rejected here, but the list itself is stored by reference, so
			// edits made to it before build() still show up in the message.
			Internal.checkElementsNotNull(tz_name);
			this.tz_name = tz_name;
			return this;
		}

		public Builder ordinal(final Long ordinal) {
			this.ordinal = ordinal;
			return this;
		}

		@Override
		public DateTime build() {
			return new DateTime(instant_usec, timezone_offset_min, posix_tz, tz_name, ordinal, super.buildUnknownFields());
		}
	}

	private static final class ProtoAdapter_DateTime extends ProtoAdapter<DateTime> {
		public ProtoAdapter_DateTime() {
			super(FieldEncoding.LENGTH_DELIMITED, DateTime.class, "type.googleapis.com/squareup.common.time.DateTime", Syntax.PROTO_2, null, "squareup/common/time.proto");
		}

		@Override
		public int encodedSize(final DateTime value) {
			int result = 0;
			// A null field adds 0 bytes here and is skipped by encode, so unset fields cost
			// nothing on the wire.
			result += ProtoAdapter.INT64.encodedSizeWithTag(1, value.instant_usec);
			result += ProtoAdapter.SINT32.encodedSizeWithTag(2, value.timezone_offset_min);
			result += ProtoAdapter.STRING.encodedSizeWithTag(3, value.posix_tz);
			result += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.tz_name);
			result += ProtoAdapter.INT64.encodedSizeWithTag(5, value.ordinal);
			// Unknown fields are written back as raw bytes, so their byte count is added directly.
			result += value.unknownFields().size();
			return result;
		}

		@Override
		public void encode(final ProtoWriter writer, final DateTime value) throws IOException {
			ProtoAdapter.INT64.encodeWithTag(writer, 1, value.instant_usec);
			ProtoAdapter.SINT32.encodeWithTag(writer, 2, value.timezone_offset_min);
			ProtoAdapter.STRING.encodeWithTag(writer, 3, value.posix_tz);
			ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.tz_name);
			ProtoAdapter.INT64.encodeWithTag(writer, 5, value.ordinal);
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public void encode(final ReverseProtoWriter writer, final DateTime value) throws IOException {
			// The reverse writer fills its buffer from the end, so fields go in reverse order
			// (unknown bytes first, tag 1 last) to give the same byte layout as the forward
			// encode.
			writer.writeBytes(value.unknownFields());
			ProtoAdapter.INT64.encodeWithTag(writer, 5, value.ordinal);
			ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.tz_name);
			ProtoAdapter.STRING.encodeWithTag(writer, 3, value.posix_tz);
			ProtoAdapter.SINT32.encodeWithTag(writer, 2, value.timezone_offset_min);
			ProtoAdapter.INT64.encodeWithTag(writer, 1, value.instant_usec);
		}

		@Override
		public DateTime decode(final ProtoReader reader) throws IOException {
			final Builder builder = new Builder();
			// The token must be handed back to endMessageAndGetUnknownFields, which returns the
			// bytes that readUnknownField kept for unrecognised tags.
			final long token = reader.beginMessage();
			int tag;
			while ((tag = reader.nextTag()) != -1) {
				switch (tag) {
					// For a scalar tag that appears more than once, the last value wins; tag 4
					// appends every occurrence instead.
					case 1: builder.instant_usec(ProtoAdapter.INT64.decode(reader)); break;
					case 2: builder.timezone_offset_min(ProtoAdapter.SINT32.decode(reader)); break;
					case 3: builder.posix_tz(ProtoAdapter.STRING.decode(reader)); break;
					case 4: builder.tz_name.add(ProtoAdapter.STRING.decode(reader)); break;
					case 5: builder.ordinal(ProtoAdapter.INT64.decode(reader)); break;
					default: reader.readUnknownField(tag); break;
				}
			}
			builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
			return builder.build();
		}

		@Override
		public DateTime redact(final DateTime value) {
			// Every known field is kept unchanged; only the unknown bytes are removed.
			final Builder builder = value.newBuilder();
			builder.clearUnknownFields();
			return builder.build();
		}
	}
}
