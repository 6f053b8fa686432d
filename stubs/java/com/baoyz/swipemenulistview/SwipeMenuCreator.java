/*
 * Stand-in written for this build for com.baoyz.swipemenulistview (SwipeMenuListView 1.3.x; not
 * served by any registry reachable here). Same shape as the library: builds the menu of a row.
 */
package com.baoyz.swipemenulistview;

public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
