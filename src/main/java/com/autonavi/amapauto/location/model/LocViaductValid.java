/*
 * Five flags, all starting false, named after LocDrPos fields; LocDrPos holds one instance of this
 * class as validField.
 */
package com.autonavi.amapauto.location.model;

public class LocViaductValid {
    public boolean deltaAlt = false;
    public boolean deltaAltAcc = false;
    public boolean slopeValue = false;
    public boolean slopeAcc = false;
    public boolean moveDist = false;
}
