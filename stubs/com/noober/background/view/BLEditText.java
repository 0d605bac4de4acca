// Stand-in for the BackgroundLibrary view of this name (not served here): a plain AppCompatEditText
// that leaves out the library's background attributes.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class BLEditText extends AppCompatEditText {
  public BLEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
