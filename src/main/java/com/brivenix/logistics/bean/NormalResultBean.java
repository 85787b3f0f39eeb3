package com.brivenix.logistics.bean;

/**
 * Reply envelope of calls whose payload nobody reads: code and msg only.
 */
public class NormalResultBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
