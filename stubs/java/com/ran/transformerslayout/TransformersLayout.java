// Stand-in for TransformersLayout (com.ran.transformerslayout, group 8): only the members this app calls, written from its call sites.
package com.ran.transformerslayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ran.transformerslayout.holder.Holder;
import com.ran.transformerslayout.holder.TransformersHolderCreator;
import com.ran.transformerslayout.listener.OnTransformersItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of menu cells: a vertical LinearLayout holding a non-scrolling RecyclerView with a
 * {@link #DEFAULT_SPAN_COUNT}-column grid. Cells are inflated from the creator's layout and bound
 * by its holders; taps are reported with the cell's position in the loaded list.
 */
public class TransformersLayout<T> extends LinearLayout {

    public static final int DEFAULT_SPAN_COUNT = 5;

    private final RecyclerView recyclerView;
    private final List<OnTransformersItemClickListener> clickListeners = new ArrayList<>();
    private final List<T> data = new ArrayList<>();
    private TransformersHolderCreator<T> creator;

    public TransformersLayout(Context context) {
        this(context, null);
    }

    public TransformersLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        recyclerView = new RecyclerView(context);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        recyclerView.setLayoutManager(new GridLayoutManager(context, DEFAULT_SPAN_COUNT) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(new CellAdapter());
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public TransformersLayout<T> addOnTransformersItemClickListener(OnTransformersItemClickListener listener) {
        if (listener != null) {
            clickListeners.add(listener);
        }
        return this;
    }

    /** Shows {@code list} (copied) with cells made by {@code creator}. */
    public void load(List<T> list, TransformersHolderCreator<T> creator) {
        this.creator = creator;
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    private class CellAdapter extends RecyclerView.Adapter<Holder<T>> {

        @NonNull
        @Override
        public Holder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false);
            final Holder<T> holder = creator.createHolder(itemView);
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    for (OnTransformersItemClickListener listener : new ArrayList<>(clickListeners)) {
                        listener.onItemClick(position);
                    }
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull Holder<T> holder, int position) {
            holder.onBind(holder.itemView.getContext(), data, data.get(position), position);
        }

        @Override
        public int getItemCount() {
            return creator == null ? 0 : data.size();
        }
    }
}
