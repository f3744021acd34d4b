/*
 * Holds the server base address and the relative endpoint paths that RequestServices names in its
 * Retrofit annotations. Each path is a compile-time constant string, which annotation values must
 * be. None of them starts with a slash, so Retrofit appends each one to the base URL's path. Http
 * uses the stored store address as that base, or URL_HEAD when none is stored.
 */
package com.tornero.idogpotty.http;

/**
 * Constants
 */
public class ConstantValues {
    /**
     * Request the background
     */
    public static final String URL_HEAD = "https://cn.petcloud.example/";
    /**
     * URL_HOME is URL_HEAD followed by store/. Each endpoint path already begins with store/
     * itself and is resolved against the base address, not against URL_HOME.
     */
    public static final String URL_HOME = URL_HEAD + "store/";

    /******************************************************************/
    /**
     * Login
     */
    public static final String Login = "store/app/login.php";
    /**
     * The third-party login paths sit under store/wxpay and store/alipay instead of store/app;
     * loginWechat and loginAli post to them.
     */
    public static final String LoginWechat = "store/wxpay/wt_login.php";
    public static final String LoginAli = "store/alipay/ali_login.php";

    /**
     * register posts to Register, and verify, which requests the verification code, posts to
     * Register_Verify.
     */
    public static final String Register = "store/app/register.php";
    public static final String Register_Verify = "store/app/sendSmsMessage.php";
    /**
     * Used by checkVersion; unlike the other paths it has no .php suffix, so the request goes to
     * store/app/ver exactly.
     */
    public static final String APPUPDATE = "store/app/ver";
    public static final String CHECK_FIRMWARE_UPGRADE = "store/app/checkEquipmentVersion.php";

    public static final String Forget_Password = "store/app/forgetpassword.php";
    public static final String Edit_Password = "store/app/editpassword.php";
    public static final String Edit_FullName = "store/app/editfullname.php";
    public static final String Logout = "store/app/logout.php";
    /**
     * submitXGToken posts the device token to this path.
     */
    public static final String XG_Token = "store/app/getdevicetoken.php";//update token

    /**
     * The order paths back the order methods in RequestServices, for example Order_Status for
     * oderStatus and Order_Confirm for confirmOrder.
     */
    public static final String Order_Cancel = "store/app/cancelOrder.php";//order cancel
    public static final String Order_Detail = "store/app/order.php";//order detail
    public static final String Order_Status = "store/app/updateorderstatus.php";
    public static final String Order_Confirm = "store/app/confirm.php"; //confirm order
    public static final String Order_Comment = "store/app/comment.php";

    /**
     * The return paths back getReturnList, orderReturnData, withdrawOrder, orderReturnDetail,
     * returnConfirm, orderAddReturn and orderDeleteReturn.
     */
    public static final String Order_Return = "store/app/returnList.php";//return order list
    public static final String Order_ReturnData = "store/app/returnData.php";
    public static final String Order_Withdraw = "store/app/returngoods.php";//withdraw order
    public static final String Order_returnDetail = "store/app/returndetail.php";
    public static final String Order_Return_Confirm = "store/app/returnconfirm.php";//confirm return
    public static final String Order_addeRturn = "store/app/addreturn.php";//add return
    public static final String Order_deleteReturn = "store/app/deletereturn.php";//del return

    /**
     * These three paths back selectBindInfo, equipmentUpdateControl and isUpdateEquipment.
     */
    public static final String SELECTBINDINFO = "store/app/selectBindInfo.php";
    public static final String EQUIPMENTUPDATECONTROL = "store/app/equipmentUpdateControl.php";
    public static final String ISUPDATEEQUIPMENT = "store/app/isUpdateEquipment.php";
    public static final String Order_Count = "store/app/orderCount.php";
    public static final String Order_Data = "store/app/orderData.php";
    public static final String Order_Delete = "store/app/deleteorder.php";//delete order
    public static final String Order_List = "store/app/orderList.php";

    public static final String Goods_List = "store/app/productList.php";//product list
    public static final String Goods_Detail = "store/app/productdetail.php";//product detail
    public static final String Goods_Buy = "store/app/purchase.php";//buy prod
    public static final String Goods_AddCart = "store/app/addcart.php";//add cart
    public static final String Goods_CartList = "store/app/mycart.php";//cart list
    public static final String Goods_RemoveCart = "store/app/deletecart.php";//remove cart
    public static final String Goods_CartSettle = "store/app/settlement.php";
    /**
     * The payment paths sit under store/alipay and store/wxpay, like the third-party login paths;
     * aliPay and wxPay post to them.
     */
    public static final String Goods_AliPay = "store/alipay/apay.php";//pay by ali
    public static final String Goods_WXPay = "store/wxpay/tpay.php";//pay by wechat
    public static final String COUPON = "store/app/coupon.php";//coupon
    public static final String COUPONPAY = "store/app/couponPay.php";//couponpay

    /**
     * The four address paths plus DEFAULTADDRESS back getAddrList, addAddr, modifyAddr, delAddr
     * and getDefaultAddress.
     */
    public static final String Addr_List = "store/app/addressList.php";//address list
    public static final String Addr_Add = "store/app/addAddress.php";//add address
    public static final String Addr_Modify = "store/app/editaddress.php";//modify address
    public static final String Addr_Del = "store/app/deleteaddress.php";//delete address
    public static final String DEFAULTADDRESS = "store/app/defaultAddress.php";

    /**
     * DEV_3518E_UPGRADE is used by upgradeDev; the other DEV_ constants back the dev-named methods
     * such as devShare and devOnline.
     */
    public static final String DEV_BINDINGCODE = "store/app/bindingCode.php";//bind code
    public static final String DEV_3518E_UPGRADE = "store/app/check3518EVersion.php";//3518E upgrade
    public static final String DEV_SEARCH = "store/app/myequipment.php";//my devices
    public static final String DEV_SHARE = "store/app/shareEquipment.php";//share device
    public static final String DEV_SHARE_LIST = "store/app/shareCustomer.php";//share list
    public static final String DEV_SHARE_REC = "store/app/shareConfirm.php";//receive sharing
    public static final String DEV_SHARE_DEL = "store/app/deleteshare.php";//delete sharing
    public static final String DEV_RESET = "store/app/resetEquipment.php";//reset device
    public static final String DEV_ONLINE = "store/app/equipmentonline.php";//device online

    public static final String DEV_BIND = "store/app/binding.php";//bind
    public static final String DEV_UNBIND = "store/app/unbunding.php";//unbind
    public static final String DEV_PUSH = "store/app/pushnotice.php";//push
    public static final String DEV_ALARM = "store/app/myalarminfo.php";//alarm list
    public static final String DEV_ALARM_EDIT = "store/app/alarmaction.php";//alarm edit
    public static final String DEV_UNREAD_COUNT = "store/app/alarminfoCount.php";//unread count
    /**
     * DEV_AUTO_CLEAN_QUERY backs devAutoCleanSetQuery, and DEV_AUTO_CLEAN_SET backs
     * devAutoCleanSet.
     */
    public static final String DEV_AUTO_CLEAN_QUERY = "store/app/settingList.php";
    public static final String DEV_AUTO_CLEAN_SET = "store/app/settingAuto.php";//auto
    public static final String DEV_AI = "store/app/aicontroller.php";

    /**
     * The LOO_ paths back looDetail, addLoo and addApsconfirm.
     */
    public static final String LOO_DETAIL = "store/app/diapercount.php";//toilet detail
    public static final String LOO_ADD = "store/app/apsstatus.php";
    public static final String LOO_APSCONFIRM = "store/app/apsconfirm.php";

    public static final String Home_Banner = "store/app/slider.php";

}
