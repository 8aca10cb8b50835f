package app.settings;

/** An entry of the tenth block of a {@link SettingsHolder}. */
public final class TenthBlockEntry extends BlockEntry {
    /**
     * Adds nothing to BlockEntry; get still returns a new Settings.
     */
    public TenthBlockEntry(SettingsHolder holder, int index) {
        super(holder, index);
    }
}
