/*
 * Card pager whose items' view types select a router card, a connection card or a progress card.
 * Router and connection cards inflate their layout into a CustomProgressCardView and wrap it in a
 * DeviceCard or ConnectionCard that receives the RouterDataListener. Each then returns the view
 * produced by binding the item. Progress cards only show a progress state from the item's enabled
 * flag and, for checked items, an error with the item's title and click listener. The dial-up
 * button of the latest router card built is kept so setButtonVisibility can change it later.
 */
package it.h3g.webfamily.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import it.h3g.webfamily.R;
import it.h3g.webfamily.custom.CustomIndicatorPager;
import it.h3g.webfamily.custom.CustomProgressCardView;
import it.h3g.webfamily.items.BaseListItem;
import it.h3g.webfamily.infocard.BaseCard;
import it.h3g.webfamily.infocard.ConnectionCard;
import it.h3g.webfamily.infocard.DeviceCard;
import it.dalvara.routerdataservice.threads.RouterDataListener;

public class RouterCardPagerAdapter extends CardPagerAdapter {

    private final LayoutInflater inflater;
    private final RouterDataListener listener;
    /**
     * Replaced each time a router card is built, and only then; it stays null until the first one.
     */
    private Button button = null;

    public RouterCardPagerAdapter(Context context, CustomIndicatorPager indicatorPager, RouterDataListener listener) {
        super(context, indicatorPager);

        // Assigned only after the super constructor, which already ran init and added the first
        // item, has returned.
        this.inflater = LayoutInflater.from(getContext());
        this.listener = listener;
    }

    private ViewGroup createRouterCard(final int position) {

        CustomProgressCardView internalLayout = new CustomProgressCardView(getContext());
        internalLayout.addView((ViewGroup) inflater.inflate(R.layout.card_info_router_layout, null),
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));

        DeviceCard card = new DeviceCard(getContext(), internalLayout);
        button = card.dialupButton;
        card.setListener(listener);

        // The ViewGroup returned by bind becomes the page content.
        return card.bind(getItems().get(position));
    }

    private ViewGroup createConnectionCard(final int position) {

        CustomProgressCardView internalLayout = new CustomProgressCardView(getContext());
        internalLayout.addView((ViewGroup) inflater.inflate(R.layout.card_connection_layout, null),
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));

        BaseCard card = new ConnectionCard(getContext(), internalLayout);
        card.setListener(listener);

        return card.bind(getItems().get(position));
    }

    private ViewGroup createProgressCard(final int position) {

        CustomProgressCardView itemLayout = new CustomProgressCardView(getContext());
        // Unlike the other cards, this one wraps its height to its content.
        itemLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        // The enabled flag selects the progress state; checked items, as made by addButtonItem,
        // also show an error with their title and click action.
        itemLayout.setProgress(getItems().get(position).isEnabled());

        if (getItems().get(position).isChecked()) {
            itemLayout.showError(getItems().get(position).getTitle(), getItems().get(position).getClickListener());
        }

        return itemLayout;
    }

    // View types: 0 = router card, 1 = connection card, 2 = progress card
    @Override
    public View createPageView(final int position) {

        BaseListItem item = getItems().get(position);
        if (item.getViewType() == 0) {
            return createRouterCard(position);
        } else if (item.getViewType() == 1) {
            return createConnectionCard(position);
        } else if (item.getViewType() == 2) {
            return createProgressCard(position);
        }

        // Any other view type gives no page view.
        return null;
    }

    /**
     * The Integer is unboxed for setVisibility, so null throws NullPointerException; pass
     * View.VISIBLE, INVISIBLE or GONE. Only the button of the most recently built router card is
     * affected.
     */
    public void setButtonVisibility(Integer visibility) {
        if (button != null) {
            button.setVisibility(visibility);
            button.invalidate();
        }
    }

}
