/*
 * Extends SwitchLineBean with an extra line string set through the constructor. Its toString
 * prints only that line, not the inherited value, description or tag.
 */
package com.baidu.bcpoem.core.device.bean;

public class ExSwitchLineBean extends SwitchLineBean {
    private String line;

    public ExSwitchLineBean(String value, String desc, int tag, String line) {
        super(value, desc, tag);
        this.line = line;
    }

    @Override
    public String toString() {
        return "ExSwitchLineBean{" + "line='" + line + '\'' + '}';
    }

    public String getLine() {
        return line;
    }

    public void setLine(String line) {
        this.line = line;
    }
}
