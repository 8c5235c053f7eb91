package com.alrodor.identity.ocr.ui.adapter;

/**
 * One key/value row of OcrResultProAdapter; value holds the row's latest edit.
 */
public class ItemBean {
    public String key;
    public String value;
}
