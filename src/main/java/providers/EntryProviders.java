/*
 * Wraps the block entries of a settings holder in lazy values. No entry's supplier runs until the
 * first get; later gets return that same Settings. Every method passes its holder and index
 * unchanged to the entry it builds, and that entry becomes the supplier given to lazyOf. Eight of
 * the ten methods build a plain BlockEntry and differ only in name; the seventh and tenth each
 * build their own entry type.
 */
package providers;

import app.settings.BlockEntry;
import app.settings.Settings;
import app.settings.SettingsHolder;
import app.settings.SeventhBlockEntry;
import app.settings.TenthBlockEntry;
import lazyvalue.LazyValue;

import static lazyfactory.LazyFactory.lazyOf;

/** Entries of a {@link SettingsHolder}, one method per block, each made on first use. */
public final class EntryProviders {
    /**
     * Holds only static factories, so the constructor is private.
     */
    private EntryProviders() {
    }

    public static LazyValue<Settings> firstBlock(SettingsHolder holder, int index) {
        return lazyOf(new BlockEntry(holder, index));
    }

    public static LazyValue<Settings> secondBlock(SettingsHolder holder, int index) {
        return lazyOf(new BlockEntry(holder, index));
    }

    public static LazyValue<Settings> thirdBlock(SettingsHolder holder, int index) {
        return lazyOf(new BlockEntry(holder, index));
    }

    public static LazyValue<Settings> fourthBlock(SettingsHolder holder, int index) {
        return lazyOf(new BlockEntry(holder, index));
    }

    public static LazyValue<Settings> fifthBlock(SettingsHolder holder, int index) {
        return lazyOf(new BlockEntry(holder, index));
    }

    public static LazyValue<Settings> sixthBlock(SettingsHolder holder, int index) {
        return lazyOf(new BlockEntry(holder, index));
    }

    public static LazyValue<Settings> seventhBlock(SettingsHolder holder, int index) {
        // The only block that uses SeventhBlockEntry as its supplier.
        return lazyOf(new SeventhBlockEntry(holder, index));
    }

    public static LazyValue<Settings> eighthBlock(SettingsHolder holder, int index) {
        return lazyOf(new BlockEntry(holder, index));
    }

    public static LazyValue<Settings> ninthBlock(SettingsHolder holder, int index) {
        return lazyOf(new BlockEntry(holder, index));
    }

    public static LazyValue<Settings> tenthBlock(SettingsHolder holder, int index) {
        // The only block that uses TenthBlockEntry as its supplier.
        return lazyOf(new TenthBlockEntry(holder, index));
    }
}
