package app.settings;

/** An entry of the twelfth block of a {@link SettingsHolder}. */
public final class TwelfthBlockEntry extends BlockEntry {
    /**
     * Adds nothing to BlockEntry; get still returns a new Settings.
     */
    public TwelfthBlockEntry(SettingsHolder holder, int index) {
        super(holder, index);
    }
}
