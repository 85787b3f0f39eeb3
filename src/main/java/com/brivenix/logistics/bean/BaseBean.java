package com.brivenix.logistics.bean;

import java.util.List;

/**
 * Reply envelope of the app/ calls: code, msg, count, time, and the payload
 * in data (a list) or result (one object).
 */
public class BaseBean<T> {
    private String code;//"0" success, "1" failure, "2" session expired
    private String msg;
    private Integer count;
    private Long time;
    private List<T> data;//list payload
    private T result;//object payload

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

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
