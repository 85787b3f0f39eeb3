package com.brivenix.logistics.bean;

import java.util.List;

/**
 * Result of the queue detail: own place and the queue.
 */
public class LineUpDetailBean {
    private String order;//own place in the queue
    private List<LineUpBean> list;

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public List<LineUpBean> getList() {
        return list;
    }

    public void setList(List<LineUpBean> list) {
        this.list = list;
    }
}
