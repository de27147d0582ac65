/*
 * Shows a list of area choices and reports the chosen one through EventBus. newInstance stores a
 * tag that is copied into every SelectAddressEvent, so receivers can tell which fragment sent it.
 * Area lists arrive through setData or the presenter's resolveAreaList, and both write into the
 * shared mData that SelectAddressAdapter displays. The fragment is registered with EventBus from
 * onResume until onPause.
 */
package com.dorlelor.sjf.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.di.component.DaggerAddressComponent;
import com.dorlelor.sjf.mvp.contract.AddressContract;
import com.dorlelor.sjf.mvp.model.enity.area.AreaBean;
import com.dorlelor.sjf.mvp.model.event.SelectAddressEvent;
import com.dorlelor.sjf.mvp.presenter.AddressPresenter;
import com.dorlelor.sjf.mvp.ui.adapter.SelectAddressAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class AddressFragment extends BaseFragment<AddressPresenter> implements AddressContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    Unbinder unbinder;

    private SelectAddressAdapter addressAdapter;
    /**
     * Copied into each SelectAddressEvent; it stays -1 until initData reads the argument.
     */
    private int tag=-1;
    // Made here, not with the views: a list that arrives before them waits in it for the adapter.
    private List<AreaBean> mData=new ArrayList<>();
    public static AddressFragment newInstance(int tag) {
        AddressFragment fragment=new AddressFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("tag",tag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerAddressComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_address, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapter is built before tag is read, which is safe because tag is only used later,
        // when an item is clicked.
        initRecyclerView();
        tag=getArguments().getInt("tag");
    }

    @Override
    public void setData(Object data) {
        // A data object that is not a List fails at the cast. The element type is not checked, so
        // a list of another type fails only when an element is used as an AreaBean.
        if (data!=null){
            List<AreaBean> mList= (List<AreaBean>) data;
            if (mList!=null&&mList.size()>0){
                mData.clear();
                mData.addAll(mList);
                if (addressAdapter!=null) {
                    // setNewData gives the adapter the mData instance and makes it redraw.
                    addressAdapter.setNewData(mData);
                }
            }
        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getContext(), message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
    @Override
    public void killMyself() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // Registered only while the fragment is resumed. onPause undoes it, so each resume
        // registers exactly once.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        EventBus.getDefault().unregister(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        //不要在这个方法里写初始化数据的代码,有可能会有bug
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();//butterknife注销
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        addressAdapter=new SelectAddressAdapter(mData);
        recyclerView.setAdapter(addressAdapter);
        addressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the clicked position to the adapter and redraws every row so the adapter
                // can show the new choice.
                addressAdapter.setPosition(position);
                addressAdapter.notifyDataSetChanged();
                SelectAddressEvent event=new SelectAddressEvent();
                event.setTag(tag);
                // The event carries this fragment's tag and the AreaBean at the clicked position
                // in mData.
                event.setSelectData(mData.get(position));
                EventBus.getDefault().post(event);
            }
        });
    }

    @Override
    public void resolveAreaList(List<AreaBean> areaBean) {
        // The list is replaced only when the new list has rows. If it is empty, this result is
        // dropped.
        if (areaBean!=null&&areaBean.size()>0){
            Log.d(TAG, "resolveAddressJson: ");
            mData.clear();
            mData.addAll(areaBean);
            // mData is the adapter's own list, so notifying it alone shows the new rows.
            addressAdapter.notifyDataSetChanged();
        }
    }
}
