package glbs.GetCountryDomain;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read side shared by Req and Req.Builder, so code that only reads fields can accept either. Each
 * string field has a String getter and a UTF-8 ByteString getter. Unset fields return "" or empty
 * bytes, and req_time returns 0.
 */
public interface ReqOrBuilder extends
    // @@protoc_insertion_point(interface_extends:GetCountryDomain.Req)
    MessageOrBuilder {

  /**
   * <pre>
   **
   访问密钥
   * </pre>
   *
   * <code>string access_key = 1;</code>
   * @return The accessKey.
   */
  String getAccessKey();
  /**
   * <pre>
   **
   访问密钥
   * </pre>
   *
   * <code>string access_key = 1;</code>
   * @return The bytes for accessKey.
   */
  ByteString
      getAccessKeyBytes();

  /**
   * <pre>
   **
   请求时间
   * </pre>
   *
   * <code>int64 req_time = 2;</code>
   * @return The reqTime.
   */
  long getReqTime();

  /**
   * <pre>
   **
   访问密钥签名key
   * </pre>
   *
   * <code>string access_signkey = 3;</code>
   * @return The accessSignkey.
   */
  String getAccessSignkey();
  /**
   * <pre>
   **
   访问密钥签名key
   * </pre>
   *
   * <code>string access_signkey = 3;</code>
   * @return The bytes for accessSignkey.
   */
  ByteString
      getAccessSignkeyBytes();

  /**
   * <pre>
   **
   国家编号
   * </pre>
   *
   * <code>string country_num = 5;</code>
   * @return The countryNum.
   */
  String getCountryNum();
  /**
   * <pre>
   **
   国家编号
   * </pre>
   *
   * <code>string country_num = 5;</code>
   * @return The bytes for countryNum.
   */
  ByteString
      getCountryNumBytes();
}
