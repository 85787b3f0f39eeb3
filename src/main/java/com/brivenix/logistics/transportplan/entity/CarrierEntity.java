/*
 * Holds a carrier's code, its name and a checked flag for the screen; because the class is
 * Serializable, all three fields, checked included, are written when it is serialized.
 */
package com.brivenix.logistics.transportplan.entity;

import java.io.Serializable;

/**
 * A carrier to publish a transport plan to.
 */
public class CarrierEntity implements Serializable {
    private String corpCode;
    private String corpName;
    /**
     * Starts false; SelectComAdapter flips it on a row tap or a box click, and getCheckList reads
     * it.
     */
    private boolean checked;//chosen on screen

    public String getCorpCode() {
        return corpCode;
    }

    public void setCorpCode(String corpCode) {
        this.corpCode = corpCode;
    }

    public String getCorpName() {
        return corpName;
    }

    public void setCorpName(String corpName) {
        this.corpName = corpName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
