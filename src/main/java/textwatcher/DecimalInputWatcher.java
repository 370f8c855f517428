/*
 * Once attached as a TextWatcher it rewrites the text after each edit; only afterTextChanged acts,
 * and the other two callbacks are empty.
 */
package textwatcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an EditText's text a decimal number with at most integerDigits digits before the point and
 * decimalDigits after it; extra digits typed or pasted are dropped.
 */
public class DecimalInputWatcher implements TextWatcher {
    private final EditText editText;
    private final int integerDigits;
    private final int decimalDigits;

    public DecimalInputWatcher(EditText editText, int integerDigits, int decimalDigits) {
        this.editText = editText;
        this.integerDigits = integerDigits;
        this.decimalDigits = decimalDigits;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Example with integerDigits 3 and decimalDigits 2: "12345.6.78" gives integer "12345",
        // cut to "123"; the decimal part "6.78" loses its extra point to become "678", cut to
        // "67"; the result is "123.67".
        String text = s.toString();
        int dot = text.indexOf('.');
        String integer = dot < 0 ? text : text.substring(0, dot);
        String fixed = integer.length() > integerDigits ? integer.substring(0, integerDigits) : integer;
        if (dot >= 0) {
            String decimal = text.substring(dot + 1).replace(".", "");
            fixed += "." + (decimal.length() > decimalDigits ? decimal.substring(0, decimalDigits) : decimal);
        }
        // s.replace triggers afterTextChanged again; on that pass fixed equals text, so replacing
        // only on change ends the recursion.
        if (!fixed.equals(text)) {
            s.replace(0, s.length(), fixed);
            // The cursor goes to the end, since its old position may lie past the shortened text.
            editText.setSelection(s.length());
        }
    }
}
