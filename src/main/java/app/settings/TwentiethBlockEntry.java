package app.settings;

/** An entry of the twentieth block of a {@link SettingsHolder}. */
public final class TwentiethBlockEntry extends BlockEntry {
    /**
     * Adds nothing to BlockEntry; get still returns a new Settings.
     */
    public TwentiethBlockEntry(SettingsHolder holder, int index) {
        super(holder, index);
    }
}
