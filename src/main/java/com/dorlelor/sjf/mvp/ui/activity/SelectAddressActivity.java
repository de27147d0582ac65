/*
 * Picks a four-level address one level at a time. Four AddressFragment pages sit in a ViewPager,
 * with one radio tab per level. A pick arrives as a SelectAddressEvent on the event bus. It
 * records the choice in userAddressBean, clears the deeper levels, reveals the next tab and asks
 * the presenter for that level's areas. resolveAreaList fills the page at curTag. An empty list
 * ends the chain: the collected address is posted as a UserAddressEvent and the screen closes.
 * Cancel and the empty layout close the screen without posting.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.commonres.adapter.MyFragmentPageAdapter;
import com.dorlelor.sjf.di.component.DaggerSelectAddressComponent;
import com.dorlelor.sjf.mvp.contract.SelectAddressContract;
import com.dorlelor.sjf.mvp.model.enity.area.AreaBean;
import com.dorlelor.sjf.mvp.model.enity.area.UserAreaBean;
import com.dorlelor.sjf.mvp.model.event.SelectAddressEvent;
import com.dorlelor.sjf.mvp.model.event.UserAddressEvent;
import com.dorlelor.sjf.mvp.presenter.SelectAddressPresenter;
import com.dorlelor.sjf.mvp.ui.fragment.AddressFragment;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = "/app/SelectAddressActivity")
public class SelectAddressActivity extends BaseActivity<SelectAddressPresenter>
        implements SelectAddressContract.View, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.radioBtn)
    RadioButton radioBtn;
    @BindView(R.id.radioBtn1)
    RadioButton radioBtn1;
    @BindView(R.id.radioBtn2)
    RadioButton radioBtn2;
    @BindView(R.id.radioBtn3)
    RadioButton radioBtn3;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Indexed by level, so curTag is also the index of the page that resolveAreaList fills.
     */
    private List<Fragment> fragments;
    /**
     * Level that the next area list belongs to. It starts at 0 for the first request in initData
     * and never goes above 3.
     */
    private int curTag = 0;
    /**
     * Built up across picks and posted whole when the chain ends. Each level's branch blanks every
     * deeper level, so picking a new province cannot keep an old city.
     */
    private UserAreaBean userAddressBean;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSelectAddressComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_select_address;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        userAddressBean = new UserAreaBean();
        // The reply to this first request fills page 0, because curTag is still 0.
        mPresenter.getAreaList(0, 0L);
        initFragment();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Maps each tab to its page. Ids other than the four tabs are ignored.
        switch (checkedId) {
            case R.id.radioBtn:
                viewPager.setCurrentItem(0);
                break;
            case R.id.radioBtn1:
                viewPager.setCurrentItem(1);
                break;
            case R.id.radioBtn2:
                viewPager.setCurrentItem(2);
                break;
            case R.id.radioBtn3:
                viewPager.setCurrentItem(3);
                break;
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onGetMessage(SelectAddressEvent event) {
        // First moves to the page that sent the pick; setSelectAddressName then moves on to the
        // next page for levels 0 to 2.
        if (event != null) {
            viewPager.setCurrentItem(event.getTag());
            setSelectAddressName(event.getSelectData(), event.getTag());
        }
    }

    // Levels: 0 province, 1 city, 2 county, 3 town; loads the next level's areas
    private void setSelectAddressName(AreaBean bean, int tag) {
        // Example: a city pick (tag 1) sets curTag to 2 and requests the areas under that city's
        // code. A town pick (tag 3) leaves curTag at 3, so the request uses level 3 with the
        // town's code. A non-empty reply refills the town page, and an empty one ends the
        // selection.
        if (tag < 3) {
            curTag = tag + 1;
        }
        // The reply is routed by curTag, not by the page on screen. A tab tap after this request
        // does not change where the list lands.
        mPresenter.getAreaList(curTag, bean.getCode());

        switch (tag) {
            case 0:
                // A province pick makes the city tab the one to fill, hides the county and town
                // tabs, and labels the province tab with the chosen name.
                radioBtn1.setVisibility(View.VISIBLE);
                radioBtn1.setText("请选择");
                radioBtn1.setChecked(true);
                radioBtn2.setVisibility(View.INVISIBLE);
                radioBtn3.setVisibility(View.INVISIBLE);
                radioBtn.setText(bean.getName());
                viewPager.setCurrentItem(1);
                userAddressBean.setProvince(bean.getName());
                // Codes are stored as strings, made by joining the numeric code with "".
                userAddressBean.setProvinceCode(bean.getCode() + "");
                userAddressBean.setCity("");
                userAddressBean.setCityCode("");
                userAddressBean.setCounty("");
                userAddressBean.setCountyCode("");
                userAddressBean.setTown("");
                userAddressBean.setTownCode("");
                break;
            case 1:
                // Same pattern one level down: the county tab becomes active, the town tab hides,
                // and the city tab shows the chosen name.
                radioBtn2.setVisibility(View.VISIBLE);
                radioBtn2.setText("请选择");
                radioBtn2.setChecked(true);
                radioBtn3.setVisibility(View.INVISIBLE);
                radioBtn1.setText(bean.getName());
                viewPager.setCurrentItem(2);
                userAddressBean.setCity(bean.getName());
                userAddressBean.setCityCode(bean.getCode() + "");
                userAddressBean.setCounty("");
                userAddressBean.setCountyCode("");
                userAddressBean.setTown("");
                userAddressBean.setTownCode("");
                break;
            case 2:
                // The town tab is shown and checked so the user can pick a town.
                radioBtn3.setVisibility(View.VISIBLE);
                radioBtn3.setText("请选择");
                radioBtn3.setChecked(true);
                radioBtn2.setText(bean.getName());
                viewPager.setCurrentItem(3);
                userAddressBean.setCounty(bean.getName());
                userAddressBean.setCountyCode(bean.getCode() + "");
                // No town until one is picked: empty, as the server sends it, for a county without towns.
                userAddressBean.setTown("");
                userAddressBean.setTownCode("");
                break;
            case 3:
                // A town is the last level, so no tab changes here; only the bean is updated.
                userAddressBean.setTown(bean.getName());
                userAddressBean.setTownCode(bean.getCode() + "");
                break;
        }
    }

    private void initFragment() {
        fragments = new ArrayList<>();
        // One page per level, each created with its own level index.
        fragments.add(AddressFragment.newInstance(0));
        fragments.add(AddressFragment.newInstance(1));
        fragments.add(AddressFragment.newInstance(2));
        fragments.add(AddressFragment.newInstance(3));
        MyFragmentPageAdapter adapter = new MyFragmentPageAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // A limit of 4 keeps all four pages alive, so setData can reach a page that is not on
        // screen.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setSelected(true);
        viewPager.setCurrentItem(0);

        // Tab taps change the page through onCheckedChanged. The method reference behaves like
        // passing this.
        radioGroup.setOnCheckedChangeListener(this::onCheckedChanged);
    }

    @Override
    public void resolveAreaList(List<AreaBean> areaBeans) {
        if (areaBeans != null) {
            if(areaBeans.size() > 0) {
                // The cast holds because initFragment fills the list only with AddressFragment
                // pages.
                AddressFragment fragment = (AddressFragment) fragments.get(curTag);
                fragment.setData(areaBeans);
            }else{
                // No deeper level: the selection is complete
                UserAddressEvent event = new UserAddressEvent();
                // The whole bean is posted, including any levels left as empty strings.
                event.setData(userAddressBean);
                EventBus.getDefault().post(event);
                killMyself();
            }
        } else {
            // A null list means the request failed. The screen stays open so the user can pick
            // again or cancel.
            showMessage("数据获取失败");
        }
    }

    @OnClick({R.id.v_cancel, R.id.empty_layout})
    public void onViewClick(View view) {
        // Both views close the screen without posting a UserAddressEvent, so listeners receive no
        // address.
        switch (view.getId()) {
            case R.id.empty_layout:
            case R.id.v_cancel:
                killMyself();
                break;
        }
    }
}
