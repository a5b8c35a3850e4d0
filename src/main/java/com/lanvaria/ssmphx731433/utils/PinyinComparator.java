/*
 * Compares two SortModels for sorting: a missing letter counts as "#", a "#" entry sorts after any
 * lettered one, and entries with the same letter are ordered by the case-insensitive pinyin of
 * their names.
 */
package com.lanvaria.ssmphx731433.utils;

import com.lanvaria.ssmphx731433.model.getbean.SortModel;

import java.util.Comparator;

/** Orders SortModels by their letter, "#" (not A–Z) last, then by the pinyin of their names. */
public class PinyinComparator implements Comparator<SortModel> {
    @Override
    public int compare(SortModel o1, SortModel o2) {
        String l1 = o1.getLetters() == null ? "#" : o1.getLetters();
        String l2 = o2.getLetters() == null ? "#" : o2.getLetters();
        boolean other1 = "#".equals(l1);
        boolean other2 = "#".equals(l2);
        // Example: "#" against "B" returns 1, so the "#" entry goes last.
        if (other1 != other2) return other1 ? 1 : -1;
        int byLetter = l1.compareTo(l2);
        if (byLetter != 0) return byLetter;
        return PinyinUtils.getPingYin(o1.getName()).compareToIgnoreCase(PinyinUtils.getPingYin(o2.getName()));
    }
}
