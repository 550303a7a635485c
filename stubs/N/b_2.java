package N;

/** Stands for androidx.core.widget.AutoSizeableTextView under its obfuscated name. */
public interface b_2 extends androidx.core.widget.AutoSizeableTextView {
}
