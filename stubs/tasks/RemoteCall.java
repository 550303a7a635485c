package tasks;

/** Stands for com.google.android.gms.common.api.internal.RemoteCall. */
public interface RemoteCall {
}
