/*
 * An EditText that limits input to ASCII letters and digits and maps cursor positions between raw
 * char offsets and the units returned by TextTextureGenerator.breakCharacters. The key listener
 * always limits input, and input type 9 also adds an allowed-chars filter. A text watcher strips
 * other chars after each change and reports the text to a content listener. setInputType,
 * setMacTextLenght and applyFilters build the filter array from two optional fields. setFilters
 * appends an emoji filter unless one of the VersionChecker checks matches. The text-selection
 * action menu is refused.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.LoginFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.autonavi.amapauto.textfont.TextTextureGenerator;

import java.util.Arrays;

@SuppressLint("AppCompatCustomView")
public class CustomEditText extends EditText {

    /**
     * Built by a field initializer, so it exists before the constructor body calls initView to
     * register it; it keeps its own copy of the input type.
     */
    public AlphanumericTextWatcher textWatcher = new AlphanumericTextWatcher(this);
    /**
     * Non-null only while input type 9 is in effect; setInputType creates and clears it.
     */
    public InputFilter allowedCharsFilter;
    /**
     * Set only by setMacTextLenght and never cleared here, so once set it is in every array
     * applyFilters builds.
     */
    public InputFilter.LengthFilter lengthFilter;
    /**
     * A single shared instance, so setFilters can tell by identity that it is already in an array.
     */
    public EmojiInputFilter emojiFilter = new EmojiInputFilter();

    public CustomEditText(Context context) {
        super(context);
        initView();
    }

    public static boolean isAlphanumeric(char ch) {
        return (ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z') || (ch >= '0' && ch <= '9');
    }

    /**
     * Concatenates units in order and records how many it has used whenever the running length
     * equals the offset. If breakCharacters gave "a","bc","d", offset 3 yields 2. An offset that
     * no prefix ends on, such as 2 here, yields 0.
     */
    public int toHmiSelection(int transformSelection) {
        String content = getText().toString();
        String[] breakCharacters = TextTextureGenerator.breakCharacters(content, 2);
        int transformSelectionHMI = 0;
        StringBuilder contentBuidler = new StringBuilder();
        for (int i = 0; i < breakCharacters.length; i++) {
            contentBuidler.append(breakCharacters[i]);
            if (contentBuidler.length() == transformSelection) {
                transformSelectionHMI = i + 1;
            }
        }
        Logger.log("CustomEditText", "transformSelectionSYS2HMI text:{?}, breakCharacters lenght:{?},transformSelection:{?}", content, breakCharacters.length, transformSelectionHMI);
        return transformSelectionHMI;

    }

    /**
     * Does the reverse of toHmiSelection by summing the lengths of the first N units. With units
     * "a","bc","d" and N = 2, it returns 3. N of zero or less gives 0, and N at or past the text
     * length or the unit count gives the end of the text.
     */
    public int toSysSelection(String content, int transformSelectionHMI) {
        Logger.log("CustomEditText", "transformSelectionHMI2SYS");
        if (transformSelectionHMI <= 0) {
            return 0;
        }
        // Clamps to the end without breaking the text into units.
        if (content.length() <= transformSelectionHMI) {
            Logger.log("CustomEditText", "text.length() <= inputSelection ,text.length:{?} , inputSelection:{?}", content.length(), transformSelectionHMI);
            return content.length();
        }
        String[] breakCharacters = TextTextureGenerator.breakCharacters(content, 2);
        if (breakCharacters.length <= transformSelectionHMI) {
            Logger.log("CustomEditText", "transformSelectionHMI2SYS breakCharacters.length <= inputSelection breakCharacters.length:{?} , inputSelection:{?} ", breakCharacters.length, transformSelectionHMI);
            return content.length();
        }
        int transformSelectionSYS = 0;
        StringBuilder contentBuilder = new StringBuilder();
        for (int i = 0; i < transformSelectionHMI; i++) {
            contentBuilder.append(breakCharacters[i]);
        }
        transformSelectionSYS = contentBuilder.toString().length();
        Logger.log("CustomEditText", "transformSelectionHMI2SYS text:{?} , transformSelection:{?} ,inputSelection:{?}", content, transformSelectionSYS, transformSelectionHMI);
        return transformSelectionSYS;
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        // An empty array is passed through untouched, which lets callers clear all filters without
        // getting the emoji filter back.
        if (filters.length != 0 && !(VersionChecker.isVersion65x()
                || VersionChecker.isVersion61x()
                || VersionChecker.isVersion50x()
                || VersionChecker.isVersion48x()
                || VersionChecker.isVersion46x()
                || VersionChecker.isVersion43x()
                || VersionChecker.isAtLeastVersion(710))) {
            boolean needAppend = true;
            // The identity scan stops a second copy being added when an array that already holds
            // emojiFilter is set again.
            for (InputFilter currentFilter : filters) {
                if (currentFilter == emojiFilter) {
                    needAppend = false;
                    break;
                }
            }
            if (needAppend) {
                // The caller's array cannot grow, so it is copied one slot longer. For example,
                // [allowed, length] becomes [allowed, length, emoji].
                filters = Arrays.copyOf(filters, filters.length + 1);
                filters[filters.length - 1] = emojiFilter;
            }
        }
        super.setFilters(filters);
    }

    @Override
    public void setInputType(int type) {
        // The watcher gets the original type before it is changed below, so it still strips chars
        // for type 9 even when the framework is given 1.
        textWatcher.setInputType(type);
        boolean needReset = false;
        // Unless the FuncConfig flag is set, type 9 is handed to the framework as 1, while the
        // allowed-chars filter still applies.
        if (9 == type) {
            boolean isNeedKeepKeyboardType = FuncConfig.getInstance().getBoolean(FuncConfig.isNeedKeepKeyboardTypeKey, false);
            if (!isNeedKeepKeyboardType) {
                type = 1;
            }
            Logger.log("CustomEditText", "setInputType isNeedKeepKeyboardType:{?} type:{?}", isNeedKeepKeyboardType, type);
            if (allowedCharsFilter == null) {
                allowedCharsFilter = new AllowedCharsFilter("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz");
                needReset = true;
            }
        } else if (allowedCharsFilter != null) {
            allowedCharsFilter = null;
            needReset = true;
        }
        // Filters are rebuilt only when allowedCharsFilter was added or removed, so repeated calls
        // with the same type leave them alone.
        if (needReset) {
            // applyFilters does nothing when both fields are null, so an empty array is set to
            // remove the old allowed-chars filter.
            if (allowedCharsFilter == null && lengthFilter == null) {
                setFilters(new InputFilter[0]);
            } else {
                applyFilters();
            }
        }
        super.setInputType(type);
    }

    /**
     * Replaces any earlier length filter and rebuilds the array.
     */
    public void setMacTextLenght(int maxLenght) {
        lengthFilter = new InputFilter.LengthFilter(maxLenght);
        applyFilters();
    }

    public void setSoftInputContent(InputMethodWrapper.SoftInputContentCall contentListener) {
        textWatcher.setContentListener(contentListener);
    }

    /**
     * Moves the cursor to a unit position; empty text goes straight to offset 0, the same value
     * toSysSelection would return.
     */
    public void setTransformSelection(int transformSelectionHMI) {
        String content = getText().toString();
        if (TextUtils.isEmpty(content)) {
            setSelection(0);
        } else {
            int transformSelectionSYS = toSysSelection(content, transformSelectionHMI);
            setSelection(transformSelectionSYS);
        }
    }

    /**
     * The allowed-chars filter goes first, so the length limit applies to text it has already
     * filtered. With neither field set, the current filters are left untouched.
     */
    public void applyFilters() {
        InputFilter[] filters = null;
        if (allowedCharsFilter != null && lengthFilter != null) {
            filters = new InputFilter[]{allowedCharsFilter, lengthFilter};
        } else if (allowedCharsFilter != null) {
            filters = new InputFilter[]{allowedCharsFilter};
        } else if (lengthFilter != null) {
            filters = new InputFilter[]{lengthFilter};
        }
        if (filters != null) {
            setFilters(filters);
        }
    }

    public final void initView() {
        addTextChangedListener(textWatcher);
        // Key events are limited to ASCII letters and digits for every input type, not only type
        // 9.
        setKeyListener(DigitsKeyListener.getInstance("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"));

        setCustomSelectionActionModeCallback(new ActionMode.Callback() {

            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Returning false cancels the action mode, so the cut, copy and paste menu never
                // shows.
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode,
                                               Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode,
                                               MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
    }

    /**
     * UsernameFilterGeneric drops each char for which isAllowed returns false and keeps the rest.
     */
    public static class AllowedCharsFilter extends LoginFilter.UsernameFilterGeneric {
        public String allowedChars;

        public AllowedCharsFilter(String allowedChars) {
            this.allowedChars = allowedChars;
        }

        @Override
        public boolean isAllowed(char c) {
            return allowedChars.indexOf(c) != -1;
        }
    }

    /**
     * For type 9, removes each char that is not an ASCII letter or digit and keeps the cursor in
     * step. Every change, filtered or not, is passed on to contentListener.
     */
    public static class AlphanumericTextWatcher implements TextWatcher {
        public EditText editText;
        public int inputType;
        public InputMethodWrapper.SoftInputContentCall contentListener;

        public AlphanumericTextWatcher(EditText editText) {
            this.editText = editText;
            // The starting value is read from the view; setInputType in the outer class keeps it
            // current after that.
            this.inputType = editText.getInputType();
        }

        public void setInputType(int inputType) {
            this.inputType = inputType;
        }

        public void setContentListener(InputMethodWrapper.SoftInputContentCall contentListener) {
            this.contentListener = contentListener;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
             Logger.log("CustomEditText", "beforeTextChanged s:{?} start:{?} count:{?} after:{?}", s, start, count, after);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Logger.log("CustomEditText", "onTextChanged buffer:{?} start:{?} before:{?} count:{?}", s, start, before, count);
            // Detached while it works, because setText below would otherwise call onTextChanged
            // again; it is re-added at the end.
            editText.removeTextChangedListener(this);
            String content = s.toString();
            Logger.log("CustomEditText", "onTextChanged getInputType:{?} ", inputType);
            if (9 == inputType) {
                // The cursor position in the unfiltered text; removals before it are counted back
                // off.
                int beforeStratIndex = editText.getSelectionStart();
                StringBuilder filteredString = new StringBuilder(s.toString());
                int length = filteredString.length();
                int current = beforeStratIndex;
                boolean needFilter = false;
                if (length > 0) {
                    // The loop walks backwards so deletions don't shift indices it has yet to
                    // visit. The cursor moves back one for each char removed before it. For
                    // example, "ab#c" with the cursor at 4 becomes "abc" with the cursor at 3.
                    for (int i = length - 1; i >= 0; i--) {
                        if (!isAlphanumeric(filteredString.charAt(i))) {
                            filteredString.deleteCharAt(i);
                            needFilter = true;
                            if (i < current) {
                                current--;
                            }
                        }
                    }
                }
                content = filteredString.toString();
                // setText runs only when a char was removed, so normal typing does not reset the
                // text or the cursor.
                if (needFilter) {
                    editText.setText(content);
                    // The cursor is set only when it lies within the filtered text.
                    if (current >= 0 && current <= filteredString.length()) {
                        editText.setSelection(current);
                    }
                }
                Logger.log("CustomEditText", "onTextChanged afterContent:{?} beforeStratIndex:{?} current:{?}", content, beforeStratIndex, current);
            }
            // For other input types the unchanged text is reported.
            if (contentListener != null) {
                contentListener.onContentUpdate(content);
            }
            Logger.log("CustomEditText", "onTextChanged updateContent content:{?},hostEText={?}", content, editText);
            editText.addTextChangedListener(this);
        }

        @Override
        public void afterTextChanged(Editable s) {
            Logger.log("CustomEditText", "afterTextChanged s:{?} ", s);
        }
    }

    /**
     * Rejects the whole inserted span, by returning an empty string, if any char is an
     * other-symbol or a surrogate half. That covers emoji outside the Basic Multilingual Plane.
     * Returning null keeps the input as typed.
     */
    public static class EmojiInputFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int index = start; index < end; index++) {
                int type = Character.getType(source.charAt(index));
                if (type == Character.OTHER_SYMBOL || type == Character.SURROGATE) {
                    return "";
                }
            }
            return null;
        }
    }
}
