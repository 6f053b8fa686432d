/*
 * Holds the six integer parameters of an SMS list query and turns them into a request XML
 * document. The Simple XML annotations map each field to a required element under a root named
 * request. toXml builds the same elements in the same order by hand through the getters. Callers
 * fill the fields with the setters, then serialize either way; every field is a primitive int, so
 * an unset one reads as 0.
 */
package it.dalvara.routerdataservice.api.huawei.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;



@Root(name = "request")
public class SmsListRequest {

    @Element(name = "PageIndex", required = true)
    private int PageIndex;

    @Element(name = "ReadCount", required = true)
    private int ReadCount;

    @Element(name = "BoxType", required = true)
    private int BoxType;

    @Element(name = "SortType", required = true)
    private int SortType;

    @Element(name = "Ascending", required = true)
    private int Ascending;

    @Element(name = "UnreadPreferred", required = true)
    private int UnreadPreferred;

    public int getPageIndex() {
        return PageIndex;
    }

    public int getReadCount() {
        return ReadCount;
    }

    public int getBoxType() {
        return BoxType;
    }

    public int getSortType() {
        return SortType;
    }

    public int getAscending() {
        return Ascending;
    }

    public int getUnreadPreferred() {
        return UnreadPreferred;
    }


    public void setAscending(int ascending) {
        Ascending = ascending;
    }

    public void setBoxType(int boxType) {
        BoxType = boxType;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public void setReadCount(int readCount) {
        ReadCount = readCount;
    }

    public void setSortType(int sortType) {
        SortType = sortType;
    }

    public void setUnreadPreferred(int unreadPreferred) {
        UnreadPreferred = unreadPreferred;
    }


    @Override
    public String toString(){
        // Labels the fields in lower camel case, unlike the capitalised element names that toXml
        // writes.
        return "ClassPojo [pageIndex="+PageIndex+", readCount="+ReadCount+", boxType="+BoxType+", sortType="+SortType+", ascending="+Ascending+", unreadPreferred="+UnreadPreferred+"]";
    }

    public String toXml(){
        return "<request>\n" +
                "\t<PageIndex>"+getPageIndex()+"</PageIndex>\n" +
                "\t<ReadCount>"+getReadCount()+"</ReadCount>\n" +
                "\t<BoxType>"+getBoxType()+"</BoxType>\n" +
                "\t<SortType>"+getSortType()+"</SortType>\n" +
                "\t<Ascending>"+getAscending()+"</Ascending>\n" +
                "\t<UnreadPreferred>"+getUnreadPreferred()+"</UnreadPreferred>\n" +
                "</request>";
    }
}
