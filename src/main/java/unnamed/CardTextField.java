package unnamed;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;

/** A card form field of the payment SDK: its text as a field state, and its length limit. */
public class CardTextField extends EditText {
    public CardTextField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextFieldValueState getState() {
        return new TextFieldValueState(getText().toString());
    }

    public void setMaxLength(int length) {
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    public void setSecurityCodeSize(int size) {
        setMaxLength(size);
    }
}
