package app.settings;

/** An entry of the seventeenth block of a {@link SettingsHolder}. */
public final class SeventeenthBlockEntry extends BlockEntry {
    /**
     * Adds nothing to BlockEntry; get still returns a new Settings.
     */
    public SeventeenthBlockEntry(SettingsHolder holder, int index) {
        super(holder, index);
    }
}
