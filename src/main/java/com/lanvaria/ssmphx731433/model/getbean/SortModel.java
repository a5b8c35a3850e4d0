package com.lanvaria.ssmphx731433.model.getbean;

import java.io.Serializable;

/**
 * One entry of a letter-sorted list (a school, department, person or type): its id and name, the
 * index letter of its name's pinyin (A–Z or #), and for departments their type code. Its own
 * order (Collections.sort without a comparator) is by name, an entry without a name first.
 */
public class SortModel implements Serializable, Comparable<SortModel> {
    private String id;
    private String name;
    private String letters;
    private String deptType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }

    public String getDeptType() {
        return deptType;
    }

    public void setDeptType(String deptType) {
        this.deptType = deptType;
    }

    @Override
    public int compareTo(SortModel other) {
        if (name == null) {
            return other.name == null ? 0 : -1;
        }
        return other.name == null ? 1 : name.compareTo(other.name);
    }
}
