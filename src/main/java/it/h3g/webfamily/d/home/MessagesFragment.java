/*
 * Shows the router's SMS messages as a paged, swipeable list inside a pager page, with deletion of
 * one row or of several selected rows. startLoad asks the data manager for the message count and
 * the unread number. handleResponse routes each reply by its action: the count reply sets the page
 * size and page total and requests page 1, and each page reply appends rows and decides whether
 * the endless scroll listener may ask for the next page. Deletion flags rows with setToDelete,
 * passes the list to the data manager, and drops the flagged rows locally only after a successful
 * reply. getActivePosition redraws the list and toggles the empty text, edit button and delete
 * controls from the shared fields messages, editMode and selectedCount, which also survive
 * recreation through onSaveInstanceState and onViewStateRestored.
 */
package it.h3g.webfamily.d.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;

import it.h3g.webfamily.R;
import it.h3g.webfamily.activities.MessageDetailActivity;
import it.h3g.webfamily.adapters.ItemCheckListener;
import it.h3g.webfamily.adapters.MessagesAdapter;
import it.h3g.webfamily.custom.EndlessScrollListener;
import it.h3g.webfamily.pager.PageCallback;
import it.h3g.webfamily.pager.PageStorage;
import it.h3g.webfamily.pager.PagerItemFragment;
import it.h3g.webfamily.util.AppUtils;
import it.dalvara.routerdataservice.api.data.response.Message;
import it.dalvara.routerdataservice.api.data.response.Messages;
import it.dalvara.routerdataservice.api.data.response.MessagesCount;
import it.dalvara.routerdataservice.api.data.response.MessagesUnread;
import it.dalvara.routerdataservice.modules.model.ActionResponse;
import it.dalvara.routerdataservice.threads.Actions;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Pager page that also receives per-row checkbox changes from MessagesAdapter through
 * ItemCheckListener.
 */
public class MessagesFragment extends PagerItemFragment implements ItemCheckListener {

    /**
     * Root view inflated in onCreateView and returned to the fragment host.
     */
    View messagesView;
    private static final String TAG = "MessagesFragment";
    private SwipeMenuListView listView;
    private ArrayList<Message> messages;
    private MessagesAdapter adapter;
    private CardView messagesCard;
    private TextView noMessagesText;
    private Button deleteButton;
    private CheckBox deleteAllCheckBox;
    private Button editButton;
    private EndlessScrollListener scrollListener;
    /**
     * Page count from the last count reply, rounded up; 0 until that reply arrives or when the
     * page size is 0, and also restored from saved state.
     */
    private int totalPages;
    /**
     * Server page size from the count reply; while it is 0, onLoadMore sends no request.
     */
    private int pageMaxSize;
    /**
     * 1-based number of the next page to request; it grows by one for each non-empty page received
     * and goes back to 1 in prepareLoad.
     */
    private int currentPage = 1;
    /**
     * Last GET_MESSAGES reply, reused by onSaveInstanceState as the wrapper for the saved list.
     */
    private ActionResponse lastResponse;
    private boolean editMode = false;
    /**
     * Number of rows flagged for deletion; it picks the delete button's label and decides whether
     * the delete-all box is forced off.
     */
    private int selectedCount = 0;
    private boolean deleteMode = false;
    /**
     * Unread count from the last CHECK_UNREAD_SMS reply, decremented locally when an unread
     * message is opened.
     */
    private int unreadCount;

    /**
     * Public no-argument constructor, which Android needs to re-create the fragment; newInstance
     * also sets the callback and storage.
     */
    public MessagesFragment() {
    }

    /**
     * Builds the page and hands it the pager callback and storage through setters.
     */
    public static MessagesFragment newInstance(PageCallback pc, PageStorage ps) {
        MessagesFragment messages = new MessagesFragment();
        messages.setPageCallback(pc);
        messages.setStorage(ps);
        return messages;
    }

    private void getActivePosition() {
        AppUtils.logDebug(TAG, "Show messages");
        if (adapter == null) {
            // In this branch a new MessagesAdapter over the shared list is installed, built with
            // the current editMode and this fragment as its ItemCheckListener.
            listView.setAdapter(new MessagesAdapter(getContext(), messages, editMode, this));

        } else {
            adapter.notifyDataSetChanged();
        }
        // While a load is marked as running nothing below runs, so a caller that wants the empty
        // text or the list shown must call setRefreshing(false) first, as the reply handlers do.
        if (!isRefreshing()) {
            // With rows present, pull-to-refresh is turned off here; the scroll listener turns it
            // back on only when the list is at its top.
            setRefreshEnabled(false);
            if (messages != null)
                AppUtils.logDebug(TAG, "Messages count: " + messages.size());
            // A null list means nothing has been loaded yet, so the visibilities are left as they
            // are.
            if (messages != null) {
                if (messages.size() > 0) {
                    //check if we are not in edit mode  to enable edit button to enter in this mode
                    if (!editMode)
                        editButton.setVisibility(View.VISIBLE);
                    noMessagesText.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                } else {
                    // An empty list has nothing to scroll, so refresh stays enabled for it.
                    setRefreshEnabled(true);
                    editButton.setVisibility(View.INVISIBLE);
                    noMessagesText.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                }
                messagesCard.setVisibility(View.VISIBLE);
            }
            updateDeleteButton();
            refreshDeleteAllCheckBox();
        }
    }

    /**
     * Unflags every row and zeroes the counter; on a null or empty list it leaves the counter
     * untouched.
     */
    private void clearSelection() {
        if (messages != null && messages.size() > 0) {
            for (Message m : messages) {
                m.setToDelete(false);
            }
            selectedCount = 0;
        }
    }

    /**
     * The whole list is passed with its flags; locally, removeDeletedMessages drops the flagged
     * rows once DELETE_MESSAGES succeeds.
     */
    private void deleteSelectedMessages() {
        if (messages != null && messages.size() > 0) {
            this.setActivePosition(1);
            getDataManager().startDeleteMessages(messages, this);
        }
    }

    /**
     * Iterator.remove lets flagged rows be dropped during the pass without the
     * ConcurrentModificationException that removing inside a for-each would raise.
     */
    private void removeDeletedMessages() {
        AppUtils.logDebug(TAG, "Remove messages");
        if (messages != null && messages.size() > 0) {
            Iterator<Message> i = messages.iterator();
            while (i.hasNext()) {
                Message m = i.next();
                if (m.isToDelete())
                    i.remove();
            }
        }
        if (messages != null)
            AppUtils.logDebug(TAG, "Remove messages count:" + messages.size());

    }

    /**
     * Swaps the edit button for the delete button and the delete-all box; callers follow with
     * getActivePosition so the list is rebuilt with editMode set.
     */
    private void enterEditMode() {
        editButton.setVisibility(View.GONE);
        deleteButton.setVisibility(View.VISIBLE);
        deleteAllCheckBox.setVisibility(View.VISIBLE);
        editMode = true;
    }

    /**
     * Hides the delete controls, resets the counter and the button label, and redraws the list
     * with editMode off.
     */
    private void exitEditMode() {
        deleteButton.setVisibility(View.GONE);
        // With the listener detached, unchecking does not run selectAll(false), so the row flags
        // survive; right after a delete is confirmed, removeDeletedMessages still needs them when
        // the reply comes.
        deleteAllCheckBox.setOnCheckedChangeListener(null);
        deleteAllCheckBox.setChecked(false);
        deleteAllCheckBox.setOnCheckedChangeListener(getRequestId());
        deleteAllCheckBox.setVisibility(View.GONE);
        editMode = false;
        selectedCount = 0;
        updateDeleteButton();
        getActivePosition();
    }

    /**
     * Example: with 2 rows flagged the button shows the delete label and asks for confirmation on
     * click; with 0 it shows the cancel label and only leaves edit mode.
     */
    private void updateDeleteButton() {
        if (selectedCount > 0)
            deleteButton.setText(getString(R.string.delete_label));
        else
            deleteButton.setText(getString(R.string.cancel_label));
    }

    /**
     * Only the zero case is handled here: the box is never checked from this method, so flagging
     * every row one by one leaves it unchecked.
     */
    private void refreshDeleteAllCheckBox() {
        if (selectedCount == 0) {
            // The listener is detached while unchecking. Otherwise selectAll(false) would run again
            // for a list that has nothing selected.
            deleteAllCheckBox.setOnCheckedChangeListener(null);
            deleteAllCheckBox.setChecked(false);
            deleteAllCheckBox.setOnCheckedChangeListener(getRequestId());
        }
    }

    /**
     * Wires the swipe menu, row taps, endless paging and the refresh toggles for the list.
     */
    private void setupListView() {
        listView.setMenuCreator(this.createMenuCreator());
        listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int i, SwipeMenu menu, int i1) {
                // i is the row position and i1 the menu item index, where 0 is the only item
                // createMenuCreator adds. Clearing first makes the swiped row the only flagged
                // one, so the counter goes from 0 to 1.
                if (i1 == 0 && i >= 0) {
                    MessagesFragment.this.clearSelection();
                    MessagesFragment.this.setMessageToDelete(i, true);
                    //there is only one action
                    MessagesFragment.this.showDeleteMessageDialog();
                }
                return false;
            }

        });
        listView.setSwipeDirection(SwipeMenuListView.DIRECTION_LEFT);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                MessagesFragment.this.openMessage(i);
            }
        });

        scrollListener = new EndlessScrollListener() {
            @Override
            public void onLoadMore(int page) {
                // The page argument is ignored; currentPage, advanced in onMessagesRetrieved,
                // picks the page to request.
                AppUtils.logDebug(TAG, "On getMsisdnResponse more with: " + currentPage);
                // pageMaxSize is 0 until the count reply arrives, and no request is made then.
                if (pageMaxSize > 0)
                    getDataManager().startRetrieveMessages(currentPage, pageMaxSize, MessagesFragment.this);
            }

            @Override
            public void onScrolled(AbsListView view, int firstVisiblePosition) {
                // Despite its name, firstVisibleItem holds getTop() of the first visible row, a
                // pixel offset; it stays 0 when the list has no rows.
                int firstVisibleItem = 0;
                if (view != null && view.getChildCount() != 0) {
                    firstVisibleItem = view.getChildAt(0).getTop();
                }
                // Pull-to-refresh is allowed only when the first row is the first visible one and
                // its top edge is not above the list, or when the list has no rows.
                boolean enable = firstVisiblePosition == 0 && firstVisibleItem >= 0;
                setRefreshEnabled(enable);
            }
        };
        listView.setOnScrollListener(scrollListener);
        // Pull-to-refresh is off for the length of a row swipe so the two gestures do not act at
        // once, and it is switched back on at the end whatever the scroll position.
        listView.setOnSwipeListener(new SwipeMenuListView.OnSwipeListener() {
            @Override
            public void onSwipeStart(int i) {
                setRefreshEnabled(false);
            }

            @Override
            public void onSwipeEnd(int i) {
                setRefreshEnabled(true);
            }
        });
    }

    /**
     * Builds one red delete item per row menu; its width comes from a dimension resource, cut to
     * whole pixels by the int cast.
     */
    private SwipeMenuCreator createMenuCreator() {
        return new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(getContext().getApplicationContext());
                deleteItem.setBackground(new ColorDrawable(Color.RED));
                int maxSize = (int) getContext().getResources().getDimension(R.dimen.messages_row_menu_item_size);
                deleteItem.setWidth(maxSize);
                deleteItem.setTitle(getString(R.string.delete_label));
                deleteItem.setTitleSize(14);
                deleteItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(deleteItem);
            }
        };
    }

    /**
     * Confirmation for the edit-mode delete button. Cancelling only closes the dialog, so the
     * flagged rows and edit mode stay as they were.
     */
    private void showDeleteMessagesDialog() {
        this.showTwoButtonDialog(getString(R.string.dialog_delete_messages_title), getString(R.string.dialog_delete_text), getString(R.string.cancel_label), getString(R.string.ok_label), this::onDeleteCanceled, this::onDeleteMessagesConfirmed);
    }

    /**
     * Confirmation for a swipe delete. Cancelling runs onSingleDeleteCanceled, which unflags the
     * swiped row; confirming runs the same steps as onDeleteMessagesConfirmed.
     */
    private void showDeleteMessageDialog() {
        this.showTwoButtonDialog(getString(R.string.dialog_delete_message_title), getString(R.string.dialog_delete_one_message_text), getString(R.string.cancel_label), getString(R.string.ok_label), this::onSingleDeleteCanceled, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteSelectedMessages();
                dismissDialog();
                setDeleteMode(true);
                exitEditMode();
            }
        });
    }

    /**
     * Returns a fresh listener that mirrors the delete-all box into selectAll; a new instance is
     * attached each time the listener is restored after a silent uncheck.
     */
    private CompoundButton.OnCheckedChangeListener getRequestId() {
        return new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                MessagesFragment.this.selectAll(isChecked);
            }
        };
    }

    /**
     * position must be a valid index; the counter moves by one on each call, whatever the row's
     * previous flag was.
     */
    private void setMessageToDelete(int position, boolean selected) {
        if (messages != null && messages.size() > 0) {
            messages.get(position).setToDelete(selected);
            updateSelectedCount(selected);
        }
    }

    /**
     * The swipe flagged one row, so cancelling unflags it and redraws before closing the dialog.
     */
    private void onSingleDeleteCanceled(View v) {
        clearSelection();
        getActivePosition();
        dismissDialog();
    }

    private void onMessagesRetrieved(ActionResponse response) {
        // Refreshing is cleared first because getActivePosition skips all visibility work while a
        // load is marked as running.
        setRefreshing(false);
        if (response != null && !response.isError() && response.getData() != null) {
            Messages result = (Messages) response.getData();
            if (result.getList() != null && result.getList().size() > 0) {
                currentPage++;
                AppUtils.logDebug(TAG, "Current getMsisdnResponse page updated: " + currentPage);
                if (messages == null) {
                    // The first page's list object itself becomes the shared list, so later pages
                    // are appended to it with addAll.
                    messages = (ArrayList<Message>) result.getList();
                } else {
                    if (result.getList() != null)
                        messages.addAll(result.getList());
                }
                //check if there are other pages to download
                if ((result.getList().size() < pageMaxSize) || (currentPage > totalPages)) {
                    // Example with 45 messages and pageMaxSize 20, so totalPages is 3: pages 1 and
                    // 2 return 20 rows each, move currentPage to 2 and then 3, and loading stays
                    // on; page 3 returns 5 rows, and 5 < 20 stops it. With exactly 40 messages,
                    // page 2 returns 20 rows but currentPage 3 exceeds totalPages 2, which stops
                    // it too.
                    AppUtils.logDebug(TAG, "Scroller disable" + " - Page:" + currentPage);
                    scrollListener.disableLoading();
                } else {
                    AppUtils.logDebug(TAG, "Scroller enable" + " - Page:" + currentPage);
                    scrollListener.enableLoading();
                }
                AppUtils.logDebug(TAG, "Messages count:" + messages.size());
            }
            AppUtils.logDebug(TAG, "Messages: " + messages);
            setRefreshing(false);
            getActivePosition();
        } else {
            setRefreshing(false);
            // Only a failed first page hides the card and shows an alert; a failed later page just
            // logs, leaving the rows already shown.
            if (currentPage == 1) {
                messagesCard.setVisibility(View.GONE);
                this.showAlert(getString(R.string.dialog_error_title), getString(R.string.dialog_error_messages_text), getString(R.string.ok_label), this::onErrorDialogClosed);
            }
            AppUtils.logDebug(TAG, "Error retrieve messages");
        }
    }

    /**
     * Order: the request is sent, the confirmation is closed, setDeleteMode(true) opens the
     * progress dialog, and exitEditMode clears the counter while keeping the row flags for the
     * reply.
     */
    private void onDeleteMessagesConfirmed(View v) {
        deleteSelectedMessages();
        dismissDialog();
        setDeleteMode(true);
        exitEditMode();
    }

    /**
     * Handles the DELETE_MESSAGES reply; response must not be null, which handleResponse ensures.
     */
    private void onMessagesDeleted(ActionResponse response) {
        if (response.isError()) {
            // On failure the progress dialog is closed and the flagged rows stay in the list.
            setDeleteMode(false);
            this.showAlert(getString(R.string.dialog_error_title),
                    getString(R.string.error_delete_messages),
                    getString(R.string.ok_label), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dismissDialog();
                        }
                    });
        } else {
            // After a successful delete the unread number is requested again, and the flagged rows
            // are removed before the redraw so they no longer appear.
            getDataManager().startRetrieveUnreadMessagesNumber(this);
            removeDeletedMessages();
            getActivePosition();
            // This comes last, closing the progress dialog and turning pull-to-refresh back on
            // after getActivePosition may have turned it off.
            setDeleteMode(false);
            AppUtils.logDebug(TAG, "Ok delete messages");
        }
    }

    private void onDeleteCanceled(View v) {
        dismissDialog();
    }

    /**
     * Handles CHECK_COUNT_SMS: stores the page size, derives totalPages and, when there is
     * something to show, requests page 1.
     */
    private void onMessagesCountRetrieved(ActionResponse response) {

        if (!response.isError() && response.getData() != null) {
            MessagesCount result = (MessagesCount) response.getData();
            pageMaxSize = result.getPageMaxSize();
            //calculate number of total pages
            totalPages = ((pageMaxSize == 0)) ? 0 : result.getNumber() / pageMaxSize;
            // Ceiling division: 45 messages at 20 per page gives 45 / 20 = 2 with remainder 5, so
            // 3 pages; 40 gives exactly 2. A page size of 0 leaves 0 pages and avoids a division
            // by zero.
            if (pageMaxSize > 0 && result.getNumber() % pageMaxSize > 0) {
                totalPages += 1;
            }
            AppUtils.logDebug(TAG, "Number of messages : " + result.getNumber());
            AppUtils.logDebug(TAG, "Number of pages: " + totalPages);
            // With no messages or no page size, an empty list is set so getActivePosition shows
            // the empty text; it changes visibilities only for a non-null list and only once
            // refreshing is cleared.
            if (result.getNumber() > 0 && pageMaxSize > 0) {
                getDataManager().startRetrieveMessages(1, pageMaxSize, this);
            } else {
                setRefreshing(false);
                setRefreshing(false);
                messages = new ArrayList<>();
                getActivePosition();
            }
        } else {
            // On a failed count the list is left as it was and only an alert is shown.
            setRefreshing(false);
            this.showAlert(getString(R.string.dialog_error_title), getString(R.string.dialog_error_messages_text), getString(R.string.ok_label), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissDialog();
                }
            });
        }
    }

    private void onErrorDialogClosed(View v) {
        dismissDialog();
    }

    /**
     * reportProgress gets 1, the same value getPagePosition returns, together with the new unread
     * count; on error the old count is kept.
     */
    private void onUnreadMessagesRetrieved(ActionResponse response) {
        if (!response.isError()) {
            if (response.getData() != null) {
                MessagesUnread result = (MessagesUnread) response.getData();
                unreadCount = result.getNumber();
                AppUtils.logDebug(TAG, "UnreadSms" + unreadCount);
                //update the number of unread messages
                reportProgress(1, unreadCount);
            }
        } else {
            // not update number
            AppUtils.logDebug(TAG, "Error unreadSms");
        }
    }

    /**
     * Example: with 5 rows, 2 of them flagged, selected true changes 3 rows and takes the counter
     * from 2 to 5; the list is redrawn once after the loop.
     */
    private void selectAll(boolean selected) {
        if (messages != null && messages.size() > 0) {
            for (Message m : messages) {
                // The counter moves once per changed row. Rows already in the requested state are
                // skipped.
                if (m.isToDelete() != selected) {
                    m.setToDelete(selected);
                    updateSelectedCount(selected);
                }
            }
            getActivePosition();
        }
    }

    /**
     * Adds or subtracts one, then refreshes the delete button label.
     */
    private void updateSelectedCount(boolean selected) {
        selectedCount = (selected) ? selectedCount + 1 : selectedCount - 1;
        updateDeleteButton();
    }

    /**
     * True shows the progress dialog and blocks pull-to-refresh during the request; false closes
     * the current dialog and allows refresh again.
     */
    private void setDeleteMode(boolean deleteMode) {
        this.deleteMode = deleteMode;
        if (deleteMode)
            showProgressDialog();
        else
            dismissDialog();
        setRefreshEnabled(!deleteMode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.logDebug(TAG, "onCreateView");
        messagesView = inflater.inflate(R.layout.fragment_messages, container, false);
        messagesCard = (CardView) messagesView.findViewById(R.id.messages_card_view);
        noMessagesText = (TextView) messagesView.findViewById(R.id.no_messages_txt);
        deleteButton = (Button) messagesView.findViewById(R.id.deleteButton);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With rows flagged, the click asks for confirmation; with none it acts as cancel
                // and leaves edit mode.
                if (selectedCount > 0)
                    MessagesFragment.this.showDeleteMessagesDialog();
                else {
                    exitEditMode();
                    getActivePosition();
                }
            }
        });
        deleteAllCheckBox = (CheckBox) messagesView.findViewById(R.id.delete_all_chackbox);
        deleteAllCheckBox.setOnCheckedChangeListener(getRequestId());
        editButton = (Button) messagesView.findViewById(R.id.edit_button);
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // enterEditMode sets editMode before getActivePosition runs, so the redraw uses
                // edit mode.
                enterEditMode();
                getActivePosition();
            }
        });
        listView = (SwipeMenuListView) messagesView.findViewById(R.id.listView);
        this.setupListView();
        // After recreation the list comes back from saved state in onViewStateRestored, and the
        // endless loader starts out disabled instead of fetching pages straight away.
        if (savedInstanceState != null) {
            AppUtils.logDebug(TAG, "View restored");
            scrollListener.disableLoading();

        }
        this.initSwipeRefresh(messagesView);
        return messagesView;
    }

    @Override
    public void onItemChecked(int position, boolean selected) {
        if (position >= 0)
            setMessageToDelete(position, selected);
    }

    @Override
    protected void handleResponse(ActionResponse response) {
        // Null replies are ignored; each known action goes to its own handler and any other action
        // is dropped.
        if (response != null)
            switch (response.getAction()) {
                // unread messages number
                case Actions.CHECK_UNREAD_SMS:
                    onUnreadMessagesRetrieved(response);
                    break;
                // messages page
                case Actions.GET_MESSAGES:
                    // The response is kept so onSaveInstanceState can reuse it as the container for
                    // the saved list.
                    this.lastResponse = response;
                    onMessagesRetrieved(response);
                    break;
                // messages deleted
                case Actions.DELETE_MESSAGES:
                    onMessagesDeleted(response);
                    break;
                // messages count
                case Actions.CHECK_COUNT_SMS:
                    onMessagesCountRetrieved(response);
                    break;
                default:
                    break;
            }


    }

    /**
     * Slot of this page in the pager, the same value passed to reportProgress with the unread
     * count.
     */
    @Override
    public int getPagePosition() {
        return 1;
    }

    @Override
    public String getSectionName() {
        // Returns an empty name while the fragment has no context.
        return (getContext() != null) ? getContext().getString(R.string.fragment_messages) : "";
    }

    /**
     * Opens a row in MessageDetailActivity; taps are ignored during a load and for positions past
     * the end of the list.
     */
    public void openMessage(int position) {
        if (!this.isRefreshing()) {
            if (messages != null && messages.size() > position) {
                Message m = messages.get(position);
                if (m != null) {
                    // Example: opening an unread message with unreadCount 3 reports 2 and marks
                    // the row read locally before the redraw.
                    if (!m.isRead()) {
                        unreadCount--;
                        reportProgress(1, unreadCount);
                        messages.get(position).setRead(true);
                    }
                    getActivePosition();

                    Intent messageInfo = new Intent(getContext(), MessageDetailActivity.class);
                    messageInfo.putExtra("message_detail_key", m);
                    startActivity(messageInfo);
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (messages != null) {
            Messages result = new Messages();
            result.setList(messages);
            // The list is wrapped in a Messages object inside an ActionResponse, so
            // onViewStateRestored can read it back from the same key with the same casts.
            if (lastResponse == null)
                lastResponse = new ActionResponse();
            lastResponse.setData(result);
            outState.putSerializable(getString(R.string.messages_key), lastResponse);
        }
        // The edit flag, counter and paging position go in separately under resource-string keys
        // that onViewStateRestored reads back.
        outState.putBoolean(getString(R.string.edit_mode_messages_key), editMode);
        outState.putInt(getString(R.string.edit_mode_counter), selectedCount);
        outState.putInt(getString(R.string.messages_pages_number_key), totalPages);
        outState.putInt(getString(R.string.messages_current_page_key), currentPage);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void prepareLoad() {
        currentPage = 1;
        if (messages != null)
            messages.clear();
        if (noMessagesText != null)
            noMessagesText.setVisibility(View.GONE);
        if (scrollListener != null)
            scrollListener.reset();
    }

    @Override
    protected void startLoad() {
        AppUtils.logDebug(TAG, "onStartload");
        setRefreshing(true);
        noMessagesText.setVisibility(View.GONE);
        this.exitEditMode();
        this.getActivePosition();
        getDataManager().startMessagesCount(this);
        getDataManager().startRetrieveUnreadMessagesNumber(this);
    }

    @Override
    public void onViewStateRestored(Bundle savedState) {
        if (savedState != null && !isInvalidated()) {
            if (savedState.containsKey(getString(R.string.edit_mode_messages_key)))
                editMode = savedState.getBoolean(getString(R.string.edit_mode_messages_key));

            if (savedState.containsKey(getString(R.string.edit_mode_counter)))
                selectedCount = savedState.getInt(getString(R.string.edit_mode_counter));

            if (savedState.containsKey(getString(R.string.messages_pages_number_key)))
                totalPages = savedState.getInt(getString(R.string.messages_pages_number_key));

            if (savedState.containsKey(getString(R.string.messages_current_page_key)))
                currentPage = savedState.getInt(getString(R.string.messages_current_page_key));

            if (savedState.containsKey(getString(R.string.messages_key))) {
                lastResponse = (ActionResponse) savedState.getSerializable(getString(R.string.messages_key));
                if (lastResponse != null) {
                    Messages result = (Messages) lastResponse.getData();
                    if (result != null && result.getList() != null)
                        messages = (ArrayList<Message>) result.getList();
                }
            }
            // exitEditMode sets selectedCount back to 0, so the restored counter is kept only when
            // edit mode is restored.
            if (editMode)
                enterEditMode();
            else
                exitEditMode();
            updateDeleteButton();
            getActivePosition();

        }
        super.onViewStateRestored(savedState);
    }

    @Override
    public void onCanceled() {
        AppUtils.logDebug(TAG, "onCanceled");
        invalidatePage();
    }
}
