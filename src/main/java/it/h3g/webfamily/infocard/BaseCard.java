/*
 * Abstract base for info cards that keeps the context, the card view and a router listener; its
 * bind applies the progress and error state, and each subclass runs it first before filling its
 * own views.
 */
package it.h3g.webfamily.infocard;

import android.content.Context;

import it.h3g.webfamily.custom.CustomProgressCardView;
import it.h3g.webfamily.items.BaseListItem;
import it.dalvara.routerdataservice.threads.RouterDataListener;

abstract public class BaseCard {
    private Context context;
    private RouterDataListener listener;
    private CustomProgressCardView card;

    public BaseCard(Context context, CustomProgressCardView card) {
        this.context = context;
        this.card = card;
    }

    public Context getContext() {
        return context;
    }

    public CustomProgressCardView bind(BaseListItem item)
    {
        getCard().setProgress(item.isEnabled());
        if(item.isChecked())
            getCard().showError(item.getTitle(),item.getClickListener());
        return getCard();
    }

    /**
     * Must be called before any click that passes getListener on, because until then the field is
     * null and null is what gets passed.
     */
    public void setListener(RouterDataListener listener) {
        this.listener = listener;
    }

    public CustomProgressCardView getCard() {
        return card;
    }

    public RouterDataListener getListener() {
        return listener;
    }
}
