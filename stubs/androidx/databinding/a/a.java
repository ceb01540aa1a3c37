/*
 * Stand-in for the data-binding adapters' TextView text setter (androidx.databinding:databinding-adapters),
 * which no reachable registry serves; named as the generated bindings call it.
 */
package androidx.databinding.a;

import android.text.TextUtils;
import android.widget.TextView;

public class a {
    /** Sets the text only when it differs from the shown text, so the cursor and spans stay put. */
    public static void a(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (TextUtils.equals(text == null ? "" : text, oldText)) {
            return;
        }
        view.setText(text);
    }
}
