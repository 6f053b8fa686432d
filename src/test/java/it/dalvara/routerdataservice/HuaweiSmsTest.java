package it.dalvara.routerdataservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import it.dalvara.routerdataservice.api.data.response.Message;
import it.dalvara.routerdataservice.api.data.response.Messages;
import it.dalvara.routerdataservice.api.data.response.MessagesCount;
import it.dalvara.routerdataservice.api.data.response.MessagesUnread;

/** SMS count, unread count, pages, mark read and delete against the Huawei stand-in (4 SMS, 2 unread). */
@RunWith(RobolectricTestRunner.class)
public class HuaweiSmsTest extends RouterStandInTest {

    List<Message> page(int index, int size) {
        return ((Messages) data(l -> manager.startRetrieveMessages(index, size, l))).getList();
    }

    @Test
    public void pagesAreNewestFirst() {
        // Page 1 of size 3 holds the three newest messages, with 40004, unread, first. 40001 is
        // left for page 2. The text with an ampersand and angle brackets must come back exactly as
        // written.
        List<Message> first = page(1, 3);

        assertEquals(3, first.size());
        assertEquals("40004", first.get(0).getId());
        assertEquals("INFO", first.get(0).getFromNumber());
        assertFalse(first.get(0).isRead());
        assertTrue(first.get(2).isRead());
        assertEquals("See you at 8 & bring the cable <USB-C>.", first.get(1).getText());
        assertEquals("40001", page(2, 3).get(0).getId());
    }

    @Test
    public void markReadLowersTheUnreadCount() {
        assertEquals(2, ((MessagesUnread) data(manager::startRetrieveUnreadMessagesNumber)).getNumber());

        // Only the newest message, page 1 of size 1, is passed. So the unread count drops from 2
        // to 1 and that message then reads as read.
        data(l -> manager.startSetMessagesAsRead(page(1, 1), l));

        assertEquals(1, ((MessagesUnread) data(manager::startRetrieveUnreadMessagesNumber)).getNumber());
        assertTrue(page(1, 1).get(0).isRead());
    }

    @Test
    public void deleteRemovesOnlyTheFlaggedMessages() {
        MessagesCount count = data(manager::startMessagesCount);
        assertEquals(4, count.getNumber());
        assertEquals(10, count.getPageMaxSize());
        List<Message> all = page(1, 10);
        // Index 1 of the newest-first list is id 40003, and it is the only one flagged. The whole
        // list goes to the delete job, which removes just that entry, so the count goes from 4 to
        // 3.
        all.get(1).setToDelete(true);

        data(l -> manager.startDeleteMessages(all, l));

        assertEquals(3, ((MessagesCount) data(manager::startMessagesCount)).getNumber());
        assertFalse(page(1, 10).stream().anyMatch(m -> m.getId().equals("40003")));
    }
}
