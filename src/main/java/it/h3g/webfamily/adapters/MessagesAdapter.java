/*
 * List adapter for messages, where each row shows the sender number, text, a relative time and an
 * optional delete checkbox. Unread messages are drawn in bold. Each checkbox state comes from the
 * message's to-delete flag. Toggling a box only reports the position and new state to the
 * ItemCheckListener; the adapter does not change the message itself.
 */
package it.h3g.webfamily.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import it.h3g.webfamily.R;
import it.h3g.webfamily.util.AppUtils;
import it.dalvara.routerdataservice.api.data.response.Message;

import java.util.List;

public class MessagesAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final List<Message> messages;
    private final ItemCheckListener listener;
    /**
     * Applied to every bound row; it is final, so showing or hiding the boxes takes a new adapter.
     */
    private final boolean showDelete;

    public MessagesAdapter(Context context, List<Message> messages, boolean showDelete, ItemCheckListener listener) {
        this.messages = messages;
        this.listener = listener;
        this.showDelete = showDelete;

        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {
        // A null list behaves as empty, and getItem then returns null for any position.
        return messages == null ? 0 : messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages == null ? null : messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        MessageViewHolder holder;

        if (convertView == null) {
            // Null parent: the XML root's layout params are not applied.
            convertView = inflater.inflate(R.layout.message_item, null);

            holder = new MessageViewHolder();
            holder.fromText = convertView.findViewById(R.id.from_text);
            holder.contentText = convertView.findViewById(R.id.content_text);
            holder.timeText = convertView.findViewById(R.id.time_txt);
            holder.deleteBox = convertView.findViewById(R.id.delete_checkbox);

            convertView.setTag(holder);
        } else {
            holder = (MessageViewHolder) convertView.getTag();
        }

        // Binding is skipped when the position is beyond the list, leaving the view as inflated or
        // as it was last bound.
        if (messages != null && messages.size() > position) {
            Message item = messages.get(position);
            holder.fromText.setText(item.getFromNumber());
            holder.contentText.setText(item.getText());

            // Unread messages are shown in bold
            if (!item.isRead()) {
                holder.fromText.setTypeface(Typeface.DEFAULT_BOLD);
                holder.contentText.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                // The regular typeface is set explicitly because a recycled row may still be bold
                // from an unread message.
                holder.fromText.setTypeface(Typeface.DEFAULT);
                holder.contentText.setTypeface(Typeface.DEFAULT);
            }

            holder.timeText.setText(AppUtils.formatRelativeDate(item.getDate()));

            // Detaches the old listener so setChecked on a recycled row does not report a check
            // change for the previous position.
            holder.deleteBox.setOnCheckedChangeListener(null);
            holder.deleteBox.setChecked(item.isToDelete());

            // The anonymous listener captures the final position of this binding.
            holder.deleteBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (listener != null) {
                        listener.onItemChecked(position, isChecked);
                    }
                }
            });

            holder.deleteBox.setVisibility(showDelete ? View.VISIBLE : View.GONE);
        }

        return convertView;
    }

    /**
     * Holds the child views found once at inflation so recycled rows skip findViewById.
     */
    static class MessageViewHolder {
        public TextView fromText;
        public TextView contentText;
        public TextView timeText;
        public CheckBox deleteBox;
    }
}
