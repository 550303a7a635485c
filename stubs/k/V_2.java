package k;

/** Stands for androidx.viewpager.widget.ViewPager.OnPageChangeListener under its obfuscated name. */
public interface V_2 {
    void G(int state);

    void C(int position);

    void S(int position, float offset);
}
