package com.zenrofen.base.binding.command;

import androidx.databinding.Bindable;

/**
 * Refresh / load-more command of a list. The refresh layout sets {@link #setRefreshing} or
 * {@link #setLoadMore} before it runs the command, and the command reports back through the
 * callback it gets as parameter.
 */
public abstract class LoadDataCommand extends BaseCommand<LoadDataCommand.ILoadingCallback> {

    private boolean loadMore = false;

    @Bindable
    public boolean isLoadMore() {
        return loadMore;
    }

    public void setLoadMore(boolean loadMore) {
        if (this.loadMore != loadMore) {
            this.loadMore = loadMore;
            notifyChange();
        }
    }

    public interface ILoadingCallback {

        void onRefreshComplete();

        void onLoadMoreComplete();

        /**
         * False when there is nothing more to load.
         */
        void setNoMore(boolean hasMore);
    }
}
