/*
 * Holds one page of authorization records, each an AuthorizationInfoListBean, together with
 * totals, a row count and a cursor for the next page, and can travel as a Parcelable.
 * writeToParcel and the Parcel constructor share one field order: rows, totalPage, total, the
 * list, the flag byte, then the cursor. The nested list is written element by element and rebuilt
 * through AuthorizationInfoListBean.CREATOR.
 */
package com.baidu.bcpoem.basic.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AuthorizationListBean implements Parcelable {

    private int total;
    private int totalPage;
    private int rows;

    public List<AuthorizationInfoListBean> getPageData() {
        return pageData;
    }

    public void setPageData(List<AuthorizationInfoListBean> pageData) {
        this.pageData = pageData;
    }

    private List<AuthorizationInfoListBean> pageData;

    private boolean hasNext;
    private long nextCursor;

    public AuthorizationListBean() {
    }

    public AuthorizationListBean(Parcel in) {
        rows = in.readInt();
        totalPage = in.readInt();
        total = in.readInt();

        // createTypedArrayList uses the element CREATOR to rebuild each record; a list that
        // writeTypedList wrote as null comes back null.
        pageData = in.createTypedArrayList(AuthorizationInfoListBean.CREATOR);
        // The flag was written as one byte, 1 or 0, so any nonzero byte reads back as true.
        hasNext = in.readByte() != 0;
        nextCursor = in.readLong();
    }

    public static final Creator<AuthorizationListBean> CREATOR = new Creator<AuthorizationListBean>() {
        @Override
        public AuthorizationListBean createFromParcel(Parcel in) {
            return new AuthorizationListBean(in);
        }

        @Override
        public AuthorizationListBean[] newArray(int size) {
            return new AuthorizationListBean[size];
        }
    };

    public long getNextCursor() {
        return nextCursor;
    }

    public int getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public boolean isHasNext() {
        // Computed from the cursor, not read from the stored hasNext field: with totalPage 3, a
        // nextCursor of 3 gives true and 4 gives false.
        return nextCursor <= totalPage ;
    }

    public void setNextCursor(long nextCursor) {
        this.nextCursor = nextCursor;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(rows);
        dest.writeInt(totalPage);
        dest.writeInt(total);
        dest.writeTypedList(pageData);
        dest.writeByte((byte) (hasNext ? 1 : 0));
        dest.writeLong(nextCursor);
    }


}
