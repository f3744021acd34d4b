/*
 * Collects the courier, tracking number and, for exchanges, a receiving address for an existing
 * return request, then submits them to the server. The ReturnGoodsBean comes from the launching
 * intent and is read in initUi before init runs, because init and submit both call getReturned()
 * on it. On start, loadData fetches the courier companies and the return-destination address. When
 * the returned flag is "0", defaultAddress also pre-fills the customer's address, and the address
 * picker can replace it through onActivityResult. The chosen courier index in type_logistics and
 * the address id in addressID are shared state read by submit, which validates input, posts the
 * request and, on success, broadcasts a list-refresh event and closes the page.
 */
package com.tornero.idogpotty.activities.storepages;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tornero.idogpotty.R;
import com.tornero.idogpotty.domain.AddressInfo;
import com.tornero.idogpotty.domain.Logisticsbean;
import com.tornero.idogpotty.domain.ReturnGoodsBean;
import com.tornero.idogpotty.event.DataBeanEvent;
import com.tornero.idogpotty.http.Http;
import com.tornero.idogpotty.utils.ACache;
import com.tornero.idogpotty.utils.PreferenceUtil;
import com.tornero.idogpotty.utils.ToastUtil;
import com.tornero.idogpotty.widget.CustomDialog;
import com.dratelor.base.BaseActivity;
import com.xiaowei.core.rx.RxBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 提交申请页面
 */
public class OrderDrawBackInfoSubmitPage extends BaseActivity implements View.OnClickListener {
    /**
     * Ties the address picker started in onClick to the result handled in onActivityResult.
     */
    private static final int REQUEST_CODE_ADDRSS = 0x65;
    private ReturnGoodsBean mReturnGoodsBean;
    private TextView mNamePhone,mAddress;
    private EditText mEtExpressCompanyId,mEtExpressNum,mEtCommen;
    private TextView mOrderDrawbackReason;
    private RelativeLayout mChooseAddr;
    private TextView mTvNamePhone,mTvAddress;
    /**
     * Customer's receiving address id. It stays empty until defaultAddress or the picker sets it,
     * and submit sends whatever it holds.
     */
    private String addressID = "";
    private AlertDialog logistics_dialog;
    /**
     * Index into listLogistics of the chosen courier. -1 means nothing is chosen, so the dialog
     * preselects no item and submit refuses to send.
     */
    private int type_logistics = -1;
    /**
     * Filled only by the loadData response, in server order; the courier dialog and submit both
     * index into it.
     */
    private ArrayList<Logisticsbean> listLogistics;
    private ArrayList<AddressInfo> listRetunAddress;
    /**
     * Kept so freeMe can cancel the initial load; the submit and default-address requests are not
     * stored.
     */
    private Subscription mLoadSubscription;

    @Override
    protected void initUi() {
        setContentView(R.layout.page_return_goods);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");
        TextView title = findViewById(R.id.title);
        title.setText(R.string.page_order_withdraw_info);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Intent intent = getIntent();
        if (intent != null) {
            // Must be set before init(), which dereferences mReturnGoodsBean straight away.
            mReturnGoodsBean = (ReturnGoodsBean)intent.getSerializableExtra("returnGoodsBean");
        }
        init();
    }

    @Override
    protected void initSettings() {
        listLogistics = new ArrayList<Logisticsbean>();
        listRetunAddress = new ArrayList<AddressInfo>();
    }

    @Override
    protected void saveSettings() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code is accepted as long as data came back; only an AddressInfo extra changes
        // the selection.
        if (requestCode == REQUEST_CODE_ADDRSS && data != null) {
            Serializable address = data.getSerializableExtra("addressinfo");
            if (address != null && address instanceof AddressInfo) {
                AddressInfo addr = (AddressInfo) address;
                addressID = addr.getAddress_id();
                // Joined with hyphens, for example Province-City-District-Street, the same format
                // setAddress uses.
                String addr_str = addr.getProvince() + "-"
                        + addr.getCity() + "-"
                        + addr.getDistrict() + "-"
                        + addr.getAddress();
                mTvAddress.setText(addr_str);
                mTvAddress.setVisibility(View.VISIBLE);
                // Receiver and phone are separated by a fixed run of spaces rather than a layout
                // gap.
                mTvNamePhone.setText(String.format(Locale.getDefault(), "%s" +
                        "       " + "%s", addr.getReceiver(), addr.getPhone()));
            }
        }
    }

    private void init() {
        mNamePhone = findViewById(R.id.name_phone);
        mAddress = findViewById(R.id.address);
        mEtExpressCompanyId = findViewById(R.id.et_express_company_id);
        LinearLayout ll_order_drawback_reason_choose = findViewById(R.id.order_drawback_reason_choose);
        mOrderDrawbackReason = findViewById(R.id.order_drawback_reason);
        mChooseAddr = findViewById(R.id.chooseAddr);
        mTvNamePhone = findViewById(R.id.tv_name_phone);
        mTvAddress = findViewById(R.id.tv_address);
        mEtCommen = findViewById(R.id.et_commen);
        Button bt_submit = findViewById(R.id.bt_submit);
        mOrderDrawbackReason = findViewById(R.id.order_drawback_reason);
        // A returned value of "0" keeps the picker and requests the default address. Any other
        // value hides the picker, and submit then skips the address check.
        if(!mReturnGoodsBean.getReturned().equals("0")){
            mChooseAddr.setVisibility(View.GONE);
        }
        mChooseAddr.setOnClickListener(this);
        bt_submit.setOnClickListener(this);
        if(mReturnGoodsBean.getReturned().equals("0")){
            defaultAddress();
        }
        // Runs for every request type, so the courier list is always loaded.
        loadData();
        // This row opens the courier dialog; the chosen name is written into mOrderDrawbackReason.
        ll_order_drawback_reason_choose.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.chooseAddr) {
            Intent intent = new Intent(this, AddressListPage.class);
            intent.putExtra("isChooseAddr", true);
            startActivityForResult(intent, REQUEST_CODE_ADDRSS);
        } else if (id == R.id.order_drawback_reason_choose) {
            chooseExpress();
        } else if (id == R.id.bt_submit) {
            submit();
        }
    }
    /*选择快递*/
    private void chooseExpress() {
        // Does nothing until loadData has filled the courier list, so a tap before the response
        // arrives is ignored.
        if(listLogistics==null||listLogistics.size()==0)return;
        // Item i is the name of listLogistics[i], so the dialog index maps directly back to the
        // list.
        final String[] items = new String[listLogistics.size()];
        for (int i = 0; i <listLogistics.size() ; i++) {
            items[i]=listLogistics.get(i).getExpress_company_name();
        }
        logistics_dialog = new AlertDialog.Builder(OrderDrawBackInfoSubmitPage.this)
                .setCancelable(false)
                .setSingleChoiceItems(items, type_logistics,
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog,
                                                int which) {
                                // Stores the index rather than the name, because submit needs the
                                // company id at that index.
                                type_logistics = which;
                                mOrderDrawbackReason.setText(items[type_logistics]);
                                logistics_dialog.dismiss();
                            }
                        }).setCancelable(true).create();
        logistics_dialog.show();
    }
    //     获取物流公司和退货地址
    private void loadData() {
        // Dismissed in both onCompleted and onError, so the non-cancelable progress dialog always
        // closes.
        showProgress(getResources().getString(R.string.loading), false);
        JSONObject obj = new JSONObject();
        obj.put("token", PreferenceUtil.getInstance().getShareData("user_token"));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj.toString());
        // Network work runs on a new thread, and results are delivered on the main thread so
        // onNext can update views.
        mLoadSubscription = Http.getInstance().getNormalService().orderReturnDetail(body).subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onCompleted() {
                dismissProgress();
            }

            @Override
            public void onError(Throwable e) {
                dismissProgress();
                ToastUtil.showShortToast(OrderDrawBackInfoSubmitPage.this, R.string.network_exception);
            }

            @Override
            public void onNext(String s) {
                JSONObject jsonObject = JSON.parseObject(s);
                String code = jsonObject.getString("code");
                // "01" carries the address and courier arrays under param. "02" shows the server
                // message in a dialog and in the name line. Any other code is treated as an
                // expired token.
                switch (code) {
                    case "01":
                        JSONObject json = jsonObject.getJSONObject("param");
                        JSONArray array = json.getJSONArray("address");
                        // Lists are appended, not cleared; this is safe because loadData runs
                        // once, from init.
                        for (int i = 0; i <array.size() ; i++) {
                            AddressInfo address_item=array.getObject(i, AddressInfo.class);
                            listRetunAddress.add(address_item);
                        }
                        JSONArray array_logistics = json.getJSONArray("express_company");
                        for (int i = 0; i <array_logistics.size() ; i++) {
                            Logisticsbean logisticsbean=array_logistics.getObject(i, Logisticsbean.class);
                            listLogistics.add(logisticsbean);
                        }
                        // Only the first returned address is displayed.
                        if (listRetunAddress != null&&listRetunAddress.size()>0) {
                            AddressInfo addr = listRetunAddress.get(0);
                            // Concatenated with no separators, unlike the hyphenated customer
                            // address.
                            String addr_str = addr.getProvince() + addr.getCity() + addr.getDistrict() + addr.getAddress();
                            mNamePhone.setText(String.format(Locale.getDefault(), "%s" +
                                    "       " + "%s", "收货人：" + addr.getReceiver(), addr.getPhone()));
                            mAddress.setText(addr_str);
                        }
                        break;
                    case "02":
                        CustomDialog dialog = new CustomDialog(OrderDrawBackInfoSubmitPage.this).setContentText(jsonObject.getString("message"))
                                .setConfirmText(android.R.string.ok);
                        dialog.show();
                        String addr_str = jsonObject.getString("message");
                        mNamePhone.setText(addr_str);
                        break;
                    default:
                        RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                        break;
                }
            }
        });
    }
    /*提交申请*/
    private void submit() {
        // Checks run in order: tracking number, then courier, then the address (only when returned
        // is "0"). The first failure shows a toast and returns before any request is made.
        String mExpressNum = mEtExpressCompanyId.getText().toString().trim();
        String mComment = mEtCommen.getText().toString().trim();
        if (TextUtils.isEmpty(mExpressNum)){
            ToastUtil.showShortToastByString(OrderDrawBackInfoSubmitPage.this,"请输入物流单号");
            return;
        }
        if (type_logistics<0){
            ToastUtil.showShortToastByString(OrderDrawBackInfoSubmitPage.this,"请选择物流公司");
            return;
        }
        if(TextUtils.isEmpty(addressID) && mReturnGoodsBean.getReturned().equals("0")){
            ToastUtil.showShortToastByString(OrderDrawBackInfoSubmitPage.this,"请选择换货的收件地址");
            return;
        }
        showProgress(getResources().getString(R.string.loading), false);
        JSONObject obj = new JSONObject();
        obj.put("token", PreferenceUtil.getInstance().getShareData("user_token"));
        obj.put("return_id", mReturnGoodsBean.getReturn_id());
        // type_logistics is at least 0 here and is set only from a dialog built over
        // listLogistics, so the index is within the list.
        obj.put("express_company_id", listLogistics.get(type_logistics).getExpress_company_id());
        obj.put("express_num", mExpressNum);
        // May be empty when returned is not "0", since the address check is skipped for that case.
        obj.put("address_id", addressID);
        obj.put("comment", mComment);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj.toString());
        Http.getInstance().getNormalService().orderAddReturn(body).subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onCompleted() {
                dismissProgress();
            }

            @Override
            public void onError(Throwable e) {
                dismissProgress();
                ToastUtil.showShortToast(OrderDrawBackInfoSubmitPage.this, R.string.network_exception);
            }

            @Override
            public void onNext(String s) {
                JSONObject jsonObject = JSON.parseObject(s);
                String code = jsonObject.getString("code");
                // "01" posts the refresh event that makes the list page reload page 1, then closes
                // this page. "03" reports an expired token. Any other code shows the server's
                // message and keeps the form open.
                switch (code) {
                    case "01":
                        RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_ORDERDRAWBACK_LIST_REFRESH));
                        ToastUtil.showShortToastByString(OrderDrawBackInfoSubmitPage.this,"申请成功");
                        finish();
                        break;
                    case "03":
                        // token 问题
                        RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                        break;
                    default:
                        String  message = jsonObject.getString("message");
                        ToastUtil.showShortToastByString(OrderDrawBackInfoSubmitPage.this,message);
                        break;
                }
            }
        });
    }

    /**
     * Rebuilds addresses from the "addressList" cache entry. It returns null when nothing is
     * cached, so callers must tell null apart from an empty list.
     */
    private ArrayList<AddressInfo> scanAddrListFromLocal(){
        ArrayList<AddressInfo> addrList = new ArrayList<>();
        com.alibaba.fastjson.JSONArray jsonArray = ACache.get(this).getAsJSONArray("addressList");
        if(jsonArray != null){
            AddressInfo info;
            for(int i=0; i<jsonArray.size(); i++){
                info = jsonArray.getObject(i, AddressInfo.class);
                addrList.add(info);
            }
            return addrList;
        }
        return null;
    }

    @Override
    public void onHandler(int what, int arg1, int arg2, Object obj) {

    }

    @Override
    public void onNotify(int what, int arg1, int arg2, Object obj) {

    }

    /**
     * Formats the address like onActivityResult and records its id for submit, but leaves
     * mTvAddress visibility as it is.
     */
    private void setAddress(AddressInfo addr){
        addressID = addr.getAddress_id();
        String addr_str = addr.getProvince() + "-"
                + addr.getCity() + "-"
                + addr.getDistrict() + "-"
                + addr.getAddress();
        mTvAddress.setText(addr_str);
        mTvNamePhone.setText(String.format(Locale.getDefault(), "%s" +
                "       " + "%s", addr.getReceiver(), addr.getPhone()));
    }
//    获取默认地址
    private void defaultAddress() {
        // Failures and non-"01" codes are silently ignored and no progress is shown, so the
        // address stays empty until the user picks one.
        final JSONObject obj = new JSONObject();
        obj.put("token", PreferenceUtil.getInstance().getShareData("user_token", ""));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj.toString());
        Http.getInstance().getNormalService().getDefaultAddress(body).subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(String s) {
                JSONObject jsonObject = JSON.parseObject(s);
                String code = jsonObject.getString("code");
                switch (code) {
                    case "01":
                        JSONObject json = jsonObject.getJSONObject("param");
                        com.alibaba.fastjson.JSONArray jsonArray = json.getJSONArray("address");
                        // An empty address array leaves addressID empty, and submit then asks for
                        // a choice.
                        if(jsonArray.size()>0){
                            AddressInfo addr =  jsonArray.getObject(0, AddressInfo.class);
                            setAddress(jsonArray.getObject(0, AddressInfo.class));
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void freeMe() {
        // Only the initial load is cancelled.
        if (mLoadSubscription != null && !mLoadSubscription.isUnsubscribed()) {
            mLoadSubscription.unsubscribe();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // finish() is called first so that going up always closes this page, whatever the
        // superclass returns.
        finish();
        return super.onSupportNavigateUp();
    }
}
