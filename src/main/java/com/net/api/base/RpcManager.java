package com.net.api.base;

import android.text.TextUtils;
import android.util.Log;

import clouds.CSCfgByUser.Req;
import clouds.CSCfgByUser.Resp;

import com.google.protobuf.ByteString;
import com.net.api.EncryptUtils;
import com.net.api.RpcApi;

import common.iot.BaseCmd;
import common.iot.PpiotCmd;
import common.iot.TimetaskCmd;
import common.time.Timetask;
import common.user.ProfileKV;

import device.FirmwareCheckByUser;

import faceUser.PeopleFaceList;
import faceUser.PeopleList;

import feedback.FeedbackAdd;
import feedback.FeedbackDetail;
import feedback.FeedbackList;

import goods.SKUList;
import goods.SKURetrieve;

import io.grpc.Channel;
import io.grpc.ClientInterceptors;
import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.internal.GrpcUtil;
import io.grpc.okhttp.OkHttpChannelBuilder;

import iotcmd.GetDevEventList;
import iotcmd.UserRunIOTCMD;

import selrefen.IotAlertList;
import selrefen.IotAlertSetRead;
import selrefen.IotAlertSummary;
import selrefen.IotCountdownCancel;
import selrefen.IotCountdownGet;
import selrefen.IotCountdownStart;
import selrefen.IotEventList;
import selrefen.IotStateGet;
import selrefen.IotStateGet.Query;
import selrefen.IotTZSet;
import selrefen.IotTimetaskDel;
import selrefen.IotTimetaskGet;
import selrefen.IotTimetaskSet;

import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import lamp.LampColor;
import lamp.LampCtrl;
import lamp.LampLevel;
import lamp.LampTemp;

import order.OrderCreate;
import order.OrderCreate.SkuInfo;
import order.OrderRenew;
import order.OrderRetrieve;

import pay.PayChoose;
import pay.Payment;

import push.GetMsg;
import push.GetMsgByDid;

import smartlock.SLConfigGet;
import smartlock.SLCtrl;
import smartlock.SLPwdAdd;
import smartlock.SLPwdDel;
import smartlock.SLPwdEdit;
import smartlock.SLUnlockList;

import ralnetro.BDeviceDel;
import ralnetro.BDeviceEdit;
import ralnetro.BDeviceList;
import ralnetro.BRegionList;

import user.AppConfigGet;
import user.AppConfigSet;
import user.BindEmail;
import user.BindPhone;
import user.ChangePass;
import user.ChangePhone;
import user.CheckVcode;
import user.GetQRCodeinfo;
import user.HeadPIC;
import user.Login;
import user.Logout;
import user.ProfileGet;
import user.ProfileGetByName;
import user.ProfileSet;
import user.RecoverPass;
import user.RefreshToken;
import user.RefreshToken.PPRpcGrpc;
import user.Register;
import user.SendVcode;
import user.UnRegister;
import user.UnlockCheck;
import user.UnlockGet;
import user.UnlockSet;

import userdevice.AddDevice;
import userdevice.AddShare;
import userdevice.ConfirmShare;
import userdevice.DeleteDevice;
import userdevice.DeleteShare;
import userdevice.DeviceAddQuery;
import userdevice.DeviceList;
import userdevice.DeviceListByOwner;
import userdevice.DeviceListByShare;
import userdevice.EditDevice;
import userdevice.SendDeviceSeccode;
import userdevice.ShareACLSet;
import userdevice.ShareListByDid;
import userdevice.UserDeviceNoticeGet;
import userdevice.UserDeviceNoticeSet;

import wallet.BalanceBillList;
import wallet.BalanceGet;
import wallet.BalancePay;
import wallet.TopUpCardUse;
import wallet.TopUpCardUse.CardCode;

public class RpcManager {
    private ManagedChannel mManagedChannel;
    private static RpcManager mInstance;
    private String REGEX_EMAIL = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$";

    public RpcManager() {
        if(RpcApi.PORT == 443){
            mManagedChannel = OkHttpChannelBuilder
                    .forAddress(RpcApi.HOST, RpcApi.PORT)
                    .sslSocketFactory(createSSLSocketFactory())
                    .overrideAuthority(GrpcUtil.authorityFromHostAndPort(RpcApi.HOST,RpcApi.PORT))
                    .idleTimeout(5, TimeUnit.SECONDS)
                    .build();
        }else{
            mManagedChannel = ManagedChannelBuilder
                    .forAddress(RpcApi.HOST, RpcApi.PORT)
                    .idleTimeout(5, TimeUnit.SECONDS)
                    .usePlaintext(true)
                    .build();
        }
        //加入到自动管理的池子
        ChannelManager.getInstance().add(getClass().toString(), new ChannelManager.ManageChannelListener() {
            @Override
            public void release() {
                mInstance = null;
            }
        });
    }

    //使用系统默认证书校验的TLS
    private static SSLSocketFactory createSSLSocketFactory() {
        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, null,
                    new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
        }
        return ssfFactory;
    }

    //不做任何证书校验
    public static class TrustAllManager implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
        }
        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
        }
        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return null;
        }
    }

    public RpcManager(ManagedChannel managedChannel) {
        mManagedChannel = managedChannel;
    }

    /**
     * 单例获取
     */
    public static RpcManager getInstance() {
        synchronized (RpcManager.class) {
            if (mInstance == null) {
                mInstance = new RpcManager();
            }
        }
        return mInstance;
    }

    private Channel interceptChannel(OnHeaderRespListener onHeaderRespListener) {
        HeaderClientInterceptor headerClientInterceptor
                = new HeaderClientInterceptor(null, onHeaderRespListener);
        return ClientInterceptors.intercept(mManagedChannel, headerClientInterceptor);
    }

    /**
     * 刷新token下拦截
     * @param onHeaderRespListener
     * @return
     */
    private Channel refreshTokenChannel(OnHeaderRespListener onHeaderRespListener) {
        RefreshTokenInterceptor refreshTokenInterceptor
                = new RefreshTokenInterceptor(onHeaderRespListener);
        return ClientInterceptors.intercept(mManagedChannel, refreshTokenInterceptor);
    }


    public void getCSCfgByUser(String accessToken, List<String> dids, OnHeaderRespListener onHeaderRespListener,
                               BaseObserver<Resp> baseObserver) {
        Req req = Req.newBuilder().setAccessToken(accessToken).addAllDeviceId(dids).build();
        new Pcall<Req, Resp>().basePcall(req, interceptChannel(onHeaderRespListener), baseObserver);
    }

    public Resp getCSCfgByUser(String accessToken, List<String> dids, OnHeaderRespListener onHeaderRespListener) throws Exception {
        Req req = Req.newBuilder().setAccessToken(accessToken).addAllDeviceId(dids).build();
        return new Pcall<Req, Resp>().basePcall(req, interceptChannel(onHeaderRespListener));
    }

    public void getCSTokenByUser(String accessToken, int serviceType, List<String> dids, OnHeaderRespListener onHeaderRespListener,
                                 BaseObserver<clouds.CSTokenGetByUser.Resp> baseObserver) {
        clouds.CSTokenGetByUser.Req req = clouds.CSTokenGetByUser.Req.newBuilder()
                .setAccessToken(accessToken)
                .addAllDeviceId(dids)
                .setServiceType(serviceType)
                .build();
        new Pcall<clouds.CSTokenGetByUser.Req,
                clouds.CSTokenGetByUser.Resp>().basePcall(req, interceptChannel(onHeaderRespListener), baseObserver);
    }

    public clouds.CSTokenGetByUser.Resp getCSTokenByUser(String accessToken, int serviceType, List<String> dids,
                                                         OnHeaderRespListener onHeaderRespListener) throws Exception {

        clouds.CSTokenGetByUser.Req req = clouds.CSTokenGetByUser.Req.newBuilder()
                .setAccessToken(accessToken)
                .addAllDeviceId(dids)
                .setServiceType(serviceType)
                .build();
        return new Pcall<clouds.CSTokenGetByUser.Req, clouds.CSTokenGetByUser.Resp>().basePcall(req, interceptChannel(onHeaderRespListener));
    }

    //检查设备固件更新
    public FirmwareCheckByUser.Resp firmwareCheckByUser(String accessToken, List<String> dids,
                                                        OnHeaderRespListener onHeaderRespListener) throws Exception {

        FirmwareCheckByUser.Req req=FirmwareCheckByUser.Req.newBuilder()
                .setAccessToken(accessToken)
                .addAllDids(dids)
                .build();
        return new Pcall<FirmwareCheckByUser.Req, FirmwareCheckByUser.Resp>().basePcall(req, interceptChannel(onHeaderRespListener));
    }
    //反馈列表
    public void feedbackList(String accessToken, int page, int pageSize, int  fbClass,
                             OnHeaderRespListener onHeaderRespListener, BaseObserver<FeedbackList.Resp> ob) {
        FeedbackList.Req request=FeedbackList.Req.newBuilder()
                .setAccessToken(accessToken)
                .setPage(page)
                .setPageSize(pageSize)
                .setFbClass(fbClass)
                .build();
        new Pcall<FeedbackList.Req, FeedbackList.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    //提交反馈
    public void feedbackAdd(String accessToken, int fbClass, String title,String body,List<String> fids,
                            OnHeaderRespListener onHeaderRespListener, BaseObserver<FeedbackAdd.Resp> ob) {

        FeedbackAdd.Req.Builder builder = FeedbackAdd.Req.newBuilder().setAccessToken(accessToken)
                .setFbClass(fbClass)
                .setTitle(title)
                .setBody(body);
        if(!fids.isEmpty()){
            builder.addAllFids(fids);
        }
        FeedbackAdd.Req request = builder.build();
        new Pcall<FeedbackAdd.Req, FeedbackAdd.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }
    //提交反馈
    public FeedbackAdd.Resp feedbackAdd(String accessToken, int fbClass, String title,String body,List<String> fids,
                            OnHeaderRespListener onHeaderRespListener) throws Exception {

        FeedbackAdd.Req.Builder builder = FeedbackAdd.Req.newBuilder().setAccessToken(accessToken)
                .setFbClass(fbClass)
                .setTitle(title)
                .setBody(body);
        if(!fids.isEmpty()){
            builder.addAllFids(fids);
        }
        FeedbackAdd.Req request = builder.build();
        return new Pcall<FeedbackAdd.Req, FeedbackAdd.Resp>().basePcall(request, interceptChannel(onHeaderRespListener));
    }

    //反馈
    public void feedbackDetail(String accessToken,String fbid, OnHeaderRespListener onHeaderRespListener,
                                                  BaseObserver<FeedbackDetail.Resp> ob) {
        FeedbackDetail.Req request=FeedbackDetail.Req.newBuilder()
                .setAccessToken(accessToken)
                .setFbid(fbid)
                .build();
        new Pcall<FeedbackDetail.Req, FeedbackDetail.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    //获取SKU产品规格列表(商品列表)
    public void getSKUList(String accessToken, String deviceId, int bindType, int spuType, OnHeaderRespListener onHeaderRespListener,
                                                  BaseObserver<SKUList.Resp> ob) {
        SKUList.Req request = SKUList.Req.newBuilder().setAccessToken(accessToken).setDeviceId(deviceId).setBindType(bindType).setSpuType(spuType).build();
        new Pcall<SKUList.Req, SKUList.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    //获取SKU(单个)
    public void getSKU(String accessToken, String skuCode,OnHeaderRespListener onHeaderRespListener,
                       BaseObserver<SKURetrieve.Resp> ob) {

        SKURetrieve.Req request = SKURetrieve.Req.newBuilder()
                .setAccessToken(accessToken)
                .setPage(1)
                .setPageSize(1)
                .setSkuCode(skuCode)
                .setReviewType(0)
                .setDisable(0)
                .build();
        new Pcall<SKURetrieve.Req, SKURetrieve.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    //直连设备-重启设备
    public static PpiotCmd buildRebootCmd(String did,String sdid){
        PpiotCmd.Builder builder=PpiotCmd.newBuilder();
        builder.setT(0).setDid(did).setSdid(sdid).setSeq(0);
        BaseCmd.Builder b = BaseCmd.newBuilder();
        builder.addCmds(b.setCid(30).setCid(2));
        return  builder.build();
    }
    //直连设备-重置设备
    public static PpiotCmd buildReSetCmd(String did,String sdid){
        PpiotCmd.Builder builder=PpiotCmd.newBuilder();
        builder.setT(0).setDid(did).setSdid(sdid).setSeq(0);
        BaseCmd.Builder b = BaseCmd.newBuilder();
        builder.addCmds(b.setCid(30).setCid(1));
        return  builder.build();
    }

    //设备事件列表
    public void getDevEventList(String accessToken, int page, int pageSize, String did,OnHeaderRespListener onHeaderRespListener,
                                BaseObserver<GetDevEventList.Resp> baseObserver){
        GetDevEventList.Req request =GetDevEventList.Req.newBuilder()
                .setAccessToken(accessToken)
                .setPage(page)
                .setPageSize(pageSize)
                .setDid(did).build();
        new Pcall<GetDevEventList.Req, GetDevEventList.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }
    //运行IOT指令 (直连设备发指令)
    public void userRunIOTCMD(String accessToken, PpiotCmd cmd, int qos,OnHeaderRespListener onHeaderRespListener,
                                    BaseObserver<Resp> baseObserver){
        UserRunIOTCMD.Req request = UserRunIOTCMD.Req.newBuilder()
                .setAccessToken(accessToken)
                .setIotCmds(cmd)
                .setQos(qos)
                .build();
        new Pcall<UserRunIOTCMD.Req, Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }

    //事件列表events
    public void getDevEventList(String accessToken, int page, int pageSize, String did,String sdid,
                                long startTime,long endTime,OnHeaderRespListener onHeaderRespListener,
                             BaseObserver<IotEventList.Resp> baseObserver){
        IotEventList.Req request =IotEventList.Req.newBuilder()
                .setAccessToken(accessToken)
                .setPage(page)
                .setPageSize(pageSize)
                .setDid(did)
                .setSdid(sdid).setStartTime(startTime).setEndTime(endTime)
                .build();
        new Pcall<IotEventList.Req, IotEventList.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }
    //push( 获取未读报警信息列表)
    public void summaryList(String accessToken,List<String> ids,OnHeaderRespListener onHeaderRespListener,
                                             BaseObserver<IotAlertSummary.Resp> baseObserver){
        IotAlertSummary.Req request= IotAlertSummary.Req.newBuilder()
                .addAllDids(ids)
                .setAccessToken(accessToken).build();
        new Pcall<IotAlertSummary.Req, IotAlertSummary.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }

    //push( 获取未读消息)
    public IotAlertSummary.Resp summaryList(String accessToken,List<String> ids,OnHeaderRespListener onHeaderRespListener) throws Exception {
        IotAlertSummary.Req request= IotAlertSummary.Req.newBuilder()
                .addAllDids(ids)
                .setAccessToken(accessToken).build();
        return new Pcall<IotAlertSummary.Req,IotAlertSummary.Resp>().basePcall(request, interceptChannel(onHeaderRespListener));
    }

    //event列表
    public void iotAlertList(String accessToken,int page, int pageSize, String did, String sdid,long startTime,long endTime,
                             List<Long> eventIds,OnHeaderRespListener onHeaderRespListener, BaseObserver<IotAlertList.Resp> baseObserver){
        IotAlertList.Req request = IotAlertList.Req.newBuilder()
                .setAccessToken(accessToken)
                .setPage(page)
                .setPageSize(pageSize)
                .setDid(did)
                .setSdid(sdid)
                .setStartTime(startTime)
                .setEndTime(endTime)
                .addAllEventId(eventIds)
                .build();
        new Pcall<IotAlertList.Req, IotAlertList.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }



    //get灯状态
    public void lampEvent(String accessToken, List<Query> dids,OnHeaderRespListener onHeaderRespListener,
                          BaseObserver<selrefen.IotStateGet.Resp> baseObserver) {
        IotStateGet.Req request=IotStateGet.Req.newBuilder()
                .addAllDids(dids)
                .setAccessToken(accessToken)
                .build();
        new Pcall<IotStateGet.Req, IotStateGet.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }
    //add报警设置已读
    public void alertSetRead(String accessToken, String did,String sdid,OnHeaderRespListener onHeaderRespListener,
                                                  BaseObserver<IotAlertSetRead.Resp> baseObserver) {
        IotAlertSetRead.Req request=IotAlertSetRead.Req.newBuilder()
                .setDid(did)
                .setAccessToken(accessToken)
                .setSdid(sdid)
                .build();
        new Pcall<IotAlertSetRead.Req, IotAlertSetRead.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }

    //定时日志
    public void timeTask(String accessToken, int page,int pageSize,String did,String sdid,OnHeaderRespListener onHeaderRespListener,
                                                  BaseObserver<IotTimetaskGet.Resp> baseObserver) {
        IotTimetaskGet.Req request=IotTimetaskGet.Req.newBuilder()
                .setAccessToken(accessToken)
                .setPage(page)
                .setPageSize(pageSize)
                .setDid(did)
                .setSdid(sdid)
                .build();
        new Pcall<IotTimetaskGet.Req, IotTimetaskGet.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }
    //定时设置
    public void setTimeTask(String accessToken, List<TimetaskCmd> timetasks,OnHeaderRespListener onHeaderRespListener,
                            BaseObserver<IotTimetaskSet.Resp> baseObserver) {
        IotTimetaskSet.Req request=IotTimetaskSet.Req.newBuilder()
                .setAccessToken(accessToken).addAllCmds(timetasks)
                .build();
        new Pcall<IotTimetaskSet.Req, IotTimetaskSet.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }
    //定时移除
    public void deleteTimeTask(String accessToken, String did,String sdid, List<Integer> timetasks,OnHeaderRespListener onHeaderRespListener,
                               BaseObserver<IotTimetaskDel.Resp> baseObserver) {
        IotTimetaskDel.Req request=IotTimetaskDel.Req.newBuilder()
                .setAccessToken(accessToken)
                .setDid(did)
                .addAllTtid(timetasks)
                .setSdid(sdid)
                .build();
        new Pcall<IotTimetaskDel.Req, IotTimetaskDel.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }

    //倒计时(信息) IotQuery
    public void countdownGet(String accessToken,List<IotCountdownGet.Query> queries,OnHeaderRespListener onHeaderRespListener,
                             BaseObserver<IotCountdownGet.Resp> baseObserver) {
        IotCountdownGet.Req request=IotCountdownGet.Req.newBuilder()
                .setAccessToken(accessToken)
                .addAllDids(queries)
                .build();
        new Pcall<IotCountdownGet.Req, IotCountdownGet.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }
    //add倒计时
    public void countdownStart(String accessToken, String did,String sdid,Long runtime,Long action,Long chanSn,
                               OnHeaderRespListener onHeaderRespListener,BaseObserver<IotCountdownStart.Resp> baseObserver) {
        IotCountdownStart.Req request=IotCountdownStart.Req.newBuilder()
                .setAccessToken(accessToken)
                .setDid(did)
                .setSdid(sdid)
                .setRunTime(runtime)
                .setAction(action)
                .setChanSn(chanSn)
                .build();
        new Pcall<IotCountdownStart.Req, IotCountdownStart.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }
    //del倒计时
    public void countdownCancel(String accessToken, String did,String sdid,Long chanSn,OnHeaderRespListener onHeaderRespListener,
                                BaseObserver<IotCountdownCancel.Resp> baseObserver) {
        IotCountdownCancel.Req request=IotCountdownCancel.Req.newBuilder()
                .setAccessToken(accessToken)
                .setDid(did)
                .setSdid(sdid)
                .setChanSn(chanSn)
                .build();
        new Pcall<IotCountdownCancel.Req, IotCountdownCancel.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }
    //设置灯时区
    public void timeZoneSet(String accessToken, String did,String sdid,String timeZone,OnHeaderRespListener onHeaderRespListener,
                            BaseObserver<IotTZSet.Resp> baseObserver) {
        IotTZSet.Req request=IotTZSet.Req.newBuilder()
                .setAccessToken(accessToken)
                .setDid(did)
                .setSdid(sdid)
                .setTimeZone(timeZone)
                .build();
        new Pcall<IotTZSet.Req, IotTZSet.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }

    //lamp( 改变灯状态)
    public void lampCtrl(String accessToken, String did,String sdid,long jbTime,long delayTime,long hue,long saturation,OnHeaderRespListener onHeaderRespListener,
                         BaseObserver<LampColor.Resp> baseObserver) {
        LampColor.Req request = LampColor.Req.newBuilder()
                .setDid(did)
                .setAccessToken(accessToken)
                .setSaturation(saturation)
                .setSdid(sdid)
                .setJbTime(jbTime)
                .setDelayTime(delayTime)
                .setHue(hue)
                .build();
        new Pcall<LampColor.Req, LampColor.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }

    //lamp( 改变灯状态)
    public void lampCtrl(String accessToken, String did,String sdid,long action,long jbTime,long delayTime,long hue,long saturation,
                         long level,long temperatue,OnHeaderRespListener onHeaderRespListener,BaseObserver<LampCtrl.Resp> baseObserver) {

        LampCtrl.Req request = LampCtrl.Req.newBuilder()
                .setDid(did)
                .setAccessToken(accessToken)
                .setSaturation(saturation)
                .setSdid(sdid)
                .setJbTime(jbTime)
                .setDelayTime(delayTime)
                .setHue(hue)
                .setAction(action)
                .setTemperature(temperatue)
                .setLevel(level)
                .build();
        new Pcall<LampCtrl.Req, LampCtrl.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }

    //改变灯色调
    public void lampColor(String accessToken, String did,String sdid,long jbTime,long delayTime,long hue,long saturation,OnHeaderRespListener onHeaderRespListener,
                          BaseObserver<LampColor.Resp> baseObserver) {
        LampColor.Req request = LampColor.Req.newBuilder()
                .setDid(did)
                .setAccessToken(accessToken)
                .setSaturation(saturation)
                .setSdid(sdid)
                .setJbTime(jbTime)
                .setDelayTime(delayTime)
                .setHue(hue)
                .build();
        new Pcall<LampColor.Req, LampColor.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }

    //改变灯亮度
    public void lampLevel(String accessToken, String did,String sdid,long jbTime,long delayTime,long level,OnHeaderRespListener onHeaderRespListener,
                          BaseObserver<LampLevel.Resp> baseObserver) {
        LampLevel.Req request = LampLevel.Req.newBuilder()
                .setDid(did)
                .setAccessToken(accessToken)
                .setLevel(level)
                .setSdid(sdid)
                .setJbTime(jbTime)
                .setDelayTime(delayTime)
                .build();
        new Pcall<LampLevel.Req, LampLevel.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }
    //改变灯色温
    public void lampTemp(String accessToken, String did,String sdid,long jbTime,long delayTime,long temperature,OnHeaderRespListener onHeaderRespListener,
                         BaseObserver<LampTemp.Resp> baseObserver) {
        LampTemp.Req request = LampTemp.Req.newBuilder()
                .setDid(did).setAccessToken(accessToken)
                .setTemperature(temperature)
                .setSdid(sdid).setJbTime(jbTime).setDelayTime(delayTime)
                .build();
        new Pcall<LampTemp.Req, LampTemp.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }

    //order订单下单
    public void createOrder(String accessToken, int sub,String orderExt,int upgrade,String orderId, SkuInfo skuInfo,
                            OnHeaderRespListener onHeaderRespListener,
                            BaseObserver<OrderCreate.Resp> baseObserver){
        OrderCreate.Req request = OrderCreate.Req.newBuilder()
                .setAccessToken(accessToken).setSub(sub).setOrderExt(orderExt).setUpgrade(upgrade).setOrderId(orderId)
                .setSkus(skuInfo).build();
        new Pcall<OrderCreate.Req, OrderCreate.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }
    //order订单续费
    public void renew(String accessToken, String orderId, OnHeaderRespListener onHeaderRespListener,
                      BaseObserver<OrderRenew.Resp> baseObserver){
        OrderRenew.Req request = OrderRenew.Req.newBuilder()
                .setAccessToken(accessToken).setOrderId(orderId).build();
        new Pcall<OrderRenew.Req, OrderRenew.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }
    //order订单获取列表
    public void getOrderList(String accessToken, int page, int pageSize, int payStatus, long startTime,
                             long endTime, String orderIds,OnHeaderRespListener onHeaderRespListener,
                             BaseObserver<OrderRetrieve.Resp> baseObserver){
        OrderRetrieve.Req request = OrderRetrieve.Req.newBuilder()
                .setAccessToken(accessToken).setPage(page).setPageSize(pageSize).setPayStatus(payStatus).setOrderIds(orderIds).setStartTime(startTime).setEndTime(endTime).build();
        new Pcall<OrderRetrieve.Req, OrderRetrieve.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }
    //pay支付
    public void getPayment(Payment.Req request,OnHeaderRespListener onHeaderRespListener,
                           BaseObserver<Payment.Resp> baseObserver){
        new Pcall<Payment.Req, Payment.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }
    //获取支付方式
    public void getPayChoose(String accessToken ,OnHeaderRespListener onHeaderRespListener,
                             BaseObserver<PayChoose.Resp> baseObserver){
        PayChoose.Req request = PayChoose.Req.newBuilder().setAccessToken(accessToken).build();
        new Pcall<PayChoose.Req, PayChoose.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }
    //获取消息信息
    public void getMsg(String accessToken,OnHeaderRespListener onHeaderRespListener,BaseObserver<GetMsg.Resp> baseObserver)
    {
        GetMsg.Req request =GetMsg.Req.newBuilder().setAccessToken(accessToken).build();
        new Pcall<GetMsg.Req, GetMsg.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }
    //根据设备id获取消息信息
    public void getMsgByDid(String accessToken,int page,int pageSize,String did,String sdid,
                            OnHeaderRespListener onHeaderRespListener,BaseObserver<GetMsgByDid.Resp> baseObserver)
    {
        GetMsgByDid.Req request =GetMsgByDid.Req.newBuilder().setAccessToken(accessToken)
                .setPage(page).setPageSize(pageSize).setDid(did).build();
        new Pcall<GetMsgByDid.Req, GetMsgByDid.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }
    //获取静锁配置
    public void sLConfigGet(String accessToken,String did,String sdid ,
                      OnHeaderRespListener onHeaderRespListener, BaseObserver<SLConfigGet.Resp> baseObserver)
    {

        SLConfigGet.Req request =SLConfigGet.Req.newBuilder().setAccessToken(accessToken).setDid(did).setSdid(sdid).build();
        new Pcall<SLConfigGet.Req, SLConfigGet.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }

    //锁状态改变
    public void sLCtrl(String accessToken,String did,String sdid ,int action, OnHeaderRespListener onHeaderRespListener,
                       BaseObserver<SLCtrl.Resp> baseObserver){
        SLCtrl.Req request =SLCtrl.Req.newBuilder().setAccessToken(accessToken).setDid(did).setSdid(sdid).setAction(action).build();
        new Pcall<SLCtrl.Req, SLCtrl.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }
    //add密码
    public void sLPwdAdd(String accessToken,String did,String sdid,int pwdRole,int expired,String pwd,String pwdName,
                         int pwdType, OnHeaderRespListener onHeaderRespListener,
                         BaseObserver<SLPwdAdd.Resp> baseObserver){
        SLPwdAdd.Req.Builder builder = SLPwdAdd.Req.newBuilder().setAccessToken(accessToken).setDid(did)
                .setSdid(sdid).setPwdRole(pwdRole).setExpired(expired).setPwd(pwd).setPwdName(pwdName).setPwdType(pwdType);
        if(pwdType == 3){
            builder.setFingerRaw("Base64");
        }
        SLPwdAdd.Req request = builder.build();

        new Pcall<SLPwdAdd.Req, SLPwdAdd.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }
    //delete密码
    public void sLPwdDel(String accessToken,String did,String sdid,int pwdidx, OnHeaderRespListener onHeaderRespListener,
                         BaseObserver<SLPwdDel.Resp> baseObserver){
        SLPwdDel.Req request = SLPwdDel.Req.newBuilder().setAccessToken(accessToken)
                .setDid(did).setSdid(sdid).setPwdIdx(pwdidx).build();
        new Pcall<SLPwdDel.Req, SLPwdDel.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }
    //修改密码名
    public void sLPwdEdit(String accessToken,int pwdIdx,String did,String sdid,String name, OnHeaderRespListener onHeaderRespListener,
                          BaseObserver<SLPwdEdit.Resp> baseObserver){
        SLPwdEdit.Req.Builder builder = SLPwdEdit.Req.newBuilder().setAccessToken(accessToken)
                .setPwdIdx(pwdIdx).setDid(did).setSdid("");
        if(!name.isEmpty()){
            builder.setPwdName(name);
        }
        SLPwdEdit.Req request = builder.build();
        new Pcall<SLPwdEdit.Req, SLPwdEdit.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }
    //静锁打开列表
    public void sLUnlockList(String accessToken,String did,String sdid ,int page,int pageSize
            ,OnHeaderRespListener onHeaderRespListener, BaseObserver<SLUnlockList.Resp> baseObserver){
        SLUnlockList.Req request = SLUnlockList.Req.newBuilder().setAccessToken(accessToken).setDid(did).setSdid(sdid)
                .setPage(page).setPageSize(pageSize).build();
        new Pcall<SLUnlockList.Req, SLUnlockList.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }

    //D_ADMIN-移除D
    public void bDeviceDel(String accessToken, String did, OnHeaderRespListener onHeaderRespListener,
                           BaseObserver<BDeviceDel.Resp> baseObserver) {
        BDeviceDel.Req request = buildBDeviceDelReq(accessToken, did);
        new Pcall<BDeviceDel.Req, BDeviceDel.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }

    private BDeviceDel.Req buildBDeviceDelReq(String accessToken, String did) {
        return BDeviceDel.Req.newBuilder().setAccessToken(accessToken).setDid(did).build();
    }

    //D_ADMIN-编辑D
    public void bDeviceEdit(String accessToken, String did, String name, long regionId, OnHeaderRespListener onHeaderRespListener,
                            BaseObserver<BDeviceEdit.Resp> baseObserver) {
        BDeviceEdit.Req request = BDeviceEdit.Req.newBuilder().setAccessToken(accessToken).
                setDid(did).setName(name).setRegionId(regionId).build();
        new Pcall<BDeviceEdit.Req, BDeviceEdit.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }

    //D_ADMIN-列表D
    public void bDeviceList(String accessToken, int page, int pageSize, long regionId, String did,
                            String deviceName, String ownerFullName, OnHeaderRespListener onHeaderRespListener,
                            BaseObserver<BDeviceList.Resp> baseObserver) {
        BDeviceList.Req.Builder builder = BDeviceList.Req.newBuilder()
                .setAccessToken(accessToken).setPage(page).setPageSize(pageSize).setRegionId(regionId);
        if (!TextUtils.isEmpty(did)) {
            builder.setDid(did);
        }
        if (!TextUtils.isEmpty(deviceName)) {
            builder.setDeviceName(deviceName);
        }
        if (!TextUtils.isEmpty(ownerFullName)) {
            builder.setOwnerFullName(ownerFullName);
        }
        BDeviceList.Req request = builder.build();
        new Pcall<BDeviceList.Req, BDeviceList.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }

    //D_ADMIN-获取D区域列表
    public void bRegionList(String accessToken, long parentId, int node, OnHeaderRespListener onHeaderRespListener,
                            BaseObserver<BRegionList.Resp> baseObserver) {
        BRegionList.Req request = BRegionList.Req.newBuilder()
                .setAccessToken(accessToken).setParentId(parentId).setNode(node).build();
        new Pcall<BRegionList.Req, BRegionList.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }

    //绑定邮箱
    public void bindEmail(String accessToken, String email, String vcode, OnHeaderRespListener onHeaderRespListener,
                          BaseObserver<BindEmail.Resp> ob) {
        BindEmail.Req request = buildBindEmailReq(accessToken, vcode, email);
        new Pcall<BindEmail.Req, BindEmail.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    private BindEmail.Req buildBindEmailReq(String accessToken, String vcode, String email) {
        return BindEmail.Req.newBuilder().setAccessToken(accessToken)
                .setVcode(vcode).setEmail(email).build();
    }

    //绑定手机
    public void bindPhone(String accessToken, String countryCode, String vcode, String mobile,
                          OnHeaderRespListener onHeaderRespListener, BaseObserver<BindPhone.Resp> ob) {
        BindPhone.Req request = buildBindPhoneReq(accessToken, countryCode, vcode, mobile);
        new Pcall<BindPhone.Req, BindPhone.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    private BindPhone.Req buildBindPhoneReq(String accessToken, String countryCode, String vcode, String mobile) {
        return BindPhone.Req.newBuilder().setAccessToken(accessToken).setCountryCode(countryCode)
                .setVcode(vcode).setMobile(mobile).build();
    }

    //修改密码
    public void changePass(String accessToken, String oldPass, String newPass,
                           OnHeaderRespListener onHeaderRespListener, BaseObserver<ChangePass.Resp> ob) {
        ChangePass.Req request = buildChangePassReq(accessToken, oldPass, newPass);
        new Pcall<ChangePass.Req, ChangePass.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    private ChangePass.Req buildChangePassReq(String accessToken, String oldPass, String newPass) {
        return ChangePass.Req.newBuilder().setAccessToken(accessToken)
                .setOldPass(EncryptUtils.getStringMD5(oldPass)).setNewPass(EncryptUtils.getStringMD5(newPass)).build();
    }

    //变更手机
    public void changePhone(String accessToken, String oldCc, String oldMobile, String oldVcode, String newMobile,
                            String newVcode, String newCc,
                            OnHeaderRespListener onHeaderRespListener, BaseObserver<ChangePhone.Resp> ob) {
        ChangePhone.Req request = buildChangePhoneReq(accessToken, oldCc, oldMobile,
                oldVcode, newMobile, newVcode, newCc);
        new Pcall<ChangePhone.Req, ChangePhone.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    private ChangePhone.Req buildChangePhoneReq(String accessToken, String oldCc, String oldMobile, String oldVcode,
                                                String newMobile, String newVcode,
                                                String newCc) {
        return ChangePhone.Req.newBuilder().setAccessToken(accessToken)
                .setOldCc(oldCc).setOldMobile(oldMobile).setOldVcode(oldVcode)
                .setNewMobile(newMobile).setNewCc(newCc).setNewVcode(newVcode).build();
    }

    //检验验证码
    public void checkVcode(String account, String countryCode, String vcode,
                           RpcApi.ACCOUNT_TYPE type, RpcApi.VCODE_TYPE vcodeType,
                           OnHeaderRespListener onHeaderRespListener, BaseObserver<CheckVcode.Resp> ob) {
        CheckVcode.Req request = buildCheckVcodeReq(account, countryCode, vcode, type, vcodeType);
        new Pcall<CheckVcode.Req, CheckVcode.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    private CheckVcode.Req buildCheckVcodeReq(String account, String countryCode, String vcode,
                                              RpcApi.ACCOUNT_TYPE type, RpcApi.VCODE_TYPE vcodeType) {
        long reqTime = (System.currentTimeMillis()) / 1000;
        CheckVcode.Req.Builder builder = CheckVcode.Req.newBuilder().setClientId(RpcApi.CLIENT_ID)
                .setReqTime(reqTime).setClientSignkey(EncryptUtils.getSignkey(reqTime))
                .setCountryCode(countryCode).setVcode(vcode);
        switch (type) {
            case EMAIL:
                builder.setEmail(account);
                break;
            case MOBILE:
                builder.setMobile(account);
                break;
            default:
                builder.setMobile(account);
        }
        switch (vcodeType) {
            case REGISTER:
                builder.setClass_(1);
                break;
            case FIND_PWD:
                builder.setClass_(2);
                break;
            case CHANGE_PHONE:
                builder.setClass_(3);
                break;
            case CHANGE_DEV:
                builder.setClass_(4);
                break;
            case BIND:
                builder.setClass_(5);
                break;
            case LOGIN:
                builder.setClass_(6);
                break;
            default:
                builder.setClass_(1);
                break;
        }
        return builder.build();
    }

    //上传头像
    public void headPIC(String accessToken, int headFormat, byte[] headPic,
                        OnHeaderRespListener onHeaderRespListener, BaseObserver<HeadPIC.Resp> ob) {
        HeadPIC.Req request = buildHeadPICReq(accessToken, headFormat, headPic);
        new Pcall<HeadPIC.Req, HeadPIC.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    private HeadPIC.Req buildHeadPICReq(String accessToken, int headFormat, byte[] headPic) {
        return HeadPIC.Req.newBuilder().setAccessToken(accessToken)
                .setHeadFormat(headFormat).setHeadPic(ByteString.copyFrom(headPic)).build();
    }

    //登录
    public void login(String account, String password,
                      String countryCode, RpcApi.LOGIN_TYPE type,
                      RpcApi.ACCOUNT_TYPE accountType,
                      String loginDeviceid, String loginDeviceinfo,
                      String loginLang, RpcApi.LOGIN_OS loginOs,
                      OnHeaderRespListener onHeaderRespListener, BaseObserver<Login.Resp> ob) {
        Login.Req request = buildLoginReq(account, password, countryCode, type,
                accountType, loginDeviceid, loginDeviceinfo, loginLang, loginOs);
        new Pcall<Login.Req, Login.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    //登录
    public void login(String account, String password,
                      RpcApi.ACCOUNT_TYPE accountType,
                      String countryCode,
                      String loginDeviceid, String loginDeviceinfo, String loginLang,
                      OnHeaderRespListener onHeaderRespListener, BaseObserver<Login.Resp> ob) {
        login(account, password, countryCode, RpcApi.LOGIN_TYPE.APP,
                accountType, loginDeviceid, loginDeviceinfo, loginLang,
                RpcApi.LOGIN_OS.ANDPHONE,onHeaderRespListener, ob);
    }

    //登录
    public Login.Resp login(String account, String password,
                            RpcApi.ACCOUNT_TYPE accountType,
                            String countryCode,
                            String loginDeviceid, String loginDeviceinfo, String loginLang,
                            OnHeaderRespListener onHeaderRespListener) throws Exception {
        return login(account, password, countryCode, RpcApi.LOGIN_TYPE.APP,
                accountType, loginDeviceid, loginDeviceinfo, loginLang,
                RpcApi.LOGIN_OS.ANDPHONE,onHeaderRespListener);
    }

    //登录
    public Login.Resp login(String account, String password,
                            String countryCode, RpcApi.LOGIN_TYPE type,
                            RpcApi.ACCOUNT_TYPE accountType,
                            String loginDeviceid, String loginDeviceinfo,
                            String loginLang, RpcApi.LOGIN_OS loginOs,
                            OnHeaderRespListener onHeaderRespListener) throws Exception {
        Login.Req request = buildLoginReq(account, password, countryCode, type,
                accountType, loginDeviceid, loginDeviceinfo, loginLang, loginOs);
        return new Pcall<Login.Req, Login.Resp>().basePcall(request, interceptChannel(onHeaderRespListener));
    }

    private Login.Req buildLoginReq(String account, String password,
                                    String countryCode, RpcApi.LOGIN_TYPE type,
                                    RpcApi.ACCOUNT_TYPE accountType,
                                    String loginDeviceid, String loginDeviceinfo,
                                    String loginLang, RpcApi.LOGIN_OS loginOs) {
        long reqTime = (System.currentTimeMillis()) / 1000;
        Login.Req.Builder builder = Login.Req.newBuilder().setClientId(RpcApi.CLIENT_ID)
                .setReqTime(reqTime).setClientSignkey(EncryptUtils.getSignkey(reqTime))
                .setPassword(EncryptUtils.getStringMD5(password))
                .setCountryCode(countryCode)
                .setLoginDeviceid(loginDeviceid).setLoginDeviceinfo(loginDeviceinfo)
                .setLoginLang(loginLang);
        switch (type) {
            case APP:
                builder.setLoginType(1);
                break;
            case PAD:
                builder.setLoginType(3);
                break;
            default:
                builder.setLoginType(1);
        }

        switch (accountType) {
            case EMAIL:
                builder.setEmail(account);
                break;
            case MOBILE:
                builder.setMobile(account);
                break;
            case USER_ID:
                builder.setUserId(account);
                break;
            default:
                builder.setMobile(account);
        }

        switch (loginOs) {
            case ANDPHONE:
                builder.setLoginOs(1);
                break;
            case ANDPAD:
                builder.setLoginOs(2);
                break;
            case ANDPC:
                builder.setLoginOs(3);
                break;
            default:
                builder.setLoginOs(1);
        }
        return builder.build();
    }

    //登出
    public void logout(String accessToken,
                       OnHeaderRespListener onHeaderRespListener, BaseObserver<Logout.Resp> ob) {
        Logout.Req request = buildLogoutReq(accessToken);
        new Pcall<Logout.Req, Logout.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    private Logout.Req buildLogoutReq(String accessToken) {
        return Logout.Req.newBuilder().setAccessToken(accessToken).build();
    }

    //获取用户信息
    public void profileGet(String accessToken, List<String> userIds,
                           OnHeaderRespListener onHeaderRespListener, BaseObserver<ProfileGet.Resp> ob) {
        ProfileGet.Req request = buildProfileGetReq(accessToken, userIds);
        new Pcall<ProfileGet.Req, ProfileGet.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    private ProfileGet.Req buildProfileGetReq(String accessToken, List<String> userIds) {
        ProfileGet.Req.Builder builder = ProfileGet.Req.newBuilder().setAccessToken(accessToken);
        if (userIds != null) {
            builder.addAllUserId(userIds);
        }
        return builder.build();
    }

    //通过邮箱或者手机号获取用户信息
    public void profileGetByName(String accessToken, String account, String countryCode,
                                 RpcApi.ACCOUNT_TYPE type,
                                 OnHeaderRespListener onHeaderRespListener, BaseObserver<ProfileGetByName.Resp> ob) {
        ProfileGetByName.Req request = buildProfileGetByNameReq(accessToken, account, countryCode, type);
        new Pcall<ProfileGetByName.Req, ProfileGetByName.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    private ProfileGetByName.Req buildProfileGetByNameReq(String accessToken, String account,
                                                          String countryCode, RpcApi.ACCOUNT_TYPE type) {
        ProfileGetByName.Req.Builder builder = ProfileGetByName.Req.newBuilder()
                .setAccessToken(accessToken).setCountryCode(countryCode);
        if (type.equals(RpcApi.ACCOUNT_TYPE.EMAIL)) {
            builder.setEmail(account);
        } else {
            builder.setMobile(account);
        }
        return builder.build();
    }

    //设置用户信息
    public void profileSet(String accessToken, String userId,
                           String nickName, String headPicUrl, String signature,
                           OnHeaderRespListener onHeaderRespListener, BaseObserver<ProfileSet.Resp> ob) {
        ProfileSet.Req request = buildProfileSetReq(accessToken, userId, nickName, headPicUrl, signature);
        new Pcall<ProfileSet.Req, ProfileSet.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    private ProfileSet.Req buildProfileSetReq(String accessToken, String userId, String nickName,
                                              String headPicUrl, String signature) {
        List<ProfileKV> profileList = new ArrayList<>();
        if (!TextUtils.isEmpty(nickName)) {
            ProfileKV.Builder builder = ProfileKV.newBuilder();
            builder.setProfileKey(1).setStringValue(nickName).setInt32Value(1);
            profileList.add(builder.build());
        }
        if (!TextUtils.isEmpty(headPicUrl)) {
            ProfileKV.Builder builder = ProfileKV.newBuilder();
            builder.setProfileKey(2).setStringValue(headPicUrl).setInt32Value(2);
            profileList.add(builder.build());
        }
        if (!TextUtils.isEmpty(signature)) {
            ProfileKV.Builder builder = ProfileKV.newBuilder();
            builder.setProfileKey(3).setStringValue(signature).setInt32Value(3);
            profileList.add(builder.build());
        }
        return ProfileSet.Req.newBuilder().setAccessToken(accessToken)
                .setUserId(userId).addAllProfile(profileList).build();
    }

    //重置密码
    public void recoverPass(String account, String countryCode, RpcApi.ACCOUNT_TYPE type,
                            String vcode, String newPass,
                            OnHeaderRespListener onHeaderRespListener, BaseObserver<RecoverPass.Resp> ob) {
        RecoverPass.Req request = buildRecoverPassReq(account, countryCode, type, vcode, newPass);
        new Pcall<RecoverPass.Req, RecoverPass.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    private RecoverPass.Req buildRecoverPassReq(String account, String countryCode,
                                                RpcApi.ACCOUNT_TYPE type, String vcode,
                                                String newPass) {
        long reqTime = (System.currentTimeMillis()) / 1000;
        RecoverPass.Req.Builder builder = RecoverPass.Req.newBuilder()
                .setClientId(RpcApi.CLIENT_ID).setReqTime(reqTime)
                .setClientSignkey(EncryptUtils.getSignkey(reqTime))
                .setCountryCode(countryCode).setVcode(vcode)
                .setNewPass(EncryptUtils.getStringMD5(newPass));

        switch (type) {
            case EMAIL:
                builder.setEmail(account);
                break;
            case MOBILE:
                builder.setMobile(account);
                break;
            default:
                builder.setMobile(account);
        }
        return builder.build();
    }

    //获取二维码信息
    public void getQRCode(String accessToken,
                          OnHeaderRespListener onHeaderRespListener, BaseObserver<GetQRCodeinfo.Resp> ob) {
        GetQRCodeinfo.Req request = buildGetQRCode(accessToken);
        new Pcall<GetQRCodeinfo.Req, GetQRCodeinfo.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    private GetQRCodeinfo.Req buildGetQRCode(String accessToken) {
        return GetQRCodeinfo.Req.newBuilder().setAccessToken(accessToken).build();
    }

    private boolean isEmail(String account) {
        return Pattern.matches(REGEX_EMAIL, account);
    }

    //刷新token
    public void refreshToken(String account, String countryCode,
                             RpcApi.ACCOUNT_TYPE type, String refreshToken,
                             OnHeaderRespListener onHeaderRespListener, BaseObserver<RefreshToken.Resp> ob) {
        RefreshToken.Req request = buildRefreshTokenReq(account, countryCode, type, refreshToken);
        new Pcall<RefreshToken.Req, RefreshToken.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }
    //刷新token
    public void refreshToken(String account, String countryCode, String refreshToken,
                             OnHeaderRespListener onHeaderRespListener) throws Exception {
        RefreshToken.Req request = buildRefreshTokenReq(account, countryCode,
                isEmail(account)?RpcApi.ACCOUNT_TYPE.EMAIL:RpcApi.ACCOUNT_TYPE.MOBILE,
                refreshToken);
        RefreshToken.Resp resp=PPRpcGrpc.newBlockingStub(refreshTokenChannel(onHeaderRespListener)).pCall(request);
        Log.e("msg"," ========>"+ (resp==null));
    }

    private RefreshToken.Req buildRefreshTokenReq(String account, String countryCode,
                                                  RpcApi.ACCOUNT_TYPE type,
                                                  String refreshToken) {
        long reqTime = (System.currentTimeMillis()) / 1000;
        RefreshToken.Req.Builder builder = RefreshToken.Req.newBuilder()
                .setClientId(RpcApi.CLIENT_ID).setReqTime(reqTime)
                .setClientSignkey(EncryptUtils.getSignkey(reqTime))
                .setCountryCode(countryCode).setRefreshToken(refreshToken);
        switch (type) {
            case EMAIL:
                builder.setEmail(account);
                break;
            case MOBILE:
                builder.setMobile(account);
                break;
            default:
                builder.setMobile(account);
        }
        return builder.build();
    }

    //注册
    public void register(String account, String vcode, String password, String countryCode,
                         RpcApi.ACCOUNT_TYPE type,
                         OnHeaderRespListener onHeaderRespListener, BaseObserver<Register.Resp> ob) {
        Register.Req request = buildRegisterReq(account, vcode, password, countryCode, type);
        new Pcall<Register.Req, Register.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    private Register.Req buildRegisterReq(String account, String vcode, String password,
                                          String countryCode, RpcApi.ACCOUNT_TYPE type) {
        long reqTime = (System.currentTimeMillis()) / 1000;
        Register.Req.Builder builder = Register.Req.newBuilder()
                .setClientId(RpcApi.CLIENT_ID)
                .setReqTime(reqTime)
                .setClientSignkey(EncryptUtils.getSignkey(reqTime))
                .setVcode(vcode)
                .setMd5Pass(EncryptUtils.getStringMD5(password))
                .setCountryCode(countryCode);
        switch (type) {
            case EMAIL:
                builder.setEmail(account);
                break;
            case MOBILE:
                builder.setMobile(account);
                break;
            default:
                builder.setEmail(account);
        }
        return builder.build();
    }

    //发送验证码
    public void sendVcode(String account, String countryCode,
                          RpcApi.ACCOUNT_TYPE accType, RpcApi.VCODE_TYPE type,
                          OnHeaderRespListener onHeaderRespListener, BaseObserver<SendVcode.Resp> ob) {
        SendVcode.Req request = buildSendVcodeReq(account, countryCode, accType, type);
        new Pcall<SendVcode.Req, SendVcode.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    public void sendVcode(String account, String countryCode,
                          RpcApi.VCODE_TYPE accType, RpcApi.ACCOUNT_TYPE type,
                          OnHeaderRespListener onHeaderRespListener, BaseObserver<SendVcode.Resp> ob) {
        sendVcode(account, countryCode, type, accType, onHeaderRespListener, ob);
    }

    private SendVcode.Req buildSendVcodeReq(String account, String countryCode,
                                            RpcApi.ACCOUNT_TYPE type,RpcApi.VCODE_TYPE accType) {
        long reqTime = (System.currentTimeMillis()) / 1000;
        SendVcode.Req.Builder builder = SendVcode.Req.newBuilder()
                .setClientId(RpcApi.CLIENT_ID).setReqTime(reqTime)
                .setClientSignkey(EncryptUtils.getSignkey(reqTime))
                .setCountryCode(countryCode).setClass_(accType.getType());
        switch (type) {
            case EMAIL:
                builder.setEmail(account);
                break;
            case MOBILE:
                builder.setMobile(account);
                break;
            default:
                builder.setEmail(account);
        }
        return builder.build();
    }

    public void spuRetrieve(){

    }

    //注销
    public void unRegister(String userId,String countryCode,
                           OnHeaderRespListener onHeaderRespListener, BaseObserver<UnRegister.Resp> ob) {
        long reqTime = (System.currentTimeMillis()) / 1000;
        UnRegister.Req request = UnRegister.Req.newBuilder()
                .setClientId(RpcApi.CLIENT_ID)
                .setReqTime(reqTime)
                .setClientSignkey(EncryptUtils.getSignkey(reqTime))
                .setCountryCode(countryCode)
                .setUserId(userId)
                .build();
        new Pcall<UnRegister.Req, UnRegister.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    public void unRegister(String account,String countryCode,RpcApi.ACCOUNT_TYPE type,
                           OnHeaderRespListener onHeaderRespListener, BaseObserver<UnRegister.Resp> ob) {

    }

    public void unlockGet(String accessToken,
                          OnHeaderRespListener onHeaderRespListener, BaseObserver<user.UnlockGet.Resp> ob) {
        UnlockGet.Req request = UnlockGet.Req.newBuilder().setAccessToken(accessToken).build();
        new Pcall<UnlockGet.Req, UnlockGet.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    public UnlockGet.Resp unlockGet(String accessToken,
                          OnHeaderRespListener onHeaderRespListener) throws Exception{
        UnlockGet.Req request = UnlockGet.Req.newBuilder().setAccessToken(accessToken).build();
        return new Pcall<UnlockGet.Req, UnlockGet.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener));
    }


    public void unlockSet(String accessToken, int unlockType, String pwdcheckKey, String oldUnlockValue, String unlockValue,
                          OnHeaderRespListener onHeaderRespListener, BaseObserver<UnlockSet.Resp> ob) {
        UnlockSet.Req request = UnlockSet.Req.newBuilder()
                .setAccessToken(accessToken).setOldUnlockValue(oldUnlockValue)
                .setUnlockType(unlockType).setUnlockValue(unlockValue)
                .setPwdcheckKey(pwdcheckKey)
                .build();
        new Pcall<UnlockSet.Req, UnlockSet.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    public void unlockCheck(String accessToken, int unlockType, String unlockValue,
                            OnHeaderRespListener onHeaderRespListener, BaseObserver<UnlockCheck.Resp> ob) {
        UnlockCheck.Req request = UnlockCheck.Req.newBuilder()
                .setAccessToken(accessToken).setUnlockType(unlockType).setUnlockValue(unlockValue).build();
        new Pcall<UnlockCheck.Req, UnlockCheck.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    //上传（添加）D
    public void addDevice(String accessToken, String did,
                          String name, String secVcode,
                          OnHeaderRespListener onHeaderRespListener,
                          BaseObserver<userdevice.AddDevice.Resp> ob) {
        AddDevice.Req request = buildAddDeviceReq(accessToken, did, name, secVcode);
        new Pcall<AddDevice.Req, AddDevice.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    private AddDevice.Req buildAddDeviceReq(String accessToken, String did,
                                            String name, String secVcode) {
        return AddDevice.Req.newBuilder().setAccessToken(accessToken)
                .setDid(did).setName(name).setSecVcode(secVcode).build();
    }

    //增加分享-添加D分享
    public void addShare(String accessToken, String did, String shareUid,
                         Set<Integer> shareAcls, String qrVcode,
                         OnHeaderRespListener onHeaderRespListener,
                         BaseObserver<userdevice.AddShare.Resp> ob) {
        AddShare.Req request = buildAddShareReq(accessToken, did, shareUid, shareAcls, qrVcode);
        new Pcall<AddShare.Req, AddShare.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    private AddShare.Req buildAddShareReq(String accessToken, String did,
                                          String shareUid, Set<Integer> shareAcls,
                                          String qrVcode) {
        AddShare.Req.Builder builder = AddShare.Req.newBuilder()
                .setAccessToken(accessToken).setDid(did)
                .setShareUid(shareUid).addAllShareAcls(shareAcls);
        if (!qrVcode.isEmpty()) {
            builder.setQrVcode(qrVcode);
        }
        return builder.build();
    }

    //移除D
    public void deleteDevice(String accessToken, String did,
                             OnHeaderRespListener onHeaderRespListener,
                             BaseObserver<userdevice.DeleteDevice.Resp> ob) {
        DeleteDevice.Req request = buildDeleteDeviceReq(accessToken, did);
        new Pcall<DeleteDevice.Req, DeleteDevice.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    private DeleteDevice.Req buildDeleteDeviceReq(String accessToken, String did) {
        return DeleteDevice.Req.newBuilder()
                .setAccessToken(accessToken).setDid(did).build();
    }

    //增加分享-删除
    public void deleteShare(String accessToken, String did, String shareUid,
                            OnHeaderRespListener onHeaderRespListener,
                            BaseObserver<userdevice.DeleteShare.Resp> ob) {
        DeleteShare.Req request = buildDeleteShareReq(accessToken, did, shareUid);
        new Pcall<DeleteShare.Req, DeleteShare.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    private DeleteShare.Req buildDeleteShareReq(String accessToken, String did, String shareUid) {
        return DeleteShare.Req.newBuilder()
                .setAccessToken(accessToken).setDid(did).setShareUid(shareUid).build();
    }

    //确认分享
    public void confirmShare(String accessToken, String did, String shareUid,
                            OnHeaderRespListener onHeaderRespListener,
                            BaseObserver<userdevice.DeleteShare.Resp> ob) {
        ConfirmShare.Req request = ConfirmShare.Req.newBuilder()
                .setAccessToken(accessToken).setDid(did).setShareUid(shareUid).build();
        new Pcall<ConfirmShare.Req, DeleteShare.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    //列表添加请求-D查询添加
    public void deviceAddQuery(String accessToken, List<String> dids,
                               OnHeaderRespListener onHeaderRespListener,
                               BaseObserver<userdevice.DeviceAddQuery.Resp> ob) {
        DeviceAddQuery.Req request = buildDeviceAddQueryReq(accessToken, dids);
        new Pcall<DeviceAddQuery.Req, DeviceAddQuery.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }
    //列表添加请求-D查询添加
    public DeviceAddQuery.Resp deviceAddQuery(String accessToken, List<String> dids,
                               OnHeaderRespListener onHeaderRespListener) throws Exception {
        DeviceAddQuery.Req request = buildDeviceAddQueryReq(accessToken, dids);
        return new Pcall<DeviceAddQuery.Req, DeviceAddQuery.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener));
    }

    private DeviceAddQuery.Req buildDeviceAddQueryReq(String accessToken, List<String> dids) {
        return DeviceAddQuery.Req.newBuilder().setAccessToken(accessToken)
                .addAllDids(dids).build();
    }

    //列表获取-所有D列表接口
    public void deviceList(String accessToken, int page, int pageSize,
                           OnHeaderRespListener onHeaderRespListener,
                           BaseObserver<DeviceList.Resp> ob) {
        DeviceList.Req request = buildDeviceListReq(accessToken, page, pageSize);
        new Pcall<DeviceList.Req, DeviceList.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    public void deviceListByOwner(String accessToken, int page, int pageSize,
                           OnHeaderRespListener onHeaderRespListener,
                           BaseObserver<DeviceListByOwner.Resp> ob) {
        DeviceListByOwner.Req request = DeviceListByOwner.Req.newBuilder()
                .setAccessToken(accessToken).setPage(page).setPageSize(pageSize).build();
        new Pcall<DeviceListByOwner.Req, DeviceListByOwner.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }
    //列表获取-所有D列表接口
    public DeviceList.Resp deviceList(String accessToken, int page, int pageSize,
                           OnHeaderRespListener onHeaderRespListener) throws Exception {
        DeviceList.Req request = buildDeviceListReq(accessToken, page, pageSize);
        return new Pcall<DeviceList.Req, DeviceList.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener));
    }

    private DeviceList.Req buildDeviceListReq(String accessToken, int page, int pageSize) {
        return DeviceList.Req.newBuilder().setAccessToken(accessToken)
                .setPage(page).setPageSize(pageSize).build();
    }

    public DeviceListByOwner.Resp deviceListByOwner(String accessToken, int page, int pageSize,
                           OnHeaderRespListener onHeaderRespListener) throws Exception {
        DeviceListByOwner.Req request = DeviceListByOwner.Req.newBuilder()
                .setAccessToken(accessToken).setPage(page).setPageSize(pageSize).build();
        return new Pcall<DeviceListByOwner.Req, DeviceListByOwner.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener));
    }

    //列表获取-分享D列表接口
    public void deviceListByShare(String accessToken, int page, int pageSize,
                                  OnHeaderRespListener onHeaderRespListener,
                                  BaseObserver<userdevice.DeviceListByShare.Resp> ob) {
        DeviceListByShare.Req request = DeviceListByShare.Req.newBuilder()
                .setAccessToken(accessToken)
                .setPage(page).setPageSize(pageSize).build();
        new Pcall<DeviceListByShare.Req, DeviceListByShare.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    //数据获取-D基础信息编辑
    public void editDevice(String accessToken, String did, String name,
                                  OnHeaderRespListener onHeaderRespListener,
                                  BaseObserver<userdevice.EditDevice.Resp> ob) {
        EditDevice.Req request = buildEditDeviceReq(accessToken, did, name);
        new Pcall<EditDevice.Req, EditDevice.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    private EditDevice.Req buildEditDeviceReq(String accessToken, String did, String name) {
        return EditDevice.Req.newBuilder()
                .setAccessToken(accessToken).setDid(did).setName(name).build();
    }

    //增加分享-发送D Secret码 获取码
    public void sendDeviceSeccode(String accessToken, String did,
                                  OnHeaderRespListener onHeaderRespListener,
                                  BaseObserver<userdevice.SendDeviceSeccode.Resp> ob) {
        SendDeviceSeccode.Req request = buildSendDeviceSeccodeReq(accessToken, did);
        new Pcall<SendDeviceSeccode.Req, SendDeviceSeccode.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    private SendDeviceSeccode.Req buildSendDeviceSeccodeReq(String accessToken, String did) {
        return SendDeviceSeccode.Req.newBuilder()
                .setAccessToken(accessToken).setDid(did).build();
    }

    //增加分享-ACL设置
    public void shareACLSet(String accessToken, String did, String shareUid,
                            Set<Integer> shareAcls, OnHeaderRespListener onHeaderRespListener,
                            BaseObserver<userdevice.ShareACLSet.Resp> ob) {
        ShareACLSet.Req request = buildShareACLSetReq(accessToken, did, shareUid, shareAcls);
        new Pcall<ShareACLSet.Req, ShareACLSet.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    private ShareACLSet.Req buildShareACLSetReq(String accessToken, String did,
                                                String shareUid, Set<Integer> shareAcls) {
        return ShareACLSet.Req.newBuilder()
                .setAccessToken(accessToken).setDid(did)
                .setSuid(shareUid).addAllShareAcls(shareAcls).build();
    }

    //按D获取分享列表
    public void shareListByDid(String accessToken, String did,
                               OnHeaderRespListener onHeaderRespListener,
                               BaseObserver<userdevice.ShareListByDid.Resp> ob) {
        ShareListByDid.Req request = buildShareListByDidReq(accessToken, did);
        new Pcall<ShareListByDid.Req, ShareListByDid.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    private ShareListByDid.Req buildShareListByDidReq(String accessToken, String did) {
        return ShareListByDid.Req.newBuilder()
                .setAccessToken(accessToken).setDid(did).build();
    }

    public void userDeviceAcl(String accessToken, long uid, String did, long acl, String  sdid,
                              OnHeaderRespListener onHeaderRespListener,
                              BaseObserver<userdevice.UserDeviceAcl.Resp> ob) {
    }

    //获取D通知设置
    public void userDeviceNoticeGet(String accessToken, String did,
                                    OnHeaderRespListener onHeaderRespListener,
                                    BaseObserver<userdevice.UserDeviceNoticeGet.Resp> ob) {
        UserDeviceNoticeGet.Req request = buildUserDeviceNoticeGetReq(accessToken, did);
        new Pcall<UserDeviceNoticeGet.Req, UserDeviceNoticeGet.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    private UserDeviceNoticeGet.Req buildUserDeviceNoticeGetReq(String accessToken, String did) {
        return UserDeviceNoticeGet.Req.newBuilder()
                .setAccessToken(accessToken).setDid(did).build();
    }

    //编辑-D通知设置
    public void userDeviceNoticeSet(String accessToken, String did, String sdid, int alert,
                                    List<Integer> eventIds, int pushFreq, Timetask timetask,
                                    OnHeaderRespListener onHeaderRespListener,
                                    BaseObserver<userdevice.UserDeviceNoticeSet.Resp> ob) {
        UserDeviceNoticeSet.Req request = buildUserDeviceNoticeSetReq(accessToken, did, sdid,
                alert, eventIds, pushFreq, timetask);
        new Pcall<UserDeviceNoticeSet.Req, UserDeviceNoticeSet.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    private UserDeviceNoticeSet.Req buildUserDeviceNoticeSetReq(String accessToken, String did,
                                                                String sdid, int alert,
                                                                List<Integer> eventIds, int pushFreq,
                                                                Timetask timetask) {
        UserDeviceNoticeSet.Req.Builder builder = UserDeviceNoticeSet.Req.newBuilder()
                .setAccessToken(accessToken).setDid(did)
                .setAlert(alert).setPushFreq(pushFreq);
        if (!TextUtils.isEmpty(sdid)) {
            builder.setSdid(sdid);
        }
        if (eventIds != null) {
            builder.addAllEventIds(eventIds);
        }
        if (timetask != null) {
            builder.setTt(timetask);
        }
        return builder.build();
    }

    //余额查询- 获取用户余额
    public void balanceGet(String accessToken,
                           OnHeaderRespListener onHeaderRespListener,
                           BaseObserver<wallet.BalanceGet.Resp> ob) {
        BalanceGet.Req request = BalanceGet.Req.newBuilder()
                .setAccessToken(accessToken).build();
        new Pcall<BalanceGet.Req, BalanceGet.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    //账单查询-用户账单列表
    public void balanceBillList(String accessToken, int page, int pageSize,
                                List<Integer> directionTypes, long startTime, long endTime,
                                String orderId,OnHeaderRespListener onHeaderRespListener,
                                BaseObserver<wallet.BalanceBillList.Resp> ob) {
        BalanceBillList.Req request = BalanceBillList.Req.newBuilder()
                .setAccessToken(accessToken).setPage(page).setPageSize(pageSize)
                .addAllDirectionType(directionTypes)
                .setOrderId(orderId)
                .setStartTime(startTime).setEndTime(endTime)
                .build();
        new Pcall<BalanceBillList.Req, BalanceBillList.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    /** 充值卡使用 */
    public void topUpCardUst(String accessToken, String number, String vcode,
                             OnHeaderRespListener onHeaderRespListener,
                             BaseObserver<wallet.TopUpCardUse.Resp> ob) {
        CardCode.Builder builder = CardCode.newBuilder().setNumber(number).setVcode(vcode);
        TopUpCardUse.Req request = TopUpCardUse.Req.newBuilder()
                .setCardCode(builder).setAccessToken(accessToken).build();
        new Pcall<TopUpCardUse.Req, TopUpCardUse.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    /** 余额支付 */
    public void balancePay(String accessToken, String orderId, float price,
                           String unit, double rate, OnHeaderRespListener onHeaderRespListener,
                           BaseObserver<wallet.BalancePay.Resp> ob) {
        BalancePay.Req request = BalancePay.Req.newBuilder()
                .setAccessToken(accessToken).setPrice(price)
                .setUnit(unit).setOrderId(orderId).setRate(rate).build();
        new Pcall<BalancePay.Req, BalancePay.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    /** 获取人脸列表 */
    public void getFacePeopleList(String accessToken, int page, int pageSize,
                                  OnHeaderRespListener onHeaderRespListener,
                                  BaseObserver<PeopleList.Resp> ob) {
        PeopleList.Req request = PeopleList.Req.newBuilder()
                .setAccessToken(accessToken).setPage(page).setPageSize(pageSize).build();
        new Pcall<PeopleList.Req, PeopleList.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    /** 获取人脸列表 */
    public PeopleList.Resp getFacePeopleList(String accessToken, int page, int pageSize,
                                  OnHeaderRespListener onHeaderRespListener) throws Exception {
        PeopleList.Req request = PeopleList.Req.newBuilder()
                .setAccessToken(accessToken).setPage(page).setPageSize(pageSize).build();
        return new Pcall<PeopleList.Req, PeopleList.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener));
    }

    /** 人像列表*/
    public PeopleFaceList.Resp getPeopleFace(String accessToken, String peopleId,
                                  OnHeaderRespListener onHeaderRespListener) throws Exception  {
        PeopleFaceList.Req request = PeopleFaceList.Req.newBuilder()
                .setAccessToken(accessToken).setPeopleId(peopleId).build();
        return new Pcall<PeopleFaceList.Req, PeopleFaceList.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener));
    }

    /** User配置信息获取*/
    public void appConfigGet(String accessToken, OnHeaderRespListener onHeaderRespListener,BaseObserver<AppConfigGet.Resp> ob) {
    }

    /** User配置信息设置*/
    public void appConfigSet(String accessToken, String config, OnHeaderRespListener onHeaderRespListener,BaseObserver<AppConfigSet.Resp> ob) {
    }

    /** 验证码登录 */
    public void codeLogin(String account, String password, String countryCode,
                         RpcApi.LOGIN_TYPE type, RpcApi.ACCOUNT_TYPE accountType,
                         String loginDeviceid, String loginDeviceinfo,
                         String loginLang, RpcApi.LOGIN_OS loginOs, OnHeaderRespListener onHeaderRespListener,
                         BaseObserver<user.CodeLogin.Resp> observer) {
    }

    public void processVcode(String account, String countryCode, RpcApi.ACCOUNT_TYPE accountType,
                             int vCodeClass, String vCode, OnHeaderRespListener onHeaderRespListener,
                             BaseObserver<user.ProcessVcode.Resp> observer) {
    }
}
