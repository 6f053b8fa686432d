/*
 * Stand-in written for this build for com.baoyz.swipemenulistview (SwipeMenuListView 1.3.x; not
 * served by any registry reachable here). A ListView whose rows each carry the menu built by the
 * SwipeMenuCreator: a left swipe on a row slides its content aside and reveals the menu buttons
 * (it stays open when dragged past half of the menu width, else it closes); a tap on a button
 * reports (row position, menu, button index) to the OnMenuItemClickListener, and the row closes
 * unless the listener returns true. Only one row is open at a time; a touch elsewhere closes it.
 * Swipe start/end are reported to the OnSwipeListener. Only left swipes (DIRECTION_LEFT) are
 * supported; no open/close animation, interpolators, menu state listener or per-view-type menus.
 */
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

public class SwipeMenuListView extends ListView {

    public static final int DIRECTION_LEFT = 1;

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    public interface OnSwipeListener {
        void onSwipeStart(int position);

        void onSwipeEnd(int position);
    }

    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener onMenuItemClickListener;
    private OnSwipeListener onSwipeListener;
    private int direction = DIRECTION_LEFT;

    private final int touchSlop;
    private float downX;
    private float downY;
    private int touchPosition = INVALID_POSITION;
    private RowLayout touchRow;
    private RowLayout openRow;
    private int startOffset;
    private boolean swiping;
    private boolean swallowGesture;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.onMenuItemClickListener = listener;
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        this.onSwipeListener = listener;
    }

    public void setSwipeDirection(int direction) {
        this.direction = direction;
    }

    /** Each row of the given adapter is wrapped in a view that also holds the row's menu. */
    @Override
    public void setAdapter(ListAdapter adapter) {
        openRow = null;
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                swiping = false;
                swallowGesture = false;
                touchPosition = pointToPosition((int) downX, (int) downY);
                View child = touchPosition == INVALID_POSITION ? null : getChildAt(touchPosition - getFirstVisiblePosition());
                touchRow = child instanceof RowLayout ? (RowLayout) child : null;
                if (openRow != null && !(openRow == touchRow && touchRow.isOnMenu(downX))) {
                    // A touch anywhere but on the open menu closes it and does nothing else.
                    openRow.setOffset(0);
                    openRow = null;
                    swallowGesture = true;
                    return true;
                }
                startOffset = touchRow != null ? touchRow.getOffset() : 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (swallowGesture) {
                    return true;
                }
                float dx = ev.getX() - downX;
                // Only DIRECTION_LEFT ever starts a swipe here. The library also swipes right when
                // the direction is set to its DIRECTION_RIGHT (-1), a constant this class does not
                // define.
                if (!swiping && touchRow != null && touchRow.getMenuWidth() > 0 && direction == DIRECTION_LEFT
                        && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    swiping = true;
                    // The list drops its own press, click and scroll for this gesture.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                    if (onSwipeListener != null) {
                        onSwipeListener.onSwipeStart(touchPosition);
                    }
                }
                if (swiping) {
                    touchRow.setOffset((int) (startOffset - dx));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swallowGesture) {
                    swallowGesture = false;
                    return true;
                }
                if (swiping) {
                    swiping = false;
                    if (touchRow.getOffset() > touchRow.getMenuWidth() / 2) {
                        // The row jumps straight to open or closed, whereas the library animates
                        // this with a scroller and its open and close interpolators.
                        touchRow.setOffset(touchRow.getMenuWidth());
                        openRow = touchRow;
                    } else {
                        touchRow.setOffset(0);
                        openRow = null;
                    }
                    if (onSwipeListener != null) {
                        onSwipeListener.onSwipeEnd(touchPosition);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void onMenuButtonClick(RowLayout row, int index) {
        boolean keepOpen = false;
        if (onMenuItemClickListener != null) {
            keepOpen = onMenuItemClickListener.onMenuItemClick(row.position, row.menu, index);
        }
        if (!keepOpen) {
            row.setOffset(0);
            if (openRow == row) {
                openRow = null;
            }
        }
    }

    /** A row: the adapter's view on top of the menu buttons, which sit at its right edge. */
    private final class RowLayout extends FrameLayout {

        final SwipeMenu menu;
        final LinearLayout menuView;
        View contentView;
        int position;
        private int offset;

        RowLayout(Context context, SwipeMenu menu) {
            super(context);
            this.menu = menu;
            menuView = new LinearLayout(context);
            menuView.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < menu.getMenuItems().size(); i++) {
                SwipeMenuItem item = menu.getMenuItem(i);
                // Buttons show only the item's title, whereas the library's menu items can also
                // carry an icon.
                TextView button = new TextView(context);
                button.setGravity(Gravity.CENTER);
                button.setBackground(item.getBackground());
                button.setText(item.getTitle());
                if (item.getTitleSize() > 0) {
                    button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTitleSize());
                }
                button.setTextColor(item.getTitleColor());
                final int index = i;
                button.setOnClickListener(v -> onMenuButtonClick(this, index));
                menuView.addView(button, new LinearLayout.LayoutParams(item.getWidth(), LayoutParams.MATCH_PARENT));
            }
            addView(menuView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
            setOffset(0);
        }

        void setContentView(View view) {
            if (contentView != view) {
                if (contentView != null) {
                    removeView(contentView);
                }
                contentView = view;
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                int height = lp != null ? lp.height : LayoutParams.WRAP_CONTENT;
                addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, height));
            }
            setOffset(offset);
        }

        int getMenuWidth() {
            int width = 0;
            for (SwipeMenuItem item : menu.getMenuItems()) {
                width += item.getWidth();
            }
            return width;
        }

        int getOffset() {
            return offset;
        }

        /** Slides the content left by offset pixels (0 = closed, menu width = open). */
        void setOffset(int value) {
            offset = Math.max(0, Math.min(value, getMenuWidth()));
            if (contentView != null) {
                contentView.setTranslationX(-offset);
            }
            menuView.setTranslationX(getMenuWidth() - offset);
            menuView.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        }

        boolean isOnMenu(float x) {
            return offset > 0 && x >= getRight() - offset;
        }
    }

    private final class MenuAdapter implements WrapperListAdapter {

        private final ListAdapter adapter;

        MenuAdapter(ListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return adapter;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            RowLayout row;
            if (convertView instanceof RowLayout) {
                row = (RowLayout) convertView;
                View content = adapter.getView(position, row.contentView, row);
                row.position = position;
                row.setOffset(0);
                row.setContentView(content);
            } else {
                // Every row gets a menu with no view type set. The library sets the row's view
                // type on the SwipeMenu so that a creator can give each type its own menu.
                SwipeMenu menu = new SwipeMenu(getContext());
                if (menuCreator != null) {
                    menuCreator.create(menu);
                }
                row = new RowLayout(getContext(), menu);
                row.position = position;
                row.setContentView(adapter.getView(position, null, row));
            }
            if (openRow == row) {
                openRow = null;
            }
            return row;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return adapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return adapter.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            adapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            adapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return adapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return adapter.isEmpty();
        }
    }
}
