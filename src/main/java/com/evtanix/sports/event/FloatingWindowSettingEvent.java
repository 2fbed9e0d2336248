/*
 * Carries a rotation duration as a plain int with no unit or range check, so zero or negative
 * values pass through unchanged.
 */
package com.evtanix.sports.event;

public class FloatingWindowSettingEvent {
    private int rotationDuration;

    public int getRotationDuration() {
        return rotationDuration;
    }

    public void setRotationDuration(int rotationDuration) {
        this.rotationDuration = rotationDuration;
    }

    public FloatingWindowSettingEvent(int rotationDuration) {
        this.rotationDuration = rotationDuration;
    }
}
