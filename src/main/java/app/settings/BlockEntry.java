package app.settings;

import java.util.function.Supplier;

/**
 * Makes the settings of one entry of a {@link SettingsHolder}, given by block and index. Each
 * call makes a new value; {@link lazyfactory.LazyFactory#lazyOf} keeps the first.
 */
public class BlockEntry implements Supplier<Settings> {
    final SettingsHolder holder;
    final int index;

    public BlockEntry(SettingsHolder holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    /**
     * Always a new, empty Settings; holder and index do not change it.
     */
    @Override
    public Settings get() {
        return new Settings();
    }
}
