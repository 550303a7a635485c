package G0;

import androidx.room.RoomOpenHelper;

/** Stands for androidx.room.RoomOpenHelper.ValidationResult under its obfuscated name. */
public class I_2 extends RoomOpenHelper.ValidationResult {
    public I_2(boolean isValid, String expectedFoundMsg) {
        super(isValid, expectedFoundMsg);
    }
}
