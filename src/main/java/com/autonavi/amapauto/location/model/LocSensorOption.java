package com.autonavi.amapauto.location.model;

/**
 * Sensor options of the location mode; it carries no field of its own yet.
 */
public class LocSensorOption {
}
