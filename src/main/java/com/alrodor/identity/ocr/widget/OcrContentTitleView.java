/*
 * A TextView subtype that adds no behaviour; each constructor passes its arguments unchanged to
 * TextView.
 */
package com.alrodor.identity.ocr.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The title of an OCR result row.
 */
public class OcrContentTitleView extends TextView {

    public OcrContentTitleView(@NonNull Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this two-argument form, so the view can be declared in XML.
     */
    public OcrContentTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
