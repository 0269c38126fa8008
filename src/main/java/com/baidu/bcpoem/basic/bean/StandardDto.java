package com.baidu.bcpoem.basic.bean;

import java.io.Serializable;

/**
 * One charge step of a refund: for useDays days of use, chargeStandard is charged.
 */
public class StandardDto implements Serializable {

    /**
     * Both are strings as the server sends them. Parse them before comparing, since as text "10"
     * sorts before "9".
     */
    private String useDays;
    private String chargeStandard;

    public StandardDto(String useDays, String chargeStandard) {
        this.useDays = useDays;
        this.chargeStandard = chargeStandard;
    }

    public String getUseDays() {
        return useDays;
    }

    public void setUseDays(String useDays) {
        this.useDays = useDays;
    }

    public String getChargeStandard() {
        return chargeStandard;
    }

    public void setChargeStandard(String chargeStandard) {
        this.chargeStandard = chargeStandard;
    }
}
