/*
 * Holds one menu entry as three String fields (a display name, a code and an icon reference), each
 * set and read through plain accessors with no checks.
 */
package com.brivenix.logistics.bean;

/**
 * One entry of the home menu grid.
 */
public class HomeItemBean {
    private String menuName;
    private String menuCode;
    private String icon;//image URL

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
