/*
 * Supplies a one-row vlayout section holding a paged grid of home menu icons, which is rebuilt
 * from the menu list on every bind and swapped into the row's container. Tapping an icon passes a
 * fast-double-click guard, parses the item's jump tag as an integer and hands it with the title to
 * jumpPage. jumpPage maps the tag to a destination. Most destinations need a non-empty login token
 * and open the login screen instead when it is missing. Tags 1000 through 9999 share one
 * easy-charge route that still receives the original tag.
 */
package com.dorlelor.sjf.mvp.ui.adapter.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.commonres.utils.ClickUtil;
import com.dorlelor.sjf.commonsdk.utils.ShareUtils;
import com.dorlelor.sjf.mvp.model.enity.home.HomeMenuItemBean;
import com.ran.transformerslayout.TransformersLayout;
import com.ran.transformerslayout.holder.Holder;
import com.ran.transformerslayout.holder.TransformersHolderCreator;
import com.ran.transformerslayout.listener.OnTransformersItemClickListener;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

/**
 * description：首页菜单
 */
public class HomeMenuAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private List<HomeMenuItemBean> _list;
    /**
     * Context used to construct the paged menu layout in each bind.
     */
    private Context mContext;

    public HomeMenuAdapter(Context mContext, List<HomeMenuItemBean> list) {
        this._list = list;
        this.mContext = mContext;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper(5);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_menu, parent, false);
        return new HomeMenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeMenuViewHolder homeMenuViewHolder = (HomeMenuViewHolder) holder;
        // A fresh menu layout is built on each bind; the container is emptied further down so only
        // the newest one is shown.
        TransformersLayout transformersLayout = new TransformersLayout(mContext);
        transformersLayout.addOnTransformersItemClickListener(new OnTransformersItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (ClickUtil.isFastDoubleClick()) {
                    return;
                }
                // The jump tag must be integer text; a non-numeric tag makes parseInt throw
                // NumberFormatException before any navigation happens.
                int sortId = Integer.parseInt(_list.get(position).getJumpTag());
                String sortName = _list.get(position).getTitle();
                jumpPage(sortId, sortName);
            }
        }).load(_list, new TransformersHolderCreator<HomeMenuItemBean>() {
            @Override
            public Holder<HomeMenuItemBean> createHolder(View itemView) {
                return new NavAdapterViewHolder(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_nav_list;
            }
        });
        // Clearing first keeps a rebind from stacking a second menu grid on top of the old one.
        homeMenuViewHolder.relativeLayout.removeAllViews();
        homeMenuViewHolder.relativeLayout.addView(transformersLayout);
    }

    private void jumpPage(int sortId, String sortName) {
        // An empty token is treated as logged out, and it gates the login-protected cases below.
        String Token = ShareUtils.getStr("Token", "");
        // tags in [1000, 10000) all open the easy-charge page with their own sortId
        int jumpTag = sortId;
        // Example: tag 1005 becomes jumpTag 1000 and opens easy-charge with sortId 1005, while 999
        // and 10000 keep their own value and reach a matching case or the default.
        if (sortId >= 1000 && sortId < 10000) {
            jumpTag = 1000;
        }
        switch (jumpTag) {
            case 1000:
                if (!TextUtils.isEmpty(Token)) {
                    ARouter.getInstance().build("/ec/EasyChargeActivity")
                            .withString("title", sortName)
                            .withInt("sortId", sortId)
                            .navigation();
                } else {
                    ARouter.getInstance().build("/user/LoginActivity").navigation();
                }
                break;
            // Opens the category page with kindId "-1" and no login check.
            case 100:
                ARouter.getInstance().build("/app/ProductCategoryActivity").withString("kindId", "-1").navigation();
                break;
            case 107:
                if (!TextUtils.isEmpty(Token)) {
                    ARouter.getInstance().build("/app/GetCouponActivity").navigation();
                } else {
                    ARouter.getInstance().build("/user/LoginActivity").navigation();
                }
                break;
            case 103:
                if (!TextUtils.isEmpty(Token)) {
                    // Tags 103 and 106 open the same recharge page and differ only in the page
                    // argument, 1 here and 0 for 106.
                    ARouter.getInstance().build("/app/RechargeActivity").withInt("page", 1).navigation();
                } else {
                    ARouter.getInstance().build("/user/LoginActivity").navigation();
                }
                break;
            case 106:
                if (!TextUtils.isEmpty(Token)) {
                    ARouter.getInstance().build("/app/RechargeActivity").withInt("page", 0).navigation();
                } else {
                    ARouter.getInstance().build("/user/LoginActivity").navigation();
                }
                break;
            case 105:
                if (!TextUtils.isEmpty(Token)) {
                    ARouter.getInstance().build("/app/RaffleActivity").navigation();
                } else {
                    ARouter.getInstance().build("/user/LoginActivity").navigation();
                }
                break;
            case 104:
                // Like tag 100, this route needs no login.
                ARouter.getInstance().build("/app/ColorfulLifeActivity").navigation();
                break;
            case 101:
            case 102:
                // Tags 101 and 102 only show a "not yet available" toast and open no page.
                RxToast.info("该功能暂未开放");
                break;
            case 108:
                if (!TextUtils.isEmpty(Token)) {
                    ARouter.getInstance().build("/oil/OilActivity").navigation();
                } else {
                    ARouter.getInstance().build("/user/LoginActivity").navigation();
                }
                break;
            // Any other tag does nothing, so an unmapped menu item is silently ignored.
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Always one row, because the whole menu list is shown inside the single paged layout.
        return 1;
    }

    private class HomeMenuViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout relativeLayout;

        public HomeMenuViewHolder(View view) {
            super(view);
            relativeLayout = view.findViewById(R.id.view_layout);
        }
    }
}
