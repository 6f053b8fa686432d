/*
 * Stand-in written for this build for com.roughike:bottom-bar (not served by any registry reachable
 * here). Same shape as the library's listener: called with the id of the tab that became selected.
 */
package com.roughike.bottombar;

public interface OnTabSelectListener {
    void onTabSelected(int tabId);
}
