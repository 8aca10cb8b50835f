package app.settings;

/** An entry of the seventh block of a {@link SettingsHolder}. */
public final class SeventhBlockEntry extends BlockEntry {
    /**
     * Adds nothing to BlockEntry; get still returns a new Settings.
     */
    public SeventhBlockEntry(SettingsHolder holder, int index) {
        super(holder, index);
    }
}
