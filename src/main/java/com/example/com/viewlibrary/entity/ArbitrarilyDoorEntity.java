/*
 * Gson fills these private fields by name from a row reply. OutNet forwards the result only when
 * code is 0, and otherwise logs msg.
 */
package com.example.com.viewlibrary.entity;

import java.util.ArrayList;

/**
 * 任意门一行的数据：code、msg 与 data.records
 */
public class ArbitrarilyDoorEntity {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * JSON fields that are absent stay null, so both data and records can be null.
     */
    public static class DataBean {
        private ArrayList<ArbitrarilyDoorItemEntity> records;

        public ArrayList<ArbitrarilyDoorItemEntity> getRecords() {
            return records;
        }
    }
}
