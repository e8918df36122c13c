/*
 * Read-only page carrier with no setters; until filled, total is 0 and records is null, so callers
 * must check records for null before iterating.
 */
package com.dorvevio.domain;

import java.util.List;

/**
 * One page of a paged list: the records of the page and the total number of records.
 */
public class PageData<T> {

    private int total;
    private List<T> records;

    public int getTotal() {
        return total;
    }

    public List<T> getRecords() {
        return records;
    }
}
