// Stands in for com.scwang.smartrefresh.layout.SmartRefreshLayout 1.x (not served), under its public member names:
// a vertical layout holding its list (the first child from XML), with a header above and a footer below.
// Pulling down past 60dp while the list is at its top refreshes; pulling up past 60dp while it is at its
// end loads more; either tells the listener set with setOnRefreshLoadMoreListener(...).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import footer.LoadMoreFooter;
import header.RefreshHeader;
import refresh.RefreshLoadListener;

public class SmartRefreshLayout extends LinearLayout {
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final int touchSlop;
    private final int triggerDistance;
    private View header;
    private View footer;
    private RefreshLoadListener listener;
    private boolean refreshing;
    private boolean loading;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            getChildAt(0).setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        }
    }

    /** Sets the header shown while refreshing. */
    public SmartRefreshLayout setRefreshHeader(RefreshHeader refreshHeader) {
        if (header != null) {
            removeView(header);
        }
        header = refreshHeader;
        header.setVisibility(GONE);
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    /** Sets the footer shown while loading more. */
    public SmartRefreshLayout setRefreshFooter(LoadMoreFooter loadMoreFooter) {
        if (footer != null) {
            removeView(footer);
        }
        footer = loadMoreFooter;
        footer.setVisibility(GONE);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    /** Sets who is told of refresh and load-more. */
    public SmartRefreshLayout setOnRefreshLoadMoreListener(RefreshLoadListener refreshLoadListener) {
        listener = refreshLoadListener;
        return this;
    }

    /** Ends the refresh after delayed ms. */
    public SmartRefreshLayout finishRefresh(int delayed) {
        mHandler.postDelayed(() -> {
            refreshing = false;
            if (header != null) {
                header.setVisibility(GONE);
            }
        }, Math.max(0, delayed));
        return this;
    }

    /** What a pull down does: shows the header and tells the listener, unless a refresh or load is running. */
    public void startRefresh() {
        if (refreshing || loading || listener == null) {
            return;
        }
        refreshing = true;
        if (header != null) {
            header.setVisibility(VISIBLE);
        }
        listener.onRefresh();
    }

    /** What a pull up does: shows the footer and tells the listener, unless busy. */
    public void startLoadMore() {
        if (refreshing || loading || listener == null) {
            return;
        }
        loading = true;
        if (footer != null) {
            footer.setVisibility(VISIBLE);
        }
        listener.onLoadMore();
    }

    /**
     * Ends the load-more. The low 16 bits of delayed, sign-extended, are the delay in ms (none when zero or
     * negative); the high bits are a further wait. Example: 66036 (0x101F4) waits 500 ms, then 1 ms more.
     */
    public SmartRefreshLayout finishLoadMore(int delayed) {
        int delay = delayed << 16 >> 16;
        int more = delayed >> 16;
        Runnable end = () -> {
            loading = false;
            if (footer != null) {
                footer.setVisibility(GONE);
            }
        };
        Runnable finish = more > 0 ? () -> mHandler.postDelayed(end, more) : end;
        if (delay > 0) {
            mHandler.postDelayed(finish, delay);
        } else {
            finish.run();
        }
        return this;
    }

    /** The list: the first child that is not the header or the footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && content() != null) {
            View content = content();
            float dy = ev.getY() - downY;
            return (dy > touchSlop && !content.canScrollVertically(-1))
                    || (dy < -touchSlop && !content.canScrollVertically(1));
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                if (dy >= triggerDistance) {
                    startRefresh();
                } else if (dy <= -triggerDistance) {
                    startLoadMore();
                }
                return true;
            default:
                return true;
        }
    }
}
