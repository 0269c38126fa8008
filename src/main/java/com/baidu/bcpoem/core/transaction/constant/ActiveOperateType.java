/*
 * Lists operation kinds, each with an int code, a lookup name and a display label, and maps a name
 * string back to its constant.
 */
package com.baidu.bcpoem.core.transaction.constant;

public enum ActiveOperateType {
    bind(1,"bind","新增"),
    renew(2,"renew","续时"),
    UNKNOWN(-1,"","未知");

    private int code;
    private String name;
    private String activeName;

    ActiveOperateType(int code, String name, String activeName) {
        this.code = code;
        this.name = name;
        this.activeName = activeName;
    }

    /**
     * Scans the constants in order with equals; a null or unmatched name falls through to UNKNOWN.
     */
    public static ActiveOperateType getType(String name) {
        for (ActiveOperateType type : ActiveOperateType.values()) {
            if (type.getName().equals(name)) {
                return type;
            }
        }
        return UNKNOWN;
    }

    public String getActiveName() {
        return activeName;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * The setters mutate the shared enum constant, so every user of that constant sees a change
     * for the rest of the process.
     */
    public void setActiveName(String activeName) {
        this.activeName = activeName;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
