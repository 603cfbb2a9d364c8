// Stand-in for SmartRefreshLayout 1.x's RefreshLayout: the layout as its listeners see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** Ends a running refresh or load-more. */
    void closeHeaderOrFooter();
}
