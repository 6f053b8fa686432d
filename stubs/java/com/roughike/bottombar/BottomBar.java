/*
 * Stand-in written for this build for com.roughike:bottom-bar's BottomBar (the library is not
 * served by any registry reachable here). A horizontal LinearLayout of BottomBarTab views, one
 * equal share of the width each, selectable by touch. Tabs come, as with the library, from the
 * xml resource named by the layout attribute bb_tabXmlResource
 * (<tabs><tab id="@+id/.." icon="@drawable/.." title=".."/></tabs>), or else from BottomBarTab
 * children declared in the layout. Members: only those the app calls (getTabWithId,
 * selectTabAtPosition with and without animation, getCurrentTabPosition, setOnTabSelectListener;
 * background colour is View.setBackgroundColor). As in the library, setting the listener reports
 * the current tab at once, and a selection reports the tab id only when the position changes.
 * No animation, shifting mode, reselection listener, tab-change veto or saved state.
 */
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

public class BottomBar extends LinearLayout {

    private final List<BottomBarTab> tabs = new ArrayList<>();
    private int currentTabPosition = 0;
    private OnTabSelectListener onTabSelectListener;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int xmlRes = 0;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("bb_tabXmlResource".equals(attrs.getAttributeName(i))) {
                    xmlRes = attrs.getAttributeResourceValue(i, 0);
                }
            }
        }
        if (xmlRes != 0) {
            readTabs(context, xmlRes);
        }
    }

    private void readTabs(Context context, int xmlRes) {
        try (XmlResourceParser parser = context.getResources().getXml(xmlRes)) {
            int event;
            while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG && "tab".equals(parser.getName())) {
                    addTab(new BottomBarTab(context, Xml.asAttributeSet(parser)), readId(parser));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the tabs of the BottomBar", e);
        }
    }

    private static int readId(XmlResourceParser parser) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if ("id".equals(parser.getAttributeName(i))) {
                return parser.getAttributeResourceValue(i, View.NO_ID);
            }
        }
        return View.NO_ID;
    }

    private void addTab(BottomBarTab tab, int id) {
        if (id != View.NO_ID) {
            tab.setId(id);
        }
        addView(tab);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof BottomBarTab) {
            BottomBarTab tab = (BottomBarTab) child;
            LayoutParams params = (LayoutParams) tab.getLayoutParams();
            params.width = 0;
            params.height = LayoutParams.MATCH_PARENT;
            params.weight = 1;
            tab.setLayoutParams(params);
            tab.setOnClickListener(v -> selectTabAtPosition(tabs.indexOf(tab), true));
            tabs.add(tab);
            tab.setSelected(tabs.size() - 1 == currentTabPosition);
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        tabs.remove(child);
    }

    public BottomBarTab getTabWithId(int tabId) {
        for (BottomBarTab tab : tabs) {
            if (tab.getId() == tabId) {
                return tab;
            }
        }
        return null;
    }

    public int getCurrentTabPosition() {
        return currentTabPosition;
    }

    public void selectTabAtPosition(int position) {
        selectTabAtPosition(position, false);
    }

    /** Animation is not drawn by this stand-in; the flag is accepted as in the library. */
    public void selectTabAtPosition(int position, boolean animate) {
        if (position < 0 || position >= tabs.size()) {
            throw new IndexOutOfBoundsException("Can't select tab at position " + position
                    + ". This BottomBar has " + tabs.size() + " tabs.");
        }
        int previous = currentTabPosition;
        currentTabPosition = position;
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == position);
        }
        if (position != previous && onTabSelectListener != null) {
            onTabSelectListener.onTabSelected(tabs.get(position).getId());
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        onTabSelectListener = listener;
        if (listener != null && !tabs.isEmpty()) {
            listener.onTabSelected(tabs.get(currentTabPosition).getId());
        }
    }
}
