/*
 * Shows a bottom popup where the user picks a product property and a quantity, then hands the
 * choice back through OnSelectListener. The constructor builds the whole window, dims the activity
 * and sets up the listeners, and showWindow only displays it. One SelectPropertyBean is filled in
 * along the way: the property comes from the tag list and the quantity from currentNum when
 * confirm is pressed. Every way of closing the window ends in onDismiss, which restores the
 * activity's brightness.
 */
package com.dorlelor.sjf.mvp.ui.adapter.product;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.mvp.model.enity.product.ProductInfoBean;
import com.dorlelor.sjf.mvp.model.enity.product.property.PropertyBean;
import com.dorlelor.sjf.mvp.model.enity.product.property.SelectPropertyBean;
import com.dorlelor.sjf.mvp.model.enity.product.property.TagPropertyBean;
import com.dorlelor.sjf.mvp.ui.adapter.product.property.ProductPropertyAdapter;

import java.util.List;

public class ProductPopWindow implements PopupWindow.OnDismissListener, View.OnClickListener {

    private PopupWindow mPopupWindow;
    private AppCompatActivity mActivity;
    private OnSelectListener onSelectListener;
    private SelectPropertyBean selectPropertyBean;
    /**
     * The chosen quantity stays at least 1. The text watcher maps invalid input to 1, and the
     * minus button never goes below 1.
     */
    private int currentNum = 1;

    ImageView imView;
    TextView tvPrice;
    RecyclerView recyclerView;
    ImageView imCancel;
    EditText etNum;
    TextView tvAdd;
    TextView tvLess;
    Button btnConfirm;

    /**
     * The default selection is quantity 1 plus the first bean's property1, and the property type
     * stays unset until a tag is tapped.
     */
    public ProductPopWindow(AppCompatActivity activity, ProductInfoBean item, List<PropertyBean> propertyBeans){
        mActivity = activity ;
        selectPropertyBean = new SelectPropertyBean();
        selectPropertyBean.setProductNum(1);
        if(propertyBeans !=null && propertyBeans.size() > 0){
            selectPropertyBean.setPropertyValue(propertyBeans.get(0).getProperty1());
        }

        View inflate = LayoutInflater.from(activity).inflate(R.layout.item_product_details, null);
        imView = inflate.findViewById(R.id.im_view);
        tvPrice = inflate.findViewById(R.id.tv_price);
        recyclerView = inflate.findViewById(R.id.recyclerView);
        imCancel = inflate.findViewById(R.id.im_cancel);
        etNum = inflate.findViewById(R.id.et_num);
        tvAdd = inflate.findViewById(R.id.tv_add);
        tvLess = inflate.findViewById(R.id.tv_less);
        btnConfirm = inflate.findViewById(R.id.btn_confirm);

        // The product image and group price come from item, which must not be null.
        GlideArms.with(activity).asBitmap().load(item.getImageUrl()).into(imView);
        tvPrice.setText("￥"+item.getGroupPrice());
        // The property list and its tap handler are built only when there are properties.
        // Otherwise the recycler view stays empty, and the value from the constructor is kept.
        if(propertyBeans !=null && propertyBeans.size() > 0) {
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            ProductPropertyAdapter adapter = new ProductPropertyAdapter(propertyBeans);
            recyclerView.setAdapter(adapter);

            adapter.setOnItemClickListener(new ProductPropertyAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(TagPropertyBean item) {
                    // Each tag tap overwrites both the value and the type, so the last tapped tag
                    // wins.
                    selectPropertyBean.setPropertyValue(item.getProperty());
                    selectPropertyBean.setPropertyType(item.getPropertyType());
                }
            });
        }
        tvLess.setOnClickListener(this::onClick);
        tvAdd.setOnClickListener(this::onClick);
        btnConfirm.setOnClickListener(this::onClick);
        etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, "" or "0" gives 1 and "5" gives 5. "-3" gives max(1, -3) = 1, while
                // "abc" or a value beyond int range throws and gives 1. The field text is not
                // rewritten, so it can show 0 while the quantity is 1.
                if(s == null || s.toString().equals("") || s.toString().equals("0")){
                    currentNum = 1;
                }else{
                    try {
                        currentNum = Math.max(1, Integer.parseInt(s.toString()));
                    } catch (NumberFormatException e) {
                        currentNum = 1;
                    }
                }
            }
        });
        imCancel.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Dismissing here also runs onDismiss, which removes the dimming.
                mPopupWindow.dismiss();
            }
        });

        // The popup spans the full width and wraps its height.
        mPopupWindow = new PopupWindow(inflate,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);


        // The activity is dimmed here in the constructor, before showWindow is called, so building
        // the popup already darkens the screen.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes(); //设置透明度为0.4
        lp.alpha = 0.4f;
        lp.gravity = Gravity.BOTTOM;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);

        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);
        // With the background drawable set below, touching outside closes the popup and runs
        // onDismiss.
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.update();
        mPopupWindow.setAnimationStyle(R.style.popWindow_anim_style);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#b0000000")));
        // onDismiss is the one place the alpha and the dim flag are reset.
        mPopupWindow.setOnDismissListener(this::onDismiss);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener){
        this.onSelectListener = onSelectListener;
    }

    @Override
    public void onDismiss() {
        // popupWindow隐藏时恢复屏幕正常透明度
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = 1.0f;
        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mActivity.getWindow().setAttributes(lp);
    }

    /**
     * The view is used only to find the window, and the popup is placed at the bottom.
     * ADJUST_RESIZE lets the keyboard opened for the quantity field resize the popup.
     */
    public void showWindow(View view){
        mPopupWindow.setFocusable(true);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM,0,0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_less:
                // For example, 3 becomes 2, while at 1 nothing changes. Setting the text also runs
                // the watcher, which parses the same value back.
                if (currentNum != 1 && currentNum !=0) {
                    currentNum--;
                    etNum.setText(String.valueOf(currentNum));
                }
                break;
            case R.id.tv_add:
                // There is no upper limit on the plus side.
                currentNum++;
                etNum.setText(String.valueOf(currentNum));
                break;
            case R.id.btn_confirm:
                // Without a listener, confirm does nothing and the window stays open. With one,
                // the same bean instance is handed over each time with currentNum copied into it,
                // and then the window closes.
                if(onSelectListener !=null) {
                    selectPropertyBean.setProductNum(currentNum);
                    onSelectListener.onSelect(selectPropertyBean);
                    mPopupWindow.dismiss();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Receives the bean holding the final property value, type and quantity.
     */
    public interface OnSelectListener{
        void onSelect(SelectPropertyBean selectPropertyBean);
    }
}
