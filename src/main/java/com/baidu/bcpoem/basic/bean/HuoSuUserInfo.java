/*
 * User record holding a member id, mobile number, nickname, registration time, remain and total
 * counts, a status and a username. The boxed Integer and Long fields stay null until set, so
 * callers can tell a missing value from zero. status is a primitive int and defaults to 0.
 */
package com.baidu.bcpoem.basic.bean;

public class HuoSuUserInfo {

    private Integer memId;
    private String mobile;
    private String nickname;
    /**
     * Boxed Long, so a missing registration time is null rather than 0.
     */
    private Long registrationTime;
    private Integer remain;
    /**
     * Primitive, so an unset status cannot be told apart from an explicit 0.
     */
    private int status;
    private Integer total;
    private String username;

    public Integer getMemId() {
        return memId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public Long getRegistrationTime() {
        return registrationTime;
    }

    public Integer getRemain() {
        return remain;
    }

    public int getStatus() {
        return status;
    }

    public Integer getTotal() {
        return total;
    }

    public String getUsername() {
        return username;
    }

    public void setMemId(Integer memId) {
        this.memId = memId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRegistrationTime(Long registrationTime) {
        this.registrationTime = registrationTime;
    }

    public void setRemain(Integer remain) {
        this.remain = remain;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
