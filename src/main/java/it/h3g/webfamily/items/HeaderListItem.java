/*
 * Header row model with view type 2, enabled from construction.
 */
package it.h3g.webfamily.items;

public class HeaderListItem extends BaseListItem {

    public HeaderListItem() {
        super();
        setViewType(2);
        setEnabled(true);
    }
}
