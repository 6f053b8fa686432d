/*
 * Callback reporting that the item at a position was checked or unchecked.
 */
package it.h3g.webfamily.adapters;

public interface ItemCheckListener {
    void onItemChecked(int position, boolean isChecked);
}
