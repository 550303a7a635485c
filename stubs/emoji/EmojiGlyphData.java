package emoji;

import android.graphics.Typeface;
import androidx.emoji2.text.MetadataRepo;
import java.io.IOException;
import java.nio.ByteBuffer;

/** Stands for androidx.emoji2.text.MetadataRepo: holds the real one. */
public class EmojiGlyphData {
    public final MetadataRepo repo;

    public EmojiGlyphData(Typeface typeface, ByteBuffer metadata) throws IOException {
        this.repo = MetadataRepo.create(typeface, metadata);
    }
}
