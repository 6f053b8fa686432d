/*
 * Holds the request for a page of SMS messages: a command, the page number, the count per page,
 * the memory store, the tags filter and the sort order. Gson writes each field under the
 * snake_case key in its SerializedName.
 */
package it.dalvara.routerdataservice.api.zte.model.jsonRequestResponse;

import com.google.gson.annotations.SerializedName;

public class JsonSmsListRequest {
	@SerializedName("cmd")
	private String cmd;

	@SerializedName("data_per_page")
	private int dataPerPage;

	/**
	 * memStore and tags are ints and are written by Gson as 0 when unset.
	 */
	@SerializedName("mem_store")
	private int memStore;

	@SerializedName("order_by")
	private String orderBy;

	@SerializedName("page")
	private int page;

	@SerializedName("tags")
	private int tags;

	public JsonSmsListRequest() {
	}

	// getter methods

	public String getCmd() {
		return cmd;
	}

	public int getDataPerPage() {
		return dataPerPage;
	}

	public int getMemStore() {
		return memStore;
	}

	public String getOrderBy() {
		return orderBy;
	}

	public int getPage() {
		return page;
	}

	public int getTags() {
		return tags;
	}

	// setter methods

	public void setCmd(String cmd) {
		this.cmd = cmd;
	}

	public void setDataPerPage(int dataPerPage) {
		this.dataPerPage = dataPerPage;
	}

	public void setMemStore(int memStore) {
		this.memStore = memStore;
	}

	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public void setTags(int tags) {
		this.tags = tags;
	}

	@Override
	public String toString() {
		return "ClassPojo [" +
				"cmd='" + cmd + '\'' +
				", page='" + page + '\'' +
				", dataPerPage='" + dataPerPage + '\'' +
				", memStore='" + memStore + '\'' +
				", tags='" + tags + '\'' +
				", orderBy='" + orderBy + '\'' +
				"]";
	}
}
