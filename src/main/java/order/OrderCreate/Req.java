/*
 * Defines the Protocol Buffers message Req, with three string fields, two int32 fields and one
 * nested SkuInfo message, plus its mutable Builder. Bytes are decoded by the private stream
 * constructor, reached through the static PARSER, and encoded by writeTo, with getSerializedSize
 * giving the matching length. Req exposes no setters: the Builder collects values and buildPartial
 * copies them into a new Req. String fields are held as either String or ByteString and converted
 * lazily in both directions, caching the form last produced. Fields left at zero, at the empty
 * string or absent are left out of the encoded bytes.
 */
package order.OrderCreate;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * Getters read the stored fields directly, while isInitialized, getSerializedSize and hashCode
 * store their results after computing them.
 */
public final class Req extends GeneratedMessageV3 implements ReqOrBuilder {
    /**
     * Field numbers as they appear in encoded bytes; each tag read by the parsing constructor is
     * the field number shifted left three bits plus the wire type, e.g. field 1 as a
     * length-delimited string gives 1 << 3 | 2 = 10.
     */
    public static final int ACCESS_TOKEN_FIELD_NUMBER = 1;

    public static final int ORDER_EXT_FIELD_NUMBER = 8;

    public static final int ORDER_ID_FIELD_NUMBER = 10;

    public static final int SKUS_FIELD_NUMBER = 7;

    public static final int SUB_FIELD_NUMBER = 6;

    public static final int UPGRADE_FIELD_NUMBER = 9;

    private static final long serialVersionUID = 0L;

    /**
     * Shared empty message built in the static block with all strings empty, both ints zero and
     * skus_ null; newBuilder starts from it and mergeFrom(Req) returns early when handed it.
     */
    private static final Req DEFAULT_INSTANCE;

    private static final Parser<Req> PARSER;

    /**
     * Tri-state cache for isInitialized: -1 not yet computed, 1 initialized, 0 not initialized;
     * both constructors start it at -1.
     */
    private byte memoizedIsInitialized;

    /**
     * Holds either a String or a UTF-8 ByteString; the getters swap in whichever form was last
     * asked for, and volatile makes that swapped reference visible to other threads.
     */
    private volatile Object accessToken_;

    private volatile Object orderExt_;

    private volatile Object orderId_;

    private int upgrade_;

    /**
     * Null means the field was never set, which hasSkus, equals, hashCode and writeTo all tell
     * apart from a set but empty SkuInfo.
     */
    private SkuInfo skus_;

    private int sub_;

    /**
     * Used by Builder.buildPartial, which assigns every field straight after this call; the
     * superclass takes the builder's unknown fields.
     */
    private Req(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte)-1;
    }

    /**
     * Sets the three strings to empty so getters never meet null; used for DEFAULT_INSTANCE and as
     * the first step of the parsing constructor.
     */
    private Req() {
        this.memoizedIsInitialized = (byte)-1;
        this.accessToken_ = "";
        this.orderExt_ = "";
        this.orderId_ = "";
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until the input ends or parseUnknownField reports an end-group tag, filling
     * fields in whatever order they arrive; a scalar or string seen twice keeps the last value.
     */
    private Req(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                // readTag returns 0 when the input is exhausted, which ends the loop through case
                // 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        continue;
                    // Tag 10 is field 1 with wire type 2; readStringRequireUtf8 throws
                    // InvalidProtocolBufferException on invalid UTF-8 instead of storing the
                    // bytes.
                    case 10:
                        this.accessToken_ = input.readStringRequireUtf8();
                        continue;
                    // Tag 48 is 6 << 3 | 0, a varint read as int32 into sub_.
                    case 48:
                        this.sub_ = input.readInt32();
                        continue;
                    // Tag 58 is field 7, length-delimited; when an earlier occurrence already
                    // filled skus_, the new message is merged into a builder of the old one, so
                    // both occurrences combine instead of the later one replacing the earlier.
                    case 58:
                        SkuInfo.Builder subBuilder = null;
                        if (this.skus_ != null)
                            subBuilder = this.skus_.toBuilder();
                        this.skus_ = input.readMessage(SkuInfo.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.skus_);
                            this.skus_ = subBuilder.buildPartial();
                        }
                        continue;
                    // Tag 66 is 8 << 3 | 2, the orderExt_ string.
                    case 66:
                        this.orderExt_ = input.readStringRequireUtf8();
                        continue;
                    // Tag 72 is 9 << 3 | 0, the upgrade_ varint.
                    case 72:
                        this.upgrade_ = input.readInt32();
                        continue;
                    // Tag 82 is 10 << 3 | 2, the orderId_ string.
                    case 82:
                        this.orderId_ = input.readStringRequireUtf8();
                        continue;
                }
                // Any other tag, including a known number with an unexpected wire type, is kept in
                // unknownFields so that serializing again preserves it; a false return means an
                // end-group tag closed the message.
                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                    done = true;
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so callers such as Builder.mergeFrom can still
            // merge what was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped, so this constructor only throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even a partial message carries the unknown
            // fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return OrderCreateProto.internal_static_OrderCreate_Req_descriptor;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return OrderCreateProto.internal_static_OrderCreate_Req_fieldAccessorTable
                .ensureFieldAccessorsInitialized(Req.class, Builder.class);
    }

    /**
     * After parsing, the field holds a ByteString; it is decoded once and the String cached, so
     * later calls return it directly.
     */
    public String getAccessToken() {
        Object ref = this.accessToken_;
        if (ref instanceof String)
            return (String)ref;
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        this.accessToken_ = s;
        return s;
    }

    /**
     * Mirror of getAccessToken: encodes a String to UTF-8 once and caches the ByteString, which
     * writeTo and getSerializedSize then pass on without encoding again.
     */
    public ByteString getAccessTokenBytes() {
        Object ref = this.accessToken_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.accessToken_ = b;
            return b;
        }
        return (ByteString)ref;
    }

    public int getSub() {
        return this.sub_;
    }

    /**
     * Presence test for the only field tracked by null; the scalar and string fields have no such
     * method.
     */
    public boolean hasSkus() {
        return (this.skus_ != null);
    }

    /**
     * Never returns null: an absent skus reads as the shared empty SkuInfo, so use hasSkus to tell
     * absent from empty.
     */
    public SkuInfo getSkus() {
        return (this.skus_ == null) ? SkuInfo.getDefaultInstance() : this.skus_;
    }

    public SkuInfoOrBuilder getSkusOrBuilder() {
        return getSkus();
    }

    public String getOrderExt() {
        Object ref = this.orderExt_;
        if (ref instanceof String)
            return (String)ref;
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        this.orderExt_ = s;
        return s;
    }

    public ByteString getOrderExtBytes() {
        Object ref = this.orderExt_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.orderExt_ = b;
            return b;
        }
        return (ByteString)ref;
    }

    public int getUpgrade() {
        return this.upgrade_;
    }

    public String getOrderId() {
        Object ref = this.orderId_;
        if (ref instanceof String)
            return (String)ref;
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        this.orderId_ = s;
        return s;
    }

    public ByteString getOrderIdBytes() {
        Object ref = this.orderId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.orderId_ = b;
            return b;
        }
        return (ByteString)ref;
    }

    /**
     * Req has no required fields, so the first call stores 1 and every call returns true.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;
        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in ascending field number, 1, 6, 7, 8, 9, 10, then the unknown fields; each
     * string test calls the bytes getter, which swaps the cached value to a ByteString so
     * writeString emits those bytes directly.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!getAccessTokenBytes().isEmpty())
            GeneratedMessageV3.writeString(output, 1, this.accessToken_);
        if (this.sub_ != 0)
            output.writeInt32(6, this.sub_);
        // Presence, not content, decides here: a set but empty SkuInfo still writes tag 58
        // followed by a length of 0, two bytes in all.
        if (this.skus_ != null)
            output.writeMessage(7, getSkus());
        if (!getOrderExtBytes().isEmpty())
            GeneratedMessageV3.writeString(output, 8, this.orderExt_);
        if (this.upgrade_ != 0)
            output.writeInt32(9, this.upgrade_);
        if (!getOrderIdBytes().isEmpty())
            GeneratedMessageV3.writeString(output, 10, this.orderId_);
        this.unknownFields.writeTo(output);
    }

    /**
     * memoizedSize starts at -1 in the superclass and is filled on the first call; the conditions
     * mirror writeTo and must stay in step with it, or the length prefix written for a nested or
     * delimited Req will not match the bytes.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1)
            return size;
        size = 0;
        if (!getAccessTokenBytes().isEmpty())
            size += GeneratedMessageV3.computeStringSize(1, this.accessToken_);
        // For example, sub_ = 5 and nothing else costs 1 byte for tag 48 plus 1 byte of varint, so
        // size is 2; a negative int32 takes 10 varint bytes.
        if (this.sub_ != 0)
            size += CodedOutputStream.computeInt32Size(6, this.sub_);
        if (this.skus_ != null)
            size += CodedOutputStream.computeMessageSize(7, getSkus());
        if (!getOrderExtBytes().isEmpty())
            size += GeneratedMessageV3.computeStringSize(8, this.orderExt_);
        if (this.upgrade_ != 0)
            size += CodedOutputStream.computeInt32Size(9, this.upgrade_);
        if (!getOrderIdBytes().isEmpty())
            size += GeneratedMessageV3.computeStringSize(10, this.orderId_);
        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    /**
     * Compares through the getters, so a String and a ByteString holding the same text are equal;
     * an argument that is not a Req falls back to the superclass comparison.
     */
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof Req))
            return super.equals(obj);
        Req other = (Req)obj;
        if (!getAccessToken().equals(other.getAccessToken()))
            return false;
        if (getSub() != other.getSub())
            return false;
        // Presence must match first, so an absent skus never equals an explicitly set empty
        // SkuInfo, even though getSkus returns equal values for both.
        if (hasSkus() != other.hasSkus())
            return false;
        if (hasSkus() &&
                !getSkus().equals(other.getSkus()))
            return false;
        if (!getOrderExt().equals(other.getOrderExt()))
            return false;
        if (getUpgrade() != other.getUpgrade())
            return false;
        if (!getOrderId().equals(other.getOrderId()))
            return false;
        if (!this.unknownFields.equals(other.unknownFields))
            return false;
        return true;
    }

    /**
     * Cached in memoizedHashCode, where 0 means not yet computed.
     */
    public int hashCode() {
        if (this.memoizedHashCode != 0)
            return this.memoizedHashCode;
        // Seeds with 41 and the descriptor hash, then for each field mixes in 37 * hash plus the
        // field number followed by 53 * hash plus the value's hash; skus counts only when present,
        // matching equals, and unknown fields are mixed in last with 29.
        int hash = 41;
        hash = 19 * hash + getDescriptor().hashCode();
        hash = 37 * hash + 1;
        hash = 53 * hash + getAccessToken().hashCode();
        hash = 37 * hash + 6;
        hash = 53 * hash + getSub();
        if (hasSkus()) {
            hash = 37 * hash + 7;
            hash = 53 * hash + getSkus().hashCode();
        }
        hash = 37 * hash + 8;
        hash = 53 * hash + getOrderExt().hashCode();
        hash = 37 * hash + 9;
        hash = 53 * hash + getUpgrade();
        hash = 37 * hash + 10;
        hash = 53 * hash + getOrderId().hashCode();
        hash = 29 * hash + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    /**
     * Each parseFrom overload hands off to PARSER, which runs the private stream constructor; the
     * ExtensionRegistryLite variants pass the registry through unchanged.
     */
    public static Req parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Req parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Req parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Req parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Req parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Req parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream overloads go through parseWithIOException so that an IOException from the stream
     * surfaces as itself rather than wrapped.
     */
    public static Req parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Req parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another on one stream; returns null when the stream is already at its end.
     */
    public static Req parseDelimitedFrom(InputStream input) throws IOException {
        return (Req)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static Req parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Req)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Req parseFrom(CodedInputStream input) throws IOException {
        return (Req)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Req parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Req)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from the empty default, which toBuilder turns into a fresh Builder without merging.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies each non-default field of prototype into a fresh builder through mergeFrom(Req).
     */
    public static Builder newBuilder(Req prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Skips the merge for DEFAULT_INSTANCE, which holds nothing to copy; any other message has its
     * non-default fields merged into a new Builder.
     */
    public Builder toBuilder() {
        return (this == DEFAULT_INSTANCE) ?
                new Builder() : (
                new Builder()).mergeFrom(this);
    }

    /**
     * Used when this message sits inside a parent builder; the parent hears of changes through
     * onChanged.
     */
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    public static Req getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Req> parser() {
        return PARSER;
    }

    public Parser<Req> getParserForType() {
        return PARSER;
    }

    public Req getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Built on class load, before newBuilder or getDefaultInstance can run.
        DEFAULT_INSTANCE = new Req();
        // parsePartialFrom builds the message straight from the stream; AbstractParser supplies
        // the byte-array, ByteString and delimited entry points used by the static parseFrom
        // methods.
        PARSER = (Parser<Req>)new AbstractParser<Req>() {
            public Req parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Req(input, extensionRegistry);
            }
        };
    }

    /**
     * Mutable counterpart of Req; setters store values and call onChanged so a parent builder, if
     * any, learns of edits, and build or buildPartial copy the current values into a new Req.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder>
            implements ReqOrBuilder {
        private Object accessToken_ = "";

        private int sub_;

        private SkuInfo skus_;

        /**
         * Created lazily by getSkusFieldBuilder; once it exists it owns the skus value and skus_
         * is kept null, so each skus method first checks which of the two is live.
         */
        private SingleFieldBuilderV3<SkuInfo, SkuInfo.Builder, SkuInfoOrBuilder> skusBuilder_;

        private Object orderExt_ = "";

        private int upgrade_;

        private Object orderId_ = "";

        public static final Descriptors.Descriptor getDescriptor() {
            return OrderCreateProto.internal_static_OrderCreate_Req_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return OrderCreateProto.internal_static_OrderCreate_Req_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(Req.class, Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (Req.alwaysUseFieldBuilders);
        }

        /**
         * Resets every field to its default, drops any nested skus builder and, through the
         * superclass, the unknown fields.
         */
        public Builder clear() {
            super.clear();
            this.accessToken_ = "";
            this.sub_ = 0;
            if (this.skusBuilder_ == null) {
                this.skus_ = null;
            } else {
                this.skus_ = null;
                this.skusBuilder_ = null;
            }
            this.orderExt_ = "";
            this.upgrade_ = 0;
            this.orderId_ = "";
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return OrderCreateProto.internal_static_OrderCreate_Req_descriptor;
        }

        public Req getDefaultInstanceForType() {
            return Req.getDefaultInstance();
        }

        /**
         * Same as buildPartial plus the isInitialized check, which always passes for Req, so build
         * does not throw the uninitialized exception.
         */
        public Req build() {
            Req result = buildPartial();
            if (!result.isInitialized())
                throw newUninitializedMessageException(result);
            return result;
        }

        /**
         * Copies each field into a new Req, strings in whatever form, String or ByteString, they
         * hold now; with a live field builder, skus comes from its build().
         */
        public Req buildPartial() {
            Req result = new Req(this);
            result.accessToken_ = this.accessToken_;
            result.sub_ = this.sub_;
            if (this.skusBuilder_ == null) {
                result.skus_ = this.skus_;
            } else {
                result.skus_ = this.skusBuilder_.build();
            }
            result.orderExt_ = this.orderExt_;
            result.upgrade_ = this.upgrade_;
            result.orderId_ = this.orderId_;
            onBuilt();
            return result;
        }

        public Builder clone() {
            return super.clone();
        }

        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * A Req takes the typed path below; any other message is merged field by field by the
         * superclass through descriptors.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof Req)
                return mergeFrom((Req)other);
            super.mergeFrom(other);
            return this;
        }

        /**
         * A string overwrites only when non-empty and an int only when non-zero, so fields of
         * other that sit at their defaults never clear values already here; skus is merged rather
         * than replaced, and unknown fields are added.
         */
        public Builder mergeFrom(Req other) {
            if (other == Req.getDefaultInstance())
                return this;
            if (!other.getAccessToken().isEmpty()) {
                // Copies the raw String or ByteString reference, avoiding a conversion.
                this.accessToken_ = other.accessToken_;
                onChanged();
            }
            if (other.getSub() != 0)
                setSub(other.getSub());
            if (other.hasSkus())
                mergeSkus(other.getSkus());
            if (!other.getOrderExt().isEmpty()) {
                this.orderExt_ = other.orderExt_;
                onChanged();
            }
            if (other.getUpgrade() != 0)
                setUpgrade(other.getUpgrade());
            if (!other.getOrderId().isEmpty()) {
                this.orderId_ = other.orderId_;
                onChanged();
            }
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * If parsing fails midway, the finally block still merges the part read so far before the
         * exception propagates, so the builder keeps those fields.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Req parsedMessage = null;
            try {
                parsedMessage = (Req)Req.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (Req)e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when the failure came from
                // the stream rather than from malformed bytes.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null)
                    mergeFrom(parsedMessage);
            }
            return this;
        }

        public String getAccessToken() {
            Object ref = this.accessToken_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.accessToken_ = s;
                return s;
            }
            return (String)ref;
        }

        public ByteString getAccessTokenBytes() {
            Object ref = this.accessToken_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.accessToken_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        /**
         * Null throws NullPointerException; the String is stored as is and encoded to bytes only
         * when serialized.
         */
        public Builder setAccessToken(String value) {
            Objects.requireNonNull(value);
            this.accessToken_ = value;
            onChanged();
            return this;
        }

        /**
         * Resets to the default instance's value, the empty string.
         */
        public Builder clearAccessToken() {
            this.accessToken_ = Req.getDefaultInstance().getAccessToken();
            onChanged();
            return this;
        }

        /**
         * Rejects bytes that are not valid UTF-8, the same rule parsing enforces through
         * readStringRequireUtf8.
         */
        public Builder setAccessTokenBytes(ByteString value) {
            Objects.requireNonNull(value);
            Req.checkByteStringIsUtf8(value);
            this.accessToken_ = value;
            onChanged();
            return this;
        }

        public int getSub() {
            return this.sub_;
        }

        /**
         * Zero is the default, so a zero set here is left out of the encoded bytes and ignored by
         * mergeFrom(Req).
         */
        public Builder setSub(int value) {
            this.sub_ = value;
            onChanged();
            return this;
        }

        public Builder clearSub() {
            this.sub_ = 0;
            onChanged();
            return this;
        }

        /**
         * True when either the plain value or the field builder is live, since getSkusFieldBuilder
         * nulls skus_ when it takes over.
         */
        public boolean hasSkus() {
            return (this.skusBuilder_ != null || this.skus_ != null);
        }

        public SkuInfo getSkus() {
            if (this.skusBuilder_ == null)
                return (this.skus_ == null) ? SkuInfo.getDefaultInstance() : this.skus_;
            return this.skusBuilder_.getMessage();
        }

        /**
         * Replaces rather than merges the current skus; without a field builder, a null value
         * throws NullPointerException.
         */
        public Builder setSkus(SkuInfo value) {
            if (this.skusBuilder_ == null) {
                Objects.requireNonNull(value);
                this.skus_ = value;
                onChanged();
            } else {
                this.skusBuilder_.setMessage(value);
            }
            return this;
        }

        /**
         * Builds builderForValue at once, so later edits to that builder do not reach this one.
         */
        public Builder setSkus(SkuInfo.Builder builderForValue) {
            if (this.skusBuilder_ == null) {
                this.skus_ = builderForValue.build();
                onChanged();
            } else {
                this.skusBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * With an existing value, the set fields of value are merged over a copy of it; with none,
         * value is adopted as is, so merging into an unset skus equals setting it.
         */
        public Builder mergeSkus(SkuInfo value) {
            if (this.skusBuilder_ == null) {
                if (this.skus_ != null) {
                    this.skus_ = SkuInfo.newBuilder(this.skus_).mergeFrom(value).buildPartial();
                } else {
                    this.skus_ = value;
                }
                onChanged();
            } else {
                this.skusBuilder_.mergeFrom(value);
            }
            return this;
        }

        /**
         * Drops both the value and any field builder; a SkuInfo.Builder taken earlier from
         * getSkusBuilder is no longer connected afterwards.
         */
        public Builder clearSkus() {
            if (this.skusBuilder_ == null) {
                this.skus_ = null;
                onChanged();
            } else {
                this.skus_ = null;
                this.skusBuilder_ = null;
            }
            return this;
        }

        /**
         * Marks the field as set even if the returned builder is never edited, because a live
         * field builder counts as present in hasSkus.
         */
        public SkuInfo.Builder getSkusBuilder() {
            onChanged();
            return (SkuInfo.Builder)getSkusFieldBuilder().getBuilder();
        }

        /**
         * Reads through the live field builder when there is one, so pending edits show without
         * building.
         */
        public SkuInfoOrBuilder getSkusOrBuilder() {
            if (this.skusBuilder_ != null)
                return (SkuInfoOrBuilder)this.skusBuilder_.getMessageOrBuilder();
            return (this.skus_ == null) ? SkuInfo.getDefaultInstance() : this.skus_;
        }

        /**
         * Seeds the field builder with the current value or the empty default, then nulls skus_ so
         * the builder is the only holder; isClean passes on whether this builder is currently
         * marked unchanged.
         */
        private SingleFieldBuilderV3<SkuInfo, SkuInfo.Builder, SkuInfoOrBuilder> getSkusFieldBuilder() {
            if (this.skusBuilder_ == null) {
                this.skusBuilder_ = new SingleFieldBuilderV3<>(
                        getSkus(),
                        getParentForChildren(),
                        isClean());
                this.skus_ = null;
            }
            return this.skusBuilder_;
        }

        public String getOrderExt() {
            Object ref = this.orderExt_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.orderExt_ = s;
                return s;
            }
            return (String)ref;
        }

        public ByteString getOrderExtBytes() {
            Object ref = this.orderExt_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.orderExt_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        /**
         * Same rules as setAccessToken: null is rejected and the String is encoded only when
         * serialized.
         */
        public Builder setOrderExt(String value) {
            Objects.requireNonNull(value);
            this.orderExt_ = value;
            onChanged();
            return this;
        }

        public Builder clearOrderExt() {
            this.orderExt_ = Req.getDefaultInstance().getOrderExt();
            onChanged();
            return this;
        }

        /**
         * Rejects bytes that are not valid UTF-8 before storing them.
         */
        public Builder setOrderExtBytes(ByteString value) {
            Objects.requireNonNull(value);
            Req.checkByteStringIsUtf8(value);
            this.orderExt_ = value;
            onChanged();
            return this;
        }

        public int getUpgrade() {
            return this.upgrade_;
        }

        /**
         * As with sub, a zero is left out of the encoded bytes and ignored by mergeFrom(Req).
         */
        public Builder setUpgrade(int value) {
            this.upgrade_ = value;
            onChanged();
            return this;
        }

        public Builder clearUpgrade() {
            this.upgrade_ = 0;
            onChanged();
            return this;
        }

        public String getOrderId() {
            Object ref = this.orderId_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.orderId_ = s;
                return s;
            }
            return (String)ref;
        }

        public ByteString getOrderIdBytes() {
            Object ref = this.orderId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.orderId_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        /**
         * Null throws NullPointerException; an empty value is left out of the encoded bytes and
         * skipped by mergeFrom(Req).
         */
        public Builder setOrderId(String value) {
            Objects.requireNonNull(value);
            this.orderId_ = value;
            onChanged();
            return this;
        }

        public Builder clearOrderId() {
            this.orderId_ = Req.getDefaultInstance().getOrderId();
            onChanged();
            return this;
        }

        /**
         * Rejects bytes that are not valid UTF-8, matching what parsing accepts for tag 82.
         */
        public Builder setOrderIdBytes(ByteString value) {
            Objects.requireNonNull(value);
            Req.checkByteStringIsUtf8(value);
            this.orderId_ = value;
            onChanged();
            return this;
        }

        /**
         * Replaces the unknown fields outright, whereas mergeUnknownFields below adds to them and
         * is the one mergeFrom(Req) uses.
         */
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }
}
