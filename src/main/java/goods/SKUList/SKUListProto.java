/*
 * Builds, once at class load, the protobuf file descriptor for four message types (Sale, SkuInfo,
 * Req and Resp) and exposes it through getDescriptor. The static block hands the embedded
 * descriptor data to the library. An assigner callback captures the built root in the descriptor
 * field. Each message type is then looked up by position and paired with a FieldAccessorTable
 * whose camel-case names drive reflective field access. The lookups call getDescriptor, so they
 * depend on the build step having run first.
 */
package goods.SKUList;

public final class SKUListProto {
    /**
     * These descriptor and accessor-table fields are package-private so classes in this package
     * can reach them, and each is assigned exactly once in the static block.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_SKUList_Sale_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_SKUList_Sale_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_SKUList_SkuInfo_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_SKUList_SkuInfo_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_SKUList_Req_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_SKUList_Req_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_SKUList_Resp_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_SKUList_Resp_fieldAccessorTable;
    /**
     * Stays null until the assigner callback runs inside internalBuildGeneratedFileFrom.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

    static {
        // The serialized file description is split across concatenated literals but forms one
        // array element, and the library reads its escapes as raw byte values.
        String[] descriptorData = {
                "\n\023goods/SKUList.proto\022\007SKUList\"d\n\004Sale\022\022\n" +
                        "\nstart_time\030\001 \001(\003\022\020\n\010end_time\030\002 \001(\003\022\021\n\tsal" +
                        "e_info\030\003 \001(\t\022\021\n\tsale_code\030\004 \001(\t\022\020\n\010disco" +
                        "unt\030\005 \001(\001\"\242\002\n\007SkuInfo\022\020\n\010sku_code\030\002 \001(\t\022" +
                        "\020\n\010spu_code\030\003 \001(\t\022\014\n\004name\030\004 \001(\t\022\017\n\007count" +
                        "ry\030\005 \003(\t\022\r\n\005price\030\006 \001(\001\022\014\n\004unit\030\007 \001(\t\022\027\n" +
                        "\017service_timesec\030\010 \001(\005\022\024\n\014keep_timesec\030\t" +
                        " \001(\005\022\021\n\tbase_info\030\n \001(\t\022\024\n\014details_info\030" +
                        "\013 \001(\t\022\034\n\005sales\030\014 \001(\0132\r.SKUList.Sale\022\021\n\tbi" +
                        "nd_type\030\r \001(\005\022\020\n\010bind_num\030\016 \001(\005\022\014\n\004sort\030\017" +
                        " \001(\005\022\016\n\006is_sub\030\020 \001(\005\"S\n\003Req\022\024\n\faccess_to" +
                        "ken\030\001 \001(\t\022\021\n\tdevice_id\030\002 \001(\t\022\021\n\tbind_type" +
                        "\030\003 \001(\005\022\020\n\010spu_type\030\004 \001(\005\"5\n\004Resp\022\r\n\005total" +
                        "\030\001 \001(\003\022\036\n\004skus\030\002 \003(\0132\020.SKUList.SkuInfo2/\n" +
                        "\005PPRpc\022&\n\005PCall\022\014.SKUList.Req\032\r.SKUList.R" +
                        "esp\"\0B\037\n\rgoods.SKUListB\014SKUListProtoP\001b\006pr" +
                        "oto3"
        };
        // Storing the root here is what makes getDescriptor return non-null; returning null
        // supplies no extension registry.
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public com.google.protobuf.ExtensionRegistry assignDescriptors(
                            com.google.protobuf.Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // The empty dependency array means this description refers to no other file descriptors.
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new com.google.protobuf.Descriptors.FileDescriptor[]{
                }, assigner);
        // Indices 0 to 3 follow the message order inside the serialized description, so reordering
        // messages there would pair each table with the wrong type.
        internal_static_SKUList_Sale_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Names are accessor suffixes in field order, so "StartTime" maps to getStartTime and
        // "Discount" to getDiscount; Java permits the trailing comma.
        internal_static_SKUList_Sale_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_SKUList_Sale_descriptor,
                new String[]{"StartTime", "EndTime", "SaleInfo", "SaleCode", "Discount",});
        internal_static_SKUList_SkuInfo_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // Fifteen names, one per SkuInfo field in declaration order, from SkuCode through IsSub.
        internal_static_SKUList_SkuInfo_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_SKUList_SkuInfo_descriptor,
                new String[]{"SkuCode", "SpuCode", "Name", "Country", "Price", "Unit", "ServiceTimesec", "KeepTimesec", "BaseInfo", "DetailsInfo", "Sales", "BindType", "BindNum", "Sort", "IsSub",});
        internal_static_SKUList_Req_descriptor =
                getDescriptor().getMessageTypes().get(2);
        // The four request field names follow the same order-matching rule as the tables above.
        internal_static_SKUList_Req_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_SKUList_Req_descriptor,
                new String[]{"AccessToken", "DeviceId", "BindType", "SpuType",});
        internal_static_SKUList_Resp_descriptor =
                getDescriptor().getMessageTypes().get(3);
        // Two entries, Total and Skus, matching the two fields of the response type.
        internal_static_SKUList_Resp_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_SKUList_Resp_descriptor,
                new String[]{"Total", "Skus",});
    }

    /**
     * The private constructor prevents instances, since the class only holds static state.
     */
    private SKUListProto() {
    }

    /**
     * Empty because no extensions are declared for this file.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * The cast selects the lite overload instead of recursing into this same method, which is
     * valid because ExtensionRegistry extends ExtensionRegistryLite.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    /**
     * Returns the root built during static initialization, which is non-null once initialization
     * has completed normally.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
}
