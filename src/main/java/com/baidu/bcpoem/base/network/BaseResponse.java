package com.baidu.bcpoem.base.network;

/**
 * The server's reply envelope: {"code": .., "msg": .., "ts": .., "data": {..}}.
 */
public class BaseResponse<T> {

    /**
     * The field names match the keys of the envelope; a renamed field would no longer be filled
     * from the reply.
     */
    private int code;
    private String msg;
    private long ts;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
