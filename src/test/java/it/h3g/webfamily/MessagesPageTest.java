/*
 * Drives the Messages tab of MainActivity in Robolectric against a freshly started router whose
 * SIM is unlocked, and checks both what the list shows and what the router holds afterwards. Each
 * test calls open first. It starts the router with the given arguments, opens the main screen on
 * the messages tab, and keeps the activity, the MessagesFragment view and its ListView in fields
 * that the helpers read. Actions are real view calls (clicks, dispatched touch events, selection),
 * followed by AppStartTest.settle or a drained main looper before asserting. Router state is read
 * back directly with RouterCalls.call on the shared manager, so the list, the badge and the
 * router's own count are checked against each other.
 */
package it.h3g.webfamily;

import static it.dalvara.routerdataservice.RouterCalls.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import it.h3g.webfamily.activities.MainActivity;
import it.h3g.webfamily.activities.MessageDetailActivity;
import it.h3g.webfamily.d.home.MessagesFragment;
import it.dalvara.routerdataservice.api.data.response.Message;
import it.dalvara.routerdataservice.api.data.response.Messages;
import it.dalvara.routerdataservice.api.data.response.MessagesCount;
import it.dalvara.routerdataservice.api.data.response.MessagesUnread;

/** The Messages page against the router stand-in (four SMS, newest first: INFO and +39..7777 unread). */
public class MessagesPageTest extends ScreenTest {

    /**
     * Set by open before any other step; row, touch targets and the assertions all read these, so
     * a test that skipped open would fail on null.
     */
    private MainActivity main;
    private View page;
    private ListView list;

    /**
     * Order matters: freshRouter sets the router address that main() loads from, and the fragment
     * is looked up only after main(tabId) has clicked the tab and settled.
     */
    private void open(String... routerArgs) throws Exception {
        freshRouter(routerArgs);
        main = main(R.id.tab_messages);
        page = page(main, MessagesFragment.class);
        list = page.findViewById(R.id.listView);
    }

    @Test
    public void listsTheSmsUnreadInBoldAndLoadsTheNextPageAtTheEnd() throws Exception {
        open("300", "12"); // 16 SMS: two pages of 10
        assertEquals("INFO", text(row(0), R.id.from_text));
        // Row 0 holds INFO, which is unread and so drawn bold; row 2 is a read SMS and is drawn
        // normal.
        assertEquals(Typeface.BOLD, ((TextView) row(0).findViewById(R.id.from_text)).getTypeface().getStyle());
        assertEquals(Typeface.NORMAL, ((TextView) row(2).findViewById(R.id.from_text)).getTypeface().getStyle());
        // Selecting position 9, the last row of the first page of 10, is what makes the page load
        // the next one; settle lets that load finish so all 16 rows reach the adapter.
        list.setSelection(9);
        AppStartTest.settle();
        assertEquals(16, list.getCount());
        // Position 15 holds the oldest SMS, which shows the second page was appended after the
        // first.
        assertEquals("Older message 0", ((Message) list.getItemAtPosition(15)).getText());
        // The badge counts only the unread SMS, 2 here, not all 16.
        assertEquals("2", badge(main, R.id.tab_messages));
    }

    @Test
    public void openingAnSmsShowsItAndMarksItReadOnTheRouter() throws Exception {
        open();
        // Clicking the INFO row marks it read at once, so the badge drops from 2 to 1 before the
        // detail screen is even built.
        list.performItemClick(row(0), 0, 0);
        assertEquals("1", badge(main, R.id.tab_messages));
        // Robolectric does not launch the started activity by itself, so the detail screen is
        // built from the intent the click started.
        Activity detail = Robolectric.buildActivity(MessageDetailActivity.class, started(main)).setup().get();
        AppStartTest.settle();
        assertEquals("INFO", text(detail, R.id.from_txt));
        assertEquals("You have used 80% of your data.", text(detail, R.id.content_txt));
        // The unread count is asked of the router directly, which proves the read mark reached the
        // router and not only the badge.
        assertEquals(1, ((MessagesUnread) call(manager::startRetrieveUnreadMessagesNumber).getData()).getNumber());
    }

    @Test
    public void aLeftSwipeAndOkDeletesOneSms() throws Exception {
        open();
        View row = row(0);
        // This is the vertical middle of the first row, so every touch below lands on that row.
        float y = row.getTop() + row.getHeight() / 2f;
        // The gesture goes down 20 px from the right edge, moves through the middle to 20 px from
        // the left edge, and ends with UP, a leftward swipe across the row that opens its menu.
        touch(list, MotionEvent.ACTION_DOWN, list.getWidth() - 20, y);
        touch(list, MotionEvent.ACTION_MOVE, list.getWidth() / 2f, y);
        touch(list, MotionEvent.ACTION_MOVE, 20, y);
        touch(list, MotionEvent.ACTION_UP, 20, y);
        ((ViewGroup) ((ViewGroup) row).getChildAt(0)).getChildAt(0).performClick(); // the menu's button
        // The delete asks for confirmation; confirm presses OK and waits for the router call and
        // the reload.
        confirm();
        // With INFO gone, 3 rows remain, the unread +393336667777 moves to the top, the router
        // holds 3 SMS, and the badge falls to 1.
        assertEquals(3, list.getCount());
        assertEquals("+393336667777", text(row(0), R.id.from_text));
        assertEquals(3, countOnRouter());
        assertEquals("1", badge(main, R.id.tab_messages));
    }

    @Test
    public void editModeDeletesTheCheckedSmsThenAll() throws Exception {
        open();
        // Edit mode shows a checkbox on each row; rows 1 and 2 are ticked for deletion.
        page.findViewById(R.id.edit_button).performClick();
        row(1).findViewById(R.id.delete_checkbox).performClick();
        row(2).findViewById(R.id.delete_checkbox).performClick();
        page.findViewById(R.id.deleteButton).performClick();
        confirm();
        // Only the ticked rows went, so the former rows 0 and 3 are the two left.
        assertEquals(List.of("INFO", "+393331112222"), List.of(text(row(0), R.id.from_text), text(row(1), R.id.from_text)));
        assertEquals(2, countOnRouter());

        page.findViewById(R.id.edit_button).performClick();
        row(0).findViewById(R.id.delete_checkbox).performClick();
        // Row 0 is ticked, the first delete-all click ticks all, and the second unticks all. With
        // nothing ticked the delete button reads cancel. The third click ticks everything for the
        // final delete.
        page.findViewById(R.id.delete_all_chackbox).performClick();
        page.findViewById(R.id.delete_all_chackbox).performClick();
        assertEquals(main.getString(R.string.cancel_label), text(page, R.id.deleteButton));
        page.findViewById(R.id.delete_all_chackbox).performClick();
        page.findViewById(R.id.deleteButton).performClick();
        confirm();
        // With the inbox empty, the empty text is shown and the badge is blank, because badge
        // returns "" for a hidden badge.
        assertTrue(page.findViewById(R.id.no_messages_txt).isShown());
        assertEquals(0, countOnRouter());
        assertEquals("", badge(main, R.id.tab_messages));
    }

    @Test
    public void pullToRefreshShowsTheEmptyTextOnceTheInboxIsEmpty() throws Exception {
        open();
        assertEquals(4, list.getCount());
        // The inbox is emptied on the router through the manager, outside the app, so the page
        // still shows 4 rows until a refresh.
        Messages inbox = (Messages) call(l -> manager.startRetrieveMessages(1, 10, l)).getData();
        inbox.getList().forEach(sms -> sms.setToDelete(true));
        assertFalse(call(l -> manager.startDeleteMessages(new ArrayList<>(inbox.getList()), l)).isError());

        SwipeRefreshLayout swipe = page.findViewById(R.id.swipe_container);
        // The drag runs from y 100 to y 1000 in 100 px steps, long enough that the layout is
        // refreshing once the finger lifts, as the next assertion checks.
        touch(swipe, MotionEvent.ACTION_DOWN, 100, 50);
        for (int y = 100; y <= 1000; y += 100) {
            touch(swipe, MotionEvent.ACTION_MOVE, 100, y);
        }
        touch(swipe, MotionEvent.ACTION_UP, 100, 1000);
        assertTrue(swipe.isRefreshing());
        // Robolectric plays no view animation: the spinner's slide-in, after which the page reloads, is ended here
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        // View.onAnimationEnd is protected, so it is called reflectively on the layout's last
        // child, the spinner, to run the reload the animation would have triggered.
        end.invoke(swipe.getChildAt(swipe.getChildCount() - 1));
        AppStartTest.settle();
        // After the reload the list is hidden and the empty text reads no_messages_label.
        assertFalse(list.isShown());
        assertEquals(main.getString(R.string.no_messages_label), text(page, R.id.no_messages_txt));
        assertTrue(page.findViewById(R.id.no_messages_txt).isShown());
    }

    /**
     * The main looper is drained first so pending layout and adapter updates reach the views.
     * Children are indexed from the first visible position, so a row scrolled out of view returns
     * null.
     */
    private View row(int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /**
     * Presses OK on the latest dialog, then settles so the router call and the list refresh finish
     * before any assertion.
     */
    private static void confirm() throws Exception {
        dialog().findViewById(R.id.right_button).performClick(); // OK
        AppStartTest.settle();
    }

    /**
     * Builds a single-pointer event stamped with the current time. recycle returns it to the pool
     * after dispatch, so the event must not be kept.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * The number of SMS the router itself reports, independent of what the list shows.
     */
    private int countOnRouter() {
        return ((MessagesCount) call(manager::startMessagesCount).getData()).getNumber();
    }
}
