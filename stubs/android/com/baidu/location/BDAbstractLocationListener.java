// Stand-in for the Baidu location SDK (com.baidu.location.BDAbstractLocationListener); written for
// this project from its callers.
package com.baidu.location;

/** Receives the client's result once per scan span. */
public abstract class BDAbstractLocationListener {

    /** A fix (getLocType() TypeGpsLocation) or a failure (another type). */
    public abstract void onReceiveLocation(BDLocation location);

    /** Diagnostics of a failed location; this GPS-only client sends none. */
    public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
    }
}
