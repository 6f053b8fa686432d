/*
 * Maps the router's device-information XML reply onto a plain Java object with the Simple XML
 * framework. The deserializer reads each child element into the field whose @Element name matches,
 * and the getters then expose those values. Because the root is not strict, elements the class
 * does not declare are skipped instead of causing a failure. Because every element is optional,
 * any element missing from the reply leaves its field at the Java default: null for the strings
 * and 0 for the int. The reply's code and message come from ResponseBase, and toString reads them
 * through getCode and getMessage.
 */
package it.dalvara.routerdataservice.api.huawei.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * @brief Response to Information Request API
 * @details If Ok, the body will be something like.
 * <pre>
 *   {@code
 *   <?xml version="1.0" encoding="UTF-8" ?>
 *   <response>
 *   <DeviceName>HG8245A</DeviceName>
 *   <HardwareVersion>FROT10E2</HardwareVersion>
 *   <SoftwareVersion>V500R001C00SPC017B003</SoftwareVersion>
 *   <WebUIVersion>V500R001Web</WebUIVersion>
 *   <ProductFamily>SmartRouter</ProductFamily>
 *   <Classify>router</Classify>
 *   <supportmode>gsm/wcdma/lte</supportmode>
 *   <workmode>WCDMA</workmode>
 *   <code>0</code>
 *   <message/>
 *   </response>
 *   }
 *   </pre>
 */
@Root(strict = false)
public class InformationResponse extends ResponseBase {
    /**
     * The identity and version fields below are all optional strings. A reply that carries only
     * some of them still deserializes, with the rest left null, so each getter's result may be
     * null.
     */
    @Element(name = "devicename", required = false)
    private String deviceName;

    @Element(name = "serialnumber", required = false)
    private String serialNumber;
    /**
     * @brief IMEI of the LTE Modem
     */
    @Element(name = "imei", required = false)
    private String imei;
    @Element(name = "imsi", required = false)
    private String imsi;
    @Element(name = "iccid", required = false)
    private String iccid;
    @Element(name = "msisdn", required = false)
    private String msisdn;
    @Element(name = "hardwareversion", required = false)
    private String hardwareVersion;
    @Element(name = "softwareversion", required = false)
    private String softwareVersion;
    /**
     * @brief Software version of the WEB UI
     */
    @Element(name = "webuiversion", required = false)
    private String webUIVersion;
    /**
     * The two MAC address slots are read independently, so a reply that carries only macaddress1
     * leaves macAddress2 null.
     */
    @Element(name = "macaddress1", required = false)
    private String macAddress1;
    @Element(name = "macaddress2", required = false)
    private String macAddress2;

    /**
     * The router and modem version pairs are kept apart from hardwareVersion and softwareVersion
     * above. toString prints none of these four, so they are visible only through their getters.
     */
    @Element(name = "routerhardwareversion", required = false)
    private String routerHardwareVersion;
    @Element(name = "routersoftwareversion", required = false)
    private String routerSoftwareVersion;
    @Element(name = "modemhardwareversion", required = false)
    private String modemHardwareVersion;
    @Element(name = "modemsoftwareversion", required = false)
    private String modemSoftwareVersion;
    /**
     * @brief Families of device, e.g. SmartRouter
     */
    @Element(name = "productfamily", required = false)
    private String productFamily;
    @Element(name = "classify", required = false)
    private String classify;
    /**
     * Unlike every other field this is a primitive int, so an absent element yields 0, which
     * cannot be told apart from a reported 0. Element text that is not an integer makes the whole
     * deserialization fail rather than leaving this field unset.
     */
    @Element(name = "multimode", required = false)
    private int multimode;
    /**
     * supportmode and workmode hold the raw text the device sends, such as gsm/wcdma/lte for the
     * supported modes, with no splitting or parsing into separate modes.
     */
    @Element(name = "supportmode", required = false)
    private String supportmode;
    @Element(name = "workmode", required = false)
    private String workmode;

    /**
     * Getters return the stored references as they are, with no copying or defaulting, so a string
     * element missing from the reply shows up here as null.
     */
    public String getClassify() {
        return classify;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public String getIccid() {
        return iccid;
    }

    public String getImei() {
        return imei;
    }

    public String getImsi() {
        return imsi;
    }

    public String getMacAddress1() {
        return macAddress1;
    }

    public String getMacAddress2() {
        return macAddress2;
    }

    public String getModemHardwareVersion() {
        return modemHardwareVersion;
    }

    public String getModemSoftwareVersion() {
        return modemSoftwareVersion;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public int getMultimode() {
        return multimode;
    }

    public String getProductFamily() {
        return productFamily;
    }

    public String getRouterHardwareVersion() {
        return routerHardwareVersion;
    }

    public String getRouterSoftwareVersion() {
        return routerSoftwareVersion;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public String getSupportmode() {
        return supportmode;
    }

    public String getWebUIVersion() {
        return webUIVersion;
    }

    public String getWorkmode() {
        return workmode;
    }

    /**
     * Setters overwrite the parsed values without validation. Passing null makes the matching
     * getter return null, exactly as if the element had been absent from the reply.
     */
    public void setClassify(String classify) {
        this.classify = classify;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setMacAddress1(String macAddress1) {
        this.macAddress1 = macAddress1;
    }

    public void setMacAddress2(String macAddress2) {
        this.macAddress2 = macAddress2;
    }

    public void setModemHardwareVersion(String modemHardwareVersion) {
        this.modemHardwareVersion = modemHardwareVersion;
    }

    public void setModemSoftwareVersion(String modemSoftwareVersion) {
        this.modemSoftwareVersion = modemSoftwareVersion;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setMultimode(int multimode) {
        this.multimode = multimode;
    }

    public void setProductFamily(String productFamily) {
        this.productFamily = productFamily;
    }

    public void setRouterHardwareVersion(String routerHardwareVersion) {
        this.routerHardwareVersion = routerHardwareVersion;
    }

    public void setRouterSoftwareVersion(String routerSoftwareVersion) {
        this.routerSoftwareVersion = routerSoftwareVersion;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    public void setSupportmode(String supportmode) {
        this.supportmode = supportmode;
    }

    public void setWebUIVersion(String webUIVersion) {
        this.webUIVersion = webUIVersion;
    }

    public void setWorkmode(String workmode) {
        this.workmode = workmode;
    }

    @Override
    public String toString() {
        // Builds a single-line dump of the parsed fields followed by the inherited code and
        // message. It leaves out the router and modem version pairs and multimode, so any new
        // field must be added here by hand to appear in this output.
        return "ClassPojo [deviceName='" + deviceName + "', serialNumber='" + serialNumber + "', imei='" + imei + "', imsi='" + imsi + "', iccid='" + iccid + "', msisdn='" + msisdn + "', hardwareVersion='" + hardwareVersion + "', softwareVersion='" + softwareVersion + "', webUIVersion='" + webUIVersion + "', macAddress1='" + macAddress1 + "', macAddress2='" + macAddress2 + "', productFamily='" + productFamily + "', classify='" + classify + "', supportmode='" + supportmode + "', workmode='" + workmode + "', code='" + getCode() + "', message='" + getMessage() + "']";
    }
}
