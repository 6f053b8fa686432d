/*
 * Shows the sender and text of one message passed in the launch intent, and asks the shared router
 * manager to mark that message as read. The toolbar's up button closes the screen.
 */
package it.h3g.webfamily.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import it.h3g.webfamily.R;
import it.dalvara.routerdataservice.RouterDataManager;
import it.dalvara.routerdataservice.api.data.response.Message;

import java.util.ArrayList;

public class MessageDetailActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar must be installed as the action bar first, otherwise getSupportActionBar
        // returns nothing to configure.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));

        TextView from = findViewById(R.id.from_txt);
        TextView content = findViewById(R.id.content_txt);

        // Without the extra the screen stays empty and nothing is marked read.
        if (getIntent() != null && getIntent().getSerializableExtra("message_detail_key") != null) {
            Message m = (Message) getIntent().getSerializableExtra("message_detail_key");
            from.setText(m.getFromNumber());
            content.setText(m.getText());
            //we automatically mark as read each message
            ArrayList<Message> toMark = new ArrayList<>();
            toMark.add(m);
            // No listener is passed, so the result of the mark-as-read request is not observed
            // here.
            RouterDataManager.getInstance().startSetMessagesAsRead(toMark,null);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {

            // app icon in actionbar clicked; go home
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
