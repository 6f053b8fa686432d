/*
 * Models one device row for a list (view type 0). It holds the device, general and dial-up info
 * taken from a RouterStatus, plus a label, the enabled flag and an action listener. The fullest
 * constructor chains through the RouterStatus one to the no-argument one, so the view type is set
 * first.
 */
package it.h3g.webfamily.items;

import android.view.View;

import it.h3g.webfamily.model.router.RouterStatus;
import it.dalvara.routerdataservice.api.data.response.DeviceInfo;
import it.dalvara.routerdataservice.api.data.response.DialUp;
import it.dalvara.routerdataservice.api.data.response.GeneralInfo;

public class DeviceListItem extends BaseListItem {

    private GeneralInfo generalInfo;
    private DeviceInfo deviceInfo;
    private DialUp dialUp;
    private View.OnClickListener actionListener;
    private String label;


    public DeviceListItem() {
        super();
        setViewType(0);
    }

    public DeviceListItem(RouterStatus status) {
        this();
        // The getter results are stored by reference. Later changes to those objects show through
        // this row.
        setDeviceInfo(status.getDeviceInfo());
        setGeneralInfo(status.getGeneralInfo());
        setDialUp(status.getDialUp());
    }

    public DeviceListItem(RouterStatus status, String title, boolean enabled, View.OnClickListener actionListener) {
        this(status);
        // The title goes into the label field here, not into the base title, so getTitle stays
        // null unless setTitle is called.
        setLabel(title);
        setEnabled(enabled);
        setActionListener(actionListener);
    }


    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setDialUp(DialUp dialUp) {
        this.dialUp = dialUp;
    }

    public void setGeneralInfo(GeneralInfo generalInfo) {
        this.generalInfo = generalInfo;
    }

    public void setActionListener(View.OnClickListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public GeneralInfo getGeneralInfo() {
        return generalInfo;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public DialUp getDialUp() {
        return dialUp;
    }

    public View.OnClickListener getActionListener() {
        return actionListener;
    }
}
