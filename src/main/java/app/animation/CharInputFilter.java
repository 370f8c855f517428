package app.animation;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Drops the characters a file or folder name can't hold (\ / : * ? " < > | and line breaks) from
 * typed or pasted text.
 */
public class CharInputFilter implements InputFilter {
    private static final String FORBIDDEN = "\\/:*?\"<>|\n\r";

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (FORBIDDEN.indexOf(c) >= 0) {
                changed = true;
            } else {
                kept.append(c);
            }
        }
        return changed ? kept.toString() : null;
    }
}
