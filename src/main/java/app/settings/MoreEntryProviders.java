/*
 * Gives the entry of a block at an index as a LazyValue around a BlockEntry supplier, so its
 * Settings are made only when first asked for. The twelfth and seventeenth blocks use their own
 * BlockEntry subclasses; the eleventh, thirteenth to sixteenth, eighteenth and nineteenth use
 * plain BlockEntry.
 */
package app.settings;

import lazyvalue.LazyValue;

import static lazyfactory.LazyFactory.lazyOf;

/** Entries of a {@link SettingsHolder}, one method per block, each made on first use. */
public final class MoreEntryProviders {
    /**
     * Private so that the class holds only static factories.
     */
    private MoreEntryProviders() {
    }

    public static LazyValue<Settings> eleventhBlock(SettingsHolder holder, int index) {
        return lazyOf(new BlockEntry(holder, index));
    }

    public static LazyValue<Settings> twelfthBlock(SettingsHolder holder, int index) {
        // TwelfthBlockEntry adds only a constructor, so its value comes from BlockEntry.get like
        // the others.
        return lazyOf(new TwelfthBlockEntry(holder, index));
    }

    public static LazyValue<Settings> thirteenthBlock(SettingsHolder holder, int index) {
        return lazyOf(new BlockEntry(holder, index));
    }

    public static LazyValue<Settings> fourteenthBlock(SettingsHolder holder, int index) {
        return lazyOf(new BlockEntry(holder, index));
    }

    public static LazyValue<Settings> fifteenthBlock(SettingsHolder holder, int index) {
        return lazyOf(new BlockEntry(holder, index));
    }

    public static LazyValue<Settings> sixteenthBlock(SettingsHolder holder, int index) {
        return lazyOf(new BlockEntry(holder, index));
    }

    public static LazyValue<Settings> seventeenthBlock(SettingsHolder holder, int index) {
        return lazyOf(new SeventeenthBlockEntry(holder, index));
    }

    public static LazyValue<Settings> eighteenthBlock(SettingsHolder holder, int index) {
        return lazyOf(new BlockEntry(holder, index));
    }

    public static LazyValue<Settings> nineteenthBlock(SettingsHolder holder, int index) {
        return lazyOf(new BlockEntry(holder, index));
    }
}
