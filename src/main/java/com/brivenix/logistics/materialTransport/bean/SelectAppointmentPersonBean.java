/*
 * Holds the parsed reply of a list of people who can be appointed: the same code, message, count
 * and time envelope, with one row per person. Gson fills fields by the keys in @SerializedName,
 * and absent keys leave object fields null.
 */
package com.brivenix.logistics.materialTransport.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply of subscribeList: the people who can be appointed.
 */
public class SelectAppointmentPersonBean implements Serializable {
    @SerializedName("code")
    private String code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("count")
    private Integer count;
    @SerializedName("time")
    private Long time;
    /**
     * Person rows; null when the key is absent, and getData returns the list without copying it.
     */
    @SerializedName("data")
    private List<DataDTO> data;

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

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * Implements Serializable so a single person row can be put into an Intent or Bundle extra.
     */
    public static class DataDTO implements Serializable {
        @SerializedName("userCode")
        private String userCode;
        @SerializedName("userName")
        private String userName;
        @SerializedName("deptName")
        private String deptName;
        @SerializedName("checked")
        private boolean checked;//chosen on screen

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
