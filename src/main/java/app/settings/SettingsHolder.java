/*
 * Builds one LazyValue for each block-and-index pair and exposes each one as a public final field
 * of the holder. Every value comes from a call that receives the holder itself plus an index. The
 * first ten blocks use a block-specific EntryProviders method, the eleventh to nineteenth use
 * MoreEntryProviders, and the twentieth block and a few single entries elsewhere use
 * LazyFactory.lazyOf over a freshly made block entry. Java runs the field initializers and then
 * the instance initializer block in textual order during construction, so the calls happen in
 * written order, not index order. Each call sees a holder whose later fields are still null.
 */
package app.settings;

import lazyfactory.LazyFactory;
import lazyvalue.LazyValue;
import providers.EntryProviders;

/**
 * Declared final, so no subclass can extend it. Every new holder makes a fresh round of all the
 * calls below, passing itself as the argument each time. Whether two holders end up sharing the
 * returned objects depends only on the providers and on LazyFactory. Blocks one to nineteen cover
 * indices 0 to 29 each, and the twentieth covers 0 to 11. In every line the field name's numeric
 * suffix equals the index argument, and a new field should keep that match.
 */
public final class SettingsHolder {
    /**
     * This is the first call made while a holder is being constructed. At this point every field
     * still holds null, including firstBlock1 to 29 and all the blank finals further down. The
     * provider receives a reference to this half-built object. It may keep that reference, but
     * reading any sibling field through it now gives null. A thread that reaches the holder
     * through such an early reference is not covered by the final-field visibility guarantee,
     * which applies only to references obtained after the constructor finishes.
     */
    public final LazyValue firstBlock0 = EntryProviders.firstBlock(this, 0);
    /**
     * Only the index argument separates this call from its neighbours, since the receiver and the
     * holder reference are the same. For example, firstBlock1 is the second value made overall.
     * When it is created only firstBlock0 has been assigned, so a lookup of index 0 through the
     * holder would find a value, but index 2 would still be null.
     */
    public final LazyValue firstBlock1 = EntryProviders.firstBlock(this, 1);
    public final LazyValue firstBlock2 = EntryProviders.firstBlock(this, 2);
    public final LazyValue firstBlock3 = EntryProviders.firstBlock(this, 3);
    public final LazyValue firstBlock4 = EntryProviders.firstBlock(this, 4);
    public final LazyValue firstBlock5 = EntryProviders.firstBlock(this, 5);
    public final LazyValue firstBlock6 = EntryProviders.firstBlock(this, 6);
    public final LazyValue firstBlock7 = EntryProviders.firstBlock(this, 7);
    public final LazyValue firstBlock8 = EntryProviders.firstBlock(this, 8);
    public final LazyValue firstBlock9 = EntryProviders.firstBlock(this, 9);
    public final LazyValue firstBlock10 = EntryProviders.firstBlock(this, 10);
    public final LazyValue firstBlock11 = EntryProviders.firstBlock(this, 11);
    public final LazyValue firstBlock12 = EntryProviders.firstBlock(this, 12);
    public final LazyValue firstBlock13 = EntryProviders.firstBlock(this, 13);
    public final LazyValue firstBlock14 = EntryProviders.firstBlock(this, 14);
    public final LazyValue firstBlock15 = EntryProviders.firstBlock(this, 15);
    public final LazyValue firstBlock16 = EntryProviders.firstBlock(this, 16);
    public final LazyValue firstBlock17 = EntryProviders.firstBlock(this, 17);
    public final LazyValue firstBlock18 = EntryProviders.firstBlock(this, 18);
    public final LazyValue firstBlock19 = EntryProviders.firstBlock(this, 19);
    public final LazyValue firstBlock20 = EntryProviders.firstBlock(this, 20);
    public final LazyValue firstBlock21 = EntryProviders.firstBlock(this, 21);
    public final LazyValue firstBlock22 = EntryProviders.firstBlock(this, 22);
    public final LazyValue firstBlock23 = EntryProviders.firstBlock(this, 23);
    public final LazyValue firstBlock24 = EntryProviders.firstBlock(this, 24);
    public final LazyValue firstBlock25 = EntryProviders.firstBlock(this, 25);
    public final LazyValue firstBlock26 = EntryProviders.firstBlock(this, 26);
    public final LazyValue firstBlock27 = EntryProviders.firstBlock(this, 27);
    public final LazyValue firstBlock28 = EntryProviders.firstBlock(this, 28);
    /**
     * This is the last entry of the first block. The indices here run 0 to 29 with no gaps, so
     * thirty first-block calls happen before any second-block call.
     */
    public final LazyValue firstBlock29 = EntryProviders.firstBlock(this, 29);
    /**
     * The second block starts only after the whole first block is assigned. Moving a declaration
     * up or down the file changes when its provider runs. Java executes field initializers in the
     * order they appear, not by index or by field name.
     */
    public final LazyValue secondBlock0 = EntryProviders.secondBlock(this, 0);
    public final LazyValue secondBlock1 = EntryProviders.secondBlock(this, 1);
    public final LazyValue secondBlock2 = EntryProviders.secondBlock(this, 2);
    public final LazyValue secondBlock3 = EntryProviders.secondBlock(this, 3);
    public final LazyValue secondBlock4 = EntryProviders.secondBlock(this, 4);
    public final LazyValue secondBlock5 = EntryProviders.secondBlock(this, 5);
    public final LazyValue secondBlock6 = EntryProviders.secondBlock(this, 6);
    public final LazyValue secondBlock7 = EntryProviders.secondBlock(this, 7);
    public final LazyValue secondBlock8 = EntryProviders.secondBlock(this, 8);
    public final LazyValue secondBlock9 = EntryProviders.secondBlock(this, 9);
    public final LazyValue secondBlock10 = EntryProviders.secondBlock(this, 10);
    public final LazyValue secondBlock11 = EntryProviders.secondBlock(this, 11);
    public final LazyValue secondBlock12 = EntryProviders.secondBlock(this, 12);
    public final LazyValue secondBlock13 = EntryProviders.secondBlock(this, 13);
    public final LazyValue secondBlock14 = EntryProviders.secondBlock(this, 14);
    public final LazyValue secondBlock15 = EntryProviders.secondBlock(this, 15);
    public final LazyValue secondBlock16 = EntryProviders.secondBlock(this, 16);
    public final LazyValue secondBlock17 = EntryProviders.secondBlock(this, 17);
    public final LazyValue secondBlock18 = EntryProviders.secondBlock(this, 18);
    public final LazyValue secondBlock19 = EntryProviders.secondBlock(this, 19);
    public final LazyValue secondBlock20 = EntryProviders.secondBlock(this, 20);
    public final LazyValue secondBlock21 = EntryProviders.secondBlock(this, 21);
    public final LazyValue secondBlock22 = EntryProviders.secondBlock(this, 22);
    public final LazyValue secondBlock23 = EntryProviders.secondBlock(this, 23);
    public final LazyValue secondBlock24 = EntryProviders.secondBlock(this, 24);
    public final LazyValue secondBlock25 = EntryProviders.secondBlock(this, 25);
    public final LazyValue secondBlock26 = EntryProviders.secondBlock(this, 26);
    public final LazyValue secondBlock27 = EntryProviders.secondBlock(this, 27);
    public final LazyValue secondBlock28 = EntryProviders.secondBlock(this, 28);
    /**
     * The second block ends here. Like the first, it is built in strict index order with thirty
     * calls.
     */
    public final LazyValue secondBlock29 = EntryProviders.secondBlock(this, 29);
    /**
     * The third block runs 0 to 11 in order, then jumps to 18 at the next gap. Indices 12 to 17
     * are declared much later, after most of the fourth block. Its call order is therefore 0 to
     * 11, then 18 to 29, then 12 to 17.
     */
    public final LazyValue thirdBlock0 = EntryProviders.thirdBlock(this, 0);
    public final LazyValue thirdBlock1 = EntryProviders.thirdBlock(this, 1);
    public final LazyValue thirdBlock2 = EntryProviders.thirdBlock(this, 2);
    public final LazyValue thirdBlock3 = EntryProviders.thirdBlock(this, 3);
    public final LazyValue thirdBlock4 = EntryProviders.thirdBlock(this, 4);
    public final LazyValue thirdBlock5 = EntryProviders.thirdBlock(this, 5);
    public final LazyValue thirdBlock6 = EntryProviders.thirdBlock(this, 6);
    public final LazyValue thirdBlock7 = EntryProviders.thirdBlock(this, 7);
    public final LazyValue thirdBlock8 = EntryProviders.thirdBlock(this, 8);
    public final LazyValue thirdBlock9 = EntryProviders.thirdBlock(this, 9);
    public final LazyValue thirdBlock10 = EntryProviders.thirdBlock(this, 10);
    public final LazyValue thirdBlock11 = EntryProviders.thirdBlock(this, 11);
    /**
     * thirdBlock18 is created directly after thirdBlock11. When this call runs, thirdBlock12 to 17
     * are still null. Any code that walks this block by index during construction would therefore
     * find nulls in the middle of a block whose higher indices are already set.
     */
    public final LazyValue thirdBlock18 = EntryProviders.thirdBlock(this, 18);
    public final LazyValue thirdBlock19 = EntryProviders.thirdBlock(this, 19);
    public final LazyValue thirdBlock20 = EntryProviders.thirdBlock(this, 20);
    public final LazyValue thirdBlock21 = EntryProviders.thirdBlock(this, 21);
    public final LazyValue thirdBlock22 = EntryProviders.thirdBlock(this, 22);
    public final LazyValue thirdBlock23 = EntryProviders.thirdBlock(this, 23);
    public final LazyValue thirdBlock24 = EntryProviders.thirdBlock(this, 24);
    public final LazyValue thirdBlock25 = EntryProviders.thirdBlock(this, 25);
    public final LazyValue thirdBlock26 = EntryProviders.thirdBlock(this, 26);
    public final LazyValue thirdBlock27 = EntryProviders.thirdBlock(this, 27);
    public final LazyValue thirdBlock28 = EntryProviders.thirdBlock(this, 28);
    /**
     * thirdBlock29 is assigned here, but the third block is not complete until thirdBlock17 runs
     * further down. This is after twenty-seven fourth-block values have been made.
     */
    public final LazyValue thirdBlock29 = EntryProviders.thirdBlock(this, 29);
    /**
     * The fourth block begins before the third is complete. Its own order is 0 to 11, then 15 to
     * 17, then 12 to 14, then 18 to 26. Indices 27 to 29 come last, after thirdBlock12 to 17.
     */
    public final LazyValue fourthBlock0 = EntryProviders.fourthBlock(this, 0);
    public final LazyValue fourthBlock1 = EntryProviders.fourthBlock(this, 1);
    public final LazyValue fourthBlock2 = EntryProviders.fourthBlock(this, 2);
    public final LazyValue fourthBlock3 = EntryProviders.fourthBlock(this, 3);
    public final LazyValue fourthBlock4 = EntryProviders.fourthBlock(this, 4);
    public final LazyValue fourthBlock5 = EntryProviders.fourthBlock(this, 5);
    public final LazyValue fourthBlock6 = EntryProviders.fourthBlock(this, 6);
    public final LazyValue fourthBlock7 = EntryProviders.fourthBlock(this, 7);
    public final LazyValue fourthBlock8 = EntryProviders.fourthBlock(this, 8);
    public final LazyValue fourthBlock9 = EntryProviders.fourthBlock(this, 9);
    public final LazyValue fourthBlock10 = EntryProviders.fourthBlock(this, 10);
    public final LazyValue fourthBlock11 = EntryProviders.fourthBlock(this, 11);
    /**
     * fourthBlock15 to 17 appear before fourthBlock12 to 14 in the file, so they are built first.
     * The index argument, not the field's position, tells the provider which entry this is.
     */
    public final LazyValue fourthBlock15 = EntryProviders.fourthBlock(this, 15);
    public final LazyValue fourthBlock16 = EntryProviders.fourthBlock(this, 16);
    public final LazyValue fourthBlock17 = EntryProviders.fourthBlock(this, 17);
    /**
     * fourthBlock12 to 14 follow 15 to 17. Swapping these two groups of lines would change only
     * the order of the provider calls, not which index each field receives.
     */
    public final LazyValue fourthBlock12 = EntryProviders.fourthBlock(this, 12);
    public final LazyValue fourthBlock13 = EntryProviders.fourthBlock(this, 13);
    public final LazyValue fourthBlock14 = EntryProviders.fourthBlock(this, 14);
    public final LazyValue fourthBlock18 = EntryProviders.fourthBlock(this, 18);
    public final LazyValue fourthBlock19 = EntryProviders.fourthBlock(this, 19);
    public final LazyValue fourthBlock20 = EntryProviders.fourthBlock(this, 20);
    public final LazyValue fourthBlock21 = EntryProviders.fourthBlock(this, 21);
    public final LazyValue fourthBlock22 = EntryProviders.fourthBlock(this, 22);
    public final LazyValue fourthBlock23 = EntryProviders.fourthBlock(this, 23);
    public final LazyValue fourthBlock24 = EntryProviders.fourthBlock(this, 24);
    public final LazyValue fourthBlock25 = EntryProviders.fourthBlock(this, 25);
    public final LazyValue fourthBlock26 = EntryProviders.fourthBlock(this, 26);
    /**
     * thirdBlock12 to 17 sit here, after fourthBlock26, so they are the last third-block values
     * made. At this moment thirdBlock 0 to 11, thirdBlock 18 to 29 and fourthBlock 0 to 26 are
     * already assigned.
     */
    public final LazyValue thirdBlock12 = EntryProviders.thirdBlock(this, 12);
    public final LazyValue thirdBlock13 = EntryProviders.thirdBlock(this, 13);
    public final LazyValue thirdBlock14 = EntryProviders.thirdBlock(this, 14);
    public final LazyValue thirdBlock15 = EntryProviders.thirdBlock(this, 15);
    public final LazyValue thirdBlock16 = EntryProviders.thirdBlock(this, 16);
    public final LazyValue thirdBlock17 = EntryProviders.thirdBlock(this, 17);
    /**
     * fourthBlock27 to 29 close the fourth block after the third block's late entries. With them,
     * both the third and fourth blocks hold all thirty indices.
     */
    public final LazyValue fourthBlock27 = EntryProviders.fourthBlock(this, 27);
    public final LazyValue fourthBlock28 = EntryProviders.fourthBlock(this, 28);
    public final LazyValue fourthBlock29 = EntryProviders.fourthBlock(this, 29);
    /**
     * The fifth block, like the first and second, runs 0 to 29 in strict order with nothing
     * interleaved.
     */
    public final LazyValue fifthBlock0 = EntryProviders.fifthBlock(this, 0);
    public final LazyValue fifthBlock1 = EntryProviders.fifthBlock(this, 1);
    public final LazyValue fifthBlock2 = EntryProviders.fifthBlock(this, 2);
    public final LazyValue fifthBlock3 = EntryProviders.fifthBlock(this, 3);
    public final LazyValue fifthBlock4 = EntryProviders.fifthBlock(this, 4);
    public final LazyValue fifthBlock5 = EntryProviders.fifthBlock(this, 5);
    public final LazyValue fifthBlock6 = EntryProviders.fifthBlock(this, 6);
    public final LazyValue fifthBlock7 = EntryProviders.fifthBlock(this, 7);
    public final LazyValue fifthBlock8 = EntryProviders.fifthBlock(this, 8);
    public final LazyValue fifthBlock9 = EntryProviders.fifthBlock(this, 9);
    public final LazyValue fifthBlock10 = EntryProviders.fifthBlock(this, 10);
    public final LazyValue fifthBlock11 = EntryProviders.fifthBlock(this, 11);
    public final LazyValue fifthBlock12 = EntryProviders.fifthBlock(this, 12);
    public final LazyValue fifthBlock13 = EntryProviders.fifthBlock(this, 13);
    public final LazyValue fifthBlock14 = EntryProviders.fifthBlock(this, 14);
    public final LazyValue fifthBlock15 = EntryProviders.fifthBlock(this, 15);
    public final LazyValue fifthBlock16 = EntryProviders.fifthBlock(this, 16);
    public final LazyValue fifthBlock17 = EntryProviders.fifthBlock(this, 17);
    public final LazyValue fifthBlock18 = EntryProviders.fifthBlock(this, 18);
    public final LazyValue fifthBlock19 = EntryProviders.fifthBlock(this, 19);
    public final LazyValue fifthBlock20 = EntryProviders.fifthBlock(this, 20);
    public final LazyValue fifthBlock21 = EntryProviders.fifthBlock(this, 21);
    public final LazyValue fifthBlock22 = EntryProviders.fifthBlock(this, 22);
    public final LazyValue fifthBlock23 = EntryProviders.fifthBlock(this, 23);
    public final LazyValue fifthBlock24 = EntryProviders.fifthBlock(this, 24);
    public final LazyValue fifthBlock25 = EntryProviders.fifthBlock(this, 25);
    public final LazyValue fifthBlock26 = EntryProviders.fifthBlock(this, 26);
    public final LazyValue fifthBlock27 = EntryProviders.fifthBlock(this, 27);
    public final LazyValue fifthBlock28 = EntryProviders.fifthBlock(this, 28);
    /**
     * This is the end of the fifth block: thirty fifth-block calls, with index 0 first and 29
     * last.
     */
    public final LazyValue fifthBlock29 = EntryProviders.fifthBlock(this, 29);
    /**
     * The sixth block is also created in plain index order. It is the last block whose fields are
     * all built by field initializers, because the seventh block switches style partway through.
     */
    public final LazyValue sixthBlock0 = EntryProviders.sixthBlock(this, 0);
    public final LazyValue sixthBlock1 = EntryProviders.sixthBlock(this, 1);
    public final LazyValue sixthBlock2 = EntryProviders.sixthBlock(this, 2);
    public final LazyValue sixthBlock3 = EntryProviders.sixthBlock(this, 3);
    public final LazyValue sixthBlock4 = EntryProviders.sixthBlock(this, 4);
    public final LazyValue sixthBlock5 = EntryProviders.sixthBlock(this, 5);
    public final LazyValue sixthBlock6 = EntryProviders.sixthBlock(this, 6);
    public final LazyValue sixthBlock7 = EntryProviders.sixthBlock(this, 7);
    public final LazyValue sixthBlock8 = EntryProviders.sixthBlock(this, 8);
    public final LazyValue sixthBlock9 = EntryProviders.sixthBlock(this, 9);
    public final LazyValue sixthBlock10 = EntryProviders.sixthBlock(this, 10);
    public final LazyValue sixthBlock11 = EntryProviders.sixthBlock(this, 11);
    public final LazyValue sixthBlock12 = EntryProviders.sixthBlock(this, 12);
    public final LazyValue sixthBlock13 = EntryProviders.sixthBlock(this, 13);
    public final LazyValue sixthBlock14 = EntryProviders.sixthBlock(this, 14);
    public final LazyValue sixthBlock15 = EntryProviders.sixthBlock(this, 15);
    public final LazyValue sixthBlock16 = EntryProviders.sixthBlock(this, 16);
    public final LazyValue sixthBlock17 = EntryProviders.sixthBlock(this, 17);
    public final LazyValue sixthBlock18 = EntryProviders.sixthBlock(this, 18);
    public final LazyValue sixthBlock19 = EntryProviders.sixthBlock(this, 19);
    public final LazyValue sixthBlock20 = EntryProviders.sixthBlock(this, 20);
    public final LazyValue sixthBlock21 = EntryProviders.sixthBlock(this, 21);
    public final LazyValue sixthBlock22 = EntryProviders.sixthBlock(this, 22);
    public final LazyValue sixthBlock23 = EntryProviders.sixthBlock(this, 23);
    public final LazyValue sixthBlock24 = EntryProviders.sixthBlock(this, 24);
    public final LazyValue sixthBlock25 = EntryProviders.sixthBlock(this, 25);
    public final LazyValue sixthBlock26 = EntryProviders.sixthBlock(this, 26);
    public final LazyValue sixthBlock27 = EntryProviders.sixthBlock(this, 27);
    public final LazyValue sixthBlock28 = EntryProviders.sixthBlock(this, 28);
    /**
     * This is the final entry of the sixth block. Of everything declared after it, only
     * seventhBlock0 to 4 still receive their values from field initializers.
     */
    public final LazyValue sixthBlock29 = EntryProviders.sixthBlock(this, 29);
    /**
     * This is the last group created by a field initializer. Every seventh-block field from index
     * 5 onward is assigned only in the instance initializer block, after all the field
     * initializers above have run.
     */
    public final LazyValue seventhBlock0 = EntryProviders.seventhBlock(this, 0);
    /**
     * Indices 1 to 4 of the seventh block are declared in the same style as seventhBlock0. Their
     * values are therefore made before seventhBlock5, which is the first assignment inside the
     * initializer block.
     */
    public final LazyValue seventhBlock1 = EntryProviders.seventhBlock(this, 1);
    public final LazyValue seventhBlock2 = EntryProviders.seventhBlock(this, 2);
    public final LazyValue seventhBlock3 = EntryProviders.seventhBlock(this, 3);
    public final LazyValue seventhBlock4 = EntryProviders.seventhBlock(this, 4);
    /**
     * This is a blank final with no initializer. Java requires exactly one assignment before
     * construction ends, and the initializer block below provides it. Leaving that assignment out,
     * or assigning the field twice, is a compile error, so moving lines cannot silently drop or
     * overwrite a field. Until its assignment runs, the field reads as null through the holder
     * reference.
     */
    public final LazyValue seventhBlock5;
    public final LazyValue seventhBlock6;
    public final LazyValue seventhBlock7;
    public final LazyValue seventhBlock8;
    public final LazyValue seventhBlock9;
    public final LazyValue seventhBlock10;
    public final LazyValue seventhBlock11;
    public final LazyValue seventhBlock12;
    public final LazyValue seventhBlock13;
    public final LazyValue seventhBlock14;
    public final LazyValue seventhBlock15;
    public final LazyValue seventhBlock16;
    public final LazyValue seventhBlock17;
    public final LazyValue seventhBlock18;
    public final LazyValue seventhBlock19;
    public final LazyValue seventhBlock20;
    public final LazyValue seventhBlock21;
    public final LazyValue seventhBlock22;
    public final LazyValue seventhBlock23;
    public final LazyValue seventhBlock24;
    public final LazyValue seventhBlock25;
    public final LazyValue seventhBlock26;
    public final LazyValue seventhBlock27;
    public final LazyValue seventhBlock28;
    public final LazyValue seventhBlock29;
    /**
     * The eighth block's declarations list 0 to 2, then 6 to 8, then 3 to 5. For blank finals,
     * declaration order does not decide when a value is made. Only the order of the assignments in
     * the initializer block matters, and that block happens to follow the same sequence.
     */
    public final LazyValue eighthBlock0;
    public final LazyValue eighthBlock1;
    public final LazyValue eighthBlock2;
    public final LazyValue eighthBlock6;
    public final LazyValue eighthBlock7;
    public final LazyValue eighthBlock8;
    public final LazyValue eighthBlock3;
    public final LazyValue eighthBlock4;
    public final LazyValue eighthBlock5;
    public final LazyValue eighthBlock9;
    public final LazyValue eighthBlock10;
    public final LazyValue eighthBlock11;
    public final LazyValue eighthBlock12;
    public final LazyValue eighthBlock13;
    public final LazyValue eighthBlock14;
    public final LazyValue eighthBlock15;
    public final LazyValue eighthBlock16;
    public final LazyValue eighthBlock17;
    public final LazyValue eighthBlock18;
    public final LazyValue eighthBlock19;
    public final LazyValue eighthBlock20;
    public final LazyValue eighthBlock21;
    public final LazyValue eighthBlock22;
    public final LazyValue eighthBlock23;
    public final LazyValue eighthBlock24;
    public final LazyValue eighthBlock25;
    public final LazyValue eighthBlock26;
    public final LazyValue eighthBlock27;
    public final LazyValue eighthBlock28;
    public final LazyValue eighthBlock29;
    /**
     * The ninth block's declarations are in index order 0 to 29, and so are their assignments
     * below.
     */
    public final LazyValue ninthBlock0;
    public final LazyValue ninthBlock1;
    public final LazyValue ninthBlock2;
    public final LazyValue ninthBlock3;
    public final LazyValue ninthBlock4;
    public final LazyValue ninthBlock5;
    public final LazyValue ninthBlock6;
    public final LazyValue ninthBlock7;
    public final LazyValue ninthBlock8;
    public final LazyValue ninthBlock9;
    public final LazyValue ninthBlock10;
    public final LazyValue ninthBlock11;
    public final LazyValue ninthBlock12;
    public final LazyValue ninthBlock13;
    public final LazyValue ninthBlock14;
    public final LazyValue ninthBlock15;
    public final LazyValue ninthBlock16;
    public final LazyValue ninthBlock17;
    public final LazyValue ninthBlock18;
    public final LazyValue ninthBlock19;
    public final LazyValue ninthBlock20;
    public final LazyValue ninthBlock21;
    public final LazyValue ninthBlock22;
    public final LazyValue ninthBlock23;
    public final LazyValue ninthBlock24;
    public final LazyValue ninthBlock25;
    public final LazyValue ninthBlock26;
    public final LazyValue ninthBlock27;
    public final LazyValue ninthBlock28;
    public final LazyValue ninthBlock29;
    /**
     * The tenth block's declarations begin at index 3, and indices 27 to 29 are declared far below
     * among the nineteenth block. This layout has no effect at run time. All these fields are
     * assigned in the initializer block, in an order set there.
     */
    public final LazyValue tenthBlock3;
    public final LazyValue tenthBlock4;
    public final LazyValue tenthBlock5;
    public final LazyValue tenthBlock0;
    public final LazyValue tenthBlock1;
    public final LazyValue tenthBlock2;
    public final LazyValue tenthBlock9;
    public final LazyValue tenthBlock10;
    public final LazyValue tenthBlock11;
    public final LazyValue tenthBlock15;
    public final LazyValue tenthBlock16;
    public final LazyValue tenthBlock17;
    public final LazyValue tenthBlock18;
    public final LazyValue tenthBlock19;
    public final LazyValue tenthBlock20;
    public final LazyValue tenthBlock24;
    public final LazyValue tenthBlock25;
    public final LazyValue tenthBlock26;
    public final LazyValue tenthBlock21;
    public final LazyValue tenthBlock22;
    public final LazyValue tenthBlock23;
    public final LazyValue tenthBlock6;
    public final LazyValue tenthBlock7;
    public final LazyValue tenthBlock8;
    public final LazyValue tenthBlock12;
    public final LazyValue tenthBlock13;
    public final LazyValue tenthBlock14;
    /**
     * Through the nineteenth block, the assignments for these declarations go through
     * MoreEntryProviders instead of EntryProviders. The field type stays LazyValue throughout, so
     * readers of a field do not see which path built it.
     */
    public final LazyValue eleventhBlock0;
    public final LazyValue eleventhBlock1;
    public final LazyValue eleventhBlock2;
    public final LazyValue eleventhBlock6;
    public final LazyValue eleventhBlock7;
    public final LazyValue eleventhBlock8;
    public final LazyValue eleventhBlock3;
    public final LazyValue eleventhBlock4;
    public final LazyValue eleventhBlock5;
    public final LazyValue eleventhBlock9;
    public final LazyValue eleventhBlock10;
    public final LazyValue eleventhBlock11;
    public final LazyValue eleventhBlock12;
    public final LazyValue eleventhBlock13;
    public final LazyValue eleventhBlock14;
    public final LazyValue eleventhBlock15;
    public final LazyValue eleventhBlock16;
    public final LazyValue eleventhBlock17;
    public final LazyValue eleventhBlock18;
    public final LazyValue eleventhBlock19;
    public final LazyValue eleventhBlock20;
    public final LazyValue eleventhBlock21;
    public final LazyValue eleventhBlock22;
    public final LazyValue eleventhBlock23;
    public final LazyValue eleventhBlock24;
    public final LazyValue eleventhBlock25;
    public final LazyValue eleventhBlock26;
    /**
     * twelfthBlock0 to 5 are declared before eleventhBlock27 to 29. The initializer block assigns
     * them in that same interleaved order.
     */
    public final LazyValue twelfthBlock0;
    public final LazyValue twelfthBlock1;
    public final LazyValue twelfthBlock2;
    public final LazyValue twelfthBlock3;
    public final LazyValue twelfthBlock4;
    public final LazyValue twelfthBlock5;
    public final LazyValue eleventhBlock27;
    public final LazyValue eleventhBlock28;
    public final LazyValue eleventhBlock29;
    public final LazyValue twelfthBlock9;
    public final LazyValue twelfthBlock10;
    public final LazyValue twelfthBlock11;
    public final LazyValue twelfthBlock6;
    public final LazyValue twelfthBlock7;
    public final LazyValue twelfthBlock8;
    public final LazyValue twelfthBlock15;
    public final LazyValue twelfthBlock16;
    public final LazyValue twelfthBlock17;
    public final LazyValue twelfthBlock12;
    public final LazyValue twelfthBlock13;
    public final LazyValue twelfthBlock14;
    public final LazyValue twelfthBlock18;
    public final LazyValue twelfthBlock19;
    public final LazyValue twelfthBlock20;
    public final LazyValue twelfthBlock21;
    public final LazyValue twelfthBlock22;
    public final LazyValue twelfthBlock23;
    public final LazyValue twelfthBlock24;
    public final LazyValue twelfthBlock25;
    public final LazyValue twelfthBlock26;
    /**
     * thirteenthBlock0 to 2 sit between twelfthBlock26 and twelfthBlock27, both here and in the
     * assignments below.
     */
    public final LazyValue thirteenthBlock0;
    public final LazyValue thirteenthBlock1;
    public final LazyValue thirteenthBlock2;
    public final LazyValue twelfthBlock27;
    public final LazyValue twelfthBlock28;
    public final LazyValue twelfthBlock29;
    public final LazyValue thirteenthBlock3;
    public final LazyValue thirteenthBlock4;
    public final LazyValue thirteenthBlock5;
    public final LazyValue thirteenthBlock6;
    public final LazyValue thirteenthBlock7;
    public final LazyValue thirteenthBlock8;
    public final LazyValue thirteenthBlock9;
    public final LazyValue thirteenthBlock10;
    public final LazyValue thirteenthBlock11;
    public final LazyValue thirteenthBlock15;
    public final LazyValue thirteenthBlock16;
    public final LazyValue thirteenthBlock17;
    public final LazyValue thirteenthBlock18;
    public final LazyValue thirteenthBlock19;
    public final LazyValue thirteenthBlock20;
    public final LazyValue thirteenthBlock21;
    public final LazyValue thirteenthBlock22;
    public final LazyValue thirteenthBlock23;
    public final LazyValue thirteenthBlock12;
    public final LazyValue thirteenthBlock13;
    public final LazyValue thirteenthBlock14;
    public final LazyValue thirteenthBlock24;
    public final LazyValue thirteenthBlock25;
    public final LazyValue thirteenthBlock26;
    public final LazyValue thirteenthBlock27;
    public final LazyValue thirteenthBlock28;
    public final LazyValue thirteenthBlock29;
    /**
     * The fourteenth block's declarations run 0 to 5, then 9 to 11, then 6 to 8, then 12 to 29.
     * Its assignments use the same sequence.
     */
    public final LazyValue fourteenthBlock0;
    public final LazyValue fourteenthBlock1;
    public final LazyValue fourteenthBlock2;
    public final LazyValue fourteenthBlock3;
    public final LazyValue fourteenthBlock4;
    public final LazyValue fourteenthBlock5;
    public final LazyValue fourteenthBlock9;
    public final LazyValue fourteenthBlock10;
    public final LazyValue fourteenthBlock11;
    public final LazyValue fourteenthBlock6;
    public final LazyValue fourteenthBlock7;
    public final LazyValue fourteenthBlock8;
    public final LazyValue fourteenthBlock12;
    public final LazyValue fourteenthBlock13;
    public final LazyValue fourteenthBlock14;
    public final LazyValue fourteenthBlock15;
    public final LazyValue fourteenthBlock16;
    public final LazyValue fourteenthBlock17;
    public final LazyValue fourteenthBlock18;
    public final LazyValue fourteenthBlock19;
    public final LazyValue fourteenthBlock20;
    public final LazyValue fourteenthBlock21;
    public final LazyValue fourteenthBlock22;
    public final LazyValue fourteenthBlock23;
    public final LazyValue fourteenthBlock24;
    public final LazyValue fourteenthBlock25;
    public final LazyValue fourteenthBlock26;
    public final LazyValue fourteenthBlock27;
    public final LazyValue fourteenthBlock28;
    public final LazyValue fourteenthBlock29;
    /**
     * The fifteenth block's declarations run 3 to 5, 0 to 2, 6 to 17, 21 to 23, 27 to 29, 24 to
     * 26, and finally 18 to 20.
     */
    public final LazyValue fifteenthBlock3;
    public final LazyValue fifteenthBlock4;
    public final LazyValue fifteenthBlock5;
    public final LazyValue fifteenthBlock0;
    public final LazyValue fifteenthBlock1;
    public final LazyValue fifteenthBlock2;
    public final LazyValue fifteenthBlock6;
    public final LazyValue fifteenthBlock7;
    public final LazyValue fifteenthBlock8;
    public final LazyValue fifteenthBlock9;
    public final LazyValue fifteenthBlock10;
    public final LazyValue fifteenthBlock11;
    public final LazyValue fifteenthBlock12;
    public final LazyValue fifteenthBlock13;
    public final LazyValue fifteenthBlock14;
    public final LazyValue fifteenthBlock15;
    public final LazyValue fifteenthBlock16;
    public final LazyValue fifteenthBlock17;
    public final LazyValue fifteenthBlock21;
    public final LazyValue fifteenthBlock22;
    public final LazyValue fifteenthBlock23;
    public final LazyValue fifteenthBlock27;
    public final LazyValue fifteenthBlock28;
    public final LazyValue fifteenthBlock29;
    public final LazyValue fifteenthBlock24;
    public final LazyValue fifteenthBlock25;
    public final LazyValue fifteenthBlock26;
    public final LazyValue fifteenthBlock18;
    public final LazyValue fifteenthBlock19;
    public final LazyValue fifteenthBlock20;
    /**
     * The sixteenth block's declarations are split. Indices 0 to 20 appear here in groups of
     * three, while 21 to 29 are scattered among the seventeenth block's declarations further down.
     */
    public final LazyValue sixteenthBlock0;
    public final LazyValue sixteenthBlock1;
    public final LazyValue sixteenthBlock2;
    public final LazyValue sixteenthBlock6;
    public final LazyValue sixteenthBlock7;
    public final LazyValue sixteenthBlock8;
    public final LazyValue sixteenthBlock12;
    public final LazyValue sixteenthBlock13;
    public final LazyValue sixteenthBlock14;
    public final LazyValue sixteenthBlock9;
    public final LazyValue sixteenthBlock10;
    public final LazyValue sixteenthBlock11;
    public final LazyValue sixteenthBlock3;
    public final LazyValue sixteenthBlock4;
    public final LazyValue sixteenthBlock5;
    public final LazyValue sixteenthBlock18;
    public final LazyValue sixteenthBlock19;
    public final LazyValue sixteenthBlock20;
    /**
     * The seventeenth block is interleaved with both its neighbours. Indices 6 to 8 come after
     * sixteenthBlock27 to 29, and 24 to 29 come after eighteenthBlock0 to 5.
     */
    public final LazyValue seventeenthBlock0;
    public final LazyValue seventeenthBlock1;
    public final LazyValue seventeenthBlock2;
    public final LazyValue seventeenthBlock3;
    public final LazyValue seventeenthBlock4;
    public final LazyValue seventeenthBlock5;
    public final LazyValue seventeenthBlock9;
    public final LazyValue seventeenthBlock10;
    public final LazyValue seventeenthBlock11;
    public final LazyValue seventeenthBlock15;
    public final LazyValue seventeenthBlock16;
    public final LazyValue seventeenthBlock17;
    public final LazyValue seventeenthBlock18;
    public final LazyValue seventeenthBlock19;
    public final LazyValue seventeenthBlock20;
    public final LazyValue seventeenthBlock12;
    public final LazyValue seventeenthBlock13;
    public final LazyValue seventeenthBlock14;
    /**
     * These are the first of the sixteenth block's late indices. Here they sit among
     * seventeenth-block declarations, and the same interleaving is repeated in the assignments.
     */
    public final LazyValue sixteenthBlock27;
    public final LazyValue sixteenthBlock28;
    public final LazyValue sixteenthBlock29;
    public final LazyValue seventeenthBlock6;
    public final LazyValue seventeenthBlock7;
    public final LazyValue seventeenthBlock8;
    public final LazyValue sixteenthBlock24;
    public final LazyValue sixteenthBlock25;
    public final LazyValue sixteenthBlock26;
    public final LazyValue sixteenthBlock21;
    public final LazyValue sixteenthBlock22;
    public final LazyValue sixteenthBlock23;
    public final LazyValue sixteenthBlock15;
    public final LazyValue sixteenthBlock16;
    public final LazyValue sixteenthBlock17;
    public final LazyValue seventeenthBlock21;
    public final LazyValue seventeenthBlock22;
    public final LazyValue seventeenthBlock23;
    /**
     * eighteenthBlock0 to 5 are declared, and assigned, before seventeenthBlock24 to 29.
     */
    public final LazyValue eighteenthBlock0;
    public final LazyValue eighteenthBlock1;
    public final LazyValue eighteenthBlock2;
    public final LazyValue eighteenthBlock3;
    public final LazyValue eighteenthBlock4;
    public final LazyValue eighteenthBlock5;
    public final LazyValue seventeenthBlock27;
    public final LazyValue seventeenthBlock28;
    public final LazyValue seventeenthBlock29;
    public final LazyValue seventeenthBlock24;
    public final LazyValue seventeenthBlock25;
    public final LazyValue seventeenthBlock26;
    public final LazyValue eighteenthBlock6;
    public final LazyValue eighteenthBlock7;
    public final LazyValue eighteenthBlock8;
    public final LazyValue eighteenthBlock9;
    public final LazyValue eighteenthBlock10;
    public final LazyValue eighteenthBlock11;
    public final LazyValue eighteenthBlock12;
    public final LazyValue eighteenthBlock13;
    public final LazyValue eighteenthBlock14;
    public final LazyValue eighteenthBlock15;
    public final LazyValue eighteenthBlock16;
    public final LazyValue eighteenthBlock17;
    public final LazyValue eighteenthBlock21;
    public final LazyValue eighteenthBlock22;
    public final LazyValue eighteenthBlock23;
    public final LazyValue eighteenthBlock24;
    public final LazyValue eighteenthBlock25;
    public final LazyValue eighteenthBlock26;
    public final LazyValue eighteenthBlock18;
    public final LazyValue eighteenthBlock19;
    public final LazyValue eighteenthBlock20;
    public final LazyValue eighteenthBlock27;
    public final LazyValue eighteenthBlock28;
    public final LazyValue eighteenthBlock29;
    /**
     * The nineteenth block's declarations start at index 3. The tenth block's last three fields
     * follow its first six.
     */
    public final LazyValue nineteenthBlock3;
    public final LazyValue nineteenthBlock4;
    public final LazyValue nineteenthBlock5;
    public final LazyValue nineteenthBlock0;
    public final LazyValue nineteenthBlock1;
    public final LazyValue nineteenthBlock2;
    /**
     * tenthBlock27 to 29 are declared here, away from the rest of the tenth block. Their
     * assignments below still call EntryProviders.tenthBlock.
     */
    public final LazyValue tenthBlock27;
    public final LazyValue tenthBlock28;
    public final LazyValue tenthBlock29;
    public final LazyValue nineteenthBlock6;
    public final LazyValue nineteenthBlock7;
    public final LazyValue nineteenthBlock8;
    public final LazyValue nineteenthBlock9;
    public final LazyValue nineteenthBlock10;
    public final LazyValue nineteenthBlock11;
    public final LazyValue nineteenthBlock12;
    public final LazyValue nineteenthBlock13;
    public final LazyValue nineteenthBlock14;
    public final LazyValue nineteenthBlock15;
    public final LazyValue nineteenthBlock16;
    public final LazyValue nineteenthBlock17;
    public final LazyValue nineteenthBlock18;
    public final LazyValue nineteenthBlock19;
    public final LazyValue nineteenthBlock20;
    public final LazyValue nineteenthBlock21;
    public final LazyValue nineteenthBlock22;
    public final LazyValue nineteenthBlock23;
    public final LazyValue nineteenthBlock24;
    public final LazyValue nineteenthBlock25;
    public final LazyValue nineteenthBlock26;
    public final LazyValue nineteenthBlock27;
    public final LazyValue nineteenthBlock28;
    public final LazyValue nineteenthBlock29;
    /**
     * In these declarations the twentieth block stops at index 11, unlike the thirty-entry blocks
     * before it. Code that picks a twentieth-block field by index must stay within 0 to 11.
     */
    public final LazyValue twentiethBlock0;
    public final LazyValue twentiethBlock1;
    public final LazyValue twentiethBlock2;
    public final LazyValue twentiethBlock3;
    public final LazyValue twentiethBlock4;
    public final LazyValue twentiethBlock5;
    public final LazyValue twentiethBlock6;
    public final LazyValue twentiethBlock7;
    public final LazyValue twentiethBlock8;
    public final LazyValue twentiethBlock9;
    public final LazyValue twentiethBlock10;
    public final LazyValue twentiethBlock11;

    {
        // These two entries are built with LazyFactory.lazyOf directly rather than through a
        // provider method. If the providers add behaviour around the value, these fields do not
        // get it.
        this.seventhBlock5 = LazyFactory.lazyOf(new SeventhBlockEntry(this, 5));
        // As with index 5, the expression new SeventhBlockEntry(this, 6) runs right here during
        // construction. The entry's own constructor therefore sees the holder with every later
        // field still null. Only what LazyFactory.lazyOf defers is deferred.
        this.seventhBlock6 = LazyFactory.lazyOf(new SeventhBlockEntry(this, 6));
        // From index 7 the seventh block goes back to the provider path. seventhBlock5 and 6 are
        // its only fields built another way.
        this.seventhBlock7 = EntryProviders.seventhBlock(this, 7);
        this.seventhBlock8 = EntryProviders.seventhBlock(this, 8);
        this.seventhBlock9 = EntryProviders.seventhBlock(this, 9);
        this.seventhBlock10 = EntryProviders.seventhBlock(this, 10);
        this.seventhBlock11 = EntryProviders.seventhBlock(this, 11);
        this.seventhBlock12 = EntryProviders.seventhBlock(this, 12);
        this.seventhBlock13 = EntryProviders.seventhBlock(this, 13);
        this.seventhBlock14 = EntryProviders.seventhBlock(this, 14);
        this.seventhBlock15 = EntryProviders.seventhBlock(this, 15);
        this.seventhBlock16 = EntryProviders.seventhBlock(this, 16);
        this.seventhBlock17 = EntryProviders.seventhBlock(this, 17);
        this.seventhBlock18 = EntryProviders.seventhBlock(this, 18);
        this.seventhBlock19 = EntryProviders.seventhBlock(this, 19);
        this.seventhBlock20 = EntryProviders.seventhBlock(this, 20);
        this.seventhBlock21 = EntryProviders.seventhBlock(this, 21);
        this.seventhBlock22 = EntryProviders.seventhBlock(this, 22);
        this.seventhBlock23 = EntryProviders.seventhBlock(this, 23);
        this.seventhBlock24 = EntryProviders.seventhBlock(this, 24);
        this.seventhBlock25 = EntryProviders.seventhBlock(this, 25);
        this.seventhBlock26 = EntryProviders.seventhBlock(this, 26);
        this.seventhBlock27 = EntryProviders.seventhBlock(this, 27);
        this.seventhBlock28 = EntryProviders.seventhBlock(this, 28);
        this.seventhBlock29 = EntryProviders.seventhBlock(this, 29);
        // The eighth block is assigned 0 to 2, then 6 to 8, then 3 to 5, then 9 to 29. For
        // example, eighthBlock3 is the seventh eighth-block value made, right after eighthBlock8.
        this.eighthBlock0 = EntryProviders.eighthBlock(this, 0);
        this.eighthBlock1 = EntryProviders.eighthBlock(this, 1);
        this.eighthBlock2 = EntryProviders.eighthBlock(this, 2);
        this.eighthBlock6 = EntryProviders.eighthBlock(this, 6);
        this.eighthBlock7 = EntryProviders.eighthBlock(this, 7);
        this.eighthBlock8 = EntryProviders.eighthBlock(this, 8);
        this.eighthBlock3 = EntryProviders.eighthBlock(this, 3);
        this.eighthBlock4 = EntryProviders.eighthBlock(this, 4);
        this.eighthBlock5 = EntryProviders.eighthBlock(this, 5);
        this.eighthBlock9 = EntryProviders.eighthBlock(this, 9);
        this.eighthBlock10 = EntryProviders.eighthBlock(this, 10);
        this.eighthBlock11 = EntryProviders.eighthBlock(this, 11);
        this.eighthBlock12 = EntryProviders.eighthBlock(this, 12);
        this.eighthBlock13 = EntryProviders.eighthBlock(this, 13);
        this.eighthBlock14 = EntryProviders.eighthBlock(this, 14);
        this.eighthBlock15 = EntryProviders.eighthBlock(this, 15);
        this.eighthBlock16 = EntryProviders.eighthBlock(this, 16);
        this.eighthBlock17 = EntryProviders.eighthBlock(this, 17);
        this.eighthBlock18 = EntryProviders.eighthBlock(this, 18);
        this.eighthBlock19 = EntryProviders.eighthBlock(this, 19);
        this.eighthBlock20 = EntryProviders.eighthBlock(this, 20);
        this.eighthBlock21 = EntryProviders.eighthBlock(this, 21);
        this.eighthBlock22 = EntryProviders.eighthBlock(this, 22);
        this.eighthBlock23 = EntryProviders.eighthBlock(this, 23);
        this.eighthBlock24 = EntryProviders.eighthBlock(this, 24);
        this.eighthBlock25 = EntryProviders.eighthBlock(this, 25);
        this.eighthBlock26 = EntryProviders.eighthBlock(this, 26);
        this.eighthBlock27 = EntryProviders.eighthBlock(this, 27);
        this.eighthBlock28 = EntryProviders.eighthBlock(this, 28);
        this.eighthBlock29 = EntryProviders.eighthBlock(this, 29);
        // The ninth block is assigned in plain index order. All thirty values are made between
        // eighthBlock29 and tenthBlock3.
        this.ninthBlock0 = EntryProviders.ninthBlock(this, 0);
        this.ninthBlock1 = EntryProviders.ninthBlock(this, 1);
        this.ninthBlock2 = EntryProviders.ninthBlock(this, 2);
        this.ninthBlock3 = EntryProviders.ninthBlock(this, 3);
        this.ninthBlock4 = EntryProviders.ninthBlock(this, 4);
        this.ninthBlock5 = EntryProviders.ninthBlock(this, 5);
        this.ninthBlock6 = EntryProviders.ninthBlock(this, 6);
        this.ninthBlock7 = EntryProviders.ninthBlock(this, 7);
        this.ninthBlock8 = EntryProviders.ninthBlock(this, 8);
        this.ninthBlock9 = EntryProviders.ninthBlock(this, 9);
        this.ninthBlock10 = EntryProviders.ninthBlock(this, 10);
        this.ninthBlock11 = EntryProviders.ninthBlock(this, 11);
        this.ninthBlock12 = EntryProviders.ninthBlock(this, 12);
        this.ninthBlock13 = EntryProviders.ninthBlock(this, 13);
        this.ninthBlock14 = EntryProviders.ninthBlock(this, 14);
        this.ninthBlock15 = EntryProviders.ninthBlock(this, 15);
        this.ninthBlock16 = EntryProviders.ninthBlock(this, 16);
        this.ninthBlock17 = EntryProviders.ninthBlock(this, 17);
        this.ninthBlock18 = EntryProviders.ninthBlock(this, 18);
        this.ninthBlock19 = EntryProviders.ninthBlock(this, 19);
        this.ninthBlock20 = EntryProviders.ninthBlock(this, 20);
        this.ninthBlock21 = EntryProviders.ninthBlock(this, 21);
        this.ninthBlock22 = EntryProviders.ninthBlock(this, 22);
        this.ninthBlock23 = EntryProviders.ninthBlock(this, 23);
        this.ninthBlock24 = EntryProviders.ninthBlock(this, 24);
        this.ninthBlock25 = EntryProviders.ninthBlock(this, 25);
        this.ninthBlock26 = EntryProviders.ninthBlock(this, 26);
        this.ninthBlock27 = EntryProviders.ninthBlock(this, 27);
        this.ninthBlock28 = EntryProviders.ninthBlock(this, 28);
        this.ninthBlock29 = EntryProviders.ninthBlock(this, 29);
        // The tenth block's assignment order is: 3 to 5, 0 to 2, 9 to 11, 15 and 16, the direct
        // entries 17 and 18, 19 and 20, 24 to 26, 21 to 23, 6 to 8, 12 to 14, and much later 27 to
        // 29. So tenthBlock0 is the fourth value made in its block.
        this.tenthBlock3 = EntryProviders.tenthBlock(this, 3);
        this.tenthBlock4 = EntryProviders.tenthBlock(this, 4);
        this.tenthBlock5 = EntryProviders.tenthBlock(this, 5);
        this.tenthBlock0 = EntryProviders.tenthBlock(this, 0);
        this.tenthBlock1 = EntryProviders.tenthBlock(this, 1);
        this.tenthBlock2 = EntryProviders.tenthBlock(this, 2);
        this.tenthBlock9 = EntryProviders.tenthBlock(this, 9);
        this.tenthBlock10 = EntryProviders.tenthBlock(this, 10);
        this.tenthBlock11 = EntryProviders.tenthBlock(this, 11);
        this.tenthBlock15 = EntryProviders.tenthBlock(this, 15);
        this.tenthBlock16 = EntryProviders.tenthBlock(this, 16);
        // As with seventhBlock5 and 6, these two entries are wrapped directly with
        // LazyFactory.lazyOf rather than through EntryProviders.
        this.tenthBlock17 = LazyFactory.lazyOf(new TenthBlockEntry(this, 17));
        this.tenthBlock18 = LazyFactory.lazyOf(new TenthBlockEntry(this, 18));
        // From index 19 the tenth block returns to EntryProviders. Indices 17 and 18 are its only
        // entries built directly.
        this.tenthBlock19 = EntryProviders.tenthBlock(this, 19);
        this.tenthBlock20 = EntryProviders.tenthBlock(this, 20);
        this.tenthBlock24 = EntryProviders.tenthBlock(this, 24);
        this.tenthBlock25 = EntryProviders.tenthBlock(this, 25);
        this.tenthBlock26 = EntryProviders.tenthBlock(this, 26);
        this.tenthBlock21 = EntryProviders.tenthBlock(this, 21);
        this.tenthBlock22 = EntryProviders.tenthBlock(this, 22);
        this.tenthBlock23 = EntryProviders.tenthBlock(this, 23);
        this.tenthBlock6 = EntryProviders.tenthBlock(this, 6);
        this.tenthBlock7 = EntryProviders.tenthBlock(this, 7);
        this.tenthBlock8 = EntryProviders.tenthBlock(this, 8);
        this.tenthBlock12 = EntryProviders.tenthBlock(this, 12);
        this.tenthBlock13 = EntryProviders.tenthBlock(this, 13);
        this.tenthBlock14 = EntryProviders.tenthBlock(this, 14);
        // This is the first MoreEntryProviders call. The eleventh to nineteenth blocks use it,
        // apart from four entries wrapped directly. tenthBlock27 to 29 stay on EntryProviders even
        // though they are assigned among nineteenth-block lines.
        this.eleventhBlock0 = MoreEntryProviders.eleventhBlock(this, 0);
        this.eleventhBlock1 = MoreEntryProviders.eleventhBlock(this, 1);
        this.eleventhBlock2 = MoreEntryProviders.eleventhBlock(this, 2);
        this.eleventhBlock6 = MoreEntryProviders.eleventhBlock(this, 6);
        this.eleventhBlock7 = MoreEntryProviders.eleventhBlock(this, 7);
        this.eleventhBlock8 = MoreEntryProviders.eleventhBlock(this, 8);
        this.eleventhBlock3 = MoreEntryProviders.eleventhBlock(this, 3);
        this.eleventhBlock4 = MoreEntryProviders.eleventhBlock(this, 4);
        this.eleventhBlock5 = MoreEntryProviders.eleventhBlock(this, 5);
        this.eleventhBlock9 = MoreEntryProviders.eleventhBlock(this, 9);
        this.eleventhBlock10 = MoreEntryProviders.eleventhBlock(this, 10);
        this.eleventhBlock11 = MoreEntryProviders.eleventhBlock(this, 11);
        this.eleventhBlock12 = MoreEntryProviders.eleventhBlock(this, 12);
        this.eleventhBlock13 = MoreEntryProviders.eleventhBlock(this, 13);
        this.eleventhBlock14 = MoreEntryProviders.eleventhBlock(this, 14);
        this.eleventhBlock15 = MoreEntryProviders.eleventhBlock(this, 15);
        this.eleventhBlock16 = MoreEntryProviders.eleventhBlock(this, 16);
        this.eleventhBlock17 = MoreEntryProviders.eleventhBlock(this, 17);
        this.eleventhBlock18 = MoreEntryProviders.eleventhBlock(this, 18);
        this.eleventhBlock19 = MoreEntryProviders.eleventhBlock(this, 19);
        this.eleventhBlock20 = MoreEntryProviders.eleventhBlock(this, 20);
        this.eleventhBlock21 = MoreEntryProviders.eleventhBlock(this, 21);
        this.eleventhBlock22 = MoreEntryProviders.eleventhBlock(this, 22);
        this.eleventhBlock23 = MoreEntryProviders.eleventhBlock(this, 23);
        this.eleventhBlock24 = MoreEntryProviders.eleventhBlock(this, 24);
        this.eleventhBlock25 = MoreEntryProviders.eleventhBlock(this, 25);
        this.eleventhBlock26 = MoreEntryProviders.eleventhBlock(this, 26);
        // twelfthBlock0 to 5 are made before eleventhBlock27 to 29. The eleventh block is
        // therefore still incomplete while part of the twelfth already exists.
        this.twelfthBlock0 = MoreEntryProviders.twelfthBlock(this, 0);
        this.twelfthBlock1 = MoreEntryProviders.twelfthBlock(this, 1);
        this.twelfthBlock2 = MoreEntryProviders.twelfthBlock(this, 2);
        this.twelfthBlock3 = MoreEntryProviders.twelfthBlock(this, 3);
        this.twelfthBlock4 = MoreEntryProviders.twelfthBlock(this, 4);
        this.twelfthBlock5 = MoreEntryProviders.twelfthBlock(this, 5);
        // eleventhBlock27 to 29 complete the eleventh block, after six twelfth-block values.
        this.eleventhBlock27 = MoreEntryProviders.eleventhBlock(this, 27);
        this.eleventhBlock28 = MoreEntryProviders.eleventhBlock(this, 28);
        this.eleventhBlock29 = MoreEntryProviders.eleventhBlock(this, 29);
        // twelfthBlock9 to 11 are made before 6 to 8.
        this.twelfthBlock9 = MoreEntryProviders.twelfthBlock(this, 9);
        this.twelfthBlock10 = MoreEntryProviders.twelfthBlock(this, 10);
        this.twelfthBlock11 = MoreEntryProviders.twelfthBlock(this, 11);
        this.twelfthBlock6 = MoreEntryProviders.twelfthBlock(this, 6);
        this.twelfthBlock7 = MoreEntryProviders.twelfthBlock(this, 7);
        this.twelfthBlock8 = MoreEntryProviders.twelfthBlock(this, 8);
        this.twelfthBlock15 = MoreEntryProviders.twelfthBlock(this, 15);
        this.twelfthBlock16 = MoreEntryProviders.twelfthBlock(this, 16);
        // These two entries are wrapped directly with LazyFactory.lazyOf, like the other entries
        // that bypass the provider methods.
        this.twelfthBlock17 = LazyFactory.lazyOf(new TwelfthBlockEntry(this, 17));
        // twelfthBlock12 is created after twelfthBlock17, before 13 and 14. The index given to the
        // entry, not its place in this list, ties it to its field.
        this.twelfthBlock12 = LazyFactory.lazyOf(new TwelfthBlockEntry(this, 12));
        // twelfthBlock13 and 14 resume the provider path. After them come 18 to 26, then
        // thirteenthBlock0 to 2, and then twelfthBlock27 to 29.
        this.twelfthBlock13 = MoreEntryProviders.twelfthBlock(this, 13);
        this.twelfthBlock14 = MoreEntryProviders.twelfthBlock(this, 14);
        this.twelfthBlock18 = MoreEntryProviders.twelfthBlock(this, 18);
        this.twelfthBlock19 = MoreEntryProviders.twelfthBlock(this, 19);
        this.twelfthBlock20 = MoreEntryProviders.twelfthBlock(this, 20);
        this.twelfthBlock21 = MoreEntryProviders.twelfthBlock(this, 21);
        this.twelfthBlock22 = MoreEntryProviders.twelfthBlock(this, 22);
        this.twelfthBlock23 = MoreEntryProviders.twelfthBlock(this, 23);
        this.twelfthBlock24 = MoreEntryProviders.twelfthBlock(this, 24);
        this.twelfthBlock25 = MoreEntryProviders.twelfthBlock(this, 25);
        this.twelfthBlock26 = MoreEntryProviders.twelfthBlock(this, 26);
        // thirteenthBlock0 to 2 are made before twelfthBlock27 to 29, matching the declaration
        // order above.
        this.thirteenthBlock0 = MoreEntryProviders.thirteenthBlock(this, 0);
        this.thirteenthBlock1 = MoreEntryProviders.thirteenthBlock(this, 1);
        this.thirteenthBlock2 = MoreEntryProviders.thirteenthBlock(this, 2);
        // twelfthBlock27 to 29 close the twelfth block after the thirteenth has already begun.
        this.twelfthBlock27 = MoreEntryProviders.twelfthBlock(this, 27);
        this.twelfthBlock28 = MoreEntryProviders.twelfthBlock(this, 28);
        this.twelfthBlock29 = MoreEntryProviders.twelfthBlock(this, 29);
        this.thirteenthBlock3 = MoreEntryProviders.thirteenthBlock(this, 3);
        this.thirteenthBlock4 = MoreEntryProviders.thirteenthBlock(this, 4);
        this.thirteenthBlock5 = MoreEntryProviders.thirteenthBlock(this, 5);
        this.thirteenthBlock6 = MoreEntryProviders.thirteenthBlock(this, 6);
        this.thirteenthBlock7 = MoreEntryProviders.thirteenthBlock(this, 7);
        this.thirteenthBlock8 = MoreEntryProviders.thirteenthBlock(this, 8);
        this.thirteenthBlock9 = MoreEntryProviders.thirteenthBlock(this, 9);
        this.thirteenthBlock10 = MoreEntryProviders.thirteenthBlock(this, 10);
        this.thirteenthBlock11 = MoreEntryProviders.thirteenthBlock(this, 11);
        // thirteenthBlock15 follows 11 directly. Indices 12 to 14 are made only after 23, so
        // during this run thirteenthBlock12 is still null.
        this.thirteenthBlock15 = MoreEntryProviders.thirteenthBlock(this, 15);
        this.thirteenthBlock16 = MoreEntryProviders.thirteenthBlock(this, 16);
        this.thirteenthBlock17 = MoreEntryProviders.thirteenthBlock(this, 17);
        this.thirteenthBlock18 = MoreEntryProviders.thirteenthBlock(this, 18);
        this.thirteenthBlock19 = MoreEntryProviders.thirteenthBlock(this, 19);
        this.thirteenthBlock20 = MoreEntryProviders.thirteenthBlock(this, 20);
        this.thirteenthBlock21 = MoreEntryProviders.thirteenthBlock(this, 21);
        this.thirteenthBlock22 = MoreEntryProviders.thirteenthBlock(this, 22);
        this.thirteenthBlock23 = MoreEntryProviders.thirteenthBlock(this, 23);
        // thirteenthBlock12 to 14 fill the gap left earlier. After them the thirteenth block
        // continues with 24 to 29 in order.
        this.thirteenthBlock12 = MoreEntryProviders.thirteenthBlock(this, 12);
        this.thirteenthBlock13 = MoreEntryProviders.thirteenthBlock(this, 13);
        this.thirteenthBlock14 = MoreEntryProviders.thirteenthBlock(this, 14);
        this.thirteenthBlock24 = MoreEntryProviders.thirteenthBlock(this, 24);
        this.thirteenthBlock25 = MoreEntryProviders.thirteenthBlock(this, 25);
        this.thirteenthBlock26 = MoreEntryProviders.thirteenthBlock(this, 26);
        this.thirteenthBlock27 = MoreEntryProviders.thirteenthBlock(this, 27);
        this.thirteenthBlock28 = MoreEntryProviders.thirteenthBlock(this, 28);
        this.thirteenthBlock29 = MoreEntryProviders.thirteenthBlock(this, 29);
        // The fourteenth block is assigned 0 to 5, then 9 to 11, then 6 to 8, then 12 to 29,
        // without interleaving with other blocks.
        this.fourteenthBlock0 = MoreEntryProviders.fourteenthBlock(this, 0);
        this.fourteenthBlock1 = MoreEntryProviders.fourteenthBlock(this, 1);
        this.fourteenthBlock2 = MoreEntryProviders.fourteenthBlock(this, 2);
        this.fourteenthBlock3 = MoreEntryProviders.fourteenthBlock(this, 3);
        this.fourteenthBlock4 = MoreEntryProviders.fourteenthBlock(this, 4);
        this.fourteenthBlock5 = MoreEntryProviders.fourteenthBlock(this, 5);
        this.fourteenthBlock9 = MoreEntryProviders.fourteenthBlock(this, 9);
        this.fourteenthBlock10 = MoreEntryProviders.fourteenthBlock(this, 10);
        this.fourteenthBlock11 = MoreEntryProviders.fourteenthBlock(this, 11);
        this.fourteenthBlock6 = MoreEntryProviders.fourteenthBlock(this, 6);
        this.fourteenthBlock7 = MoreEntryProviders.fourteenthBlock(this, 7);
        this.fourteenthBlock8 = MoreEntryProviders.fourteenthBlock(this, 8);
        this.fourteenthBlock12 = MoreEntryProviders.fourteenthBlock(this, 12);
        this.fourteenthBlock13 = MoreEntryProviders.fourteenthBlock(this, 13);
        this.fourteenthBlock14 = MoreEntryProviders.fourteenthBlock(this, 14);
        this.fourteenthBlock15 = MoreEntryProviders.fourteenthBlock(this, 15);
        this.fourteenthBlock16 = MoreEntryProviders.fourteenthBlock(this, 16);
        this.fourteenthBlock17 = MoreEntryProviders.fourteenthBlock(this, 17);
        this.fourteenthBlock18 = MoreEntryProviders.fourteenthBlock(this, 18);
        this.fourteenthBlock19 = MoreEntryProviders.fourteenthBlock(this, 19);
        this.fourteenthBlock20 = MoreEntryProviders.fourteenthBlock(this, 20);
        this.fourteenthBlock21 = MoreEntryProviders.fourteenthBlock(this, 21);
        this.fourteenthBlock22 = MoreEntryProviders.fourteenthBlock(this, 22);
        this.fourteenthBlock23 = MoreEntryProviders.fourteenthBlock(this, 23);
        this.fourteenthBlock24 = MoreEntryProviders.fourteenthBlock(this, 24);
        this.fourteenthBlock25 = MoreEntryProviders.fourteenthBlock(this, 25);
        this.fourteenthBlock26 = MoreEntryProviders.fourteenthBlock(this, 26);
        this.fourteenthBlock27 = MoreEntryProviders.fourteenthBlock(this, 27);
        this.fourteenthBlock28 = MoreEntryProviders.fourteenthBlock(this, 28);
        this.fourteenthBlock29 = MoreEntryProviders.fourteenthBlock(this, 29);
        // The fifteenth block starts at index 3. Indices 0 to 2 follow, then 6 to 17.
        this.fifteenthBlock3 = MoreEntryProviders.fifteenthBlock(this, 3);
        this.fifteenthBlock4 = MoreEntryProviders.fifteenthBlock(this, 4);
        this.fifteenthBlock5 = MoreEntryProviders.fifteenthBlock(this, 5);
        this.fifteenthBlock0 = MoreEntryProviders.fifteenthBlock(this, 0);
        this.fifteenthBlock1 = MoreEntryProviders.fifteenthBlock(this, 1);
        this.fifteenthBlock2 = MoreEntryProviders.fifteenthBlock(this, 2);
        this.fifteenthBlock6 = MoreEntryProviders.fifteenthBlock(this, 6);
        this.fifteenthBlock7 = MoreEntryProviders.fifteenthBlock(this, 7);
        this.fifteenthBlock8 = MoreEntryProviders.fifteenthBlock(this, 8);
        this.fifteenthBlock9 = MoreEntryProviders.fifteenthBlock(this, 9);
        this.fifteenthBlock10 = MoreEntryProviders.fifteenthBlock(this, 10);
        this.fifteenthBlock11 = MoreEntryProviders.fifteenthBlock(this, 11);
        this.fifteenthBlock12 = MoreEntryProviders.fifteenthBlock(this, 12);
        this.fifteenthBlock13 = MoreEntryProviders.fifteenthBlock(this, 13);
        this.fifteenthBlock14 = MoreEntryProviders.fifteenthBlock(this, 14);
        this.fifteenthBlock15 = MoreEntryProviders.fifteenthBlock(this, 15);
        this.fifteenthBlock16 = MoreEntryProviders.fifteenthBlock(this, 16);
        this.fifteenthBlock17 = MoreEntryProviders.fifteenthBlock(this, 17);
        // The fifteenth block's remaining indices are made as 21 to 23, then 27 to 29, then 24 to
        // 26, and last 18 to 20.
        this.fifteenthBlock21 = MoreEntryProviders.fifteenthBlock(this, 21);
        this.fifteenthBlock22 = MoreEntryProviders.fifteenthBlock(this, 22);
        this.fifteenthBlock23 = MoreEntryProviders.fifteenthBlock(this, 23);
        this.fifteenthBlock27 = MoreEntryProviders.fifteenthBlock(this, 27);
        this.fifteenthBlock28 = MoreEntryProviders.fifteenthBlock(this, 28);
        this.fifteenthBlock29 = MoreEntryProviders.fifteenthBlock(this, 29);
        this.fifteenthBlock24 = MoreEntryProviders.fifteenthBlock(this, 24);
        this.fifteenthBlock25 = MoreEntryProviders.fifteenthBlock(this, 25);
        this.fifteenthBlock26 = MoreEntryProviders.fifteenthBlock(this, 26);
        this.fifteenthBlock18 = MoreEntryProviders.fifteenthBlock(this, 18);
        this.fifteenthBlock19 = MoreEntryProviders.fifteenthBlock(this, 19);
        this.fifteenthBlock20 = MoreEntryProviders.fifteenthBlock(this, 20);
        // The sixteenth block's first eighteen values are made here as 0 to 2, 6 to 8, 12 to 14, 9
        // to 11, 3 to 5, and 18 to 20. Its other indices come later, mixed with seventeenth-block
        // assignments.
        this.sixteenthBlock0 = MoreEntryProviders.sixteenthBlock(this, 0);
        this.sixteenthBlock1 = MoreEntryProviders.sixteenthBlock(this, 1);
        this.sixteenthBlock2 = MoreEntryProviders.sixteenthBlock(this, 2);
        this.sixteenthBlock6 = MoreEntryProviders.sixteenthBlock(this, 6);
        this.sixteenthBlock7 = MoreEntryProviders.sixteenthBlock(this, 7);
        this.sixteenthBlock8 = MoreEntryProviders.sixteenthBlock(this, 8);
        this.sixteenthBlock12 = MoreEntryProviders.sixteenthBlock(this, 12);
        this.sixteenthBlock13 = MoreEntryProviders.sixteenthBlock(this, 13);
        this.sixteenthBlock14 = MoreEntryProviders.sixteenthBlock(this, 14);
        this.sixteenthBlock9 = MoreEntryProviders.sixteenthBlock(this, 9);
        this.sixteenthBlock10 = MoreEntryProviders.sixteenthBlock(this, 10);
        this.sixteenthBlock11 = MoreEntryProviders.sixteenthBlock(this, 11);
        this.sixteenthBlock3 = MoreEntryProviders.sixteenthBlock(this, 3);
        this.sixteenthBlock4 = MoreEntryProviders.sixteenthBlock(this, 4);
        this.sixteenthBlock5 = MoreEntryProviders.sixteenthBlock(this, 5);
        this.sixteenthBlock18 = MoreEntryProviders.sixteenthBlock(this, 18);
        this.sixteenthBlock19 = MoreEntryProviders.sixteenthBlock(this, 19);
        this.sixteenthBlock20 = MoreEntryProviders.sixteenthBlock(this, 20);
        // The seventeenth block starts with 0 to 5 and 9 and 10. Then come the two direct entries
        // 11 and 15, then 16 to 20, then 12 to 14.
        this.seventeenthBlock0 = MoreEntryProviders.seventeenthBlock(this, 0);
        this.seventeenthBlock1 = MoreEntryProviders.seventeenthBlock(this, 1);
        this.seventeenthBlock2 = MoreEntryProviders.seventeenthBlock(this, 2);
        this.seventeenthBlock3 = MoreEntryProviders.seventeenthBlock(this, 3);
        this.seventeenthBlock4 = MoreEntryProviders.seventeenthBlock(this, 4);
        this.seventeenthBlock5 = MoreEntryProviders.seventeenthBlock(this, 5);
        this.seventeenthBlock9 = MoreEntryProviders.seventeenthBlock(this, 9);
        this.seventeenthBlock10 = MoreEntryProviders.seventeenthBlock(this, 10);
        // These two entries are wrapped directly with LazyFactory.lazyOf instead of going
        // through MoreEntryProviders.
        this.seventeenthBlock11 = LazyFactory.lazyOf(new SeventeenthBlockEntry(this, 11));
        // seventeenthBlock15 is made right after 11. Indices 12 to 14 are made only after 20.
        this.seventeenthBlock15 = LazyFactory.lazyOf(new SeventeenthBlockEntry(this, 15));
        this.seventeenthBlock16 = MoreEntryProviders.seventeenthBlock(this, 16);
        this.seventeenthBlock17 = MoreEntryProviders.seventeenthBlock(this, 17);
        this.seventeenthBlock18 = MoreEntryProviders.seventeenthBlock(this, 18);
        this.seventeenthBlock19 = MoreEntryProviders.seventeenthBlock(this, 19);
        this.seventeenthBlock20 = MoreEntryProviders.seventeenthBlock(this, 20);
        this.seventeenthBlock12 = MoreEntryProviders.seventeenthBlock(this, 12);
        this.seventeenthBlock13 = MoreEntryProviders.seventeenthBlock(this, 13);
        this.seventeenthBlock14 = MoreEntryProviders.seventeenthBlock(this, 14);
        // sixteenthBlock27 to 29 are made here, between seventeenthBlock14 and seventeenthBlock6.
        // The sixteenth block is completed only at sixteenthBlock17, further down.
        this.sixteenthBlock27 = MoreEntryProviders.sixteenthBlock(this, 27);
        this.sixteenthBlock28 = MoreEntryProviders.sixteenthBlock(this, 28);
        this.sixteenthBlock29 = MoreEntryProviders.sixteenthBlock(this, 29);
        // seventeenthBlock6 to 8 are made here, long after seventeenthBlock9 to 20.
        this.seventeenthBlock6 = MoreEntryProviders.seventeenthBlock(this, 6);
        this.seventeenthBlock7 = MoreEntryProviders.seventeenthBlock(this, 7);
        this.seventeenthBlock8 = MoreEntryProviders.seventeenthBlock(this, 8);
        // The sixteenth block's last nine values are made as 24 to 26, 21 to 23, then 15 to 17.
        this.sixteenthBlock24 = MoreEntryProviders.sixteenthBlock(this, 24);
        this.sixteenthBlock25 = MoreEntryProviders.sixteenthBlock(this, 25);
        this.sixteenthBlock26 = MoreEntryProviders.sixteenthBlock(this, 26);
        this.sixteenthBlock21 = MoreEntryProviders.sixteenthBlock(this, 21);
        this.sixteenthBlock22 = MoreEntryProviders.sixteenthBlock(this, 22);
        this.sixteenthBlock23 = MoreEntryProviders.sixteenthBlock(this, 23);
        this.sixteenthBlock15 = MoreEntryProviders.sixteenthBlock(this, 15);
        this.sixteenthBlock16 = MoreEntryProviders.sixteenthBlock(this, 16);
        this.sixteenthBlock17 = MoreEntryProviders.sixteenthBlock(this, 17);
        // seventeenthBlock21 to 23 come next. Its 24 to 29 wait until after eighteenthBlock0 to 5.
        this.seventeenthBlock21 = MoreEntryProviders.seventeenthBlock(this, 21);
        this.seventeenthBlock22 = MoreEntryProviders.seventeenthBlock(this, 22);
        this.seventeenthBlock23 = MoreEntryProviders.seventeenthBlock(this, 23);
        // eighteenthBlock0 to 5 are made before the seventeenth block's last six values.
        this.eighteenthBlock0 = MoreEntryProviders.eighteenthBlock(this, 0);
        this.eighteenthBlock1 = MoreEntryProviders.eighteenthBlock(this, 1);
        this.eighteenthBlock2 = MoreEntryProviders.eighteenthBlock(this, 2);
        this.eighteenthBlock3 = MoreEntryProviders.eighteenthBlock(this, 3);
        this.eighteenthBlock4 = MoreEntryProviders.eighteenthBlock(this, 4);
        this.eighteenthBlock5 = MoreEntryProviders.eighteenthBlock(this, 5);
        // seventeenthBlock27 to 29 are made before 24 to 26. With 26 assigned, the seventeenth
        // block is complete.
        this.seventeenthBlock27 = MoreEntryProviders.seventeenthBlock(this, 27);
        this.seventeenthBlock28 = MoreEntryProviders.seventeenthBlock(this, 28);
        this.seventeenthBlock29 = MoreEntryProviders.seventeenthBlock(this, 29);
        this.seventeenthBlock24 = MoreEntryProviders.seventeenthBlock(this, 24);
        this.seventeenthBlock25 = MoreEntryProviders.seventeenthBlock(this, 25);
        this.seventeenthBlock26 = MoreEntryProviders.seventeenthBlock(this, 26);
        // The eighteenth block resumes at 6. Its order from here is 6 to 17, 21 to 26, 18 to 20,
        // then 27 to 29.
        this.eighteenthBlock6 = MoreEntryProviders.eighteenthBlock(this, 6);
        this.eighteenthBlock7 = MoreEntryProviders.eighteenthBlock(this, 7);
        this.eighteenthBlock8 = MoreEntryProviders.eighteenthBlock(this, 8);
        this.eighteenthBlock9 = MoreEntryProviders.eighteenthBlock(this, 9);
        this.eighteenthBlock10 = MoreEntryProviders.eighteenthBlock(this, 10);
        this.eighteenthBlock11 = MoreEntryProviders.eighteenthBlock(this, 11);
        this.eighteenthBlock12 = MoreEntryProviders.eighteenthBlock(this, 12);
        this.eighteenthBlock13 = MoreEntryProviders.eighteenthBlock(this, 13);
        this.eighteenthBlock14 = MoreEntryProviders.eighteenthBlock(this, 14);
        this.eighteenthBlock15 = MoreEntryProviders.eighteenthBlock(this, 15);
        this.eighteenthBlock16 = MoreEntryProviders.eighteenthBlock(this, 16);
        this.eighteenthBlock17 = MoreEntryProviders.eighteenthBlock(this, 17);
        this.eighteenthBlock21 = MoreEntryProviders.eighteenthBlock(this, 21);
        this.eighteenthBlock22 = MoreEntryProviders.eighteenthBlock(this, 22);
        this.eighteenthBlock23 = MoreEntryProviders.eighteenthBlock(this, 23);
        this.eighteenthBlock24 = MoreEntryProviders.eighteenthBlock(this, 24);
        this.eighteenthBlock25 = MoreEntryProviders.eighteenthBlock(this, 25);
        this.eighteenthBlock26 = MoreEntryProviders.eighteenthBlock(this, 26);
        this.eighteenthBlock18 = MoreEntryProviders.eighteenthBlock(this, 18);
        this.eighteenthBlock19 = MoreEntryProviders.eighteenthBlock(this, 19);
        this.eighteenthBlock20 = MoreEntryProviders.eighteenthBlock(this, 20);
        this.eighteenthBlock27 = MoreEntryProviders.eighteenthBlock(this, 27);
        this.eighteenthBlock28 = MoreEntryProviders.eighteenthBlock(this, 28);
        this.eighteenthBlock29 = MoreEntryProviders.eighteenthBlock(this, 29);
        // The nineteenth block starts at index 3, then 0 to 2. The tenth block's final three are
        // made before it continues from 6.
        this.nineteenthBlock3 = MoreEntryProviders.nineteenthBlock(this, 3);
        this.nineteenthBlock4 = MoreEntryProviders.nineteenthBlock(this, 4);
        this.nineteenthBlock5 = MoreEntryProviders.nineteenthBlock(this, 5);
        this.nineteenthBlock0 = MoreEntryProviders.nineteenthBlock(this, 0);
        this.nineteenthBlock1 = MoreEntryProviders.nineteenthBlock(this, 1);
        this.nineteenthBlock2 = MoreEntryProviders.nineteenthBlock(this, 2);
        // These are the last EntryProviders calls in the sequence. Because they run after
        // nineteenthBlock0 to 5, the tenth block is completed only after most of blocks eleven to
        // nineteen already exist.
        this.tenthBlock27 = EntryProviders.tenthBlock(this, 27);
        this.tenthBlock28 = EntryProviders.tenthBlock(this, 28);
        this.tenthBlock29 = EntryProviders.tenthBlock(this, 29);
        // The nineteenth block resumes at 6 and runs to 29 in order.
        this.nineteenthBlock6 = MoreEntryProviders.nineteenthBlock(this, 6);
        this.nineteenthBlock7 = MoreEntryProviders.nineteenthBlock(this, 7);
        this.nineteenthBlock8 = MoreEntryProviders.nineteenthBlock(this, 8);
        this.nineteenthBlock9 = MoreEntryProviders.nineteenthBlock(this, 9);
        this.nineteenthBlock10 = MoreEntryProviders.nineteenthBlock(this, 10);
        this.nineteenthBlock11 = MoreEntryProviders.nineteenthBlock(this, 11);
        this.nineteenthBlock12 = MoreEntryProviders.nineteenthBlock(this, 12);
        this.nineteenthBlock13 = MoreEntryProviders.nineteenthBlock(this, 13);
        this.nineteenthBlock14 = MoreEntryProviders.nineteenthBlock(this, 14);
        this.nineteenthBlock15 = MoreEntryProviders.nineteenthBlock(this, 15);
        this.nineteenthBlock16 = MoreEntryProviders.nineteenthBlock(this, 16);
        this.nineteenthBlock17 = MoreEntryProviders.nineteenthBlock(this, 17);
        this.nineteenthBlock18 = MoreEntryProviders.nineteenthBlock(this, 18);
        this.nineteenthBlock19 = MoreEntryProviders.nineteenthBlock(this, 19);
        this.nineteenthBlock20 = MoreEntryProviders.nineteenthBlock(this, 20);
        this.nineteenthBlock21 = MoreEntryProviders.nineteenthBlock(this, 21);
        this.nineteenthBlock22 = MoreEntryProviders.nineteenthBlock(this, 22);
        this.nineteenthBlock23 = MoreEntryProviders.nineteenthBlock(this, 23);
        this.nineteenthBlock24 = MoreEntryProviders.nineteenthBlock(this, 24);
        this.nineteenthBlock25 = MoreEntryProviders.nineteenthBlock(this, 25);
        this.nineteenthBlock26 = MoreEntryProviders.nineteenthBlock(this, 26);
        this.nineteenthBlock27 = MoreEntryProviders.nineteenthBlock(this, 27);
        this.nineteenthBlock28 = MoreEntryProviders.nineteenthBlock(this, 28);
        this.nineteenthBlock29 = MoreEntryProviders.nineteenthBlock(this, 29);
        // The twentieth block uses no provider method at all. Each field wraps a new
        // TwentiethBlockEntry built with this holder and its own index, and that entry's
        // constructor runs here during construction.
        this.twentiethBlock0 = LazyFactory.lazyOf(new TwentiethBlockEntry(this, 0));
        this.twentiethBlock1 = LazyFactory.lazyOf(new TwentiethBlockEntry(this, 1));
        this.twentiethBlock2 = LazyFactory.lazyOf(new TwentiethBlockEntry(this, 2));
        this.twentiethBlock3 = LazyFactory.lazyOf(new TwentiethBlockEntry(this, 3));
        this.twentiethBlock4 = LazyFactory.lazyOf(new TwentiethBlockEntry(this, 4));
        this.twentiethBlock5 = LazyFactory.lazyOf(new TwentiethBlockEntry(this, 5));
        this.twentiethBlock6 = LazyFactory.lazyOf(new TwentiethBlockEntry(this, 6));
        this.twentiethBlock7 = LazyFactory.lazyOf(new TwentiethBlockEntry(this, 7));
        this.twentiethBlock8 = LazyFactory.lazyOf(new TwentiethBlockEntry(this, 8));
        this.twentiethBlock9 = LazyFactory.lazyOf(new TwentiethBlockEntry(this, 9));
        this.twentiethBlock10 = LazyFactory.lazyOf(new TwentiethBlockEntry(this, 10));
        // This is the final assignment. Once it runs, every field declared in the holder holds
        // whatever its provider or LazyFactory.lazyOf returned. Code that gets the holder only
        // after construction finishes can rely on all of them being set.
        this.twentiethBlock11 = LazyFactory.lazyOf(new TwentiethBlockEntry(this, 11));
    }
}
