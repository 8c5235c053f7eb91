/*
 * An EditText subtype that adds no behaviour; each constructor passes its arguments unchanged to
 * EditText.
 */
package com.alrodor.identity.ocr.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The editable value of an OCR result row.
 */
public class OcrEditText extends EditText {

    public OcrEditText(@NonNull Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this two-argument form, so the field can be declared in XML.
     */
    public OcrEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
