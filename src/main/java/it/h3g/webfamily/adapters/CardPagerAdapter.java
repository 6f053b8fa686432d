/*
 * Base pager adapter that keeps an ordered list of list items and turns each one into a padded
 * card page. Subclasses supply the page content through createPageView, and instantiateItem wraps
 * it in a full-size LinearLayout attached to the container. The list starts with one enabled
 * header item. Changes go through setItem, which notifies the pager and refreshes the indicator
 * pager. Because getItemPosition reports POSITION_NONE, each notification rebuilds every page from
 * the current items.
 */
package it.h3g.webfamily.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import it.h3g.webfamily.R;
import it.h3g.webfamily.custom.CustomIndicatorPager;
import it.h3g.webfamily.items.BaseListItem;
import it.h3g.webfamily.items.HeaderListItem;

import java.util.ArrayList;

public abstract class CardPagerAdapter extends PagerAdapter {

    private final Context context;
    private final CustomIndicatorPager indicatorPager;
    private ArrayList<BaseListItem> items;

    public CardPagerAdapter(Context context, CustomIndicatorPager indicatorPager) {
        this.context = context;
        this.indicatorPager = indicatorPager;

        // Runs after both fields are set, because setItem inside init uses indicatorPager; it also
        // runs before any subclass constructor body, so subclass fields are still unset at this
        // point.
        init();
    }

    protected Context getContext() {
        return context;
    }

    /**
     * Resets the pager to a single page by replacing the list with a new one that holds only the
     * initial header item; a list obtained earlier from getItems no longer backs the pager.
     */
    public void init() {
        items = new ArrayList<>();

        addInitialItem();
        notifyDataSetChanged();
    }

    /**
     * Returns the backing list itself, so changes made through it skip both notifyDataSetChanged
     * and the indicator refresh.
     */
    public ArrayList<BaseListItem> getItems() {
        return items;
    }

    // Forces every page to be recreated when the data set changes
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    private void addInitialItem() {
        BaseListItem device = new HeaderListItem();
        device.setEnabled(true);

        // Position 0 on the empty list takes the insert branch of setItem.
        setItem(0, device);
    }

    private LinearLayout createCardLayout() {
        LinearLayout itemLayout = new LinearLayout(getContext());
        itemLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));

        // getDimension gives pixels as a float, and the cast truncates it; the bottom padding
        // stays zero.
        int pad = (int) getContext().getResources().getDimension(R.dimen.pager_internal_padding);
        itemLayout.setPadding(pad, pad, pad, 0);
        return itemLayout;
    }

    public abstract View createPageView(final int position);

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        LinearLayout itemLayout = createCardLayout();

        View view = createPageView(position);

        itemLayout.addView(view,
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT));


        // The pager stores this wrapper rather than the subclass view, so destroyItem removes it
        // and isViewFromObject compares against it.
        container.addView(itemLayout);

        return itemLayout;
    }

    /**
     * Overwrites an existing slot or inserts at the end; ArrayList.add throws
     * IndexOutOfBoundsException past the end, e.g. position 3 on a 2-item list, while position 2
     * appends.
     */
    public void setItem(int position, BaseListItem item) {
        if (position < items.size()) {
            items.set(position, item);
        } else {
            items.add(position, item);
        }

        notifyDataSetChanged();
        indicatorPager.refreshIndicators();
    }

    /**
     * Stores a checked header item with a title and click listener, which are the fields
     * RouterCardPagerAdapter's progress card reads to show an error.
     */
    public void addButtonItem(int position, String title, View.OnClickListener clickListener) {
        HeaderListItem button = new HeaderListItem();
        button.setChecked(true);
        button.setTitle(title);
        button.setClickListener(clickListener);

        setItem(position, button);

        notifyDataSetChanged();
    }

    /**
     * The checked argument goes into the enabled flag, not the checked flag.
     */
    public void addSwitchItem(int position, boolean checked) {
        HeaderListItem switchItem = new HeaderListItem();
        switchItem.setEnabled(checked);

        setItem(position, switchItem);

        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public int getCount() {
        return items.size();
    }

}
