/*
 * Groups slots for accelerometer, dead-reckoning, drive-signal, GNSS, satellite-view, gyro and
 * pulse data, plus two further signal types. Its dataType field starts at 0.
 */
package com.autonavi.amapauto.location.model;

import unnamed.DriveSignal;
import unnamed.LocW4MTR;

public class LocSignData {
    public LocAcce3d acce3D;
    public int dataType = 0;
    public LocDrPos drPos;
    public DriveSignal driveSig;
    public LocGnss gnss;
    public LocGpgsv gpgsv;
    public LocGyro gyro;
    public LocW4M locW4M;
    public LocW4MTR locW4MTR;
    public LocPulse pulse;
}
