package com.tornero.idogpotty.activities.storepages;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dratelor.base.BaseActivity;
import com.tornero.idogpotty.R;
import com.tornero.idogpotty.domain.AddressInfo;
import com.tornero.idogpotty.event.DataBeanEvent;
import com.tornero.idogpotty.http.Http;
import com.tornero.idogpotty.utils.PreferenceUtil;
import com.tornero.idogpotty.utils.ToastUtil;
import com.tornero.idogpotty.widget.CustomDialog;
import com.xiaowei.core.rx.RxBus;

import java.util.ArrayList;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The user's receiving addresses: list, add, edit, delete. Opened with the extra isChooseAddr set,
 * a tap on an address returns it to the caller as the extra "addressinfo". A change to the
 * default address is broadcast ("action_update_address" with "update_data", or
 * "action_update_address2" when the default is gone) so that the cart tab shows it.
 */
public class AddressListPage extends BaseActivity {
    private boolean isChooseAddr;
    private final ArrayList<AddressInfo> addressList = new ArrayList<>();
    private AddressAdapter mAdapter;
    private TextView tvNoAddress;
    private Subscription mSubscription;

    @Override
    protected void initSettings() {
        isChooseAddr = getIntent().getBooleanExtra("isChooseAddr", false);
    }

    @Override
    protected void initUi() {
        setContentView(R.layout.page_address_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tvNoAddress = findViewById(R.id.tv_no_address);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AddressAdapter();
        recyclerView.setAdapter(mAdapter);
        findViewById(R.id.btn_add_address).setOnClickListener(v -> showEditDialog(null));
        requestAddressList();
    }

    private RequestBody jsonBody(JSONObject json) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
    }

    private void requestAddressList() {
        JSONObject json = new JSONObject();
        json.put("token", PreferenceUtil.getInstance().getShareData("user_token", ""));
        mSubscription = Http.getInstance().getNormalService().getAddrList(jsonBody(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(String s) {
                        JSONObject juh = JSON.parseObject(s);
                        String code = juh.getString("code");
                        switch (code) {
                            case "01":
                                JSONArray array = juh.getJSONObject("param").getJSONArray("address");
                                addressList.clear();
                                for (int i = 0; i < array.size(); i++) {
                                    addressList.add(array.getObject(i, AddressInfo.class));
                                }
                                showList();
                                break;
                            case "02":
                                addressList.clear();
                                showList();
                                break;
                            case "03":
                                RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                                break;
                            default:
                                ToastUtil.showShortToastByString(AddressListPage.this, juh.getString("message"));
                                break;
                        }
                    }
                });
    }

    private void showList() {
        tvNoAddress.setVisibility(addressList.isEmpty() ? View.VISIBLE : View.GONE);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Edits the given address, or a new one when it is null.
     */
    private void showEditDialog(final AddressInfo old) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_address_edit, null);
        final EditText etReceiver = view.findViewById(R.id.et_receiver);
        final EditText etPhone = view.findViewById(R.id.et_phone);
        final EditText etProvince = view.findViewById(R.id.et_province);
        final EditText etCity = view.findViewById(R.id.et_city);
        final EditText etDistrict = view.findViewById(R.id.et_district);
        final EditText etAddress = view.findViewById(R.id.et_address);
        final CheckBox cbDefault = view.findViewById(R.id.cb_default);
        if (old != null) {
            etReceiver.setText(old.getReceiver());
            etPhone.setText(old.getPhone());
            etProvince.setText(old.getProvince());
            etCity.setText(old.getCity());
            etDistrict.setText(old.getDistrict());
            etAddress.setText(old.getAddress());
            cbDefault.setChecked(old.isDefault);
        } else {
            cbDefault.setChecked(addressList.isEmpty());
        }
        CustomDialog editor = new CustomDialog(this)
                .setTitleText(old == null ? R.string.address_add : R.string.address_edit)
                .setCustomView2(view)
                .setConfirmText(R.string.address_save)
                .setCancelText(android.R.string.cancel);
        editor.show();
        // Save closes the editor only when it sends the address: a refused one keeps what was typed.
        editor.findViewById(R.id.okButton).setOnClickListener(v -> {
            for (EditText field : new EditText[]{etReceiver, etPhone, etProvince, etCity, etDistrict, etAddress}) {
                if (TextUtils.isEmpty(field.getText().toString().trim())) {
                    field.setError(getString(R.string.address_incomplete));
                    field.requestFocus();
                    ToastUtil.showShortToast(AddressListPage.this, R.string.address_incomplete);
                    return;
                }
            }
            AddressInfo info = new AddressInfo();
            info.setAddress_id(old == null ? null : old.getAddress_id());
            info.setReceiver(etReceiver.getText().toString().trim());
            info.setPhone(etPhone.getText().toString().trim());
            info.setProvince(etProvince.getText().toString().trim());
            info.setCity(etCity.getText().toString().trim());
            info.setDistrict(etDistrict.getText().toString().trim());
            info.setAddress(etAddress.getText().toString().trim());
            info.isDefault = cbDefault.isChecked();
            editor.dismiss();
            saveAddress(info, old != null && old.isDefault);
        });
    }

    private void saveAddress(final AddressInfo info, final boolean wasDefault) {
        showProgress(getResources().getString(R.string.loading), false);
        JSONObject json = new JSONObject();
        json.put("token", PreferenceUtil.getInstance().getShareData("user_token", ""));
        json.put("receiver", info.getReceiver());
        json.put("phone", info.getPhone());
        json.put("province", info.getProvince());
        json.put("city", info.getCity());
        json.put("district", info.getDistrict());
        json.put("address", info.getAddress());
        json.put("is_default", info.isDefault ? "1" : "0");
        Observable<String> request;
        if (info.getAddress_id() == null) {
            request = Http.getInstance().getNormalService().addAddr(jsonBody(json));
        } else {
            json.put("address_id", info.getAddress_id());
            request = Http.getInstance().getNormalService().modifyAddr(jsonBody(json));
        }
        mSubscription = request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                        dismissProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgress();
                    }

                    @Override
                    public void onNext(String s) {
                        JSONObject juh = JSON.parseObject(s);
                        String code = juh.getString("code");
                        switch (code) {
                            case "01":
                                if (info.getAddress_id() == null) {
                                    info.setAddress_id(juh.getJSONObject("param").getString("address_id"));
                                }
                                if (info.isDefault) {
                                    sendUpdateBroadcast(info);
                                } else if (wasDefault) {
                                    sendUpdateBroadcast(null);
                                }
                                requestAddressList();
                                break;
                            case "03":
                                RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                                break;
                            default:
                                ToastUtil.showShortToastByString(AddressListPage.this, juh.getString("message"));
                                break;
                        }
                    }
                });
    }

    private void deleteAddress(final AddressInfo info) {
        showProgress(getResources().getString(R.string.loading), false);
        JSONObject json = new JSONObject();
        json.put("token", PreferenceUtil.getInstance().getShareData("user_token", ""));
        json.put("address_id", info.getAddress_id());
        mSubscription = Http.getInstance().getNormalService().delAddr(jsonBody(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                        dismissProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgress();
                    }

                    @Override
                    public void onNext(String s) {
                        JSONObject juh = JSON.parseObject(s);
                        String code = juh.getString("code");
                        switch (code) {
                            case "01":
                                if (info.isDefault) {
                                    sendUpdateBroadcast(null);
                                }
                                requestAddressList();
                                break;
                            case "03":
                                RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                                break;
                            default:
                                ToastUtil.showShortToastByString(AddressListPage.this, juh.getString("message"));
                                break;
                        }
                    }
                });
    }

    /**
     * Tells the cart tab about the new default address, or (null) that there is none.
     */
    private void sendUpdateBroadcast(AddressInfo defaultAddress) {
        Intent intent = new Intent(defaultAddress != null ? "action_update_address" : "action_update_address2");
        intent.setPackage(getPackageName());
        if (defaultAddress != null) {
            intent.putExtra("update_data", defaultAddress);
        }
        sendBroadcast(intent);
    }

    private class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final AddressInfo info = addressList.get(position);
            holder.tvNamePhone.setText(String.format(Locale.getDefault(), "%s       %s", info.getReceiver(), info.getPhone()));
            holder.tvAddress.setText(info.getProvince() + "-" + info.getCity() + "-" + info.getDistrict() + "-" + info.getAddress());
            holder.tvDefault.setVisibility(info.isDefault ? View.VISIBLE : View.INVISIBLE);
            holder.tvEdit.setOnClickListener(v -> showEditDialog(info));
            holder.tvDelete.setOnClickListener(v -> new CustomDialog(AddressListPage.this)
                    .setContentText(R.string.delete_confirm)
                    .setConfirmText(android.R.string.ok)
                    .setConfirmClickListener(dialog -> deleteAddress(info))
                    .setCancelText(android.R.string.cancel)
                    .show());
            holder.itemView.setOnClickListener(v -> {
                if (isChooseAddr) {
                    Intent data = new Intent();
                    data.putExtra("addressinfo", info);
                    setResult(RESULT_OK, data);
                    finish();
                }
            });
        }

        @Override
        public int getItemCount() {
            return addressList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final TextView tvNamePhone;
            final TextView tvAddress;
            final TextView tvDefault;
            final TextView tvEdit;
            final TextView tvDelete;

            ViewHolder(View view) {
                super(view);
                tvNamePhone = view.findViewById(R.id.tv_name_phone);
                tvAddress = view.findViewById(R.id.tv_address);
                tvDefault = view.findViewById(R.id.tv_default);
                tvEdit = view.findViewById(R.id.tv_edit);
                tvDelete = view.findViewById(R.id.tv_delete);
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void saveSettings() {
    }

    @Override
    protected void freeMe() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void onHandler(int arg0, int arg1, int arg2, Object arg3) {
    }

    @Override
    public void onNotify(int arg0, int arg1, int arg2, Object arg3) {
    }
}
