package cn.zennelia.base.http;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of a list as the server sends it in data: {"list": [...], "pageIndex", "pageCount",
 * "totalSize"}. Response.list() also copies the envelope's top-level pageIndex, pageCount and
 * totalCount onto it, for responses that carry the paging beside data.
 */
public class ListResponse<T> {
    @SerializedName("list")
    private List<T> list;

    @SerializedName("pageIndex")
    private int pageIndex;

    @SerializedName("pageCount")
    private int pageCount;

    @SerializedName(value = "totalSize", alternate = {"totalCount", "total"})
    private int totalSize;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    /**
     * Number of items over all pages (0 when the server sent none).
     */
    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }
}
