/*
 * Lets the user create or edit a delivery address. initData injects the "bean" extra. A null bean
 * means a new address; otherwise the form is filled and the delete option is shown. Picking a
 * region opens a separate screen, and its choice comes back as a UserAddressEvent that copies the
 * region codes and names into the same bean. Saving checks the form, writes the fields into the
 * bean and hands it to the presenter. Delete goes through a confirmation dialog, and presenter
 * results return through the resolve methods, which close the screen on success.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.di.component.DaggerEditUserAddressComponent;
import com.dorlelor.sjf.mvp.contract.EditUserAddressContract;
import com.dorlelor.sjf.mvp.model.enity.area.UserAreaBean;
import com.dorlelor.sjf.mvp.model.event.UserAddressEvent;
import com.dorlelor.sjf.mvp.presenter.EditUserAddressPresenter;
import com.kyleduo.switchbutton.SwitchButton;
import com.vondear.rxui.view.dialog.RxDialog;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class EditUserAddressActivity extends BaseActivity<EditUserAddressPresenter> implements EditUserAddressContract.View {


    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_select_area)
    TextView tvSelectArea;
    @BindView(R.id.et_details)
    EditText etDetails;
    @BindView(R.id.btn_switch)
    SwitchButton btnSwitch;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.tv_option)
    TextView tvOption;

    /**
     * Holds the address for the whole screen. It is created empty for a new address or injected
     * for an edit, then updated by the region callback and by saveAddress before it is sent to the
     * presenter.
     */
    @Autowired(name = "bean")
    UserAreaBean userAddressBean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEditUserAddressComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_edit_user_address;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // This must run before the null check, because it is what sets userAddressBean from the
        // intent. Without it, every launch would be treated as a new address.
        ARouter.getInstance().inject(this);
        if (userAddressBean == null) {
            // An empty bean lets the setters in onGetMessage and saveAddress run without a null
            // target. The delete option is made visible only in the edit branch.
            userAddressBean = new UserAreaBean();
        } else {
            //调用编辑
            tvOption.setVisibility(View.VISIBLE);
            setData();
        }
        setTitle("收货地址");
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Runs on the main thread because it writes to tvSelectArea. Only the eight region fields are
     * copied, so the name, phone, details and address id already in the bean are kept. Example:
     * province "A", city "B", county "C" and town "D" show as "A B C D". A null part appears as
     * the text "null".
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onGetMessage(UserAddressEvent event) {
        if (event != null) {
            UserAreaBean bean = event.getData();
            if (bean != null) {
                //选好地址后的回调
                userAddressBean.setProvinceCode(bean.getProvinceCode());
                userAddressBean.setProvince(bean.getProvince());
                userAddressBean.setCityCode(bean.getCityCode());
                userAddressBean.setCity(bean.getCity());
                userAddressBean.setCounty(bean.getCounty());
                userAddressBean.setCountyCode(bean.getCountyCode());
                userAddressBean.setTownCode(bean.getTownCode());
                userAddressBean.setTown(bean.getTown());

                String province = bean.getProvince();
                String city = bean.getCity();
                String county = bean.getCounty();
                String town = bean.getTown();

                tvSelectArea.setText(province + " " + city + " " + county + " " + town);
            }
        }
    }


    @OnClick({R.id.tv_select_area, R.id.btn_save, R.id.tv_option})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_select_area:
                // Passes the current bean to the region screen under "userAddressBean". The chosen
                // region returns through onGetMessage, not through an activity result.
                ARouter.getInstance()
                        .build("/app/SelectAddressActivity")
                        .withObject("userAddressBean", userAddressBean)
                        .navigation();
                break;
            case R.id.btn_save:
                //保存
                saveAddress();
                break;
            case R.id.tv_option:
                // Confirming the dialog sends the address id, turned into a string, to
                // deleteUserAddress, and the outcome arrives in resolveDeleteUserAddress. Cancel
                // only dismisses the dialog.
                RxDialog dialog = new RxDialog(EditUserAddressActivity.this);
                dialog.setContentView(R.layout.item_delete_address);
                dialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        mPresenter.deleteUserAddress(userAddressBean.getAddressId() + "");
                    }
                });
                dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Checks four conditions in order: the name is non-empty, the phone is non-empty, the phone is
     * exactly 11 characters, and the details are non-empty. The first failure shows a message and
     * returns before the bean is touched. Example: the phone "1380000" has 7 characters, so it
     * passes the empty check and stops at the length check. The switch maps to isAuto "1" when
     * checked and "0" otherwise.
     */
    private void saveAddress() {
        String userName = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String details = etDetails.getText().toString().trim();
        String isAuto = "0";
        if (btnSwitch.isChecked()) {
            isAuto = "1";
        }
        if (TextUtils.isEmpty(userName)) {
            showMessage("收货人不能为空");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            showMessage("手机号不能为空");
            return;
        }
        if (phone.length() != 11) {
            showMessage("手机号格式错误");
            return;
        }
        if (TextUtils.isEmpty(details)) {
            showMessage("详细地址不能为空");
            return;
        }
        userAddressBean.setUserName(userName);
        userAddressBean.setMobile(phone);
        userAddressBean.setDetails(details);
        userAddressBean.setIsAuto(isAuto);

        // The presenter receives the whole bean, including any region set earlier, and its outcome
        // comes back through resolveAddOrUpdateUserAddress.
        mPresenter.addOrUpdateUserAddress(userAddressBean);

    }

    @Override
    public void resolveAddOrUpdateUserAddress(boolean success) {
        if (success) {
            showMessage("添加成功");
            killMyself();
        } else {
            showMessage("添加失败");
        }
    }

    @Override
    public void resolveDeleteUserAddress(boolean success) {
        if (success) {
            showMessage("删除成功");
            finish();
        } else {
            showMessage("删除失败");
        }
    }

    /**
     * Fills the form from an injected bean. isAuto "1" turns the switch on and any other value
     * leaves it off. getIsAuto must not return null, because equals is called on it. The region
     * text is built the same way as in onGetMessage.
     */
    private void setData() {
        etName.setText(userAddressBean.getUserName());
        etPhone.setText(userAddressBean.getMobile());
        etDetails.setText(userAddressBean.getDetails());
        boolean isChecked = false;
        String s = userAddressBean.getIsAuto();
        if (s.equals("1")) {
            isChecked = true;
        }
        btnSwitch.setChecked(isChecked);
        String province = userAddressBean.getProvince();
        String city = userAddressBean.getCity();
        String county = userAddressBean.getCounty();
        String town = userAddressBean.getTown();

        tvSelectArea.setText(province + " " + city + " " + county + " " + town);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}
