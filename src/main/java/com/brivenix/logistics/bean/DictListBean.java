package com.brivenix.logistics.bean;

/**
 * One dictionary entry: codeKey is the text shown, codeValue the code.
 */
public class DictListBean {
    private String codeKey;//shown text
    private String codeValue;//code sent back

    public String getCodeKey() {
        return codeKey;
    }

    public void setCodeKey(String codeKey) {
        this.codeKey = codeKey;
    }

    public String getCodeValue() {
        return codeValue;
    }

    public void setCodeValue(String codeValue) {
        this.codeValue = codeValue;
    }
}
