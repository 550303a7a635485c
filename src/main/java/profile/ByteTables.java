package profile;

/** Stands for androidx.profileinstaller.ProfileVersion: the profile version bytes per SDK. */
public final class ByteTables {
    public static final byte[] sdk31To34 = {'0', '1', '5', 0};
    public static final byte[] sdk28To30 = {'0', '1', '0', 0};
    public static final byte[] sdk27 = {'0', '0', '9', 0};
    public static final byte[] sdk26 = {'0', '0', '5', 0};

    private ByteTables() {
    }
}
