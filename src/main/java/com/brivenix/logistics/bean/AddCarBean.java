/*
 * Wraps one AdmissionCarBean reference under the property car; null until set.
 */
package com.brivenix.logistics.bean;

public class AddCarBean {
    private AdmissionCarBean car;

    public AdmissionCarBean getCar() {
        return car;
    }

    public void setCar(AdmissionCarBean car) {
        this.car = car;
    }
}
