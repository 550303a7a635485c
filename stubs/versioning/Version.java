package versioning;

/** Stands for kotlin-reflect's JvmMetadataVersion (major.minor.patch). */
public final class Version {
    public final int[] numbers;

    public Version(int... numbers) {
        this.numbers = numbers;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (int number : numbers) {
            text.append(text.length() == 0 ? "" : ".").append(number);
        }
        return text.toString();
    }
}
