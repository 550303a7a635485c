package timepicker;

/** Stands for Material's timepicker ClockHandView/ChipTextInputComboView runnable target. */
public abstract class RunnableTarget {
    public abstract void l();
}
