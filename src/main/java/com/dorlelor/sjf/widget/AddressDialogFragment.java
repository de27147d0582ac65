/*
 * Shows a full-screen, cancelable dialog where an address is picked level by level across four
 * AddressFragment pages in a ViewPager, with four radio buttons as tabs. When a SelectAddressEvent
 * arrives on the default EventBus, onGetMessage handles it on the main thread: it writes the
 * chosen name into that level's tab, reveals the next tab and moves to the next page. Tapping a
 * tab or swiping keeps the pager in step, and returning to page 0 tells the first page to reset.
 * The EventBus registration made in onCreateView is undone in onDestroyView together with the view
 * bindings.
 */
package com.dorlelor.sjf.widget;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorlelor.sjf.R;
import com.dorlelor.sjf.commonres.adapter.MyFragmentPageAdapter;
import com.dorlelor.sjf.mvp.model.enity.area.AreaBean;
import com.dorlelor.sjf.mvp.model.enity.user.SelectAddressBean;
import com.dorlelor.sjf.mvp.model.event.SelectAddressEvent;
import com.dorlelor.sjf.mvp.ui.fragment.AddressFragment;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 弹出框，DialogFragment实现
 * 分四页逐级选择地址，选中一级后显示下一级的标签并切换到下一页
 */
public class AddressDialogFragment extends DialogFragment implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.radioBtn)
    RadioButton radioBtn;
    @BindView(R.id.radioBtn1)
    RadioButton radioBtn1;
    @BindView(R.id.radioBtn2)
    RadioButton radioBtn2;
    @BindView(R.id.radioBtn3)
    RadioButton radioBtn3;
    private List<Fragment> fragments;
    Unbinder unbinder;
    private List<SelectAddressBean> list;

    public static AddressDialogFragment newInstance() {
        Bundle bundle = new Bundle();
        AddressDialogFragment fragment = new AddressDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set before the dialog is built, which is why it is set in onCreate
        // rather than in onCreateView.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.address_layout, null, false);
        // Registration is paired with the unregister in onDestroyView, so events reach the dialog
        // only while its views are bound.
        EventBus.getDefault().register(this);
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        // Binding has to come before initFragment, which uses viewPager and radioGroup.
        unbinder = ButterKnife.bind(this, v);
        initFragment();
        return v;
    }

    private void initFragment() {
        fragments = new ArrayList<>();
        // Each page is created with its level index, 0 through 3, matching both the pager position
        // and the tag values handled in setSelectAddressName.
        fragments.add(AddressFragment.newInstance(0));
        fragments.add(AddressFragment.newInstance(1));
        fragments.add(AddressFragment.newInstance(2));
        fragments.add(AddressFragment.newInstance(3));
        //设置ViewPager的适配器
        MyFragmentPageAdapter myFragmentPageAdapter = new MyFragmentPageAdapter(this.getChildFragmentManager(), fragments);
        viewPager.setAdapter(myFragmentPageAdapter);
        // A limit of 4 keeps all four pages alive, so a level's page is not rebuilt when the user
        // jumps between tabs.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setSelected(true);
        //滑动监听
        viewPager.addOnPageChangeListener(this);
        //设置显示到界面上的页面
        viewPager.setCurrentItem(0);
        radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onGetMessage(SelectAddressEvent selectAddressEvent) {
        if (selectAddressEvent != null) {
            // For tags 0 to 2, setSelectAddressName immediately follows this jump with a jump to
            // the next level. For tag 3 or any other value, only this jump happens and no tab text
            // changes.
            viewPager.setCurrentItem(selectAddressEvent.getTag());
            setSelectAddressName(selectAddressEvent.getSelectData(), selectAddressEvent.getTag());
        }
    }

    /**
     * 获取选中地址显示到界面
     *
     * @param selectData
     * @param tag
     */
    private void setSelectAddressName(AreaBean selectData, int tag) {
        // Example: an event with tag 1 puts the chosen name on radioBtn1, makes radioBtn2 visible
        // and opens page 2. Nothing in this class hides a tab again once it has been shown, even
        // when an earlier level is chosen again.
        switch (tag) {
            case 0:
                radioBtn1.setVisibility(View.VISIBLE);
                radioBtn.setText(selectData.getName());
                viewPager.setCurrentItem(1);
                break;
            case 1:
                radioBtn2.setVisibility(View.VISIBLE);
                radioBtn1.setText(selectData.getName());
                viewPager.setCurrentItem(2);
                break;
            case 2:
                radioBtn3.setVisibility(View.VISIBLE);
                radioBtn2.setText(selectData.getName());
                viewPager.setCurrentItem(3);
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Maps each tab's id to its page index; any other id is ignored.
        switch (i) {
            case R.id.radioBtn:
                Log.d("居民服务网", "onCheckedChanged: " + i);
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

    @Override
    public void onPageScrollStateChanged(int state) {
        Log.d("居民服务网", "onPageScrollStateChanged: ");
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int i) {
        Log.d("居民服务网", "onPageSelected: " + i);
        // The cast relies on initFragment having filled fragments only with AddressFragment
        // instances.
        Fragment fragment = fragments.get(i);
        AddressFragment addressFragment = (AddressFragment) fragment;
        // Only a return to page 0 sends the first page a Message with what 0; the other pages are
        // left as they are.
        if (i == 0) {
            //状态初始化
            Message message = new Message();
            message.what = 0;
            message.obj = "";
            addressFragment.setData(message);
            Log.d("居民服务网", "onPageSelected: " + i);

        }
    }
}
