package g3;

/** Stands for kotlin-reflect's DescriptorRendererOptionsImpl; each option field is read with a(options, X[n]) under its obfuscated name (kotlin-reflect is not on the class path). */
public class k_2 {
    public static final Object[] X = new Object[64];

    public final Option G = new Option(false);
    public final Option i = new Option(false);
    public final Option x = new Option(false);
    public final Option o = new Option(false);
    public final Option P = new Option(false);
    public final Option A = new Option(false);
    public final Option q = new Option(false);
    public final Option g = new Option(false);
    public final Option S = new Option(false);
    public final Option O = new Option(false);
    public final Option l = new Option(false);
    public final Option k = new Option(false);
    public final Option H = new Option(p_2.PRETTY);
    private boolean debugMode;

    /** Stands for the options' ObservableProperty: a() is getValue. */
    public static class Option {
        public Object value;

        public Option(Object value) {
            this.value = value;
        }

        public Object a(Object options, Object property) {
            return value;
        }
    }

    public boolean i() {
        return debugMode;
    }
}
