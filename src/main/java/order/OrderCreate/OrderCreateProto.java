/*
 * Holds the protobuf file descriptor for the OrderCreate proto file, along with per-message
 * descriptors and field accessor tables for its SkuInfo, Req and Resp messages. A static
 * initializer parses the embedded serialized descriptor once, when the class loads, and then
 * derives the message-level objects from it by index. Generated message classes and the gRPC
 * descriptor suppliers read these package-private statics and getDescriptor. The file declares no
 * extensions, so both registration methods do nothing.
 */
package order.OrderCreate;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class OrderCreateProto {
  /**
   * The class is a static holder only and is never instantiated.
   */
  private OrderCreateProto() {}
  /**
   * Empty because the proto file defines no extensions.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * A full ExtensionRegistry is also a lite registry, so this overload simply forwards to the lite
   * one.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * All six descriptor and accessor-table statics are assigned only inside the static block, which
   * runs after descriptor has been set.
   */
  static final Descriptors.Descriptor
    internal_static_OrderCreate_SkuInfo_descriptor;
  static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_OrderCreate_SkuInfo_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_OrderCreate_Req_descriptor;
  static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_OrderCreate_Req_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_OrderCreate_Resp_descriptor;
  static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_OrderCreate_Resp_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final because it is set from inside the assigner callback rather than by direct
   * assignment.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized FileDescriptorProto bytes for the proto file, written as string literals and
    // split across lines. They are parsed, not read as text.
    String[] descriptorData = {
      "\n\027order/OrderCreate.proto\022\013OrderCreate\"n" +
      "\n\007SkuInfo\022\020\n\010sku_code\030\001 \001(\t\022\r\n\005count\030\002 \001" +
      "(\005\022\021\n\tsale_code\030\005 \001(\t\022\014\n\004uint\030\006 \001(\t\022\r\n\005pr" +
      "ice\030\007 \001(\002\022\022\n\nsale_price\030\010 \001(\002\"\202\001\n\003Req\022\024\n" +
      "\014access_token\030\001 \001(\t\022\013\n\003sub\030\006 \001(\005\022\"\n\004skus\030" +
      "\007 \001(\0132\024.OrderCreate.SkuInfo\022\021\n\torder_ext\030" +
      "\010 \001(\t\022\017\n\007upgrade\030\t \001(\005\022\020\n\border_id\030\n \001(\t\"" +
      "N\n\004Resp\022\020\n\border_id\030\001 \001(\t\022\014\n\004uint\030\t \001(\t\022\023" +
      "\n\013total_price\030\n \001(\002\022\021\n\tpay_price\030\013 \001(\0022" +
      "7\n\005PPRpc\022.\n\005PCall\022\020.OrderCreate.Req\032\021.Or" +
      "derCreate.Resp\"\0B\'\n\021order.OrderCreateB\020Ord" +
      "erCreateProtoP\001b\006proto3"
    };
    // The builder hands the finished FileDescriptor to this callback, which stores it in
    // descriptor. Returning null tells the builder that no extension registry is needed to reparse
    // options.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // The empty array means this proto file has no dependencies on other proto files.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // The message types are indexed in declaration order. The field names used with index 0, 1 and
    // 2 show that those indexes are SkuInfo, Req and Resp.
    internal_static_OrderCreate_SkuInfo_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The accessor table maps each field, by its camel-case name, to generated accessors such as
    // getSkuCode. It relies on reflection, so these names must match the message class methods.
    internal_static_OrderCreate_SkuInfo_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_OrderCreate_SkuInfo_descriptor,
        new String[] { "SkuCode", "Count", "SaleCode", "Uint", "Price", "SalePrice", });
    internal_static_OrderCreate_Req_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_OrderCreate_Req_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_OrderCreate_Req_descriptor,
        new String[] { "AccessToken", "Sub", "Skus", "OrderExt", "Upgrade", "OrderId", });
    internal_static_OrderCreate_Resp_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_OrderCreate_Resp_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_OrderCreate_Resp_descriptor,
        new String[] { "OrderId", "Uint", "TotalPrice", "PayPrice", });
  }
}
