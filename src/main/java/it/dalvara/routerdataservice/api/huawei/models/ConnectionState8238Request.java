/*
 * Wraps a single optional wan element inside a request root for Simple XML to write; while wan is
 * null the element is omitted and the request root is empty.
 */
package it.dalvara.routerdataservice.api.huawei.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "request")
public class ConnectionState8238Request {
    @Element(name = "wan", required = false)
    private String wan;

    public String getWan() {
        return wan;
    }

    public void setWan(String wan) {
        this.wan = wan;
    }

    @Override
    public String toString() {
        return "ConnectionState8238Request{" +
                "wan='" + wan + '\'' +
                '}';
    }
}
