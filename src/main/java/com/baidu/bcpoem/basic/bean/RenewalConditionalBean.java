/*
 * Describes what a renewal may still target: the remaining hours, a per-device daily limit, and
 * the ROM versions, idc entries and zones that remain selectable. Each Idcid and Zone lists its
 * own available ROM versions. Rom and Zone also carry isCheck and isEnable flags, which start
 * false and true respectively and change only through their setters.
 */
package com.baidu.bcpoem.basic.bean;

import java.util.List;

/**
 * 续费条件Bean
 */
public class RenewalConditionalBean {
    /** 剩余时间，单位小时*/
    private int remainHours;
    /** 每日续费限制*/
    private int dayLimitPerDevice;
    /** 续费到期可继续续费的ROM版本号*/
    private List<String> allRomVersions;
    /** 续费到期可继续续费的idc信息*/
    private List<Idcid> allIdcs;
    /** 续费到期可继续续费的分区信息*/
    private List<Zone> allZones;

    /**
     * Pairs a boxed Long id, which stays null until set, with the ROM version list available for
     * that entry.
     */
    public static class Idcid {
        /** idc id*/
        private Long idcId;
        /** 可用的rom版本号*/
        private List<String> availableRomVersions;

        public List<String> getAvailableRomVersions() {
            return availableRomVersions;
        }

        public Long getIdcId() {
            return idcId;
        }

        public void setAvailableRomVersions(List<String> availableRomVersions) {
            this.availableRomVersions = availableRomVersions;
        }

        public void setIdcId(Long idcId) {
            this.idcId = idcId;
        }
    }

    /**
     * Selectable ROM version entry. A new Rom is enabled and unchecked until setEnable or setCheck
     * changes it, and the no-argument constructor also leaves version null.
     */
    public static class Rom {
        /** rom版本号*/
        private String version;
        /** 是否选中*/
        private boolean isCheck;
        /** 是否可用*/
        private boolean isEnable = true;

        /**
         * Prints the version, check state and enable state; a null version prints as null inside
         * the quotes.
         */
        @Override
        public String toString() {
            return "Rom{" +
                    "version='" + version + '\'' +
                    ", isCheck=" + isCheck +
                    ", isEnable=" + isEnable +
                    '}';
        }

        public Rom() {
        }

        public Rom(String version) {
            this.version = version;
        }

        public String getVersion() {
            return version;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public boolean isEnable() {
            return isEnable;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public void setEnable(boolean enable) {
            isEnable = enable;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }

    public int getRemainHours() {
        return remainHours;
    }

    public int getDayLimitPerDevice() {
        return dayLimitPerDevice;
    }

    /**
     * The list getters return the stored references, not copies, so an unset list comes back as
     * null and changes to a returned list show up in this bean.
     */
    public List<String> getAllRomVersions() {
        return allRomVersions;
    }

    public List<Idcid> getAllIdcs() {
        return allIdcs;
    }

    public void setAllIdcs(List<Idcid> allIdcs) {
        this.allIdcs = allIdcs;
    }

    public void setAllRomVersions(List<String> allRomVersions) {
        this.allRomVersions = allRomVersions;
    }

    public void setRemainHours(int remainHours) {
        this.remainHours = remainHours;
    }

    public void setDayLimitPerDevice(int dayLimitPerDevice) {
        this.dayLimitPerDevice = dayLimitPerDevice;
    }

    public void setAllZones(List<Zone> allZones) {
        this.allZones = allZones;
    }

    public List<Zone> getAllZones() {
        return allZones;
    }

    /**
     * Selectable zone entry with its own available ROM versions. Like Rom, it starts enabled and
     * unchecked, and its boxed zoneId stays null until set.
     */
    public static class Zone {
        /** 分区id*/
        private Long zoneId;
        /** 分区名称*/
        private String zoneName;
        /** 可用的rom版本号*/
        private List<String> availableRomVersions;
        /** 是否可用*/
        private boolean isEnable = true;
        /** 是否选中*/
        private boolean isCheck;

        public List<String> getAvailableRomVersions() {
            return availableRomVersions;
        }

        public Long getZoneId() {
            return zoneId;
        }

        public String getZoneName() {
            return zoneName;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public boolean isEnable() {
            return isEnable;
        }

        public void setAvailableRomVersions(List<String> availableRomVersions) {
            this.availableRomVersions = availableRomVersions;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public void setEnable(boolean enable) {
            isEnable = enable;
        }

        public void setZoneId(Long zoneId) {
            this.zoneId = zoneId;
        }

        public void setZoneName(String zoneName) {
            this.zoneName = zoneName;
        }

        /**
         * Includes availableRomVersions through the list's own toString, so a null list prints as
         * null and a set one prints its elements in brackets.
         */
        @Override
        public String toString() {
            return "Zone{" +
                    "zoneId=" + zoneId +
                    ", zoneName='" + zoneName + '\'' +
                    ", availableRomVersions=" + availableRomVersions +
                    ", isCheck=" + isCheck +
                    ", isEnable=" + isEnable +
                    '}';
        }
    }
}
