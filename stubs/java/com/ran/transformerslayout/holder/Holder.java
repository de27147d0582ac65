// Stand-in for TransformersLayout (com.ran.transformerslayout, group 8): only the members this app calls, written from its call sites.
package com.ran.transformerslayout.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Holder of one cell. The constructor calls {@link #initView(View)} so subclasses look their
 * views up once.
 */
public abstract class Holder<T> extends RecyclerView.ViewHolder {

    public Holder(@NonNull View itemView) {
        super(itemView);
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    /** Fills the cell for {@code item}, which is {@code data.get(position)}. */
    public abstract void onBind(Context context, List<T> data, T item, int position);
}
