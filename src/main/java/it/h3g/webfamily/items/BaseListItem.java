package it.h3g.webfamily.items;

import android.view.View;

/**
 * Subclasses fix the view type: 0 for devices, 1 for connections, 2 for headers. enabled defaults
 * to false unless a subclass or caller sets it.
 */
public abstract class BaseListItem {

    private int viewType;
    private String title;
    private View.OnClickListener clickListener;
    private boolean checked;
    private boolean enabled;

    /**
     * @return the viewType
     */
    public int getViewType() {
        return viewType;
    }

    /**
     * @param viewType the viewType to set
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * @param actionListener the actionListener to set
     */
    public void setClickListener(View.OnClickListener actionListener) {
        this.clickListener = actionListener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @param checked the checked to set
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * @param enabled the enabled to set
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * @return the checked
     */
    public boolean isChecked() {
        return checked;
    }

    public String getTitle() {
        return title;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * @return the enabled
     */
    public boolean isEnabled() {
        return enabled;
    }
}
