/*
 * Holds one balance bill entry as an immutable protobuf message with seven scalar fields: a double
 * amount, an int direction code, three UTF-8 strings, an int status code and a 64-bit time value.
 * Bytes come in through the static parseFrom overloads, which hand off to PARSER and so to the
 * stream constructor. New values are set on the nested Builder and frozen into a message by
 * buildPartial. writeTo and getSerializedSize skip each of the seven fields while it holds its
 * default of zero or empty, and size and hash are cached after first use.
 */
package wallet.BalanceBillList;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

/*
钱包账单列表余额账单详情
 */
public final class BalanceBillInfo extends GeneratedMessageV3 implements BalanceBillInfoOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Called from Builder.buildPartial; the superclass takes the builder's unknown fields, and the
     * seven field values are copied in right after.
     */
    private BalanceBillInfo(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets the three string fields to empty while the numeric fields keep Java's zero defaults;
     * this is the state of DEFAULT_INSTANCE and the starting point of every parse.
     */
    private BalanceBillInfo() {
        this.balanceExt_ = "";
        this.balanceDesc_ = "";
        this.orderId_ = "";
    }

    /**
     * Filled by the stream constructor or by the builder; tags this class does not read end up
     * here and are written back out by writeTo.
     */
    @Override
    public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tag/value pairs until readTag returns 0 at end of input, or until parseUnknownField
     * returns false, which it does on an end-group tag.
     */
    private BalanceBillInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry fails here with NullPointerException before any byte is read.
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        // Stop flag for the loop: 0 keeps reading, 1 ends it.
        int i = 0;

        while (i == 0) {
            try {
                try {
                    // A tag packs field number and wire type as (number << 3) | type, so each case
                    // below is one field number paired with the one wire type this code accepts
                    // for it.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            i = 1;
                            break;
                        // Any other tag, such as numbers 3 or 5, or a known number arriving with
                        // another wire type, is kept in unknownFieldsBuilder rather than dropped.
                        default:
                            if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag))
                                i = 1;
                            break;
                        // 9 = (1 << 3) | 1: field 1 as a fixed 64-bit value read as a double; if a
                        // tag repeats, the later value overwrites the earlier one, as for every
                        // case here.
                        case 9:
                            this.value_ = input.readDouble();
                            break;
                        // 16 = (2 << 3) | 0: field 2 as a varint.
                        case 16:
                            this.directionType_ = input.readInt32();
                            break;
                        // 34 = (4 << 3) | 2: length-delimited field 4; readStringRequireUtf8
                        // throws on bytes that are not valid UTF-8, so one bad string fails the
                        // whole parse.
                        case 34:
                            this.balanceExt_ = input.readStringRequireUtf8();
                            break;
                        // 50 = (6 << 3) | 2, with the same UTF-8 check as field 4.
                        case 50:
                            this.balanceDesc_ = input.readStringRequireUtf8();
                            break;
                        // 58 = (7 << 3) | 2, with the same UTF-8 check.
                        case 58:
                            this.orderId_ = input.readStringRequireUtf8();
                            break;
                        // 64 = (8 << 3) | 0, a varint.
                        case 64:
                            this.status_ = input.readInt32();
                            break;
                        // 72 = (9 << 3) | 0, a varint read as a signed 64-bit value; as the last
                        // case it needs no break.
                        case 72:
                            this.lastTime_ = input.readInt64();
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the half-filled message so Builder.mergeFrom can still merge what
                    // was read before the error.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Plain I/O failures are wrapped so callers see one exception type; this catch
                    // must stay after the one above, because InvalidProtocolBufferException is
                    // itself an IOException.
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                }
            } catch (Throwable e) {
                // Even on failure the unknown fields gathered so far are stored, so the unfinished
                // message attached above carries them.
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
                throw e;
            }
        }
        // Normal end of input: the collected unknown fields are frozen into the message.
        this.unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return BalanceBillListProto.internal_static_BalanceBillList_BalanceBillInfo_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflection table to this class and Builder on
        // first use, so get and set by field descriptor reach the fields below.
        return BalanceBillListProto.internal_static_BalanceBillList_BalanceBillInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(BalanceBillInfo.class, Builder.class);
    }

    /**
     * Each *_FIELD_NUMBER must agree with the tag cases in the stream constructor and with the
     * numbers passed in writeTo and getSerializedSize.
     */
    public static final int VALUE_FIELD_NUMBER = 1;
    private double value_;

    @Override
    public double getValue() {
        return this.value_;
    }

    public static final int DIRECTION_TYPE_FIELD_NUMBER = 2;
    private int directionType_;

    @Override
    public int getDirectionType() {
        return this.directionType_;
    }

    public static final int BALANCE_EXT_FIELD_NUMBER = 4;
    /**
     * Holds either a String or a ByteString, switched by the two getters below; it is volatile, so
     * a form cached by one thread is visible to others.
     */
    private volatile Object balanceExt_;

    @Override
    public String getBalanceExt() {
        Object ref = this.balanceExt_;
        if (!(ref instanceof String)) {
            ByteString bytes = (ByteString) ref;
            String str = bytes.toStringUtf8();
            this.balanceExt_ = str;
            return str;
        }
        return (String) ref;
    }

    @Override
    public ByteString getBalanceExtBytes() {
        Object ref = this.balanceExt_;
        if ((ref instanceof String)) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.balanceExt_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public static final int BALANCE_DESC_FIELD_NUMBER = 6;
    /**
     * Same String or ByteString caching as balanceExt_.
     */
    private volatile Object balanceDesc_;

    @Override
    public String getBalanceDesc() {
        Object ref = this.balanceDesc_;
        if (!(ref instanceof String)) {
            ByteString bytes = (ByteString) ref;
            String str = bytes.toStringUtf8();
            this.balanceDesc_ = str;
            return str;
        }
        return (String) ref;
    }

    @Override
    public ByteString getBalanceDescBytes() {
        Object ref = this.balanceDesc_;
        if ((ref instanceof String)) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.balanceDesc_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public static final int ORDER_ID_FIELD_NUMBER = 7;
    /**
     * Same String or ByteString caching as balanceExt_.
     */
    private volatile Object orderId_;

    @Override
    public String getOrderId() {
        Object ref = this.orderId_;
        if (!(ref instanceof String)) {
            ByteString bytes = (ByteString) ref;
            String str = bytes.toStringUtf8();
            this.orderId_ = str;
            return str;
        }
        return (String) ref;
    }

    @Override
    public ByteString getOrderIdBytes() {
        Object ref = this.orderId_;
        if ((ref instanceof String)) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.orderId_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public static final int STATUS_FIELD_NUMBER = 8;
    private int status_;

    @Override
    public int getStatus() {
        return this.status_;
    }

    public static final int LAST_TIME_FIELD_NUMBER = 9;
    private long lastTime_;

    @Override
    public long getLastTime() {
        return this.lastTime_;
    }

    /**
     * -1 means not yet checked, 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1)
            return true;
        if (b == 0)
            return false;

        // No field is required, so the check ends true and that result is cached.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        double d1 = this.value_;
        // -0.0 also compares equal to 0.0 here, so it is not written and reads back as 0.0.
        if (d1 != 0.0D)
            output.writeDouble(1, this.value_);
        int i = this.directionType_;
        if (i != 0)
            output.writeInt32(2, this.directionType_);
        // Emptiness is tested on the byte form, so a string field's cached representation becomes
        // a ByteString here.
        if (!getBalanceExtBytes().isEmpty())
            GeneratedMessageV3.writeString(output, 4, this.balanceExt_);
        if (!getBalanceDescBytes().isEmpty())
            GeneratedMessageV3.writeString(output, 6, this.balanceDesc_);
        if (!getOrderIdBytes().isEmpty())
            GeneratedMessageV3.writeString(output, 7, this.orderId_);
        int j = this.status_;
        if (j != 0)
            output.writeInt32(8, this.status_);
        long l = this.lastTime_;
        if (l != 0L)
            output.writeInt64(9, this.lastTime_);
        // Unknown fields gathered while parsing are written last, so tags this class does not read
        // survive a parse and re-serialize.
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1)
            return i;

        i = 0;
        double d1 = this.value_;
        if (d1 != 0.0D)
            i += CodedOutputStream.computeDoubleSize(1, this.value_);
        int j = this.directionType_;
        if (j != 0)
            i += CodedOutputStream.computeInt32Size(2, this.directionType_);
        if (!getBalanceExtBytes().isEmpty())
            i += GeneratedMessageV3.computeStringSize(4, this.balanceExt_);
        if (!getBalanceDescBytes().isEmpty())
            i += GeneratedMessageV3.computeStringSize(6, this.balanceDesc_);
        if (!getOrderIdBytes().isEmpty())
            i += GeneratedMessageV3.computeStringSize(7, this.orderId_);
        int k = this.status_;
        if (k != 0)
            i += CodedOutputStream.computeInt32Size(8, this.status_);
        long l = this.lastTime_;
        if (l != 0L)
            i += CodedOutputStream.computeInt64Size(9, this.lastTime_);
        i += this.unknownFields.getSerializedSize();
        this.memoizedSize = i;
        return i;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // An object of another type falls back to the superclass comparison.
        if (!(obj instanceof BalanceBillInfo))
            return super.equals(obj);
        BalanceBillInfo other = (BalanceBillInfo) obj;
        // Compares bit patterns, so NaN equals NaN while 0.0 and -0.0 differ.
        if (Double.doubleToLongBits(getValue()) != Double.doubleToLongBits(other.getValue()))
            return false;
        if (getDirectionType() != other.getDirectionType())
            return false;
        if (!getBalanceExt().equals(other.getBalanceExt()))
            return false;
        if (!getBalanceDesc().equals(other.getBalanceDesc()))
            return false;
        if (!getOrderId().equals(other.getOrderId()))
            return false;
        if (getStatus() != other.getStatus())
            return false;
        if (getLastTime() != other.getLastTime())
            return false;
        // Unknown fields count too, so two messages with the same seven values but different extra
        // tags are not equal.
        if (!this.unknownFields.equals(other.unknownFields))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 marks not yet computed; a real hash of 0 would simply be recomputed on each call.
        int i = this.memoizedHashCode;
        if (i != 0)
            return i;

        // Starts from the descriptor's hash, then for each field takes 37 * j + field number
        // followed by 53 * j + that field's hash, and ends with 29 * j + the unknown fields' hash,
        // covering the same data equals compares.
        int j = 779;
        j += getDescriptor().hashCode();
        j = 37 * j + 1;
        j = 53 * j + Internal.hashLong(Double.doubleToLongBits(getValue()));
        j = 37 * j + 2;
        j = 53 * j + getDirectionType();
        j = 37 * j + 4;
        j = 53 * j + getBalanceExt().hashCode();
        j = 37 * j + 6;
        j = 53 * j + getBalanceDesc().hashCode();
        j = 37 * j + 7;
        j = 53 * j + getOrderId().hashCode();
        j = 37 * j + 8;
        j = 53 * j + getStatus();
        j = 37 * j + 9;
        j = 53 * j + Internal.hashLong(getLastTime());
        j = 29 * j + this.unknownFields.hashCode();
        this.memoizedHashCode = j;
        return j;
    }

    /**
     * The byte-array, ByteString and ByteBuffer forms report malformed data only as
     * InvalidProtocolBufferException.
     */
    public static BalanceBillInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BalanceBillInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BalanceBillInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BalanceBillInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BalanceBillInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BalanceBillInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream forms go through parseWithIOException, so a read failure reaches the caller as a
     * plain IOException rather than a wrapped parse error.
     */
    public static BalanceBillInfo parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static BalanceBillInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from one stream.
     */
    public static BalanceBillInfo parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static BalanceBillInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static BalanceBillInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static BalanceBillInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance yields an empty Builder, so this gives a builder with
        // all defaults.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(BalanceBillInfo prototype) {
        // Starts from defaults and copies only the prototype's non-default fields plus its unknown
        // fields.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped for it.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * Mutable twin of the message: setters store values and call onChanged, and buildPartial
     * copies the current values into a new BalanceBillInfo.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements BalanceBillInfoOrBuilder {
        public static final Descriptors.Descriptor getDescriptor() {
            return BalanceBillListProto.internal_static_BalanceBillList_BalanceBillInfo_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return BalanceBillListProto.internal_static_BalanceBillList_BalanceBillInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(BalanceBillInfo.class, Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (alwaysUseFieldBuilders) ;
        }

        @Override
        public Builder clear() {
            super.clear();
            this.value_ = 0.0D;
            this.directionType_ = 0;
            this.balanceExt_ = "";
            this.balanceDesc_ = "";
            this.orderId_ = "";
            this.status_ = 0;
            this.lastTime_ = 0L;
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return BalanceBillListProto.internal_static_BalanceBillList_BalanceBillInfo_descriptor;
        }

        @Override
        public BalanceBillInfo getDefaultInstanceForType() {
            return BalanceBillInfo.getDefaultInstance();
        }

        @Override
        public BalanceBillInfo build() {
            BalanceBillInfo result = buildPartial();
            if (!result.isInitialized())
                throw newUninitializedMessageException(result);
            return result;
        }

        @Override
        public BalanceBillInfo buildPartial() {
            // The new message shares the builder's string objects, in String or ByteString form,
            // rather than copying text; later setter calls replace the builder's reference and
            // leave the built message as it was.
            BalanceBillInfo result = new BalanceBillInfo(this);
            result.value_ = this.value_;
            result.directionType_ = this.directionType_;
            result.balanceExt_ = this.balanceExt_;
            result.balanceDesc_ = this.balanceDesc_;
            result.orderId_ = this.orderId_;
            result.status_ = this.status_;
            result.lastTime_ = this.lastTime_;
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(Message other) {
            if ((other instanceof BalanceBillInfo))
                return mergeFrom((BalanceBillInfo) other);
            super.mergeFrom(other);
            return this;
        }

        /**
         * Each field of other overwrites this builder only when non-default; for example, with
         * status 2 here and other holding status 0 and orderId "A1", the result has status 2 and
         * orderId "A1", so a merge cannot reset a field to zero or empty, which the clear methods
         * do.
         */
        public Builder mergeFrom(BalanceBillInfo other) {
            if (other == BalanceBillInfo.getDefaultInstance())
                return this;
            if (other.getValue() != 0.0D)
                setValue(other.getValue());
            if (other.getDirectionType() != 0)
                setDirectionType(other.getDirectionType());
            if (!other.getBalanceExt().isEmpty()) {
                // Copies the raw String or ByteString reference, avoiding a conversion.
                this.balanceExt_ = other.balanceExt_;
                onChanged();
            }
            if (!other.getBalanceDesc().isEmpty()) {
                this.balanceDesc_ = other.balanceDesc_;
                onChanged();
            }
            if (!other.getOrderId().isEmpty()) {
                this.orderId_ = other.orderId_;
                onChanged();
            }
            if (other.getStatus() != 0)
                setStatus(other.getStatus());
            if (other.getLastTime() != 0L)
                setLastTime(other.getLastTime());
            // Unknown fields are added to the builder's own, not swapped in.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            BalanceBillInfo parsedMessage = null;
            try {
                parsedMessage = (BalanceBillInfo) BalanceBillInfo.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (BalanceBillInfo) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null)
                    mergeFrom(parsedMessage);
            }
            return this;
        }

        private double value_;

        @Override
        public double getValue() {
            return this.value_;
        }

        /**
         * Any double is accepted, including 0.0, which makes the field skipped by writeTo.
         */
        public Builder setValue(double value) {
            this.value_ = value;
            onChanged();
            return this;
        }

        public Builder clearValue() {
            this.value_ = 0.0D;
            onChanged();
            return this;
        }

        private int directionType_;

        @Override
        public int getDirectionType() {
            return this.directionType_;
        }

        public Builder setDirectionType(int directionType) {
            this.directionType_ = directionType;
            onChanged();
            return this;
        }

        public Builder clearDirectionType() {
            this.directionType_ = 0;
            onChanged();
            return this;
        }

        private Object balanceExt_ = "";

        @Override
        public String getBalanceExt() {
            Object ref = this.balanceExt_;
            if (!(ref instanceof String)) {
                ByteString bytes = (ByteString) ref;
                String str = bytes.toStringUtf8();
                this.balanceExt_ = str;
                return str;
            }
            return (String) ref;
        }

        @Override
        public ByteString getBalanceExtBytes() {
            Object ref = this.balanceExt_;
            if ((ref instanceof String)) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.balanceExt_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        /**
         * Null is rejected with NullPointerException; a Java String always encodes to UTF-8, so no
         * further check is made.
         */
        public Builder setBalanceExt(String balanceExt) {
            Objects.requireNonNull(balanceExt);
            this.balanceExt_ = balanceExt;
            onChanged();
            return this;
        }

        public Builder clearBalanceExt() {
            // Resets to the default instance's value, the empty string.
            this.balanceExt_ = BalanceBillInfo.getDefaultInstance().getBalanceExt();
            onChanged();
            return this;
        }

        /**
         * Rejects bytes that are not valid UTF-8 before storing them, so getBalanceExt can decode
         * them later.
         */
        public Builder setBalanceExtBytes(ByteString balanceExt) {
            Objects.requireNonNull(balanceExt);
            BalanceBillInfo.checkByteStringIsUtf8(balanceExt);
            this.balanceExt_ = balanceExt;
            onChanged();
            return this;
        }

        private Object balanceDesc_ = "";

        @Override
        public String getBalanceDesc() {
            Object ref = this.balanceDesc_;
            if (!(ref instanceof String)) {
                ByteString bytes = (ByteString) ref;
                String str = bytes.toStringUtf8();
                this.balanceDesc_ = str;
                return str;
            }
            return (String) ref;
        }

        @Override
        public ByteString getBalanceDescBytes() {
            Object ref = this.balanceDesc_;
            if ((ref instanceof String)) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.balanceDesc_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        public Builder setBalanceDesc(String balanceDesc) {
            Objects.requireNonNull(balanceDesc);
            this.balanceDesc_ = balanceDesc;
            onChanged();
            return this;
        }

        public Builder clearBalanceDesc() {
            this.balanceDesc_ = BalanceBillInfo.getDefaultInstance().getBalanceDesc();
            onChanged();
            return this;
        }

        public Builder setBalanceDescBytes(ByteString balanceDesc) {
            Objects.requireNonNull(balanceDesc);
            // Same UTF-8 check as setBalanceExtBytes.
            BalanceBillInfo.checkByteStringIsUtf8(balanceDesc);
            this.balanceDesc_ = balanceDesc;
            onChanged();
            return this;
        }

        private Object orderId_ = "";

        @Override
        public String getOrderId() {
            Object ref = this.orderId_;
            if (!(ref instanceof String)) {
                ByteString bytes = (ByteString) ref;
                String str = bytes.toStringUtf8();
                this.orderId_ = str;
                return str;
            }
            return (String) ref;
        }

        @Override
        public ByteString getOrderIdBytes() {
            Object ref = this.orderId_;
            if ((ref instanceof String)) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.orderId_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        public Builder setOrderId(String orderId) {
            Objects.requireNonNull(orderId);
            this.orderId_ = orderId;
            onChanged();
            return this;
        }

        public Builder clearOrderId() {
            this.orderId_ = BalanceBillInfo.getDefaultInstance().getOrderId();
            onChanged();
            return this;
        }

        public Builder setOrderIdBytes(ByteString orderId) {
            Objects.requireNonNull(orderId);
            // Same UTF-8 check as setBalanceExtBytes.
            BalanceBillInfo.checkByteStringIsUtf8(orderId);
            this.orderId_ = orderId;
            onChanged();
            return this;
        }

        private int status_;

        @Override
        public int getStatus() {
            return this.status_;
        }

        public Builder setStatus(int status) {
            this.status_ = status;
            onChanged();
            return this;
        }

        public Builder clearStatus() {
            this.status_ = 0;
            onChanged();
            return this;
        }

        private long lastTime_;

        @Override
        public long getLastTime() {
            return this.lastTime_;
        }

        public Builder setLastTime(long lastTime) {
            this.lastTime_ = lastTime;
            onChanged();
            return this;
        }

        public Builder clearLastTime() {
            this.lastTime_ = 0L;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

    /**
     * Built with the no-arg constructor, so numbers are zero and strings empty; Builder.mergeFrom
     * compares against this object by identity to skip work.
     */
    private static final BalanceBillInfo DEFAULT_INSTANCE = new BalanceBillInfo();

    public static BalanceBillInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * parsePartialFrom runs the stream constructor, and the parseFrom variants of AbstractParser
     * that the static methods call rely on it.
     */
    private static final Parser<BalanceBillInfo> PARSER = new AbstractParser<BalanceBillInfo>() {
        @Override
        public BalanceBillInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new BalanceBillInfo(input, extensionRegistry);
        }
    };

    public static Parser<BalanceBillInfo> parser() {
        return PARSER;
    }

    @Override
    public Parser<BalanceBillInfo> getParserForType() {
        return PARSER;
    }

    @Override
    public BalanceBillInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
