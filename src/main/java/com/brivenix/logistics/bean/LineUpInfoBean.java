/*
 * Models a reply with a code, a message and a nested ResultBean that holds one queue entry as
 * seven String fields. result stays null until it is set, so readers must check it before reading
 * the entry. All values, including the order number and apply time, are text.
 */
package com.brivenix.logistics.bean;

/**
 * Reply of app/list/getOrderNo: own queue entry in result.
 */
public class LineUpInfoBean {
    /**
     * Status code of the reply as text; the class gives no meaning to particular values.
     */
    private String code;
    private String msg;
    private ResultBean result;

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

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static, so it holds no reference to an outer instance and can be created on its own.
     */
    public static class ResultBean {
        /**
         * Queue position kept as text, so it must be parsed before any numeric comparison; as
         * strings, "10" sorts before "9".
         */
        private String orderNo;
        private String carNo;
        private String applyTime;
        private String inName;
        private String outerBillCode;
        private String status;
        private String warehouse;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getCarNo() {
            return carNo;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public String getInName() {
            return inName;
        }

        public void setInName(String inName) {
            this.inName = inName;
        }

        public String getOuterBillCode() {
            return outerBillCode;
        }

        public void setOuterBillCode(String outerBillCode) {
            this.outerBillCode = outerBillCode;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getWarehouse() {
            return warehouse;
        }

        public void setWarehouse(String warehouse) {
            this.warehouse = warehouse;
        }
    }
}
