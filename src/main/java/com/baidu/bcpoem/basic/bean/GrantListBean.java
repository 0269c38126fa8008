/*
 * One page of grant records returned as a list, together with a hasNext flag and a nextCursor
 * value for fetching further pages. The nested GrantListDTO describes one pad in the list: its
 * code, the user's name for it, an expiry time, a user pad id and a GrantBean with the grant
 * details. Both classes are Serializable, so the whole page can be passed as one object.
 */
package com.baidu.bcpoem.basic.bean;

import java.io.Serializable;
import java.util.List;

public class GrantListBean implements Serializable {

    /**
     * Only stored here; nothing in this class compares it with nextCursor or grantList.
     */
    private boolean hasNext;
    /**
     * Kept as a long and defaulting to 0 until set.
     */
    private long nextCursor;
    private List<GrantListDTO> grantList;

    public List<GrantListDTO> getGrantList() {
        return grantList;
    }

    public long getNextCursor() {
        return nextCursor;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setGrantList(List<GrantListDTO> grantList) {
        this.grantList = grantList;
    }


    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }


    public void setNextCursor(long nextCursor) {
        this.nextCursor = nextCursor;
    }

    /**
     * Static nested, so an entry can be created and serialized without a GrantListBean instance;
     * its GrantBean field must also be serializable for the entry to serialize.
     */
    public static class GrantListDTO implements Serializable{

        private String padCode;
        private String userPadName;
        private long expireTime;
        private int userPadId;
        private GrantBean grant;

        public long getExpireTime() {
            return expireTime;
        }

        public GrantBean getGrant() {
            return grant;
        }

        public String getPadCode() {
            return padCode;
        }


        public int getUserPadId() {
            return userPadId;
        }

        public String getUserPadName() {
            return userPadName;
        }


        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public void setGrant(GrantBean grant) {
            this.grant = grant;
        }

        public void setPadCode(String padCode) {
            this.padCode = padCode;
        }


        public void setUserPadId(int userPadId) {
            this.userPadId = userPadId;
        }

        public void setUserPadName(String userPadName) {
            this.userPadName = userPadName;
        }
    }
}
