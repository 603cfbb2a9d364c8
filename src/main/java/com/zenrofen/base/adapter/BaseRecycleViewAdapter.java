package com.zenrofen.base.adapter;

import android.content.Context;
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
 * Adapter over a list whose subclasses create their own view holders; each holder gets its item as
 * {@code bean} before {@link BaseViewHolder#onBind()}.
 * <p>
 * Java, so Kotlin callers can both assign {@code onItemClickListener} and call
 * {@code setOnItemClickListener { view, position -> }}, and read {@code bean} or {@code getBean()}.
 */
public abstract class BaseRecycleViewAdapter<T> extends RecyclerView.Adapter<BaseRecycleViewAdapter<T>.BaseViewHolder> {

    protected final Context c;

    protected final List<T> mList;

    private Function2<View, Integer, Unit> onItemClickListener;

    public BaseRecycleViewAdapter(Context c, List<T> mList) {
        this.c = c;
        this.mList = mList;
    }

    public Function2<View, Integer, Unit> getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(Function2<View, Integer, Unit> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    protected View resIdToView(ViewGroup parent, @LayoutRes int layoutRes) {
        return LayoutInflater.from(c).inflate(layoutRes, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.bean = mList.get(position);
        holder.onBind();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

        private T bean;

        /**
         * A click goes to the adapter's item click listener unless onBind sets its own.
         */
        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.invoke(v, position);
                }
            });
        }

        public T getBean() {
            return bean;
        }

        public abstract void onBind();
    }
}
