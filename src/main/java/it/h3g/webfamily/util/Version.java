/*
 * Parses a version string into a tree of items and orders two versions by walking their trees side
 * by side. parse() fills the root ItemList, opening a nested ItemList when a numeric segment is
 * followed by '-' and a digit, then trims trailing null items from every list and stores the
 * tree's printed form as the canonical key for equals() and hashCode(). compareTo() delegates to
 * ItemList.compareItem, which pairs items by position and lets each item type decide how it ranks
 * against a partner or a missing one.
 */
package it.h3g.webfamily.util;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Properties;
import java.util.Stack;

/**
 * Compares version strings item by item. Numbers compare numerically, known qualifiers in a fixed
 * order, and '-' followed by a digit opens a nested list. Equality and hashing use the canonical
 * form, so "1.0" equals "1".
 * Adapted from Apache Maven's ComparableVersion (Apache License, Version 2.0).
 */
public class Version
        implements Comparable {
    /**
     * Returned unchanged by toString(), so the exact input text is echoed back.
     */
    private String original;

    /**
     * Printed form of the trimmed tree; "1.0-rc1" parses to (1,rc,1) because the zero before '-'
     * is trimmed.
     */
    private String canonical;

    private ItemList items;

    /**
     * compareItem(null) tells how an item ranks against a position the other version lacks, and
     * isNull() marks items that trimTrailingNulls may drop.
     */
    private interface Item {
        /**
         * Type tags let compareItem switch on the other item's kind before casting it.
         */
        int INT_ITEM = 0;
        int STRING_ITEM = 1;
        int LIST_ITEM = 2;

        int getType();

        int compareItem(Item item);

        boolean isNull();
    }

    /**
     * Numeric segment held as a BigInteger, so segments beyond long range still parse and compare.
     */
    private static class IntItem
            implements Item {
        private final BigInteger value;

        private static final BigInteger ZERO = new BigInteger("0");

        /**
         * Shared zero item added for an empty segment, as in "1..2" or a '-' right after a
         * separator.
         */
        public static final IntItem NULL = new IntItem();

        private IntItem() {
            this.value = ZERO;
        }

        public IntItem(String str) {
            this.value = new BigInteger(str);
        }

        public int getType() {
            return Item.INT_ITEM;
        }

        public boolean isNull() {
            // Zero counts as null, so trailing zeros are trimmed and "1.0.0" matches "1".
            return (this.ZERO.equals(value));
        }

        @Override
        public int compareItem(Item item) {
            if (item == null) {
                // Against a missing position a nonzero number ranks higher and zero ties.
                return this.ZERO.equals(this.value) ? 0 : 1; // 1.0.0 < 1.0.1
            }

            switch (item.getType()) {
                case Item.INT_ITEM:
                    return this.value.compareTo(((IntItem) item).value);

                case Item.STRING_ITEM:
                case Item.LIST_ITEM:
                    return 1; // 1.1 > 1-sp

                default:
                    throw new RuntimeException("invalid item: " + item.getClass());
            }
        }

        public String toString() {
            return (this.value.toString());
        }
    }

    private static class StringItem
            implements Item {
        /**
         * Known qualifiers in ascending order; the empty string marks a plain release, so alpha
         * through snapshot rank below it and sp ranks above it.
         */
        private static final String[] QUALIFIERS = {
                "alpha", "beta", "milestone", "rc", "snapshot", "", "sp"
        };

        private static final List<String> QUALIFIER_LIST = Arrays.asList(QUALIFIERS);

        /**
         * Alternative spellings mapped to a known qualifier before comparison; "ga" and "final"
         * become the release marker.
         */
        private static final Properties ALIASES = new Properties();

        static {
            ALIASES.put("ga", "");
            ALIASES.put("final", "");
            ALIASES.put("cr", "rc");
        }

        /**
         * A comparable value for the empty-string qualifier. This one is used to determine if a given qualifier makes the version older than one without a qualifier, or more recent.
         */
        private static final String RELEASE_VERSION_INDEX = String.valueOf(QUALIFIER_LIST
                .indexOf(""));

        private final String value;

        /**
         * @param followedByDigit if followed by a digit, a single letter is expanded to its qualifier
         */
        public StringItem(String value, boolean followedByDigit) {
            // Only a single letter directly before a digit is expanded; parseItem passes false, so
            // a lone "a" at the end of a segment stays an unknown qualifier.
            if (followedByDigit && value.length() == 1) {
                // a1 = alpha-1, b1 = beta-1, m1 = milestone-1
                switch (value.charAt(0)) {
                    case 'a':
                        value = "alpha";
                        break;
                    case 'b':
                        value = "beta";
                        break;
                    case 'm':
                        value = "milestone";
                        break;
                }
            }
            // Aliases apply after expansion; values with no alias pass through unchanged.
            this.value = ALIASES.getProperty(value, value);
        }

        public int getType() {
            return Item.STRING_ITEM;
        }

        public boolean isNull() {
            // True only for the release marker, that is the empty string or an alias of it.
            return (comparableQualifier(value).compareTo(RELEASE_VERSION_INDEX) == 0);
        }

        /**
         * Returns a comparable for a qualifier.
         * <p>
         * This method both takes into account the ordering of known qualifiers as well as lexical ordering for unknown qualifiers.
         *
         * @return an equivalent value that can be used with lexical comparison
         */
        public static String comparableQualifier(String qualifier) {
            int i = QUALIFIER_LIST.indexOf(qualifier);

            // Known qualifiers map to their index; unknown ones get the list size 7 plus '-', so
            // "rc" gives "3" and "foo" gives "7-foo", which sorts after "6" for sp and therefore
            // after every known qualifier.
            return i == -1 ? (QUALIFIER_LIST.size() + "-" + qualifier) : String.valueOf(i);
        }

        public int compareItem(Item item) {
            if (item == null) {
                // 1-rc < 1, 1-ga > 1
                return comparableQualifier(value).compareTo(RELEASE_VERSION_INDEX);
            }

            switch (item.getType()) {
                case Item.INT_ITEM:
                    return -1; // 1.any < 1.1 ?

                case Item.STRING_ITEM:
                    // Two qualifiers compare by their comparable strings, so alpha < beta and any
                    // known qualifier < any unknown one.
                    return comparableQualifier(value).compareTo(comparableQualifier(((StringItem) item).value));

                case Item.LIST_ITEM:
                    return -1; // 1.any < 1-1

                default:
                    throw new RuntimeException("invalid item: " + item.getClass());
            }
        }

        public String toString() {
            return (this.value);
        }
    }

    /**
     * Used for segments ended by '.', '-' or the end of input, so letters here never get
     * single-letter expansion.
     */
    private static Item parseItem(boolean isDigit, String buf) {
        return isDigit ? new IntItem(buf) : new StringItem(buf, false);
    }

    private static class ItemList
            extends ArrayList
            implements Item {
        public int getType() {
            return Item.LIST_ITEM;
        }

        public boolean isNull() {
            return (size() == 0);
        }

        /**
         * Removes null items from the end backwards and stops at the first non-null one, so the
         * inner zero in 1.0.1 stays; an empty nested list is null too.
         */
        void trimTrailingNulls() {
            ListIterator i = listIterator(size());

            while (i.hasPrevious() && ((Item) i.previous()).isNull()) {
                i.remove();
            }
        }

        /**
         * <p>
         * If the other item is null and this list is empty, return 0. If both versions are equal, return 0.
         */
        public int compareItem(Item item) {
            if (item == null) {
                if (size() == 0) {
                    return 0; // 1-0 = 1- (normalize) = 1
                }

                // A missing partner is judged by this list's first item alone, so (rc,1) against
                // nothing has the sign of rc against nothing.
                Item first = (Item) get(0);

                return first.compareItem(null);
            }

            switch (item.getType()) {
                case Item.INT_ITEM:
                    return -1; // 1-1 < 1.0.x

                case Item.STRING_ITEM:
                    return 1; // 1-1 > 1-sp

                case Item.LIST_ITEM:
                    Iterator left = iterator();
                    Iterator right = ((ItemList) item).iterator();

                    // Pairs items by position until both lists run out, the shorter side supplying
                    // null.
                    while (left.hasNext() || right.hasNext()) {
                        // When this side has run out, the other item compares itself against null
                        // and the sign is flipped; for (1) against (1,1) the second step gives -1
                        // times 1, so "1" < "1.1".
                        Item l = left.hasNext() ? (Item) left.next() : null;
                        Item r = right.hasNext() ? (Item) right.next() : null;

                        // if this is shorter, then invert the compare
                        // and mul
                        // with
                        // -1
                        int result = l == null ? (r == null ? 0 : -1 * r.compareItem(l)) : l
                                .compareItem(r);

                        if (result != 0) {
                            return result;
                        }
                    }

                    return 0;

                default:
                    throw new RuntimeException("invalid item: " + item.getClass());
            }
        }

        public String toString() {
            // Builds the canonical form, e.g. "1-1" prints as (1,(1)).
            StringBuilder buffer = new StringBuilder("(");

            Iterator iter = iterator();

            while (iter.hasNext()) {
                buffer.append(iter.next());

                if (iter.hasNext()) {
                    buffer.append(',');
                }
            }

            buffer.append(')');

            return (buffer.toString());
        }
    }

    public Version(String version) {
        parse(version);
    }

    public int compareVersion(Version v) {
        return items.compareItem(v.items);
    }

    /**
     * Must run before items or canonical are read; the constructor calls it, and calling it again
     * replaces all three fields.
     */
    public final void parse(String version) {
        this.original = version;

        items = new ItemList();

        // A fixed locale keeps lower-casing consistent, so qualifiers match QUALIFIERS and ALIASES
        // on any device.
        version = version.toLowerCase(Locale.ENGLISH);

        // The list currently receiving items; it moves into a nested list after '-' and a digit
        // and never moves back out.
        ItemList list = items;

        Stack<ItemList> stack = new Stack<>();
        stack.push(list);

        // Tells whether the segment starting at startIndex is numeric, so a switch between digits
        // and letters closes that segment.
        boolean isDigit = false;

        int startIndex = 0;

        for (int i = 0; i < version.length(); i++) {
            char c = version.charAt(i);

            if (c == '.') {
                // An empty segment becomes the shared zero item.
                if (i == startIndex) {
                    list.add(IntItem.NULL);
                } else {
                    list.add(parseItem(isDigit, version.substring(startIndex, i)));
                }

                startIndex = i + 1;
            } else if (c == '-') {
                if (i == startIndex) {
                    list.add(IntItem.NULL);
                } else {
                    list.add(parseItem(isDigit, version.substring(startIndex, i)));
                }

                startIndex = i + 1;

                // Only after a numeric segment are trailing zeros trimmed and a nested list opened
                // when a digit follows; after a letter segment '-' keeps the same list, so
                // "1-rc-1" stays flat as (1,rc,1).
                if (isDigit) {
                    list.trimTrailingNulls();

                    if (((startIndex < version.length()) && (Character.isDigit(version
                            .charAt(startIndex))))) {
                        // The new list is appended to the current one and becomes current in the
                        // same step.
                        list.add(list = new ItemList());

                        stack.push(list);
                    }
                }
            } else if (Character.isDigit(c)) {
                // A letter-to-digit switch ends the qualifier with single-letter expansion, so
                // "1a2" yields (1,alpha,2).
                if (!isDigit && i > startIndex) {
                    list.add(new StringItem(version.substring(startIndex, i), true));

                    startIndex = i;
                }

                isDigit = true;
            } else {
                // A digit-to-letter switch ends the number without needing a separator.
                if (isDigit && i > startIndex) {
                    list.add(parseItem(true, version.substring(startIndex, i)));

                    startIndex = i;
                }

                isDigit = false;
            }
        }

        // Flushes the final segment, which has no separator after it.
        if (version.length() > startIndex) {
            list.add(parseItem(isDigit, version.substring(startIndex)));
        }

        // Pops innermost lists first, so a nested list emptied by trimming is null by the time its
        // parent is trimmed and is removed when it is trailing.
        while (!stack.isEmpty()) {
            list = (ItemList) stack.pop();

            list.trimTrailingNulls();
        }

        this.canonical = items.toString();
    }

    /**
     * Throws ClassCastException when the argument is not a Version.
     */
    public int compareTo(Object o) {
        return (compareVersion((Version) o));
    }

    /**
     * Equal canonical forms also give equal hash codes; "1.0" equals "1", and compareTo gives 0
     * for them too.
     */
    public boolean equals(Object o) {
        return ((o instanceof Version) && canonical.equals(((Version) o).canonical));
    }

    public int hashCode() {
        return (canonical.hashCode());
    }

    public String toString() {
        return (original);
    }
}
