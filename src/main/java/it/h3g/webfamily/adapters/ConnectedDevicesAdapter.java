/*
 * List adapter that shows one row per connected host, with its name, lock state, connection time
 * and a switch to allow or block it. Rows are recycled through a view holder kept as the view's
 * tag. When the user flips a switch, the row position and the new lock value, which is the inverse
 * of the switch state, go to the LockChangeListener given at construction. The adapter does not
 * change the host data itself.
 */
package it.h3g.webfamily.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.switchmaterial.SwitchMaterial;

import it.h3g.webfamily.R;
import it.h3g.webfamily.model.hosts.HostEntry;
import it.h3g.webfamily.util.AppUtils;
import it.dalvara.routerdataservice.api.data.response.Host;

import java.util.ArrayList;

public class ConnectedDevicesAdapter extends BaseAdapter {

    private final Context context;
    private final LayoutInflater inflater;
    private final ArrayList<HostEntry> devices;
    private final LockChangeListener listener;

    /**
     * A null device list gives zero rows, and a null listener makes switch changes do nothing.
     */
    public ConnectedDevicesAdapter(Context context, ArrayList<HostEntry> devices, LockChangeListener listener) {
        this.context = context;
        this.devices = devices;
        this.listener = listener;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    // The switch is on when the device is allowed, so the lock value is its inverse
    private void onLockChanged(int position, CompoundButton buttonView, boolean isChecked) {

        if (listener != null) {
            listener.onLockChanged(position, !isChecked);
        }
    }

    @Override
    public int getCount() {
        return devices != null ? devices.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return devices.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they do not stay stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        DeviceViewHolder holder;

        if (convertView == null) {
            // Inflating with a null parent means the layout params of the XML root are not
            // applied.
            convertView = inflater.inflate(R.layout.connected_device_item, null);

            holder = new DeviceViewHolder();
            holder.nameText = convertView.findViewById(R.id.device_name_txt);
            holder.lockSwitch = convertView.findViewById(R.id.lock_item_switch);
            holder.timeText = convertView.findViewById(R.id.device_time_txt);
            holder.icon = convertView.findViewById(R.id.ico_device_time);
            // Captures the layout's original text color once, so unlocked rows can restore it
            // after a recycled locked row switched to the secondary color.
            holder.defaultTextColor = holder.nameText.getTextColors().getDefaultColor();

            convertView.setTag(holder);
        } else {
            holder = (DeviceViewHolder) convertView.getTag();
        }

        Host host = devices.get(position).getHost();
        // Falls back to the MAC address when the name is null or empty.
        String hostname = host.getName() == null || host.getName().isEmpty() ? host.getMacAddress() : host.getName();

        holder.nameText.setText(hostname);
        // Detaches the old listener first, so setChecked on a recycled row does not fire the
        // previous binding's listener and report a lock change the user never made.
        holder.lockSwitch.setOnCheckedChangeListener(null);
        // Switch on means the host is allowed, so a locked host shows the switch off.
        holder.lockSwitch.setChecked(!host.isLocked());

        if (host.isLocked()) {
            holder.nameText.setTextColor(ContextCompat.getColor
                    (context, android.R.color.secondary_text_dark));
            holder.timeText.setTextColor(ContextCompat.getColor
                    (context, android.R.color.secondary_text_dark));
            holder.timeText.setText(context.getString(R.string.locked_label_switch));
            holder.lockSwitch.setShowText(false);
            holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_block));
        } else {
            holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ico_timer_on));
            holder.nameText.setTextColor(holder.defaultTextColor);
            holder.timeText.setTextColor(holder.defaultTextColor);
            holder.lockSwitch.setShowText(false);
            // The label is followed directly by the formatted connection time.
            holder.timeText.setText(context.getString(R.string.connected_device_time_label)
                    + AppUtils.formatDuration(host.getConnectionTime()));
        }

        // The lambda captures the position of this binding, so a recycled row reports the position
        // it was last bound to.
        holder.lockSwitch.setOnCheckedChangeListener(
                (buttonView, isChecked) -> ConnectedDevicesAdapter.this.onLockChanged(position, buttonView, isChecked));

        return convertView;
    }

    /**
     * Caches a row's child views and default text color so recycled rows skip findViewById.
     */
    static class DeviceViewHolder {
        public TextView nameText;
        public SwitchMaterial lockSwitch;
        public TextView timeText;
        public ImageView icon;
        public int defaultTextColor;
    }
}
