package it.h3g.webfamily.pager;

import android.os.Bundle;
import android.view.View;

import it.h3g.webfamily.R;
import it.h3g.webfamily.analytics.AnalyticsTracker;
import it.h3g.webfamily.fragments.BaseFragment;
import it.h3g.webfamily.util.AppUtils;

/**
 * Base Fragment used by Pager items
 */
public abstract class PagerItemFragment extends BaseFragment {

    /**
     * Shared by every page instance. It holds the position of the page that last claimed it, or -1
     * when no page has. Only the page whose getPagePosition() matches it forwards dismissDialog.
     */
    private static int activePosition = -1;

    /* Flag set when the fragment is selected */
    private boolean isSelected;

    /* Flag set when the Fragment is recreated from a saved state */
    private boolean isViewRestored;

    /* Flag used to select the page once its Activity is created */
    private boolean isSelectable;

    /**
     * Raised by invalidatePage, and so by every loadIfNeeded. It is saved and restored with the
     * instance state, and while it is true pageSelected loads again.
     */
    private boolean isInvalidated;

    /**
     * Starts true so the first pageSelected loads content. It is cleared after that selection and
     * kept across recreation.
     */
    private boolean isFirstSelection = true;

    /* Callback to the Pager using this page */
    private PageCallback pageCallback;

    /* Storage provided by the Pager using this page */
    private PageStorage storage;

    /**
     * check if page is restored
     *
     * @return true if the view was restored from a saved state
     */
    protected boolean isViewRestored() {
        return isViewRestored;
    }

    /**
     * @return true if is first sensible selection for view inner logic
     */
    protected boolean isFirstSelection() {
        return isFirstSelection;
    }

    /**
     * Goes through the position check in dismissDialog, so only the page holding
     * activePosition forwards the call.
     */
    @Override
    public void onPause() {
        super.onPause();
        dismissDialog();
    }

    /**
     * Method called when the page is going to be unselected
     */
    public void pageDeselected() {
        AppUtils.logDebug(PagerItemFragment.class.getSimpleName(), this.toString() + " - onPageDeselected");
        // The host dialog is cleared while the page is still marked selected. Then any pending data
        // request is cancelled and refreshing is stopped.
        dismissDialog();
        setSelected(false);
        cancelLoading();
    }

    /**
     * This method MUST be implemented in Pages and must return the position of the Page into the Pager.
     *
     * @return the position of the Page into the Pager
     */
    public abstract int getPagePosition();

    protected void cancelLoading() {
        AppUtils.logDebug(PagerItemFragment.class.getSimpleName(), this.toString() + " - cancel()");
        getDataManager().cancel();
        setRefreshing(false);
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        /* Page no more visible --> do not refresh */
        if (!visible) {
            setSelected(false);
        }
    }

    /**
     * Shows the host's loading spinner.
     */
    protected void showProgressDialog() {
        // Claims the shared position before showing it, so this page's next dismissDialog
        // passes its check.
        setActivePosition(getPagePosition());
        dismissHostDialog();
    }

    /**
     * Reports the loading progress to the Pager
     *
     * @param complete       the progress or loading state
     * @param requestTypeIds the request type ids
     */
    protected void reportProgress(int complete, int requestTypeIds) {
        if (null != pageCallback) {
            // Ids of zero or less go to reset, carrying the progress value, instead of to update.
            if (requestTypeIds > 0) {
                pageCallback.update(complete, requestTypeIds);
            } else {
                pageCallback.reset(complete);
            }
        }
    }

    /**
     * Method to be called to reset the current state of the page
     *
     * @param requestTypeIds the request type ids
     */
    protected void resetPage(int requestTypeIds) {
        if (null != pageCallback) {
            pageCallback.reset(requestTypeIds);
        }
    }

    /**
     * Notifies the Pager that the given request type has been invalidated
     *
     * @param aRequestTypeIds request type to be invalidated
     */
    protected void notifyInvalidated(int aRequestTypeIds) {
        AppUtils.logDebug(PagerItemFragment.class.getSimpleName(), this.toString() + " invalidate" + aRequestTypeIds);
        if (null != pageCallback) {
            pageCallback.invalidate(aRequestTypeIds);
        }
    }

    /**
     * Get the section name used to track the visiting of the section.
     *
     * @return the section name used to track the visiting of the section
     */
    public abstract String getSectionName();

    /**
     * Event called when the page is selected.
     * <p>
     * If it is invalidated or selected for the first time its contents are loaded.
     */
    public void pageSelected() {
        // An already selected page skips analytics and loading, so repeated selection events don't
        // reload. Selectable is cleared either way.
        if (!isSelected()) {
            AppUtils.logDebug(PagerItemFragment.class.getSimpleName(), this.toString() + " - onPageSelected: isInvalidated=" + this.isInvalidated() + " isFirstSelection=" + this.isFirstSelection()
                    + " isViewRestored=" + this.isViewRestored());

            setSelected(true);
            Bundle bundle = new Bundle();
            bundle.putString("section", getSectionName());
            AnalyticsTracker.track(getContext(), "open_section", bundle, 0);
            // Only invalidated or never-selected pages load. Later selections keep what is shown.
            if (isInvalidated() || isFirstSelection()) {
                loadIfNeeded();
            } else {
                AppUtils.logDebug(PagerItemFragment.class.getSimpleName(), this.toString() + " - Skip loading");
            }
            setFirstSelection(false);
        }
        setSelectable(false);
    }

    private void setFirstSelection(boolean aSelection) {
        isFirstSelection = aSelection;
    }

    protected boolean isInvalidated() {
        return isInvalidated;
    }

    protected void clearInvalidated() {
        isInvalidated = false;
    }

    /**
     * Method that invalidate the current page
     */
    public void invalidatePage() {
        AppUtils.logDebug(PagerItemFragment.class.getSimpleName(), this.toString() + " - Invalidate");
        prepareLoad();
        isInvalidated = true;
    }

    public boolean isSelectable() {
        return isSelectable;
    }

    public void setSelectable(boolean selectable) {
        isSelectable = selectable;
    }

    public boolean isSelected() {
        return isSelected;
    }

    protected void setPageCallback(PageCallback pageCallback) {
        this.pageCallback = pageCallback;
    }

    protected void setStorage(PageStorage storage) {
        this.storage = storage;
    }

    private void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    protected void showAlert(String title, String message, String okButton, View.OnClickListener clickListener) {
        // Each dialog variant claims the shared position for this page first, so its next
        // dismissDialog passes the check.
        setActivePosition(getPagePosition());
        // An empty label falls back to "OK". A null label would throw here.
        if (okButton.isEmpty()) {
            okButton = "OK";
        }
        super.showAlert(title, message, okButton, clickListener);
    }

    @Override
    protected void showDialog(String title, String message, String positiveText, View.OnClickListener positiveCLick) {
        setActivePosition(getPagePosition());
        super.showDialog(title, message, positiveText, positiveCLick);
    }

    @Override
    protected void showTwoButtonDialog(String title, String message, String positiveText, String negativeText, View.OnClickListener positiveClick, View.OnClickListener negativeClick) {
        setActivePosition(getPagePosition());
        super.showTwoButtonDialog(title, message, positiveText, negativeText, positiveClick, negativeClick);
    }

    @Override
    protected void showThreeButtonDialog(String title, String message, String positiveText, String negativeText, String firstExtraText, View.OnClickListener positiveClick, View.OnClickListener negativeClick) {
        setActivePosition(getPagePosition());
        super.showThreeButtonDialog(title, message, positiveText, negativeText, firstExtraText, positiveClick, negativeClick);
    }

    @Override
    protected void showFullDialog(String title, String message, String firstExtraText, String secondExtraText, String innerText, String positiveText, View.OnClickListener firstExtraClick, View.OnClickListener secondExtraClick, int extraFirstColorId, int extraSecondColorId) {
        setActivePosition(getPagePosition());
        super.showFullDialog(title, message, firstExtraText, secondExtraText, innerText, positiveText, firstExtraClick, secondExtraClick, extraFirstColorId, extraSecondColorId);
    }

    protected String loadString(String key) {
        // Without a storage, reads return null and saveString/saveLong do nothing.
        return storage != null ? storage.readString(key) : null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Any non-null bundle counts as a restore, even one without this page's keys.
        isViewRestored = savedInstanceState != null;

        // Keys are the string resource with getPagePosition() appended, so several pages can share
        // one bundle without overwriting each other.
        if (null != savedInstanceState && savedInstanceState.containsKey(getString(R.string.selectable_page_key) + getPagePosition())) {
            setSelectable(savedInstanceState.getBoolean(getString(R.string.selectable_page_key) + getPagePosition()));
        }
        // A page already invalidated before restore stays invalidated. The saved value only
        // applies while the flag is still false.
        if (!isInvalidated && null != savedInstanceState && savedInstanceState.containsKey(getString(R.string.invalidate_page_key) + getPagePosition())) {
            isInvalidated = savedInstanceState.getBoolean(getString(R.string.invalidate_page_key) + getPagePosition());
        }
        if (null != savedInstanceState && savedInstanceState.containsKey(getString(R.string.first_selection_page_key) + getPagePosition())) {
            isFirstSelection = savedInstanceState.getBoolean(getString(R.string.first_selection_page_key) + getPagePosition());
        }
        /* Handle view pager restore state */
        if (isSelectable()) {
            AppUtils.logDebug(PagerItemFragment.class.getSimpleName(), "onPage ActivityCreated " + this.toString());
            pageSelected();
        }
    }

    protected void saveString(String key, String value) {
        if (storage != null) {
            storage.writeString(key, value);
        }
    }

    protected void saveLong(String key, long value) {
        if (storage != null) {
            storage.writeLong(key, value);
        }
    }

    /**
     * Clears the host's dialog and spinner when this page holds the shared position.
     */
    protected void dismissDialog() {
        // After forwarding, the position is released to -1, so a repeated call from any page is
        // ignored until a page claims it again.
        if (getPagePosition() == getActivePosition()) {
            clearHostDialog();
            setActivePosition(-1);
        }
    }

    private static int getActivePosition() {
        return activePosition;
    }

    protected static void setActivePosition(int aActivePosition) {
        activePosition = aActivePosition;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        AppUtils.logDebug(PagerItemFragment.class.getSimpleName(), "onSaveInstanceState");
        // These keys must match the ones read back in onActivityCreated(), including the
        // getPagePosition() suffix.
        outState.putBoolean(getString(R.string.first_selection_page_key) + getPagePosition(), isFirstSelection);
        outState.putBoolean(getString(R.string.selectable_page_key) + getPagePosition(), isSelectable());
        outState.putBoolean(getString(R.string.invalidate_page_key) + getPagePosition(), isInvalidated);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void loadIfNeeded() {
        // Every load marks the page invalidated, so after recreation it reloads on its next
        // selection unless clearInvalidated was called.
        invalidatePage();
        super.loadIfNeeded();
    }
}
