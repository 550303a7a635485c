package com.google.android.material.timepicker;

/** Stands for Material's timepicker ClockHandView/ChipTextInputComboView runnable target under its obfuscated name. */
public abstract class e_2 {
    public abstract void l();
}
