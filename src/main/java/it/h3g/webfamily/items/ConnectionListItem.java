/*
 * Models one connection row for a list (view type 1): it pulls the router name and a connected
 * flag out of a RouterStatus, keeps the connection state info, and adds a subtitle, two click
 * listeners and a timestamp. The constructors chain from the four-argument one down to the
 * no-argument one. The view type is therefore set before any router data is read, and the
 * timestamp is set last.
 */
package it.h3g.webfamily.items;

import android.view.View;

import it.h3g.webfamily.model.router.RouterStatus;
import it.dalvara.routerdataservice.api.data.response.ConnectionStateInfo;
import it.dalvara.routerdataservice.api.data.response.DeviceInfo;
import it.dalvara.routerdataservice.api.data.response.GeneralInfo;

import java.util.Date;

public class ConnectionListItem extends BaseListItem {

    private String name;
    private String subtitle;
    private boolean connected;
    private Date timestamp;
    private View.OnClickListener detailsClickListener;
    private View.OnClickListener actionClickListener;
    private ConnectionStateInfo connectionState;

    public ConnectionListItem() {
        super();
        // Set view type
        setViewType(1);
    }

    public ConnectionListItem(RouterStatus status) {
        this();

        // The data of each of the three responses is cast to the type this row expects. Data of
        // another type throws ClassCastException here.
        DeviceInfo deviceInfo = (DeviceInfo) status.getDeviceResponse().getData();
        GeneralInfo generalInfo = (GeneralInfo) status.getGeneralResponse().getData();
        ConnectionStateInfo connectionStateInfo = (ConnectionStateInfo) status.getExtraResponse().getData();

        setName(deviceInfo.getName());
        // Connected only when general info is present and its connection status equals 1. A null
        // general info gives false rather than an exception.
        setConnected((generalInfo != null) && (generalInfo.getConnectionStatus() == 1));

        setConnectionState(connectionStateInfo);
    }

    public ConnectionListItem(RouterStatus routerStatus, String subtitle, View.OnClickListener showDetailsClickListener, View.OnClickListener connectionActionListener) {
        this(routerStatus);
        setSubtitle(subtitle);
        setDetailsClickListener(showDetailsClickListener);
        setActionClickListener(connectionActionListener);
        // The timestamp is the moment this row is built, taken with new Date().
        setTimestamp(new Date());
    }

    public void setConnectionState(ConnectionStateInfo connectionState) {
        this.connectionState = connectionState;
    }

    public void setTimestamp(Date date) {
        this.timestamp = date;
    }

    public void setDetailsClickListener(View.OnClickListener showDetailsClickListener) {
        this.detailsClickListener = showDetailsClickListener;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setActionClickListener(View.OnClickListener connectionActionListener) {
        this.actionClickListener = connectionActionListener;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public ConnectionStateInfo getConnectionState() {
        return connectionState;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isConnected() {
        return connected;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public View.OnClickListener getDetailsClickListener() {
        return detailsClickListener;
    }

    public View.OnClickListener getActionClickListener() {
        return this.actionClickListener;
    }
}
