/*
 * Sorts rows for the index list by comparing whole letter strings, with a null letter counting as
 * "#".
 */
package com.project.struct.views.brandview;

import java.util.Comparator;

/**
 * Orders items by index letter, A to Z, with "#" last.
 */
public class PinyinComparator implements Comparator<CityItem> {

    @Override
    public int compare(CityItem o1, CityItem o2) {
        String l1 = o1.getSortLetters() == null ? "#" : o1.getSortLetters();
        String l2 = o2.getSortLetters() == null ? "#" : o2.getSortLetters();
        if (l1.equals(l2)) {
            return 0;
        }
        if ("#".equals(l1)) {
            return 1;
        }
        if ("#".equals(l2)) {
            return -1;
        }
        // Any other strings use plain String order, which puts upper-case letters before
        // lower-case ones.
        return l1.compareTo(l2);
    }
}
