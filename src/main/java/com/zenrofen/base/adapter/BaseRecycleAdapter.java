package com.zenrofen.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Adapter over a list: subclasses give the row layout and fill the row's views.
 * <p>
 * Java, so Kotlin callers can both assign {@code onItemClickListener} and call
 * {@code setOnItemClickListener { view, position -> }}.
 */
public abstract class BaseRecycleAdapter<T> extends RecyclerView.Adapter<BaseRecycleAdapter.BaseRecycleAdapterHolder> {

    protected final List<T> data;

    private Function2<View, Integer, Unit> onItemClickListener;

    public BaseRecycleAdapter(List<T> data) {
        this.data = data;
    }

    @LayoutRes
    public abstract int layoutResId(int viewType);

    public abstract void onBindView(BaseRecycleAdapterHolder holder, int position, T itemData);

    public Function2<View, Integer, Unit> getOnItemClickListener() {
        return onItemClickListener;
    }

    /**
     * The position handed on is the holder's position in the RecyclerView's adapter, so behind a
     * {@link RecyclerHeaderAndFooterAdapter} the header counts.
     */
    public void setOnItemClickListener(Function2<View, Integer, Unit> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public BaseRecycleAdapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutResId(viewType), parent, false);
        final BaseRecycleAdapterHolder holder = new BaseRecycleAdapterHolder(itemView);
        itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.invoke(v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecycleAdapterHolder holder, int position) {
        onBindView(holder, position, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class BaseRecycleAdapterHolder extends RecyclerView.ViewHolder {

        public BaseRecycleAdapterHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
